package com.norsalix.sgvp_janmangal;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A plain JUnit test with no Android runner, so it runs directly on the JVM.
 */
public class UtilitiesTest {

	private final Utilities utils = new Utilities();

	@Test
	public void timerFormatPercentageAndProgressToTime() {
		// 3725000 ms is 3725 s, printed as 1 h, 2 min, 5 s: "1:2:05", with minutes unpadded and
		// seconds padded.
		assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
		assertEquals("0:10", utils.milliSecondsToTimer(10999));
		// The expected values count whole seconds: 30999 ms is 30 s of 60, giving 50; 120500 ms is
		// 120 s, and 25 % of that is 30 s, or 30000 ms.
		assertEquals(50, utils.getProgressPercentage(30999, 60000));
		assertEquals(30000, utils.progressToTimer(25, 120500));
	}
}
