/*
 * Pins the ordering, validity and printing rules of the identifier classes with JUnit assertions,
 * each test building identifiers directly and checking the sign of compareTo, the result of
 * isValid or the exact toString text. The two fixed storage units and the lss and sw helpers keep
 * the cases short. The tests share no state beyond those constants, so they can run in any order.
 */
package com.ibm.storage.ess.ni.identifiers;

import static org.junit.Assert.*;

import com.ibm.storage.ess.ni.exception.NIParameterInvalidServerException;
import org.junit.Test;

/** Tests the ordering, validity and printing rules of the identifiers. */
public class IdentifierRulesTest
{
    /**
     * ESS_A must sort before ESS_B; the cross-unit ordering checks below rely on that.
     */
    private static final NIESSID ESS_A = new NIESSID("A1");
    private static final NIESSID ESS_B = new NIESSID("B1");

    /**
     * Every LSS built here has SSID 0x1a, so only the ESS and the number vary between cases.
     */
    private static NILSSID lss(NIESSID ess, int number)
    {
        return new NILSSID(ess, number, 0x1a);
    }

    /**
     * The argument order is the field order that switch comparison follows: m, then t, then mo,
     * then s.
     */
    private static NISwitchID sw(String m, String t, String mo, String s)
    {
        return new NISwitchID(m, t, mo, s);
    }

    @Test
    public void lssOrdersByEssThenNumberIgnoringSsid()
    {
        // The same ESS and number with different SSIDs compare equal, so the SSID takes no part in
        // ordering.
        assertEquals(0, new NILSSID(ESS_A, 5, 1).compareTo(new NILSSID(ESS_A, 5, 2)));
        assertTrue(lss(ESS_A, 3).compareTo(lss(ESS_A, 7)) < 0);
        assertTrue(lss(ESS_A, 7).compareTo(lss(ESS_A, 3)) > 0);
        // The ESS decides before the number: LSS 30 on A still sorts before LSS 1 on B.
        assertTrue(lss(ESS_A, 30).compareTo(lss(ESS_B, 1)) < 0);
    }

    @Test
    public void esconPortsSortBeforeFcpPortsThenByEssAndPort()
    {
        // Every ESCON port sorts before every FCP port whatever its ESS or number: ESCON 9 on B
        // precedes FCP 1 on A. Within one kind, the ESS decides first and then the port number.
        NIESCONPortID escon = new NIESCONPortID(ESS_B, 9);
        NIFCPPortID fcp = new NIFCPPortID(ESS_A, 1);
        assertTrue(escon.compareTo(fcp) < 0);
        assertTrue(fcp.compareTo(escon) > 0);
        assertTrue(new NIESCONPortID(ESS_A, 3).compareTo(new NIESCONPortID(ESS_A, 7)) < 0);
        assertTrue(new NIESCONPortID(ESS_B, 1).compareTo(new NIESCONPortID(ESS_A, 9)) > 0);
        assertTrue(new NIFCPPortID(ESS_A, 9).compareTo(new NIFCPPortID(ESS_A, 2)) > 0);
        assertTrue(new NIFCPPortID(ESS_A, 9).compareTo(new NIFCPPortID(ESS_B, 2)) < 0);
    }

    @Test
    public void switchesOrderFieldByFieldAndPortsBySignedByte()
    {
        assertEquals(0, sw("m", "t", "o", "s").compareTo(sw("m", "t", "o", "s")));
        // An earlier field that differs decides, even when every later field points the other way.
        assertTrue(sw("a", "z", "z", "z").compareTo(sw("b", "a", "a", "a")) < 0);
        assertTrue(sw("m", "a", "z", "z").compareTo(sw("m", "b", "a", "a")) < 0);
        assertTrue(sw("m", "t", "a", "z").compareTo(sw("m", "t", "b", "a")) < 0);
        assertTrue(sw("m", "t", "o", "b").compareTo(sw("m", "t", "o", "a")) > 0);

        NISwitchID s = sw("m", "t", "o", "s");
        // Port bytes compare as signed Java bytes: 0x80 is -128, so it sorts before 0x01.
        NISwitchPortID high = new NISwitchPortID(s, (byte) 0x80);
        NISwitchPortID low = new NISwitchPortID(s, (byte) 0x01);
        assertTrue(high.compareTo(low) < 0);
        assertTrue(low.compareTo(high) > 0);
        assertEquals(0, low.compareTo(new NISwitchPortID(s, (byte) 0x01)));
        // The switch decides before the port: a switch with "a" as its first field wins, even with
        // port 9 against port 1.
        assertTrue(new NISwitchPortID(sw("a", "t", "o", "s"), (byte) 9).compareTo(low) < 0);
    }

    @Test
    public void pairsSortNullFirstAndEqualsFollowsCompareTo()
    {
        // A null part sorts before a non-null part, and the source is compared before the target.
        NIResourceID a = lss(ESS_A, 1);
        NIResourceID b = lss(ESS_A, 2);
        assertTrue(new NIResourceIDPair(null, b).compareTo(new NIResourceIDPair(a, b)) < 0);
        assertTrue(new NIResourceIDPair(a, b).compareTo(new NIResourceIDPair(null, b)) > 0);
        assertTrue(new NIResourceIDPair(a, null).compareTo(new NIResourceIDPair(a, a)) < 0);
        // A null target outranks the source comparison.
        assertTrue(new NIResourceIDPair(b, null).compareTo(new NIResourceIDPair(a, a)) < 0);
        // With both parts set, the sources (1 against 2) decide first; only equal sources let the
        // targets decide.
        assertTrue(new NIResourceIDPair(a, b).compareTo(new NIResourceIDPair(b, a)) < 0);
        assertTrue(new NIResourceIDPair(a, b).compareTo(new NIResourceIDPair(a, a)) > 0);
        assertEquals(0, new NIResourceIDPair(null, null).compareTo(new NIResourceIDPair(null, null)));
        // A null source decides before a null target, in both directions.
        assertTrue(new NIResourceIDPair(null, b).compareTo(new NIResourceIDPair(a, null)) < 0);
        assertTrue(new NIResourceIDPair(a, null).compareTo(new NIResourceIDPair(null, b)) > 0);

        // Equality is by value, not by reference, and the set holding one element shows that
        // hashCode agrees with equals.
        assertEquals(new NIResourceIDPair(null, a), new NIResourceIDPair(null, lss(ESS_A, 1)));
        assertNotEquals(new NIResourceIDPair(a, b), new NIResourceIDPair(a, a));
        assertEquals(1, new java.util.HashSet<NIResourceIDPair>(java.util.Arrays.asList(
            new NIResourceIDPair(a, b), new NIResourceIDPair(lss(ESS_A, 1), lss(ESS_A, 2)))).size());
    }

    @Test
    public void sessionsOrderBySessionNumber() throws Exception
    {
        // Sessions of the same type order by their number alone.
        NISessionID five = new NISessionID(NISessionID.XDC_SESSION, 5);
        assertTrue(five.compareTo(new NISessionID(NISessionID.XDC_SESSION, 7)) < 0);
        assertEquals(0, five.compareTo(new NISessionID(NISessionID.XDC_SESSION, 5)));
    }

    @Test
    public void lssIsValidForNumbers0To31AndAValidEss()
    {
        // The valid LSS numbers are 0 to 31 inclusive, so -1 and 32 fail.
        assertTrue(lss(ESS_A, 0).isValid());
        assertTrue(lss(ESS_A, 31).isValid());
        assertFalse(lss(ESS_A, -1).isValid());
        assertFalse(lss(ESS_A, 32).isValid());
        assertFalse(lss(new NIESSID(""), 5).isValid());
        assertFalse(lss(null, 32).isValid());
    }

    @Test
    public void pairIsValidWithNullPartsUnlessAPartIsInvalid()
    {
        NIResourceID good = lss(ESS_A, 1);
        NIResourceID bad = lss(ESS_A, 40);
        // A missing part does not make a pair invalid; only a part that is present and fails its
        // own check does, as LSS 40 lies past 31.
        assertTrue(new NIResourceIDPair(null, null).isValid());
        assertTrue(new NIResourceIDPair(good, null).isValid());
        assertTrue(new NIResourceIDPair(null, good).isValid());
        assertFalse(new NIResourceIDPair(bad, null).isValid());
        assertFalse(new NIResourceIDPair(good, bad).isValid());
    }

    @Test
    public void sessionAcceptsOnlyXdcAndValidatesNumbers1To255() throws Exception
    {
        // Only the XDC type constructs. The other three types and 0 each throw with reason code 2,
        // and the rejected type is in the message.
        new NISessionID(NISessionID.XDC_SESSION, 1);
        for (int type : new int[] {NISessionID.XRC_SESSION, NISessionID.PPRC_SESSION,
                                   NISessionID.FLC_SESSION, 0})
        {
            try
            {
                new NISessionID(type, 1);
                fail("type " + type + " accepted");
            }
            catch (NIParameterInvalidServerException e)
            {
                assertEquals("Reason code: 2, invalid parameter: " + type, e.getMessage());
            }
        }
        // validate accepts session numbers from 1 to 255 inclusive.
        assertTrue(NISessionID.validate(1));
        assertTrue(NISessionID.validate(255));
        assertFalse(NISessionID.validate(0));
        assertFalse(NISessionID.validate(256));
        // The first argument becomes the high byte and the second the low byte: 0x12 and 0x05 give
        // 0x1205.
        assertEquals(0x1205, NISessionID.getESSSessionID(0x12, 0x05));
    }

    @Test
    public void lssAndSessionPrint() throws Exception
    {
        // An LSS prints as ESS, number and SSID in hex, joined by dots; a null ESS prints as
        // UnknownSequence.
        assertEquals("A1.5.0x1a", lss(ESS_A, 5).toString());
        assertEquals("UnknownSequence.5.0x1a", lss(null, 5).toString());
        // An XDC session prints as more than its number: 0x15 gives 0x4015.
        assertEquals("SessionID: 0x4015", new NISessionID(NISessionID.XDC_SESSION, 0x15).toString());
    }
}
