/*
 * Two-way lookup between three c_2 constants and the integers 0, 1 and 2: DEFAULT to 0, VERY_LOW
 * to 1, HIGHEST to 2. fromValue and toValue throw for anything outside these pairs, e.g.
 * fromValue(3).
 */
package app.priority;

import B1.d_2;

import M1.c_2;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final HashMap<c_2, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<c_2> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(c_2.DEFAULT, 0);
        valueByPriority.put(c_2.VERY_LOW, 1);
        valueByPriority.put(c_2.HIGHEST, 2);

        // The SparseArray is built from the HashMap, so both directions hold the same pairs;
        // append still works when HashMap order is not ascending.
        for (c_2 priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static c_2 fromValue(int value) {
        final c_2 priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(d_2.j("Unknown Priority for value ", value));
        }

        return priority;
    }

    public static int toValue(c_2 priority) {
        final Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }
}
