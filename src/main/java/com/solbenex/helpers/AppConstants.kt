/*
 * Holds the shared string keys, error codes, URL values, date patterns and request codes used
 * across screens. Each const val is inlined at compile time into the code that reads it, so a
 * changed value reaches callers only when they are recompiled. A value written under one key is
 * found again only by code that uses the same string.
 */
package com.solbenex.helpers

object AppConstants {
    /**
     * Key values follow no single style (dotted, snake_case, camelCase); only the exact string
     * matters, so no two constants may share a value.
     */
    const val PAST_ORDERS = "past.orders"
    const val DESCRIPTION_VALUE = "description_value"
    const val SELECTED_CUSTOMER_ADDRESS = "customer.selected.address"
    /**
     * Upper-case values such as this one are error codes, not keys, and ordinary string equality
     * on them is case-sensitive.
     */
    const val DESCRIPTION_ERROR_CODE = "DESCRIPTION_ERROR"
    const val COUNTRY_CODE = "country.code"
    const val CITY_NAME = "city.name"
    const val PRODUCT_FIELDS = "product.fields"
    const val CHECKOUT_STORE = "checkout.store"
    const val SELECTED_DATE = "selected.date"
    const val SELECTED_BARISTA = "selected.barista"
    const val SELECTED_NOTE = "selected.note"
    const val GIFT_CARD_TEMPLATES = "gift.card.templates"
    const val GIFT_CARD = "gift.card"
    const val GIFT_CARD_ORDER_CREATE = "gift.card.order.create"
    const val COLLECTION_NAME = "collectionName"
    const val GIFT_CARD_NAME = "gift.card.name"
    const val GIFT_CARD_EMAIL = "gift.card.email"
    const val GIFT_CARD_AMOUNT = "gift.card.amount"
    const val GIFT_CARD_MESSAGE = "gift.card.message"
    const val IS_BY_EMAIL = "is.by.email"
    const val IS_ANONYMOUS = "is.anonymous"
    const val PHONE_NUMBER = "phone.number"
    const val EMAIL_VALUE = "email.value"
    const val ONBOARDING = "onboarding"
    const val DATA = "data"
    /**
     * The value starts with a space, which is kept wherever it is used.
     */
    const val ORDER_DETAILS_TITLE = " Order details:"
    /**
     * T and Z are quoted, so both are literal letters: Z is not read as a zone offset, and the
     * formatter's own time zone decides the time.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Same pattern as DATE_FORMAT with three fraction digits; text with milliseconds needs this
     * one, and text without them needs the other.
     */
    const val DATE_FORMAT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val RESULT_DATA_ORDER_RECEIVED = "result_data_order_received"
    const val ADDRESS_TYPE = "addressType"
    const val RESULT_BACK_PRESSED = "result_back_pressed"
    const val CAR_ID = "carId"
    const val RESULT_BACK_PRESSED_CREDITS_TOPUP = "result_back_pressed_credits_topup"
    const val ADDRESS_ID = "addressId"
    /**
     * This and the other values ending in URL, apart from PAYMENT_URL, are custom-scheme URLs, and
     * they use two different schemes.
     */
    const val CARD_SAVE_SUCCESS_URL = "sampleapp://card-save-success"
    const val LOCATION_ADDRESS_DETAILS = "locationAddressDetails"
    const val CARD_SAVE_FAIL_URL = "sampleapp://card-save-fail"
    /**
     * Request codes are named after their own numbers; the four values all differ, and a new one
     * must not reuse any of them.
     */
    const val REQUEST_CODE_1544 = 1544
    const val RECEIPT_URL = "sampleapp://receipt"
    const val ORDER_ID = "orderId"
    const val ERROR_URL = "sampleapp://error"
    const val BRAND_ID = "brand.id"
    const val REDIRECT_URL = "samplepay://redirect"
    const val PRODUCT_ID = "product.id"
    const val FAILURE_URL = "samplepay://failure"
    const val BRAND_NAME = "brand.name"
    const val PAYMENT_URL = "payment.url"
    const val BRAND_LOGO = "brand.logo"
    const val ORDER_SET_ID = "order.set.id"
    const val CATEGORY_ID = "category.id"
    const val CARD_TOKEN_ID = "card.token.id"
    const val LATITUDE_LONGITUDE = "latitude.longitude"
    const val REQUEST_CODE_123 = 123
    const val UPDATE_CACHE_CURRENT_LOCATION = "update.cache.current.location"
    const val REQUEST_CODE_125 = 125
    const val OPEN_FROM_SPLASHSCREEN = "open.from.splashscreen"
    const val REQUEST_CODE_126 = 126
    const val EXTRA_ARGUMENTS = "extra.arguments"
    const val REQUEST_CODE_127 = 127
    const val CHOOSE_DELIVERY_ACTIVITY = "choose.delivery.activity"
    const val DUPLICATE_EMAIL_ERROR = "DUPLICATE_EMAIL"
    const val ORDER_PLACED_CLEAR_CART = "order.placed.clear.cart"
    const val MERCHANT_INITIALIZATION_ERROR_CODE = "MERCHANT_INITIALIZATION_ERROR"
    const val SELECTED_TOPUP_TIER = "selected.topup.tier"
    const val DUPLICATE_ID_ERROR = "DUPLICATE_ID"
    const val SELECTED_TOPUP_CUSTOM_AMOUNT = "selected.topup.tier.custom.amount"
    const val AUTH_PROVIDER_ERROR_CODE = "AUTH_PROVIDER_ERROR"
    const val SELECTED_DELIVERY = "selected.delivery"
    const val ERROR_UPDATE_PROFILE_CODE = "ERROR_UPDATE_PROFILE"
    const val REWARD_DATA = "reward.data"
    const val OUTSIDE_AVAILABLE_HOURS_ERROR = "OUTSIDE_AVAILABLE_HOURS"
    const val CUSTOMER_SAVED_CARD_DATA = "customerSavedCardData"
    const val INVALID_GIFT_CARD_ERROR = "INVALID_GIFT_CARD"
    const val SELECTED_REDEEM = "selected.redeem"
    /**
     * PAYMENT_TYPE_CREDITS equals PaymentTypes.PaymentMethod.CREDITS.name, while the CARD value
     * matches no PaymentMethod constant name.
     */
    const val PAYMENT_TYPE_CARD = "CARD"
    const val ORDER_CREATE = "order.create"
    const val PAYMENT_TYPE_CREDITS = "CREDITS"
    const val ORDER_SET_FIELDS = "order.set.fields"
    const val TITLE_VALUE = "title_value"
}
