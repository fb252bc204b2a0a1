package com.Garnorio.tushar.photo_editer.drawing.touch_manager;

import android.view.MotionEvent;

/**
 * Tracks up to a fixed number of pointers, by pointer id: where each pressed pointer is now and
 * where it was on the event before.
 */
public class TouchManager {

	/**
	 * Both arrays are indexed by pointer id; null means that pointer is not pressed.
	 */
	private final Vector2D[] points;
	private final Vector2D[] previousPoints;

	public TouchManager(int maxNumberOfTouchPoints) {
		points = new Vector2D[maxNumberOfTouchPoints];
		previousPoints = new Vector2D[maxNumberOfTouchPoints];
	}

	public int getPressCount() {
		int count = 0;
		for (Vector2D point : points) {
			if (point != null) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Vector from pointer a to pointer b now.
	 */
	public Vector2D getVector(int a, int b) {
		// a and b are pointer ids and must be below the size given to the constructor.
		return Vector2D.subtract(points[b], points[a]);
	}

	/**
	 * Vector from pointer a to pointer b one event before.
	 */
	public Vector2D getPreviousVector(int a, int b) {
		return Vector2D.subtract(previousPoints[b], previousPoints[a]);
	}

	public void update(MotionEvent event) {
		int action = event.getActionMasked();
		// The last pointer up, or a cancel, clears every slot.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			for (int id = 0; id < points.length; id++) {
				points[id] = null;
				previousPoints[id] = null;
			}
			return;
		}
		for (int i = 0; i < event.getPointerCount(); i++) {
			int id = event.getPointerId(i);
			// Pointer ids at or above the maximum are ignored.
			if (id < points.length) {
				// Only the pointer that went up is cleared; the others still take this event's
				// positions.
				if (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) {
					points[id] = null;
					previousPoints[id] = null;
				} else {
					Vector2D now = new Vector2D(event.getX(i), event.getY(i));
					// A newly pressed pointer gets its current point as its previous one, so its
					// first movement is zero.
					previousPoints[id] = points[id] == null ? now : points[id];
					points[id] = now;
				}
			}
		}
	}
}
