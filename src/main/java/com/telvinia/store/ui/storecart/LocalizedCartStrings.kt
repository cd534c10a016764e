/*
 * Supplies cart screen text through localizedContext from StoreStrings. Each getter reads its
 * resource again on every access and does not cache the result.
 */
package com.telvinia.store.ui.storecart

import android.content.Context
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings

class LocalizedCartStrings(context: Context) : StoreStrings(context) {

    fun cartItemLabel(quantity: String, productName: String): String =
        localizedContext.getString(R.string.store_cart_item_label, quantity, productName)

    val outOfStockDescription: String
        get() = localizedContext.getString(R.string.store_cart_out_stock_dialog_description)

    /**
     * Returns the drawable resource id itself, not a loaded image.
     */
    val outOfStockImage: Int
        get() = R.drawable.store_cart_out_stock_dialog_image

    val negativeButtonText: String
        get() = localizedContext.getString(R.string.store_cart_out_stock_dialog_negative_button)

    val positiveButtonText: String
        get() = localizedContext.getString(R.string.store_cart_out_stock_dialog_positive_button)

    val outOfStockTitle: String
        get() = localizedContext.getString(R.string.store_cart_out_stock_dialog_title)

    val emptyQuantityTitle: String
        get() = localizedContext.getString(R.string.store_cart_empty_quantity_title)

    val loginPrompt: String
        get() = localizedContext.getString(R.string.store_cart_login)

    /**
     * quantity picks the plural form and is also passed as text, together with amount, for
     * formatting; for example, in English, 3 selects the "other" form and fills it with "3" and
     * the amount.
     */
    fun quantityText(quantity: Int, amount: String): String =
        localizedContext.resources.getQuantityString(
            R.plurals.store_cart_quantity_amount, quantity, quantity.toString(), amount
        )

}
