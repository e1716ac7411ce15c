package com.ibm.storage.ess.ni.security;

import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;

/**
 * Decides whether a client's sign-in information is accepted.
 */
public interface NIClientAuthenticator
{
  /**
   * Verifies a client's sign-in information.
   *
   * @param authInfo the user name and password given by the client
   * @return true if the client is accepted
   */
  public boolean isAuthenticated(NIAuthenticationInfo authInfo);
}
