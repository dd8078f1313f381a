/*
 * Displays a picture through an image matrix that holds both its zoom and its pan. fitImage sets
 * the matrix to fit and centre the picture whenever the picture or the view size changes; touches
 * then feed the scale detector, whose listener post-scales the matrix about the pinch focus, while
 * a one-finger drag post-translates it. After each change fixTrans reads the translation back and
 * corrects it against the scaled size origWidth or origHeight times saveScale, so saveScale must
 * always equal the matrix's zoom over the fitted scale. mode records whether the gesture is a
 * drag, a pinch or nothing.
 */
package com.alsavo.hajiumrah.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits and centres its picture, zooms it with a pinch (from 1x up to the maximum
 * zoom) and pans it with a drag, never past the picture's edges.
 */
public class TouchImageView extends ImageView {
	/**
	 * Gesture modes held in mode; only DRAG moves the picture on ACTION_MOVE.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	private Matrix matrix = new Matrix();
	/**
	 * Scratch array for Matrix.getValues, reused so each move allocates nothing.
	 */
	private float[] m = new float[9];
	private int mode = NONE;
	/**
	 * Previous touch point of the drag, so each move translates by the change since the last
	 * event.
	 */
	private PointF last = new PointF();

	private float minScale = 1f;
	private float maxScale = 3f;
	// Zoom relative to the fitted picture: 1 means fitted.
	private float saveScale = 1f;

	// Size of the fitted picture at zoom 1, and of the view.
	private float origWidth, origHeight;
	private int viewWidth, viewHeight;

	private ScaleGestureDetector mScaleDetector;

	public TouchImageView(Context context) {
		super(context);
		setClickable(true);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		setScaleType(ScaleType.MATRIX);
		setImageMatrix(matrix);
	}

	/**
	 * Largest zoom, as a multiple of the fitted size.
	 */
	public void setMaxZoom(float x) {
		maxScale = x;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Before layout the view has no size yet; onSizeChanged fits the picture then.
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImage();
	}

	/**
	 * Scales the picture to fit inside the view, centres it and resets the zoom to 1.
	 */
	private void fitImage() {
		Drawable d = getDrawable();
		if (d == null || viewWidth <= 0 || viewHeight <= 0) {
			return;
		}
		int bw = d.getIntrinsicWidth();
		int bh = d.getIntrinsicHeight();
		if (bw <= 0 || bh <= 0) {
			return;
		}
		// Worked example: a 1000 x 500 picture in a 500 x 500 view gives scale min(0.5, 1) = 0.5,
		// a 500 x 250 fitted picture and a vertical offset of 125 to centre it.
		float scale = Math.min((float) viewWidth / bw, (float) viewHeight / bh);
		origWidth = scale * bw;
		origHeight = scale * bh;
		saveScale = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so a pinch's onScaleBegin sets ZOOM before this
		// switch and ACTION_MOVE then skips the drag while two fingers scale.
		mScaleDetector.onTouchEvent(event);
		PointF curr = new PointF(event.getX(), event.getY());

		// Masking strips the pointer index, so a second finger's events match POINTER_DOWN and
		// POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			last.set(curr);
			mode = DRAG;
			// A zoomed picture keeps the drag; a scrolling parent may take it otherwise.
			disallowParentIntercept(saveScale > minScale);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A pinch always stays with the picture.
			disallowParentIntercept(true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.postTranslate(curr.x - last.x, curr.y - last.y);
				fixTrans();
				last.set(curr);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// After a pinch the remaining finger does not drag until it is lifted, so the
			// picture does not jump.
			mode = NONE;
			break;
		}
		// Reapplied after every event so the drawn picture follows the matrix.
		setImageMatrix(matrix);
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	private void disallowParentIntercept(boolean disallow) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(disallow);
		}
	}

	/**
	 * Moves the picture back inside the edges, or centres it on an axis where it is smaller
	 * than the view.
	 */
	private void fixTrans() {
		matrix.getValues(m);
		float fixX = getFixTrans(m[Matrix.MTRANS_X], viewWidth, origWidth * saveScale);
		float fixY = getFixTrans(m[Matrix.MTRANS_Y], viewHeight, origHeight * saveScale);
		if (fixX != 0 || fixY != 0) {
			matrix.postTranslate(fixX, fixY);
		}
	}

	/**
	 * Returns the shift for one axis. Content no larger than the view is centred: view 500,
	 * content 250, trans 100 gives 125 - 100 = 25. Larger content is kept covering the view: view
	 * 500, content 1000, trans -600 gives minTrans -500 and a shift of 100, while trans 20 gives
	 * -20.
	 */
	private float getFixTrans(float trans, float viewSize, float contentSize) {
		if (contentSize <= viewSize) {
			return (viewSize - contentSize) / 2 - trans;
		}
		float minTrans = viewSize - contentSize;
		if (trans < minTrans) {
			return minTrans - trans;
		}
		if (trans > 0) {
			return -trans;
		}
		return 0;
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			mode = ZOOM;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float factor = detector.getScaleFactor();
			float origScale = saveScale;
			saveScale *= factor;
			// Keeps the zoom between 1x and the maximum.
			if (saveScale > maxScale) {
				saveScale = maxScale;
				// Worked example: saveScale 2.5, factor 1.5 would give 3.75, so saveScale becomes
				// 3 and factor 3 / 2.5 = 1.2, keeping saveScale and the matrix in step.
				factor = maxScale / origScale;
			} else if (saveScale < minScale) {
				saveScale = minScale;
				factor = minScale / origScale;
			}
			matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
			// Zooming out about an off-centre point can expose an edge; fixTrans pulls the picture
			// back.
			fixTrans();
			return true;
		}
	}
}
