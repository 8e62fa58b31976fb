/*
 * Holds a shared public list of six integers, filled in order by a static block when the class
 * first initializes.
 */
package app.constants;

import app.navigation.ActivityNavigator;

import java.util.ArrayList;

public final class HourOptions extends ActivityNavigator {
    public static final ArrayList<Integer> values;
    static {
        values = new ArrayList<Integer>();
        values.add(1);
        values.add(2);
        values.add(5);
        values.add(10);
        values.add(12);
        values.add(13);
    }
}
