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

    private val defaultTitleTextSize = binding.title.textSize
    private val defaultButtonTextSize = binding.viewAllReorderButton.textSize
    private val defaultHeaderBackground = binding.header.background?.constantState

    fun bind(item: HeaderTitleComponent) {
        // Sizes are enlarged for large headers and set back to the layout sizes for normal headers.
        if (item.data.isCardOrReorderType()) {
            val titlePadding = itemView.context.resources.getDimension(R.dimen.header_title_text_size)
            val headerPadding = itemView.context.resources.getDimension(R.dimen.header_button_text_size)
            // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid scaling
            // twice.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePadding)
            binding.viewAllReorderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerPadding)
        } else {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
            binding.viewAllReorderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultButtonTextSize)
        }

        binding.title.text = item.data.title
        binding.viewAllReorderButton.isVisible = item.data.isViewOrderVisible
        if (item.data.hasBackgroundColor()) {
            // parseColor throws IllegalArgumentException on a malformed string; when the flag is
            // off, the layout's background is restored.
            binding.header.setBackgroundColor(Color.parseColor(item.data.backgroundColor))
        } else {
            binding.header.background = defaultHeaderBackground?.newDrawable()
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
