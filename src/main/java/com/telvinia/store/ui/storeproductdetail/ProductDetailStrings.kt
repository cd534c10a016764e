/*
 * Resolves product detail texts and an icon through the localizedContext inherited from
 * StoreStrings. The formatted messages pass their arguments to the string resources in the order
 * given.
 */
package com.telvinia.store.ui.storeproductdetail

import android.content.Context
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings

class ProductDetailStrings(
    context: Context
) : StoreStrings(context) {

    fun getAddedToCartMessage(): String =
        localizedContext.getString(R.string.cart_added_successfully)


    /**
     * Returns only the drawable's resource id, which the caller must load itself.
     */
    fun getIconResourceId(): Int = R.drawable.product_detail_icon

    fun getShareProductMessage(): String =
        localizedContext.getString(R.string.product_detail_share_text)

    fun getAttributeChooseMessage(attributeTitle: String): String = localizedContext.getString(
        R.string.attribute_choose_text,
        attributeTitle
    )

    fun getDeliveryRangeMessage(startDate: String, endDate: String): String =
        localizedContext.getString(
            R.string.delivery_range,
            startDate,
            endDate
        )

    /**
     * Chooses the resource from isNotified: true gives back_in_stock_notified and false gives
     * back_in_stock_notify.
     */
    fun getBackInStockMessage(isNotified: Boolean): String =
        localizedContext.getString(
            if (isNotified)
                R.string.back_in_stock_notified else R.string.back_in_stock_notify
        )
}
