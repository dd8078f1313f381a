/*
 * Runs a short quiz screen over the questions stored through CombinedDBAdapter. When the question
 * table is empty, onCreate first seeds the tables from two XML resources. It then loads up to
 * MAX_QUESTION question ids into idAL, from one category or at random, and shows the first one.
 * The answer button grades the checked option, records the result in answeredAL and countC, and
 * then advances countQ. The next button shows the following question; after the last one, the
 * analysis button swaps in a grid of right and wrong icons plus a score dialog, and tapping an
 * icon opens ReviewSoalan for that question.
 */
package com.alsavo.hajiumrah.ujian;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PraUjian extends DashboardActivity {
	private static final int MAX_QUESTION=5;		//default max question
	private static final int COL_NUM=5;			//column for popUpAnalisa
	/**
	 * getSoalan substitutes these spellings for a matching category, so they must match the
	 * category values stored from the XML.
	 */
	private static String[] listKategori={"Umrah","Haji","Tawaf","Saie","Tahallul","Ihram","Wuquf","Miqat","Umum"};
	
	/**
	 * Question ids in display order; countQ indexes into this list, and so do the view ids in the
	 * review grid.
	 */
	private ArrayList<Integer> idAL = new ArrayList<Integer>(MAX_QUESTION);
	/**
	 * Gets one entry per graded question, appended in order, so index k here refers to the same
	 * question as index k in idAL.
	 */
	private ArrayList<Boolean> answeredAL = new ArrayList<Boolean>(MAX_QUESTION);
	private int countC=0;				//correct answer counter
	/**
	 * Index of the question on screen. It is raised only after grading, so once the last answer is
	 * graded it equals idAL.size().
	 */
	private int countQ=0;				//question counter
	private double percentC=0;			//percentage of correct 
	
	/**
	 * Built during field initialization with the activity as context; no database is opened until
	 * an open() call.
	 */
	private CombinedDBAdapter db = new CombinedDBAdapter(this);
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.quiz_layout);
        
        // Both the "Kategori" and "fromPart" extras are expected: fromPart picks how the back
        // button behaves, and Kategori picks the question set.
        Bundle extras=getIntent().getExtras();
    	String cat=extras.getString("Kategori");
    	String fromPart=extras.getString("fromPart");		//come from activities
        
        if(fromPart.equals("tatacaraSaie"))		//if from tata cara, disable the back button
        {
        	setTitleFromActivityLabelCustom("Pra-Ujian");
        	ImageButton btn = (ImageButton)findViewById(R.id.btn_back_prev);
            // An empty listener makes the back button do nothing when the quiz is reached from
            // that part.
            btn.setOnClickListener(new View.OnClickListener() {
      			@Override
    			public void onClick(View v) {
      				
      			}
      		});
        }
        else if (fromPart.equals("praUjianMain"))	//go to praUjianMain
        {
        	setTitleFromActivityLabelCustom("Pra-Ujian");
        	ImageButton btn = (ImageButton)findViewById(R.id.btn_back_prev);
            btn.setOnClickListener(new View.OnClickListener() {
      			@Override
    			public void onClick(View v) {	
      				onClickUjian(v);   				
      			}
      		});
        }
        
        // Seeding runs only when the question table has no rows, so the XML is read on the first
        // run and skipped afterwards. Each reader has its own try, so a failure in the
        // multiple-choice file does not stop the true/false file from loading.
        if(!checkTable())							//adds the Question into table
        {
        	try {
    			readXmlMCQ();						//insert to tablemultichoice in DB
    		} catch (XmlPullParserException e) {
    			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    		} catch (IOException e) {
    			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    		}
        	try {
    			readXmlTFQ();						//insert to tabletruefalse in DB
    		} catch (XmlPullParserException e) {
    			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    		} catch (IOException e) {
    			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    		}
        }
        /*---get all the ID of question into the ArrayList---*/
        getSoalan(cat);
		// no question in this category: the toast has said so, and the screen closes
		if (idAL.isEmpty()) {
			finish();
			return;
		}

        // countQ is still 0 here, so this shows the question for idAL's first id.
        setSoalan();			//set the 1st question
        
        Button btnJawab = (Button)findViewById(R.id.btnJawab);			//get the answer button
        btnJawab.setOnClickListener(new View.OnClickListener(){
       	 	public void onClick(View v){
       	 		
       	 		RadioButton rbA = (RadioButton)findViewById(R.id.radioA);
       			RadioButton rbB = (RadioButton)findViewById(R.id.radioB);
       	 		RadioButton rbC = (RadioButton)findViewById(R.id.radioC);
       	 		RadioButton rbD = (RadioButton)findViewById(R.id.radioD);
       	 		
       	 		TextView ralat = (TextView)findViewById(R.id.txtRalat);
       	 		String ralatString = "";
       	 		ralat.setText(ralatString);
       	 		
       	 		// Grading proceeds only when one of the four options is checked; otherwise the
       	 		// error text asks for a choice.
       	 		if(rbA.isChecked()||rbB.isChecked()||rbC.isChecked()||rbD.isChecked())			//answer checked
       	 		{
       	 			db.open();
       	 			Cursor c=db.getQuestionByID(idAL.get(countQ));
       	 			RadioGroup radiogroup = (RadioGroup)findViewById(R.id.rdbMultiChoice);
       	 			RadioButton rb = (RadioButton) findViewById(radiogroup.getCheckedRadioButtonId());
       	 			// The option's label itself is the answer given. A stored answer therefore
       	 			// counts as correct only if it equals one choice's text (ignoring case) for
       	 			// multiple choice, or "Betul" or "Salah" for true/false.
       	 			String rbString = (String)rb.getText();
       	 		
       	 			// Options are locked after grading so the choice cannot be changed; the next
       	 			// button unlocks them.
       	 			rbA.setClickable(false);
       	 			rbB.setClickable(false);
       	 			rbC.setClickable(false);
       	 			rbD.setClickable(false);
       	 		
       	 			if(c.moveToFirst()){		//check the answer, if correct+1, if wrong+0
       	 				checkAns(c,rbString);
       	 			}
						c.close();
       	 			// Runs before countQ++, so the label still refers to the question just graded.
       	 			setButirSoalan();
       	 			countQ++;
       	 			
       	 			Button btnNext = (Button)findViewById(R.id.btnNext);	//shows btnNext 
       	 			// Example with five ids: after grading the fifth, countQ becomes 5, which is
       	 			// not below 5, so the analysis button appears instead of next.
       	 			if(countQ<idAL.size()){									//if question is not finish
       	 				btnNext.setVisibility(View.VISIBLE);
       	 			}
       	 			else{											//if question is finish, display btnAnalisa
       	 				btnNext.setVisibility(View.INVISIBLE);
       	 				Button btnAnalisa = (Button)findViewById(R.id.btnAnalisa);
       	 				btnAnalisa.setVisibility(View.VISIBLE);
       	 			}
       	 			// Hiding the answer button keeps the same question from being graded twice,
       	 			// which would add a second answeredAL entry and a second count.
       	 			v.setVisibility(View.INVISIBLE);
       	 			
       	 			db.close();
       	 		}
       	 		else			//answer not checked
       	 		{
       	 			ralatString="Ralat! Sila pilih satu jawapan.";
       	 			ralat.setText(ralatString);
       	 		}
       	 	}
       	});
        
        Button btnNext = (Button)findViewById(R.id.btnNext);
        // Next stays hidden until the first answer is graded.
        btnNext.setVisibility(View.INVISIBLE);
        btnNext.setOnClickListener(new View.OnClickListener(){
      	 	public void onClick(View v){
      	 		Button btnJawab = (Button)findViewById(R.id.btnJawab);
      	 		btnJawab.setVisibility(View.VISIBLE);
       	 		v.setVisibility(View.INVISIBLE);

      	 		RadioButton rbA = (RadioButton)findViewById(R.id.radioA);
      			RadioButton rbB = (RadioButton)findViewById(R.id.radioB);
      	 		RadioButton rbC = (RadioButton)findViewById(R.id.radioC);
      	 		RadioButton rbD = (RadioButton)findViewById(R.id.radioD);
       	 			
       	 		rbA.setClickable(true);
       	 		rbB.setClickable(true);
       	 		rbC.setClickable(true);
       	 		rbD.setClickable(true);
       	 		// The true/false layout hides C and D, so they are shown again here; setSoalan
       	 		// hides them once more if the next question is true/false.
       	 		rbA.setVisibility(View.VISIBLE);
       	 		rbB.setVisibility(View.VISIBLE);
       	 		rbC.setVisibility(View.VISIBLE);
       	 		rbD.setVisibility(View.VISIBLE);

       	 		// The answer button has already advanced countQ, so this loads the next id.
       	 		setSoalan();
      	 	}
        });
       
        Button btnAnalisa = (Button)findViewById(R.id.btnAnalisa);		//hidden until the last question is answered
        btnAnalisa.setVisibility(View.INVISIBLE);
        btnAnalisa.setOnClickListener(new View.OnClickListener(){
       	 	public void onClick(View v){
       	 		
       	 		// Running index into answeredAL; it carries on across rows instead of restarting
       	 		// for each row.
       	 		int countA=0;
       	 		ScrollView sv = new ScrollView(getApplicationContext());
       	 		HorizontalScrollView hsv = new HorizontalScrollView(getApplicationContext());
       	 		LinearLayout ll = new LinearLayout(getApplicationContext());
       	 		ll.setOrientation(LinearLayout.VERTICAL);
       	 		ll.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,TableRow.LayoutParams.FILL_PARENT));
       	 		ll.setGravity(Gravity.CENTER);

       	 		//create a table for review question
       	 		TableLayout mainLayout = new TableLayout(getApplicationContext());
       	 		mainLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT ,TableRow.LayoutParams.FILL_PARENT));
       	 		mainLayout.setStretchAllColumns(true);
       	 		
       	 		//for title table row
       	 		TableRow rowTitle = new TableRow(getApplicationContext());
       	 		rowTitle.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT , TableRow.LayoutParams.WRAP_CONTENT ));
       	 		
       	 		//for title
       	 		TextView titleTV = new TextView(getApplicationContext());
       	 		titleTV.setText("Sila Sentuh Ikon Untuk Ulangkaji Soalan");
       	 		titleTV.setGravity(Gravity.CENTER);
       	 		TableRow.LayoutParams params = new TableRow.LayoutParams();
       	 		// A span of ten covers a full row, because each answer adds two cells (a number
       	 		// and an icon) and a row holds COL_NUM answers.
       	 		params.span=10;
       	 		rowTitle.setPadding(10, 10, 10, 10);
       	 		rowTitle.addView(titleTV, params);
       	 		mainLayout.addView(rowTitle, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT,TableRow.LayoutParams.FILL_PARENT));
       	 		
       	 		// Each row takes up to COL_NUM answers in order; with seven answers, the first row
       	 		// holds 1 to 5 and the second holds 6 and 7.
       	 		for(int x=0;x<answeredAL.size();x++){
       	 			TableRow rowImg = new TableRow(getApplicationContext());
       	 			rowImg.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT , TableRow.LayoutParams.WRAP_CONTENT ));
       	 			
       	 			//loop # COL_NUM 
       	 			for(int y=0;y<COL_NUM;y++){			//loop for row columns
       	 				if(countA<answeredAL.size()){
       	 					
       	 					TextView numTV = new TextView(getApplicationContext());
       	 					numTV.setText((countA+1)+".");
       	 					ImageView ansIV = new ImageView(getApplicationContext());
       	 					if(answeredAL.get(countA))
       	 					{
       	 						ansIV.setImageResource(R.drawable.image_correct);
       	 					}
       	 					else
       	 					{
       					
       	 						ansIV.setImageResource(R.drawable.image_wrong);
       	 					}
       					
       	 					ansIV.setAdjustViewBounds(true);
       	 					ansIV.setMaxHeight(70);				//limit the image size
       	 					ansIV.setMaxWidth(70);
       	 					// The view id is the answer's position, which reviewHandler uses to
       	 					// find the matching qid in idAL.
       	 					ansIV.setId(countA);			//to tell reviewHandler what question and id is being clicked
       	 					ansIV.setOnClickListener(reviewHandler);
       					
       	 					countA++;
       	 					rowImg.addView(numTV);
       	 					rowImg.addView(ansIV);	
       	 				}
       	 			}
       	 			mainLayout.addView(rowImg, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT,TableRow.LayoutParams.FILL_PARENT));
       	 		}
       	 		ll.addView(mainLayout);
       	 		sv.addView(ll);
       	 		hsv.addView(sv);
       	 		// The quiz layout is replaced by the grid, wrapped in vertical and horizontal
       	 		// scroll views so a long or wide grid can be moved in both directions.
       	 		setContentView(hsv);
       	 		
       	 		// By now countQ equals the number of graded questions, which the dialog uses as
       	 		// the total.
       	 		popUpAnalisa();
       	 	}
       });
	}
	/**
	 * Starts ReviewSoalan with the tapped question's qid in the "qid" extra, found through the
	 * icon's view id.
	 */
	View.OnClickListener reviewHandler = new View.OnClickListener(){
        public void onClick(View v ){
        	Intent i = new Intent(getApplicationContext(), ReviewSoalan.class);
          	i.putExtra("qid", idAL.get(v.getId()));
         	startActivity(i);
        }
	};
	/**
	 * Column 2 is the answer in getQuestionByID's projection, and the match ignores case. Each
	 * call appends exactly one entry to answeredAL and counts correct answers in countC.
	 */
	public void checkAns(Cursor c,String ans){
		if(ans.equalsIgnoreCase(c.getString(2))){
			answeredAL.add(true);
			countC++;
		}
		else{
			answeredAL.add(false);
		}

	}
	/**
	 * A single row in the question table is enough; the random query is used only to see whether a
	 * first row exists. The side tables are not checked.
	 */
	public boolean checkTable(){					//check if db table has question
		boolean tableExist=false;
		db.open();
		Cursor c = db.getRandomQuestions(MAX_QUESTION);
		if (c.moveToFirst()){
			tableExist=true;
		}
		c.close();
		db.close();
		return tableExist;
	}
	public void readXmlMCQ() throws XmlPullParserException, IOException{
		 // Reads the compiled multichoice resource with a pull parser and inserts one
		 // multiple-choice question for each complete questions element.
		 XmlResourceParser xpp = getResources().getXml(R.xml.multichoice);
     	
         try{
         		String tagname;
         		
         		// Every event is visited, including text and end tags; getName gives null for
         		// text, so those are skipped.
         		while ((xpp.next() != XmlPullParser.END_DOCUMENT))	//one xml file for whole question
         		{		
           			tagname = xpp.getName(); 					//will begin with questions tag
           			// Reset on each event so one element's attributes never carry over into the
           			// next.
           			String question=null,choice1=null,choice2=null,choice3=null,choice4=null,answer=null,category=null,level=null;
           			if (tagname != null)
           			{	
           				if(tagname.equals("questions"))			//if equal to element questions
            			{    		
           					// For an end tag the count is -1, so the loop does not run and the
           					// null checks below skip the insert.
           					int size =xpp.getAttributeCount();
            
           					for (int i = 0; i < size; i++)
           					{
           						String attrName = xpp.getAttributeName(i);
           						String attrValue = xpp.getAttributeValue(i);
    				
           						// Attributes may come in any order, and unknown names are ignored.
           						if (attrName != null && attrName.equals("question")){ 
           							question=attrValue;
           						}
           						else if (attrName != null && attrName.equals("choice1")){ 
           							choice1=attrValue;
           						}
           						else if (attrName != null && attrName.equals("choice2")){ 
           							choice2=attrValue;
           						}
           						else if (attrName != null && attrName.equals("choice3")){ 
           							choice3=attrValue;
           						}
           						else if (attrName != null && attrName.equals("choice4")){ 
           							choice4=attrValue;
           						}
           						else if (attrName != null && attrName.equals("answer")){ 
           							answer=attrValue;
           						}
           						else if (attrName != null && attrName.equals("category")){ 
           							category=attrValue;
           						}
           						else if (attrName != null && attrName.equals("level")){ 
           							level=attrValue;
           						}
           					}
           					
           					// An element missing any of the eight attributes is skipped without
           					// notice.
           					if(question != null && choice1 != null && choice2 != null && choice3!= null && choice4 != null && answer != null && category != null && level != null){
           						// Each question gets its own open and close around its two
           						// inserts.
           						db.open();        			
           						db.insertMCQuestion(question, choice1, choice2, choice3, choice4, answer, category,level);
           						db.close();
           					}
           				}
           			}
         		}
         } 
         catch (Exception e){
        	 // An error ends the walk here; questions inserted before it stay in the tables, and
        	 // later ones are not read.
        	 Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
         }
		 // The parser is released here because the catch above handles the error instead of
		 // leaving the method.
		 xpp.close();
	}
	public void readXmlTFQ() throws XmlPullParserException, IOException{
		// Same walk as readXmlMCQ, over the truefalse resource, with five required attributes.
		XmlResourceParser xpp = getResources().getXml(R.xml.truefalse);
    	
        try{
        		String tagname;
        		
        		while ((xpp.next() != XmlPullParser.END_DOCUMENT)) 	//one xml file for whole question
        		{		
            	
        			tagname = xpp.getName(); 					//will begin with questions tag
        			String question=null,answer=null,category=null,level=null,truth=null;
        			if (tagname != null)
        			{	
        				if(tagname.equals("questions"))			//if equal to element questions
        				{    		
        					int size =xpp.getAttributeCount();
           
        					for (int i = 0; i < size; i++)
        					{
        						String attrName = xpp.getAttributeName(i);
        						String attrValue = xpp.getAttributeValue(i);
   				
        						if (attrName != null && attrName.equals("question")){ 
        							question=attrValue;
        						}
        						else if (attrName != null && attrName.equals("answer")){ 
        							answer=attrValue;
        						}
        						else if (attrName != null && attrName.equals("truth")){ 
        							// truth goes to the side table, while grading compares against
        							// answer in the main table.
        							truth=attrValue;
        						}
        						else if (attrName != null && attrName.equals("category")){ 
        							category=attrValue;
        						}
        						else if (attrName != null && attrName.equals("level")){ 
        							level=attrValue;
        						}
        					}
            				
        					// All five attributes are required; insertTFQuestion stores the row
        					// with type number 2.
        					if(question != null && answer != null && truth!= null && category != null && level != null){
            					db.open();        			
            					db.insertTFQuestion(question, answer, truth, category, level);
            					db.close();	
        					}
        				}
        			}
        		}
        } 
        catch (Exception e){
        	// As in readXmlMCQ, an error stops the reading but keeps earlier inserts.
        	Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
		xpp.close();
	}
	private void getSoalan(String cat){
		 	db.open();
	        Cursor c;
	        boolean flagCat = false;
			// The check ignores case and asks for the category as listed, since the query compares
			// it exactly. An unknown category falls back to random questions from all categories.
	        for(int x=0;x<listKategori.length;x++)		//check whether the category is a known one
	        {
	        	if (cat.equalsIgnoreCase(listKategori[x]))
	        	{
	        		flagCat = true;
					cat = listKategori[x];
	        	}
	        }
	        if(flagCat)							//if yes
	        {
	        	// Up to MAX_QUESTION questions of that category, in random order.
	        	c=db.getQuestionsByCategory(MAX_QUESTION, cat);
	        }
	        else
	        {
	        	// Up to MAX_QUESTION questions from the whole table, whatever their category.
	        	c=db.getRandomQuestions(MAX_QUESTION);
	        }
	        if (c.moveToFirst()){
	        	do{
	        		// Column 0 is the qid in both queries: the category query lists it first, and
	        		// SELECT * follows the table's column order.
	        		idAL.add(c.getInt(0));			//add the id of each question
	        	}while(c.moveToNext());
	        }
	        else
	        {
				// idAL stays empty here; onCreate then closes the screen.
	        	Toast.makeText(this, "No Question found",Toast.LENGTH_LONG).show();
	        }
			c.close();
	        db.close();
	 }
	public void setSoalan(){
		setButirSoalan();						//method call to set question details : no. soalan, kategori,
   	 	db.open();
   	 	// From this cursor, column 0 is the qid, 1 the question text and 5 the type number.
   	 	Cursor c= db.getQuestionByID(idAL.get(countQ));
   	 	if(c.moveToFirst()){
   	 		TextView soalan = (TextView) findViewById(R.id.txtSoalan);
   	 		soalan.setText(c.getString(1));					//set text into words printed
   	 		// Type 1 fills the four options from the multiple-choice side table, keyed by this
   	 		// qid; type 2 uses fixed labels.
   	 		if(c.getInt(5)==1){								//1=MCQ
   	 			setRadioMCQ(c.getInt(0));					//set text into radio words printed
   	 		}
   	 		else if(c.getInt(5)==2){						//2=TFQ
   	 			setRadioTFQ();								//set text into radio words printed
   	 		}
   	 	}
   	 	else{
   	 		Toast.makeText(this, "No Question found",Toast.LENGTH_LONG).show();
   	 	}
			c.close();
   	 	db.close();
	 }
	private void setRadioTFQ(){
		RadioButton rbA = (RadioButton)findViewById(R.id.radioA);
		RadioButton rbB = (RadioButton)findViewById(R.id.radioB);
		RadioButton rbC = (RadioButton)findViewById(R.id.radioC);
		RadioButton rbD = (RadioButton)findViewById(R.id.radioD);
		// These labels are the text compared with the stored answer when the question is graded.
		rbA.setText("Betul");
		rbB.setText("Salah");
		// Hidden until the next button shows them again.
		rbC.setVisibility(View.INVISIBLE);
		rbD.setVisibility(View.INVISIBLE);
		

		RadioGroup radiogroup = (RadioGroup)findViewById(R.id.rdbMultiChoice);
		// Removes the previous question's selection so a new answer must be picked.
		radiogroup.clearCheck();
		
		TextView ralat = (TextView)findViewById(R.id.txtRalat);
		ralat.setText("");	
		
	}
	private void setRadioMCQ(int id){
		db.open(); 
		// Looked up by the question's qid; indices 1 to 4 hold the four choices.
		Cursor c=db.getMCQuestionByID(id);
		if(c.moveToFirst()){
			RadioButton rbA = (RadioButton)findViewById(R.id.radioA);
	   		RadioButton rbB = (RadioButton)findViewById(R.id.radioB);
	   		RadioButton rbC = (RadioButton)findViewById(R.id.radioC);
	   		RadioButton rbD = (RadioButton)findViewById(R.id.radioD);
	   	 		
	   		rbA.setText(c.getString(1));
	   	 	rbB.setText(c.getString(2));
	   	 	rbC.setText(c.getString(3));
	   	 	rbD.setText(c.getString(4));
	   	 	
		}
		else{
			Toast.makeText(this, "No Question found",Toast.LENGTH_LONG).show();
		}	
	   	// The selection and error text are cleared whether or not the side row was found.
	   	RadioGroup radiogroup = (RadioGroup)findViewById(R.id.rdbMultiChoice);
		radiogroup.clearCheck();
		
		TextView ralat = (TextView)findViewById(R.id.txtRalat);
		ralat.setText("");	
		
		c.close();
		db.close();
	}
	/**
	 * Example: countQ 2 with five ids gives the label "3/5"; column 3 is the category.
	 */
	private void setButirSoalan(){	
		db.open();					//set butir soalan
		Cursor c=db.getQuestionByID(idAL.get(countQ));
		if(c.moveToFirst()){

			TextView tvNoSoalan = (TextView) findViewById(R.id.txtNoSoalan);
			tvNoSoalan.setText((countQ+1)+"/"+idAL.size());
			TextView tvKategori = (TextView) findViewById(R.id.txtKategori);
			tvKategori.setText(c.getString(3));
		}
		else{
			Toast.makeText(this, "No Question found",Toast.LENGTH_LONG).show();
		}
		c.close();
    		db.close();
	}
	private void popUpAnalisa(){
		
		// Example: 3 correct out of 5 gives 60.0.
		percentC=(double)countC/countQ*100;	//find the percentage
		// Digits and point as Double.valueOf reads them, whatever the device's locale.
		DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
		// Rounds to at most two decimals: 2 out of 3 gives 66.666..., which is formatted as
		// "66.67" and read back as 66.67.
		percentC= Double.valueOf(twoDForm.format(percentC));
		
		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
		helpBuilder.setTitle("Analisa Kuiz");
		// The advice appended below depends on the band: up to 60, above 60 and below 80, from 80
		// to below 100, and otherwise (which means 100). For example, 60.0 gets the first band.
		String msg = "Bilangan soalan berjaya dijawab : "+countC+"/"+countQ+"\nPeratusan : "+percentC+"%";
		
		//help message
		if(percentC<=60){
			msg=msg+"\nNasihat : Sila ulangkaji lagi.";
		}
		else if(percentC>60 && percentC<80){
			msg=msg+"\nAnda mempunyai pengetahuan yang cukup untuk mengerjakan Umrah/Haji";
		}
		else if(percentC>=80&&percentC<100){
			msg=msg+"\nAnda mempunyai pengetahuan yang luas untuk mengerjakan Umrah/Haji";
		}
		else{
			msg=msg+"\nTahniah! Anda berjaya menjawab semua soalan dgn betul.";
		}
		helpBuilder.setMessage(msg);
		helpBuilder.setPositiveButton("OK", 
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Do nothing but close the dialog
					}
		});

		AlertDialog helpDialog = helpBuilder.create();
		// OK only dismisses the dialog; the grid stays as the content view.
		helpDialog.show();
	}
}
