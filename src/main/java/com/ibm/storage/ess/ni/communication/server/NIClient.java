package com.ibm.storage.ess.ni.communication.server;

import com.ibm.storage.ess.ni.communication.common.NIClientConnectionToken;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;

import java.net.Socket;

/**
 * The server's view of one connected client.
 */
public class NIClient implements NIClientInterface
{
  private final NIClientConnectionToken token = new NIClientConnectionToken();
  private final Socket connection;


  /**
   * Creates the client of an accepted connection.
   *
   * @param connection the client's socket
   */
  public NIClient(Socket connection)
  {
    this.connection = connection;
  }


  public NIClientConnectionToken getToken()
  {
    return token;
  }


  public String toString()
  {
    return "NIClient " + token + " at " + connection.getRemoteSocketAddress();
  }
}
