/*
 * Pairs the resource identifiers a copy operation acted on with a success flag and code, which are
 * passed to NIResultImpl.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NICopyResult;
import com.ibm.storage.ess.ni.identifiers.NIResourceIDPair;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

/**
 * Implements NICopyResult interface
 *
 */
public class NICopyResultImpl extends NIResultImpl implements NICopyResult, Serializable
{

  /**
	* Logger 
	*/
  private static final Logger logger = NILoggerFactory.getLogger(NICopyResultImpl.class);

  // resource
  private NIResourceIDPair resourcePair = null;

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;

  // constructor
  public NICopyResultImpl(NIResourceIDPair resourcePair, boolean success, long code)
  {
    super(success, code);
    this.resourcePair = resourcePair;
  }
  
  /* 
   * @see com.ibm.storage.ess.ni.application.results.NICopyResult#getResourcePair()
   */
  public NIResourceIDPair getResourcePair()
  {
    return resourcePair;
  }

  /**
   * To String override
   */
  public String toString()
  {
    // Shows only the resource pair, not success or code. A null pair makes this throw
    // NullPointerException.
    return resourcePair.toString();
  }
}
