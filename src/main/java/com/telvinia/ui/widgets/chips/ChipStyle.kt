/*
 * Chip styles whose type values 1 to 3 CofeChipsView uses as positions in values().
 */
package com.telvinia.ui.widgets.chips

enum class ChipStyle(val type: Int) {

    Action(1),

    Choice(2),

    Filter(3)
}
