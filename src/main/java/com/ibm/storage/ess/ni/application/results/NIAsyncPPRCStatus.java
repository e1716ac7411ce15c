/*
 * Declares a raw query result that hands back asynchronous PPRC status as an int array.
 */
package com.ibm.storage.ess.ni.application.results;

public interface NIAsyncPPRCStatus extends NIRawQueryResult {
    public int[] getRawData();
}
