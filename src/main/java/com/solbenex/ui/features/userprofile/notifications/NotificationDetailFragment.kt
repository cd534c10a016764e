/*
 * Shows one notification full screen as a dialog: the host activity's window goes fullscreen in
 * onCreate, the toolbar is wired into the host's action bar, and the item's title, description,
 * optional image and button text are bound once the view exists. setNotification must be called
 * before the view is created, because notificationItem is only held in memory and onViewCreated
 * stops early without it. The image height follows the item's aspect ratio once the image view is
 * laid out, and the button opens the item's deeplink in CofeActivity. onDestroy undoes the window
 * changes made at creation.
 */
package com.solbenex.ui.features.userprofile.notifications

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.helpers.LocalizedTextHelper
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.ui.binding2.SingleNotificationDetailBinding

class NotificationDetailFragment : DialogFragment() {
    /**
     * A color resource id, not a resolved color value.
     */
    private val primaryDarkColor = R.color.colorPrimaryDark
    private lateinit var binding: SingleNotificationDetailBinding
    /**
     * Null until setupToolbar runs, so onDestroy skips the restore when no view was ever created.
     */
    private var statusBarHandle: Int? = null
    private lateinit var notificationItem: NotificationItem

    override fun getTheme() = R.style.NoMarginsDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied to the host activity's window, not the dialog's, so it has to be cleared again
        // in onDestroy.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = SingleNotificationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Restore the system UI visibility saved in setupToolbar
        statusBarHandle?.apply { applySystemUiVisibility(this) }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        setupToolbar()

        // setupToolbar has already run at this point, so without an item the toolbar is still set
        // up but the content keeps the layout's defaults.
        if (!::notificationItem.isInitialized) {
            return
        }

        binding.toolbar.title = ""

        // Text announcement items and unknown card types carry an empty image URL from the mapper,
        // so no image is loaded for them.
        if (notificationItem.imageUrlValue.isNotEmpty()) {
            loadNotificationImage()
        }

        binding.notificationTitle.text = notificationItem.titleText
        binding.notificationDescription.text = notificationItem.descriptionText
        binding.placeOrderButton.text = LocalizedTextHelper.getLocalizedNotificationText(requireContext(), notificationItem)

        binding.placeOrderButton.setOnClickListener { openDeeplink() }
    }

    private fun setupToolbar() {
        // Save the current system UI visibility so it can be restored later
        statusBarHandle = systemUiVisibility

        setStatusBarColor(primaryDarkColor)

        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.collapsingToolbarLayoutTitleColor)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsingToolbarLayoutTitleColor)
        (activity as CofeActivity).setSupportActionBar(binding.toolbar)
        (activity as CofeActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun loadNotificationImage() {
        binding.notificationImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.notificationImage.adjustViewBounds = true

        // The height is set later by a one-shot layout listener; for example, a 1080 px wide
        // banner at ratio 6.0 becomes 180 px high.
        applyAspectRatio(binding.notificationImage, notificationItem.aspectRatioValue)

        val imageUrl = notificationItem.imageUrlValue
        val imageLoader = ImageLoader.Builder(requireContext())
            .componentRegistry {
                // On API 28+ animated images are decoded through the platform ImageDecoder; older
                // versions fall back to the GIF decoder so GIFs still animate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(requireContext()))
                } else {
                    add(GifDecoder())
                }
            }
            .build()

        binding.notificationImage.load(imageUrl, imageLoader)
    }

    private fun openDeeplink() {
        val intent = Intent(context, CofeActivity::class.java).apply {
            // If a CofeActivity is already in the task, the activities above it are cleared and
            // that instance receives the intent instead of a new one being created.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The value is empty when the card extras have no "deeplink" entry.
            data = Uri.parse(notificationItem.deeplinkUrl)
        }
        startActivity(intent)
    }

    fun applyAspectRatio(imageView: ImageView, aspectRatio: Float) {
        // The listener is only registered while the observer is alive; otherwise the ratio is
        // never applied.
        imageView.viewTreeObserver
            .takeIf { it.isAlive }
            ?.addOnGlobalLayoutListener(ImageAspectListener(imageView, aspectRatio))
    }

    fun setNotification(item: NotificationItem) {
        notificationItem = item
    }

    private class ImageAspectListener(
        private val imageView: ImageView,
        private val aspectRatio: Float
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val imageWidth = imageView.width
            // Integer height from the measured width, e.g. 1080 / 1.33 = 812.03, truncated to 812.
            // A ratio of 0f gives Float infinity, which toInt clamps to Int.MAX_VALUE.
            val imageHeight = (imageWidth / aspectRatio).toInt()
            // The new params are built for a CollapsingToolbarLayout parent and replace any
            // earlier ones on the image.
            imageView.layoutParams = CollapsingToolbarLayout.LayoutParams(imageWidth, imageHeight)
            // Removed after the first pass so later layouts keep the computed size instead of
            // recomputing it.
            imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
