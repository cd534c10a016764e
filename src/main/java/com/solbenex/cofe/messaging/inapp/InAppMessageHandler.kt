/*
 * Contract for attaching in-app message handling to an activity and its navigation controller.
 */
package com.solbenex.cofe.messaging.inapp

import android.app.Activity
import androidx.navigation.NavController

interface InAppMessageHandler {

    fun showInAppMessage(activity: Activity, navController: NavController)

}
