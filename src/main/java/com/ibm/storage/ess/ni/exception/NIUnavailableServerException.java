package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when a server resource is unavailable.
 */
public class NIUnavailableServerException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NIUnavailableServerException(int reasonCode)
  {
    super(reasonCode);
  }
}
