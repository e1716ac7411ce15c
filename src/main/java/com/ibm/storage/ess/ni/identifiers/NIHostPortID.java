package com.ibm.storage.ess.ni.identifiers;

/**
 * The base of the identifiers of a storage unit's host ports.
 */
public abstract class NIHostPortID extends NIResourceID
{

	private static final long serialVersionUID = 1L;

}
