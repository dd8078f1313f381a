/*
 * Shows one exam question read-only. onCreate takes the question id from the launching intent's
 * "qid" extra, and setAllText fills the labels from that question's row. For type 1 the answer
 * comes from that same row; any other type gets its answer from getTFAns, which uses a separate
 * true/false lookup.
 */
package com.alsavo.hajiumrah.ujian;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class ReviewSoalan extends DashboardActivity {

	private CombinedDBAdapter db = new CombinedDBAdapter(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_layout);
		setTitleFromActivityLabelCustom("Review Soalan");
		
		Button btnUjian = (Button)findViewById(R.id.btn_path_ujian);
		btnUjian.setText("> Ujian >");
		
		Bundle extras = getIntent().getExtras();
    	// Bundle.getInt returns 0 when the "qid" key is absent.
    	int qid = extras.getInt("qid");
		
    	setAllText(qid);
	}
	
	private void setAllText(int qid){
		db.open();
		
		Cursor c = db.getQuestionByID(qid);
		// If no row matches, the labels keep their layout text, and the cursor and adapter are
		// still closed below.
		if(c.moveToFirst()){
			TextView txtId = (TextView)findViewById(R.id.txtIDSoalan);
			TextView txtCat = (TextView)findViewById(R.id.txtKategoriSoalan);
			TextView txtLvl = (TextView)findViewById(R.id.txtTahapSoalan);
			TextView txtType = (TextView)findViewById(R.id.txtJenisSoalan);
			TextView txtSoalan = (TextView)findViewById(R.id.txtButirSoalan);
			TextView txtJawapan = (TextView)findViewById(R.id.txtJawapanKenyataan);
			
			// Columns are read by position (0 id, 1 question text, 2 answer, 3 category, 4 level,
			// 5 type), so changing the query's column order breaks this mapping.
			txtId.setText(c.getInt(0)+"");
			txtCat.setText(c.getString(3));
			txtLvl.setText(c.getString(4));
			int type = c.getInt(5);
			String truth = null;
			// type 1 is an objective question whose answer is in the question row
			if(type == 1){
				truth = c.getString(2);
				txtType.setText("Objektif");
			} else {
				// Any type other than 1 is shown as true/false.
				truth = getTFAns(qid);
				txtType.setText("Betul/Salah");
			}
			txtSoalan.setText(c.getString(1));
			txtJawapan.setText(truth);
		}
		c.close();
		db.close();
		
	}
	
	private String getTFAns(int qid){
		db.open();
		String truth = null;
		Cursor c = db.getTFQuestionByID(qid);
		if(c.moveToFirst()){
			// Stays null if no true/false row exists for this id.
			truth = c.getString(1);
		}
		c.close();
		db.close();
		
		return truth;
	}

}
