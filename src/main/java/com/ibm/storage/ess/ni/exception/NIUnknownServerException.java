package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when the server failed in an unexpected way.
 */
public class NIUnknownServerException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NIUnknownServerException(int reasonCode)
  {
    super(reasonCode);
  }
}
