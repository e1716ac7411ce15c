package com.ibm.storage.ess.ni.identifiers;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

/**
 * This class contains an identifier for a Logical Subsystem. This Identifier contains the ESS
 * of the LSS and multiple integer fields.
 */
public class NILSSID extends NIResourceID
{

    private static final Logger logger = NILoggerFactory.getLogger(NILSSID.class);

    public static final int SSID_UNKNOWN = -1;

    public static final int SSID_DEFAULT = 0x0000;

    /**
     * isValid() accepts LSS numbers from MIN_LSS_NUMBER up to this value, which is 0 to 31.
     */
    public static final int MAX_2105_LSS_NUMBER = 0x001f;

    public static final int MIN_LSS_NUMBER = 0x0000;
    
	private static final long serialVersionUID = 1L;

	private NIESSID ess;

    private int lssNumber;
    
    private int ssid;


    /**
     * Creates a new instance of a LSSID. This Resource id has three components
     * <dl>
     * <dt> ESS</dt>
     * <dd> the ESS that contains the logical subsystem</dd>
     * <dt> LSS number</dt>
     * <dd> the number of the logical subsystem within the ESS</dd>
     * <dt> SSID</dt>
     * <dd> the subsystem id</dd>
     * </dl>
     */
 
    public NILSSID(NIESSID ess, int lssNumber, int ssid)
    {
        this.ess = ess;
        this.lssNumber = lssNumber;
        this.ssid = ssid;
    }


    /**
     * Getter for the ESS
     */
    public NIESSID getESS()
    {
        return this.ess;
    }

    /**
     * Getter for the LSS Number
     */
    public int getLSSNumber()
    {
        return this.lssNumber;
    }
    
    /**
     * Getter for the SSID
     */
    public int getSSID()
    {
        return this.ssid;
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

        // Ordering uses the ESS, then the LSS number. The SSID is ignored, so two IDs that differ
        // only in SSID compare as 0.
        int comparison = this.ess.compareTo(((NILSSID) aThat).getESS());
        if (comparison != 0)
        {
            return comparison;
        }
        return this.lssNumber - ((NILSSID) aThat).getLSSNumber();

   }

    public boolean isValid()
    {
        // When the LSS number is in range, ess.isValid() is called, so the ESS must then be
        // non-null.
        return (this.lssNumber <= MAX_2105_LSS_NUMBER &&
                this.lssNumber >= MIN_LSS_NUMBER  &&
                this.ess.isValid());
    }
   
    public String toString()
    {
        StringBuffer builder = new StringBuffer();
        if (this.ess == null)
        {
            // A null ESS still prints, giving "UnknownSequence." followed by the LSS number.
            builder.append("UnknownSequence");
        }
        else
        {
            builder.append(ess.toString());
        }
        builder.append('.');
        builder.append(this.lssNumber);
        builder.append(".0x");
        // The LSS number prints in decimal and the SSID in hex: LSS 5 with SSID 0x1A gives
        // ".5.0x1a". SSID_UNKNOWN widens to a long and prints as ffffffffffffffff.
        builder.append(Long.toHexString(this.ssid));
        return builder.toString();
    }

}
