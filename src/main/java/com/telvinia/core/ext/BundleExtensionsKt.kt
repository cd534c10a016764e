/*
 * Reads a Parcelable of the reified type from a Bundle by key, using the class-checked lookup on
 * API 33 and above.
 */
package com.telvinia.core.ext

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable(key)
    }
}
