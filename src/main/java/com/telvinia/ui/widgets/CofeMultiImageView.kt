/*
 * Shows a row of overlapping images from a list of URLs, sized and spaced by XML attributes. The
 * constructor reads imageSize and spacing once. Each setImageUrls call removes all children and
 * adds one ImageView per URL. Each image is offset by a margin that grows with its index and
 * stacked so that earlier images draw on top. Coil then loads each URL into its view.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import com.solbenex.R
import java.util.Locale

class CofeMultiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var imageSize: Int = 0
    private var spacing: Int = 0

    init {
        readAttributes(context, attrs)
    }

    /**
     * When an attribute is missing the defaults are 4dp for imageSize and 0 for spacing; both are
     * truncated to whole pixels, so 4dp at density 2.0 gives 8px.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Obtain attributes from XML
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CofeMultiImageView, 0, 0)

        try {
            imageSize =
                typedArray.getDimension(
                    R.styleable.CofeMultiImageView_imageSize, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        typedArray.resources.displayMetrics
                    )
                ).toInt() // Default size in pixels
            spacing =
                typedArray.getDimension(
                    R.styleable.CofeMultiImageView_spacing, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0f,
                        typedArray.resources.displayMetrics
                    )
                ).toInt() // Default spacing between images
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle()
        }

    }

    /**
     * An empty list leaves the view with no children.
     */
    fun setImageUrls(urls: List<String>) {
        removeAllViews()  // Clear any previously added views
        var elevation = 0f
        urls.forEachIndexed { index, url ->
            // Set layout parameters for each image
            val params = LinearLayout.LayoutParams(imageSize, imageSize).apply {
                // Outside RTL the left margin is spacing times index, and in RTL the right margin
                // is. With spacing 10px, index 2 gets a 20px margin, so images overlap whenever
                // spacing is smaller than imageSize.
                val start = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) 0 else spacing * index
                val end = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) spacing * index else 0
                setMargins(start, 0, end, 0) // Add spacing between images
            }

            // Create ImageView for each image
            ImageView(context).apply {
                layoutParams = params

                // Earlier images are drawn above later ones
                this.translationZ = elevation
                // Z falls by one per image (0, -1, -2, ...), so the first URL is drawn above the
                // rest.
                elevation--

                addView(this, index, params)

                // Load the image into the ImageView
                load(url)
            }
        }
    }

}
