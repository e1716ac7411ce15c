package com.ibm.storage.ess.ni.server.common;

import com.ibm.storage.ess.ni.communication.common.NIClientInterface;

/**
 * Keeps, for each client, whether it is to be woken for events and who subscribes for it.
 */
public interface NIEventServer
{
  /**
   * Sets the client's wake-up flag.
   *
   * @param flag the flag
   * @param client the client
   */
  public void setWakeUpFlag(boolean flag, NIClientInterface client);

  /**
   * Sets the client's event subscriber; null removes the client.
   *
   * @param client the client
   * @param subscriber the subscriber, or null
   */
  public void setSubscriber(NIClientInterface client, Object subscriber);
}
