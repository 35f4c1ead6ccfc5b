/*
 * Robolectric tests of Home, the list screen. JUnit makes a new instance for each test method, so
 * the field initializers give every test its own Home that has been created, started and resumed.
 * The tests cover the rows drawn from the title array, what a row tap and a title tap start, and
 * the clearing of preferences when Home stops.
 */
package com.norsalix.sgvp_janmangal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private final ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
	private final Home home = controller.get();

	@Test
	public void showsTitleAndOneRowPerAarti() {
		TextView title = home.findViewById(R.id.txt_title);
		assertEquals("Aarti List", title.getText().toString());
		ListView list = home.findViewById(R.id.listView1);
		String[] titles = home.getResources().getStringArray(R.array.aarati_title_array);
		// One expected icon per row by index, so the loop assumes the title array holds at most
		// two entries.
		int[] icons = { R.drawable.ic_oraavo, R.drawable.ic_launcher };
		// The child count equals the number of titles only if every row was laid out, which
		// setup's layout pass provides.
		assertEquals(titles.length, list.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			View row = list.getChildAt(i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.txt_aarti_title)).getText().toString());
			ImageView icon = row.findViewById(R.id.img_aarti_title);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void rowTapOpensThatAarti() {
		ListView list = home.findViewById(R.id.listView1);
		shadowOf(list).performItemClick(1);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(Aarti_Detail.class.getName(), started.getComponent().getClassName());
		// The tapped index travels as the int extra "position"; the default -1 marks a missing
		// extra.
		assertEquals(1, started.getIntExtra("position", -1));
	}

	@Test
	public void titleTapOpensContactUs() {
		home.findViewById(R.id.txt_title).performClick();
		assertEquals(ContactUs.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void stopClearsPreferences() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(home);
		pref.edit().putInt("paused0", 3000).commit();
		// Driving Home to onStop must remove every default preference, including a saved position
		// like "paused0".
		controller.pause().stop();
		assertTrue(pref.getAll().isEmpty());
	}
}
