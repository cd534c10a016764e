/*
 * Shows a small tag: a label, a tinted background and an optional icon taken from a drawable
 * resource or loaded from a URL with Coil. The constructor inflates the layout binding and reads
 * the label and icon sizes from the TagView styled attributes, with dimension resources as
 * fallbacks. setTagInformation applies a StoreTagInfo in order: visibility from the title, label
 * text and size, background tint, then the icon. A URL icon loads asynchronously, and ImageTarget
 * sets the final visibility once the load succeeds or fails.
 */
package com.telvinia.ui.widgets.tag

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.solbenex.R
import com.telvinia.ui.ext.resolveColor
import app.ui.binding.ItemIconLabelBinding
import app.image.ImageResource
import app.image.ImageUrl
import timber.log.Timber

class CofeTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textSize: Float
    private val imageSize: Float
    private val binding: ItemIconLabelBinding

    init {
        binding = ItemIconLabelBinding.inflate(LayoutInflater.from(context), this)

        val styleAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TagView,
            defStyleAttr,
            0
        )

        // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the fallback is the
        // resource's own pixel size.
        textSize = styleAttrs.getDimension(
            R.styleable.TagView_titleSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_12),
                styleAttrs.resources.displayMetrics
            )
        )

        imageSize = styleAttrs.getDimension(
            R.styleable.TagView_imageSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.width_8),
                styleAttrs.resources.displayMetrics
            )
        )
        // Both sizes must be read before the TypedArray is recycled.
        styleAttrs.recycle()
    }

    fun setTagInformation(tagInfo: StoreTagInfo) {
        // A tag with no title starts hidden; the icon handling below may make it visible again.
        visibility = if (tagInfo.hasTitle()) {
            VISIBLE
        } else {
            GONE
        }

        binding.labelText.text = tagInfo.title
        binding.labelText.isVisible = tagInfo.title.isNotEmpty()
        binding.labelText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize
        )

        // Tints the container's existing background drawable with the color resolved from the
        // tag's ColorSpec.
        binding.containerLayout.background.setTint(
            resolveColor(tagInfo.color)
        )

        with(binding.iconImage) {
            maxWidth = imageSize.toInt()
            maxHeight = imageSize.toInt()
            val source = tagInfo.image
            if (source != null) {
                when (source) {
                    is ImageResource -> {
                       setImageResource(source.resId)
                    }
                    is ImageUrl -> {
                        val imageLoader = context.imageLoader
                        val request = ImageRequest.Builder(context)
                            .data(source.url)
                            .target(ImageTarget(this, tagInfo, this@CofeTagView, binding))
                            .build()
                        imageLoader.enqueue(request)
                    }
                    else -> {
                        Timber.d("Unknown image: $source")
                    }
                }

                // Resource icons are set synchronously and shown at once; URL icons keep their
                // current visibility until ImageTarget runs.
                if (source is ImageResource) {
                    this@CofeTagView.visibility = VISIBLE
                    binding.iconImage.isVisible = true
                }
            }
        }
    }

    /**
     * Coil target that shows the downloaded bitmap, or on failure hides either the whole tag or
     * just its icon.
     */
    private class ImageTarget(
        private val imageView: ImageView,
        private val tagInfo: StoreTagInfo,
        private val tagView: CofeTagView,
        private val binding: ItemIconLabelBinding,
    ): Target {
        override fun onSuccess(result: Drawable) {
            // The result is cast to BitmapDrawable and its bitmap replaces the icon content.
            val bitmap = (result as BitmapDrawable).bitmap
            imageView.setImageBitmap(bitmap)
            tagView.visibility = View.VISIBLE
            binding.iconImage.isVisible = true
        }

        override fun onError(error: Drawable?) {
            // An image-only tag has nothing left to show, so the whole tag is hidden; a titled tag
            // keeps its label and drops just the icon.
            if (tagInfo.isImageOnly()) {
                tagView.visibility = View.GONE
            } else {
                binding.iconImage.visibility = View.GONE
            }
        }
    }
}
