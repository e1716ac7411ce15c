package com.ibm.storage.ess.ni.security.authentication;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.security.NIClientAuthenticator;
import com.ibm.storage.ess.ni.security.common.NIAuthenticationInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Iterator;
import java.util.Vector;

/**
 * A NIClientAuthenticator implementation that returns true if the
 * NIAuthenticationInfo matches a user/password pair in the AIX Web Users
 * user list and that user's type is 0.
 *
 */
public class NIRsWebUsersClientAuthenticator implements NIClientAuthenticator
{
  //
  // Details of identifying information for logging purposes.
  //
  private static final Logger logger =
      NILoggerFactory.getLogger(NIRsWebUsersClientAuthenticator.class);

  private static final String ODMGET_RSWEBUSERS = "odmget rsWebUsers";

  private static final String NEW_USER_TOKEN = "rsWebUsers";
  private static final String USERNAME_TOKEN = "rsUserName";
  private static final String USERPASS_TOKEN = "rsUserPass";
  private static final String USERTYPE_TOKEN = "rsUserType";

  private Vector userList = new Vector();


  /**
   * Verifies whether or not the given NIAuthenticationInfo is valid
   * for connection to this server.
   *
   * @return whether or not authentication was successful
   */
  public boolean isAuthenticated(NIAuthenticationInfo authInfo)
  {
    logger.trace("begin isAuthenticated");
    boolean returnValue = false;

    //
    // Rebuild the user list on every attempt so the latest user entries
    // are checked.
    //
    buildUserList();

    //
    // Check every user entry; the last matching entry decides the result.
    //
    Iterator itr = userList.iterator();
    while (itr.hasNext())
    {
      UserNode user = (UserNode)itr.next();
      if (matches(authInfo, user))
      {
        //
        // A matching user is accepted only if its user type is 0.
        //
        if (0 == user.userType)
        {
          logger.debug_general("User successfully authenticated: " +
                               user.username);
          returnValue = true;
        }
        else
        {
          logger.debug_general("User authentication refused: " + user.username);
          returnValue = false;
        }
      }
    }

    logger.trace("end isAuthenticated");
    return returnValue;
  }


  /**
   * Determines if a given UserNode and NIAuthenticationInfo object
   * contain matching information.
   *
   * @param authInfo The NIAuthenticationInfo object to check
   * @param user The UserNode object that already exists
   *
   * @return true if the two objects match
   * @return false if the two objects do not match
   */
  private boolean matches(NIAuthenticationInfo authInfo, UserNode user)
  {
    //
    // Verify that all strings are non-null.
    //
    if ((null != authInfo.getUsername()) &&
        (null != authInfo.getPassword()) &&
        (null != user.username) &&
        (null != user.password))
    {
      return (authInfo.getUsername().equals(user.username) &&
              authInfo.getPassword().equals(user.password));
    }

    return false;
  }


  /**
   * Builds a list of all the users reported by the AIX command
   * <code>odmget rsWebUsers</code>.
   *
   * It is not anticipated that the user list will need to be viewed
   * from outside this class, so no getUserList() function is implemented.
   */
  private void buildUserList()
  {
    Process child = null;

    userList.clear();

    try
    {
      child = Runtime.getRuntime().exec (ODMGET_RSWEBUSERS);
      BufferedReader dataInput =
          new BufferedReader(new InputStreamReader(child.getInputStream()));
      StreamTokenizer st = new StreamTokenizer(dataInput);
      st.eolIsSignificant(false);
      st.nextToken();

      while (st.ttype != StreamTokenizer.TT_EOF)
      {
        if ((st.ttype == StreamTokenizer.TT_WORD) &&
            (st.sval.equals(NEW_USER_TOKEN)))
        {
          UserNode user = new UserNode();

          while (!((st.ttype == StreamTokenizer.TT_WORD) &&
                   (st.sval.equals(USERNAME_TOKEN))))
          {
            st.nextToken();
          }

          st.nextToken();
          st.nextToken();
          user.username = st.sval;

          while (!((st.ttype == StreamTokenizer.TT_WORD) &&
                   (st.sval.equals(USERPASS_TOKEN))))
          {
            st.nextToken();
          }

          st.nextToken();
          st.nextToken();
          user.password = st.sval;

          while (!((st.ttype == StreamTokenizer.TT_WORD) &&
                   (st.sval.equals(USERTYPE_TOKEN))))
          {
            st.nextToken();
          }

          st.nextToken();
          st.nextToken();
          user.userType = (int)st.nval;

          userList.add(user);
        }

        st.nextToken();
      }
    }
    catch (Exception e)
    {
      logger.throwable(e);
    }
    finally
    {
      // Ends the child and closes its streams, whether or not its output was read.
      if (child != null)
      {
        child.destroy();
      }
    }
  }

  private class UserNode
  {
    public String username;
    public String password;
    public int userType;
  }
}
