/*
 * Adapter for a list made only of icons: the count comes from the icon array, not from the
 * ArrayAdapter's own data, which the constructor leaves empty.
 */
package com.alsavo.hajiumrah.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.alsavo.hajiumrah.R;

public class ListViewAdapter3 extends ArrayAdapter<String> {
	private LayoutInflater mInflater;
	private Integer[] mIcons;
	private int mViewResourceId;

	public ListViewAdapter3(Context ctx, int viewResourceId, Integer[] icons) {
		super(ctx, viewResourceId);
		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mIcons = icons;
		mViewResourceId = viewResourceId;
	}

	public int getCount() {
		return mIcons.length;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) { 
		// Each call inflates the resource given to the constructor, which must contain an
		// ImageView with id iconList; the icon at the same position goes on it.
		convertView = mInflater.inflate(mViewResourceId, null);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.iconList);
		imageView.setImageResource(mIcons[position]);
		return convertView;
	}
}
