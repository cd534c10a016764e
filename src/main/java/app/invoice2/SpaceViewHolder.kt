/*
 * Holds the view for a spacer row and binds no item data.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSpaceBinding

 class SpaceViewHolder(binding: ItemSpaceBinding) : RecyclerView.ViewHolder(binding.root)
