/*
 * A plain holder that a_2 fills from one address row and that the dialogs keep in I, J and K.
 */
package org.prirerel.mapyourtown;

/**
 * One address: b its id, c its name, d longitude, e latitude, g its locality (the place a street
 * lies in, which may differ from its city).
 */
class h {
    long b;
    String c;
    double d;
    double e;
    String g;

    /** The list adapter i shows the name. */
    @Override
    public String toString() {
        return c;
    }
}
