package com.ibm.storage.ess.ni.identifiers;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

/**
 * This class is a unique identifier for a switch. The information in the SwitchID is populated in all 
 * 4 fields manufacturer, type, model and sequence. Those four fields in different combinations provide 
 * a unique identifier for a switch. 
 * The manufacturer specifies the manufacturer of the switch device, for example Brocade, Cisco, etc. 
 * The type is specific to the switch technology family. Examples include SAN32M-2, a 2 Gigabyte/sec version 
 * of the SAN32M from McData. The model is the vendor model number used in inventory such as 248201, or 041936 
 * embedded in the EC levels. The sequence is the assigned sequence number of the switch.
 */
public class NISwitchID extends NIResourceID
{

    private static final Logger logger = NILoggerFactory.getLogger(NISwitchID.class);

    /**
     * Together, manufacturer, type, model and sequence form the identity that compareTo orders by.
     */
    private String manufacturer;

    private String type;

    private String model;

    private String sequence;


    private static final long serialVersionUID = 1L;



    /**
     * Constructor for the Switch ID. 
     * 
     * @param manufacturer - The vendor that manufactured this switch.
     * @param type - The type of the switch.
     * @param model - The model of the switch
     * @param sequence - Assigned sequence number of the switch.
     */
    public NISwitchID(String manufacturer, String type, String model, String sequence)
    {
        // Fields are stored exactly as given, with no null or format checks.
        this.manufacturer = manufacturer;
        this.type = type;
        this.model = model;
        this.sequence = sequence;
    }

    /**
     * Getter for the manufacturer
     * 
     * @return the manufacturer
     */
    public String getManufacturer()
    {
        return this.manufacturer;
    }

    /**
     * Getter for the type
     * 
     * @return the type
     */
    public String getType()
    {
        return this.type;
    }


    /**
     * Getter for the model
     * 
     * @return the model
     */
    public String getModel()
    {
        return this.model;
    }


    /**
     * Getter for the sequence
     * 
     * @return the sequence
     */
    public String getSequence()
    {
        return this.sequence;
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

        NISwitchID that = (NISwitchID) aThat;

        // This compares manufacturer, then type, model and sequence, stopping at the first
        // difference. All four fields must be non-null in both IDs. Ordering uses
        // String.compareTo, so "10" sorts before "9" and uppercase sorts before lowercase.
        int comparison = this.manufacturer.compareTo(that.manufacturer);
        if (comparison == EQUAL)
        {
            comparison = this.type.compareTo(that.type);
            if (comparison == EQUAL)
            {
                comparison = this.model.compareTo(that.model);
                if (comparison == EQUAL)
                {
                    comparison = this.sequence.compareTo(that.sequence);
                }
            }
        }
        return comparison;
    }

    public String toString()
    {
        // Fields are joined with '.', and a null field prints as "null".
        return this.manufacturer + "." + this.type + "." + this.model + "." + this.sequence;
    }

}
