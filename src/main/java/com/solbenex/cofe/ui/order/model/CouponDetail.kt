/*
 * Holds a reward type, Unknown by default, and a total amount.
 */
package com.solbenex.cofe.ui.order.model

import com.solbenex.helpers.PaymentTypes

data class CouponDetail (val type : PaymentTypes.RewardType = PaymentTypes.RewardType.Unknown,
                         val total : Double)
