/*
 * Holds one copy relationship's attributes: distance and sync mode, secondary read, cascading
 * values, validity, suspension details and a single relationship state. The constructor stores the
 * scalar values and folds six separate state flags into one state code. Each state check method
 * then compares that code against its own STATE_ constant. The other getters return stored values
 * unchanged, and toString renders the state code back to its constant name.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIPPRCAttribute;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;
import java.util.Date;

public class NIPPRCAttributeImpl extends NIAttributeImpl implements NIPPRCAttribute, Serializable{
	private final static Logger logger = NILoggerFactory.getLogger(NIPPRCAttributeImpl.class);
	private boolean extendedDistance=false;
	private boolean synchronous=false;
	/**
	 * This starting value is also the fallback: if the constructor gets all six state flags false,
	 * none of its branches run and the state stays STATE_FULL_DUPLEX.
	 */
	private int relationshipState=STATE_FULL_DUPLEX;
	private boolean secondaryReadEnabled=false;
	private boolean eligibleForAutoUnsuspend=false;
	private boolean trustedPrimedForResync=false;
	/**
	 * Starts at -1, but the only constructor always overwrites it, as it does every other field
	 * here except relationshipState.
	 */
	private int firstPassState=-1;
	/**
	 * Cascading values are kept as ints rather than booleans, and isSourceCascadingEnabled and
	 * isTargetCascadingEnabled return these ints unchanged.
	 */
	private int sourceCascadingEnabled=0;
	private int targetCascadingEnabled=0;
	private boolean valid=false;
	private int suspendReason=0;
	/**
	 * Stays null unless the caller passes a date, and whenSuspended() returns this same Date
	 * object.
	 */
	private Date whenSuspended=null;

	private static final long serialVersionUID =1L;

	/**
	 * True only when the folded state code equals STATE_COPY_PENDING; the other state checks below
	 * work the same way, each against its own constant.
	 */
	public boolean isCopyPending() 
	{
		return (relationshipState == STATE_COPY_PENDING);
	}

	public boolean isFullDuplex() 
	{
		return (relationshipState == STATE_FULL_DUPLEX);
	}

	public boolean isSecondaryCopyPending()
	{
		return (relationshipState == STATE_SECONDARY_COPY_PENDING);
	}

	public boolean isSecondaryFullDuplex()
	{
		return (relationshipState == STATE_SECONDARY_FULL_DUPLEX);
	}

	public boolean isSecondarySuspended() 
	{
		return (relationshipState == STATE_SECONDARY_SUSPENDED);
	}

	public boolean isSuspended() 
	{
		return (relationshipState == STATE_SUSPENDED);
	}

	public boolean isExtendedDistance() 
	{
		return extendedDistance;
	}

	public boolean isSynchronous() 
	{
		return synchronous;
	}

	public int getRelationshipState()
	{
		return relationshipState;
	}

	public int getSuspendReason()
	{
		return suspendReason;
	}

	public boolean isSecondaryReadEnabled()
	{
		return secondaryReadEnabled;
	}

	public int isSourceCascadingEnabled() 
	{
		return sourceCascadingEnabled;
	}

	public int isTargetCascadingEnabled()
	{
		return targetCascadingEnabled;
	}

	public Date whenSuspended()
	{
		return whenSuspended;
	}

	public boolean isValid() 
	{
		return valid;
	}

	public boolean isEligibleForAutoUnsuspend()
	{
		return eligibleForAutoUnsuspend;
	}

	public boolean isTrustedPrimedForResync()
	{
		return trustedPrimedForResync;
	}

	public int getFirstPassState()
	{
		return firstPassState;
	}

	/**
	 * Copies the scalar values first, then derives relationshipState from the six state flags; the
	 * flags themselves are not kept.
	 */
	public NIPPRCAttributeImpl(
			boolean extendedDistance, 
			boolean synchronous,
			boolean fullDuplex,
			boolean copyPending,
			boolean secondaryFullDuplex,
			boolean secondaryCopyPending,
			boolean suspended,
			boolean secondarySuspended,
			boolean secondaryReadEnabled, 
			int srcCascade, 
			int tgtCascade,
			boolean valid,
			int suspendReason,
			Date whenSuspended,
			boolean eligibleForUnsuspend,
			boolean trustedPrimedForResync,
			int firstPassState)
	{
		this.extendedDistance = extendedDistance;
		this.synchronous = synchronous;
		this.secondaryReadEnabled = secondaryReadEnabled;
		this.sourceCascadingEnabled = srcCascade;
		this.targetCascadingEnabled = tgtCascade;	
		this.valid = valid;	            
		this.suspendReason=suspendReason;
		this.whenSuspended=whenSuspended;
		this.eligibleForAutoUnsuspend=eligibleForUnsuspend;
		this.trustedPrimedForResync=trustedPrimedForResync;
		this.firstPassState=firstPassState;
		// Flags are tested in a fixed priority order, so when several are true the first one wins.
		// For example, copyPending and suspended both true gives STATE_COPY_PENDING, and
		// fullDuplex true overrides every other flag.
		if (fullDuplex)
			relationshipState = STATE_FULL_DUPLEX;
		else if (copyPending)
			relationshipState = STATE_COPY_PENDING;
		else if (secondaryFullDuplex)
			relationshipState = STATE_SECONDARY_FULL_DUPLEX;
		else if (secondaryCopyPending)
			relationshipState = STATE_SECONDARY_COPY_PENDING;
		else if (suspended)
			relationshipState = STATE_SUSPENDED;
		else if (secondarySuspended)
			relationshipState = STATE_SECONDARY_SUSPENDED;

	}

	/**
	 * Builds a comma-separated description in which the state is shown by its constant name, not
	 * its number.
	 */
	public String toString()
	{
		String stateString="";
		switch (relationshipState)
		{
		case (STATE_FULL_DUPLEX):
			stateString="STATE_FULL_DUPLEX";
			break;
		case (STATE_COPY_PENDING):
			stateString="STATE_COPY_PENDING";
			break;
		case (STATE_SUSPENDED):
			stateString = "STATE_SUSPENDED";
			break;
		case (STATE_SECONDARY_FULL_DUPLEX):
			stateString = "STATE_SECONDARY_FULL_DUPLEX";
			break;
		case (STATE_SECONDARY_COPY_PENDING):
			stateString = "STATE_SECONDARY_COPY_PENDING";
			break;
		case (STATE_SECONDARY_SUSPENDED):
			stateString = "STATE_SECONDARY_SUSPENDED";
			break;
		// Reached for any state code that matches none of the six constants.
		default:
			stateString = "UNKNOWN STATE";
		}

		return "extendedDistance: " + extendedDistance + ", " +
		"synchronous: " + synchronous + ", " +
		"relationshipState: " + stateString + ", " +
		"secondaryReadEnabled: " + secondaryReadEnabled + ", " +
		"sourceCascadingEnabled: " + sourceCascadingEnabled + ", " +
		"targetCascadingEnabled: " + targetCascadingEnabled + ", " +
		"valid: " + valid + ", " +
		"suspendReason: " + suspendReason + ", " +
		"whenSuspended: " + whenSuspended + ", " +
		"eligibleForAutoUnsuspend: " + eligibleForAutoUnsuspend;
	}

}
