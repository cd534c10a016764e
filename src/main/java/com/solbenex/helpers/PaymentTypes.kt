/*
 * Groups the enums for pickup, reward, payment method, address, location scope and car choice
 * under one holder class that has no state of its own.
 */
package com.solbenex.helpers

class PaymentTypes {
    enum class PickupType {
        COUNTER_PICKUP,
        BRING_TO_CAR,
        UNAVAILABLE_ADDRESS,
        CURRENT_LOCATION,
        EXPRESS_DELIVERY
    }
    enum class RewardType {
        /**
         * valueOf is case-sensitive, so strings mapped to these constants must use this exact
         * PascalCase.
         */
        AddPoints,
        CofeCredits,
        FlatAmount,
        FreeDelivery,
        FreeDrink,
        FreeFood,
        Percentage,
        Unknown
    }
    enum class PaymentMethod {
        CREDITS,
        GIFTCARD,
        CASH,
        SAVED_CARD,
        MYFATOORAH,
        CHOOSE_PAYMENT_METHOD,
        SELECTED_PAYMENT_METHOD,
        ADD_CREDIT_CARD,
        GOOGLE_PAY,
        UNKNOWN
    }

    enum class AddressOption {
        SAVED_ADDRESS,
        ADD_NEW_ADDRESS
    }

    enum class LocationScope {
        NEIGHBOURHOOD,
        SECTION
    }

    enum class CarChoice {
        CAR_ITEM,
        NEW_CAR
    }
}
