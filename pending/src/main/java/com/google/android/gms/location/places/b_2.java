/*
 * Deprecated read-only entry view: three text getters each take an optional CharacterStyle,
 * alongside a nullable integer list and a nullable string.
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import annotation.Nullable2;

import java.util.List;

@Deprecated
public interface b_2 extends com.google.android.gms.common.data.j_2<b_2> {
    CharSequence I1(@Nullable2 CharacterStyle characterStyle);

    @Nullable2
    List<Integer> K();

    CharSequence Q0(@Nullable2 CharacterStyle characterStyle);

    @Nullable2
    String m3();

    CharSequence v2(@Nullable2 CharacterStyle characterStyle);
}
