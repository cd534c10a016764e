/*
 * Resolves product-screen button and status texts from string resources through the localized
 * context inherited from the base wrapper, passing numbers to the formatter as strings.
 */
package com.solbenex.ui.features.checkout.product

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as BaseStringProvider

class ProductStringProvider(context: Context) : BaseStringProvider(context) {

	/**
	 * Both arguments are passed as strings, quantity first and then the already formatted price,
	 * so the resource's placeholders must take strings in that order.
	 */
	fun getAddToCartText(itemQuantity: Int, totalPriceText: String): String {
		return localizedContext.getString(R.string.add_product_to_cart, itemQuantity.toString(), totalPriceText)
	}

	fun getUpdateToCartText(totalPriceText: String): String {
		return localizedContext.getString(R.string.update_product_to_cart, totalPriceText)
	}

	fun getQuantityText(quantity: Int): String {
		return localizedContext.getString(R.string.add_product_quantity, quantity.toString())
	}

	fun getSoldOutText(): String {
		return localizedContext.getString(R.string.add_product_sold_out)
	}

	fun getClosedText(): String {
		return localizedContext.getString(R.string.add_product_closed)
	}
}
