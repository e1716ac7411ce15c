/*
 * Client end of the object-stream protocol served by NIHandler: each send writes one communication
 * and blocks for its one reply. send is synchronized so concurrent callers cannot interleave
 * requests and replies on the shared streams. An NIUnsupportedCommunication reply or a
 * non-serializable request becomes NICommunicationNotSupportedException. isConnectionAlive uses a
 * test round trip as a liveness probe.
 */
package com.ibm.storage.ess.ni.communication;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class NIInitiator
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NIInitiator.class);

  private Socket serverConnection;
  private ObjectInputStream in;
  private ObjectOutputStream out;


  public NIInitiator(Socket commandHostConnection) throws IOException
  {
    // The input stream is opened first and blocks until the server's output header arrives,
    // matching NIHandler, which opens its output first.
    serverConnection = commandHostConnection;
    in = new ObjectInputStream(serverConnection.getInputStream());
    out = new ObjectOutputStream(serverConnection.getOutputStream());
  }


  /**
   * Sends a communication to the server and returns its response.
   */
  public synchronized NICommunication send(NICommunication myNIC) throws
      NICommunicationNotSupportedException, IOException
  {
    NICommunication response = null;
    try
    {
      logger.debug_general("== Sending a communication: " + myNIC);
      // writeObject throws NotSerializableException if anything in the request's object graph
      // cannot be serialized; that case is reported as unsupported instead of as an I/O error.
      out.writeObject(myNIC);
      out.flush();
      //clear memory
          out.reset();
      logger.debug_general("== Reading the response");
      response = (NICommunication) in.readObject();
      logger.debug_general("== got the response: " + response);
    }
    catch(ClassNotFoundException e)
    {
      logger.error("ClassNotFoundException caught", "NIInitiator",
          "send", null);
      logger.throwable(e);
      throw new IOException("The response could not be read", e);
    }
    catch(ClassCastException e)
    {
      logger.error("ClassCastException caught", "NIInitiator",
          "send", null);
          logger.throwable(e);
      throw new IOException("The response is not a communication", e);
    }

    catch (NotSerializableException e){
      throw new NICommunicationNotSupportedException(myNIC, e.getMessage());
    }

    if(response instanceof NIUnsupportedCommunication)
    {
      throw new NICommunicationNotSupportedException(myNIC);
    }
    return response;
  }
  
  public boolean isConnectionAlive(){
    boolean result = true;
    try {
      // NIHandler echoes test communications back, so any exception here, including a failed cast
      // of the reply, yields false.
      NITestCommunication compReturned = (NITestCommunication) send(new NITestCommunication());
      logger.debug_general("=== finish send ===");
    } catch (Exception e){
      result = false;
    }
    return result;
  }
  
  public void close() throws IOException
  {
    logger.debug_detailed("Closing inputStream");
    in.close();
    logger.debug_detailed("Closing outputStream");
    out.close();
    logger.debug_detailed("closing socket");
    serverConnection.close();
    logger.exit("NIInitiator", "close");
  }
}
