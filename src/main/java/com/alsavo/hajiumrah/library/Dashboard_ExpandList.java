/*
 * Base activity for expandable-list screens that gives them shared navigation and title handling:
 * click handlers start either the main menu or the mental-preparation screen, and a helper writes
 * text into the title_text view of whatever layout the subclass has set.
 */
package com.alsavo.hajiumrah.library;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alsavo.hajiumrah.MenuUtamaActivity;
import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_mental_utama;

public class Dashboard_ExpandList extends ExpandableListActivity {
		
	/** sub module onClick- go Home **/
    public void onClickHome(View view)
    {
    	goHome(this);
    }
    
    //go to Home/Sub Module
    public void goHome(Context context) {
        final Intent intent = new Intent(context, MenuUtamaActivity.class);
        // CLEAR_TOP finishes any activities above an existing MenuUtamaActivity in the task
        // instead of stacking a second copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    
    public void setTitleFromActivityLabelCustom (String text) {
        TextView tv1 = (TextView) findViewById(R.id.title_text);        
        // Does nothing when the current layout has no title_text view.
        if (tv1 != null) tv1.setText(text);
    }
    
    // --- Persediaan Drawer --- START
    public void onClickPersediaanMental(View view){
    	goPersediaanMental(this);
    }
    
    public void goPersediaanMental(Context context) {
        final Intent intent = new Intent(context, Persediaan_mental_utama.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    // --- Persediaan Drawer --- END
    
}
