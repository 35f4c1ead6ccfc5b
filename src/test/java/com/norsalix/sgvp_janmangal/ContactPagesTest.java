/*
 * Robolectric tests of the two contact pages, each built by the same route the app uses: the Home
 * title tap opens ContactUs, whose next arrow opens ContactuuSecondPage. Every helper call builds
 * a fresh chain of activities, so taps in one check never leave intents or views behind for
 * another. Each link is checked through the intent it starts, the WebView it loads, or the toast
 * it shows when the network is gone.
 */
package com.norsalix.sgvp_janmangal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each action on both contact pages, each page opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContactPagesTest {

	/**
	 * Order matters: it matches the order of the urls in assertPages and of the links in the
	 * no-connection test.
	 */
	private static final int[] ICONS = { R.id.imgfacebook, R.id.imgtwitter, R.id.imggoogleplus, R.id.imgyoutube };

	private static Activity pageOne() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.txt_title).performClick();
		return Robolectric.buildActivity(ContactUs.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static Activity pageTwo() {
		Activity one = pageOne();
		one.findViewById(R.id.img_next_page).performClick();
		return Robolectric.buildActivity(ContactuuSecondPage.class, shadowOf(one).getNextStartedActivity())
				.setup().get();
	}

	/**
	 * getNextStartedActivity takes the intent off the activity's queue and gives null when nothing
	 * was started, which the no-connection test relies on.
	 */
	private static Intent tap(Activity page, int id) {
		page.findViewById(id).performClick();
		return shadowOf(page).getNextStartedActivity();
	}

	private static void disconnect(Activity page) {
		// With no active network the pages' connection check must fail, so the links take their
		// offline path.
		shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void siteOpensInAWebView() {
		assertSiteLoads(pageOne(), "http://www.exampleorg.example/");
		assertSiteLoads(pageTwo(), "http://www.example-org.example/");
	}

	private static void assertSiteLoads(Activity page, String site) {
		page.findViewById(R.id.txtabout_gurukul_site1).performClick();
		// The site link replaces the page content with a WebView, found as the first child of
		// android.R.id.content, and the test reads the last URL it loaded.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(site, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void numberOpensTheDialer() {
		for (Intent dial : new Intent[] { tap(pageOne(), R.id.txtabout_gurukul_mo1),
				tap(pageTwo(), R.id.txtabout_gurukul_mo2) }) {
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			// Both pages dial the same number through ACTION_DIAL, which only opens the dialer and
			// does not place a call.
			assertEquals("tel:09000000000", dial.getDataString());
		}
	}

	@Test
	public void addressOpensAnEmail() {
		assertEmail(tap(pageOne(), R.id.txtabout_gurukul_email1), "contact@exampleorg.example");
		assertEmail(tap(pageTwo(), R.id.txtabout_gurukul_email2), "contact@example-org.example");
	}

	private static void assertEmail(Intent email, String address) {
		assertEquals(Intent.ACTION_SEND, email.getAction());
		// ACTION_SEND with type message/rfc822 and the address in EXTRA_EMAIL, as a one-element
		// array.
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { address }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void socialIconsOpenTheirPages() {
		assertPages(pageOne(), "https://www.facebook.com/exampleorg/");
		assertPages(pageTwo(), "https://www.facebook.com/ExampleOrg/");
	}

	private static void assertPages(Activity page, String facebook) {
		String[] urls = { facebook, "https://twitter.com/exampleorg/", "https://plus.google.com/+ExampleOrg/",
				"https://www.youtube.com/user/ExampleOrg/" };
		for (int i = 0; i < ICONS.length; i++) {
			Intent view = tap(page, ICONS[i]);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(urls[i], view.getDataString());
		}
	}

	@Test
	public void withoutAConnectionLinksOnlyToast() {
		for (Activity page : new Activity[] { pageOne(), pageTwo() }) {
			disconnect(page);
			for (int link : new int[] { R.id.txtabout_gurukul_site1, ICONS[0], ICONS[1], ICONS[2], ICONS[3] }) {
				// Cleared before each link so the toast checked belongs to this tap and not to an
				// earlier one.
				ShadowToast.reset();
				// No intent at all must be started while offline.
				assertNull(tap(page, link));
				assertEquals("Please check your Internet Connection", ShadowToast.getTextOfLatestToast());
			}
			// The site link is still on screen, so the content was not replaced by a WebView.
			assertTrue(page.findViewById(R.id.txtabout_gurukul_site1).isShown());
		}
	}

	@Test
	public void homeButtonAndBackOpenHome() {
		for (Activity page : new Activity[] { pageOne(), pageTwo() }) {
			// tap consumes the button's intent, so the intent read after onBackPressed is the one
			// back started, which must also be Home.
			assertEquals(Home.class.getName(), tap(page, R.id.btn_home).getComponent().getClassName());
			page.onBackPressed();
			assertEquals(Home.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void arrowsMoveBetweenPagesWithAFade() {
		assertMoves(pageOne(), R.id.img_next_page, ContactuuSecondPage.class);
		assertMoves(pageTwo(), R.id.img_previous_page, ContactUs.class);
	}

	private static void assertMoves(Activity page, int arrow, Class<?> to) {
		assertEquals(to.getName(), tap(page, arrow).getComponent().getClassName());
		ShadowActivity shadow = shadowOf(page);
		// Each page move must set fade_in as the enter animation and fade_out as the exit
		// animation.
		assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
	}
}
