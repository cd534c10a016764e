package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSpaceBinding

 /**
  * Holds no binding because a space row has nothing to bind.
  */
 class SpaceViewHolder(binding: ItemSpaceBinding) : RecyclerView.ViewHolder(binding.root)
