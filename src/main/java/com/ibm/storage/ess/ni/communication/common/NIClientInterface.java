package com.ibm.storage.ess.ni.communication.common;

/**
 * A client connected to the server.
 */
public interface NIClientInterface
{
  /**
   * Returns the token of the client's connection.
   *
   * @return the connection token
   */
  public NIClientConnectionToken getToken();
}
