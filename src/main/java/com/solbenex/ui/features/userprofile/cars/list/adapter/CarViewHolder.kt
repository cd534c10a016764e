/*
 * Binds one car row, showing its brand and color through a formatted string. It reports the car's
 * id to the listener when the row's content area is tapped.
 */
package com.solbenex.ui.features.userprofile.cars.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.CarsQuery
import app.ui.binding2.ItemCarBinding
import com.solbenex.R

class CarViewHolder(val binding: ItemCarBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(car: CarsQuery.CarItem, carListClickListener: CarListClickListener) {
        // Brand and color fill the format arguments in that order.
        binding.carNameTv.text = itemView.resources.getString(R.string.car_list_name_color, car.brand, car.color)
        binding.contentLayout.setOnClickListener { onCarItemClick(carListClickListener, car, it) }
    }

    private fun onCarItemClick(carListClickListener: CarListClickListener, c: CarsQuery.CarItem, v: View) {
        carListClickListener.onCarSelected(c.id)
    }
}
