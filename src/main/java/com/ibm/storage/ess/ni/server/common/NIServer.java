package com.ibm.storage.ess.ni.server.common;

import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.security.NIClientAuthenticator;
import com.ibm.storage.ess.ni.security.NICommandAuthorizer;
import com.ibm.storage.ess.ni.services.NIAsyncPPRCService;
import com.ibm.storage.ess.ni.services.NICopyCommonService;
import com.ibm.storage.ess.ni.services.NIDomainService;
import com.ibm.storage.ess.ni.services.NIFlashCopyService;
import com.ibm.storage.ess.ni.services.NILogicalConfigurationService;
import com.ibm.storage.ess.ni.services.NIPPRCService;
import com.ibm.storage.ess.ni.services.NISessionService;

/**
 * The server as its commands see it: its components, its services and its clients.
 */
public interface NIServer
{
  /**
   * @return the server's event server
   */
  public NIEventServer getEventServer();

  /**
   * @return the server's command authorizer
   */
  public NICommandAuthorizer getCommandAuthorizer();

  /**
   * @return the server's client authenticator
   */
  public NIClientAuthenticator getClientAuthenticator();

  /**
   * @return the flash copy service
   */
  public NIFlashCopyService getFlashCopyService();

  /**
   * @return the PPRC service
   */
  public NIPPRCService getPPRCService();

  /**
   * @return the domain service
   */
  public NIDomainService getDomainService();

  /**
   * @return the copy common service
   */
  public NICopyCommonService getCopyCommonService();

  /**
   * @return the asynchronous PPRC service
   */
  public NIAsyncPPRCService getAsyncPPRCService();

  /**
   * @return the session service
   */
  public NISessionService getSessionService();

  /**
   * @return the logical configuration service
   */
  public NILogicalConfigurationService getLogicalConfigurationService();

  /**
   * Makes the server aware of a newly connected client.
   *
   * @param client the client
   */
  public void registerClient(NIClientInterface client);

  /**
   * Makes the server aware that a client has disconnected.
   *
   * @param client the client
   */
  public void unregisterClient(NIClientInterface client);

  /**
   * Ends the clients' connections and stops the server's services.
   */
  public void shutdown();
}
