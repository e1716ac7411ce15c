/*
 * Runs client commands behind a per-executor login: until an NIAuthenticationCommand succeeds,
 * only authentication commands execute, and every other command comes back with an unauthorized
 * exception attached. After success, the server's command authorizer checks the stored
 * authentication info against each command. Allowed commands run on their own thread with a
 * bounded wait. executeImpl returns the same command object, carrying any failure set through
 * setException rather than throwing it.
 */
package com.ibm.storage.ess.ni.command;

import com.ibm.storage.ess.logging.LogManager;
import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.command.security.NIAuthenticationCommand;
import com.ibm.storage.ess.ni.communication.NICommunication;
import com.ibm.storage.ess.ni.communication.NICommunicationExecutor;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.exception.NITimeoutServerException;
import com.ibm.storage.ess.ni.exception.NIUnauthorizedServerException;
import com.ibm.storage.ess.ni.exception.NIUnknownServerException;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.NICommandAuthorizer;
import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;
import com.ibm.storage.ess.ni.server.common.NIServer;

/**
 * Implementation of the NICommunicationExecutor interface for Commands.
 * Runs each Command in its own thread and waits no more than
 * <code>MAX_COMMAND_TIME</code> for it to finish.
 *
 */
public class NICommandExecutor extends NICommunicationExecutor {
  private static final Logger logger = NILoggerFactory.getLogger(NICommandExecutor.class);
  private static final Logger commandLogger = LogManager.getLogManager().getLogger("command");
	/**
	 * Milliseconds for Thread.join: 450000 ms is 450 s, i.e. 7.5 minutes.
	 */
	private static final int MAX_COMMAND_TIME = 450000; // 7.5 minutes.

  private NIServer server = null;
  
  private NIClientInterface client = null;
  
  private NICommandAuthorizer commandAuthorizer = null;
  
  private NIAuthenticationInfo authenticationInfo = null;
  
	

  
  /**
   * Creates a NICommandExecutor.
   *
   */
	public NICommandExecutor(NIServer server, NIClientInterface client) {
		super();
		this.server = server;
		this.client = client;
    // Without a server the authorizer stays null, so the first branch of executeImpl never matches
    // and only authentication commands run.
    if (server != null) commandAuthorizer = server.getCommandAuthorizer(); 
	}

  /**
   * Executes this NICommand for this NICommandExecutor.
   *
   * @param nicPassed NICommumication object representing the
   * NICommand for this NICommandExecutor to execute
   *
   * @return NICommunication object that was executed or processed
   */
  public NICommunication executeImpl(NICommunication nicPassed)
  {
    NICommand nic = null;
    if(nicPassed != null) {
        nic = (NICommand)nicPassed;
		    commandLogger.debug_general("received command: " + nic, "NICommandExecutor",
                  "executeImpl", null);
        
        // Once both are set, a further NIAuthenticationCommand is judged by the authorizer like
        // any other command and does not replace the stored info.
        if (authenticationInfo != null && commandAuthorizer != null){
          if (! commandAuthorizer.isAuthorized(nic, authenticationInfo)){
            nic.setException(new NIUnauthorizedServerException(2));
          } else {
            executeCommand(nic);
          }
        } else if ( nic instanceof NIAuthenticationCommand ) {
          executeCommand(nic);
          // A failed authentication clears the stored info, leaving the connection
          // unauthenticated.
          if (((NIAuthenticationCommand)nic).isAuthenticated()){
            authenticationInfo = ((NIAuthenticationCommand)nic).getAuthenticationInfo();
          } else {
            authenticationInfo = null;
          }
        } else {
          nic.setException(new NIUnauthorizedServerException(2));
        }
		    commandLogger.debug_general("returning command: " + nic, "NICommandExecutor",
                  "executeImpl", null);
    }
		return nic;
  }

  private void executeCommand(NICommand nic){
    Thread processor = new NIProcessorThread(this, nic);
    processor.start();
    try {
      // If the thread outlives MAX_COMMAND_TIME, the command gets a timeout exception and the
      // thread is interrupted, which only signals it; whether execute stops is up to the command.
      processor.join(MAX_COMMAND_TIME);
      if (processor.isAlive()) {
        nic.setException(new NITimeoutServerException(0));
        processor.interrupt();
      }
    } catch (InterruptedException e) {
      nic.setException(new NITimeoutServerException(0));
      processor.interrupt();
    }
  }
  
  private static class NIProcessorThread extends Thread {
    private NICommand command;
    private final NICommandExecutor executor;
    
    public NIProcessorThread( NICommandExecutor executor, NICommand command ) {
      super( "NIProcessorThread" );
      this.executor = executor;
      this.command = command;
    }
    
    public void run() {
      // Any Exception from execute is logged and replaced on the command by a generic
      // unknown-server exception; Errors are not caught.
      try {
        command.execute(executor.server, executor.client);
      } catch (Exception e) {
        logger.error("Exception occurred while execute command", new Object[] { e });        
        command.setException( new NIUnknownServerException(0) );
      }
    }
  }
}
