/*
 * Lists the given cars in a bottom sheet and reports a pick to the listener passed in. The inner
 * adapter reads the sheet's cars, selectedCarId and listener directly, and sets each row's kind by
 * position alone: below cars.size a car, and one extra add row after them only when the listener
 * is a CarsBottomSheetListener.
 */
package com.solbenex.ui.shared.bottomsheet.cars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.CarsQuery
import app.ui.binding2.AddNewCarItemBinding
import app.ui.binding2.BottomSheetUserCarsBinding
import app.ui.binding2.CarBottomSheetItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The customer's cars to deliver to; the selected one is marked, a tap picks a car and closes the
 * sheet. Listeners that can add cars get an "add new car" row at the end.
 */
class UserCarsBottomSheet(
    private val cars: MutableList<CarsQuery.CarItem>,
    private val selectedCarId: String,
    private val carsBottomSheetListener: CarSelectionListener,
    private val isFragment: Boolean
) : BottomSheetDialogFragment() {

    private val canAddCar get() = carsBottomSheetListener is CarsBottomSheetListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetUserCarsBinding.inflate(inflater, container, false)
        binding.carsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.carsRv.adapter = CarsAdapter()
        return binding.root
    }

    private inner class CarsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * With 3 cars and an add-capable listener, positions 0 to 2 are TYPE_CAR and position 3 is
         * TYPE_ADD.
         */
        override fun getItemViewType(position: Int) = if (position < cars.size) TYPE_CAR else TYPE_ADD

        /**
         * An empty car list with an add-capable listener still gives one row, the add row.
         */
        override fun getItemCount() = cars.size + if (canAddCar) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == TYPE_CAR) CarBottomSheetItemBinding.inflate(inflater, parent, false).root
            else AddNewCarItemBinding.inflate(inflater, parent, false).root
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The add row is counted only when canAddCar is true, so the listener cast inside this
            // branch is a CarsBottomSheetListener.
            if (getItemViewType(position) == TYPE_ADD) {
                holder.itemView.setOnClickListener {
                    dismiss()
                    (carsBottomSheetListener as CarsBottomSheetListener).onAddCarClicked()
                }
                return
            }
            val car = cars[position]
            val binding = CarBottomSheetItemBinding.bind(holder.itemView)
            binding.carName.text = car.name
            // Null and empty parts are dropped: brand "Kia", color null and plate "123" give "Kia
            // · 123".
            binding.carDetails.text = listOfNotNull(car.brand, car.color, car.plateNumber).filter { it.isNotEmpty() }.joinToString(" · ")
            // Only a car whose id equals selectedCarId is marked; if none matches, no row is
            // marked.
            binding.currentLocationRadioIv.isSelected = car.id == selectedCarId
            binding.contentRoot.setOnClickListener {
                carsBottomSheetListener.onCarSelected(car)
                dismiss()
            }
        }
    }

    private companion object {
        const val TYPE_CAR = 0
        const val TYPE_ADD = 1
    }
}
