/*
 * Binds each OnBoardingPage to one pager page, setting its picture and its text. The page count is
 * the size of the list given at construction, which the adapter never changes.
 */
package com.solbenex.ui.features.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.OnboardingPageBinding

/**
 * Shows the onboarding pages in the activity's ViewPager2.
 */
class OnBoardingPagerAdapter(private val pages: List<OnBoardingPage>) :
    RecyclerView.Adapter<OnBoardingPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: OnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(OnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The position indexes the list directly, so pages appear in list order.
     */
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.binding.onboardingImage.setImageDrawable(pages[position].image)
        holder.binding.onboardingText.text = pages[position].title
    }

    override fun getItemCount() = pages.size
}
