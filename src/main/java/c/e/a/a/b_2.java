/*
 * Concrete indicator holding three per-dot scale factors, each starting at 1.
 */
package c.e.a.a;

import c.e.a.c_2;

public class b_2 extends c_2 {

    public float h[] = new float[]{1, 1, 1};

    public static float[] a(b_2 indicator) {
        return indicator.h;
    }

}
