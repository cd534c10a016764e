package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemDividerBinding

/**
 * Holds no data; the adapter skips binding for it.
 */
class DividerViewHolder(binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
