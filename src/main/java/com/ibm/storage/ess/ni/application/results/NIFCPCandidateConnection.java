package com.ibm.storage.ess.ni.application.results;

import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NIFCPPortID;

/**
 * A fibre channel port that a PPRC path could use.
 */
public interface NIFCPCandidateConnection {

    /**
     * @return the attached port
     */
    public NIFCPPortID getAttachedPort();

    /**
     * @return the link destination address of the attached port
     */
    public String getLinkDestinationAddress();

    /**
     * @return the storage unit of the attached port
     */
    public NIESSID getAttachedESS();
}
