/*
 * Cubic ease-out: moves from start by change, slowing near duration.
 */
package com.pelvitec.library.imagezoom.easing;

public class Cubic {

	public static float easeOut(float time,float start,float change,float duration) {
		return change*((time=time/duration-1)*time*time + 1) + start;
	}

}
