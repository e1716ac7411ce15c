package com.ibm.storage.ess.ni.application.results;

import java.util.List;

/**
 * The result of a logical configuration query.
 */
public interface NIConfigQueryResult extends NIResult {

    /**
     * @return the resources found
     */
    public List getResourceList();
}
