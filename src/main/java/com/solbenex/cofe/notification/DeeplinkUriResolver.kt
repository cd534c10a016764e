/*
 * Converts push notification payloads into in-app deeplink Uris. resolveBundle flattens an Android
 * Bundle into a string map and hands it to resolveData. resolveData switches on the "category"
 * value and builds a Uri from a fixed path plus an id read from a key that depends on the
 * category. Payloads with no category, or with a category not listed here, resolve to null.
 */
package com.solbenex.cofe.notification

import android.net.Uri
import android.os.Bundle
import java.util.LinkedHashMap

object DeeplinkUriResolver {
    const val CATEGORY_SUBSCRIPTION_PURCHASE = "SUBSCRIPTION_PURCHASE" //구독 결제 완료
    const val CATEGORY_SUBSCRIPTION_FINISH_REMINDER = "SUBSCRIPTION_FINISH_REMINDER" //결제 리마인드 예약.

    const val CATEGORY_ORDER = "ORDER" //주문 관련. 픽업, 주문 취소, 주문 실패 모두 포함.
    const val CATEGORY_BRANCH = "BRANCH" //딥링크를 통한 외부 유입 푸시.

    const val CATEGORY_MARKETPLACE_ORDER_DETAIL = "MARKETPLACE_ORDER_DETAIL" //마켓플레이스 주문정보
    const val CATEGORY_MARKETPLACE_PRODUCT_DETAIL = "MARKETPLACE_PRODUCT_DETAIL" //마켓플레이스 상품정보
    const val CATEGORY_MARKETPLACE_HOME = "MARKETPLACE_HOME" //마켓플레이스 홈
    const val CATEGORY_MARKETPLACE_CATEGORY = "MARKETPLACE_CATEGORY" //마켓플레이스 카테고리별
    const val CATEGORY_MARKETPLACE_CART = "MARKETPLACE_CART" //마켓플레이스 장바구니
    const val CATEGORY_MARKETPLACE_BRAND = "MARKETPLACE_BRAND" //마켓플레이스 브랜드 홈
    const val CATEGORY_MARKETPLACE_WISHLIST = "MARKETPLACE_WISHLIST" //마켓플레이스 위시리스트

    const val CATEGORY_SUBSCRIPTION_ALL_CUPS_CONSUMED_FAST_REMINDER = "SUBSCRIPTION_ALL_CUPS_CONSUMED_FAST_REMINDER" //빠른 소진 알림
    const val CATEGORY_SUBSCRIPTION_ALL_CUPS_CONSUMED_REMINDER = "SUBSCRIPTION_ALL_CUPS_CONSUMED_REMINDER" //소진 알림
    const val CATEGORY_SUBSCRIPTION_LOW_CUP_COUNTS_REMINDER = "SUBSCRIPTION_LOW_CUP_COUNTS_REMINDER" //적은 컵 알림
    const val CATEGORY_SUBSCRIPTION_EXPIRY_DATE_NEAR_REMINDER = "SUBSCRIPTION_EXPIRY_DATE_NEAR_REMINDER" //구독 곧 만료 알림
    const val CATEGORY_SUBSCRIPTION_EXPIRED_TODAY_REMINDER = "SUBSCRIPTION_EXPIRED_TODAY_REMINDER" //구독 당일 만료 알림
    const val CATEGORY_SUBSCRIPTION_EXPIRED_3_DAYS_LATER_REMINDER = "SUBSCRIPTION_EXPIRED_3_DAYS_LATER_REMINDER" //3일 후 구독 재결제 안내 알림
    const val CATEGORY_SUBSCRIPTION_EXPIRED_7_DAYS_LATER_REMINDER = "SUBSCRIPTION_EXPIRED_7_DAYS_LATER_REMINDER" //7일 후 구독 재결제 안내 알림
    const val CATEGORY_SUBSCRIPTION_EXPIRED_15_DAYS_LATER_REMINDER = "SUBSCRIPTION_EXPIRED_15_DAYS_LATER_REMINDER" //15일 후 구독 재결제 안내 알림
    const val CATEGORY_SUBSCRIPTION_EXPIRED_30_DAYS_LATER_REMINDER = "SUBSCRIPTION_EXPIRED_30_DAYS_LATER_REMINDER" //30일 후 구독 재결제 안내 알림




    /**
     * Payload keys read by resolveData. Which id key is consulted depends on the category branch.
     */
    private const val CATEGORY_KEY = "category"
    private const val SUBSCRIPTION_ID_KEY = "subscriptionId"
    const val ORDER_SET_ID_KEY = "orderSetId"
    private const val BRAND_ID_KEY = "brandId" //구독 브랜드 ID
    private const val STORE_ORDER_ID_KEY = "storeOrderId" //마켓플레이스 주문 ID
    private const val STORE_PRODUCT_ID_KEY = "storeProductId" //마켓플레이스 상품 ID
    private const val STORE_BRAND_ID_KEY = "storeBrandId" //마켓플레이스 브랜드 ID
    private const val STORE_CATEGORY_ID_KEY = "storeCategoryId" //마켓플레이스 카테고리 ID
    const val DEEPLINK_KEY = "deeplink"

    /**
     * Returns null at once for bundles without a category entry. Otherwise the result is exactly
     * what resolveData returns for the flattened copy.
     */
    fun resolveBundle(bundle: Bundle): Uri? {
        if (!bundle.containsKey(CATEGORY_KEY)) {
            // "category" 로 정의한 메시지가 아닌 경우
            return null
        }

        // 단순 Map<String, String>으로 변환
        val data = LinkedHashMap<String, String>()
        // Every key is copied, not only the ones resolveData uses. Bundle.getString yields null
        // for a missing or non-String value, and such values are stored as an empty string.
        for (key in bundle.keySet()) {
            data[key] = bundle.getString(key) ?: ""
        }
        return resolveData(data)
    }

    /**
     * This can be called directly with a plain map, bypassing the Bundle check. A map without a
     * category still gives null on the next line.
     */
    fun resolveData(data: Map<String, String>): Uri? {
        val category = data[CATEGORY_KEY] ?: return null

        return when (category) {
            // The five post-expiry reminders all open the plans screen, keyed by brandId rather
            // than subscriptionId.
            CATEGORY_SUBSCRIPTION_EXPIRED_TODAY_REMINDER, CATEGORY_SUBSCRIPTION_EXPIRED_30_DAYS_LATER_REMINDER, CATEGORY_SUBSCRIPTION_EXPIRED_3_DAYS_LATER_REMINDER, CATEGORY_SUBSCRIPTION_EXPIRED_15_DAYS_LATER_REMINDER, CATEGORY_SUBSCRIPTION_EXPIRED_7_DAYS_LATER_REMINDER -> {
                // When the id key is absent, orEmpty leaves the query as "id=" with nothing after
                // it, and a Uri is still returned rather than null. The same holds for every
                // id-based branch below.
                val id = data[BRAND_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/home/subscription/plans?id=$id")
            }

            CATEGORY_MARKETPLACE_PRODUCT_DETAIL -> {
                val id = data[STORE_PRODUCT_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/market/home/product?id=$id")
            }

            CATEGORY_MARKETPLACE_BRAND -> {
                val id = data[STORE_BRAND_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/market/home/brand?id=$id")
            }

            CATEGORY_MARKETPLACE_CATEGORY -> {
                val id = data[STORE_CATEGORY_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/market/home/category?id=$id")
            }

            // Home, cart and wishlist take no id, so any id keys in the payload are ignored.
            CATEGORY_MARKETPLACE_HOME -> {
                Uri.parse("sampleapp://app.example/market/home")
            }

            CATEGORY_MARKETPLACE_CART -> {
                Uri.parse("sampleapp://app.example/market/home/cart")
            }

            CATEGORY_MARKETPLACE_WISHLIST -> {
                Uri.parse("sampleapp://app.example/market/home/wishlist")
            }

            CATEGORY_MARKETPLACE_ORDER_DETAIL -> {
                val id = data[STORE_ORDER_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/market/orders/order?id=$id")
            }

            CATEGORY_ORDER -> {
                val id = data[ORDER_SET_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/home/order?id=$id")
            }

            // Six purchase and usage reminders share the subscription detail screen, keyed by
            // subscriptionId.
            CATEGORY_SUBSCRIPTION_PURCHASE, CATEGORY_SUBSCRIPTION_EXPIRY_DATE_NEAR_REMINDER, CATEGORY_SUBSCRIPTION_FINISH_REMINDER, CATEGORY_SUBSCRIPTION_ALL_CUPS_CONSUMED_REMINDER, CATEGORY_SUBSCRIPTION_LOW_CUP_COUNTS_REMINDER, CATEGORY_SUBSCRIPTION_ALL_CUPS_CONSUMED_FAST_REMINDER -> {
                val id = data[SUBSCRIPTION_ID_KEY].orEmpty()
                Uri.parse("sampleapp://app.example/home/subscription/detail?id=$id")
            }

            // BRANCH does not build a path. The deeplink value is parsed as the whole Uri, so its
            // scheme and host come from the payload. A missing value is parsed as an empty string.
            CATEGORY_BRANCH -> {
                val link = data[DEEPLINK_KEY].orEmpty()
                Uri.parse("$link")
            }

            else -> null
        }
    }
}
