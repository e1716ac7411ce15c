package com.ibm.storage.ess.ni.exception;

/**
 * Thrown when a client's user name and password are not accepted.
 */
public class NIAuthenticationFailureException extends NIServerException
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception.
   */
  public NIAuthenticationFailureException()
  {
    super(0, ", authentication failed");
  }
}
