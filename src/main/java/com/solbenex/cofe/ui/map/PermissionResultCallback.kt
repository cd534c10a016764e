/*
 * Shared function object accepted where a PermissionResult callback is expected.
 */
package com.solbenex.cofe.ui.map

import com.github.florent37.runtimepermission.PermissionResult

internal object PermissionResultCallback : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
    }
}
