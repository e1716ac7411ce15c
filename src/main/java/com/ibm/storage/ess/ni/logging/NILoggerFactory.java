package com.ibm.storage.ess.ni.logging;

import com.ibm.storage.ess.logging.LogManager;
import com.ibm.storage.ess.logging.Logger;

/**
 * Creates the loggers of the network interface classes.
 */
public class NILoggerFactory
{
  private NILoggerFactory()
  {
  }


  /**
   * Returns the logger named after the given class.
   *
   * @param cls the class that logs
   * @return its logger
   */
  public static Logger getLogger(Class cls)
  {
    return LogManager.getLogManager().getLogger(cls.getName());
  }
}
