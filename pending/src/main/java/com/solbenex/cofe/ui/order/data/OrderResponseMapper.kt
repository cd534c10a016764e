package com.solbenex.cofe.ui.order.data

import app.graphql.types.InvoiceComponentType
import app.invoice.Invoice
import app.invoice.InvoiceItem
import app.invoice.InvoiceItemType
import app.order.CommonOrderFields
import com.telvinia.core.ext.DoubleExt
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.country.LocalizableString
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.fulfillment.FulfillmentTypeMapper
import com.solbenex.cofe.ui.order.model.DeliveryAddress
import com.solbenex.cofe.ui.order.model.ExtraField
import com.solbenex.cofe.ui.order.model.CouponDetail
import geo.GeoPoint
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.PaymentFields
import com.solbenex.cofe.ui.order.model.PaymentInformation
import com.solbenex.cofe.ui.order.model.PaymentMethod
import com.solbenex.cofe.ui.order.model.Perks
import com.solbenex.helpers.getCountryDisplayName
import datetime.DateFormatter

@Suppress("LongParameterList")
class OrderResponseMapper(
    private val orderItemMapper: OrderItemMapper,
    private val fulfillmentTypeMapper: FulfillmentTypeMapper,
    private val orderStatusMapper: OrderStatusMapper,
    private val invoiceItemTypeMapper: InvoiceComponentMapper,
    private val perkTypeMapper: PerksStatusMapper,
    private val couponTypeMapper: CouponTypeMapper,
    private val brandMapper: BrandMapper,
) {
    /**
     * Both helpers are created per mapper instance and not injected with the other dependencies.
     */
    private val countryMapper = CountryMapper()
    private val dateFormatter = DateFormatter()

    /**
     * Builds the delivery header from the fulfillment address; field names go through the country
     * mapper so they display in the localized form.
     */
    private fun mapHeader(
        remoteOrderResponse: CommonOrderFields?
    ): DeliveryAddress =
        DeliveryAddress(
            friendlyName = remoteOrderResponse
                ?.fulfillmentValue
                ?.deliveryAddressValue
                ?.friendlyNameValue
                .orEmpty(),
            extraFields = remoteOrderResponse
                ?.fulfillmentValue
                ?.deliveryAddressValue
                ?.extraFieldsValue
                ?.map { extraFields ->
                    ExtraField(
                        id = extraFields.idValue,
                        name = getCountryDisplayName(
                            countryMapper.toCountryModel(
                                extraFields.nameValue.localizedValue
                            )
                        ),
                        value = extraFields.valueValue
                    )
                }
                .orEmpty()
        )

    /**
     * Maps coupon details; a detail with no total is kept with a price of 0.0, and a missing
     * coupon gives an empty list.
     */
    private fun mapAdjustments(
        remoteOrderResponse: CommonOrderFields?
    ): List<CouponDetail> =
        remoteOrderResponse
            ?.couponValue
            ?.couponDetailsValue
            ?.map { fee ->
                CouponDetail(
                    couponType = couponTypeMapper.mapCouponType(
                        couponType = fee.typeValue
                    ),
                    price = DoubleExt.orZero(fee.totalValue)
                )
            }
            .orEmpty()

    /**
     * Builds the invoice rows. With a null compute invoice or no components the list is empty,
     * even when subscription details exist.
     */
    private fun mapInvoice(
        remoteComputeInvoice: CommonOrderFields.ComputeInvoice?
    ): Invoice {
        // Subscription rows are built only when the response flags subscriptions as available; a
        // null or false flag gives an empty list.
        val subscriptionInvoices =
            if (remoteComputeInvoice?.subscriptionAvailableValue.orFalse()) {
                // Null subscription entries are dropped before mapping, and each row takes its
                // display name from the localized name.
                remoteComputeInvoice
                    ?.subscriptionDetailsValue
                    ?.filterNotNull()
                    ?.map { invoice ->
                        InvoiceItem(
                            type = InvoiceItemType.Subscription,
                            price = invoice.valueValue.toString().toDouble(),
                            name = invoice.nameValue.localizedValue.toFormattedName()
                        )
                    }
                    .orEmpty()
            } else {
                listOf()
            }
        // Subscription items are appended after the components, and only when components are present
        return Invoice(
            invoices = remoteComputeInvoice
                ?.componentsValue
                ?.filterNotNull()
                ?.filterNot { invoice ->
                    invoice.typeValue == InvoiceComponentType.SUBSCRIPTION_DISCOUNT
                }
                ?.map { invoice ->
                    InvoiceItem(
                        type = invoiceItemTypeMapper.mapInvoiceComponentType(invoice.typeValue),
                        price = invoice.valueValue.toString().toDoubleOrNull() ?: -1.0
                    )
                }
                ?.plus(subscriptionInvoices)
                .orEmpty()
        )
    }

    /**
     * Every payment field falls back on its own, so a missing payment method gives empty texts and
     * a CVV flag of false.
     */
    private fun mapShippingAddress(
        paymentMethodName: LocalizableString,
        remoteOrderResponse: CommonOrderFields?
    ): PaymentFields =
        PaymentFields(
            paymentMethodName = paymentMethodName,
            paymentMethodImage = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.imageUrlValue.orEmpty(),
            paymentMethodSubtext = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.subTextValue.orEmpty(),
            paymentMethodSourceId = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.sourceIdValue.orEmpty(),
            isCvvRequired = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.isCVVRequiredValue.orFalse()
        )

    /**
     * Null payment method entries are dropped; a missing image URL becomes an empty string rather
     * than skipping the entry.
     */
    private fun mapContacts(
        remoteOrderResponse: CommonOrderFields?
    ): List<PaymentMethod> =
        remoteOrderResponse
            ?.generalPaymentInformationValue
            ?.paymentMethodsValue
            ?.filterNotNull()
            ?.map { contact ->
                PaymentMethod(
                    title = getCountryDisplayName(
                        countryMapper.toCountryModel(contact.nameValue.localizedValue)
                    ),
                    value = contact.imageUrlValue.orEmpty()
                )
            }
            .orEmpty()

    /**
     * Maps the used perks; a perk with no total is kept with a price of 0.0.
     */
    private fun mapFees(
        remoteOrderResponse: CommonOrderFields?
    ): List<Perks> =
        remoteOrderResponse
            ?.usedPerks
            ?.map { perk ->
                Perks(
                    type = perkTypeMapper.toRewardType(
                        perkStatusType = perk.typeValue
                    ),
                    price = DoubleExt.orZero(perk.totalValue)
                )
            }
            .orEmpty()

    /**
     * Accepts a null response and still builds a full Order: strings fall back to empty, numbers
     * to zero and flags to false, so callers never get null fields from here.
     */
    fun toOrder(remoteOrderResponse: CommonOrderFields?): Order {
        val orderFulfillmentType = fulfillmentTypeMapper.map(
            fulfillmentType = remoteOrderResponse?.fulfillmentValue?.typeValue
        )

        val brand = brandMapper.mapBrand(
            remoteBrand = remoteOrderResponse?.location?.brandValue?.commonBrandFieldsValue
        )

        // Each language falls back to an empty string on its own, so a name present only in
        // English still yields a LocalizableString with empty Arabic and Turkish text.
        val paymentMethodName = LocalizableString(
            en = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.nameValue?.enValue.orEmpty(),
            ar = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.nameValue?.arValue.orEmpty(),
            tr = remoteOrderResponse?.paymentMethod?.paymentMethodFieldsValue?.nameValue?.trValue.orEmpty()
        )
        // Missing coordinates fall back to 0.0 each, so an absent branch address maps to the point
        // (0.0, 0.0).
        val branchLocation = GeoPoint(
            latitude = DoubleExt.orZero(remoteOrderResponse?.location?.addressValue?.latitudeValue),
            longitude = DoubleExt.orZero(remoteOrderResponse?.location?.addressValue?.longitudeValue)
        )
        val perks = mapFees(remoteOrderResponse)
        val coupons = mapAdjustments(remoteOrderResponse)

        val paymentMethods = mapContacts(remoteOrderResponse)
        // Payment methods are mapped first so the same list is placed into the payment
        // information.
        val paymentInformation = PaymentInformation(
            shippingCountryName = getCountryDisplayName(
                countryMapper.toCountryModel(
                    localizable = remoteOrderResponse?.generalPaymentInformationValue?.nameValue?.localizedValue
                )
            ),
            shippingInfo = remoteOrderResponse?.generalPaymentInformationValue?.subInfoValue.orEmpty(),
            paymentMethods = paymentMethods
        )

        return Order(
            orderId = remoteOrderResponse?.orderId.orEmpty(),
            humanReadableOrderId = remoteOrderResponse?.shortCode.orEmpty(),
            orderCreatedTime = remoteOrderResponse?.createdAtValue.toString(),
            orderStatus = orderStatusMapper.toOrderStatus(
                status = remoteOrderResponse
                    ?.currentStatusValue
            ),
            branch = getCountryDisplayName(
                countryMapper.toCountryModel(
                    localizable = remoteOrderResponse?.location?.nameValue?.localizedValue
                )
            ),
            orderItems = orderItemMapper.mapOrderItems(
                remoteOrderResponse = remoteOrderResponse?.items
            ),
            paymentFields = mapShippingAddress(
                paymentMethodName = paymentMethodName,
                remoteOrderResponse = remoteOrderResponse
            ),
            overallOrderType = orderFulfillmentType,
            overallOrderTime = dateFormatter.format(
                remoteOrderResponse?.fulfillmentValue?.timeValue.toString(),
                "hh:mm a"
            ),
            deliveryName = remoteOrderResponse
                ?.fulfillmentValue
                ?.deliveryAddressValue
                ?.friendlyNameValue
                .orEmpty(),
            couponCode = remoteOrderResponse
                ?.couponValue
                ?.codeValue
                .orEmpty(),
            vat = DoubleExt.orZero(remoteOrderResponse?.vat),
            note = remoteOrderResponse?.note?.trim().orEmpty(),
            refunded = remoteOrderResponse?.refunded.orFalse(),
            currencyIs = remoteOrderResponse?.currencyIdValue.orEmpty(),
            mapLocation = branchLocation,
            tableHeader = mapHeader(
                remoteOrderResponse = remoteOrderResponse
            ),
            orderInvoices = mapInvoice(
                remoteComputeInvoice = remoteOrderResponse?.computeInvoiceValue
            ),
            perks = perks,
            coupons = coupons,
            beansEarned = intOrZero(
                remoteOrderResponse
                    ?.computeInvoiceValue
                    ?.beansValue
            ),
            paymentInformation = paymentInformation,
            brand = brand
        )
    }
}
