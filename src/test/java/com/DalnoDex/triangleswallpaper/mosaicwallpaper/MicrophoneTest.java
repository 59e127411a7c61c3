/*
 * Plain JUnit tests of how microphone parses a comma-separated ad setting. It needs eight parts,
 * trims each one, lowercases the category and drops spaces from the destination. An interval of 0
 * becomes 1, and parts after the eighth are ignored. Too few parts or any number that fails to
 * parse leaves every number 0 and both strings empty.
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import static org.junit.Assert.*;

import org.junit.Test;

public class MicrophoneTest {

    private static void assertFailed(microphone parsed) {
        assertEquals(0, parsed.threshold + parsed.mode + parsed.ceiling + parsed.startTime + parsed.interval + parsed.endTime);
        assertEquals("", parsed.category);
        assertEquals("", parsed.destination);
    }

    @Test
    public void parsesTrimmedPartsAndRaisesTheIntervalToOne() {
        microphone parsed = new microphone(" 3, 1, 5, 10, 0, 20, Full , x y,extra");
        assertEquals(3, parsed.threshold);
        assertEquals(1, parsed.mode);
        assertEquals(5, parsed.ceiling);
        assertEquals(10, parsed.startTime);
        assertEquals(1, parsed.interval);
        assertEquals(20, parsed.endTime);
        assertEquals("full", parsed.category);
        assertEquals("xy", parsed.destination);
    }

    @Test
    public void tooFewPartsOrANonNumberLeaveEverythingEmpty() {
        assertFailed(new microphone("3,1,5,10,0,20,full"));
        assertFailed(new microphone("3,one,5,10,0,20,full,x"));
        // A blank number part fails like a word does.
        assertFailed(new microphone("3,1,5, ,0,20,full,x"));
        assertFailed(new microphone("3,1,5,ten,0,20,full,x"));
        assertFailed(new microphone("3,1,5,10,0, ,full,x"));
    }
}
