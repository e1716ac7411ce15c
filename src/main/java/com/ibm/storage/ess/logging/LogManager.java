package com.ibm.storage.ess.logging;

/**
 * Hands out the server's loggers.
 */
public class LogManager
{
  private static final LogManager logManager = new LogManager();


  private LogManager()
  {
  }


  /**
   * Returns the one LogManager.
   *
   * @return the log manager
   */
  public static LogManager getLogManager()
  {
    return logManager;
  }


  /**
   * Returns the logger of the given name.
   *
   * @param name the logger's name
   * @return the logger
   */
  public Logger getLogger(String name)
  {
    return new Logger(name);
  }
}
