package com.ibm.storage.ess.ni.application.results;

import com.ibm.storage.ess.ni.identifiers.NIResourceIDPair;

/**
 * A copy relationship between a source and a target resource.
 */
public interface NIRelationship {

    /**
     * @return the pair of source and target resource ids
     */
    public NIResourceIDPair getResourcePair();

    /**
     * @return the attributes of the relationship
     */
    public NIAttribute getAttributes();
}
