package com.ibm.storage.ess.ni.communication;

/**
 * Thrown to a client when a communication could not be sent or was not understood by the server.
 */
public class NICommunicationNotSupportedException extends Exception
{
  private static final long serialVersionUID = 1L;


  /**
   * Creates the exception for a communication.
   *
   * @param communication the communication that was not supported
   */
  public NICommunicationNotSupportedException(NICommunication communication)
  {
    this(communication, "communication not supported");
  }


  /**
   * Creates the exception for a communication, with the reason.
   *
   * @param communication the communication that was not supported
   * @param reason why it was not supported
   */
  public NICommunicationNotSupportedException(NICommunication communication, String reason)
  {
    super(reason + ": " + communication);
  }
}
