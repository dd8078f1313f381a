/*
 * Keeps quiz questions in a local SQLite database spread over three tables. A main table holds
 * each question's text, answer, category, level and type number. Two side tables hold either four
 * choices or a truth value, each linked back to the main row by qid. open() must run before any
 * insert or query, since they all use the db field it sets, and close() shuts the helper. The
 * typed inserts write the main row first and reuse its new row id as the side row's qid, and the
 * queries hand back cursors that callers read by column position.
 */
package com.alsavo.hajiumrah.ujian;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CombinedDBAdapter {
	public static final String KEY_QID="qid";
	public static final String KEY_QUESTION="question";
	public static final String KEY_ANSWER="answer";
	public static final String KEY_CATEGORY="category";
	public static final String KEY_LEVEL="level";
	public static final String KEY_MULTI="multi";

	public static final String KEY_MCID="mcid";
	public static final String KEY_CHOICE1="choice1";
	public static final String KEY_CHOICE2="choice2";
	public static final String KEY_CHOICE3="choice3";
	public static final String KEY_CHOICE4="choice4";

	public static final String KEY_TFID="tfid";
	public static final String KEY_TRUTH="truth";
	
	private static final String TAG="CombinedDBAdapter";
	private static final String DATABASE_NAME="praujian";
	private static final String TABLE_QUESTION="tablequestion";
	private static final String TABLE_MCQ="tablemultichoice";
	private static final String TABLE_TFQ="tabletruefalse";
	/**
	 * Raising this number makes onUpgrade drop and rebuild all three tables, so every stored
	 * question is lost.
	 */
	private static final int DATABASE_VERSION=1;
	
	/**
	 * Column order here (qid, question, answer, category, level, multi) is what SELECT * in
	 * getRandomQuestions returns, so position 0 is the qid there too. multi holds 1 for multiple
	 * choice and 2 for true/false, as the typed inserts write it.
	 */
	private static final String DATABASE_CREATE_TABLE_QUESTION=
		"create table if not exists "+TABLE_QUESTION+" ("+KEY_QID+
			" integer primary key autoincrement, "+KEY_QUESTION+
			" text not null, "+KEY_ANSWER+" text not null, "+KEY_CATEGORY+
			" text not null, "+KEY_LEVEL+ " text not null, "+KEY_MULTI+
			" integer not null);";

	/**
	 * qid here holds the main table's row id; no foreign key is declared, so the link exists only
	 * through the value the insert methods write.
	 */
	private static final String DATABASE_CREATE_TABLE_TFQ=
		"create table if not exists "+TABLE_TFQ+" ("+KEY_TFID+
			" integer primary key autoincrement, "+KEY_TRUTH+
			" text not null, "+KEY_QID+" integer not null);";

	private static final String DATABASE_CREATE_TABLE_MCQ=
		"create table if not exists "+TABLE_MCQ+" ("+KEY_MCID+
			" integer primary key autoincrement, "+KEY_CHOICE1+
			" text not null, "+KEY_CHOICE2+" text not null, "+KEY_CHOICE3+
			" text not null, "+KEY_CHOICE4+" text not null, "+KEY_QID+
			" integer not null);";
	
	private final Context context;
	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;
	
	public CombinedDBAdapter(Context ctx){
		this.context=ctx;
		DBHelper=new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper{
		DatabaseHelper(Context context){
			// A null cursor factory selects the default cursors; the file itself is opened lazily,
			// on the first getWritableDatabase call in open().
			super(context,DATABASE_NAME,null,DATABASE_VERSION);
		}

		/**
		 * Runs once, when the database file is first created, and again from onUpgrade after the
		 * drops.
		 */
		@Override
		public void onCreate(SQLiteDatabase db){
			db.execSQL(DATABASE_CREATE_TABLE_QUESTION);
			db.execSQL(DATABASE_CREATE_TABLE_TFQ);
			db.execSQL(DATABASE_CREATE_TABLE_MCQ);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion){
			Log.w(TAG, "Upgrading database from version " +oldVersion +
					" to " +newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_QUESTION);
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_TFQ);
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_MCQ);
			// Rebuilds the empty schema after all three tables have been dropped.
			onCreate(db);
		}
	}

	public CombinedDBAdapter open() throws SQLException{
		// getWritableDatabase returns the helper's cached connection while one is open, so
		// repeated open() calls reuse it.
		db = DBHelper.getWritableDatabase();
		return this;
	}

	public void close(){
		// Closing the helper closes the database it handed out; the db field still refers to it,
		// so open() is needed again before further queries.
		DBHelper.close();
	}

	public long insertQuestion(String question, String answer, String cat,
			String level, int multi){
		ContentValues cv = new ContentValues();
		cv.put(KEY_QUESTION, question);
		cv.put(KEY_ANSWER, answer);
		cv.put(KEY_CATEGORY, cat);
		cv.put(KEY_LEVEL, level);
		cv.put(KEY_MULTI, multi);
		// Returns the new row id, or -1 if SQLite rejected the row, as SQLiteDatabase.insert does.
		return db.insert(TABLE_QUESTION, null, cv);
	}
	public long insertMCQuestion(String question, String choice1, String choice2,
			String choice3, String choice4, String answer, String cat, String level){
		
		// Type number 1 marks a multiple-choice question; PraUjian.setSoalan reads it from column
		// 5 to decide how to fill the options.
		int multi=1;
		long qid = insertQuestion(question, answer, cat, level, multi);
		
		ContentValues cv = new ContentValues();
		cv.put(KEY_CHOICE1, choice1);
		cv.put(KEY_CHOICE2, choice2);
		cv.put(KEY_CHOICE3, choice3);
		cv.put(KEY_CHOICE4, choice4);
		cv.put(KEY_QID, qid);
		// Returns the side row's mcid, not the question's qid.
		return db.insert(TABLE_MCQ, null, cv);
	}
	public long insertTFQuestion(String question, String answer, String truth, String category, String level){
		// Type number 2 marks a true/false question.
		int multi=2;
		long qid = insertQuestion(question, answer, category, level, multi);
		
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_TRUTH, truth);
		initialValues.put(KEY_QID, qid);
		
		return db.insert(TABLE_TFQ, null, initialValues);
	}

	public Cursor getRandomQuestions(int numOfQuestion){
		// Random order with a limit gives up to numOfQuestion distinct rows: fewer if the table is
		// smaller, none if it is empty.
		Cursor c=db.rawQuery("SELECT * FROM "+TABLE_QUESTION+
			" ORDER BY RANDOM() LIMIT "+numOfQuestion,null);
		return c;
	}
	public Cursor getQuestionByID(Integer id){
		// The projection fixes the indices callers use: 0 qid, 1 question, 2 answer, 3 category, 4
		// level, 5 multi.
		return db.query(TABLE_QUESTION, new String[] { KEY_QID, KEY_QUESTION, KEY_ANSWER, KEY_CATEGORY,KEY_LEVEL,KEY_MULTI }, KEY_QID + "=" + id, null, null, null, null);
	}
	public Cursor getMCQuestionByID(Integer id){
		// Matched on the question's qid rather than mcid; the choices come back at indices 1 to 4.
		return db.query(TABLE_MCQ,new String[] {KEY_MCID, KEY_CHOICE1, KEY_CHOICE2, KEY_CHOICE3, KEY_CHOICE4, KEY_QID}, KEY_QID + "=" + id, null, null, null, null);
	}
	public Cursor getTFQuestionByID(Integer id){
		return db.query(TABLE_TFQ,new String[] {KEY_TFID,KEY_TRUTH, KEY_QID}, KEY_QID + "=" + id, null, null, null, null);
	}
	public Cursor getQuestionsByCategory(int maxQuestion, String cat){
		// The category is bound as an argument and compared exactly, so its case must agree with
		// the stored value; the limit is passed as the string form of maxQuestion.
		return db.query(TABLE_QUESTION, new String[] { KEY_QID, KEY_QUESTION, KEY_ANSWER, KEY_CATEGORY,KEY_LEVEL,KEY_MULTI }, KEY_CATEGORY + "=?", new String[] { cat }, null, null, "RANDOM ()", maxQuestion+"");
	}
}
