package com.ibm.storage.ess.ni.results;

/**
 * The result of an asynchronous PPRC request.
 */
public class NIAsyncPPRCResultImpl extends NIResultImpl
{
	private static final long serialVersionUID = 1L;

	public NIAsyncPPRCResultImpl(boolean success, long errorCode)
	{
		super(success, errorCode);
	}
}
