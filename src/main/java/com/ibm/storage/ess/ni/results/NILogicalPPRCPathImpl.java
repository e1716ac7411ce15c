/*
 * Records one logical path from a source LSS to a target: target LSS number, SSID, sequence
 * number, local and destination ports, a state value and the target WWNN. All of these are set by
 * the single constructor and returned unchanged by the getters. toString joins them into one line
 * and returns "ERROR" if building that line fails.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath;
import com.ibm.storage.ess.ni.identifiers.NIHostPortID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIResourceID;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

/**
 * NILogicalPPRCPathImpl
 *
 */
public class NILogicalPPRCPathImpl implements NILogicalPPRCPath, Serializable
{

  /**
	* Logger
	*/
  private static final Logger logger = NILoggerFactory.getLogger(NILogicalPPRCPathImpl.class);

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;

  /**
   * Instance variables
   */
  private NILSSID sourceLSS = null;
  /**
   * These defaults never survive construction, because the only constructor assigns every field,
   * even when the argument is null.
   */
  private int targetLSS = -1;
  private int targetSSID = -1;
  private String targetSequenceNumber = "Unknown";
  private int state = 0xFFFF;
  private NIHostPortID localPort = null;
  private NIResourceID destinationPort = null;
  private long targetWWNN;

  /**
   * Constructor
   * @param sourceLSS
   * @param targetLSS
   * @param targetSSID
   * @param targetSequenceNumber
   * @param localPort
   * @param destinationPort
   * @param state
   * @param targetWWNN
   */
  public NILogicalPPRCPathImpl(NILSSID sourceLSS, int targetLSS, int targetSSID, String targetSequenceNumber, NIHostPortID localPort, NIResourceID destinationPort, int state, long targetWWNN)
  {
    this.sourceLSS = sourceLSS;
    this.targetLSS = targetLSS;
    this.targetSSID = targetSSID;
    this.targetSequenceNumber = targetSequenceNumber;
    this.localPort = localPort;
    this.destinationPort = destinationPort;
    this.state = state;
    this.targetWWNN = targetWWNN;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getSourceLSS()
   */
  public NILSSID getSourceLSS()
  {
    return sourceLSS;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getTargetLSSNumber()
   */
  public int getTargetLSSNumber()
  {
    return targetLSS;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getTargetSSID()
   */
  public int getTargetSSID()
  {
    return targetSSID;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getState()
   */
  public int getState()
  {
    return state;
  }

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getPort()
	 */
	public NIHostPortID getPort() {
		return localPort;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getDestinationPort()
	 */
	public NIResourceID getDestinationPort() {
		return destinationPort;
	}

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getTargetSequenceNumber()
   */
  public String getTargetSequenceNumber()
  {
    return targetSequenceNumber;
  }

  /* (non-Javadoc)
	 * @see com.ibm.storage.ess.ni.application.results.NILogicalPPRCPath#getTargetWWNN()
	 */
	public long getTargetWWNN() 
	{
		return targetWWNN;
	}

	/**
   * To String override
   */
  public String toString()
  {
    try
    {
      // Example: target sequence "ABC", target LSS 5, SSID 0x1f00 and WWNN 0x10 give the remote
      // part "ABC.5.0x1f00", then the destination port text, then ".0x10". The LSS and state print
      // in decimal. A negative SSID is sign-extended by Long.toHexString, so -1 prints as
      // 0xffffffffffffffff.
      return "" + ":Local:" + sourceLSS.toString() + localPort.toString() + ":Remote:" + targetSequenceNumber + "." + targetLSS + ".0x" + Long.toHexString(targetSSID) + destinationPort.toString() + ".0x" + Long.toHexString(targetWWNN) + ":State:" + state;
    }
    catch (Exception e)
    {
      // A null sourceLSS, localPort or destinationPort throws NullPointerException while building
      // the string. It is logged here, and the method then falls through to "ERROR".
      logger.throwable(e);
    }
    return "ERROR";
  }
}
