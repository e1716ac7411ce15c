package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

/**
 * Keeps the count of connected clients, over which the server's task threads are shared.
 */
public class NITaskThreadPool
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NITaskThreadPool.class);

  private int clientCount = 0;


  /**
   * Counts a newly connected client.
   */
  public synchronized void clientConnected()
  {
    clientCount++;
    logger.debug_general("Clients connected: " + clientCount);
  }


  /**
   * Counts a disconnected client.
   */
  public synchronized void clientDisconnected()
  {
    clientCount--;
    logger.debug_general("Clients connected: " + clientCount);
  }
}
