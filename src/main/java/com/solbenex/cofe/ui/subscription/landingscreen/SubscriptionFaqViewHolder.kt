/*
 * Binds one FAQ entry to a question-and-answer pair and lets the user tap the row to expand or
 * collapse the answer. The answer view's visibility is the only state kept. Each tap reads it,
 * then flips both the answer and the question's trailing icon, which comes from the strings
 * provider.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionFaqItemBinding
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.CommonContent

class SubscriptionFaqViewHolder(
    val binding: SubscriptionFaqItemBinding,
    val subscriptionResourceProvider: SubscriptionStrings,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The click listener is set again on every bind and replaces the old one, so it always acts on
     * this holder's current views.
     */
    fun bind(commonContent: CommonContent) {
        with(binding) {
            faqQuestionTextView.text = commonContent.subtitle
            faqAnswerTextView.text = commonContent.description

            // Toggle answer visibility and icon on item click
            itemView.setOnClickListener {
                toggleAnswer(
                    faqAnswerTextView,
                    faqQuestionTextView
                )
            }
        }
    }

    /**
     * The icon goes in the end slot, the third argument, of the relative compound drawables, so it
     * sits after the question text in reading direction.
     */
    private fun toggleAnswer(answer: View, questionTextView: TextView) {
        if (answer.isVisible) {
            // Hide the answer
            answer.visibility = View.GONE
            // Change the icon to 'down'
            questionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                subscriptionResourceProvider.getDownIcon(),
                null
            )
        } else {
            // Show the answer
            answer.visibility = View.VISIBLE
            // Focus is requested only after the view is made VISIBLE, since a GONE view cannot
            // take focus.
            answer.requestFocus()
            // Change the icon to 'up'
            questionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                subscriptionResourceProvider.getUpIcon(),
                null
            )
        }
    }
}
