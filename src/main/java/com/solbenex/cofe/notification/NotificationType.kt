/*
 * Notification kinds, each with a fixed int that serves as notification id.
 */
package com.solbenex.cofe.notification

enum class NotificationType(val value: Int) {
    UNKNOWN(-1),
    ORDER(101),
    SUBSCRIPTION_PURCHASE(102),
    SUBSCRIPTION_REMINDER(103),
    ORDER_ARRIVAL_REMINDER(123),
    SUBSCRIPTION_AUTO_RENEWAL_REMINDER(201),
    SUBSCRIPTION_AUTO_RENEWAL_PURCHASE(202),
    STORE_ORDER_DETAIL(301),
    STORE_PRODUCT_DETAIL(302),
    STORE_HOME(303),
    STORE_CART(304),
    STORE_WISHLIST(305),
    STORE_CATEGORY(306),
    STORE_BRAND(307),
    BRANCH(401);

    companion object {
        fun fromValue(value: Int): NotificationType {
            // first throws NoSuchElementException when no entry matches, e.g. fromValue(999); it
            // never falls back to UNKNOWN.
            return values().first { it.value == value }
        }
    }
}
