package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.ni.services.NIPPRCService;

/**
 * The server's PPRC service, over the copy services utility.
 */
public class NICopyServerPPRCService implements NIPPRCService
{
  private NICopyServerUtilities utility = null;


  /**
   * Creates the service.
   *
   * @param utility the copy services utility
   */
  public NICopyServerPPRCService(NICopyServerUtilities utility)
  {
    this.utility = utility;
  }
}
