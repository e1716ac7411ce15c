package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when the client is not authorized for a request.
 */
public class NIUnauthorizedServerException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NIUnauthorizedServerException(int reasonCode)
  {
    super(reasonCode);
  }
}
