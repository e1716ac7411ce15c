package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIFCPCandidateConnection;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NIFCPPortID;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

/**
 * NIFCPCandidateConnectionImpl
 *
 */
public class NIFCPCandidateConnectionImpl extends NIPPRCCandidateConnectionImpl implements NIFCPCandidateConnection, Serializable
{

  /**
	* Logger
	*/
  private static final Logger logger = NILoggerFactory.getLogger(NIFCPCandidateConnectionImpl.class);

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;

  /**
   * instance variables
   */
  private NIFCPPortID attachedPort;

  /**
   * Constructor
   * @param localPort
   * @param attachedPort
   */
  public NIFCPCandidateConnectionImpl(NIFCPPortID localPort, NIFCPPortID attachedPort)
  {
            super(localPort);
    this.attachedPort = attachedPort;
  }

  /*
   * @see com.ibm.storage.ess.ni.application.results.NIFCPCandidateConnection#getAttachedPort()
   */
  public NIFCPPortID getAttachedPort()
  {
    return attachedPort;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NIFCPCandidateConnection#getLinkDestinationAddress()
   */
  public String getLinkDestinationAddress()
  {
    String linkDestinationAddress = null;
    // With no attached port, the address is null.
    if (attachedPort != null)
    {
      // These are the lowercase hex digits of the attached port ID, with no prefix.
      String portHex = Integer.toHexString(attachedPort.getPortID());
      // Fewer than four hex digits get zeros in front up to four: 0x1a gives "001a", and 0x5
      // gives "0005". Four or more digits are kept as they are.
      if (portHex.length() < 4)
      {
        linkDestinationAddress = "0000".substring(portHex.length()) + portHex;
      }
      else
      {
        linkDestinationAddress = portHex;
      }
    }

    return linkDestinationAddress;
  }


  /* 
   * @see com.ibm.storage.ess.ni.application.results.NIFCPCandidateConnection#getAttachedESS()
   */
  public NIESSID getAttachedESS()
  {
    NIESSID attachedESS = null;
    if (attachedPort != null)
    {
      attachedESS = attachedPort.getESS();
    }
    return attachedESS;
  }

  /**
   * toString
   */
  public String toString()
  {
    // Like the getters, this takes a missing attached port as valid, and prints "null".
    return String.valueOf(attachedPort);
  }
}
