package app.color

import i.n_2

/**
 * The colour is referenced by an Int ID, compared by value.
 */
data class CofeColorResource(@n_2 val colorId: Int): ColorSpec
