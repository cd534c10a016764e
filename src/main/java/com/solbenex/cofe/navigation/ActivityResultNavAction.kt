/*
 * Base class for navigation actions that open another activity for a result and hand the reply
 * back as a Result. As a lifecycle observer it registers a launcher under requestKey. The navigate
 * method builds the subclass's intent, applies the extra arguments and launches it.
 */
package com.solbenex.cofe.navigation

import results.NavResultError
import results.NavResultSuccess
import results.Result
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class ActivityResultNavAction<Output>(
    private val registry: ActivityResultRegistry,
    private val onResponse: (result: Result<Output?>) -> Unit,
    private val argsBuilder: Intent.() -> Unit = {}
) : NavAction, DefaultLifecycleObserver {

    abstract val requestKey: String

    abstract fun createIntent(): Intent

    abstract fun parseResult(data: Intent?): Output?

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // This must run by observing an owner's lifecycle before navigate is called, because navigate
    // reads the lateinit launcher and throws an uninitialized-property exception if it is unset.
    override fun onCreate(owner: LifecycleOwner) {
        activityResultLauncher =
            registry.register(requestKey, owner, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onActivityResult(
                    this,
                    result
                )
            }
    }

    private fun onActivityResult(action: ActivityResultNavAction<Output>, result: ActivityResult) {
        // Result codes other than OK and CANCELED produce no callback at all.
        if (result.resultCode == Activity.RESULT_OK) {
            action.onResponse(NavResultSuccess(parseResult(result.data)))
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // A cancel without data, or without the DESCRIPTION_ERROR extra, yields an error with
            // an empty description.
            val errorDescription = result.data?.getStringExtra("DESCRIPTION_ERROR") ?: ""
            action.onResponse(NavResultError(errorDescription))
        }
    }

    override fun navigate(): Boolean {
        val intent = createIntent()
        argsBuilder.invoke(intent)
        activityResultLauncher.launch(intent)
        return true
    }


}
