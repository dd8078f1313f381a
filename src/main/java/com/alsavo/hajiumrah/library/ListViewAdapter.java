/*
 * Builds menu rows from a layout holding an icon and a title, taking the text and icon for row i
 * from two parallel arrays. Rows are inflated against the parent without attaching, or reused when
 * recycled.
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

/**
 * Row adapter showing an icon and a title for each entry of a menu list.
 */
public class ListViewAdapter extends ArrayAdapter<String> {
	private String[] values;
	private Integer[] icons;
	private LayoutInflater mInflater;
	private int mViewResourceId;

	//class constructor
	public ListViewAdapter(Context ctx, int viewResourceId, String[] values, Integer[] icons) {
		// The row count comes from values, so icons must be at least as long.
		super(ctx, viewResourceId, values);
		this.values = values;
		this.icons = icons;
		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mViewResourceId = viewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// Every row sets both its icon and its title, so a recycled row can be reused as it is.
		if (rowView == null) {
			// Passing parent with attachToRoot false applies the layout's own size attributes
			// while leaving attachment to the ListView.
			rowView = mInflater.inflate(mViewResourceId, parent, false);
		}

		ImageView imageIcon = (ImageView) rowView.findViewById(R.id.iconList);
		imageIcon.setImageResource(icons[position]);

		TextView txtTitle = (TextView) rowView.findViewById(R.id.listValue);
		txtTitle.setText(values[position]);

		return rowView;
	}
}
