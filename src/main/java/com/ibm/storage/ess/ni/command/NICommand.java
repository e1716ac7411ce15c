package com.ibm.storage.ess.ni.command;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.communication.NICommunication;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.exception.NIServerException;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.server.common.NIServer;

/**
 * The basic abstract Command class.  All Commands should extend from here.
 *
 */
public abstract class NICommand implements NICommunication {
  private static final Logger logger = NILoggerFactory.getLogger(NICommand.class);
  
	private static long nextID = 0;
	private long commandID = 0;

  private NIServerException serverException = null;
  
	private static final long serialVersionUID = 1L;

	public NICommand() {
	  commandID = generateCommandID();
	}

  abstract  public void execute(NIServer server, NIClientInterface nici);

	/**
	 * Generates a unique Command ID.
	 *
	 * @return uniquely generated Command ID
	 */
	private static synchronized long generateCommandID() {
		return ++nextID;
	}

  public void setException(NIServerException terror){
    serverException = terror;
  }
  
  public void checkException() throws NIServerException{
    if (serverException != null){
      NIServerException exception = serverException;
      logger.throwable(exception);
      serverException = null;
      throw exception;
    }
  }
  
  //debug function
  public void log(){
    logger.debug_general(this.toString(), "", "", null);
  }

  /**
   * Returns a String with all pertinent information of this Command.
   *
   * @return String of information for this Command
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
      buffer.append(this.getClass()).append(":")
            .append(commandID).append("\n")
            .append(toStringImpl());
    return buffer.toString();
  }
  
  abstract protected String toStringImpl();
}
