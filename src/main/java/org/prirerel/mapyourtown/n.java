/*
 * Reordering or inserting constants would shift the stored type values; House, for example, is 2.
 */
package org.prirerel.mapyourtown;

/**
 * The type of an address; its ordinal is the type column of the address table.
 */
enum n {
    City, Street, House
}
