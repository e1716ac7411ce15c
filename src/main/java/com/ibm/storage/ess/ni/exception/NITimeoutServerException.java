package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when the server timed out on a request.
 */
public class NITimeoutServerException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NITimeoutServerException(int reasonCode)
  {
    super(reasonCode);
  }
}
