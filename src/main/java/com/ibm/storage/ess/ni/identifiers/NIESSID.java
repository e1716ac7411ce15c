package com.ibm.storage.ess.ni.identifiers;

/**
 * This class identifies a storage unit (ESS) by its sequence number.
 */
public class NIESSID extends NIResourceID
{

	private static final long serialVersionUID = 1L;

	private String sequenceNumber;

    /**
     * Constructor for the ESS id.
     *
     * @param sequenceNumber the sequence number of the storage unit.
     */
    public NIESSID(String sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Getter for the sequence number.
     *
     * @return the sequence number.
     */
    public String getSequenceNumber()
    {
        return this.sequenceNumber;
    }

    /**
     * Orders ESS ids by sequence number.
     *
     * @param aThat The object to be compared to this
     *
     * @return a negative integer, zero, or a positive integer as this object
     *          is less than, equal to, or greater than, the specified object.
     */
    public int compareTo(Object aThat)
    {
        return this.sequenceNumber.compareTo(((NIESSID) aThat).getSequenceNumber());
    }

    /**
     * @return true when the sequence number is neither null nor empty
     */
    public boolean isValid()
    {
        return (this.sequenceNumber != null && this.sequenceNumber.length() > 0);
    }

    public String toString()
    {
        return this.sequenceNumber;
    }

}
