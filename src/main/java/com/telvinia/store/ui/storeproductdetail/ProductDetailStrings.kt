package com.telvinia.store.ui.storeproductdetail

import android.content.Context
import com.solbenex.R as AppResources
import com.telvinia.store.ui.base.StoreStrings

class ProductDetailStrings(
    context: Context
) : StoreStrings(context) {

    fun getAddedToCartMessage(): String =
        localizedContext.getString(AppResources.string.cart_added_successfully)


    fun getIconResourceId(): Int = AppResources.drawable.product_detail_icon

    fun getShareProductMessage(): String =
        localizedContext.getString(AppResources.string.product_detail_share_text)

    /**
     * attributeTitle fills the format argument of attribute_choose_text.
     */
    fun getAttributeChooseMessage(attributeTitle: String): String = localizedContext.getString(
        AppResources.string.attribute_choose_text,
        attributeTitle
    )

    /**
     * startDate and endDate fill the format arguments in that order.
     */
    fun getDeliveryRangeMessage(startDate: String, endDate: String): String =
        localizedContext.getString(
            AppResources.string.delivery_range,
            startDate,
            endDate
        )

    /**
     * Picks the notified text when isNotified is true, otherwise the notify prompt.
     */
    fun getBackInStockMessage(isNotified: Boolean): String =
        localizedContext.getString(
            if (isNotified)
                AppResources.string.back_in_stock_notified else AppResources.string.back_in_stock_notify
        )
}
