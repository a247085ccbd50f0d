/*
 * Reads the public static int field named after the resource on the matching nested R class, so
 * f.i("cancel") returns the value of R.string.cancel.
 */
package org.prirerel.mapyourtown.s;

import org.prirerel.mapyourtown.R;

/**
 * Looks resource ids up by name in the app's R. The letters follow R's classes in alphabetical
 * order: b attr, c color, d drawable, i string.
 */
public class f {
    /** Thrown when R holds no resource of that kind under that name. */
    public static class a_2 extends Exception {
        a_2(String name, Throwable cause) {
            super(name, cause);
        }
    }

    private static int id(Class<?> kind, String name) throws a_2 {
        try {
            // A null target works because R's fields are static.
            return kind.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // The message reads like "string/no_such_string"; the callers shown catch it, print it
            // and carry on.
            throw new a_2(kind.getSimpleName() + "/" + name, e);
        }
    }

    public static int b(String name) throws a_2 {
        return id(R.attr.class, name);
    }

    public static int c(String name) throws a_2 {
        return id(R.color.class, name);
    }

    public static int d(String name) throws a_2 {
        return id(R.drawable.class, name);
    }

    public static int i(String name) throws a_2 {
        return id(R.string.class, name);
    }
}
