package com.ibm.storage.ess.ni.security.common;

import java.io.Serializable;

/**
 * The user name and password with which a client signs in.
 */
public class NIAuthenticationInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String username;
  private String password;


  /**
   * Creates the sign-in information.
   *
   * @param username the user name
   * @param password the password
   */
  public NIAuthenticationInfo(String username, String password)
  {
    this.username = username;
    this.password = password;
  }


  /**
   * @return the user name
   */
  public String getUsername()
  {
    return username;
  }


  /**
   * @return the password
   */
  public String getPassword()
  {
    return password;
  }
}
