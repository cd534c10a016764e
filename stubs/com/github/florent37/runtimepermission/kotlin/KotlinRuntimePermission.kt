// Stand-in for RuntimePermission's Kotlin API (com.github.florent37 runtime-permission-kotlin, not served):
// askPermission asks at once; onDeclined adds the handler for refused permissions.
package com.github.florent37.runtimepermission.kotlin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission

class KotlinRuntimePermission(private val permission: RuntimePermission) {
    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        permission.onDeclined(block)
        return this
    }
}

fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission {
    val permission = RuntimePermission(this, permissions.toList()).onAccepted(acceptedblock)
    // Asked after the caller has added its onDeclined handler, as the library does on the next main-loop turn.
    window.decorView.post { permission.ask() }
    return KotlinRuntimePermission(permission)
}

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    requireActivity().askPermission(*permissions, acceptedblock = acceptedblock)
