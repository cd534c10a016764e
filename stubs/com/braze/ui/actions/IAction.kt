// Stand-in for Braze's click action interface (com.braze.ui.actions.IAction).
package com.braze.ui.actions

import android.content.Context

fun interface IAction {
    fun execute(context: Context)
}
