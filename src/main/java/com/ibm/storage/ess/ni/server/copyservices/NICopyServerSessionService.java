package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.ni.services.NISessionService;

/**
 * The server's session service, over the copy services utility.
 */
public class NICopyServerSessionService implements NISessionService
{
  private NICopyServerUtilities utility = null;


  /**
   * Creates the service.
   *
   * @param utility the copy services utility
   */
  public NICopyServerSessionService(NICopyServerUtilities utility)
  {
    this.utility = utility;
  }
}
