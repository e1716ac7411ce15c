package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIAsyncPPRCStatus;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

/**
 * NIAsyncPPRCStatusImpl
 *
 */
public class NIAsyncPPRCStatusImpl extends NIAsyncPPRCResultImpl implements NIAsyncPPRCStatus, Serializable
{

  /**
	* Logger
	*/
  private static final Logger logger = NILoggerFactory.getLogger(NIAsyncPPRCStatusImpl.class);

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;

  /**
   * Instance variables
   */
  private long code = 0;
  private int[] rawData;

  /**
   * Constructor; success is derived from a zero code
   * @param rawData
   * @param code
   */
  public NIAsyncPPRCStatusImpl(int[] rawData, long code)
  {
    // A code of 0 means success. Any other code, including a negative one, means failure.
    super(code == 0, code);
    // The array is kept by reference, and getRawData returns that same array, so changes made by
    // either side are shared.
    this.rawData = rawData;
  }

  /**
   * Constructor
   * @param rawData
   * @param code
   * @param success
   */
  public NIAsyncPPRCStatusImpl(int[] rawData, long code, boolean success)
  {
    // Success is taken as given and need not agree with the code.
    super(success, code);
    this.rawData = rawData;
  }


  /* 
   * @see com.ibm.storage.ess.ni.application.results.NIAsyncPPRCStatus#getRawData()
   */
  public int[] getRawData()
  {

    return rawData;
  }

}
