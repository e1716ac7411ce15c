package com.ibm.storage.ess.logging;

/**
 * The logging calls that the server's classes make on a logger.
 */
public interface LoggerInterface
{
  /**
   * Logs a general debug message.
   *
   * @param msg the message
   */
  public void debug_general(String msg);

  /**
   * Logs a detailed debug message.
   *
   * @param msg the message
   */
  public void debug_detailed(String msg);

  /**
   * Logs a trace message.
   *
   * @param msg the message
   */
  public void trace(String msg);

  /**
   * Logs an error message.
   *
   * @param msg the message
   */
  public void error(String msg);

  /**
   * Logs an error message with its parameters.
   *
   * @param msg the message
   * @param params the values that go with the message
   */
  public void error(String msg, Object[] params);

  /**
   * Logs the exit from a method.
   *
   * @param className the class being left
   * @param method the method being left
   */
  public void exit(String className, String method);
}
