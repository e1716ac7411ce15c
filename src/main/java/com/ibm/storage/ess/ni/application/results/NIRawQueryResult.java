package com.ibm.storage.ess.ni.application.results;

/**
 * The result of a query whose data is returned undecoded.
 */
public interface NIRawQueryResult extends NIResult {
}
