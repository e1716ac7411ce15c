package com.ibm.storage.ess.ni.communication;

/**
 * Is told by a handler when its connection fails or a client sends what it cannot read.
 */
public interface NIHandlerMonitor
{
  /**
   * Called when the handler's connection has failed or been closed by the client.
   *
   * @param handler the handler
   */
  public void handleConnectionProblem(NIHandler handler);


  /**
   * Called when the handler received a communication that it cannot read.
   *
   * @param handler the handler
   */
  public void handleUnsupportedCommunication(NIHandler handler);
}
