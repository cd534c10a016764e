/*
 * Central lookup for the store screens' text, read through localizedContext from
 * LocalizedContextWrapper. Every getter fetches its resource again on each access, with no
 * caching. The formatting methods pass their argument into the string's placeholder, and the
 * product count also chooses the plural form. The trailing spacing and column properties, like
 * getChangeMarketplaceImage, return raw resource ids instead of loaded values.
 */
package com.telvinia.store.ui.base

import android.content.Context
import com.telvinia.core.resource.LocalizedContextWrapper
import com.solbenex.R

open class StoreStrings(
    context: Context,
): LocalizedContextWrapper(context) {

    /**
     * Replaces the wrapper's fallback error text with the common default string rather than a
     * store-specific one.
     */
    override fun getDefaultErrorMessage(): String =
        localizedContext.getString(R.string.common_error_default)

    val recommendedText: String
        get() = localizedContext.getString(R.string.store_recommended)

    val newestText: String
        get() = localizedContext.getString(R.string.store_newest)

    val priceText: String
        get() = localizedContext.getString(R.string.store_price)

    val priceLowToHighText: String
        get() = localizedContext.getString(R.string.store_price_low_high)

    val priceHighToLowText: String
        get() = localizedContext.getString(R.string.store_price_high_low)

    /**
     * productCount is passed twice: once to choose the plural form and once as the format
     * argument, so in English 1 selects the singular form and 5 the plural form showing 5.
     */
    fun getProductCountText(productCount: Int): String =
        localizedContext.resources.getQuantityString(
            R.plurals.productCount, productCount, productCount
        )

    val noProductErrorMessage: String
        get() = localizedContext.getString(R.string.store_no_product_error)

    val subcategoriesText: String
        get() = localizedContext.getString(R.string.store_subcategories)

    val tabbyText: String
        get() = localizedContext.getString(R.string.store_tabby)

    fun getMarketText(marketName: String): String =
        localizedContext.getString(R.string.store_market, marketName)

    val marketChangeCancelText: String
        get() = localizedContext.getString(R.string.store_home_market_change_cancel)

    val marketChangeYesText: String
        get() = localizedContext.getString(R.string.store_home_market_change_yes)

    val marketChangeTitle: String
        get() = localizedContext.getString(R.string.store_home_market_change_title)

    fun getMarketChangeMessage(newMarketName: String): String =
        localizedContext.getString(R.string.store_home_market_change_message, newMarketName)

    fun getChangeMarketplaceImage(): Int = R.drawable.marketplace_placeholder

    val brandsTitle: String
        get() = localizedContext.getString(R.string.store_brands)

    /**
     * discountPercentage is inserted as the tag's format argument, for example 20 for a 20 percent
     * tag.
     */
    fun getDiscountTag(discountPercentage: Int): String =
        localizedContext.getString(R.string.store_detail_discount_tag, discountPercentage)

    val noFilterErrorMessage: String
        get() = localizedContext.getString(R.string.store_no_filter_error)

    val internetErrorMessage: String
        get() = localizedContext.getString(R.string.store_internet_error)

    /**
     * These ids are returned without reading the resource, and the caller must resolve each one to
     * a number, size or drawable.
     */
    val columnCount: Int
        get() = R.color.store_column_count

    val marketSpacing: Int
        get() = R.dimen.store_market_spacing

    val gridSpacing: Int
        get() = R.drawable.store_grid_spacing

    val itemSpacing: Int
        get() = R.drawable.store_item_spacing

    val spacingDimen: Int
        get() = R.drawable.store_spacing
}
