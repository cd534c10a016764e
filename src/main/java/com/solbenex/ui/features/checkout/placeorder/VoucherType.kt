/*
 * Kinds of voucher an order can carry; NONE is both Voucher's default and what clear restores.
 */
package com.solbenex.ui.features.checkout.placeorder

enum class VoucherType {
    NONE,
    REGULAR,
    CASHBACK
}
