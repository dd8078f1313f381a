/*
 * Feeds a Gallery with fixed-size thumbnails from an array of drawable ids, labelling each with
 * the caption at the same index. The constructor reads the theme's gallery frame and converts the
 * 120 x 80 dp size to pixels once; getView reuses a recycled ImageView or builds one with those
 * settings, then sets the picture and, when a caption exists, its content description.
 */
package com.alsavo.hajiumrah.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter showing a thumbnail strip of the pictures. names and pics are parallel arrays,
 * so index i gives a picture and its caption.
 */
public class ImageSwitcherView extends BaseAdapter {
	private Context mContext;
	private String[] mNames;
	private Integer[] mPics;
	/**
	 * Resource id of the frame drawable, 0 when the theme has none.
	 */
	private int mItemBackground;
	private int mThumbWidth;
	private int mThumbHeight;

	public ImageSwitcherView(Context c, String[] names, Integer[] pics) {
		mContext = c;
		mNames = names;
		mPics = pics;
		// The platform's gallery frame, read from the theme; 0 when the theme has none.
		TypedArray a = c.obtainStyledAttributes(new int[] { android.R.attr.galleryItemBackground });
		mItemBackground = a.getResourceId(0, 0);
		a.recycle();
		// Thumbnails are 120 x 80 dp, whatever the screen density.
		float density = c.getResources().getDisplayMetrics().density;
		// At density 2 this gives 240 x 160 px; adding 0.5 before the cast rounds to nearest.
		mThumbWidth = (int) (120 * density + 0.5f);
		mThumbHeight = (int) (80 * density + 0.5f);
	}

	/**
	 * One thumbnail per picture. The screens index the captions by the same position.
	 */
	public int getCount() {
		return mPics.length;
	}

	public Object getItem(int position) {
		return mPics[position];
	}

	/**
	 * The position doubles as the item ID.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// instanceof is false for null, so the first call for a slot builds a new view.
		if (convertView instanceof ImageView) {
			imageView = (ImageView) convertView;
		} else {
			imageView = new ImageView(mContext);
			// Gallery only accepts its own LayoutParams; any other kind throws.
			imageView.setLayoutParams(new Gallery.LayoutParams(mThumbWidth, mThumbHeight));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			if (mItemBackground != 0) {
				imageView.setBackgroundResource(mItemBackground);
			}
		}
		imageView.setImageResource(mPics[position]);
		// The caption is read out by accessibility services.
		if (position < mNames.length) {
			imageView.setContentDescription(mNames[position]);
		}
		return imageView;
	}
}
