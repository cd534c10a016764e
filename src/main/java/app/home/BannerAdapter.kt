/*
 * Shows OtpProviderInfo entries as banner cards in a RecyclerView. Each card is inflated against
 * the parent without attaching it, and the entry at each position is bound into its holder.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.OtpProviderInfo
import app.ui.binding2.ItemOtpProviderInfoBinding

class BannerAdapter(
    private var items: List<OtpProviderInfo>,
    private var onButtonClicked: (OtpProviderInfo) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemOtpProviderInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The callback is fixed per holder when it is created, so recycled holders keep reporting
        // taps through the same function.
        return BannerViewHolder(binding, onButtonClicked)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(items: List<OtpProviderInfo>) {
        this.items = items
    }
}
