// Stand-in for com.appboy.enums (Month, NotificationSubscriptionType) of the Braze SDK.
package com.appboy.enums

enum class Month(val value: Int) {
    JANUARY(0), FEBRUARY(1), MARCH(2), APRIL(3), MAY(4), JUNE(5), JULY(6), AUGUST(7), SEPTEMBER(8), OCTOBER(9), NOVEMBER(10), DECEMBER(11);

    companion object {
        /** The month for a java.util.Calendar month number, or null. */
        @JvmStatic fun getMonth(value: Int): Month? = values().firstOrNull { it.value == value }
    }
}

enum class NotificationSubscriptionType { OPTED_IN, SUBSCRIBED, UNSUBSCRIBED }
