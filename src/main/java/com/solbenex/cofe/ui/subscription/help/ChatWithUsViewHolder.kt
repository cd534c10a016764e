/*
 * Wraps the chat row's inflated binding and forwards any tap on its root view to a caller-supplied
 * callback.
 */
package com.solbenex.cofe.ui.subscription.help

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ChatWithUsItemBinding

class ChatWithUsViewHolder(val binding: ChatWithUsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindOnClick(onClicked: () -> Unit) {
        binding.root.setOnClickListener {
            onClicked()
        }
    }
}
