/*
 * Offers two quiz categories. Each button starts PraUjian with a Kategori extra, "Semua" or
 * "Haji", plus a fromPart extra of "praUjianMain".
 */
package com.alsavo.hajiumrah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.ujian.PraUjian;

public class PraUjianActivity extends DashboardActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_praujian);

		setTitleFromActivityLabel(R.id.title_text);

		Button btnSemua = (Button) findViewById(R.id.btn_truefalse);
		// Both labels are set in code, overriding any layout text. The button ids do not name the
		// categories they start.
		btnSemua.setText(getResources().getString(R.string.Semua));
		btnSemua.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(PraUjianActivity.this, PraUjian.class);
				i.putExtra("Kategori", "Semua");
				i.putExtra("fromPart", "praUjianMain");
				PraUjianActivity.this.startActivity(i);
			}
		});

		Button btnHaji = (Button) findViewById(R.id.btn_multiplechoice);
		// This label is a literal, unlike the first button's label, which comes from a string
		// resource.
		btnHaji.setText("Haji");
		btnHaji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(PraUjianActivity.this, PraUjian.class);
				i.putExtra("Kategori", "Haji");
				i.putExtra("fromPart", "praUjianMain");
				PraUjianActivity.this.startActivity(i);
			}
		});

	}
}
