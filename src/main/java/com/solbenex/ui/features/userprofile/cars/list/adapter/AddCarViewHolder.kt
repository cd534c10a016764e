/*
 * Shows the footer row of the car list, a form for adding a car that the save button drives. The
 * first click expands the model, color and license fields. Later clicks validate them and, on
 * success, pass a CarInfo to the listener. bind only attaches watchers that clear a field's error
 * once its text changes.
 */
package com.solbenex.ui.features.userprofile.cars.list.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.ui.binding2.ItemAddCarBinding
import com.solbenex.R
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.ui.ext.addTextChangedCallback as onTextChanged
import com.telvinia.ui.ext.show
import java.util.regex.Pattern

class AddCarViewHolder(val binding: ItemAddCarBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * False means the next save click expands the form; true means it validates and submits.
     */
    var formExpanded = false

    fun bind(carListClickListener: CarListClickListener) {
        with (binding) {
            modelInput.onTextChanged {
                modelLayout.isErrorEnabled = false
            }

            colorInput.onTextChanged {
                colorLayout.isErrorEnabled = false
            }

            licenseInput.onTextChanged { carLicencePlateNumber ->
                licenseLayout.isErrorEnabled = false
            }

            saveButton.setOnClickListener {
                onSaveButtonClick(carListClickListener, it)
            }
        }
    }

    private fun onSaveButtonClick(carListClickListener: CarListClickListener, v: View) {
        if (formExpanded) {
            when {
                // Checks run in order and stop at the first failure, so only one error shows; with
                // empty model and color, only the model error appears.
                TextUtils.isEmpty(binding.modelInput.text.toString()) -> {
                    binding.modelLayout.error = itemView.resources.getString(R.string.car_list_error_model_wrong_validation)
                }
                TextUtils.isEmpty(binding.colorInput.text.toString()) -> {
                    binding.colorLayout.error = itemView.resources.getString(R.string.car_list_error_color_wrong_validation)
                }
                TextUtils.isEmpty(binding.licenseInput.text.toString()) -> {
                    binding.licenseLayout.error = itemView.resources.getString(R.string.car_list_error_license_wrong_validation)
                }
                // Reached only for a non-empty plate, so an empty plate always gets the
                // missing-license message rather than this one.
                hasSpecialCharacters(binding.licenseInput.text.toString()) -> {
                    binding.licenseLayout.error = itemView.resources.getString(R.string.car_list_error_license_special_character)
                }
                else -> {
                    binding.root.context.hideKeyboard(binding.saveButton)
                    carListClickListener.onCarSaved(
                        CarInfo(
                            binding.modelInput.text.toString(),
                            binding.colorInput.text.toString(),
                            binding.licenseInput.text.toString()
                        )
                    )
                    // Handle return position to initial state
                    formExpanded = false
                    // The fields stay visible under an add-another label, but since formExpanded
                    // is now false, the next click runs the expand branch again instead of
                    // validating.
                    showAddAnotherState()
                }
            }
        } else {
            TransitionManager.beginDelayedTransition(binding.container)
            // In this branch formExpanded is always false, so every condition resolves to VISIBLE
            // and the button gets the save label.
            binding.separatorLine.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.modelLayout.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.colorLayout.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.licenseLayout.visibility = if (formExpanded) View.GONE else View.VISIBLE
            binding.saveButton.text = if (formExpanded) itemView.resources.getString(R.string.car_list_add_another_car) else
                itemView.resources.getString(R.string.car_list_save)
            formExpanded = true
        }
    }

    private fun showAddAnotherState() {
        TransitionManager.beginDelayedTransition(binding.container)
        binding.separatorLine.show()
        binding.modelLayout.show()
        binding.colorLayout.show()
        binding.licenseLayout.show()
        binding.saveButton.text = itemView.resources.getString(R.string.car_list_add_another_car)
    }

    /**
     * Returns true if any listed character occurs anywhere in the plate; e.g. AB.123 fails on the
     * dot, while hyphens and spaces pass because neither is in the class.
     */
    private fun hasSpecialCharacters(licencePlate: String) : Boolean {
        val pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!]")
        val matcher = pattern.matcher(licencePlate)
        return matcher.find()
    }
}
