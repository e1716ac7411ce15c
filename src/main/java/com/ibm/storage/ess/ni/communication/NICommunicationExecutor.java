package com.ibm.storage.ess.ni.communication;

/**
 * Carries out the communications that a handler receives.
 */
public abstract class NICommunicationExecutor
{
  /**
   * Carries out a communication.
   *
   * @param communication the communication received
   * @return the communication to send back
   */
  public NICommunication execute(NICommunication communication)
  {
    return executeImpl(communication);
  }


  /**
   * Does the work of execute.
   *
   * @param communication the communication received
   * @return the communication to send back
   */
  public abstract NICommunication executeImpl(NICommunication communication);
}
