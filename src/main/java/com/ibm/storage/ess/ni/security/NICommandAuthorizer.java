package com.ibm.storage.ess.ni.security;

import com.ibm.storage.ess.ni.command.NICommand;
import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;

/**
 * Decides whether a signed-in user may run a command.
 */
public interface NICommandAuthorizer
{
  /**
   * Decides whether the user may run the command.
   *
   * @param command the command to run
   * @param authenticationInfo the user's sign-in information
   * @return true if the command may run
   */
  public boolean isAuthorized(NICommand command, NIAuthenticationInfo authenticationInfo);
}
