/*
 * A mutable record that r.c writes as one row of its history table, each setter filling the field
 * of the same name.
 */
package org.prirerel.mapyourtown;

/**
 * One history entry: i its name, g latitude, h longitude, f date text, j type.
 */
class o {
    String i;
    double g;
    double h;
    String f;
    int j;

    void i(String name) {
        i = name;
    }

    void g(double latitude) {
        g = latitude;
    }

    void h(double longitude) {
        h = longitude;
    }

    void f(String date) {
        f = date;
    }

    void j(int type) {
        j = type;
    }
}
