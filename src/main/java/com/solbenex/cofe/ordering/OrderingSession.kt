/*
 * Tracks the current ordering context: the selected branch's details, kept as one OrderPreference,
 * plus the chosen fulfillment type, alongside an injected CartManager. setBranchFields builds a
 * fresh preference from a Menu through toPreference and empties the cart first when moving from
 * one selected branch to a different one. clear and clearCartOnly empty the cart and, when asked,
 * reset the fulfillment type to NONE. The getters read through to whatever preference or cart
 * state the most recent call left.
 */
package com.solbenex.cofe.ordering

import app.branch.Menu
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ui.brand.Reward
import com.solbenex.cofe.ui.brand.RewardStatus
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.home.FulfillmentType

class OrderingSession(
    private val cart: CartManager
) {
    /**
     * Replaced as a whole on each branch change, never modified in place; starts as the
     * all-default preference.
     */
    private var preference: OrderPreference = OrderPreference()
    /**
     * Stays NONE until setFulfillmentType is called, and survives a branch switch because that
     * path passes resetFulfillment = false.
     */
    private var fulfillmentType: FulfillmentType = FulfillmentType.NONE

    /**
     * Branch 변경 여부 체크
     * @param newBranchId 새로 선택된 Branch ID
     * @return true면 Branch 변경됨, false면 동일 Branch 또는 초기 선택
     */
    private fun isSwitchingBranch(newBranchId: String): Boolean {
        // With current id "A": new "B" gives true, new "A" gives false; with no id stored yet, any
        // new id gives false, so a first selection keeps the cart.
        return getSelectedBranchId().isNotEmpty() && !isBranch(newBranchId)
    }

    /**
     * Branch 데이터를 OrderPreference로 변환
     */
    private fun toPreference(newBranchFields: Menu): OrderPreference {
        // conversionRate comes from the first reward, falling back to 0.0; the delivery flags
        // depend on whether availableFulfillmentTypeList has DELIVERY or EXPRESS; isBranchClosed
        // is true when currentFulfillmentTypeList is empty.
        return OrderPreference(
            branchId = newBranchFields.idValue,
            brandId = newBranchFields.brandInfo.id,
            deliveryRadius = newBranchFields.deliveryRadius.toFloat(),
            expressDeliveryRadius = newBranchFields.expressDeliveryRadius.toFloat(),
            latitude = newBranchFields.addressInfo?.latitude.orZero(),
            longitude = newBranchFields.addressInfo?.longitude.orZero(),
            selectedBranchName = newBranchFields.nameValue,
            selectedBrandName = newBranchFields.brandInfo.name,
            selectedBrandLogo = newBranchFields.brandInfo.logoImage,
            minDeliveryAmount = newBranchFields.brandInfo.minimumDeliveryOrderAmount,
            minExpressDeliveryAmount = newBranchFields.brandInfo.minimumExpressDeliveryOrderAmount,
            conversionRate = newBranchFields.brandInfo.rewards.firstOrNull()?.conversionRate ?: 0.0,
            selectedBranchNameText = newBranchFields.nameValue,
            selectedBrandNameText = newBranchFields.brandInfo.name,
            rewards = newBranchFields.brandInfo.rewards,
            isDeliveryEnabled = newBranchFields.availableFulfillmentTypeList.contains(FulfillmentType.DELIVERY),
            isExpressDeliveryEnabled = newBranchFields.availableFulfillmentTypeList.contains(FulfillmentType.EXPRESS),
            isBranchClosed = newBranchFields.currentFulfillmentTypeList.isEmpty().orFalse(),
            storeStatus = newBranchFields.branchInfoData.status
        )
    }

    /**
     * 장바구니 초기화
     * - resetFulfillment가 true면 Fulfillment 타입도 리셋 (다시 선택 필요)
     */
    private fun clearCartFulfillment(resetFulfillment: Boolean = true) {
        cart.clear()

        if (resetFulfillment) {
            fulfillmentType = FulfillmentType.NONE
        }
    }

    fun isFulfillment(type: FulfillmentType): Boolean {
        return fulfillmentType == type
    }

    fun getConversionRate(): Double {
        return preference.conversionRate
    }

    fun getDeliveryRadius(): Float {
        return preference.deliveryRadius
    }

    fun getExpressDeliveryRadius(): Float {
        return preference.expressDeliveryRadius
    }

    /**
     * Call only when hasRewards() is true, because first() throws NoSuchElementException on an
     * empty list.
     */
    fun getFirstRewardName(): String {
        return getRewards().first().id
    }

    fun getCartCount(): Int {
        return cart.getTotalQuantity()
    }

    fun getLatitude(): Double {
        return preference.latitude
    }

    fun getLongitude(): Double {
        return preference.longitude
    }

    fun getMinDeliveryAmount(): Any? {
        return preference.minDeliveryAmount
    }

    fun getMinExpressDeliveryAmount(): Any? {
        return preference.minExpressDeliveryAmount
    }

    fun getRewards(): List<Reward> {
        return preference.rewards
    }

    fun getSelectedBranchId(): String {
        return preference.branchId
    }

    fun getSelectedBranchNameText(): String {
        return preference.selectedBranchNameText
    }

    fun getSelectedBrandId(): String {
        return preference.brandId
    }

    fun getSelectedBrandLogo(): String {
        return preference.selectedBrandLogo
    }

    fun getSelectedBrandNameText(): String {
        return preference.selectedBrandNameText
    }

    override fun toString(): String {
        return preference.toString()
    }

    fun getCartAmount(): Double {
        return cart.getTotal()
    }

    fun isCartNotEmpty(): Boolean {
        return !cart.isEmpty()
    }

    fun hasActiveReward(): Boolean {
        // Returns false when there are no rewards.
        return getRewards().any { it.status == RewardStatus.Active }
    }

    fun hasRewards(): Boolean {
        return getRewards().isNotEmpty()
    }

    /**
     * True only for Closed or Busy store status; isBranchClosed is not checked here.
     */
    fun isBranchUnavailable(): Boolean {
        return preference.isUnavailableValue
    }

    fun isDeliveryEnabled(): Boolean {
        return preference.isDeliveryEnabled
    }

    fun isExpressDeliveryEnabled(): Boolean {
        return preference.isExpressDeliveryEnabled
    }

    fun hasBranch(): Boolean {
        return getSelectedBranchId().isNotEmpty()
    }

    fun isBranch(branchId: String): Boolean {
        return preference.branchId == branchId
    }

    /**
     * 선택된 Branch 정보 설정
     * Branch가 바뀌면 장바구니를 비움 (Fulfillment 타입은 유지)
     *
     * @param branchFields Branch 정보 (null이면 초기화)
     */
    fun setBranchFields(branchFields: Menu? = null) {
        // A null argument resets the preference and does not touch the cart, which is why clear()
        // empties the cart on its own.
        preference = if (branchFields == null) {
            OrderPreference()
        } else {
            // Must run before the assignment, because isSwitchingBranch compares against the
            // branch id still stored in preference.
            if (isSwitchingBranch(branchFields.idValue)) {
                clearCartFulfillment(resetFulfillment = false)
            }
            toPreference(branchFields)
        }
    }

    fun setFulfillmentType(fulfillmentType: FulfillmentType) {
        this.fulfillmentType = fulfillmentType
    }

    /**
     * 세션 전체 초기화
     * @param resetFulfillment Fulfillment 타입 초기화 여부
     */
    fun clear(resetFulfillment: Boolean = true) {
        // Resets the branch first, then empties the cart and optionally the fulfillment type.
        setBranchFields(null)
        clearCartFulfillment(resetFulfillment)
    }

    /**
     * 장바구니와 Fulfillment 타입만 초기화 (Branch 정보 유지)
     */
    fun clearCartOnly() {
        // Same cart and fulfillment reset as clear(), but the branch preference is kept.
        clearCartFulfillment(resetFulfillment = true)
    }
}
