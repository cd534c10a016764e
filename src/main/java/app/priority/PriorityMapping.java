/*
 * Translates datatransport Priority values to small integers and back, using two static tables
 * filled once in the static initializer. toValue reads the forward HashMap and fromValue reads the
 * SparseArray built from it, and each throws when its input has no entry.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue =
            new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority =
            new HashMap<>();

    static {
        valueByPriority.put(
                Priority.DEFAULT,
                0
        );
        valueByPriority.put(
                Priority.VERY_LOW,
                1
        );
        valueByPriority.put(
                Priority.HIGHEST,
                2
        );

        // Inverse mapping
        for (Priority priority : valueByPriority.keySet()) {
            // HashMap iteration order is not fixed, so keys may arrive out of ascending order;
            // SparseArray.append falls back to a normal insert in that case.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority
            );
        }
        return value;
    }

    @NonNull
    public static Priority fromValue(int value) {
        // get returns null for any int without an entry, such as 3 or -1, and that null becomes an
        // IllegalArgumentException.
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(
                    "Unknown Priority for value " + value
            );
        }
        return priority;
    }
}
