package com.ibm.storage.ess.ni.results;

/**
 * The result of an XDC (extended distance copy) request.
 */
public class NIXDCResultImpl extends NIResultImpl
{
	private static final long serialVersionUID = 1L;

	public NIXDCResultImpl(boolean success, long errorCode)
	{
		super(success, errorCode);
	}
}
