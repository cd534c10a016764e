package com.solbenex.ui.features.userprofile.cars.list.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.ui.binding2.ItemAddCarBinding
import com.solbenex.R
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.ui.ext.onTextChanged
import com.telvinia.ui.ext.show
import java.util.regex.Pattern

/**
 * Holds whether the model, color and license fields are open; it starts false, so the first tap on
 * the save button only opens the form.
 */
class AddCarViewHolder(val binding: ItemAddCarBinding) : RecyclerView.ViewHolder(binding.root) {
    var formExpanded = false

    fun bind(carListClickListener: CarListClickListener) {
        with (binding) {
            addCarModelEdt.onTextChanged {
                addCarModel.isErrorEnabled = false
            }

            addCarColorEdt.onTextChanged {
                addCarColor.isErrorEnabled = false
            }

            addCarLicenseEdt.onTextChanged { carLicencePlateNumber ->
                addCarLicense.isErrorEnabled = false
            }

            addCarSaveBtn.setOnClickListener {
                onSaveButtonClick(carListClickListener, it)
            }
        }
    }

    private fun onSaveButtonClick(carListClickListener: CarListClickListener, v: View) {
        // Fields are checked in order, and only the first empty or invalid one gets an error, so
        // at most one error shows per tap.
        if (formExpanded) {
            when {
                TextUtils.isEmpty(binding.addCarModelEdt.text.toString()) -> {
                    binding.addCarModel.error = itemView.resources.getString(R.string.car_list_error_model_wrong_validation)
                }
                TextUtils.isEmpty(binding.addCarColorEdt.text.toString()) -> {
                    binding.addCarColor.error = itemView.resources.getString(R.string.car_list_error_color_wrong_validation)
                }
                TextUtils.isEmpty(binding.addCarLicenseEdt.text.toString()) -> {
                    binding.addCarLicense.error = itemView.resources.getString(R.string.car_list_error_license_wrong_validation)
                }
                // Runs only after the license is known to be non-empty; any one of the listed
                // punctuation characters rejects the plate.
                hasSpecialCharacters(binding.addCarLicenseEdt.text.toString()) -> {
                    binding.addCarLicense.error = itemView.resources.getString(R.string.car_list_error_license_special_character)
                }
                else -> {
                    // Hides the keyboard before handing the car to the listener, so it doesn't
                    // stay over the list once the save goes through.
                    hideKeyboard(binding.root.context, binding.addCarSaveBtn)
                    carListClickListener.onCarSaved(
                        CarInfo(
                            binding.addCarModelEdt.text.toString(),
                            binding.addCarColorEdt.text.toString(),
                            binding.addCarLicenseEdt.text.toString()
                        )
                    )
                    // Handle return position to initial state
                    formExpanded = false
                    showAddAnotherState()
                }
            }
        } else {
            // formExpanded is always false in this branch, so every field is made visible and the
            // button text is set to the save string.
            TransitionManager.beginDelayedTransition(binding.container)
            binding.separatorLine.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.addCarModel.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.addCarColor.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.addCarLicense.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.addCarSaveBtn.text = if (formExpanded) itemView.resources.getString(R.string.car_list_add_another_car) else
                itemView.resources.getString(R.string.car_list_save)
            formExpanded = true
        }
    }

    private fun showAddAnotherState() {
        // Leaves the fields shown and only relabels the button; the entered text is not cleared
        // here.
        TransitionManager.beginDelayedTransition(binding.container)
        binding.separatorLine.show()
        binding.addCarModel.show()
        binding.addCarColor.show()
        binding.addCarLicense.show()
        binding.addCarSaveBtn.text = itemView.resources.getString(R.string.car_list_add_another_car)
    }

    private fun hasSpecialCharacters(licencePlate: String) : Boolean {
        // Matches a single character from the class, so find() is true if a special character
        // appears anywhere in the plate.
        val pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!]")
        val matcher = pattern.matcher(licencePlate)
        return matcher.find()
    }
}
