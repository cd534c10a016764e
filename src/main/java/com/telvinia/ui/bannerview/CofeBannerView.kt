/*
 * A FrameLayout that hosts a banner pager with a page indicator. Construction inflates the layout
 * and attaches an empty adapter. Callers then set listeners and pass banners through setBanners,
 * which refreshes the adapter and shows the indicator only when there is more than one banner.
 * Page selections and clicks go to whichever listener is set at the moment they happen, so
 * listeners may be set before or after the banners.
 */
package com.telvinia.ui.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.OnboardingBinding

class CofeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OnboardingBinding =
        OnboardingBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var cofeBannerAdapter: BannerAdapter

    private var onPageSelected: ((index: Int) -> Unit)? = null
    private var onBannerClicked: ((item: BannerItem, index: Int) -> Unit)? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@CofeBannerView.onPageSelected?.invoke(position)
        }
    }

    init {
        initPager()
    }

    fun initPager() {
        cofeBannerAdapter = BannerAdapter(emptyList()) { item, index ->
            onBannerClicked?.invoke(item, index)
        }
        binding.pager.adapter = cofeBannerAdapter
        // Linking the indicator to the pager makes it follow the current page.
        binding.indicator.setViewPager2(binding.pager)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setOnBannerClickedListener(onClicked: (item: BannerItem, index: Int) -> Unit) {
        onBannerClicked = onClicked
    }

    fun setOnPageSelectedListener(onPageSelected: (index: Int) -> Unit) {
        this.onPageSelected = onPageSelected
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregister first so the callback is never held twice when init already registered it.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach stops page events from reaching the listener while the view is
        // off the window; attaching registers the callback again.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDetachedFromWindow()
    }

    fun setBanners(banners: List<BannerItem>) {
        cofeBannerAdapter.updateBanners(banners)
        // With SINGLE_PAGE_COUNT = 1, an empty list or a single banner hides the indicator, and
        // two or more banners show it.
        binding.indicator.visibility = if (banners.size <= SINGLE_PAGE_COUNT) GONE else VISIBLE
    }

    companion object {
        private const val SINGLE_PAGE_COUNT = 1
    }
}
