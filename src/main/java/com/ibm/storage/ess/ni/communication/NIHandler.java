/*
 * Serves one client socket on its own thread: it opens object streams, then loops reading one
 * serialized object at a time and replying to each one that is a communication. Test
 * communications are echoed straight back, and other communications go to the executor, whose
 * result is written back. Unreadable objects get an NIUnsupportedCommunication reply. Stream
 * failures are reported to the optional monitor. The loop runs until running is cleared, either by
 * close() or by an I/O failure when no monitor is set.
 */
package com.ibm.storage.ess.ni.communication;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.net.Socket;

/**
 * <p>Description: This class is responsible for handling all communication with a client, in other words,
 * it will receive communication objects, sent from a client, and then pass them to the
 * appropriate executor</p>
 *
 */


public class NIHandler extends Thread
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NIHandler.class);

  private Socket initiatorConnection;
  private ObjectInputStream in;
  private ObjectOutputStream out;
  private NICommunicationExecutor executor;
  private NIHandlerMonitor monitor;
  private boolean running = false;

  public NIHandler(Socket initiatorConnection, NICommunicationExecutor executorIn)
  {
    super("NIHandlerThread");
    this.initiatorConnection = initiatorConnection;
    this.executor = executorIn;
    monitor = null;
    in = null;
    out = null;
  }

  public void run()
  {

    //establish connections to the client, and make sure it works
    try
    {
      if(initiatorConnection == null)
      {
        if(monitor != null)
        {
          monitor.handleConnectionProblem(this);
        }
        return;
      }
      // The output stream is created first because its constructor writes the serialization header
      // that the client's ObjectInputStream constructor blocks on. NIInitiator opens its input
      // stream first, so reversing either side would leave both ends waiting.
      out = new ObjectOutputStream(initiatorConnection.getOutputStream());
      in = new ObjectInputStream(initiatorConnection.getInputStream());
    }
    catch(IOException e)
    {
      if(monitor != null)
      {
        monitor.handleConnectionProblem(this);
      }
      return;
    }

    NICommunication communicationIn = null;
    running = true;
    
    while(running)
    {
      try
      {
        // Blocks until the client sends an object; an object that is not an NICommunication fails
        // this cast and lands in the ClassCastException handler.
        communicationIn = (NICommunication) in.readObject();
        logger.debug_detailed("received NICommunication");
              
        if (communicationIn instanceof NITestCommunication){
          logger.debug_general("=== NITestCommunication received ===");
          sendResponse(communicationIn);
          logger.debug_general("=== finished sending response ===");
        } else {
          sendResponse(executor.execute(communicationIn));
        }
      }
      catch(ClassNotFoundException e)
      {
        logger.throwable(e);
        handleUnsupportedCommunication();
      }
      catch(InvalidClassException e)
      {
        logger.throwable(e);
        handleUnsupportedCommunication();
      }
      catch(OptionalDataException e)
      {
        logger.throwable(e);
        handleUnsupportedCommunication();
      }
      catch(IOException e)
      {
        logger.debug_general("Connection problem detected, most likely disconnecting client",
            "NIHandler", "run", null);

        //client has disconnected
        if(monitor != null)
        {
          logger.debug_detailed("calling handleConnectionProblem");
          monitor.handleConnectionProblem(this);
        }
        else
        {
          running = false;
        }
      }
      catch(ClassCastException e)
      {
        // No reply is sent here; the handler simply waits for the next object.
        logger.throwable(e);
        //can not send an error back,
        //have to wait until they send us a readable object
      }
    }
  }

  private void sendResponse(NICommunication communicationOut)
  {
    try
    {
      logger.debug_general("=== send Response ===");
      out.writeObject(communicationOut);
      // Flush sends the reply now. The reset after it drops the stream's table of already written
      // objects, so a later write of the same command object is sent with its current state rather
      // than as a back-reference, and sent objects are not kept reachable.
      out.flush();
      //clears memory
      out.reset();
      logger.debug_general("=== end send response ===");
    }
    catch(IOException e)
    {
      if(monitor != null)
      {
        monitor.handleConnectionProblem(this);
      }
    }
  }

  //just to reduce redundants lines of code
  private void handleUnsupportedCommunication()
  {
    sendResponse(new NIUnsupportedCommunication());
    if (monitor != null) {
      monitor.handleUnsupportedCommunication(this);
    }
  }
  
  public void close() throws IOException
  {
    running = false;

    if(initiatorConnection != null)
    {
      initiatorConnection.close();
    }
  }

  public void setMonitor(NIHandlerMonitor monitor)
  {
    this.monitor = monitor;
  }

  public NICommunicationExecutor getExecutor() {
    return executor;
  }

  public synchronized void setExecutor(NICommunicationExecutor executor) {
    this.executor = executor;
  }
}
