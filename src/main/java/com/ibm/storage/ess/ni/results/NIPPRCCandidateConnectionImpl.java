package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.ni.identifiers.NIHostPortID;

import java.io.Serializable;

/**
 * A port that a PPRC path could use, seen from its local port.
 */
public class NIPPRCCandidateConnectionImpl implements Serializable
{
  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;

  private NIHostPortID localPort;

  /**
   * Constructor
   * @param localPort
   */
  public NIPPRCCandidateConnectionImpl(NIHostPortID localPort)
  {
    this.localPort = localPort;
  }

  /**
   * @return the local port
   */
  public NIHostPortID getLocalPort()
  {
    return localPort;
  }
}
