/*
 * Shows one FAQ entry as a question with a collapsible answer. bind fills both texts from the item
 * and puts a click listener on the whole row. A tap toggles the answer and the question's end
 * icon, then reports the item to the adapter's onItemClicked callback. Expanded state lives only
 * in the answer view's visibility.
 */
package com.solbenex.cofe.ui.subscription.help

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionFaqItemBinding
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.HelpItem

class FaqViewHolder(
    val binding: SubscriptionFaqItemBinding,
    val onItemClicked: (HelpItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HelpItem, subscriptionResourceProvider: SubscriptionStrings) {
        val faqAnswerTextView = binding.faqAnswerTextView
        val faqQuestionTextView = binding.faqQuestionTextView

        with(faqQuestionTextView) {
            // A null commonContent leaves the text null, which a TextView shows as empty.
            text = item.commonContent?.subtitle
        }
        with(faqAnswerTextView) {
            text = item.commonContent?.description
        }
        // Set again on every bind so the listener captures the item now bound, not one from an
        // earlier recycled use.
        itemView.setOnClickListener {
            onItemClick(
                viewHolder = this,
                viewBinding = binding,
                subscriptionResourceProvider = subscriptionResourceProvider,
                item = item
            )
        }
    }

    private fun onItemClick(
        viewHolder: FaqViewHolder,
        viewBinding: SubscriptionFaqItemBinding,
        subscriptionResourceProvider: SubscriptionStrings,
        item: HelpItem
    ) {
        val faqAnswerTextView = viewBinding.faqAnswerTextView
        val faqQuestionTextView = viewBinding.faqQuestionTextView

        // The toggle runs before the callback, so the row is already expanded or collapsed when
        // the callback sees the item.
        viewHolder.toggleAnswer(faqAnswerTextView, faqQuestionTextView, subscriptionResourceProvider)
        viewHolder.onItemClicked(item)
    }

    // Expands or collapses the answer and swaps the question's end icon accordingly.
    private fun toggleAnswer(
        faqAnswerTextView: View,
        faqQuestionTextView: TextView,
        subscriptionResourceProvider: SubscriptionStrings
    ) {
        // isVisible is true only for VISIBLE, so a GONE or INVISIBLE answer takes the expand
        // branch.
        if (faqAnswerTextView.isVisible) {
            faqAnswerTextView.visibility = View.GONE
            faqQuestionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ null,
                /* top = */ null,
                /* end = */ subscriptionResourceProvider.getDownIcon(),
                /* bottom = */ null
            )
        } else {
            faqAnswerTextView.visibility = View.VISIBLE
            faqAnswerTextView.requestFocus()
            faqQuestionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ null,
            /* top = */ null,
            /* end = */subscriptionResourceProvider.getUpIcon(),
            /* bottom = */ null
            )
        }
    }
}
