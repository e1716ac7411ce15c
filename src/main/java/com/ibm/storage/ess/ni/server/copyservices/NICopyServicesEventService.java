package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.server.common.NIServer;

import java.net.InetAddress;

/**
 * The service that passes the copy services server's events on to the server.
 */
public class NICopyServicesEventService
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NICopyServicesEventService.class);

  private NIServer server;
  private InetAddress copyServicesServer;


  /**
   * Creates the event service.
   *
   * @param server the server that the events go to
   * @param copyServicesServer the address of the copy services server
   */
  public NICopyServicesEventService(NIServer server, InetAddress copyServicesServer)
  {
    this.server = server;
    this.copyServicesServer = copyServicesServer;
  }


  /**
   * Stops the event service.
   */
  public void shutdown()
  {
    logger.debug_general("Event service for " + copyServicesServer + " shut down");
    server = null;
  }
}
