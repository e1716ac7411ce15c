package com.ibm.storage.ess.ni.application.results;

/**
 * The attributes of a copy relationship.
 */
public interface NIAttribute {

    /**
     * @return true if the attributes are valid
     */
    public boolean isValid();
}
