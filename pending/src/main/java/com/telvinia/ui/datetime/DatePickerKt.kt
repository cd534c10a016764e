/*
 * Offers a builder-style entry point. newDatePicker runs init on a fresh helper, where the setters
 * swap the immutable config for modified copies, and only then builds the picker so those settings
 * reach it.
 */
package com.telvinia.ui.datetime

import androidx.fragment.app.FragmentManager
import dateutil.CofeDateTime

fun newDatePicker(parentFragmentManager: FragmentManager, init: DatePickerHelper.() -> Unit): DatePickerHelper {
    val picker = DatePickerHelper(parentFragmentManager).apply(init)
    picker.createDatePicker()
    return picker
}

fun DatePickerHelper.setTitle(title: String) {
    this.config = config.copy(title = title)
}

fun DatePickerHelper.setConfigWithCallback(title: String, onPositiveClick: (CofeDateTime) -> Unit) {
    // The title argument becomes the positive button text, not the picker title.
    this.config = config.copy(positiveButtonText = title, onPositiveClick = onPositiveClick)

}
