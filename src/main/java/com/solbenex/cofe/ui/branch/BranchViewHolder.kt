package com.solbenex.cofe.ui.branch

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.ui.binding2.BranchMenuSearchBinding
import app.branch.MenuItem
import app.branch2.BranchSearchResults

class BranchViewHolder(val binding: BranchMenuSearchBinding) :
  RecyclerView.ViewHolder(binding.root) {

  companion object {
    private const val STRIKE_START_OFFSET: Int = 0
    private const val STRIKE_TEXT_SCALE: Float = 0.75f
  }

  fun bind(branchSearchResult: BranchSearchResults, onClicked: (MenuItem) -> Unit) {
    binding.apply {
      // Bold the matched ranges of the first match; each range is [start, endInclusive]
      menuItemNameTextView.text =
        SpannableStringBuilder(branchSearchResult.menuItem.name).apply {
          // first() throws on an empty matches list, so every bound result must carry at least one
          // match.
          branchSearchResult.matches.first().indices.forEach { indexList ->
            setSpan(
              StyleSpan(Typeface.BOLD),
              indexList[0],
              indexList[1] + 1,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
          }
        }
      menuItemLogoImageView.load(branchSearchResult.menuItem.photo)
      descriptionTextView.isVisible = branchSearchResult.menuItem.hasDescription()
      descriptionTextView.text = branchSearchResult.menuItem.itemDescription

      if (branchSearchResult.menuItem.isDiscounted) {
        menuItemPrice.text =
          with(branchSearchResult.menuItem) {
            val strikeText = menuItemPrice.priceCaption
            // A single space joins the parts, so for caption "5.00" and label "3.50" the
            // text is "5.00 3.50".
            val badgeText = menuItemPrice.priceLabel
            val fullText = "$strikeText $badgeText"
            SpannableString(fullText).apply {
              // The strikethrough and the 0.75 scale cover only offsets 0 to the caption's length,
              // which leaves the separating space and the label untouched.
              setSpan(
                StrikethroughSpan(),
                STRIKE_START_OFFSET,
                strikeText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
              )
              setSpan(
                RelativeSizeSpan(STRIKE_TEXT_SCALE),
                STRIKE_START_OFFSET,
                strikeText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
              )
              val priceTextColor = ContextCompat.getColor(itemView.context, R.color.colorAccent)
              // The search starts past the space, so the label is found in its own part even when
              // the caption contains the same characters.
              val priceStartIndex = indexOf(string = badgeText, startIndex = strikeText.length + 1)
              val priceEndIndex = priceStartIndex + badgeText.length
              setSpan(
                ForegroundColorSpan(priceTextColor),
                priceStartIndex,
                priceEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
              )
            }
          }
      } else {
        menuItemPrice.text = branchSearchResult.menuItem.menuItemPrice.priceLabel
      }
      // The listener is set on each bind, so a recycled view reports the item it shows now.
      itemView.setOnClickListener { onClicked(branchSearchResult.menuItem) }
    }
  }
}
