package com.telvinia.core.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The fragment form that the subscription screens call. */
fun Fragment.hideKeyboard(view: View) = requireContext().hideKeyboard(view)

fun Context.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.getDimenDp(@DimenRes dimen: Int): Float {
    // The pixel value is already truncated, so 10.5px at density 2 gives 5.0, not 5.25.
    val px = getDimenPx(dimen)
    return px / resources.displayMetrics.density
}

fun Context.getDimenPx(@DimenRes dimen: Int): Int {
    val rawDimen = resources.getDimension(dimen)
    // toInt truncates toward zero, so 10.7 becomes 10.
    return rawDimen.toInt()
}

fun Context.readAssetAsString(fileName: String): String {
    // use closes the reader and the asset stream even when reading throws; a missing asset throws.
    return assets.open(fileName).bufferedReader().use { it.readText() }
}

/**
 * Used to easily convert pixels to dp.
 */
fun Int.pxToDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Used to easily convert dp to pixels.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Pixels to dp, the reverse of dpToPx (the store web player sizes its page by it). */
fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()
