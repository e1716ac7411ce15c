package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when the copy services failed on a request.
 */
public class NICopyServicesServerException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NICopyServicesServerException(int reasonCode)
  {
    super(reasonCode);
  }
}
