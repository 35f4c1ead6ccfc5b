/*
 * Builds the main list screen by pairing each title from the aarati_title_array resource with an
 * icon at the same index. It shows the pairs through AratiListAdapter and opens Aarti_Detail with
 * the tapped row's position. Tapping the screen title opens ContactUs. Each time the activity
 * stops, the app's default shared preferences are wiped.
 */
package com.norsalix.sgvp_janmangal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Home extends Activity implements AdapterView.OnItemClickListener {

	String array_arati_title[];
	int[] array_arati_img;
	ListView listView;
	TextView screenTitle;
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		array_arati_title = getResources().getStringArray(
				R.array.aarati_title_array);
		// Icons are matched to titles by index, so the title array must hold at most two entries.
		// Otherwise array_arati_img[i] throws ArrayIndexOutOfBoundsException in the loop below.
		array_arati_img = new int[] { R.drawable.ic_oraavo,
				R.drawable.ic_launcher };
		pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		listView = (ListView) findViewById(R.id.listView1);
		screenTitle = (TextView) findViewById(R.id.txt_title);
		screenTitle.setText(getResources().getString(R.string.aarti_list_title));
		String fontPath = "fonts/bbhartigopikatwo";
		// Loaded from the app's assets folder at this relative path.
		Typeface tfHarti = Typeface.createFromAsset(getAssets(), fontPath);
		screenTitle.setTypeface(tfHarti);
		screenTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent contactUs = new Intent(Home.this, ContactUs.class);
				startActivity(contactUs);
}
});

		ArrayList<Aarati> aratilist = new ArrayList<Aarati>();
		for (int i = 0; i < array_arati_title.length; i++) {
			Aarati aarati = new Aarati();
			aarati.setImg(array_arati_img[i]);
			aarati.setTitle(array_arati_title[i]);
			aratilist.add(aarati);
		}
		AratiListAdapter adapter = new AratiListAdapter(this,
				R.layout.cust_list_layout, aratilist);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(Home.this, Aarti_Detail.class);
		// Aarti_Detail receives the zero-based row under the key "position". This row equals the
		// title array index used to build it.
		intent.putExtra("position", position);
		startActivity(intent);
	}

	@Override
	protected void onStop() {
		// Clears every key in the default preferences, not only ones this class writes. It does
		// this whenever the screen stops, including after it opens Aarti_Detail or ContactUs.
		// commit writes synchronously before super.onStop runs.
		SharedPreferences.Editor editor = pref.edit();
		editor.clear();
		editor.commit();
		super.onStop();
	}

}
