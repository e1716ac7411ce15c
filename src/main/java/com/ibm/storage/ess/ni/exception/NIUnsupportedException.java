package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when a request is not supported.
 */
public class NIUnsupportedException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NIUnsupportedException(int reasonCode)
  {
    super(reasonCode);
  }
}
