package com.ibm.storage.ess.ni.communication.server;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.command.NICommandExecutor;
import com.ibm.storage.ess.ni.communication.NIHandler;
import com.ibm.storage.ess.ni.communication.NIHandlerMonitor;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.server.common.NIServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens for client connections on the port of system property <code>ni.port</code> (default
 * 1750) and gives each accepted connection its own NIClient, NICommandExecutor and NIHandler.
 */
public class NICommunicationServer implements NIHandlerMonitor
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NICommunicationServer.class);

  private static final int DEFAULT_PORT = 1750;

  private final NIServer server;
  private final ServerSocket listener;
  private final Map handlers = new HashMap();


  /**
   * Opens the listening socket.
   *
   * @param server the server that the clients' commands run on
   * @throws IOException when the port cannot be opened
   */
  public NICommunicationServer(NIServer server) throws IOException
  {
    this.server = server;
    listener = new ServerSocket(Integer.getInteger("ni.port", DEFAULT_PORT).intValue());
    logger.debug_general("Listening on port " + listener.getLocalPort());
  }


  /**
   * Starts the thread that accepts client connections.
   */
  public void startup()
  {
    Thread acceptor = new Thread("NICommunicationServerThread")
    {
      public void run()
      {
        acceptConnections();
      }
    };
    acceptor.start();
  }


  private void acceptConnections()
  {
    while (!listener.isClosed())
    {
      try
      {
        Socket socket = listener.accept();
        NIClient client = new NIClient(socket);
        server.registerClient(client);
        NIHandler handler = new NIHandler(socket, new NICommandExecutor(server, client));
        handler.setMonitor(this);
        synchronized (handlers)
        {
          handlers.put(handler, client);
        }
        handler.start();
      }
      catch (IOException e)
      {
        logger.debug_general("Listener closed: " + e.getMessage());
      }
    }
  }


  /**
   * Closes the handler's connection and unregisters its client.
   */
  public void handleConnectionProblem(NIHandler handler)
  {
    NIClient client;
    synchronized (handlers)
    {
      client = (NIClient) handlers.remove(handler);
    }
    closeHandler(handler);
    if (client != null)
    {
      server.unregisterClient(client);
    }
  }


  /**
   * Logs the unsupported communication; the connection stays open.
   */
  public void handleUnsupportedCommunication(NIHandler handler)
  {
    logger.warning("Unsupported communication received", "NICommunicationServer",
                   "handleUnsupportedCommunication", null);
  }


  /**
   * Closes the listening socket and every open connection.
   */
  public void shutdown()
  {
    try
    {
      listener.close();
    }
    catch (IOException e)
    {
      logger.throwable(e);
    }
    ArrayList open;
    synchronized (handlers)
    {
      open = new ArrayList(handlers.keySet());
    }
    for (int i = 0; i < open.size(); i++)
    {
      closeHandler((NIHandler) open.get(i));
    }
  }


  private void closeHandler(NIHandler handler)
  {
    try
    {
      handler.close();
    }
    catch (IOException e)
    {
      logger.throwable(e);
    }
  }
}
