package com.solbenex.cofe.ui.branchinfo

import com.telvinia.home.FulfillmentType
import app.branch2.FulfillmentOption
import app.branch2.Opening

/**
 * Branch 정보
 * @param branchId 매장 ID
 * @param branchName 매장 이름
 * @param brandName 브랜드 이름
 * @param brandLogo 브랜드 로고
 * @param phone 전화번호
 * @param phoneExt 전화번호 내선번호
 * @param aboutBrand 브랜드 소개
 * @param branchAddress 매장 주소
 * @param timezoneId 매장 타임존 ID
 * @param deliverFee 배달비
 * @param expressDeliveryFee 익스프레스 배달비
 * @param minimumDeliveryOrderAmount 최소 주문 금액
 * @param minimumExpressDeliveryOrderAmount 익스프레스 최소 주문 금액
 * @param facilities 매장 편의시설
 * @param fulfillmentTypes 주문 수령 옵션
 */
data class BranchInfo(
        val branchId: String,
        val branchName: String,
        val brandName: String,
        val brandLogo: String,
        val phone: String,
        val phoneExt: String,
        val aboutBrand: String,
        val branchAddress: BranchAddress,
        val timezoneId: String,
        val deliverFee: Double,
        val expressDeliveryFee: Double,
        val minimumDeliveryOrderAmount: Double,
        val minimumExpressDeliveryOrderAmount: Double,
        val facilities: List<Facility> = listOf(),
        val fulfillmentTypes: List<FulfillmentType> = listOf(),
        val openings: List<Opening>
) {
        /**
         * Phone with the extension after a semicolon, e.g. "0212345678" and "12" give
         * "0212345678;12". With an empty extension the number is returned unchanged, with no
         * semicolon.
         */
        val formattedPhone: String
                get() {
                        val result = StringBuilder()

                        result.append(phone)
                        if (phoneExt.isNotEmpty()) {
                                result.append(";$phoneExt")
                        }
                        return result.toString()
                }

        /**
         * Not part of the constructor, so equals, hashCode and copy ignore it. A copy starts with
         * an empty list again.
         */
        var items: List<OpeningHour> = mutableListOf()

        /**
         * Uses the first opening whose kind matches, then its first working-hours entry. Returns
         * null when no opening matches or that opening has no entries.
         */
        fun findFirstOpeningItem(type: FulfillmentType): FulfillmentOption? {
                return openings.firstOrNull {
                        it.type == type
                }?.fulfillments?.firstOrNull();
        }

        fun hasAboutBrand(): Boolean {
                return aboutBrand.isNotEmpty()
        }

        fun hasFacilities(): Boolean {
                return facilities.isNotEmpty()
        }

        /**
         * True when either plain delivery or express delivery is offered.
         */
        fun isDeliverable(): Boolean {
                return hasDelivery() || hasExpress()
        }

        fun hasItems(): Boolean {
                return items.isNotEmpty()
        }

        fun hasPhone(): Boolean {
                return phone.isNotEmpty()
        }

        /**
         * Checks the openings list, not fulfillmentTypes, so it can disagree with hasPickup or
         * hasDelivery.
         */
        fun hasOpeningOfType(type: FulfillmentType): Boolean {
                return openings.any { it.type == type }
        }

        /**
         * These checks read fulfillmentTypes, which defaults to empty, so all of them are false
         * when it is not supplied.
         */
        fun hasCar(): Boolean {
                return fulfillmentTypes.contains(FulfillmentType.CAR)
        }

        fun hasDelivery(): Boolean {
                return fulfillmentTypes.contains(FulfillmentType.DELIVERY)
        }

        fun hasExpress(): Boolean {
                return fulfillmentTypes.contains(FulfillmentType.EXPRESS)
        }

        fun hasPickup(): Boolean {
                return fulfillmentTypes.contains(FulfillmentType.PICKUP)
        }
}
