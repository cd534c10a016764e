/*
 * Carries one subscription checkout: price as number and preformatted text, period, cup counts,
 * VAT, brand, invoice and auto-renewal settings.
 */
package com.solbenex.cofe.ui.subscription.model

import com.solbenex.cofe.ui.brand.Brand
import app.invoice.Invoice

/**
 * Only typeIcon, walletCredit, both visibility flags and autoRenewal have defaults; callers must
 * supply every other field.
 */
data class SubscriptionCheckout(
    val id: String,
    val name: String,
    val description: String,
    val brand: Brand,
    val price: Double,
    val priceFormatted: String,
    val period: Int,
    val totalCupsCount: Int,
    val maxCupsCount: Int,
    val savedAmount: String,
    val vat: Double,
    val productName: String,
    val headerTitle: String,
    val periodLabel: String,
    val termsAndConditionUrl: String,
    val typeIcon: String = "",
    val walletCredit: Double = 0.0,
    val isCreditVisible: Boolean = false,
    val isPaymentVisible: Boolean = false,
    val invoice: Invoice,
    val autoRenewal: AutoRenewal = AutoRenewal()
)
