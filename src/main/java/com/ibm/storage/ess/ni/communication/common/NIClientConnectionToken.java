package com.ibm.storage.ess.ni.communication.common;

import java.io.Serializable;

/**
 * Identifies one client connection; each new token takes the next number.
 */
public class NIClientConnectionToken implements Serializable
{
  private static final long serialVersionUID = 1L;

  private static long nextNumber = 0;

  private final long number;


  /**
   * Creates the token of a new connection.
   */
  public NIClientConnectionToken()
  {
    number = generateNumber();
  }


  private static synchronized long generateNumber()
  {
    return ++nextNumber;
  }


  public String toString()
  {
    return "NIClientConnectionToken:" + number;
  }
}
