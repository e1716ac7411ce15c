package com.ibm.storage.ess.ni.command.security;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.command.NICommand;
import com.ibm.storage.ess.ni.communication.common.NIClientConnectionToken;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.exception.NIAuthenticationFailureException;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;
import com.ibm.storage.ess.ni.server.common.NIServer;

public class NIAuthenticationCommand extends NICommand {
  private static final Logger logger = NILoggerFactory.getLogger(NIAuthenticationCommand.class);

	private static final long serialVersionUID = 1L;
  
	private NIAuthenticationInfo securityInfo;
	private NIClientConnectionToken token;
  private boolean authenticated = false;
  
	/**
	 * Creates a NIAuthenticationCommand.
	 */
	public NIAuthenticationCommand() {
		securityInfo = null;
		token = null;
	}


	/**
	 * Authenticates the carried NIAuthenticationInfo with the server's client authenticator.
	 *
	 * @param server NIServer to authenticate the information being passed in
	 */
	public void execute(NIServer server, NIClientInterface nici) {
		authenticated = server.getClientAuthenticator().isAuthenticated(securityInfo);
      
    token = nici.getToken();

    if(!authenticated) {
      setException(new NIAuthenticationFailureException());
      logger.warning("Authentication failed",
          "NIAuthenticationCommand",
          "execute", null);
    }
	}

  public NIClientConnectionToken getToken(){
    return token;
  }
  
	/**
	 * Sets the NIAuthenticationInfo of this Command.
	 *
	 * @param securityInfo NIAuthenticationInfo of this Command
	 */
	public void setAuthenitcationInfo(NIAuthenticationInfo securityInfo) {
		this.securityInfo = securityInfo;
	}

	/**
	 * Retrieves the NIAuthenticationInfo from this Command.
	 *
	 * @return NIAuthenticationInfo from this Command
	 */
	public NIAuthenticationInfo getAuthenticationInfo() {
		return securityInfo;
	}

  public boolean isAuthenticated(){
    return authenticated;
  }

  /**
   * Returns a String containing all pertinent information about this
   * Command.
   *
   * @return String of information on this Command
   */
  protected String toStringImpl() {
    StringBuffer buffer = new StringBuffer();
    buffer
        .append(securityInfo)
        .append(token)
        .append(authenticated)
    ;
      
    return buffer.toString();
  }
}
