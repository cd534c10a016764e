/*
 * Shows the drink voucher icon by inflating the big voucher item layout into this ConstraintLayout
 * and setting the icon's background to the drink drawable.
 */
package voucher

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solbenex.R
import app.ui.binding2.VoucherRedeemBigItemBinding

class DrinkVoucherView(context: Context) : ConstraintLayout(context) {

    private var binding = VoucherRedeemBigItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        icon.setBackgroundResource(R.drawable.ic_drink_voucher)
    }
}
