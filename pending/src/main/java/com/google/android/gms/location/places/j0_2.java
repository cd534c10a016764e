/*
 * Comparator over internal.k_2 entries that negates Float.compare on v1(), so 0.9 sorts before
 * 0.4. Any other element type throws ClassCastException.
 */
package com.google.android.gms.location.places;

import java.util.Comparator;

// Orders entries by descending v1() value.
final class j0_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        com.google.android.gms.location.places.internal.k_2 lhs = (com.google.android.gms.location.places.internal.k_2) first;
        com.google.android.gms.location.places.internal.k_2 rhs = (com.google.android.gms.location.places.internal.k_2) second;
        // Float.compare returns -1, 0 or 1, so negation cannot overflow. NaN counts as largest and
        // therefore sorts first.
        return -Float.compare(lhs.v1(), rhs.v1());
    }
}
