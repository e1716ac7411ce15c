package com.ibm.storage.ess.ni.identifiers;

import java.io.Serializable;

/**
 * The base of the identifiers of a storage unit's resources.
 */
public abstract class NIResourceID implements Comparable, Serializable
{

	private static final long serialVersionUID = 1L;

    /**
     * This method is defined by the Comparable interface, and provides for natural ordering
     *
     * @param aThat The object to be compared to this
     *
     * @return a negative integer, zero, or a positive integer as this object
     *          is less than, equal to, or greater than, the specified object.
     */
    public abstract int compareTo(Object aThat);

    /**
     * Checks whether this identifier is valid; subclasses that check something override it.
     *
     * @return true
     */
    public boolean isValid()
    {
        return true;
    }

}
