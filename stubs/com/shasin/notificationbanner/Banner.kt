// Stand-in for NotificationBanner's Banner (com.shasin.notificationbanner, not served):
// inflates the given layout and shows it in a popup at the top of the root view for the set duration.
package com.shasin.notificationbanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class Banner private constructor(private val rootView: View, private val bannerView: View, private val position: Int) {
    private val popup = PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var duration = 0

    fun getBannerView(): View = bannerView

    fun setCustomAnimationStyle(style: Int) { popup.animationStyle = style }

    /** how long the banner stays up, in ms; 0 leaves it up */
    fun setDuration(ms: Int) { duration = ms }

    fun show() {
        popup.showAtLocation(rootView, if (position == TOP) Gravity.TOP else Gravity.BOTTOM, 0, 0)
        if (duration > 0) Handler(Looper.getMainLooper()).postDelayed({ popup.dismiss() }, duration.toLong())
    }

    companion object {
        @JvmField val TOP = 0
        private var instance: Banner? = null

        @JvmStatic fun make(rootView: View, context: Context?, position: Int, layoutId: Int) {
            val banner = LayoutInflater.from(context ?: rootView.context).inflate(layoutId, null)
            instance = Banner(rootView, banner, position)
        }

        @JvmStatic fun getInstance(): Banner = instance!!
    }
}
