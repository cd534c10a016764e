/*
 * Maps a category string to one of a fixed set of singleton notification categories, each listing
 * the payload keys it expects. fromKey matches exact, case-sensitive strings and falls back to
 * NoneCategory, which isSpecified reports as false.
 */
package com.solbenex.cofe.messaging

/**
 *  Don't change the names if you don't know what you're doing.
 */
sealed class NotificationCategory(val category: String = "", val keys: List<String> = listOf()) {
    object NoneCategory: NotificationCategory()
    object GiftCardCategory : NotificationCategory("GIFT_CARD", listOf("url"))
    object OrderCategory : NotificationCategory("ORDER", listOf("orderSetId"))
    object StoreOrderCategory : NotificationCategory("STORE_ORDER", listOf("storeOrderId"))
    /**
     * Expects no payload keys.
     */
    object ReferralCategory : NotificationCategory("REFERRAL")


    fun isSpecified(): Boolean {
        /**
         * Each category is an object, so this is a check against the single NoneCategory instance.
         */
        return this != NoneCategory
    }

    companion object CategoryFactory {
        /**
         * NoneCategory return means the parsing of the category WENT WRONG
         */
        fun fromKey(key: String): NotificationCategory {
            // For example, "ORDER" returns OrderCategory, while "order" or "UNKNOWN" fall through
            // to NoneCategory.
            return when (key) {
                GiftCardCategory.category -> GiftCardCategory
                OrderCategory.category -> OrderCategory
                StoreOrderCategory.category -> StoreOrderCategory
                ReferralCategory.category -> ReferralCategory
                else -> NoneCategory
            }
        }
    }
}
