/*
 * Starts the server as a separate JVM for each test and drives it over real sockets. startServer
 * picks a free port, launches the process with its output in a temporary log, and waits until the
 * port accepts connections. stopServer closes every client that connect recorded and then kills
 * the process. The tests assert on replies, on server exceptions that checkException rethrows from
 * a reply, and on lines that awaitLog finds in the server log.
 */
package com.ibm.storage.ess.ni.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.storage.ess.ni.command.NICommand;
import com.ibm.storage.ess.ni.command.security.NIAuthenticationCommand;
import com.ibm.storage.ess.ni.communication.NICommunication;
import com.ibm.storage.ess.ni.communication.NICommunicationNotSupportedException;
import com.ibm.storage.ess.ni.communication.NIInitiator;
import com.ibm.storage.ess.ni.exception.NIAuthenticationFailureException;
import com.ibm.storage.ess.ni.exception.NIServerException;
import com.ibm.storage.ess.ni.exception.NIUnauthorizedServerException;
import com.ibm.storage.ess.ni.exception.NIUnknownServerException;
import com.ibm.storage.ess.ni.resource.NIVolumeImpl;
import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;
import com.ibm.storage.ess.ni.testcommands.TestCommands;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Runs the server in its own process, as the README starts it, and drives it with NIInitiator.
 */
public class NIESSNIServerTest
{
  /**
   * The sequence number of the storage unit for which the query test expects five volumes.
   */
  private static final String UNIT = "2105000012345";

  private Process server;
  private int port;
  private File log;
  /**
   * Holds every connection opened through connect, so stopServer can close each one after the
   * test.
   */
  private final List<NIInitiator> clients = new ArrayList<NIInitiator>();

  /** A communication whose class the server's class path lacks. */
  static class ClientOnlyCommunication implements NICommunication
  {
    private static final long serialVersionUID = 1L;
  }

  @Before
  public void startServer() throws Exception
  {
    // Binding port 0 makes the OS choose a free port. The probe closes at once, so the server can
    // bind that port.
    try (ServerSocket probe = new ServerSocket(0))
    {
      port = probe.getLocalPort();
    }
    log = File.createTempFile("server", ".log");
    log.deleteOnExit();
    server = serverProcess("-s", "127.0.0.1").redirectOutput(log).start();
    // Polls every 100 ms for up to 30 seconds. The assertion stops the wait and shows the log if
    // the process dies or the time runs out.
    long end = System.currentTimeMillis() + 30000;
    while (true)
    {
      try (Socket probe = new Socket("127.0.0.1", port))
      {
        return;
      }
      catch (IOException e)
      {
        assertTrue("server did not start:\n" + serverLog(), server.isAlive()
            && System.currentTimeMillis() < end);
        Thread.sleep(100);
      }
    }
  }

  @After
  public void stopServer() throws Exception
  {
    // Clients close before the process is destroyed. The shutdown test's clients are already
    // disconnected, which is why close may throw there.
    for (NIInitiator client : clients)
    {
      try
      {
        client.close();
      }
      catch (IOException e)
      {
        // already closed by the server
      }
    }
    // Waiting for the process to end keeps it from overlapping the next test's server on a new
    // port.
    server.destroy();
    server.waitFor();
  }

  /** The server's command line: the built classes, its dependency and the test commands. */
  private ProcessBuilder serverProcess(String... args) throws Exception
  {
    // Only the test command classes are copied into a fresh directory for the server's class path,
    // so the server can load those commands but not other test classes such as
    // ClientOnlyCommunication.
    Path commands = Files.createTempDirectory("commands");
    Path source = Paths.get("target/test-classes");
    Path pkg = Paths.get("com/ibm/storage/ess/ni/testcommands");
    Files.createDirectories(commands.resolve(pkg));
    for (File f : source.resolve(pkg).toFile().listFiles())
    {
      Files.copy(f.toPath(), commands.resolve(pkg).resolve(f.getName()));
    }
    // Finds the jar or directory that holds the CORBA OBJECT_NOT_EXIST class on the test's own
    // class path, so the server loads the same one.
    String omg = new File(OBJECT_NOT_EXIST.class.getProtectionDomain().getCodeSource()
                          .getLocation().toURI()).getPath();
    List<String> command = new ArrayList<String>(Arrays.asList(
        Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", "target/classes" + File.pathSeparator + omg + File.pathSeparator + commands,
        "-Dni.port=" + port, "-DrsCopyServices.dir=stubs/ess",
        "-Djava.util.logging.config.file=src/test/resources/server-logging.properties",
        NIESSNIServer.class.getName()));
    command.addAll(Arrays.asList(args));
    // Merging stderr into stdout sends both streams into the single log file that awaitLog reads.
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    // Putting stubs/bin first on PATH means any program the server starts by name is looked up
    // there first.
    builder.environment().put("PATH", new File("stubs/bin").getAbsolutePath() + File.pathSeparator
                              + System.getenv("PATH"));
    return builder;
  }

  private String serverLog() throws IOException
  {
    // Rereads the whole log on every call, so each poll sees everything the server has written so
    // far.
    return new String(Files.readAllBytes(log.toPath()));
  }

  private void awaitLog(String text) throws Exception
  {
    // Rechecks every 100 ms for up to ten seconds; on timeout the assertion fails and shows the
    // full log.
    long end = System.currentTimeMillis() + 10000;
    while (!serverLog().contains(text))
    {
      assertTrue("no \"" + text + "\" in:\n" + serverLog(), System.currentTimeMillis() < end);
      Thread.sleep(100);
    }
  }

  private NIInitiator connect() throws IOException
  {
    NIInitiator client = new NIInitiator(new Socket("127.0.0.1", port));
    clients.add(client);
    return client;
  }

  private NIAuthenticationCommand signIn(NIInitiator client, String user, String password)
      throws Exception
  {
    NIAuthenticationCommand command = new NIAuthenticationCommand();
    command.setAuthenitcationInfo(new NIAuthenticationInfo(user, password));
    // send returns the command as the server sent it back, carrying its result or exception.
    return (NIAuthenticationCommand) client.send(command);
  }

  /**
   * Passes only if the reply holds a server exception of exactly the expected class; a subclass
   * fails the equality check.
   */
  private static void assertThrows(Class<? extends Exception> expected, NICommunication reply)
  {
    try
    {
      ((NICommand) reply).checkException();
      fail("no " + expected.getSimpleName());
    }
    catch (NIServerException e)
    {
      assertEquals(expected, e.getClass());
    }
  }

  @Test
  public void startExitsWithStatusOneOnBadArguments() throws Exception
  {
    // The argument lists are: none, -s without a value, an extra unknown option, and a host that
    // cannot be resolved. Each must end with status 1 within 30 seconds.
    String[][] bad = {{}, {"-s"}, {"-s", "127.0.0.1", "-x"}, {"-s", "no.such.host.invalid"}};
    for (String[] args : bad)
    {
      Process p = serverProcess(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
      assertTrue(p.waitFor(30, TimeUnit.SECONDS));
      assertEquals(Arrays.toString(args), 1, p.exitValue());
    }
    // The failed starts used the same port number but must leave the running server alone.
    assertTrue(server.isAlive());
  }

  @Test
  public void closedClientIsUnregisteredAndOthersAreServed() throws Exception
  {
    NIInitiator first = connect();
    assertTrue(first.isConnectionAlive());
    // The token from sign-in names this client in the server's log lines checked below.
    String token = signIn(first, "admin", "passw0rd").getToken().toString();
    awaitLog("Clients connected: 1");
    first.close();
    // Each awaited line must appear after the close: the unregistration, the client count back at
    // 0, and the removal of the event server entry.
    awaitLog("Unregister client NIClient " + token);
    awaitLog("Clients connected: 0");
    awaitLog("Event server entry removed: NIClient " + token + " at");
    // A new connection is still served after another client has gone.
    assertTrue(connect().isConnectionAlive());
  }

  @Test
  public void signInAcceptsOnlyTheTypeZeroUser() throws Exception
  {
    NIAuthenticationCommand admin = signIn(connect(), "admin", "passw0rd");
    assertTrue(admin.isAuthenticated());
    admin.checkException();

    // A refused sign-in still returns a reply, with authenticated false and an authentication
    // failure stored in it.
    NIAuthenticationCommand wrongPassword = signIn(connect(), "admin", "wrong");
    assertFalse(wrongPassword.isAuthenticated());
    assertThrows(NIAuthenticationFailureException.class, wrongPassword);

    NIAuthenticationCommand typeOne = signIn(connect(), "monitor", "monitor1");
    assertFalse(typeOne.isAuthenticated());
    assertThrows(NIAuthenticationFailureException.class, typeOne);
  }

  @Test
  public void commandsRunOnlyAfterSignIn() throws Exception
  {
    NIInitiator client = connect();
    // Before sign-in the server does not run Echo: serverClass stays null and the reply carries an
    // unauthorized exception.
    TestCommands.Echo early = (TestCommands.Echo) client.send(new TestCommands.Echo());
    assertNull(early.serverClass);
    assertThrows(NIUnauthorizedServerException.class, early);

    String token = signIn(client, "admin", "passw0rd").getToken().toString();
    TestCommands.Echo echo = (TestCommands.Echo) client.send(new TestCommands.Echo());
    echo.checkException();
    // After sign-in, Echo reports the class it ran in and the token of the client that sent it.
    assertEquals(NIESSNIServer.class.getName(), echo.serverClass);
    assertEquals(token, echo.token);

    // Whatever Fail raises inside the server reaches the client as NIUnknownServerException.
    assertThrows(NIUnknownServerException.class, client.send(new TestCommands.Fail()));
  }

  @Test
  public void unsupportedCommunicationIsRefusedAndTheConnectionStays() throws Exception
  {
    NIInitiator client = connect();
    try
    {
      // The server cannot load this class, so send throws on the client side, yet the connection
      // stays open.
      client.send(new ClientOnlyCommunication());
      fail("no NICommunicationNotSupportedException");
    }
    catch (NICommunicationNotSupportedException e)
    {
      assertTrue(client.isConnectionAlive());
    }
  }

  @Test
  public void shutdownClosesConnectionsAndEndsTheProcess() throws Exception
  {
    NIInitiator client = connect();
    // The second client never signs in, yet the shutdown must still close its connection.
    NIInitiator other = connect();
    assertTrue(other.isConnectionAlive());
    signIn(client, "admin", "passw0rd").checkException();
    try
    {
      client.send(new TestCommands.Shutdown());
    }
    catch (IOException e)
    {
      // the server closed this connection while the command ran
    }
    // The shutdown must end the process within 30 seconds with exit status 0.
    assertTrue(server.waitFor(30, TimeUnit.SECONDS));
    assertEquals(0, server.exitValue());
    assertFalse(other.isConnectionAlive());
  }

  @Test
  public void logicalConfigurationQueryRunsInTheServer() throws Exception
  {
    NIInitiator client = connect();
    signIn(client, "admin", "passw0rd").checkException();
    TestCommands.QueryVolumes query =
        (TestCommands.QueryVolumes) client.send(new TestCommands.QueryVolumes(UNIT));
    query.checkException();
    List volumes = query.result.getResourceList();
    assertEquals(5, volumes.size());
    NIVolumeImpl first = (NIVolumeImpl) volumes.get(0);
    assertEquals(UNIT + ".0.0x1000.0", first.getID().toString());
    assertEquals(3, first.getCapacity());

    // An unknown storage unit reaches the client as NICopyServicesServerException.
    assertThrows(com.ibm.storage.ess.ni.exception.NICopyServicesServerException.class,
                 client.send(new TestCommands.QueryVolumes("unknown")));
  }
}
