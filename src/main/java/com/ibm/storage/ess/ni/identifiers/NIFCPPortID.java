package com.ibm.storage.ess.ni.identifiers;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

/**
 * This class is a unique object used to identify a fibre channel host port to a Shark.  This
 * Identifier contains the ESS and an int port ID.
 */
public class NIFCPPortID extends NIHostPortID
{

    private static final Logger logger = NILoggerFactory.getLogger(NIFCPPortID.class);

	private static final long serialVersionUID = 1L;

	private NIESSID ess;

    private int portID;

    /**
     * Constructor for the host port id object.
     * 
     * @param ess  the ESS the port belongs to.
     * @param portID  the port number doing the access.
     */
    public NIFCPPortID(NIESSID ess, int portID)
    {
        this.ess = ess;
        this.portID = portID;
    }

    /**
     * Getter for the ESS.
     * 
     * @return the ESS ID.
     */
    public NIESSID getESS()
    {
        return this.ess;
    }

    /**
     * Getter for the port id.
     * 
     * @return the int field for the port id.
     */
    public int getPortID()
    {
        return this.portID;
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
        final int BIGGER = 1;

        // If the other HostPort is a ESCON Host Port then we know that
        // we must be bigger

        if (aThat instanceof NIESCONPortID){
            // Fibre channel ports always sort after ESCON ports. NIESCONPortID.compareTo matches
            // this by returning -1 when given a fibre port.
            return BIGGER;
        }


        // Any argument that is not an NIESCONPortID must be an NIFCPPortID. Both ESS values must
        // be non-null, and ports are ordered by ESS first.
        int comparison = this.ess.compareTo(((NIFCPPortID) aThat).getESS());
        if (comparison != 0)
        {
            return comparison;
        }
        // Within the same ESS, ports order by port number: port 9 against port 2 gives 7.
        return this.portID - ((NIFCPPortID)aThat).getPortID();
        
    }


    /**
     *
     * @return String A string containing the attributes of this object
     */
    public String toString()
    {
        return "NIFCPPortID: " + this.ess + ":" + this.portID;
    }

}
