package com.solbenex.ui.features.geolocation.location

import com.github.florent37.runtimepermission.d_2

/**
 * No-op callback passed where a permission result handler is required but unused.
 */
internal object IgnoredPermissionCallback : (d_2) -> Unit {
    // The permission result is ignored.
    override fun invoke(result: d_2) {
    }
}
