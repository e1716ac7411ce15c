package com.ibm.storage.ess.ni.exception;

/**
 * The base of the exceptions that the server hands back to its clients. Each carries a reason
 * code, which its message shows.
 */
public class NIServerException extends Exception
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception with its reason code.
   *
   * @param reasonCode the reason code
   */
  public NIServerException(int reasonCode)
  {
    this(reasonCode, "");
  }


  /**
   * Creates the exception with its reason code and more detail.
   *
   * @param reasonCode the reason code
   * @param detail text that follows the reason code in the message
   */
  protected NIServerException(int reasonCode, String detail)
  {
    super("Reason code: " + reasonCode + detail);
  }
}
