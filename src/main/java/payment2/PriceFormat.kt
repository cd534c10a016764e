package payment2

import java.math.BigDecimal
import java.math.RoundingMode

/** Converts cent-based Price value to presentation field, like 2.50, 10.00 */
fun Long.formatCents(): String =
    BigDecimal(this)
        .divide(GooglePayRequests.centsDivisor)
        .setScale(2, RoundingMode.HALF_EVEN)
        .toString()
