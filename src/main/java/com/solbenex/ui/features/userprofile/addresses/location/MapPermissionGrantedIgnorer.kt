package com.solbenex.ui.features.userprofile.addresses.location

import com.github.florent37.runtimepermission.PermissionResult
import kotlin.jvm.internal.Lambda

/** Permission callback that deliberately does nothing with the result. */
internal object MapPermissionGrantedIgnorer : Lambda<Unit>(1), Function1<PermissionResult, Unit> {
    /**
     * This does nothing, so a granted permission starts no follow-up action.
     */
    fun onPermissionResult(result: PermissionResult) {
    }

    override fun invoke(result: PermissionResult) {
        onPermissionResult(result)
    }
}
