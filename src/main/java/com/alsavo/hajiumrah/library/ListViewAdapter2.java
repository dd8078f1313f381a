/*
 * Array adapter that turns three parallel arrays into list rows: each position gets an icon from
 * listIcons, a title from values and, when its flag in flagNext is "y", a next arrow. Rows are
 * built from rowlayout_3; the constructor also stores a context and a layout id exposed through
 * getters and setters.
 */
package com.alsavo.hajiumrah.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;

public class ListViewAdapter2 extends ArrayAdapter<String> {
	private Context ctx;
	private String[] values;
	private String[] flagNext;
	private Integer[] listIcons;
	private LayoutInflater mInflater;
	private int mViewResourceId;

	//class constructor
	public ListViewAdapter2(Context ctx, int viewResourceId, String[] values, String[] flagNext, Integer[] listIcons){
		super(ctx, R.layout.rowlayout_3, values);
		setCtx(ctx);
		this.values = values;
		this.flagNext= flagNext;
		this.listIcons= listIcons;
		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setmViewResourceId(viewResourceId);    
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = null;
        ImageView imageBullet;
        ImageView imageNext;
        TextView txtTitle;
        
        // A new row is inflated for every position, so listIcons and flagNext must be at least as
        // long as values, or the lookups below throw.
        rowView = mInflater.inflate(R.layout.rowlayout_3, parent, false);
        
        imageBullet = (ImageView) rowView.findViewById(R.id.bulletList);
        imageBullet.setImageResource(listIcons[position]);
        
        txtTitle = (TextView) rowView.findViewById(R.id.listValue);
        txtTitle.setText(values[position]);
                
		imageNext = (ImageView) rowView.findViewById(R.id.nextIcon);
		String s = flagNext[position]; //print out "s" in console
		System.out.println(s);
		// Any flag other than "y" leaves nextIcon as the layout defines it; a null entry throws
		// here.
		if(s.equals("y")){ imageNext.setImageResource(R.drawable.next_item); }
		return rowView;
	}

	// Methods
	public Context getCtx() {
		return ctx;
	}

	public void setCtx(Context ctx) {
		this.ctx = ctx;
	}

	public int getmViewResourceId() {
		return mViewResourceId;
	}

	public void setmViewResourceId(int mViewResourceId) {
		this.mViewResourceId = mViewResourceId;
	}
}
