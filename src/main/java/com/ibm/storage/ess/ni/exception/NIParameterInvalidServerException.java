package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when a parameter of a request is not valid. The rejected value is in the message.
 */
public class NIParameterInvalidServerException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code and the rejected value.
   *
   * @param reasonCode the reason code
   * @param parameter the rejected value
   */
  public NIParameterInvalidServerException(int reasonCode, Object parameter)
  {
    super(reasonCode, ", invalid parameter: " + parameter);
  }
}
