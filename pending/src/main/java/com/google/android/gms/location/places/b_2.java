package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

import java.util.List;

@Deprecated
public interface b_2 extends com.google.android.gms.common.data.j_2<b_2> {
    /**
     * A null CharacterStyle is accepted by each of the three text getters.
     */
    CharSequence I1(@Nullable CharacterStyle characterStyle);

    @Nullable
    List<Integer> K();

    CharSequence Q0(@Nullable CharacterStyle characterStyle);

    @Nullable
    String m3();

    CharSequence v2(@Nullable CharacterStyle characterStyle);
}
