/*
 * Checks how the result and resource classes derive codes, states, padded addresses, device types
 * and printed text from their constructor arguments. The pprc helper fixes every constructor
 * argument except the six state flags. The volume helper fixes LSS 31 of ESS A1 and volume number
 * 16. Each test therefore changes only the input under study, so a whole toString can be matched
 * exactly.
 */
package com.ibm.storage.ess.ni.results;

import static org.junit.Assert.*;

import com.ibm.storage.ess.ni.application.results.NIPPRCAttribute;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NIFCPPortID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIVolumeID;
import com.ibm.storage.ess.ni.option.config.*;
import com.ibm.storage.ess.ni.resource.NILSSImpl;
import com.ibm.storage.ess.ni.resource.NIVolumeImpl;
import java.util.Arrays;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.junit.Test;

/** Tests the rules of the result and resource classes. */
public class ResultRulesTest
{
    private static final NIESSID ESS = new NIESSID("A1");
    private static final NILSSID LSS = new NILSSID(ESS, 31, 0x1a);

    /**
     * The six flags take the constructor's six state positions in the same order as the states
     * array in the state test.
     */
    private static NIPPRCAttributeImpl pprc(boolean[] f)
    {
        return new NIPPRCAttributeImpl(false, true, f[0], f[1], f[2], f[3], f[4], f[5],
                                       false, 1, 0, true, 3, null, true, true, 7);
    }

    private static NIVolumeImpl volume(NIDataType type)
    {
        // Volume 16 prints as 10 and LSS 31 as 0x1f, because both are printed in hexadecimal.
        return new NIVolumeImpl(LSS, new NIVolumeID(LSS, 16), type, 2105, 100);
    }

    @Test
    public void successfulResultHasCodeZero()
    {
        // A successful result reports code 0 whatever code it was given, while a failed result
        // keeps its code.
        assertEquals(0L, new NIResultImpl(true, 7).getCode());
        assertEquals(7L, new NIResultImpl(false, 7).getCode());
    }

    @Test
    public void pprcStateTakesFirstTrueFlagAndPrintsIt()
    {
        int[] states = {NIPPRCAttribute.STATE_FULL_DUPLEX, NIPPRCAttribute.STATE_COPY_PENDING,
            NIPPRCAttribute.STATE_SECONDARY_FULL_DUPLEX, NIPPRCAttribute.STATE_SECONDARY_COPY_PENDING,
            NIPPRCAttribute.STATE_SUSPENDED, NIPPRCAttribute.STATE_SECONDARY_SUSPENDED};
        String[] names = {"FULL_DUPLEX", "COPY_PENDING", "SECONDARY_FULL_DUPLEX",
            "SECONDARY_COPY_PENDING", "SUSPENDED", "SECONDARY_SUSPENDED"};
        // Each pass sets every flag from index first onward, so the earliest true flag sits at
        // first and must decide the state. For example, first = 2 gives false, false, true, true,
        // true, true and SECONDARY_FULL_DUPLEX, so later flags never override an earlier one.
        for (int first = 0; first < states.length; first++)
        {
            boolean[] flags = new boolean[6];
            Arrays.fill(flags, first, 6, true);
            NIPPRCAttributeImpl attr = pprc(flags);
            assertEquals(names[first], states[first], attr.getRelationshipState());
            assertTrue(attr.toString().contains("relationshipState: STATE_" + names[first] + ","));
        }
        // With no flag set, the attribute still reports full duplex.
        assertTrue(pprc(new boolean[6]).isFullDuplex());
        assertEquals("extendedDistance: false, synchronous: true, relationshipState: STATE_SUSPENDED, "
            + "secondaryReadEnabled: false, sourceCascadingEnabled: 1, targetCascadingEnabled: 0, "
            + "valid: true, suspendReason: 3, whenSuspended: null, eligibleForAutoUnsuspend: true",
            pprc(new boolean[] {false, false, false, false, true, false}).toString());
    }

    @Test
    public void linkDestinationAddressPadsThePortId()
    {
        // The port ID prints as lowercase hex, left-padded with zeros to four digits: 5 gives 0005
        // and 0x1ab gives 01ab. A four-digit ID such as 0x1abc is unchanged.
        assertEquals("001a", new NIFCPCandidateConnectionImpl(null, new NIFCPPortID(ESS, 0x1a))
            .getLinkDestinationAddress());
        assertEquals("0005", new NIFCPCandidateConnectionImpl(null, new NIFCPPortID(ESS, 5))
            .getLinkDestinationAddress());
        assertEquals("01ab", new NIFCPCandidateConnectionImpl(null, new NIFCPPortID(ESS, 0x1ab))
            .getLinkDestinationAddress());
        assertEquals("1abc", new NIFCPCandidateConnectionImpl(null, new NIFCPPortID(ESS, 0x1abc))
            .getLinkDestinationAddress());
        // With no port there is no address, and the connection prints as "null".
        assertNull(new NIFCPCandidateConnectionImpl(null, null).getLinkDestinationAddress());
        assertEquals("null", new NIFCPCandidateConnectionImpl(null, null).toString());
    }

    @Test
    public void logicalPathPrintsOrSaysErrorWhenAPartIsMissing()
    {
        NIFCPPortID port = new NIFCPPortID(ESS, 3);
        // The path text joins the local LSS and port, then the remote ESS, LSS number, port and
        // SSID, then the state, with 0x1234 printed as the remote SSID.
        assertEquals(":Local:A1.31.0x1aNIFCPPortID: A1:3:Remote:B2.4.0x1234NIFCPPortID: B2:8.0xff:State:2",
            new NILogicalPPRCPathImpl(LSS, 4, 0x1234, "B2", port,
                new NIFCPPortID(new NIESSID("B2"), 8), 2, 0xff).toString());
        // Turns off the path class's java.util.logging logger before the ERROR case, so whatever
        // that class logs does not reach the test output.
        Logger.getLogger(NILogicalPPRCPathImpl.class.getName()).setLevel(Level.OFF);
        // A null local port makes the whole text "ERROR".
        assertEquals("ERROR", new NILogicalPPRCPathImpl(LSS, 4, 1, "B2", null, port, 2, 0).toString());
    }

    @Test
    public void volumeDeviceTypeFollowsDataTypeAndPrints()
    {
        // The device type follows the data type: 3390 gives CKD, the protected 520 block type
        // gives FB, and the unknown data type gives the unknown device type, which prints as NULL.
        NIVolumeImpl ckd = volume(NIDataType3390.Option);
        assertSame(NIDeviceTypeCKD.Option, ckd.getDeviceType());
        assertEquals("10\tCKD Volume Data Type 3390 MTM: 2105  LSS 0x1f Capacity: 100", ckd.toString());
        NIVolumeImpl fb = volume(NIDataTypeBlock520Protected.Option);
        assertSame(NIDeviceTypeFB.Option, fb.getDeviceType());
        assertTrue(fb.toString().startsWith("10\tFB Volume Data Type Open Sys 520 Protected MTM"));
        NIVolumeImpl unknown = volume(NIDataTypeUnknown.Option);
        assertSame(NIDeviceTypeUnknown.Option, unknown.getDeviceType());
        assertTrue(unknown.toString().startsWith("10\tNULL MTM"));
    }

    @Test
    public void lssAndConfigQueryResultPrint()
    {
        String tail = "LSS: 0x1f SSID: 0x1a";
        // The device type name leads the printed LSS, and a null type prints as UNKNOWN TYPE.
        String ckd = new NILSSImpl(ESS, 31, 0x1a, NIDeviceTypeCKD.Option).toString();
        assertTrue(ckd, ckd.startsWith("CKD LSS A1.31.0x1a") && ckd.endsWith(tail));
        String fb = new NILSSImpl(ESS, 31, 0x1a, NIDeviceTypeFB.Option).toString();
        assertTrue(fb, fb.startsWith("FB LSS A1.31.0x1a") && fb.endsWith(tail));
        String none = new NILSSImpl(ESS, 31, 0x1a, null).toString();
        assertTrue(none, none.startsWith("UNKNOWN TYPE LSS A1.31.0x1a") && none.endsWith(tail));

        // Each resource goes on its own line after the header, so an empty list leaves only the
        // header and a null list prints as null.
        assertEquals("resourceList: \na\nb",
            new NIConfigQueryResultImpl(Arrays.asList("a", "b"), true, 0).toString());
        assertEquals("resourceList: ", new NIConfigQueryResultImpl(Collections.emptyList(), true, 0).toString());
        assertEquals("resourceList: null", new NIConfigQueryResultImpl(null, false, 1).toString());
    }
}
