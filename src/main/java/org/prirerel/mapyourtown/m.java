/*
 * The city search watcher picks ByOneLetter below two typed characters and All from two on.
 */
package org.prirerel.mapyourtown;

/**
 * How a_2.a searches: the first 50 with no text, names that start with the text, or names that
 * hold it anywhere.
 */
enum m {
    First50, ByOneLetter, All
}
