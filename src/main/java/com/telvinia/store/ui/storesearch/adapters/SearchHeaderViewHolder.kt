/*
 * Fills a header row's title and, when the header carries action text, shows an underlined action
 * label that reports taps.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionTitleBinding
import app.store.search.StoreSearchHeader
import com.solbenex.R

class SearchHeaderViewHolder(
    private val binding: ActionTitleBinding,
    private val onClicked: (() -> Unit)?) :
RecyclerView.ViewHolder(binding.root) {

    fun bind(header: StoreSearchHeader) {
        binding.title.text = header.title
        // A non-null actionText only switches the label on. The text shown is the
        // search_header_action string resource, underlined through a spanned string.
        header.actionText?.let {
            binding.action.text = buildSpannedString {
                underline {
                    append((binding.root.context.getString(R.string.search_header_action)))
                }
            }
            binding.action.isVisible = true
        }
        // The listener is attached whether or not the action is shown.
        binding.action.setOnClickListener { handleClick(it) }
    }

    private fun handleClick(view: View) {
        // With no callback supplied, the safe call skips invoke and the tap is ignored.
        onClicked?.invoke()
    }

}
