package com.ibm.storage.ess.ni.security.authorization;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.NICommandAuthorizer;

/**
 * Use a NICommandAuthorizerFactory to create a NICommandAuthorizer.
 * By default, the NIDefaultCommandAuthorizer is used
 *
 * @see NICommandAuthorizer
 * @see NIDefaultCommandAuthorizer
 */
public class NICommandAuthorizerFactory
{

  //
  // Details of identifying information for logging purposes.
  //
  private static final Logger logger =
      NILoggerFactory.getLogger(NICommandAuthorizerFactory.class);


  /**
   * NICommandAuthorizerFactory is a dumb class, and should
   * not exist.  Prohibit construction
   */
  private NICommandAuthorizerFactory()
  {
  }

  /**Default implementation of a command authorizer.  All users are
   * authorized for all commands*/
  public static final int DEFAULT = 0;


  /**
   * Creates a NICommandAuthorizer with the given description.
   *
   * @param description flag indicating different types of command authorizers
   *
   * @return The new command authorizer
   */
  public static NICommandAuthorizer createCommandAuthorizer(int description)
  {
    logger.trace("begin createCommandAuthorizer");
    logger.debug_general("command authorizer description = " + description);

    //Return the new authorizer
    NICommandAuthorizer returnValue = null;

    switch (description)
    {
      case DEFAULT:
        logger.debug_general("NIDefaultCommandAuthorizer returned");
        returnValue = new NIDefaultCommandAuthorizer();
        break;
      default:
        logger.debug_general("invalid command authorizer description: " +
                             description);
        break;
    }

    logger.trace("end createCommandAuthorizer");
    return returnValue;
  }
}
