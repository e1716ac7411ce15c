package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.ni.services.NIDomainService;

/**
 * The server's domain service, over the copy services utility.
 */
public class NICopyServerDomainService implements NIDomainService
{
  private NICopyServerUtilities utility = null;


  /**
   * Creates the service.
   *
   * @param utility the copy services utility
   */
  public NICopyServerDomainService(NICopyServerUtilities utility)
  {
    this.utility = utility;
  }
}
