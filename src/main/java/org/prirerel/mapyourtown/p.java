/*
 * Immutable once built; nothing checks that the name's files exist.
 */
package org.prirerel.mapyourtown;

/**
 * A region: g is its name, the base name of its map g.map and its address database g.db in
 * MainActivity.i2().
 */
class p {
    final String g;

    p(String name) {
        g = name;
    }
}
