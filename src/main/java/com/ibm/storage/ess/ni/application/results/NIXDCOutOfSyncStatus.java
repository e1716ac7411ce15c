/*
 * Declares a raw query result that hands back XDC out-of-sync status as an int array.
 */
package com.ibm.storage.ess.ni.application.results;

public interface NIXDCOutOfSyncStatus extends NIRawQueryResult {
    public int[] getRawData();
}
