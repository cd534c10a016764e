package com.telvinia.home.presentation

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.HeaderBinding
import com.solbenex.R
import app.feed.HeaderTitleComponent
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType

class HeaderViewHolder(
    val binding: HeaderBinding,
    val onClick: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HeaderTitleComponent) {
        // Sizes are only enlarged for large headers and never set back, so a recycled holder keeps
        // the large sizes when it later binds a normal header.
        if (item.data.isCardOrReorderType()) {
            val titlePadding = itemView.context.resources.getDimension(R.dimen.header_title_text_size)
            val headerPadding = itemView.context.resources.getDimension(R.dimen.header_button_text_size)
            // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid scaling
            // twice.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePadding)
            binding.viewAllReorderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerPadding)
        }

        binding.title.text = item.data.title
        binding.viewAllReorderButton.isVisible = item.data.isViewOrderVisible
        if (item.data.hasBackgroundColor()) {
            // parseColor throws IllegalArgumentException on a malformed string; as with the sizes,
            // a recycled holder keeps its old background when the flag is off.
            binding.header.setBackgroundColor(Color.parseColor(item.data.backgroundColor))
        }

        binding.viewAllReorderButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The view-all link goes with the section id so the next screen opens that section.
                onClick.invoke(HomeComponentCallback(
                    id = item.message,
                    type = OrderComponentType.Header,
                    viewAllDeepLink = item.data.viewAllDeepLink))

            }

        })
    }
}
