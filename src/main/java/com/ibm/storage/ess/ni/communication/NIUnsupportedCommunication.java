package com.ibm.storage.ess.ni.communication;

/**
 * The server's answer to a communication that it cannot read.
 */
public class NIUnsupportedCommunication implements NICommunication
{
  private static final long serialVersionUID = 1L;
}
