/*
 * Builds a banner from a message and an image over a background, using the EmptyStateBinding
 * layout. Construction reads the StoreBannerView XML attributes once, falling back to dimen
 * resources, stores them in fields and applies them immediately. Later, setBannerInfo swaps the
 * message and image at runtime and loads URL images with Coil.
 */
package com.telvinia.store.ui.widgets.banner

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageResource
import app.image.ImageUrl
import coil.load
import com.solbenex.R
import app.binding.EmptyStateBinding
import timber.log.Timber

class StoreBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views become children of the banner.
     */
    private val binding = EmptyStateBinding.inflate(LayoutInflater.from(context), this)

    private val textSize: Float
    private val imageSize: Int
    private val backgroundDrawable: Drawable?
    private val imageDrawable: Drawable?
    private val message: String
    private val boldText: Boolean
    private val minHeight: Int

    init {
        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StoreBannerView, defStyleAttr, 0
            )
        // getDimension returns pixels, and the fallback converts the dimen with COMPLEX_UNIT_PX,
        // which leaves it unchanged, so a 16 px resource stays 16 px.
        textSize = attributes.getDimension(
            R.styleable.StoreBannerView_textSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen.bannerTextSize
                ), attributes.resources.displayMetrics
            )
        )

        // Truncated to whole pixels, so 47.8 becomes 47.
        imageSize = attributes.getDimension(
            R.styleable.StoreBannerView_imageSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen.bannerImageSize
                ), attributes.resources.displayMetrics
            )
        ).toInt()

        backgroundDrawable = attributes.getDrawable(R.styleable.StoreBannerView_backgroundDrawable)
        imageDrawable = attributes.getDrawable(R.styleable.StoreBannerView_imageDrawable)

        // A missing message attribute becomes an empty string rather than null.
        message = attributes.getString(R.styleable.StoreBannerView_message).orEmpty()
        boldText = attributes.getBoolean(R.styleable.StoreBannerView_boldText, false)
        minHeight =
            attributes.getDimension(
                R.styleable.StoreBannerView_minHeight,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                        R.dimen.bannerMinHeight
                    ), attributes.resources.displayMetrics
                )
            ).toInt()
        // Recycled only after every value has been copied out, since the TypedArray must not be
        // read afterwards.
        attributes.recycle()

        applyStyles()
    }

    private fun applyStyles() {
        binding.message.text = message
        // The size is set in pixels because textSize is already a pixel value; using SP would
        // scale it a second time.
        binding.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (boldText) {
            with(binding.message) {
                // Passing the current typeface keeps its family and only adds the bold style.
                setTypeface(typeface, Typeface.BOLD)
            }
        }
        backgroundDrawable?.let { binding.container.background = it }
        imageDrawable?.let { binding.imageview.setImageDrawable(it) }
        // The params are changed in place and then assigned back so the new size triggers a fresh
        // layout.
        val layoutParams = binding.imageview.layoutParams
        layoutParams.height = imageSize
        layoutParams.width = imageSize
        binding.imageview.layoutParams = layoutParams
        binding.container.setMinHeight(minHeight)
    }

    /**
     * Replaces the message on every call; a null image leaves the currently shown image as it was.
     */
    fun setBannerInfo(info: StoreBannerViewInfo) {
        binding.message.text = info.message
        info.image?.let { image ->
            val imageView = binding.imageview
            when (image) {
                is ImageResource -> imageView.setImageResource(image.resId)
                is ImageUrl -> {
                    val url = image.url
                    imageView.load(url) {
                        // On failure the image view is hidden; on success the drawable is cast to
                        // BitmapDrawable and its bitmap is set.
                        target(onError = {
                            binding.imageview.visibility = View.GONE
                        }, onSuccess = { result ->
                            val bitmap = (result as BitmapDrawable).bitmap
                            imageView.setImageBitmap(bitmap)
                        })
                    }
                }
                else -> Timber.d("Unknown image: $image")
            }
        }
    }
}
