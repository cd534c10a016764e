/*
 * Shows a short error banner at the top of the given view using the notification banner library.
 * The code first calls make, then edits and shows whatever Banner.getInstance returns, so it
 * relies on make to set that shared instance.
 */
package com.solbenex.helpers.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solbenex.R
import com.shasin.notificationbanner.Banner

object ErrorBannerHelper {

    private const val displayDuration = 2000

    fun showErrorBanner(containerView: View, context: Context?, message: String?) {

        // A null or empty message falls back to the literal "Error".
        val msg = if (TextUtils.isEmpty(message)) "Error" else message

        Banner.make(
            containerView,
            context,
            Banner.TOP,
            R.layout.inapp_notification_banner_error
        )

        val bannerTitle = Banner.getInstance().getBannerView().findViewById<TextView>(R.id.notificationMessageTextView)
        bannerTitle.text = msg

        Banner.getInstance().setCustomAnimationStyle(R.style.NotificationAnimationTop)
        Banner.getInstance().setDuration(displayDuration)

        Banner.getInstance().show()

    }
}
