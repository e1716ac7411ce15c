/*
 * Records whether an operation succeeded along with its numeric code; a successful result always
 * has its code set to zero.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIResult;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

public class NIResultImpl implements NIResult, Serializable{
	private final static Logger logger = NILoggerFactory.getLogger(NIResultImpl.class);
	private boolean success=false;
	private long errorCode=1L;
	
	private static final long serialVersionUID =1L;
	
	/**
	 * Success discards the given code: new NIResultImpl(true, 5) reports getCode() as 0, while
	 * (false, 5) keeps 5.
	 */
	public NIResultImpl(boolean success, long errorCode)
	{
		this.success = success;
		if (success)
			this.errorCode=0L;
		else
			this.errorCode=errorCode;
	}
	
	public boolean isSuccessful()
	{
		return this.success;
	}

	public long getCode() {
		return this.errorCode;
	}

	/**
	 * Prints as success:code, for example false:5.
	 */
	public String toString()
	{
		return this.success + ":" + this.errorCode;
	}
	
	
	
}
