/*
 * Declares file-private constants holding the same numbers as the ChipStyle type values.
 */
package com.telvinia.ui.widgets.chips

private const val ACTION_TYPE = 1

private const val CHOICE_TYPE = 2

private const val FILTER_TYPE = 3
