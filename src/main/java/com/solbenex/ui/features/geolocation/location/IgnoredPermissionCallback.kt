/*
 * A permission callback that discards the result.
 */
package com.solbenex.ui.features.geolocation.location

import com.github.florent37.runtimepermission.PermissionResult

internal object IgnoredPermissionCallback : (PermissionResult) -> Unit {
    // The permission result is ignored.
    override fun invoke(result: PermissionResult) {
    }
}
