package com.ibm.storage.ess.ni.identifiers;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

/**
 * This class is a unique identifier for a Switch Port. This Identifier contains a Switch Id and a byte port number.
 */
public class NISwitchPortID extends NIResourceID
{

    private static final Logger logger = NILoggerFactory.getLogger(NISwitchPortID.class);

	private static final long serialVersionUID = 1L;

	private NISwitchID switchID;

	/**
	 * The port is held as a signed byte, so ports 0x80 to 0xff are negative in Java.
	 */
	private byte port;

    /**
     * Constructor for the Switch Port ID.
     * 
     * @param switchID Switch ID.
     * @param port port ID of the switch.
     */
    public NISwitchPortID(NISwitchID switchID, byte port)
    {
        this.switchID = switchID;
        this.port = port;
    }

    /**
     * Getter for the Switch ID.
     * 
     * @return the switch ID.
     */
    public NISwitchID getSwitch()
    {
        return this.switchID;
    }

    /**
     * Getter for port id.
     * 
     * @return the port id.
     */
    public byte getPort()
    {
        return this.port;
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

        NISwitchPortID that = (NISwitchPortID) aThat;

        // The switch ID decides the order first, and the port only breaks ties.
        int comparison = this.switchID.compareTo(that.switchID);
        if (comparison == EQUAL)
        {
            // Ports compare as signed bytes, so port 0x80 (-128) sorts before port 0x01.
            if (this.port == that.port)
            {
                return EQUAL;
            }
            else if (this.port < that.port)
            {
                return SMALLER;
            }
            else
            {
                return BIGGER;
            }
        }
        return comparison;
    }


    /**
     *
     * @return String A string containing the attributes of this object
     */
    public String toString()
    {
        // Integer.toHexString sign-extends the byte: port 0x1f prints "1f", but port 0x80 prints
        // "ffffff80".
        return this.switchID + ":" + Integer.toHexString(this.port);
    }

}
