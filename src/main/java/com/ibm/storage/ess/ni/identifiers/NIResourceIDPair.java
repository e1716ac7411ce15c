package com.ibm.storage.ess.ni.identifiers;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;

/**
 * This class is a pair of resouce Identifiers.
 */
public class NIResourceIDPair implements Serializable
{

    private static final Logger logger = NILoggerFactory.getLogger(NIResourceIDPair.class);

	private static final long serialVersionUID = 1L;

	private NIResourceID source;

    private NIResourceID target;


    /**
     * Constructor with the source and target specified
     *
     * @param source    The source resource ID
     * @param target    The target resource ID
     */
    public NIResourceIDPair(NIResourceID source, NIResourceID target)
    {
        this.source = source;
        this.target = target;
    }

    /**
     *
     * @return NIResourceID the source resource ID
     */
    public NIResourceID getSource()
    {
        return this.source;
    }

    /**
     *
     * @return NIResourceID the target resource ID
     */
    public NIResourceID getTarget()
    {
        return this.target;
    }

    
    /**
     * This method is defined by the Comparable interface, and provides for natural ordering
     *
     * @param aThat The object to be compared to this
     *
     * @return a negative integer, zero, or a positive integer as this object
     *          is less than, equal to, or greater than, the specified object. (Refer to Comparable interface for
     *          more information.)
     */
    public int compareTo(Object aThat)
    {
        final int EQUAL = 0;
        final int BIGGER = 1;
        final int SMALLER = -1;
        NIResourceIDPair that = (NIResourceIDPair) aThat;
        // If the other pair has a null where this pair has an ID, this pair is bigger, so null
        // sorts before any ID. These checks come before any source comparison. A null source
        // decides first; a null target decides only where both sources are null or both are set.
        if ((that.getSource() == null && this.getSource() != null) ||
            ((this.getSource() == null) == (that.getSource() == null) &&
             that.getTarget() == null && this.getTarget() != null))
        {
            return BIGGER;
        }
        // This is the mirror case: a null in this pair where the other pair has an ID sorts this
        // pair first.
        if ((this.getSource() == null && that.getSource() != null) ||
            (this.getTarget() == null && that.getTarget() != null))
        {
            return SMALLER;
        }
        int comparison = EQUAL;
        // if source in both are null
        // then compare targets, if they are both null we are equal
        if (this.getSource() == null && that.getSource() == null)
        {
            // After the checks above, the sources are either both null or both non-null. Two null
            // sources count as equal, and the targets then decide.
            comparison = EQUAL;
        }
        else
        {
            comparison = this.source.compareTo(that.getSource());
        }

        if (comparison != EQUAL)
        {
            return comparison;
        }
        if (this.getTarget() == null && that.getTarget() == null)
        {
            // Sources are equal and both targets are null, so the pairs are equal.
            return EQUAL;
        }
        return this.target.compareTo(that.getTarget());
    }


    /**
     * Checks to see if this Pair has valid IDs, a null ID is considered valid
     *
     * @return boolean true if the resource IDs are valid
     */
    public boolean isValid()
    {
        // A null source or target counts as valid. Only non-null IDs are asked for their own
        // validity.
        return ((source == null || source.isValid()) && (target== null ||target.isValid()));
    }


    /**
     *
     * @return String A string containing the attributes of this object
     */
    public String toString()
    {

        return this.source  + ":" + this.target;
    }

    /**
     * Overrides the default Object.equals() in order to provide value semantic behavior for this type.
     *
     * @param   obj the reference object with which to compare.
     *
     * @return  <code>true</code> if this object is the same as the obj argument; <code>false</code> otherwise.
     */
    public boolean equals(Object obj)
    {
        // Equality follows compareTo, and an object that is not an NIResourceIDPair is never equal.
        // Two pairs with nulls in the same places and otherwise equal IDs are equal.
        return obj instanceof NIResourceIDPair && this.compareTo(obj) == 0;
    }

    /**
     * Overrides the default Object.hashCode() so that equal pairs hash alike. The IDs compare by
     * value but hash by identity, so only the places of the nulls and the classes of the IDs count.
     *
     * @return  a hash code for this pair
     */
    public int hashCode()
    {
        return 31 * (source == null ? 0 : source.getClass().getName().hashCode())
            + (target == null ? 0 : target.getClass().getName().hashCode());
    }



}
