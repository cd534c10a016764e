package com.solbenex.ui.features.userprofile.addresses.location

import com.github.florent37.runtimepermission.PermissionResult
import kotlin.jvm.internal.Lambda

/** Permission callback that deliberately does nothing with the result. */
internal object MapPermissionDeniedIgnorer : Lambda<Unit>(1), Function1<PermissionResult, Unit> {
    /**
     * This does nothing, so a denied permission leaves no state and no UI change behind.
     */
    fun onPermissionResult(result: PermissionResult) {
    }

    override fun invoke(result: PermissionResult) {
        onPermissionResult(result)
    }
}
