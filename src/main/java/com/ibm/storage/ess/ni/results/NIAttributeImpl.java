package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.ni.application.results.NIAttribute;

import java.io.Serializable;

/**
 * The base of the attributes of copy relationships.
 */
public abstract class NIAttributeImpl implements NIAttribute, Serializable
{
	private static final long serialVersionUID = 1L;
}
