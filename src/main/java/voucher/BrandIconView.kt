/*
 * Shows a brand icon by inflating the big voucher item layout into this ConstraintLayout and
 * loading brandIconUrl into its icon with Coil, once, during construction.
 */
package voucher

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import app.ui.binding2.VoucherRedeemBigItemBinding

class BrandIconView(context: Context, var brandIconUrl: String) : ConstraintLayout(context) {

    private var binding = VoucherRedeemBigItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        with(icon) {
            load(brandIconUrl)
        }
    }
}
