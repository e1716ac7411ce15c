/*
 * Declares a raw query result that hands back XDC increment status as an int array.
 */
package com.ibm.storage.ess.ni.application.results;

public interface NIXDCIncrementStatus extends NIRawQueryResult {
    public int[] getRawData();
}
