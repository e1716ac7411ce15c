package com.ibm.storage.ess.ni.security.authentication;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.NIClientAuthenticator;

/**
 * The NIClientAuthenticatorFactory builds NIClientAuthenticator classes.
 * A NIClientAuthenticator class is used by the server to validate the
 * information received from a user.  By default,
 * <code>NIRsWebUsersClientAuthenticator</code> is used.
 *
 *
 * @see NIClientAuthenticator
 * @see NIRsWebUsersClientAuthenticator
 */
public class NIClientAuthenticatorFactory
{
  //
  // Details of identifying information for logging purposes.
  //
  private static final Logger logger =
      NILoggerFactory.getLogger(NIClientAuthenticatorFactory.class);


  /**
   * NIClientAuthenticatorFactory is a dumb class, and should
   * not exist.  Prohibit construction
   */
  private NIClientAuthenticatorFactory()
  {
  }

  /** Authenticate against the AIX Web Users database */
  public static final int RS_WEB_USERS = 1;

  /**
   * Create and initialize a NIClientAuthenticator class
   *
   * @param description - a flag specifying which authenticator constructor to use
   */
  public static NIClientAuthenticator createClientAuthenticator(int description)
  {
    logger.trace("begin createClientAuthenticator");
    logger.debug_general("client authenticator description = " + description);

    //Return the new NIClientAuthenticator
    NIClientAuthenticator returnValue = null;

    switch (description)
    {
      case RS_WEB_USERS:
        logger.debug_general("NIRsWebUsersClientAuthenticator returned");
        returnValue = new NIRsWebUsersClientAuthenticator();
        break;
      default:
        logger.debug_general("invalid client authenticator description: " +
                             description);
        break;
    }

    logger.trace("end createClientAuthenticator");
    return returnValue;
  }
}
