// Stand-in for RuntimePermission (com.github.florent37, not served): asks the Android framework for permissions
// through a headless fragment and reports which were accepted and which denied.
package com.github.florent37.runtimepermission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Forever-denied permissions count as denied here; the library reports them apart as
 * foreverDenied.
 */
class PermissionResult(val accepted: List<String>, val denied: List<String>) {
    val isAccepted: Boolean get() = denied.isEmpty()
}

class RuntimePermission(private val activity: FragmentActivity, private val permissions: List<String>) {
    private val acceptedCallbacks = mutableListOf<(PermissionResult) -> Unit>()
    private val declinedCallbacks = mutableListOf<(PermissionResult) -> Unit>()

    fun onAccepted(callback: (PermissionResult) -> Unit) = apply { acceptedCallbacks += callback }
    fun onDeclined(callback: (PermissionResult) -> Unit) = apply { declinedCallbacks += callback }

    fun ask() {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            deliver(PermissionResult(permissions, emptyList()))
            return
        }
        val fragment = PermissionFragment().also { it.request = this }
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss()
        fragment.requestPermissions(denied.toTypedArray(), PermissionFragment.REQUEST_CODE)
    }

    internal fun deliver(result: PermissionResult) {
        (if (result.isAccepted) acceptedCallbacks else declinedCallbacks).toList().forEach { it(result) }
    }

    internal fun onResult(grantedNow: List<String>) {
        val accepted = permissions.filter { it in grantedNow || ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        deliver(PermissionResult(accepted, permissions - accepted.toSet()))
    }
}

class PermissionFragment : Fragment() {
    internal var request: RuntimePermission? = null

    @Deprecated("framework callback")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        request?.onResult(granted)
    }

    companion object {
        const val TAG = "RuntimePermissionFragment"
        const val REQUEST_CODE = 23000
    }
}
