/*
 * Base for requests that start an activity instead of moving inside the nav graph: a subclass
 * builds the Intent, argsBuilder adds extras to it, and navigate starts it.
 */
package com.solbenex.cofe.navigation

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

abstract class IntentNavRequest(
    val sourceActivity: ComponentActivity,
    val argsBuilder: Intent.() -> Unit = {}
) : NavAction {
    lateinit var getContent: ActivityResultLauncher<String>

    override fun navigate(): Boolean {
        val intent = createIntent()
        argsBuilder(intent)
        sourceActivity.startActivity(intent)
        return true
    }

    abstract fun createIntent(): Intent
}
