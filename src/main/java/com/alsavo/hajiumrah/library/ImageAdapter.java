/*
 * Supplies a GridView with square photo cells from an array of drawable ids. The constructor
 * converts the 100dp cell size to pixels once; getView either builds a new ImageView with that
 * size, cropping and padding or reuses a recycled one, and always sets the picture for its
 * position.
 */
package com.alsavo.hajiumrah.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid adapter showing one photo per cell, taken from the thumbIds array.
 */
public class ImageAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Drawable resource ids; its length is the cell count.
	 */
	private Integer[] mThumbIds;
	// Name of the screen that built this grid ("tipsSolatJumaat" or "tipsKandunganTempat"). It is
	// only kept; nothing in the grid depends on it.
	private String flagPrevPart;
	private int mCellSize;

	public ImageAdapter(Context c, Integer[] thumbIds, String flagPrevPart) {
		mContext = c;
		mThumbIds = thumbIds;
		this.flagPrevPart = flagPrevPart;
		// Cells are 100dp square, whatever the screen density.
		float density = c.getResources().getDisplayMetrics().density;
		// Worked example: at density 1.5, 100 * 1.5 + 0.5 = 150.5, cast to 150 px; adding 0.5
		// before the cast rounds to nearest.
		mCellSize = (int) (100 * density + 0.5f);
	}

	/**
	 * One cell per photo.
	 */
	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		return mThumbIds[position];
	}

	/**
	 * The position doubles as the item ID.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			// A new cell gets its size and cropping once; a recycled one keeps them.
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(mCellSize, mCellSize));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Padding is given in pixels, not dp.
			imageView.setPadding(4, 4, 4, 4);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(mThumbIds[position]);
		return imageView;
	}
}
