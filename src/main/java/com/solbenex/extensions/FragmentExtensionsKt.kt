/*
 * Fragment-side helpers: a Play services availability check and a factory that binds a
 * view-binding delegate to this fragment.
 */
package com.solbenex.extensions

import androidx.fragment.app.Fragment
import android.view.View
import com.solbenex.helpers.FragmentViewBindingDelegate
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.viewbinding.ViewBinding

fun Fragment.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    // requireContext() throws IllegalStateException when the fragment is not attached, so call
    // this only while the fragment has a context.
    val result: Int = googleAPI.isGooglePlayServicesAvailable(requireContext())

    return result == ConnectionResult.SUCCESS
}

public fun <T : ViewBinding> Fragment.createViewBindingDelegate(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(
        fragment = this,
        viewBindingFactory = viewBindingFactory
    )
}
