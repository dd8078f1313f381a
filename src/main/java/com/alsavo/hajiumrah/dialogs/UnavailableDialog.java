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
		String mTestArray1 = context.getResources().getString(R.string.Unavailable_Tutup);
		String mTestArray2 = msg;
		
		// Not cancelable, so back or an outside touch leaves it open; only the neutral button
		// closes it.
		unavailableDialog = new AlertDialog.Builder(context)
		.setCancelable(false)
		.setNeutralButton(mTestArray1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setMessage(mTestArray2).create();
		
	}
	
	public void show() {
		// The dialog is built once in the constructor, so repeated calls reuse it.
		unavailableDialog.show();
	}
	
}
