/*
 * Keeps, for each client, a wake-up flag and an event subscriber in two tables keyed by the client
 * object; a null subscriber clears both entries for that client. Both tables are Hashtables, so a
 * null client makes any put or remove throw NullPointerException.
 */
package com.ibm.storage.ess.ni.event.server;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.server.common.NIEventServer;

import java.util.Hashtable;

/**
 * Keeps each client's wake-up flag and event subscriber in tables.
 */
public class NIEventServerImpl implements NIEventServer
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NIEventServerImpl.class);

  private final Hashtable wakeUpFlags = new Hashtable();
  private final Hashtable subscribers = new Hashtable();


  public void setWakeUpFlag(boolean flag, NIClientInterface client)
  {
    // Replaces any earlier flag of this client; the flag is stored boxed because a Hashtable holds
    // only objects.
    wakeUpFlags.put(client, Boolean.valueOf(flag));
  }


  /**
   * Sets the client's event subscriber. A null subscriber removes the client's entry.
   */
  public void setSubscriber(NIClientInterface client, Object subscriber)
  {
    if (subscriber == null)
    {
      wakeUpFlags.remove(client);
      subscribers.remove(client);
      // The count is the number of clients still holding a wake-up flag.
      logger.debug_general("Event server entry removed: " + client + ", clients left: " +
                           wakeUpFlags.size());
    }
    else
    {
      subscribers.put(client, subscriber);
    }
  }
}
