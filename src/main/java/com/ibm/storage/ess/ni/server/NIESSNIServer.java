package com.ibm.storage.ess.ni.server;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.communication.server.NICommunicationServer;
import com.ibm.storage.ess.ni.event.server.NIEventServerImpl;
import com.ibm.storage.ess.ni.jar.NIJarVerifier;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.NIClientAuthenticator;
import com.ibm.storage.ess.ni.security.NICommandAuthorizer;
import com.ibm.storage.ess.ni.security.authentication.NIClientAuthenticatorFactory;
import com.ibm.storage.ess.ni.security.authorization.NICommandAuthorizerFactory;
import com.ibm.storage.ess.ni.server.common.NIEventServer;
import com.ibm.storage.ess.ni.server.common.NIServer;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerAsyncPPRCService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerCopyCommonService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerDomainService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerFlashCopyService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerLogicalConfigurationService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerPPRCService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerSessionService;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServerUtilities;
import com.ibm.storage.ess.ni.server.copyservices.NICopyServicesEventService;
import com.ibm.storage.ess.ni.server.copyservices.NITaskThreadPool;
import com.ibm.storage.ess.ni.services.NIAsyncPPRCService;
import com.ibm.storage.ess.ni.services.NICopyCommonService;
import com.ibm.storage.ess.ni.services.NIDomainService;
import com.ibm.storage.ess.ni.services.NIFlashCopyService;
import com.ibm.storage.ess.ni.services.NILogicalConfigurationService;
import com.ibm.storage.ess.ni.services.NIPPRCService;
import com.ibm.storage.ess.ni.services.NISessionService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

/**
 * The entry point for the server portion of NIObject communications.  This
 * class instantiates all the necessary server classes necessary to function
 * as a server on a network.
 *
 *
 *
 * @see com.ibm.storage.ess.ni.services.NICopyService
 * @see NIServer
 * @see NIClientInterface
 * @see NIService
 */
public class NIESSNIServer implements NIServer
{

  //
  // Details of identifying information for logging purposes.
  //
  private static final Logger logger =
      NILoggerFactory.getLogger(NIESSNIServer.class);

  private static final String SERVER_KEY = "-s";
  private static final int PARAMETER_COUNT = 2;

  private NIClientAuthenticator authenticator;
  private NICommandAuthorizer authorizer;
  private NIEventServerImpl eventServer;
  private NICopyServerUtilities copyService;
  private NICopyServerFlashCopyService flashCopyService;
  private NICopyServerPPRCService pprcService;
  private NICopyServerDomainService domainService;
  private NICopyServerCopyCommonService copyCommonService;
  private NICopyServicesEventService eventService;
  private NIAsyncPPRCService asyncPPRCService;
  private NISessionService sessionService;
  private NICopyServerLogicalConfigurationService logicalConfigService;
  private NICommunicationServer communicationServer;
  private NIESSNIServerThread serverThread;
  private NITaskThreadPool taskThreadPool;


  /**
   * No-argument constructor; creates no server components.
   */
  protected NIESSNIServer()
  {
  }


  /**
   * Constructs the NIESSNIServer object.
   *
   * @param serverAddr The InetAddress of the server on which this NIESSNIServer is running.
   */
  protected NIESSNIServer(InetAddress serverAddr) throws IOException, FileNotFoundException
  {

    serverThread = null;
    logger.debug_general("****************\nServer Started\n**********");

    communicationServer = new NICommunicationServer(this);
    logger.debug_general("Communication Server Started");

    authenticator = NIClientAuthenticatorFactory.createClientAuthenticator(NIClientAuthenticatorFactory.RS_WEB_USERS);
    logger.debug_general("rsWebUsers Authenticator Started ");
    authorizer = NICommandAuthorizerFactory.createCommandAuthorizer(NICommandAuthorizerFactory.DEFAULT);

    logger.debug_general(" Default Command Authorizer started ");

    eventServer = new NIEventServerImpl();
    logger.debug_general("Event Server Started ");

    taskThreadPool = new NITaskThreadPool();

    copyService = new NICopyServerUtilities(serverAddr, this, taskThreadPool);
    logger.debug_general("Utility Started ");

    flashCopyService = new NICopyServerFlashCopyService(copyService);

    pprcService = new NICopyServerPPRCService(copyService);


    domainService = new NICopyServerDomainService(copyService);

    copyCommonService = new NICopyServerCopyCommonService(copyService);

    asyncPPRCService = new NICopyServerAsyncPPRCService(copyService);

    sessionService = new NICopyServerSessionService(copyService);

    logicalConfigService = new NICopyServerLogicalConfigurationService(copyService);

    logger.debug_general("Services Started ");

    eventService = new NICopyServicesEventService(this, serverAddr);

    logger.debug_general("Event Service Started");

  } // end NIESSNIServer()

  //
  // Basic getters for server components
  //

  /**
   * Get the server's Event Server
   */
  public NIEventServer getEventServer()
  {
    return eventServer;
  }


  /**
   * Get the server's command authorizer
   */
  public NICommandAuthorizer getCommandAuthorizer()
  {
    return authorizer;
  }


  /**
   * Get the server's client authenticator
   */
  public NIClientAuthenticator getClientAuthenticator()
  {
    return authenticator;
  }


  /**
   * Retrieves the NIFlashCopyService instance.
   *
   * @return The flash copy service.
   *
   * @see  NIFlashCopyService for a list of all available basic flash copy functions.
   * @see  NICopyServerFlashCopyService
   * @see  NIService
   */
  public NIFlashCopyService getFlashCopyService()
  {
    return flashCopyService;
  }


  /**
   * Retrieves the NIPPRCService instance.
   *
   * @return The pprc service.
   *
   * @see  NIPPRCService for a list of all available basic pprc functions.
   * @see  NICopyServerPPRCService
   * @see  NIService
   */
  public NIPPRCService getPPRCService()
  {
    return pprcService;
  }


  /**
   * Retrieves the NIDomainService instance.
   *
   * @return The domain service.
   *
   * @see  NIDomainService for a list of all available basic domain services.
   * @see  NICopyServerDomainService
   * @see  NIService
   */
  public NIDomainService getDomainService()
  {
    return domainService;
  }


  /**
   * Retrieves the NICopyCommonService instance.
   *
   * @return The copy common service.
   *
   * @see  NICopyCommonService for a list of all available basic copy common functions.
   * @see  NICopyServerCopyCommonService
   * @see  NIService
   */
  public NICopyCommonService getCopyCommonService()
  {
    return copyCommonService;
  }

  //
  // Functions for client registration with the server
  //


  /**
   * Register a client with the server, making the server aware that such a
   * client has connected to it.
   * @param client The client that should be registered with the server
   */
  public void registerClient(NIClientInterface client)
  {
    // For threads distribution purpose
    taskThreadPool.clientConnected();

    eventServer.setWakeUpFlag(true, client);

    logger.debug_general("NIESSNIServer: Registered Client " +
                         client.toString());
  }


  /**
   * unregister a client with the server, making the server aware that such a
   * client has disconnected from it.
   * @param client - the client that should be unregistered with the server
   */
  public void unregisterClient(NIClientInterface client)
  {
    // For threads distribution purpose
    taskThreadPool.clientDisconnected();

    eventServer.setSubscriber(client, null);

    logger.debug_general("NIESSNIServer: Unregister client " +
                         client.toString());

  }


  /**
   * Shuts down the server, terminating any remaining communications with
   * clients, and stops all services running on this server.
   */
  public void shutdown()
  {
    logger.debug_general("NIESSNIServer: Server initiating shutdown");

    if (communicationServer != null)
    {
      communicationServer.shutdown();
      communicationServer = null;
    }

    if (serverThread != null)
    {
      serverThread.shutdown();
      serverThread = null;
    }

    if (eventService != null)
    {
      eventService.shutdown();
      eventService = null;
    }

    if (copyService != null)
    {
      copyService.shutdown();
      copyService = null;
    }
    logger.debug_general("Server shutdown complete");
  }

  /**
   * Initializes and runs all the components of the server necessary
   * for remote method invocations.  This method should only be
   * called once per Virtual Machine (VM).  Subsequent server
   * instantiations / launches will require a new VM.
   */
  private void run()
  {
    serverThread = new NIESSNIServerThread(this);
    serverThread.start();

    try
    {
      communicationServer.startup();
      logger.debug_general("Ready to receive connections");

      serverThread.join();
    }
    catch (InterruptedException e)
    {
      logger.debug_general("Server interrupted and shutdown");
    }
  }


  private static Hashtable parseParameters(String args[])
  {
    Hashtable returnValue = null;
    int i;

    // Exactly PARAMETER_COUNT arguments are accepted
    if ((args == null) || (args.length != PARAMETER_COUNT))
    {
      return returnValue;
    }

    returnValue = new Hashtable();
    for (i = 0; i < PARAMETER_COUNT; i += 2)
    {
      returnValue.put(args[i], args[i + 1]);
    }

    return returnValue;
  }


  /**
   *Create a new communications/RMI server, and run it so that clients
   * may connect to it and perform the proper remote method invocations.
   */
  public static void main(String args[])
  {
    try
    {
      NIJarVerifier.checkCompatibility(1, 0);
      Hashtable parameters = parseParameters(args);
      String serverAddrStr = (parameters == null) ? null : (String) parameters.get(SERVER_KEY);
      InetAddress serverAddr = null;

      try
      {
        serverAddr = InetAddress.getByName(serverAddrStr);
      }
      catch (UnknownHostException e)
      {
        logger.throwable(e);
        logger.error("Cannot find server.  Exiting");
        System.exit(1);
      }

      if ((parameters == null) || (serverAddrStr == null) ||
          (serverAddr == null))
      {
        System.exit(1);
      }

      NIESSNIServer server = null;

      try
      {
        server = new NIESSNIServer(serverAddr);

      }
      catch (IOException e)
      {
        logger.throwable(e);
        logger.error("Exception creating ESSNIServer.  Exiting");
        System.exit(1);
      }

      server.run();
      System.exit(0);
    }
    catch (Throwable t)
    {
      //
      // Catch any unhandled exceptions here and try to shutdown/cleanup
      // as gracefully as possible.
      //
      logger.error("Unhandled exception caught during Runtime.  Shutting down...",
                   "NIESSNIServer",
                   "main",
                   null);
      logger.throwable(t);
      System.exit(1);
    }
  } // end main()

  private static class NIESSNIServerThread extends Thread
  {
    private boolean running;


    private NIESSNIServerThread(NIESSNIServer parent)
    {
    }


    public void shutdown()
    {
      running = false;
      this.interrupt();
    }


    public void run()
    {
      running = true;
      try
      {
        synchronized (this)
        {
          while (running)
          {
            this.wait(); // Block until the thread is interrupted
          }
        }
      }
      catch (InterruptedException e)
      {
        logger.debug_general("Server thread shutting down");
      }
    }
  }

  public NIAsyncPPRCService getAsyncPPRCService()
  {
    return asyncPPRCService;
  }


  public NISessionService getSessionService()
  {
    return sessionService;
  }


  public NILogicalConfigurationService getLogicalConfigurationService()
  {
    return logicalConfigService;
  }


}
