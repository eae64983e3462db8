/*
 * Holds binding-variable ids; the only one is the catch-all _all, value 0.
 */
package app.garviza.pro;

public class BR {
    public static final int _all = 0;
}
