/*
 * Wraps a raw int array of increment status, while the NIXDCResultImpl superclass receives the
 * success flag and error code.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIXDCIncrementStatus;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

public class NIXDCIncrementStatusImpl extends NIXDCResultImpl implements NIXDCIncrementStatus, Serializable {
	private final static Logger logger = NILoggerFactory.getLogger(NIXDCIncrementStatusImpl.class);
	private int[] rawData=null;
	
	private static final long serialVersionUID =1L;
	
	/**
	 * Derives success from the code alone: 0 counts as success and any other value as failure.
	 */
	public NIXDCIncrementStatusImpl(int[] rawData, long errorCode)
	{
		super ((errorCode == 0), errorCode);
		this.rawData = rawData;
	}

	/**
	 * Lets the caller set success independently of the error code.
	 */
	public NIXDCIncrementStatusImpl(int[] rawData, long errorCode, boolean success)
	{
		super (success, errorCode);
		this.rawData = rawData;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes made by one caller are seen by the
	 * others.
	 */
	public int[] getRawData() {
		return rawData;
	}
}
