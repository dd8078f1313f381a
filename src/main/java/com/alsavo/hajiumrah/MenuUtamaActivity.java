/*
 * Runs the home screen and its about dialog. onCreate loads the home layout and wires the about
 * button. Each tap on that button builds a new non-cancelable dialog titled with the app version.
 * The dialog offers three actions: close, compose a prefilled email with the version and device
 * model, or open the dialer on a number stored in resources. The back key is intercepted so the
 * parent's exit dialog appears instead of the activity closing, and the other lifecycle overrides
 * only delegate to the parent.
 */
package com.alsavo.hajiumrah;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.library.DashboardActivity;

public class MenuUtamaActivity extends DashboardActivity {
	/**
	 * The activity itself is kept for building the Dialog, which needs an activity context rather
	 * than the application context.
	 */
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		final ImageButton aboutBtn = (ImageButton) findViewById(R.id.aboutApps);
		aboutBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The version is read once per tap and shared by the dialog title and the email
				// body through this final local.
				final String version = appsVersion();
				final Dialog dialog = new Dialog(context);
				dialog.setContentView(R.layout.about_apps_details);
				// Because the dialog is not cancelable, back or an outside touch won't close it;
				// only the close button dismisses it.
				dialog.setCancelable(false);

				// set title
				String tajukDialogTentangApps = getResources().getString(
						R.string.tajukTentangApps);
				// The title is the resource text, then the version, then a closing parenthesis
				// appended here.
				dialog.setTitle(tajukDialogTentangApps + version + ")");

				// set button for about dialog
				Button dialogButton = (Button) dialog
						.findViewById(R.id.btnDialogAboutApps);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				// set email link on about dialog
				TextView sendEmail = (TextView) dialog
						.findViewById(R.id.emailDeveloper);
				sendEmail.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						final String devInfo = getDeviceName();
						final String emailAddress = getResources().getString(
								R.string.emelDeveloper);
						final String emailSubject = getResources().getString(
								R.string.subjekEmel);

						final String emailText1 = getResources().getString(
								R.string.versiApps);
						final String emailText2 = getResources().getString(
								R.string.kandunganEmel);

						// The body runs: two blank lines, the version label, " v." plus the
						// version, "Model Peranti: " with the device name, then the resource text
						// and two more blank lines.
						final String emailText = "\n\n" + emailText1 + "\n"
								+ " v." + version + "\n " + "Model Peranti: "
								+ devInfo + "\n\n" + emailText2 + "\n\n";

						String[] emailAddressList = { emailAddress };
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("plain/text");
						intent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
						intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
						intent.putExtra(Intent.EXTRA_TEXT, emailText);
						// Wrapping the intent in a chooser lets the user pick the mail app, with
						// the given prompt shown as the chooser title.
						startActivity(Intent
								.createChooser(intent,
										"Sila pilih aplikasi untuk menghantar emel:"));
					}
				});

				TextView callDeveloper = (TextView) dialog
						.findViewById(R.id.noPhoneDeveloper);
				callDeveloper.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						final String phoneNum = getResources().getString(
								R.string.noPhoneDeveloper);
						// trim removes spaces around the stored number before it becomes a tel:
						// URI.
						String uri = "tel:" + phoneNum.trim();
						// ACTION_DIAL only fills in the dialer and the user still places the call,
						// so no call permission is involved.
						Intent callIntent = new Intent(Intent.ACTION_DIAL);
						callIntent.setData(Uri.parse(uri));
						startActivity(callIntent);
					}
				});

				dialog.show();

			}
		});
	}

	/**
	 * These lifecycle overrides add nothing beyond calling the parent.
	 */
	public void onDestroy() {
		super.onDestroy();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
	}

	// Pop Up Exit Dialog if user press back button on Main activity only
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default finish does not run and the exit
		// dialog takes over.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitDialog();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
