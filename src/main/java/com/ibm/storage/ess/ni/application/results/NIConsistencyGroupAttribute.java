package com.ibm.storage.ess.ni.application.results;

import com.ibm.storage.ess.ni.identifiers.NILSSID;

/**
 * The consistency group attributes of a logical subsystem.
 */
public interface NIConsistencyGroupAttribute {

    /**
     * @return the logical subsystem
     */
    public NILSSID getLSS();

    /**
     * @return the consistency group time-out
     */
    public long getTimeOut();

    /**
     * @return true if the attributes are valid
     */
    public boolean isValid();
}
