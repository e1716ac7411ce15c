package com.ibm.storage.ess.ni.security.authorization;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.command.NICommand;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.NICommandAuthorizer;
import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;

/**
 * The default NICommandAuthorizer implementation.     Returns
 * true if the NIAuthenticationInfo is not null.  All commands are authorized.
 *
 */
public class NIDefaultCommandAuthorizer implements NICommandAuthorizer
{

  //
  // Details of identifying information for logging purposes.
  //
  private static final Logger logger =
      NILoggerFactory.getLogger(NIDefaultCommandAuthorizer.class);


  /**
   * Returns a boolean indicating whether or not the user identified
   * in the NIAuthenticationInfo object is allowed to execute the
   * given command.
   *
   * @param    command the NICommand considered for authorization
   * @param    authenticationInfo the authentication info to verify for command authorization
   *
   * @return true if the user is allowed to execute the command
   * @return false if the command has not been approved
   */
  public boolean isAuthorized(NICommand command,
                              NIAuthenticationInfo authenticationInfo)
  {
    logger.debug_general("begin isAuthorized");
    if (command != null)
      logger.debug_general("Command type: " + command.getClass());
    else
      logger.debug_general("Command is null");
    if (authenticationInfo != null)
      logger.debug_general("User name: " +
                           authenticationInfo.getUsername());
    else
      logger.debug_general("Authorization Info is null");
    logger.debug_general("end isAuthorized");

    return authenticationInfo != null;
  }
}
