/*
 * Abstract base for entities that expose a string set through q3. Its static helpers copy
 * collections and map null or empty input to the shared immutable empty collections.
 */
package com.google.android.gms.location.places;

import annotation.Nullable2;

import base.BaseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@com.google.android.gms.common.internal.d0_2
public abstract class b0_2 extends BaseEntity {
    static <E> List<E> F3(@Nullable2 Collection<E> collection) {
        if (collection == null || collection.isEmpty()) {
            return Collections.emptyList();
        }
        // Non-empty input gets a fresh mutable copy, unlike the immutable empty result.
        return new ArrayList(collection);
    }

    static <E> Set<E> G3(List<E> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptySet();
        }
        // Duplicates collapse, so [a, a, b] gives a read-only set of two, and list order is lost.
        return Collections.unmodifiableSet(new HashSet(list));
    }

    public abstract Set<String> q3();

    public boolean E3() {
        return false;
    }
}
