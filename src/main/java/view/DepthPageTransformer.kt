package view

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val minScale = 0.9f
        private const val minAlpha = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1f -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            // Scale is clamped at minScale; with position 0.5 the raw factor 0.5 becomes 0.9.
            position <= 1f -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = (1 - abs(position)).coerceAtLeast(minScale)
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                if (position < 0) {
                    // Translation pulls a shrunk page back toward the centre, offset by half its
                    // vertical margin.
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = -horzMargin + vertMargin / 2
                }

                // Scale the page down (between minScale and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = (minAlpha +
                        (((scaleFactor - minScale) / (1 - minScale)) * (1 - minAlpha)))
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
