/*
 * Wraps a Material date picker that only accepts dates up to now. createDatePicker reads the
 * current config once to build the picker, then registers handleDateSelected, which formats the
 * picked value with the dd/MM/yyyy pattern and hands the result to config.onPositiveClick. Set
 * config before createDatePicker, and call createDatePicker before show2 or dismissPicker.
 */
package com.telvinia.ui.datetime

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dateutil.DateFormatter

class DatePickerHelper(val parentFragmentManager: FragmentManager) {

    private companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
    }

    private val formatter = DateFormatter()

    /**
     * Only createDatePicker assigns this, so any earlier access throws.
     */
    lateinit var datePicker: MaterialDatePicker<Long>
    /**
     * Title and button text are read only when the picker is built, but onPositiveClick is looked
     * up again on each confirm click.
     */
    var config: DatePickerConfig = DatePickerConfig()

    fun createDatePicker() {
        // Only dates up to now can be picked
        val builder = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .p(config.title)
            .h(0)
            .setCalendarConstraints(builder.build())
            .setSelection(MaterialDatePicker.c0())
            .l(config.positiveButtonText).build()
        this.datePicker = datePicker
        this.datePicker.addOnPositiveButtonClickListener(::handleDateSelected)
    }

    fun dismissPicker() {
        datePicker.dismiss()
    }

    fun show2() {
        // Gives a clear error instead of the lateinit access exception.
        if(!::datePicker.isInitialized) {
            throw IllegalStateException("datePicker is not initialized")
        }
        datePicker.show(parentFragmentManager, "tag")
    }

    private fun handleDateSelected(l: Long?) {
        val dateTime = formatter.format(l, DATE_PATTERN)
        config.onPositiveClick(dateTime)
    }
}
