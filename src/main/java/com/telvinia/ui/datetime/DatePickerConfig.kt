/*
 * Immutable picker settings, defaulting to empty texts and a no-op callback.
 */
package com.telvinia.ui.datetime

import datetime.CofeDateTime

data class DatePickerConfig(
    val title: String = "",
    val positiveButtonText: String = "",
    val onPositiveClick: (CofeDateTime) -> Unit = {}
)
