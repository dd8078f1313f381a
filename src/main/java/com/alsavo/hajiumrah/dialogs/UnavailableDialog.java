/*
 * Wraps a one-button alert showing the given message; the dialog is fully built in the
 * constructor, so show only displays it.
 */
package com.alsavo.hajiumrah.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alsavo.hajiumrah.R;

public class UnavailableDialog {
	
	private AlertDialog unavailableDialog;
	private Context context;
	
	public UnavailableDialog(Context ctx,String msg) {
		context = ctx;
		initDialog(msg);
	}

	private void initDialog(String msg) {
		String closeLabel = context.getResources().getString(R.string.Unavailable_Tutup);
		
		// Not cancelable: back presses and outside taps leave it open, and only the neutral
		// button, which dismisses it, closes it.
		unavailableDialog = new AlertDialog.Builder(context)
		.setCancelable(false)
		.setNeutralButton(closeLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setMessage(msg).create();
		
	}
	
	public void show() {
		unavailableDialog.show();
	}
	
}
