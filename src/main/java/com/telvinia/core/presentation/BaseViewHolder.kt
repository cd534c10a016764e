/*
 * RecyclerView holder base whose subclasses show one item of type T through bind.
 */
package com.telvinia.core.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
	abstract fun bind(item: T)
}
