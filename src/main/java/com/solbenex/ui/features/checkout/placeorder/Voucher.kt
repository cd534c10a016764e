/*
 * Holds the voucher applied to an order in mutable fields that clear resets, and isValid needs a
 * positive amount and a non-empty code.
 */
package com.solbenex.ui.features.checkout.placeorder

data class Voucher(
    var voucherType: VoucherType = VoucherType.NONE,
    var voucher: Double = 0.0,
    var voucherCode: String = ""
) {
    fun clear() {
        voucher = 0.0
        voucherCode = ""
        voucherType = VoucherType.NONE
    }

    fun isValid(): Boolean {
        return voucher > 0 && voucherCode.isNotEmpty()
    }
}
