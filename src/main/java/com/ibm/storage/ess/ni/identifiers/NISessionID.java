package com.ibm.storage.ess.ni.identifiers;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.exception.NIParameterInvalidServerException;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

/**
 * This class contains an identifier for a ESS Mirroring Session Identifier.  This
 * Identifier contains multiple integer fields.
 */
public class NISessionID extends NIResourceID
{

    private static final Logger logger = NILoggerFactory.getLogger(NISessionID.class);

    private static final long serialVersionUID = 1L;
    /**
     * validate() accepts session numbers from 1 to 255 inclusive.
     */
    private static final int MIN_SESSION_NUM = 1;
    private static final int MAX_SESSION_NUM = 0xff;
    public static final int XDC_SESSION = 0x40;
    public static final int XRC_SESSION = 0x10;
    public static final int PPRC_SESSION = 0x20;
    public static final int FLC_SESSION = 0x30;
    
    private int sessionType;
    
    private int sessionNum;

    // Constructors
    public NISessionID(int sessionType, int sessionNum) throws NIParameterInvalidServerException  {
        // Only XDC_SESSION passes isValid(). Any other type, including the XRC, PPRC and FLC
        // constants, throws with code 2 and the rejected type. The session number is not
        // range-checked here.
        if (!isValid(sessionType)) {
            throw new NIParameterInvalidServerException(
                        2, new Integer(sessionType));
        }
        this.sessionType = sessionType;
        this.sessionNum = sessionNum;
   }


    private boolean isValid(int sessionType) {
        boolean valid = false;
        if (sessionType == XDC_SESSION) {
            valid = true;
        }
        return valid;
    }

    /**
     * Getter for the Type of this Session
     */
    public int getSessionType()
    {
        return this.sessionType;
    }

    /**
     * Getter for the Session Number
     */
    public int getSessionNumber()
    {
        return this.sessionNum;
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
        NISessionID nisessionid = (NISessionID) aThat;

        int result;
        // Sessions order by session number first, then by session type.
        result = this.sessionNum - nisessionid.sessionNum;
        if (result == 0) {
            result = this.sessionType - nisessionid.sessionType;
        }
        return result;
    }

    public static int getESSSessionID(int sequenceNumber, int sessionNumber) {
        // This places the sequence number above an 8-bit session number: sequence 0x12 with
        // session 0x05 gives 0x1205. A session number above 0xff overlaps the sequence bits.
        return (sequenceNumber << 8) | sessionNumber;
    }
    
    public static boolean validate(int sessionNumber) {
        return ((sessionNumber >= MIN_SESSION_NUM) && (sessionNumber<=MAX_SESSION_NUM));
    }


    public String toString() {
        // Type and number print back to back in unpadded hex: type 0x40 with number 5 gives
        // "0x405", and with number 0x15 gives "0x4015".
        return "SessionID: 0x" + Integer.toHexString(this.sessionType) + Integer.toHexString(this.sessionNum);
    }
}
