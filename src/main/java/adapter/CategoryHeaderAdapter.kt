/*
 * Binds a replaceable list of StoreCarouselItem entries to inflated SubCategoryItemBinding rows.
 * setItems swaps the whole list and redraws every row, and each row takes its name, selected state
 * and background straight from its item.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubCategoryItemBinding
import app.sections.StoreCarouselItem

/** The product list's sub-category chips; a tap hands the chip's item to onClick. */
class CategoryHeaderAdapter(private val onClick: (StoreCarouselItem) -> Unit) :
    RecyclerView.Adapter<CategoryHeaderAdapter.Holder>() {

    private var items: List<StoreCarouselItem> = emptyList()

    /**
     * Keeps the given list as is and rebinds every row, so a change of selection only shows once a
     * new list is passed in here.
     */
    fun setItems(items: List<StoreCarouselItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SubCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            subCategoryNameTextView.text = item.name
            // The adapter never changes this flag on a tap, so the chip looks selected only after
            // onClick's handler supplies updated items.
            subCategoryNameTextView.isSelected = item.isSelected
            root.setBackgroundResource(item.background)
            root.setOnClickListener { onClick(item) }
        }
    }

    override fun getItemCount() = items.size

    class Holder(val binding: SubCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
