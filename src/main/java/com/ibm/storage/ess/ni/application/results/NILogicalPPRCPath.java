package com.ibm.storage.ess.ni.application.results;

import com.ibm.storage.ess.ni.identifiers.NIHostPortID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIResourceID;

/**
 * One logical path from a source LSS to a target LSS. getState returns one PATH_STATE_* value
 * rather than a bit mask. The defined states are 0 to 19 without 11 and 13, plus 0xFE (254) and
 * 0xFF (255) at the top of one byte. PATH_STATE_UNKNOWN is 0xFFFF (65535), outside that byte, for
 * any state matching none of the others. Target LSS number, target SSID and target WWNN are
 * primitives, so they can never be null. A missing value therefore has to be told apart by value,
 * not by null. The target sequence number is a String, and it equals
 * UNKNOWN_TARGET_ESS_SEQUENCE_NUMBER when no initial out-of-band query was made. Compare it with
 * equals, not with reference equality.
 */
public interface NILogicalPPRCPath {
    /**
     * Path is in an unknown state that does not match any of the other defined path states
     */
    public static final int PATH_STATE_UNKNOWN = 0xFFFF;

    /**
     * Path was never established.
     */
    public static final int PATH_STATE_NONE = 0;

    /**
     * Path is established and is operational
     */
    public static final int PATH_STATE_ESTABLSIHED = 1;

    /**
     * ESCON establish failed, escon path is currently not established
     */
    public static final int PATH_STATE_ESCON_FAILED = 2;

    /**
     * Path had a timeout failure during the execution of a peptp, path removed itself
     */
    public static final int PATH_STATE_TIMEOUT = 3;

    /**
     * Primary could not allocate the resources needed to establish the path
     */
    public static final int PATH_STATE_PRIMARY_NO_RESOURCES = 4;

    /**
     * Secondary could not allocate the resources needed to establish the path
     */
    public static final int PATH_STATE_SECONDARY_NO_RESOURCES = 5;

    /**
     * Secondary system serial number did not match the requested serial number
     */
    public static final int PATH_STATE_SECONDARY_MISMATCH = 6;

    /**
     * Secondary subsystem identifier did not match the requested one
     */
    public static final int PATH_STATE_SECONDARY_SS_MISMATCH = 7;

    /**
     * ESCON path established and then failed due to a failure notification maintenance service request from the ESCON link receiving the error
     */
    public static final int PATH_STATE_ESCON_LINK_OFFLINE = 8;
    
    /**
     * Path to secondary target LSS is down and will retry indefinitely
     */
    public static final int PATH_STATE_RETRY = 9;

    /**
     * Retry is exhausted and path to target LSS is down
     */
    public static final int PATH_STATE_CONFIGURATION_ERROR = 10;

    /**
     * Current state during the establish processing of a fibre channel path
     */
    public static final int PATH_STATE_ESTABLISH_FIBRE_CHANNEL = 12;

    /**
     * LSS path is down. Retry will continue indefinitely. Network connectivity problem or secondary LSS online but not connected to a host
     */
    public static final int PATH_STATE_FCP_DOWN = 14;

    /**
     * LSS path is down. Retry has been exhausted and should be reestablished. 
     * Network connectivity problem or secondary LSS online not connected to a host.
     */
    public static final int PATH_STATE_FCP_RETRY_EXCEEDED = 15;

    /**
     * An FCP port of the secondary target LSS cannot accommodate Remote Mirror & Copy FCP paths
     */
    public static final int PATH_STATE_FCP_SECONDARY_NOT_PPRC_CAPABLE = 16;

    /**
     * Remote CPU is offline or LSS volumes are offline
     */
    public static final int PATH_STATE_FCP_SECONDARY_UNAVAILABLE = 17;

    /**
     * Could not log in to a secondary target because maximum number of logins permitted for source LSS port has been exceeded
     */
    public static final int PATH_STATE_FCP_PRIMARY_LOGIN_EXCEEDED = 18;

    /**
     * Could not log in to a secondary target because it already has maximum number of logins permitted from other ports
     */
    public static final int PATH_STATE_FCP_SECONDARY_LOGIN_EXCEEDED = 19;    
    
    /**
     * FCP path is not properly configured
     */
    public static final int PATH_STATE_FCP_NOT_PROPERLY_CONFIGURED = 0xFE;
    
    /**
     * ESCON ports of this path have a channel direction different than specified
     */
    public static final int PATH_STATE_ESCON_CHANNEL_DIRECTION = 0xFF;
    
    /**
     * The target sequence number of the ESS 
     * where there was no initial query with out-of-band communication.
     */
    public static final String UNKNOWN_TARGET_ESS_SEQUENCE_NUMBER = "Unknown";
    
    /**
     * Get the source LSS of an NILogicalPPRCPath.
     * 
     * @return the NILSSID objects
     */
    public NILSSID getSourceLSS();

    /**
     * Get the target LSS number of an NILogicalPPRCPath.
     * @return the target LSS number
     */
    public int getTargetLSSNumber();

    /**
     * Get the target SSID of this NILogicalPPRCPath.
     * 
     * @return target SSID.
     */
    public int getTargetSSID();

    /**
     * The state of this specific NILogicalPPRCPath,
     * see PATH_STATE_* field values in NILogicalPPRCPath 
     * 
     * @return the state
     */
    public int getState();

    /**
     * Get the port of an NILogicalPPRCPath.
     * @return the port id.
     */    
    public NIHostPortID getPort();
    
    /**
     * Get the destination port of an NILogicalPPRCPath.
     * @return the destination port id.
     */
	public NIResourceID getDestinationPort();

	/**
	 * Get the target ESS sequenceNumber of an NILogicalPPRCPath.
	 * @return the target ESS sequenceNumber
	 */
	public String getTargetSequenceNumber();

	/**
	 * Get the target ESS wwnn of an NILogicalPPRCPath for F-PPRC relationship.
	 * @return the target ESS wwnn
	 */
	public long getTargetWWNN();
}
