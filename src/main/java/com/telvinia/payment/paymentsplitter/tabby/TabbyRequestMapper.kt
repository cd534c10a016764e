/*
 * Converts between the app's checkout session and Tabby's types: toTabbyRequest builds a Payment
 * from a session input and a User, and toPaymentStatus turns a TabbyResult into a PaymentResult.
 * The class holds no state, so calls do not affect each other. Missing optional session data
 * becomes empty strings or lists, but an unsupported currency throws.
 */
package com.telvinia.payment.paymentsplitter.tabby

import app.currency.CofeCurrency
import checkout.CurrencyCode
import checkout.OrderItem
import checkout.Payment
import checkout.ShippingAddress
import checkout.TabbyBuyer
import checkout.TabbyCustomer
import checkout.TabbyOrder
import checkout.TabbyResult
import payment.splitter.FailureReason
import payment.splitter.PaymentResult
import payment.splitter.PaymentSplitterSessionInput as SessionInput
import com.telvinia.user.User
import java.math.BigDecimal

class TabbyRequestMapper {

    /**
     * Zip, order history and meta are always sent empty, and the session's order count is passed
     * as the loyalty level. Throws IllegalArgumentException from toCurrencyCode for any currency
     * other than AED, SAR or KWD.
     */
    fun toTabbyRequest(payment: SessionInput, user: User): Payment {
        return Payment(
            buyer = TabbyCustomer(
                user.email,
                user.phoneNumber,
                user.name
            ),
            amount = BigDecimal(payment.amount.toString()),
            currency = payment.currency.toCurrencyCode(),
            shippingAddress = ShippingAddress(
                address = payment.shippingAddress?.address ?: "",
                city = payment.shippingAddress?.city ?: "",
                zip = ""
            ),
            buyerHistory = TabbyBuyer(
                registeredSince = user.registrationDate,
                loyaltyLevel = payment.orderCount
            ),
            order = TabbyOrder(
                referenceId = payment.order?.referenceId ?: "",
                items = payment.order?.items?.map {
                    // The unit price is converted through its string form, like the total amount,
                    // so BigDecimal gets exactly the digits that toString prints.
                    OrderItem(
                        title = it.title,
                        quantity = it.quantity,
                        unitPrice = BigDecimal(it.unitPrice.toString()),
                        referenceId = it.referenceId,
                        imageUrl = it.imageUrl,
                        category = it.category
                    )
                } ?: emptyList(),
            ),
            orderHistory = emptyList(),
            meta = emptyMap(),
        )
    }

    /**
     * Null maps to Pending. The inner when has no else branch, so the compiler makes it cover
     * every ResultStatus. REJECTED and EXPIRED both give Failed and differ only in their reason.
     */
    fun toPaymentStatus(tabbyResult: TabbyResult?): PaymentResult {
        return when (tabbyResult) {
            null -> PaymentResult.Pending
            else -> {
                when (tabbyResult.status) {
                    TabbyResult.ResultStatus.AUTHORIZED -> PaymentResult.Approved
                    TabbyResult.ResultStatus.CLOSED -> PaymentResult.Cancelled
                    TabbyResult.ResultStatus.REJECTED -> PaymentResult.Failed(FailureReason.Rejected)
                    TabbyResult.ResultStatus.EXPIRED -> PaymentResult.Failed(FailureReason.Expired)
                }
            }
        }
    }

    /**
     * Matches on the exact id. An id of "BHD" or "EGP" throws here, although parseCurrencyCode
     * accepts both.
     */
    private fun CofeCurrency.toCurrencyCode(): CurrencyCode {
        return when (id) {
            "AED" -> CurrencyCode.AED
            "SAR" -> CurrencyCode.SAR
            "KWD" -> CurrencyCode.KWD
            else -> throw IllegalArgumentException("Currency not supported")
        }
    }
}
