/*
 * Fills one how-it-works row with an icon loaded through Coil, plus a title and description, all
 * from one content entry.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionHowItWorkItemBinding
import coil.load
import com.solbenex.cofe.ui.subscription.model.CommonContent

class SubscriptionHowItWorksViewHolder(
    val binding: SubscriptionHowItWorkItemBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(commonContent: CommonContent) {
        // Coil loads the image asynchronously, so the image view may stay empty briefly after
        // bind.
        binding.howItWorksImageView.load(commonContent.icon)
        binding.howItWorksTitleTextView.text = commonContent.subtitle
        binding.howItWorksDescriptionTextView.text = commonContent.description
    }
}
