/*
 * Shows which coupons were just redeemed, as icons in imageHolder plus one text line in messageTv.
 * A single coupon gets a type-specific icon and a two-part sentence; two or more get one icon per
 * coupon and their names joined by commas. An Rx timer started in onCreateDialog dismisses the
 * dialog after DISMISS_DELAY_SECONDS, and the nullable binding is cleared in onDestroyView.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.coupon.model.CouponDetail
import app.coupon.model.CouponType
import app.ui.binding2.VoucherRewardsBinding
import com.solbenex.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import voucher.BrandIconView
import voucher.DeliveryVoucherView
import voucher.DiscountVoucherView
import voucher.DrinkVoucherView
import voucher.FoodVoucherView

/**
 * Dialog listing the redeemed voucher rewards; it dismisses itself after a short delay.
 */
class VoucherRewardsDialog(var couponDetails: List<CouponDetail>,var brandIconUrl: String) : DialogFragment(){

    companion object Factory {

        /**
         * Seconds the dialog stays up before the timer dismisses it.
         */
        private const val DISMISS_DELAY_SECONDS = 3L

        const val TAG = "VoucherRewardsBottomSheet"
    }

    private var binding: VoucherRewardsBinding? = null

    /**
     * Throws when called before onCreateDialog sets the binding or after onDestroyView clears it.
     */
    private fun getBinding() = binding ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.AlertdialogVoucherRewardsBinding")


    /**
     * The time argument is the timer's emitted value and is not used; the call only dismisses.
     */
    private fun dismissAfterDelay(dialog: AlertDialog, time: Long) {
        dialog.dismiss()
    }

    /**
     * Passing an error consumer means a failing timer does not surface as an unhandled Rx error;
     * the error is simply dropped.
     */
    private fun ignoreError(e: Throwable) {

    }


    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not stored.
     */
    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = VoucherRewardsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(getBinding().root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The countdown starts as soon as the dialog object exists, before its content is filled,
        // and nothing here disposes it, so it fires three seconds after creation regardless of how
        // the dialog was closed.
        Observable.timer(DISMISS_DELAY_SECONDS, TimeUnit.SECONDS)
            .subscribe({ dismissAfterDelay(dialog, it) }, { ignoreError(it) })

        // A list of size one takes the detailed path; an empty list also enters it, and
        // couponDetails[0] then throws IndexOutOfBoundsException.
        if(couponDetails.size<2) {

            when (couponDetails[0].type) {
                CouponType.AddPoints -> {
                    // Add points voucher
                    getBinding().imageHolder.apply {
                        // The single-coupon branch uses the views from the voucher package, while
                        // the multi-coupon loop uses the app.vouchers ones.
                        addView(BrandIconView(requireContext(), brandIconUrl))
                    }
                    val voucherRedeemed = getString(R.string.voucher_points_redeemed)
                    // total is rounded to the nearest whole number before formatting, for
                    // example 12.5 becomes "13".
                    val voucherPointsBoosted = getString(R.string.voucher_points_boosted, couponDetails[0].total.roundToInt().toString())
                    // Parts are joined as list text, two spaces, redeemed text, a period and a
                    // space, then the boosted text.
                    val voucherText = getString(R.string.voucher_redeem_list) + "  " + voucherRedeemed + ". " + voucherPointsBoosted
                    getBinding().messageTv.text = voucherText
                }
                // Percentage and FlatAmount coupons share one icon and one wording; the amount
                // itself is not shown.
                CouponType.Percentage, CouponType.FlatAmount -> {
                    // Discount voucher.
                    getBinding().imageHolder.apply {
                        addView(DiscountVoucherView(requireContext()))
                    }
                    val voucherRedeemed = getString(R.string.voucher_discount_redeemed)
                    val voucherText = getString(R.string.voucher_redeem_list) + "  " + voucherRedeemed + ". " + getString(R.string.voucher_discount_amount_due)
                    getBinding().messageTv.text = voucherText

                }
                CouponType.FreeDelivery -> {
                    // Delivery voucher.
                    getBinding().imageHolder.apply {
                        addView(DeliveryVoucherView(requireContext()))
                    }
                    val voucherRedeemed = getString(R.string.voucher_delivery)
                    val voucherText= getString(R.string.voucher_redeem_list) + "  " + voucherRedeemed + ". " + getString(R.string.voucher_discount_amount_due)
                    getBinding().messageTv.text = voucherText

                }
                CouponType.FreeDrink -> {
                    // Drink voucher.
                    getBinding().imageHolder.apply {
                        addView(DrinkVoucherView(requireContext()))
                    }
                    val voucherRedeemed = getString(R.string.voucher_drink)
                    val voucherText =  getString(R.string.voucher_redeem_list) + "  " + voucherRedeemed + ". " + getString(R.string.voucher_discount_amount_due)
                    getBinding().messageTv.text = voucherText

                }
                CouponType.FreeFood -> {
                    // Food voucher.
                    getBinding().imageHolder.apply {
                        addView(FoodVoucherView(requireContext()))
                    }
                    val voucherRedeemed = getString(R.string.voucher_food)
                    val voucherText = getString(R.string.voucher_redeem_list) + "  " + voucherRedeemed + ". " + getString(R.string.voucher_discount_amount_due)
                    getBinding().messageTv.text = voucherText
                }
                else -> {
                }
            }
            // Other coupon types fall through with no icon and no text, and the dialog is still
            // returned.
            return dialog
        }else {
            // Names are accumulated here; the isEmpty check keeps the first name from getting a
            // leading comma.
            var voucherText = ""
            for (item in couponDetails) {

                // Each handled coupon adds one icon and one name, so two FreeDrink coupons show
                // two drink icons and the drink name twice.
                when (item.type) {
                    CouponType.AddPoints -> {
                        // Add points voucher
                        getBinding().imageHolder.apply {
                            addView(app.vouchers.BrandIconVoucherView(requireContext(), brandIconUrl))
                        }
                        if (voucherText.isEmpty()) {
                            voucherText = getString(R.string.voucher_points_redeemed)
                        } else {
                            voucherText += ", " + getString(R.string.voucher_points_redeemed)
                        }
                    }
                    CouponType.Percentage, CouponType.FlatAmount -> {
                        // Discount voucher.
                        getBinding().imageHolder.apply {
                            addView(app.vouchers.DiscountVoucherView(requireContext()))
                        }
                        if (voucherText.isEmpty()) {
                            voucherText = getString(R.string.voucher_discount_redeemed)
                        } else {
                            voucherText += ", " + getString(R.string.voucher_discount_redeemed)
                        }
                    }
                    CouponType.FreeDelivery -> {
                        // Delivery voucher.
                        getBinding().imageHolder.apply {
                            addView(app.vouchers.DeliveryVoucherView(requireContext()))
                        }
                        if (voucherText.isEmpty()) {
                            voucherText = getString(R.string.voucher_delivery)
                        } else {
                            voucherText += ", " + getString(R.string.voucher_delivery)
                        }
                    }
                    CouponType.FreeDrink -> {
                        // Drink voucher.
                        getBinding().imageHolder.apply {
                            addView(app.vouchers.DrinkVoucherView(requireContext()))
                        }
                        if (voucherText.isEmpty()) {
                            voucherText = getString(R.string.voucher_drink)
                        } else {
                            voucherText += ", " + getString(R.string.voucher_drink)
                        }
                    }
                    CouponType.FreeFood -> {
                        // Food voucher.
                        getBinding().imageHolder.apply {
                            addView(app.vouchers.FoodVoucherView(requireContext()))
                        }
                        if (voucherText.isEmpty()) {
                            voucherText = getString(R.string.voucher_food)
                        } else {
                            voucherText += ", " + getString(R.string.voucher_food)
                        }
                    }
                    else -> {}
                }

            }
            // For FreeDrink then FreeFood the line becomes the list text, two spaces, then the
            // drink and food names joined by a comma and ended by a period; if no coupon matched a
            // handled type, it ends in two spaces and a lone period.
            getBinding().messageTv.text = getString(R.string.voucher_redeem_list) + "  " + voucherText + "."

        }
        return dialog
    }

    /**
     * Dropping the binding here lets the inflated views be released once the dialog's view is
     * gone; getBinding throws afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

}
