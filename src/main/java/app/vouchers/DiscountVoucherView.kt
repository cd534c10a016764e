/*
 * Small voucher tile that shows the discount voucher icon on the shared small voucher layout.
 */
package app.vouchers

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.VoucherSmallItemBinding
import com.solbenex.R

class DiscountVoucherView(context: Context) : ConstraintLayout(context) {
    private var binding = VoucherSmallItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Applied as the background resource once, when the view is built.
        binding.iconIv.setBackgroundResource(R.drawable.ic_discount_voucher)
    }
}
