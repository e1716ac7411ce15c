/*
 * Command classes that tests run inside server processes to observe and drive the server. Echo
 * stores the server's class name and the client's token in public fields and prints them; Fail
 * throws an unchecked exception; Shutdown stops the server that runs it; QueryVolumes stores the
 * logical configuration service's volume result for a sequence number.
 */
package com.ibm.storage.ess.ni.testcommands;

import com.ibm.storage.ess.ni.application.results.NIConfigQueryResult;
import com.ibm.storage.ess.ni.command.NICommand;
import com.ibm.storage.ess.ni.communication.common.NIClientInterface;
import com.ibm.storage.ess.ni.exception.NIServerException;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.server.common.NIServer;

/**
 * Test-only commands, put on the class path of the server processes that the tests start.
 */
public class TestCommands
{
  /** Records the server and client that its execute gets. */
  public static class Echo extends NICommand
  {
    private static final long serialVersionUID = 1L;
    public String serverClass;
    public String token;

    public void execute(NIServer server, NIClientInterface nici)
    {
      // Captured at execute time, so both fields stay null until the command runs.
      serverClass = server.getClass().getName();
      token = String.valueOf(nici.getToken());
    }

    protected String toStringImpl()
    {
      return serverClass + " " + token;
    }
  }

  /** Throws from its execute. */
  public static class Fail extends NICommand
  {
    private static final long serialVersionUID = 1L;

    public void execute(NIServer server, NIClientInterface nici)
    {
      // Unchecked, so it leaves execute without going through setException.
      throw new IllegalStateException("test failure");
    }

    protected String toStringImpl()
    {
      return "fail";
    }
  }

  /** Shuts the server down. */
  public static class Shutdown extends NICommand
  {
    private static final long serialVersionUID = 1L;

    public void execute(NIServer server, NIClientInterface nici)
    {
      // The server is stopped from inside a command it is running.
      server.shutdown();
    }

    protected String toStringImpl()
    {
      return "shutdown";
    }
  }

  /** Asks the server's logical configuration service for a storage unit's volumes. */
  public static class QueryVolumes extends NICommand
  {
    private static final long serialVersionUID = 1L;
    private final String sequenceNumber;
    public NIConfigQueryResult result;

    public QueryVolumes(String sequenceNumber)
    {
      this.sequenceNumber = sequenceNumber;
    }

    public void execute(NIServer server, NIClientInterface nici)
    {
      try
      {
        // On failure result keeps its null value and toStringImpl shows "null".
        result = server.getLogicalConfigurationService().getVolumes(new NIESSID(sequenceNumber));
      }
      catch (NIServerException e)
      {
        // The server exception is stored on the command instead of being thrown out of execute.
        setException(e);
      }
    }

    protected String toStringImpl()
    {
      return sequenceNumber + " " + result;
    }
  }
}
