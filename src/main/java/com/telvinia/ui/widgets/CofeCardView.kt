/*
 * Renders one CofeCard into an inflated item layout and reports clicks by card id. A single bind
 * call sets the child views from the item. It shows a placeholder and then loads the photo through
 * ImageTarget. It shows or hides the tag, top and bottom label containers and tints them from
 * color strings on the model. It fills the text, rating and footer icons, and tints texts and the
 * badge with the item's status color. Some views are set only inside their visibility branch, so
 * while hidden they keep values from an earlier bind.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import coil.load
import coil.target.Target
import com.telvinia.core.ext.isTrue
import com.solbenex.R
import com.telvinia.ui.ext.colorStateListOf
import com.telvinia.ui.ext.setStatusTextColor
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.ItemCardBinding
import app.home.model.CofeCard

class CofeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view at construction, so the binding's
     * views are children of the card from the start.
     */
    private val binding: ItemCardBinding = ItemCardBinding.inflate(LayoutInflater.from(context), this)

    fun bind(item: CofeCard, onClicked: (String) -> Unit) {
        binding.apply {
            // The placeholder is set before the load so that a view bound again does not show the
            // previous photo while the new one loads.
            photoImage.setImageResource(R.drawable.card_image_placeholder)
            photoImage.load(item.imageUrl) {
                // The same view is passed twice: ImageTarget draws the loaded bitmap into it on
                // success and restores the placeholder on error.
                target(ImageTarget(photoImage, photoImage))
            }

            tagContainer.isVisible = item.hasTagItems
            if (item.hasTagItems) {
                titleText.apply {
                    text = item.firstTag?.name
                    // Color.parseColor throws on a null or malformed string, so the first tag's
                    // color fields must hold a parseable color such as #FF0000 whenever
                    // hasTagItems is true.
                    setTextColor(Color.parseColor(item.firstTag?.textColor))
                }

                // The disabled and enabled states map to the same color, so the tag tint does not
                // change with enabled state.
                tagContainer.backgroundTintList = colorStateListOf(
                    intArrayOf(-android.R.attr.state_enabled) to Color.parseColor(item.firstTag?.backGroundColor),
                    intArrayOf(android.R.attr.state_enabled) to Color.parseColor(item.firstTag?.backGroundColor)
                )
            }

            tagImageView.isVisible = item.hasFirstTagLabel.isTrue()
            if (item.hasFirstTagLabel.isTrue()) {
                tagImageView.load(item.firstTag?.iconUrl)
            }

            // isUnavailable drives both this overlay and the choice of star drawable below.
            statusOverLayGroup.isVisible = item.isUnavailable

            dateText.text = item.branchAvailabilityText
            branchAvailabilitySubtitleTextView.text = item.statusDescription
            branchAvailabilitySubtitleTextView.isVisible = item.isStatusVisible
            titleTextView.text = item.title
            // statusColor is a color resource id rather than a color value; the badge tint below
            // resolves it with ContextCompat.getColor.
            titleTextView.setStatusTextColor(item.statusColor)
            subtitleText.text = item.subtitle
            subtitleText.setStatusTextColor(item.statusColor)

            ratingBar.isVisible = item.hasRating
            reviewText.isVisible = item.hasRating
            reviewText.setStatusTextColor(item.statusColor)

            if (item.hasRating) {
                ratingBar.apply {
                    rating = item.rating.toFloat()
                    setFilledDrawableRes(if (item.isUnavailable) R.drawable.ic_star_filled_unavailable else R.drawable.ic_star_filled)
                }
                reviewText.text = item.displayText
            }

            distanceContainer.isVisible = item.hasTopIconOrLabel

            // Visibility uses hasTopIconOrLabel but the tint uses hasTopBackground, so a shown
            // container without a background flag keeps whatever tint it already had.
            if (item.hasTopBackground) {
                distanceContainer.backgroundTintList = colorStateListOf(
                    intArrayOf(-android.R.attr.state_enabled) to Color.parseColor(item.topBranchLabels.backGroundColor),
                    intArrayOf(android.R.attr.state_enabled) to Color.parseColor(item.topBranchLabels.backGroundColor)
                )
            }

            distanceTextView.isVisible = item.hasTopLabel
            // The label text is assigned even when the view is hidden, so the top label text must
            // be readable whenever this runs.
            distanceTextView.text = item.topBranchLabels.label

            infoContainerBottomRight.isVisible = item.showBadge

            if (item.hasBottomBackground) {
                infoContainerBottomRight.backgroundTintList = colorStateListOf(
                    intArrayOf(-android.R.attr.state_enabled) to Color.parseColor(item.bottomBranchLabels.backGroundColor),
                    intArrayOf(android.R.attr.state_enabled) to Color.parseColor(item.bottomBranchLabels.backGroundColor)
                )
            }

            bottomRightImageView.isVisible = item.hasBottomIcon
            infoLabelTopRightTextView.isVisible = item.hasBottomLabel
            infoLabelTopRightTextView.text = item.bottomBranchLabels.label

            // The bottom icon is loaded only when the flag is set; a hidden view keeps its last
            // image.
            if (item.hasBottomIcon.isTrue()) {
                bottomRightImageView.load(item.bottomBranchLabels.iconUrl)
            }

            topRightImageView.isVisible = item.hasTopIcon
            if (item.hasTopIcon)
                topRightImageView.load(item.topBranchLabels.iconUrl)

            imagesView.isVisible = item.hasFooterIcons
            // The URLs are passed even when the row is hidden, and setImageUrls rebuilds its
            // children on every call.
            imagesView.setImageUrls(item.footerIcons)

            ImageViewCompat.setImageTintList(
                badgeImage,
                ColorStateList.valueOf(ContextCompat.getColor(context, item.statusColor))
            )

            // Each bind replaces the listener, so a click reports the id of the item bound most
            // recently.
            cardView.setOnClickListener {
                handleClick(onClicked, item, it)
            }
        }
    }

    /**
     * A Coil target that shows a successful load as a bitmap in imageView and puts the placeholder
     * resource into placeholderView on error; it does nothing on start.
     */
    class ImageTarget(
        private val placeholderView: ShapeableImageView,
        private val imageView: ShapeableImageView
    ) : Target {
        override fun onSuccess(result: Drawable) {
            // The cast requires Coil to deliver a BitmapDrawable; any other Drawable type throws
            // ClassCastException here.
            imageView.setImageBitmap((result as BitmapDrawable).bitmap)
        }

        override fun onError(error: Drawable?) {
            placeholderView.setImageResource(R.drawable.card_image_placeholder)
        }
    }

    /**
     * Passes only the item's id to the callback.
     */
    private fun handleClick(
        onClicked: (String) -> Unit,
        item: CofeCard,
        v: View
    ) {
        onClicked.invoke(item.id)
    }
}
