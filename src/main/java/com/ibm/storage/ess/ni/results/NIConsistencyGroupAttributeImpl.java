/*
 * Holds an LSS identifier, a timeout and a validity flag exactly as passed to the constructor,
 * with one getter for each and a colon-separated toString.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIConsistencyGroupAttribute;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

/**
 * Implements NIConsistencyGroupAttribute
 *
 */
public class NIConsistencyGroupAttributeImpl implements NIConsistencyGroupAttribute, Serializable
{
  
  /**
	* Logger
	*/
  private static final Logger logger = NILoggerFactory.getLogger(NIConsistencyGroupAttributeImpl.class);

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;
  
  /**
   * Instance variables
   */
  private NILSSID lss;
  /**
   * Neither value is checked: a zero or negative timeout and a false flag are stored and returned
   * as given.
   */
  private long timeOut;
  private boolean valid;

  /**
   * Constructor
   * @param lss
   * @param timeOut
   * @param valid
   */
  public NIConsistencyGroupAttributeImpl(NILSSID lss, long timeOut, boolean valid)
  {
    this.lss = lss;
    this.timeOut = timeOut;
    this.valid = valid;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NIConsistencyGroupAttribute#getLSS()
   */
  public NILSSID getLSS()
  {
    return lss;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NIConsistencyGroupAttribute#getTimeOut()
   */
  public long getTimeOut()
  {
    return timeOut;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.results.NIConsistencyGroupAttribute#isValid()
   */
  public boolean isValid()
  {
    return valid;
  }

  /**
   * To String override
   */
  public String toString()
  {
    // Set string buffer with data
    StringBuffer buf = new StringBuffer();
    // Produces lss:timeOut:valid. For example, a timeout of 30 and true give "<lss text>:30:true".
    // A null lss prints as "null" through append(Object) instead of throwing.
    buf.append(lss).append(":").append(timeOut).append(":").append(valid);
    return buf.toString();
  }

}
