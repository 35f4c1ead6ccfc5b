/*
 * Robolectric tests of the aarti detail screen, each reaching it the way a user does: Home is
 * built, a list row is tapped, and the intent Home started builds Aarti_Detail. Playback runs on
 * ShadowMediaPlayer against a 60 s media entry registered before every test. Time passes only when
 * idle advances the main looper, so every assertion on a shown time or position follows an
 * explicit idle. The player and its position are read straight from the activity, through the
 * currenttime field and, by reflection, the private mediaPlayer field. The saved position is read
 * back from the default shared preferences.
 */
package com.norsalix.sgvp_janmangal;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AartiDetailTest {

	/**
	 * The Robolectric application, used for resources, assets, preferences and system services in
	 * every test.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Runs before each test so that the player opened for entry 0 finds a known length: 60000 ms
	 * with no preparation delay, which is what makes "1:00" and the percentages below exact.
	 */
	@Before
	public void knowTheAudio() {
		// The device's decoder: a 60 s audio for raw resource a.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ context.getPackageName() + "/" + R.raw.a), new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** Opens an entry as Home does: a tap on its row. */
	private ActivityController<Aarti_Detail> open(int row) {
		// The chain Home, then row tap, then started intent means the detail activity gets exactly
		// the extras Home puts, not ones made up by the test.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.listView1)).performItemClick(row);
		return Robolectric.buildActivity(Aarti_Detail.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	/**
	 * Advances the main looper's clock by the given time and runs whatever was posted in that
	 * span, such as progress updates or repeat callbacks.
	 */
	private static void idle(long millis) {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(Aarti_Detail detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	private String asset(String name) throws Exception {
		try (InputStream in = context.getAssets().open(name)) {
			// The "\\A" delimiter makes the whole stream one token, so the asset is read in full;
			// an empty asset has no token and next() throws.
			return new Scanner(in).useDelimiter("\\A").next();
		}
	}

	private static int background(View view) {
		// Gives the resource id the view's background was loaded from, so it can be compared with
		// R.drawable ids.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static MediaPlayer player(Aarti_Detail detail) throws Exception {
		// Reads the private field by name, so renaming mediaPlayer in Aarti_Detail breaks these
		// tests at run time, not at compile time.
		Field field = Aarti_Detail.class.getDeclaredField("mediaPlayer");
		field.setAccessible(true);
		return (MediaPlayer) field.get(detail);
	}

	/**
	 * Both events share downTime now, and the UP is stamped now + millis, so the view sees one
	 * continuous press that lasted the time the looper was advanced.
	 */
	private static void hold(View button, long millis) {
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		idle(millis);
		button.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void entryZeroShowsItsTextAndPlayTogglesPlayback() throws Exception {
		Aarti_Detail detail = open(0).get();
		assertEquals(context.getResources().getStringArray(R.array.aarati_title_array)[0],
				text(detail, R.id.txt_title));
		assertEquals(asset("001pad"), text(detail, R.id.txt_aarti_description));
		View play = detail.findViewById(R.id.btnPlay);
		play.performClick();
		idle(3500);
		// 3500 ms is shown as whole seconds, "0:03", and 3 s of 60 s gives the progress of 5.
		assertEquals("0:03", text(detail, R.id.txtcurrentduration));
		assertEquals("1:00", text(detail, R.id.txttotalduration));
		assertEquals(5, ((SeekBar) detail.findViewById(R.id.progress)).getProgress());
		assertEquals(R.drawable.ic_pause_normal, background(play));
		// A second click pauses: after 2000 more ms the time has not moved and the icon is back to
		// play.
		play.performClick();
		idle(2000);
		assertEquals("0:03", text(detail, R.id.txtcurrentduration));
		assertEquals(R.drawable.ic_play_normal, background(play));
	}

	@Test
	public void stopGoesBackToStartAndWorksAgainAfterPlay() {
		Aarti_Detail detail = open(0).get();
		Button play = detail.findViewById(R.id.btnPlay);
		Button stop = detail.findViewById(R.id.btnStop);
		play.performClick();
		idle(3000);
		stop.performClick();
		idle(1000);
		// Stop after 3 s returns the display to "0:00" and disables stop until play is pressed
		// again.
		assertEquals("0:00", text(detail, R.id.txtcurrentduration));
		assertFalse(stop.isEnabled());
		assertTrue(play.isEnabled());
		play.performClick();
		assertTrue(stop.isEnabled());
		assertTrue(play.isEnabled());
	}

	@Test
	public void seekbarDragSeeks() {
		Aarti_Detail detail = open(0).get();
		SeekBar seekbar = detail.findViewById(R.id.progress);
		// The x-coordinate of the middle of the track, between the left and right padding, so a
		// touch there maps to progress 50.
		float middle = seekbar.getPaddingLeft()
				+ (seekbar.getWidth() - seekbar.getPaddingLeft() - seekbar.getPaddingRight()) / 2f;
		long now = SystemClock.uptimeMillis();
		seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, middle, 1, 0));
		seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, middle, 1, 0));
		assertEquals(50, seekbar.getProgress());
		// The time text is only refreshed after the looper runs; 50 % of 60 s shows as "0:30".
		idle(200);
		assertEquals("0:30", text(detail, R.id.txtcurrentduration));
	}

	@Test
	public void holdingSeekButtonsJumpsWithinTheAudio() {
		Aarti_Detail detail = open(0).get();
		View play = detail.findViewById(R.id.btnPlay);
		play.performClick();
		idle(3000);
		play.performClick();
		idle(100);
		// Position while paused, about 3000 ms, used as the base for both holds.
		long paused = detail.currenttime;
		hold(detail.findViewById(R.id.btnbackward), 2000);
		// A 2000 ms hold on backward is expected to leave the paused position as it was.
		assertEquals(paused, detail.currenttime);
		hold(detail.findViewById(R.id.btnforwand), 2000);
		// A 2000 ms hold on forward is expected to add exactly 10000 ms.
		assertEquals(paused + 10000, detail.currenttime);
		idle(3000);
		// After release no further jump comes, even with 3000 ms more of looper time, so the
		// repeat ends at ACTION_UP.
		assertEquals(paused + 10000, detail.currenttime);
		// A tap on one button while the other is held ends the repeat without a crash.
		View backward = detail.findViewById(R.id.btnbackward);
		long now = SystemClock.uptimeMillis();
		backward.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		hold(detail.findViewById(R.id.btnforwand), 100);
		idle(3000);
		// Stamped 3100 ms after its DOWN: 100 ms for the forward hold plus the 3000 ms idle.
		backward.dispatchTouchEvent(MotionEvent.obtain(now, now + 3100, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(paused + 10000, detail.currenttime);
	}

	@Test
	public void leavingSavesPositionAndReopeningResumes() throws Exception {
		ActivityController<Aarti_Detail> first = open(0);
		first.get().findViewById(R.id.btnPlay).performClick();
		idle(3000);
		long played = first.get().currenttime;
		MediaPlayer player = player(first.get());
		// Pause, stop and destroy in order, as when the user leaves; the player must end released
		// and its position must be stored under "paused0" for entry 0.
		first.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// The default -1 makes a missing key fail the assertion, not read as position 0.
		assertEquals(played, PreferenceManager.getDefaultSharedPreferences(context).getInt("paused0", -1));
		// A fresh open of entry 0 must start its new player at the saved position, not at 0.
		assertEquals(played, player(open(0).get()).getCurrentPosition());
	}

	@Test
	public void entryOneShowsItsTextWithoutPlayer() throws Exception {
		// Entry 1's player has no audio: as on a device, its seekTo reports an error and goes on.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(
				ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		Aarti_Detail detail = open(1).get();
		assertEquals(context.getResources().getStringArray(R.array.aarati_title_array)[1],
				text(detail, R.id.txt_title));
		assertEquals(asset("002pad"), text(detail, R.id.txt_aarti_description));
		// Entry 1 shows only its text: both the button row and the seekbar row are hidden.
		assertEquals(View.GONE, detail.findViewById(R.id.linearLayout1).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.linearLayoutSeekbar).getVisibility());
	}

	@Test
	public void titleGoesHomeAndBackFinishes() {
		Aarti_Detail detail = open(0).get();
		detail.findViewById(R.id.txt_title).performClick();
		// The title tap must both finish this activity and start Home.
		assertTrue(detail.isFinishing());
		assertEquals(Home.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		Aarti_Detail other = open(0).get();
		other.onBackPressed();
		assertTrue(other.isFinishing());
	}

	@Test
	public void optionsMenuIsInflated() {
		Menu menu = new RoboMenu(context);
		// onCreateOptionsMenu must return true so the menu is shown, and it must add
		// action_settings.
		assertTrue(open(0).get().onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void focusLossPausesAPlayingPlayerAndStartsNone() throws Exception {
		Aarti_Detail detail = open(0).get();
		AudioManager.OnAudioFocusChangeListener focus = shadowOf(
				(AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
		MediaPlayer player = player(detail);
		// Focus loss before any play must not start the player.
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
		assertFalse(player.isPlaying());
		View play = detail.findViewById(R.id.btnPlay);
		play.performClick();
		// A transient loss while playing pauses and resets the icon to play, so the next click
		// resumes playback.
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.ic_play_normal, background(play));
		play.performClick();
		assertTrue(player.isPlaying());
	}

	@Test
	public void resultCode100StartsPlayback() throws Exception {
		Aarti_Detail detail = open(0).get();
		// RESULT_OK with request code 1 must not start playback; only result code 100 does.
		detail.onActivityResult(1, Activity.RESULT_OK, null);
		assertFalse(player(detail).isPlaying());
		detail.onActivityResult(1, 100, null);
		assertTrue(player(detail).isPlaying());
	}
}
