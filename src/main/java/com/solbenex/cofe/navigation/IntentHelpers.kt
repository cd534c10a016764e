/*
 * Builds an explicit Intent for class T; reified inlining turns T into a class reference.
 */
package com.solbenex.cofe.navigation

import android.content.Context
import android.content.Intent

inline fun <reified T> createIntent(context: Context) : Intent {
    return Intent(context, T::class.java)
}
