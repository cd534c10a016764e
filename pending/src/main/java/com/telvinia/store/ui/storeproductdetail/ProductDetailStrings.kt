package com.telvinia.store.ui.storeproductdetail

import android.content.Context
import com.telvinia.store.AppResources
import com.telvinia.store.ui.base.StoreStrings

class ProductDetailStrings(
    context: Context
) : StoreStrings(context) {

    fun getAddedToCartMessage(): String =
        localizedContext.getString(AppResources.StringRes.cart_added_successfully)


    fun getIconResourceId(): Int = AppResources.IconRes.product_detail_icon

    fun getShareProductMessage(): String =
        localizedContext.getString(AppResources.StringRes.product_detail_share_text)

    /**
     * attributeTitle fills the format argument of attribute_choose_text.
     */
    fun getAttributeChooseMessage(attributeTitle: String): String = localizedContext.getString(
        AppResources.StringRes.attribute_choose_text,
        attributeTitle
    )

    /**
     * startDate and endDate fill the format arguments in that order.
     */
    fun getDeliveryRangeMessage(startDate: String, endDate: String): String =
        localizedContext.getString(
            AppResources.StringRes.delivery_range,
            startDate,
            endDate
        )

    /**
     * Picks the notified text when isNotified is true, otherwise the notify prompt.
     */
    fun getBackInStockMessage(isNotified: Boolean): String =
        localizedContext.getString(
            if (isNotified)
                AppResources.StringRes.back_in_stock_notified else AppResources.StringRes.back_in_stock_notify
        )
}
