package app.image

import i.u_2

/**
 * Wraps an Android resource id; u_2 is applied to resId as shown.
 */
data class CofeImageResource(@u_2 val resId: Int) : ImageSource
