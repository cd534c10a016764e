package com.telvinia.store.ui.storecheckout

/**
 * Coupon code defaults to not applied. A promo being checked is both pending and applied at once.
 */
data class PromoCode(
    /** Coupon id; empty when the promo has no id yet. */
    val id: String = "",
    val code: String = "",
    val userCode: String? = null,
    val state: PromoState = PromoState.NotApplied,
    val textColorId: Int? = null,
) {
    /** True while the promo has no id yet or is being checked. */
    val isPending: Boolean get() = id.isEmpty() || state == PromoState.Checking

    /** True when the promo has an id, is being checked or was rejected with an error. */
    val isApplied: Boolean get() = id.isNotEmpty() || state == PromoState.Checking || state is PromoState.Error

    /**
     * Gives a readable log form. It lists the same fields as the generated one, under the name
     * Promo.
     */
    override fun toString() =
        "Promo(id=$id, code=$code, userCode=$userCode, state=$state, textColorId=$textColorId)"
}
