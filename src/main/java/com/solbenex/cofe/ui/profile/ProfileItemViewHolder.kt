/*
 * Fills one account row from a ProfileViewItem: title, subtitle or hint, and a verification badge,
 * and sends taps on the whole row to the callback. Colors and badge text come from app resources,
 * and every view is set again on each bind.
 */
package com.solbenex.cofe.ui.profile

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.telvinia.ui.ext.setTextColorRes
import app.ui.binding2.LayoutAccountItemBinding

class ProfileItemViewHolder(val binding: LayoutAccountItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        profileItem: ProfileViewItem,
        onClicked: ((ProfileViewItem) -> Unit)
    ) {
        // The listener is replaced on each bind, so a recycled row reports its current item.
        binding.root.setOnClickListener {
            onClicked(profileItem)
        }

        binding.titleTextView.text = profileItem.title

        // The hint appears only when there is no subtitle, and it is drawn in light gray so it
        // reads as a placeholder rather than a value.
        if (!profileItem.hasSubtitle() && profileItem.hasHint()) {
            binding.subtitleTextView.text = profileItem.hint
            binding.subtitleTextView.setTextColorRes(R.color.light_gray)

        } else {
            binding.subtitleTextView.text = profileItem.subtitle
            binding.subtitleTextView.setTextColorRes(R.color.rose_ebony)
        }

        // The badge is hidden only for None, so the else branch below can leave its old text
        // untouched.
        binding.statusTextView.visibility = if (profileItem.status != VerificationStatus.None) {
            View.VISIBLE
        } else {
            View.GONE
        }

        when (profileItem.status) {
            VerificationStatus.Unverified -> {
                binding.statusTextView.text = binding.root.context.getString(R.string.user_profile_not_verified)
                binding.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.common_danger
                    )
                )

            }
            VerificationStatus.Verified -> {
                binding.statusTextView.text = binding.root.context.getString(R.string.user_profile_verified)
                binding.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.common_success
                    )
                )
            }
            else -> {
                // none
            }
        }
    }
}
