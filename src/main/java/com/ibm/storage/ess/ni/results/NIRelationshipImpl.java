/*
 * Pairs a resource ID pair with its attribute object so both travel together as one relationship
 * result. The constructor stores both references as given and the getters return them.
 * getAttributes exposes the attributes only through the NIAttribute interface.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIAttribute;
import com.ibm.storage.ess.ni.application.results.NIRelationship;
import com.ibm.storage.ess.ni.identifiers.NIResourceIDPair;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

public class NIRelationshipImpl implements NIRelationship, Serializable{
	private final static Logger logger = NILoggerFactory.getLogger(NIRelationshipImpl.class);
	private NIResourceIDPair         pair       = null;
	private NIAttributeImpl attributes = null;

	private static final long serialVersionUID = 1L;

	public NIRelationshipImpl(NIResourceIDPair pair, NIAttributeImpl attributes)
	{
		this.pair = pair;
		this.attributes = attributes;
	}

	public NIResourceIDPair getResourcePair()
	{
		return pair;
	}

	public NIAttribute getAttributes()
	{
		return attributes;
	}

	public String toString()
	{
		// String concatenation prints a null part as "null", so a relationship built with a null
		// pair or null attributes still renders.
		return this.pair + ":" + this.attributes;
	}

}
