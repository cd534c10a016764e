/*
 * Shows arrival time options as chips and keeps at most one checked by remembering one selected
 * position. A tap stores that position, redraws all chips and then reports the option. reload
 * swaps the list and clears the selection.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.WhenArriveOptionsBinding
import com.solbenex.ui.features.checkout.placeorder.ArrivalTimeOption

/**
 * The arrival time chips of the checkout; a tapped chip becomes the only checked one and is
 * reported to onSelected.
 */
class ArrivalTimeAdapter(
    private var options: List<ArrivalTimeOption>,
    private val onSelected: (ArrivalTimeOption) -> Unit
) : RecyclerView.Adapter<ArrivalTimeAdapter.ViewHolder>() {

    /**
     * NO_POSITION matches no row, so no chip is checked before the first tap or after reload.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class ViewHolder(val binding: WhenArriveOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WhenArriveOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.binding.chip.text = option.optionText
        // Checked state is worked out again on every bind. For example, tapping position 2 after
        // position 0 rebinds both, and only 2 ends up checked.
        holder.binding.chip.isChecked = position == selectedPosition
        holder.binding.chip.setOnClickListener {
            // Read at tap time rather than captured at bind time, so it reflects where the holder
            // sits now.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelected(option)
        }
    }

    fun reload(options: List<ArrivalTimeOption>) {
        this.options = options
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }
}
