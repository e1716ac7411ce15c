package com.ibm.storage.ess.logging;

import java.util.logging.Level;

/**
 * A logger that hands every message on to a java.util.logging logger of the same name.
 */
public class Logger implements LoggerInterface
{
  private final java.util.logging.Logger delegate;


  /**
   * Creates a logger over the java.util.logging logger of the given name.
   *
   * @param name the logger's name
   */
  public Logger(String name)
  {
    delegate = java.util.logging.Logger.getLogger(name);
  }


  public void debug_general(String msg)
  {
    delegate.fine(msg);
  }


  /**
   * Logs a general debug message, naming where it comes from.
   *
   * @param msg the message
   * @param className the class that logs it
   * @param method the method that logs it
   * @param param a value that goes with the message, or null
   */
  public void debug_general(String msg, String className, String method, Object param)
  {
    delegate.logp(Level.FINE, className, method, msg, param);
  }


  public void debug_detailed(String msg)
  {
    delegate.finest(msg);
  }


  public void trace(String msg)
  {
    delegate.finer(msg);
  }


  public void exit(String className, String method)
  {
    delegate.exiting(className, method);
  }


  public void error(String msg)
  {
    delegate.severe(msg);
  }


  public void error(String msg, Object[] params)
  {
    delegate.log(Level.SEVERE, msg, params);
  }


  /**
   * Logs an error message, naming where it comes from.
   *
   * @param msg the message
   * @param className the class that logs it
   * @param method the method that logs it
   * @param param a value that goes with the message, or null
   */
  public void error(String msg, String className, String method, Object param)
  {
    delegate.logp(Level.SEVERE, className, method, msg, param);
  }


  /**
   * Logs a warning, naming where it comes from.
   *
   * @param msg the message
   * @param className the class that logs it
   * @param method the method that logs it
   * @param param a value that goes with the message, or null
   */
  public void warning(String msg, String className, String method, Object param)
  {
    delegate.logp(Level.WARNING, className, method, msg, param);
  }


  /**
   * Logs a throwable with its stack trace.
   *
   * @param t the throwable
   */
  public void throwable(Throwable t)
  {
    delegate.log(Level.SEVERE, String.valueOf(t), t);
  }
}
