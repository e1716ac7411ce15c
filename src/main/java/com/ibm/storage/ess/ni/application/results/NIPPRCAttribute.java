package com.ibm.storage.ess.ni.application.results;

import java.util.Date;

/**
 * Attributes of a PPRC relationship. FALSE, TRUE, INVALID and UNKNOWN (0, 1, -1, 2) form an int
 * tri-state-plus-invalid set. Only isSourceCascadingEnabled and isTargetCascadingEnabled return
 * int, so their results are checked against these four, while the other is* methods return plain
 * boolean. Suspend reasons run 0, 1, then 3 to 12, and 2 has no name. The STATE_* constants are
 * single bits (1, 2, 4, 8, 16, 32), which lets several be ORed together. For example,
 * STATE_COPY_PENDING | STATE_SECONDARY_SUSPENDED is 2 + 32 = 34, so a flag is tested with a
 * bitwise AND rather than ==. Suspend reason values overlap the flag values numerically (4 is both
 * SUSPEND_REASON_HOST_SECONDARY and STATE_SUSPENDED), so a number is read only against the set
 * that produced it. whenSuspended may return null when the value does not apply, and it keeps the
 * same time until the relationship resumes. getFirstPassState values come from NIXDCRelationship,
 * not from this interface.
 */
public interface NIPPRCAttribute extends NIAttribute {
    /**
     * Extent relationship does not have the specified attribute
     */
    public final static int FALSE = 0;

    /**
     * Extent relationship has the specified attribute
     */
    public final static int TRUE = 1;

    /**
     * Extent relationship is invalid.
     */
    public final static int INVALID = -1;

    /**
     * Value cannot determine at this time.
     */
    public final static int UNKNOWN = 2;

    /**
     * Suspend Reason: n/a
     */
    public final static int SUSPEND_REASON_UNKNOWN = 0;

    /**
     * Suspend Reason: relationship was not suspended
     */
    public final static int SUSPEND_REASON_NOT_SUSPENDED = 1;

    /**
     * Suspend Reason: suspend command issued against primary volume
     */
    public final static int SUSPEND_REASON_HOST_PRIMARY = 3;

    /**
     * Suspend Reason: suspend command issued against secondary volume
     */
    public final static int SUSPEND_REASON_HOST_SECONDARY = 4;

    /**
     * Suspend Reason: secondary volume update or application updates using FlashCopy SE
     */
    public final static int SUSPEND_REASON_UPDATE_SECONDARY = 5;

    /**
     * Suspend Reason: internal execution path error, no persistent pinned
     */
    public final static int SUSPEND_REASON_INTERNAL_CONDITIONS_BOTH = 6;

    /**
     * Suspend Reason: primary volume simplex
     */
    public final static int SUSPEND_REASON_SIMPLEX_SECONDARY = 7;

    /**
     * Suspend Reason: internal execution path error, no persistent pinned
     */
    public final static int SUSPEND_REASON_INTERNAL_CONDITIONS_SECONDARY = 8;

    /**
     * Suspend Reason: failure processing of long-busy that caused power-on re-IML of LSS (or both LSSs for Metro Mirror)
     */
    public final static int SUSPEND_REASON_POWER = 9;

    /**
     * Suspend Reason: freeze command or failure processing caused suspension of all PPRC volumes within primary LSS on host port
     */
    public final static int SUSPEND_REASON_FREEZE = 10;

    /**
     * Suspend Reason: secondary fence host attempt to use result that the pair is not defined on the secondary
     */
    public final static int SUSPEND_REASON_VOL_NOT_CONFIGURED = 11;

    /**
     * Suspend Reason: primary or attempted suspend request with secondary volume after the primary was deleted
     */
    public final static int SUSPEND_REASON_VOL_NOT_IN_PPRC_RELATIONSHIP = 12;


/* Relationship Status flags or'd together */

    /**
     * State: primary full duplex
     */
    public final static int STATE_FULL_DUPLEX = 1;

    /**
     * State: copy pending
     */
    public final static int STATE_COPY_PENDING = 2;

    /**
     * The PPRC is not Enabled 
     */
    public final static int STATE_SUSPENDED = 4;

    /**
     * State: secondary full duplex
     */
    public final static int STATE_SECONDARY_FULL_DUPLEX = 8;

    /**
     * State: copy pending in the secondary
     */
    public final static int STATE_SECONDARY_COPY_PENDING = 16;

    /**
     * The secondary PPRC is not Enabled 
     */
    public final static int STATE_SECONDARY_SUSPENDED = 32;


    /**
     * Attribute: is this logical relationship extended distance?
     * 
     * @return <b>TRUE</b> if extended distance
     */
    public boolean isExtendedDistance();

    /**
     * Attribute: are the volumes of the PPRC pair in full duplex state?
     * 
     * @return <b>TRUE</b> if full duplex
     */
    public boolean isFullDuplex();

    /**
     * Attribute: is this logical relationship copy pending?
     * 
     * @return <b>TRUE</b> if copy pending
     */
    public boolean isCopyPending();

    /**
     * Attribute: is this logical relationship suspended?
     * 
     * @return <b>TRUE</b> if suspended
     */
    public boolean isSuspended();

    /**
     * Attribute: are the secondary volumes of the PPRC pair in full duplex state?
     * 
     * @return <b>TRUE</b> if full duplex
     */
    public boolean isSecondaryFullDuplex();

    /**
     * Attribute: are the secondary volumes of the PPRC pair in copy pending state?
     * 
     * @return <b>TRUE</b> if copy pending
     */
    public boolean isSecondaryCopyPending();

    /**
     * Attribute: is the secondary logical relationship suspended?
     * 
     * @return <b>TRUE</b> if suspended
     */
    public boolean isSecondarySuspended();

    /**
     * Attribute: is this logical relationship synchronous?
     * 
     * @return <b>TRUE</b> if it is synchronous
     */
    public boolean isSynchronous();

    /**
     * Attribute: get the state of the Extent relationship
     * 
     * @return state of the relationship as defined in the interface
     **/
    public int getRelationshipState();

    /**
     * Attribute: if the pair is in suspended state, return the suspended reason code. <br>
     * 
     * The Suspend Reason:
     * <ul>
     * <li>SUSPEND_REASON_UNKNOWN: n/a</li>
     * <li>SUSPEND_REASON_NOT_SUSPENDED: relationship was not suspended</li>
     * <li>SUSPEND_REASON_HOST_PRIMARY: suspend command issued against primary volume</li>
     * <li>SUSPEND_REASON_HOST_SECONDARY: suspend command issued against secondary volume</li>
     * <li>SUSPEND_REASON_UPDATE_SECONDARY: secondary volume update or Application updates using FlashCopy SE</li>
     * <li>SUSPEND_REASON_INTERNAL_CONDITIONS_BOTH: internal execution path error, no persistent pinned</li>
     * <li>SUSPEND_REASON_SIMPLEX_SECONDARY: primary volume simplex</li>
     * <li>SUSPEND_REASON_INTERNAL_CONDITIONS_SECONDARY: internal execution path error, no persistent pinned</li>
     * <li>SUSPEND_REASON_POWER: failure processing of long-busy that caused power-on re-IML of LSS (or
     * both LSSs for Metro Mirror)</li>
     * <li>SUSPEND_REASON_FREEZE: freeze command or failure processing caused suspension of all PPRC
     * volumes within primary LSS on host port</li>
     * <li>SUSPEND_REASON_VOL_NOT_CONFIGURED: secondary fence host attempt to use result
     * that the pair is not defined on the secondary</li>
     * <li>SUSPEND_REASON_VOL_NOT_IN_PPRC_RELATIONSHIP: primary or attempted suspend request with secondary volume after
     * the primary was deleted</li>
     * </ul>
     * 
     * @return return the attribute of the Extent relationship
     **/
    public int getSuspendReason();

    /**
     * Get the secondary read enable or not of PPRC relationship.
     * 
     * @return <b>TRUE</b> if secondary is read-enabled
     */
    public boolean isSecondaryReadEnabled();

    /**
     * Get whether the relationship supports cascading PPRC when the volume is a source. 
     * 
     * @return <b>TRUE</b> if source is cascading
     */
    public int isSourceCascadingEnabled();

    /**
     * get whether the relationship supports cascading PPRC when the volume is a target. 
     * 
     * @return <b>TRUE</b> if target is cascading
     */
    public int isTargetCascadingEnabled();

    /**
     * Get the time when this XDC relationship is moved to a suspended state from some previous state.
     * Once moved to the suspended state, the value will remain until the relationship resumes. 
     * 
     * @return the time when it is suspended. Return null if the value is not applicable to 
     * this relationship. 
     */
    public Date whenSuspended();
    
    /**
     * Get whether this XDC relationship is eligible for auto-unsuspend or not.
     * 
     * @return <b>TRUE</b> if the relationship is CG and not in the control of HyperSwap.
     */
    public boolean isEligibleForAutoUnsuspend();

    /** 
     * Is this XDC pair is trusted for synchronization?
     * 
     * @return <b>TRUE</b> if the pair is trusted, <b>FALSE</b> otherwise.
     */
    public boolean isTrustedPrimedForResync();
    
    /**
     * Get the state of the FRR relationship for the first pass.
     * 
     * @return return the state of the relationship for the first pass
     * Valid values that can be returned are defined in NIXDCRelationship.
     **/
    public int getFirstPassState();   
}
