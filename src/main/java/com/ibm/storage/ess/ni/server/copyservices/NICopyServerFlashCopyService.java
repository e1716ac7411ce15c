package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.ni.services.NIFlashCopyService;

/**
 * The server's flash copy service, over the copy services utility.
 */
public class NICopyServerFlashCopyService implements NIFlashCopyService
{
  private NICopyServerUtilities utility = null;


  /**
   * Creates the service.
   *
   * @param utility the copy services utility
   */
  public NICopyServerFlashCopyService(NICopyServerUtilities utility)
  {
    this.utility = utility;
  }
}
