// Stand-in for NotificationBanner's Banner (com.shasin.notificationbanner, not served; called under the name a_2):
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

class a_2 private constructor(private val rootView: View, private val bannerView: View, private val position: Int) {
    private val popup = PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var duration = 0

    /** getBannerView */
    fun f(): View = bannerView

    /** setAnimationStyle */
    fun s(style: Int) { popup.animationStyle = style }

    /** setDuration (ms) */
    fun u(ms: Int) { duration = ms }

    /** show */
    fun y() {
        popup.showAtLocation(rootView, if (position == p) Gravity.TOP else Gravity.BOTTOM, 0, 0)
        if (duration > 0) Handler(Looper.getMainLooper()).postDelayed({ popup.dismiss() }, duration.toLong())
    }

    companion object {
        /** TOP */
        @JvmField val p = 0
        private var instance: a_2? = null

        /** make(rootView, context, position, layout) */
        @JvmStatic fun l(rootView: View, context: Context?, position: Int, layoutId: Int) {
            val banner = LayoutInflater.from(context ?: rootView.context).inflate(layoutId, null)
            instance = a_2(rootView, banner, position)
        }

        /** getInstance */
        @JvmStatic fun j(): a_2 = instance!!
    }
}
