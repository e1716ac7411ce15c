package com.ibm.storage.ess.ni.application.results;

/**
 * The result of a request to the server.
 */
public interface NIResult {

    /**
     * @return true if the request succeeded
     */
    public boolean isSuccessful();

    /**
     * @return the result code, 0 on success
     */
    public long getCode();
}
