package com.ibm.storage.ess.ni.identifiers;

/**
 * This class identifies a volume by its LSS and its volume number within the LSS.
 */
public class NIVolumeID extends NIResourceID
{

	private static final long serialVersionUID = 1L;

	private NILSSID lss;

    private int volNumber;

    /**
     * Constructor for the volume id.
     *
     * @param lss the LSS that holds the volume.
     * @param volNumber the number of the volume within the LSS.
     */
    public NIVolumeID(NILSSID lss, int volNumber)
    {
        this.lss = lss;
        this.volNumber = volNumber;
    }

    /**
     * Getter for the LSS.
     *
     * @return the LSS id.
     */
    public NILSSID getLSS()
    {
        return this.lss;
    }

    /**
     * Getter for the volume number.
     *
     * @return the volume number.
     */
    public int getVolNumber()
    {
        return this.volNumber;
    }

    /**
     * Orders volume ids by LSS, then by volume number.
     *
     * @param aThat The object to be compared to this
     *
     * @return a negative integer, zero, or a positive integer as this object
     *          is less than, equal to, or greater than, the specified object.
     */
    public int compareTo(Object aThat)
    {
        NIVolumeID that = (NIVolumeID) aThat;
        int comparison = this.lss.compareTo(that.getLSS());
        if (comparison != 0)
        {
            return comparison;
        }
        return this.volNumber - that.getVolNumber();
    }

    /**
     * @return true when the LSS is valid
     */
    public boolean isValid()
    {
        return this.lss.isValid();
    }

    public String toString()
    {
        return this.lss + "." + Integer.toHexString(this.volNumber);
    }

}
