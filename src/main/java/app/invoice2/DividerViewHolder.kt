/*
 * Holds a divider row's view; it has no data to bind.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDividerBinding

class DividerViewHolder(binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
