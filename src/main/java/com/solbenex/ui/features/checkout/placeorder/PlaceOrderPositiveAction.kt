/*
 * Dialog callback that opens the system's details settings screen for the app, using the stored
 * activity to start it.
 */
package com.solbenex.ui.features.checkout.placeorder

import android.content.Intent
import android.net.Uri
import com.telvinia.ui.dialog.DialogBuilder
import kotlin.jvm.internal.Lambda

internal class PlaceOrderPositiveAction(private val activity: PlaceOrderActivity) : Lambda<Unit>(arity = 1),
  (DialogBuilder) -> Unit {
  override fun invoke(builder: DialogBuilder) {
    // The builder is passed along, but the launch does not read it.
    launchLocationPermissionsSettings(builder)
  }

  /**
   *
   * Launch the system's settings page of the application.
   *
   */

  fun launchLocationPermissionsSettings(it: DialogBuilder) {
    // The settings action needs a package URI naming the app, which is built here from a fixed
    // package name.
    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
      intent.data = Uri.fromParts("package", "com.solbenex", null)
      // Starting from the activity context means no new-task flag is needed.
      activity.startActivity(intent)
    }
  }
}
