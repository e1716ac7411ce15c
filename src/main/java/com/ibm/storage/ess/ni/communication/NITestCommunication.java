package com.ibm.storage.ess.ni.communication;

/**
 * Sent by a client to test its connection; the server sends it straight back.
 */
public class NITestCommunication implements NICommunication
{
  private static final long serialVersionUID = 1L;
}
