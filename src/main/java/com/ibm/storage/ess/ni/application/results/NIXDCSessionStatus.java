/*
 * Declares a raw query result that hands back XDC session status as an int array.
 */
package com.ibm.storage.ess.ni.application.results;

public interface NIXDCSessionStatus extends NIRawQueryResult {
    public int[] getRawData();
}
