/*
 * Mutable 2D float vector. set and add change this instance and return it for chaining, while the
 * static helpers build new vectors and leave their arguments unchanged.
 */
package com.Garnorio.tushar.photo_editer.drawing.touch_manager;

public class Vector2D {
	private float x, y;

	public Vector2D() {

	}

	public Vector2D(Vector2D v) {
		x = v.x;
		y = v.y;
	}

	public Vector2D(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getLength() {
		return (float) Math.sqrt(x * x + y * y);
	}

	public Vector2D set(Vector2D v) {
		x = v.getX();
		y = v.getY();
		return this;
	}

	public Vector2D set(float newX, float newY) {
		x = newX;
		y = newY;
		return this;
	}

	public Vector2D add(Vector2D v) {
		this.x = x + v.getX();
		this.y = y + v.getY();
		return this;
	}

	public static Vector2D subtract( Vector2D v1, Vector2D v2) {
		return new Vector2D(v1.x - v2.x, v1.y - v2.y);
	}

	public static float getDistance( Vector2D v1,  Vector2D v2) {
		return subtract(v1, v2).getLength();
	}

	public static float getSignedAngleBetween( Vector2D v1,  Vector2D v2) {
		v1 = getNormalized(v1);
		v2 = getNormalized(v2);
		// Result in radians is v2's direction minus v1's and is not wrapped, so it lies between
		// -2π and 2π; v1 (1,0) and v2 (0,1) give π/2.
		return (float) (Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x));
	}

	public static Vector2D getNormalized(Vector2D v) {
		float length = v.getLength();
		// A zero vector normalizes to (0,0) instead of dividing by zero, so its angle counts as 0.
		if (length == 0) {
			return new Vector2D();
		}
		return new Vector2D(v.x / length, v.y / length);
	}

	@Override
	public String toString() {
		// Four decimals, formatted with the default locale.
		return String.format("(%.4f, %.4f)", x, y);
	}
}
