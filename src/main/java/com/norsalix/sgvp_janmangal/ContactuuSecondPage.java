/*
 * Shows the second contact screen and links each of its views to an outgoing action. The phone
 * text opens the dialer and the email text starts a send intent. The site text loads a page into
 * an in-app WebView, and the four social icons open their pages in an outside viewer. Each network
 * action first asks ContactUs.DetectConnection.checkInternetConnection, and when that reports no
 * connection it shows a long toast instead. The home button and the back key both start Home, and
 * the previous-page icon starts ContactUs with a fade transition.
 */
package com.norsalix.sgvp_janmangal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ContactuuSecondPage extends Activity {

	/**
	 * Assigned in onCreate, while each click listener is attached through a local variable looked
	 * up from the same view id.
	 */
	ImageView  imgfacebook, imgtwitter, imggoogleplus, imgyoutube;

	private ImageView img_next_page = null;
	private ImageView img_previous_page = null;
	/**
	 * Built in onCreate but only shown after the site text is tapped and the connection check
	 * passes.
	 */
	private WebView mWebview;
	TextView txtabout_gurukul_mo2;
	TextView txtabout_gurukul_email2;
	TextView txtabout_gurukul_site1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_contactus2);
		img_previous_page = (ImageView) findViewById(R.id.img_previous_page);
		imgfacebook = (ImageView) findViewById(R.id.imgfacebook);
		imgtwitter = (ImageView) findViewById(R.id.imgtwitter);
		imggoogleplus = (ImageView) findViewById(R.id.imggoogleplus);
		imgyoutube = (ImageView) findViewById(R.id.imgyoutube);
		txtabout_gurukul_site1 = (TextView) findViewById(R.id.txtabout_gurukul_site1);
		// Takes the activity as its context and stays off screen until the site listener hands it
		// to setContentView.
		mWebview = new WebView(this);

		TextView txtabout_gurukul_mo2 = (TextView) findViewById(R.id.txtabout_gurukul_mo2);
		txtabout_gurukul_mo2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_DIAL only fills in the dialer, so no call permission is needed and the
				// user still has to press call.
				DialPadOpen("09000000000");
			}
		});

		TextView txtabout_gurukul_email2 = (TextView) findViewById(R.id.txtabout_gurukul_email2);

		txtabout_gurukul_email2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SentEmail("contact@example-org.example");
			}
		});

		final TextView txtabout_gurukul_site = (TextView) findViewById(R.id.txtabout_gurukul_site1);
		txtabout_gurukul_site.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ContactUs.DetectConnection.checkInternetConnection(ContactuuSecondPage.this)) {
					mWebview.loadUrl("http://www.example-org.example/");
					// Replaces the whole inflated layout with the WebView, so the buttons and
					// icons wired here are no longer shown. Pressing back from it goes to Home
					// through onBackPressed.
					setContentView(mWebview);
				} else {
					Toast.makeText(ContactuuSecondPage.this,"Please check your Internet Connection",Toast.LENGTH_LONG).show();
				}
			}
		});
		Button btnHome = (Button) findViewById(R.id.btn_home);
		btnHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent home = new Intent(ContactuuSecondPage.this, Home.class);
				startActivity(home);

			}
		});
		ImageView imgfacebook = (ImageView) findViewById(R.id.imgfacebook);
		imgfacebook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ContactUs.DetectConnection.checkInternetConnection(ContactuuSecondPage.this)) {
					// The social links go through OpenSite to an outside viewer, so this layout
					// stays in place, unlike with the site text.
					OpenSite("https://www.facebook.com/ExampleOrg/");
				} else {
					Toast.makeText(ContactuuSecondPage.this,"Please check your Internet Connection",Toast.LENGTH_LONG).show();
				}
			}
		});
		ImageView imgtwitter = (ImageView) findViewById(R.id.imgtwitter);
		imgtwitter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ContactUs.DetectConnection.checkInternetConnection(ContactuuSecondPage.this)) {
					OpenSite("https://twitter.com/exampleorg/");
				} else {
					Toast.makeText(ContactuuSecondPage.this,"Please check your Internet Connection",Toast.LENGTH_LONG).show();
				}
			}
		});
		ImageView imggoogleplus = (ImageView) findViewById(R.id.imggoogleplus);
		imggoogleplus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ContactUs.DetectConnection.checkInternetConnection(ContactuuSecondPage.this)) {
				OpenSite("https://plus.google.com/+ExampleOrg/");
				} else {
					Toast.makeText(ContactuuSecondPage.this,"Please check your Internet Connection",Toast.LENGTH_LONG).show();
				}
			}
		});
		ImageView imgyoutube = (ImageView) findViewById(R.id.imgyoutube);
		imgyoutube.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ContactUs.DetectConnection.checkInternetConnection(ContactuuSecondPage.this)) {
				OpenSite("https://www.youtube.com/user/ExampleOrg/");
				} else {
					Toast.makeText(ContactuuSecondPage.this,"Please check your Internet Connection",Toast.LENGTH_LONG).show();
				}
			}
		});
		// replaces the home button listener set above
		Button btn_home = (Button) findViewById(R.id.btn_home);

		btn_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("click on button ", "home");
				Intent main_menu = new Intent(ContactuuSecondPage.this,
						Home.class);
				startActivity(main_menu);
			}
		});
		// Starts ContactUs without finishing this activity, so this screen stays on the back stack
		// beneath it.
		img_previous_page.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ContactuuSecondPage.this,
						ContactUs.class);
				startActivity(intent);

				// Must follow startActivity directly so that the fade applies to that transition.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
	}

	/**
	 * Does not call super, so back never finishes this activity and always starts Home on top of
	 * it.
	 */
	@Override
	public void onBackPressed() {
		Intent main_menu = new Intent(ContactuuSecondPage.this, Home.class);
		startActivity(main_menu);

	}

	private void OpenSite(String site) {
		// If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
		// ActivityNotFoundException, and this method does not catch it.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
	}

	private void DialPadOpen(String Mobilenumber) {
		Intent callIntent = new Intent();
		callIntent.setAction(Intent.ACTION_DIAL);
		// The tel: scheme tells the dialer which number to pre-fill.
		callIntent.setData(Uri.parse("tel:" + Mobilenumber));
		startActivity(callIntent);
	}

	private void SentEmail(String emailAddress) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
		// The message/rfc822 type steers the intent toward email apps. The subject and body are
		// sent as empty strings.
		emailIntent.setType("message/rfc822");
		startActivity(emailIntent);
	}

}
