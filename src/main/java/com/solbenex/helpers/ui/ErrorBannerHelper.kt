package com.solbenex.helpers.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solbenex.R
import com.shasin.notificationbanner.a_2

object ErrorBannerHelper {

    private const val displayDuration = 2000

    fun showErrorBanner(containerView: View, context: Context?, message: String?) {

        // A null or empty message falls back to "Error" so the banner never shows blank.
        val msg = if (TextUtils.isEmpty(message)) "Error" else message

        a_2.l(
            containerView,
            context,
            a_2.p,
            R.layout.inapp_notification_banner_error
        )

        // Must run after the layout call above, since the message view is looked up in the banner
        // it inflated.
        val bannerTitle = a_2.j().f().findViewById<TextView>(R.id.notificationMessageTextView)
        bannerTitle.text = msg

        a_2.j().s(R.style.NotificationAnimationTop)
        a_2.j().u(displayDuration)

        // Show only after text, animation and the 2000 ms duration are set.
        a_2.j().y()

    }
}
