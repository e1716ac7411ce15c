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
      String tmp = Integer.toHexString(attachedPort.getPortID());
      // Two hex digits get "00" in front and any other length gets "000": 0x1a gives "001a", and
      // 0x5 gives "0005".
      if (tmp.length() == 2)
      {
        linkDestinationAddress = "00" + tmp;
      }
      else
      {
        linkDestinationAddress = "000" + tmp;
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
    // Unlike the getters, this requires a non-null attached port.
    return attachedPort.toString();
  }
}
