/*
 * Turns car query results into a list whose last row is always the add-car form. Car rows take
 * positions 0 until cars.size, and the footer takes the one extra position that getItemCount
 * counts. The view type therefore comes from the position alone. Both holder kinds report to the
 * same click listener.
 */
package com.solbenex.ui.features.userprofile.cars.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.CarsQuery
import app.ui.binding2.ItemAddCarBinding
import app.ui.binding2.ItemCarBinding

class CarListAdapter(
    var cars: MutableList<CarsQuery.CarItem>,
    val carListClickListener: CarListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Reason explained in the updateCars method.
    override fun getItemCount(): Int = cars.size + 1

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position at or past cars.size is the footer; with two cars, positions 0 and 1
            // are cars and 2 is the form, and with none, position 0 is the form.
            position < cars.size -> VIEW_TYPE_CAR_ITEM
            else -> VIEW_TYPE_ADD_CAR
        }
    }

    /**
     *  This internal data structure is solely for showing the list of cars
     *  with the last footer item to allow adding another car.
     */
    fun updateCars(cars: MutableList<CarsQuery.CarItem>) {
        // The contents are copied into the held list, and notifyDataSetChanged then rebinds every
        // row, including the footer.
        this.cars.clear()
        this.cars.addAll(cars)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_CAR_ITEM -> (holder as CarViewHolder).bind(cars[position], carListClickListener)
            VIEW_TYPE_ADD_CAR -> (holder as AddCarViewHolder).bind(carListClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CAR_ITEM -> CarViewHolder(ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_ADD_CAR -> AddCarViewHolder(ItemAddCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> CarViewHolder(ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    companion object {
        const val VIEW_TYPE_CAR_ITEM = 0
        const val VIEW_TYPE_ADD_CAR = 1
    }
}
