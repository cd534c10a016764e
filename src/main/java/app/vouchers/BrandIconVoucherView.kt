/*
 * Small voucher tile whose icon is a brand image fetched from a URL with Coil. The shared small
 * voucher layout is inflated straight into this ConstraintLayout.
 */
package app.vouchers

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.VoucherSmallItemBinding
import coil.imageLoader
import coil.request.ImageRequest

class BrandIconVoucherView(context: Context, brandIconUrl: String?) : ConstraintLayout(context) {
    private var binding = VoucherSmallItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null or empty URL starts no load, so the icon stays as the layout defines it.
        if (!brandIconUrl.isNullOrEmpty()) {
            val iconView = binding.iconIv

            iconView.context.imageLoader.enqueue(
                ImageRequest.Builder(iconView.context)
                    .data(brandIconUrl)
                    .target(iconView)
                    .build()
            )
        }
    }
}
