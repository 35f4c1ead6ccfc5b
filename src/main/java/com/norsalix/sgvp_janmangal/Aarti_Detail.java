/*
 * Plays one aarti's audio and shows its text, chosen by the "position" extra, with play/pause,
 * stop, hold-to-seek buttons and a seek bar. initialise finds the views and loads text and audio
 * through setText_Audio. It then restores the saved offset from default SharedPreferences under
 * "paused" plus the index and requests audio focus. While playing, UpdateSongTime reposts itself
 * on myHandler to refresh the labels and bar and to record currenttime, which onPause, onStop and
 * onDestroy write back under the same key. The seek-bar callbacks stop that loop during a drag and
 * restart it after the seek.
 */
package com.norsalix.sgvp_janmangal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class Aarti_Detail extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, AudioManager.OnAudioFocusChangeListener {

	public TextView txt_title, txt_aarti_description;
	Boolean pause = false;
	public TextView txtcurrent_songposition;
	// Media Player
	private MediaPlayer mediaPlayer;
	// Handler to update UI timer, progress bar etc,.
	private Handler myHandler = new Handler();
	public TextView txtcurrentduration;
	public TextView txttotalduration;
	private double startTime = 0;
	private double finalTime = 0;
	SharedPreferences pref;
	SharedPreferences.Editor editor;

	/**
	 * Last playback offset in milliseconds, refreshed by UpdateSongTime and saved as an int under
	 * "paused" plus position by onPause, onStop and onDestroy.
	 */
	public long currenttime = 0;
	/**
	 * Step for each repeat of the hold-to-seek buttons; for example, at 12000 ms one backward step
	 * lands on 7000.
	 */
	private int seekForwardBackwardTime = 5000; // 5000 milliseconds
	LinearLayout linearLayout1;
	LinearLayout linearLayoutSeekbar;

	private AudioManager mAudioManager;
	/**
	 * Static, so it is shared by every instance of this activity; onCreate sets it from the
	 * "position" extra, and it both picks the content and builds the preference key.
	 */
	public static int position;
	public static int oneTimeOnly = 0;

	// Utilities
	private Utilities utils;
	Intent intent;
	private String txtFileName;
	private Button btnStop;
	private Button btnPlay;
	private Button btnForward;
	private Button btnBackward;
	private SeekBar seekbar;
	String[] array_arati_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aarti__detail);

		linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		linearLayoutSeekbar = (LinearLayout) findViewById(R.id.linearLayoutSeekbar);

		// An absent "position" key reads as 0, which selects the first entry.
		position = getIntent().getExtras().getInt("position");
		Log.e("position", "pos" + position);
		// Index 1 hides the button row and the seek-bar row; setText_Audio loads only text for
		// that index.
		if (position == 1) {
			linearLayout1.setVisibility(View.GONE);
			linearLayoutSeekbar.setVisibility(View.GONE);

			try {
				Log.d("preference is added at paused", "paused"
						+ Aarti_Detail.position + "=" + (int) currenttime);
				pause = true;
				editor = pref.edit();
				editor.putInt("paused" + Aarti_Detail.position,
						(int) currenttime);
				editor.commit();
				mediaPlayer.pause();
				Log.d("Activity++++", "Paused");
			} catch (Exception e) {
			}
		}
		utils = new Utilities();
		array_arati_title = getResources().getStringArray(
				R.array.aarati_title_array);
		initialise();

	}

	/**
	 * Maps the index to a text asset and a title from aarati_title_array. Index 0 also replaces
	 * the empty player from initialise with one built from a raw resource. Index 1 keeps the empty
	 * player, and any other index changes nothing.
	 */
	private void setText_Audio(int position) {

		switch (position) {
		case 0:
			// Frees the player that initialise created before the field is overwritten.
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(this, R.raw.a);
			txtFileName = "001pad";
			setTextAarti(txtFileName);
			txt_title.setText(array_arati_title[0]);
			break;
		case 1:
			txtFileName = "002pad";
			setTextAarti(txtFileName);
			txt_title.setText(array_arati_title[1]);
			break;

		default:
			break;
		}

	}

	/**
	 * Reads the named asset into a buffer sized by available(), decodes it with the platform
	 * default charset and shows it. An IOException only prints a stack trace and leaves the text
	 * view as it was.
	 */
	private void setTextAarti(String fileName) {

		try {
			InputStream is = getAssets().open(fileName);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String text = new String(buffer);
			txt_aarti_description.setText(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void initialise() {

		// Tapping the title finishes this screen and opens Home.
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_title.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/bbhartigopikatwo"));
		txt_title.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				Intent intent = new Intent(Aarti_Detail.this, Home.class);
				startActivity(intent);
			}
		});
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		txt_aarti_description = (TextView) findViewById(R.id.txt_aarti_description);
		txt_aarti_description.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/bbhartigopikatwo"));
		txtcurrentduration = (TextView) findViewById(R.id.txtcurrentduration);
		txtcurrent_songposition = (TextView) findViewById(R.id.txtcurrent_songposition);
		txttotalduration = (TextView) findViewById(R.id.txttotalduration);
		seekbar = (SeekBar) findViewById(R.id.progress);
		btnStop = (Button) findViewById(R.id.btnStop);
		btnPlay = (Button) findViewById(R.id.btnPlay);
		btnBackward = (Button) findViewById(R.id.btnbackward);
		btnForward = (Button) findViewById(R.id.btnforwand);
		mediaPlayer = new MediaPlayer();

		// The audio must be set up before seekTo so that the restored offset applies to the player
		// that will play. The key is "paused" plus the index, with 0 when nothing was saved; for
		// example, "paused0" holding 42000 resumes at 42 s.
		setText_Audio(position);
		mediaPlayer.seekTo(pref.getInt("paused" + position, 0));

		btnPlay.setOnClickListener(Aarti_Detail.this);
		btnStop.setOnClickListener(Aarti_Detail.this);
		seekbar.setOnSeekBarChangeListener(Aarti_Detail.this);

		// Holding the button seeks back repeatedly. ACTION_DOWN creates mHandler and runs the
		// first step after 500 ms, and each step then reposts itself every 1000 ms. ACTION_UP
		// removes everything queued on mHandler and sets it to null. After a break the method
		// returns false, so the event is not consumed; it returns true only when mHandler is
		// already in the opposite state.
		btnBackward.setOnTouchListener(new View.OnTouchListener() {
			Runnable mAction = new Runnable() {

				@Override
				public void run() {

					if (mediaPlayer != null) {
						try {
							// get current song position
							int currentPosition = mediaPlayer
									.getCurrentPosition();
							// check if seekBackward time is greater than 0
							// sec
							if (currentPosition - seekForwardBackwardTime >= 0) {
								// backward song
								currentPosition = currentPosition
										- seekForwardBackwardTime;
								// A step that would pass the start is skipped, not clamped: from
								// 3200 ms nothing happens, and from 12000 ms the player moves to
								// 7000.
								mediaPlayer.seekTo(currentPosition);
							}
						} catch (Exception e) {
						}
					}
					// Reposts even when the player is null, so the repeat stops only when
					// ACTION_UP clears the handler.
					mHandler.postDelayed(this, 1000);
				}
			};

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if (mHandler == null) {
						mHandler = new Handler();
						mHandler.postDelayed(mAction, 500);
						break;
					}
					return true;
				case MotionEvent.ACTION_UP:
					if (mHandler != null) {
						// Cancels any repeat on the shared handler, also one that the other button
						// started, and clears it so the next press starts again.
						mHandler.removeCallbacksAndMessages(null);
						mHandler = null;
						break;
					}
					return true;
				}
				return false;
			}
		});

		btnForward.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction = new Runnable() {

				@Override
				public void run() {

					if (mediaPlayer != null) {
						try {
							// get current song position
							int currentPosition = mediaPlayer
									.getCurrentPosition();
							// check if seekForward time is lesser than song
							// duration
							if (currentPosition + seekForwardBackwardTime <= mediaPlayer
									.getDuration()) {
								// forward song
								currentPosition = currentPosition
										+ seekForwardBackwardTime;
								// A step past the end is skipped: on a 60000 ms track, 58000 stays
								// put and 50000 moves to 55000.
								mediaPlayer.seekTo(currentPosition);
							}
						} catch (Exception e) {
						}

					}
					mHandler.postDelayed(this, 1000);
				}
			};

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if (mHandler == null) {
						mHandler = new Handler();
						mHandler.postDelayed(mAction, 500);
						break;
					}
					return true;
				case MotionEvent.ACTION_UP:
					if (mHandler != null) {
						mHandler.removeCallbacksAndMessages(null);
						mHandler = null;
						break;
					}
					return true;
				}
				return false;
			}
		});

		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Requests lasting focus for the music stream; later focus changes arrive at
		// onAudioFocusChange.
		mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aarti__detail, menu);
		return true;
	}

	/**
	 * Shared by both seek buttons' touch listeners. Null means no hold is in progress, which lets
	 * the next ACTION_DOWN start a new repeat.
	 */
	Handler mHandler = null;

	/**
	 * Refresh loop: it reads duration and position, records currenttime, sets both time labels and
	 * the seek bar, then reposts itself after 100 ms. Any exception skips the repost, which ends
	 * the loop.
	 */
	private Runnable UpdateSongTime = new Runnable() {
		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		public void run() {
			try {
				long totalDuration = mediaPlayer.getDuration();
				long currentDuration = mediaPlayer.getCurrentPosition();
				currenttime = currentDuration;
				// Displaying Total Duration time
				txttotalduration.setText(""
						+ utils.milliSecondsToTimer(totalDuration));
				// Displaying time completed playing
				txtcurrentduration.setText(""
						+ utils.milliSecondsToTimer(currentDuration));

				Log.d("currentDuration", "" + currentDuration);
				Log.d("totalDuration", "" + totalDuration);
				// Updating progress bar
				int progress = utils.getProgressPercentage(
						currentDuration, totalDuration);

				Log.d("Progress", "" + progress);
				// playSong sets the bar's maximum to 100, so the value from getProgressPercentage
				// is placed on that scale.
				seekbar.setProgress(progress);

				// Running this thread after 100 milliseconds
				myHandler.postDelayed(this, 100);
			} catch (Exception e) {
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Stop pauses and rewinds to 0 instead of stopping the player, so the player stays ready
		// for Play without a new prepare.
		case R.id.btnStop:
			if (mediaPlayer != null) {
				mediaPlayer.pause();
				mediaPlayer.seekTo(0);
				btnStop.setEnabled(false);
				btnPlay.setEnabled(true);
				btnPlay.setBackgroundResource(R.drawable.ic_play_normal);
			}
			break;

		case R.id.btnPlay:

			try {

				// Toggles playback: a playing track is paused; otherwise it is started, playSong
				// refreshes the controls and the refresh loop is scheduled.
				if (mediaPlayer.isPlaying()) {
					Log.d("Song is not playing", "Oooooooooooo");
					if (mediaPlayer != null) {
						mediaPlayer.pause();
						btnPlay.setBackgroundResource(R.drawable.ic_play_normal);
					}
				} else {

					// Resume song
					if (mediaPlayer != null) {
						Log.d("song is not plaing", "---------------");
						mediaPlayer.start();
						playSong();
						Log.e("start click second time", "click button");
						btnStop.setEnabled(true);
						btnPlay.setBackgroundResource(R.drawable.ic_pause_normal);
						btnStop.setEnabled(true);
						updateProgressBar();

					}

				}
			} catch (Exception e) {
				Log.e("Exception ", " " + e.getMessage());
			}
			break;
		}
	}

	/**
	 * Starts the player, or builds a new one and reloads the index when the field is null. It then
	 * writes both time labels from finalTime and startTime as minutes and leftover seconds without
	 * padding, so 125000 ms gives "2:5". It resets the bar to 0 with a maximum of 100 and
	 * schedules the refresh loop, which rewrites those labels 100 ms later. Only
	 * IllegalArgumentException and IllegalStateException are caught.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void playSong() {

		try {

			if (mediaPlayer != null) {
				mediaPlayer.start();
			} else {
				mediaPlayer = new MediaPlayer();
				setText_Audio(position);
			}
			txttotalduration.setText(String.format(
					"%d:%d",
					TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
					TimeUnit.MILLISECONDS.toSeconds((long) finalTime)
							- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
									.toMinutes((long) finalTime))));
			txtcurrentduration.setText(String.format(
					"%d:%d",
					TimeUnit.MILLISECONDS.toMinutes((long) startTime),
					TimeUnit.MILLISECONDS.toSeconds((long) startTime)
							- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
									.toMinutes((long) startTime))));
			btnPlay.setBackgroundResource(R.drawable.btn_pause);
			seekbar.setProgress(0);
			updateProgressBar();
			seekbar.setMax(100);
			btnStop.setEnabled(true);

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Schedules a run of UpdateSongTime on myHandler after 100 ms; each call adds another pending
	 * run.
	 */
	public void updateProgressBar() {
		myHandler.postDelayed(UpdateSongTime, 100);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromTouch) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		// Halts the refresh loop while the user drags, so the loop does not move the thumb under
		// the finger.
		myHandler.removeCallbacks(UpdateSongTime);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		try {
			myHandler.removeCallbacks(UpdateSongTime);
			int totalDuration = mediaPlayer.getDuration();
			// Converts the bar value back to milliseconds through utils, using the track duration,
			// before seeking; the loop restarts afterwards.
			int currentPosition = utils.progressToTimer(seekBar.getProgress(),
					totalDuration);

			// forward or backward to certain seconds
			mediaPlayer.seekTo(currentPosition);

			// update timer progress again
			updateProgressBar();
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Stops the refresh loop, pauses and saves currenttime, so the next visit to this index
	 * resumes there.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		Log.d("Activity+++", "Stoped");
		try {
			Log.d("preference is added at stop", "paused"
					+ Aarti_Detail.position + "=" + (int) currenttime);
			if (mediaPlayer != null) {
				myHandler.removeCallbacks(UpdateSongTime);
				mediaPlayer.pause();
				editor = pref.edit();
				editor.putInt("paused" + Aarti_Detail.position,
						(int) currenttime);
				editor.commit();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Saves the offset and pauses, then finishes the activity. Leaving the screen by any route
	 * therefore ends it, and a later visit starts again from onCreate with the saved offset.
	 */
	@Override
	protected void onPause() {
		try {
			Log.d("preference is added at paused", "paused"
					+ Aarti_Detail.position + "=" + (int) currenttime);
			pause = true;
			editor = pref.edit();
			editor.putInt("paused" + Aarti_Detail.position, (int) currenttime);
			editor.commit();
			mediaPlayer.pause();
			Log.d("Activity++++", "Paused");
		} catch (Exception e) {
		}

		finish();
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

		System.out.println("Activity is Resume !!!");

	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			Log.d("Activity", "Destroy");
			Log.d("preference is added at destroy", "paused"
					+ Aarti_Detail.position + "=" + (int) currenttime);
			// Saves once more, then releases the player and the audio focus.
			if (mediaPlayer != null) {
				editor = pref.edit();
				editor.putInt("paused" + Aarti_Detail.position,
						(int) currenttime);
				editor.commit();
				// The field is set to null after release, so later callbacks see no player.
				mediaPlayer.release();
				mAudioManager.abandonAudioFocus(this);
				mediaPlayer = null;
			}
		} catch (Exception e) {
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 100 from a launched activity restarts playback through playSong.
		if (resultCode == 100) {
			playSong();
		}
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		// AudioManager's focus-loss codes are negative and its gain codes positive, so this branch
		// handles every loss, including transient loss and ducking. It pauses and shows the Play
		// icon; nothing here resumes playback when focus returns.
		if (focusChange <= 0) {
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					btnPlay.setBackgroundResource(R.drawable.ic_play_normal);
				}
			} catch (Exception e) {
				Log.e("error....", e.toString());
			}

		}

	}
}
