/*
 * Builds one input row of the address form from a country field definition, using the field title
 * as the hint and prefilling the text while the view is constructed. Prefill comes from two
 * optional sources in a fixed order. Parsed lookup results fill only street and block fields. A
 * matching component of a saved address then sets the text again, so the saved value wins when
 * both exist. The form later reads the row through its id, required flag and current text, and can
 * mark it as missing; typing clears that mark.
 */
package com.solbenex.ui.features.userprofile.addresses.saveedit.view

import address.AddressParser
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinia.address.Address
import com.telvinia.address.AddressResult
import com.telvinia.country.AddressFieldType
import com.telvinia.country.CountryAddressField
import com.telvinia.ui.ext.addTextChangedCallback as onTextChanged
import com.solbenex.R
import app.ui.binding2.InputTextBinding
import timber.log.Timber
import java.util.NoSuchElementException

/**
 * Represents a single configured input field of
 * add or edit address form
 */

@SuppressLint("ViewConstructor")
class AddressFieldView(
    context: Context,
    private val addressField: CountryAddressField,
    private val addressDetails: Address.CustomerLocationAddress?,
    private val addressResults: AddressResult.Results?
): ConstraintLayout(context) {

    /**
     * Assigned in initView during init, so every public method can use it once the view exists.
     */
    private lateinit var binding: InputTextBinding

    init {
        initView()
    }

    private fun initView() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = InputTextBinding.inflateWithParent(inflater, this, true)
        // Any edit turns the error display off, so a required-field error from showRequiredError
        // disappears as soon as the user types.
        binding.textInputEditText.onTextChanged {
            binding.textInputLayout.isErrorEnabled = false
        }
        binding.textInputLayout.hint = addressField.titleValue

        addressResults?.let {
            when (addressField.typeValue) {
                AddressFieldType.Street -> {
                    val street = AddressParser.getStreet(it)
                    if (!street.isNullOrEmpty()) {
                        binding.textInputEditText.setText(street)
                    }
                }
                AddressFieldType.Block -> {
                    val buildingLevel = AddressParser.getBlock(it)
                    if (!buildingLevel.isNullOrEmpty()) {
                        binding.textInputEditText.setText(buildingLevel)
                    }
                }
                else -> {}
            }
        }
        addressDetails?.let {
            try {
                val component = addressDetails.components.firstOrNull { component ->
                    component.id == addressField.idValue
                }
                // Empty component values are skipped, which leaves any text set from the lookup
                // results in place.
                if (component != null && component.value.isNotEmpty()) {
                    binding.textInputEditText.setText(component.value)
                }
            } catch (e: NoSuchElementException) {
                Timber.e(e)
            }
        }
    }

    fun isRequired(): Boolean = addressField.isRequiredValue

    fun getValue(): String = binding.textInputEditText.text.toString()

    fun getFieldId(): String = addressField.idValue

    fun showRequiredError() {
        binding.textInputLayout.error = context.getString(R.string.error_required_field)
    }
}
