package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.ni.services.NIAsyncPPRCService;

/**
 * The server's asynchronous PPRC service, over the copy services utility.
 */
public class NICopyServerAsyncPPRCService implements NIAsyncPPRCService
{
  private NICopyServerUtilities utility = null;


  /**
   * Creates the service.
   *
   * @param utility the copy services utility
   */
  public NICopyServerAsyncPPRCService(NICopyServerUtilities utility)
  {
    this.utility = utility;
  }
}
