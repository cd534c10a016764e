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

    fun toTabbyRequest(payment: SessionInput, user: User): Payment {
        return Payment(
            buyer = TabbyCustomer(
                user.emailValue,
                user.phoneValue,
                user.nameValue
            ),
            amount = BigDecimal(payment.amountValue.toString()),
            currency = payment.currencyValue.toCurrencyCode(),
            shippingAddress = ShippingAddress(
                address = payment.shippingAddressValue?.streetAddress ?: "",
                city = payment.shippingAddressValue?.cityName ?: "",
                zip = ""
            ),
            buyerHistory = TabbyBuyer(
                registeredSince = user.registeredOn,
                loyaltyLevel = payment.orderCountValue
            ),
            order = TabbyOrder(
                referenceId = payment.orderValue?.referenceIdValue ?: "",
                items = payment.orderValue?.itemList?.map {
                    OrderItem(
                        title = it.titleValue,
                        quantity = it.quantityValue,
                        unitPrice = BigDecimal(it.unitPriceValue.toString()),
                        referenceId = it.referenceIdValue,
                        imageUrl = it.imageUrlValue,
                        category = it.categoryName
                    )
                } ?: emptyList(),
            ),
            orderHistory = emptyList(),
            meta = emptyMap(),
        )
    }

    fun toPaymentStatus(tabbyResult: TabbyResult?): PaymentResult {
        return when (tabbyResult) {
            // A null result is read as not yet settled, not as a failure.
            null -> PaymentResult.Pending
            else -> {
                // The when has no else branch, so a new Status value stops compilation until it is
                // mapped here.
                when (tabbyResult.statusValue) {
                    TabbyResult.Status.AUTHORIZED -> PaymentResult.Approved
                    TabbyResult.Status.CLOSED -> PaymentResult.Cancelled
                    TabbyResult.Status.REJECTED -> PaymentResult.Failed(FailureReason.Rejected)
                    TabbyResult.Status.EXPIRED -> PaymentResult.Failed(FailureReason.Expired)
                }
            }
        }
    }

    private fun CofeCurrency.toCurrencyCode(): CurrencyCode {
        // Narrower than parseCurrencyCode: BHD, EGP and anything else throw
        // IllegalArgumentException, so building a request fails for those currencies.
        return when (symbolValue.code) {
            "AED" -> CurrencyCode.AED
            "SAR" -> CurrencyCode.SAR
            "KWD" -> CurrencyCode.KWD
            else -> throw IllegalArgumentException("Currency not supported")
        }
    }
}
