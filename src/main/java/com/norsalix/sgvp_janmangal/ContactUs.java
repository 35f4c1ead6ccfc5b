/*
 * Contact screen with links to the site, a phone number, an email address and social pages.
 * Tapping the site link loads the page in a WebView that replaces the whole layout. The phone and
 * email labels hand off to the dialer and an email app, and the social icons open their pages
 * through ACTION_VIEW. Each web action first checks DetectConnection and shows a toast when no
 * network is connected. Home, Back and the next-page arrow start other activities without
 * finishing this one.
 */
package com.norsalix.sgvp_janmangal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ContactUs extends Activity {

	TextView txtabout_gurukul_site1;
	TextView txtabout_gurukul_mo1;
	TextView txtabout_gurukul_email1;
	private WebView mWebview;
	ImageView imgfacebook;
	ImageView imgtwitter;
	ImageView imggoogleplus;
	ImageView imgyoutube;

	private ImageView img_next_page = null;
	private ImageView img_previous_page = null;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);


		img_next_page = (ImageView) findViewById(R.id.img_next_page);
		imgfacebook = (ImageView) findViewById(R.id.imgfacebook);
		imgtwitter = (ImageView) findViewById(R.id.imgtwitter);
		imggoogleplus = (ImageView) findViewById(R.id.imggoogleplus);
		imgyoutube = (ImageView) findViewById(R.id.imgyoutube);
		txtabout_gurukul_site1 = (TextView) findViewById(R.id.txtabout_gurukul_site1);
		txtabout_gurukul_mo1 = (TextView) findViewById(R.id.txtabout_gurukul_mo1);
		txtabout_gurukul_email1 = (TextView) findViewById(R.id.txtabout_gurukul_email1);
		mWebview = new WebView(this);
		
	
		txtabout_gurukul_site1 = (TextView) findViewById(R.id.txtabout_gurukul_site1);
		txtabout_gurukul_site1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (DetectConnection.checkInternetConnection(ContactUs.this)) {
					mWebview.loadUrl("http://www.exampleorg.example/");
					// Replaces the whole layout with the WebView, so the contact controls are no
					// longer on screen.
					setContentView(mWebview);
				} else {
					Toast.makeText(ContactUs.this, "Please check your Internet Connection", Toast.LENGTH_LONG)
							.show();
				}

			}
		});

		txtabout_gurukul_mo1 = (TextView) findViewById(R.id.txtabout_gurukul_mo1);
		txtabout_gurukul_mo1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the dialer with the number filled in; the user still has to place the
				// call.
				DialPadOpen("09000000000");

			}
		});

		txtabout_gurukul_email1 = (TextView) findViewById(R.id.txtabout_gurukul_email1);
		txtabout_gurukul_email1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SentEmail("contact@exampleorg.example");

			}
		});

		final Button btnHome = (Button) findViewById(R.id.btn_home);
		btnHome.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				Log.e("click on button ", "home");

				Intent intent = new Intent(ContactUs.this, Home.class);
				startActivity(intent);
			}
		});
		
		final ImageView imgfacebook=(ImageView)findViewById(R.id.imgfacebook);
		imgfacebook.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (DetectConnection.checkInternetConnection(ContactUs.this)) {
					OpenSite("https://www.facebook.com/exampleorg/");

				} else {
					Toast.makeText(ContactUs.this, "Please check your Internet Connection", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		
		final ImageView imgtwitter=(ImageView)findViewById(R.id.imgtwitter);
		imgtwitter.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (DetectConnection.checkInternetConnection(ContactUs.this)) {
					OpenSite("https://twitter.com/exampleorg/");

				} else {
					Toast.makeText(ContactUs.this, "Please check your Internet Connection", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		
		final ImageView imggoogleplus=(ImageView)findViewById(R.id.imggoogleplus);
		imggoogleplus.setOnClickListener(new Button.OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				if (DetectConnection.checkInternetConnection(ContactUs.this)) {
					OpenSite("https://plus.google.com/+ExampleOrg/");

				} else {
					Toast.makeText(ContactUs.this, "Please check your Internet Connection", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		
		final ImageView imgyoutube=(ImageView)findViewById(R.id.imgyoutube);
		imgyoutube.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (DetectConnection.checkInternetConnection(ContactUs.this)) {
					OpenSite("https://www.youtube.com/user/ExampleOrg/");

				} else {
					Toast.makeText(ContactUs.this, "Please check your Internet Connection", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		
		
		// Opens the second contact page with a fade transition; this activity stays on the back
		// stack.
		img_next_page.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Log.e("click nect", "");
				startActivity(new Intent(ContactUs.this, ContactuuSecondPage.class));
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
	
		

	}

	/**
	 * Because super is not called, Back does not finish this screen; it starts Home on top of it
	 * instead.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, Home.class);
		startActivity(intent);

	}

	/**
	 * Hands the URL to whichever app handles ACTION_VIEW for it, such as a browser.
	 */
	private void OpenSite(String site) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(site));
		startActivity(intent);
	}

	/**
	 * ACTION_DIAL only fills in the number, so it needs no call permission.
	 */
	private void DialPadOpen(String mobilenum) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + mobilenum));
		startActivity(intent);
	}

	/**
	 * The message/rfc822 type limits the chooser to apps that handle email; subject and body start
	 * empty.
	 */
	private void SentEmail(String email) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		intent.putExtra(Intent.EXTRA_SUBJECT, "");
		intent.putExtra(Intent.EXTRA_TEXT, "");
		intent.setType("message/rfc822");
		startActivity(intent);
	}

	/**
	 * Reports a connection only when an active network exists, is available and is connected. When
	 * there is no active network, the first test ends the chain before any method is called on
	 * null.
	 */
	@SuppressWarnings("deprecation")
	public static class DetectConnection {
		public static boolean checkInternetConnection(Context context) {
			ConnectivityManager con_manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			return (con_manager.getActiveNetworkInfo() != null
					&& con_manager.getActiveNetworkInfo().isAvailable()
					&& con_manager.getActiveNetworkInfo().isConnected());
		}

	}

}
