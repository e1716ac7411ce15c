package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.ni.services.NICopyCommonService;

/**
 * The server's common copy service, over the copy services utility.
 */
public class NICopyServerCopyCommonService implements NICopyCommonService
{
  private NICopyServerUtilities utility = null;


  /**
   * Creates the service.
   *
   * @param utility the copy services utility
   */
  public NICopyServerCopyCommonService(NICopyServerUtilities utility)
  {
    this.utility = utility;
  }
}
