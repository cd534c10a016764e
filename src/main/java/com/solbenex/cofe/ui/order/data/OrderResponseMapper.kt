/*
 * Converts a nullable GraphQL order payload of type CommonOrderFields into the UI Order model.
 * toOrder is the only public method. It first builds the fulfillment type, brand, payment method
 * name, branch location, perks, coupons and payment information. It then assembles the Order,
 * calling the private helpers for the delivery address, payment fields and invoice, and the
 * injected mappers for items and status. Each helper takes a nullable input and, where it uses
 * orEmpty, turns a missing nested field into an empty string or empty list rather than failing.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.NewFulfillmentType
import app.graphql.types.InvoiceComponentTypeEnum as InvoiceComponentType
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
import com.solbenex.cofe.ui.order.model.DeliveryAddressExtraFields as ExtraField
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
class OrderResponseMapper internal constructor(
    private val orderItemMapper: OrderItemMapper,
    private val fulfillmentTypeMapper: FulfillmentTypeMapper,
    private val orderStatusMapper: OrderStatusMapper,
    private val invoiceItemTypeMapper: InvoiceComponentMapper,
    private val perkTypeMapper: PerksStatusMapper,
    private val couponTypeMapper: CouponTypeMapper,
    private val brandMapper: BrandMapper,
) {
    /**
     * One instance serves every place a localized name becomes display text: delivery extra-field
     * names, payment method names, the payment information name and the branch name.
     */
    private val countryMapper = CountryMapper()
    private val dateFormatter = DateFormatter()

    /**
     * Builds the delivery address from fulfillment.deliveryAddress. The friendly name becomes ""
     * and the extra fields an empty list when any link in that chain is null. Each extra field
     * keeps its id and value as received; only its name goes through the country model and the
     * display-name lookup.
     */
    private fun mapHeader(
        remoteOrderResponse: CommonOrderFields?
    ): DeliveryAddress =
        DeliveryAddress(
            friendlyName = remoteOrderResponse
                ?.fulfillment
                ?.deliveryAddress
                ?.friendlyName
                .orEmpty(),
            deliveryAddressExtraFields = remoteOrderResponse
                ?.fulfillment
                ?.deliveryAddress
                ?.extraFields
                ?.map { extraFields ->
                    ExtraField(
                        id = extraFields.id,
                        name = getCountryDisplayName(
                            countryMapper.toCountryModel(
                                extraFields.name.localized
                            )
                        ),
                        value = extraFields.value
                    )
                }
                .orEmpty()
        )

    /**
     * Converts each coupon detail into a CouponDetail. couponTypeMapper decides the type and the
     * total passes through DoubleExt.orZero. A missing coupon or detail list gives an empty list.
     */
    private fun mapAdjustments(
        remoteOrderResponse: CommonOrderFields?
    ): List<CouponDetail> =
        remoteOrderResponse
            ?.coupon
            ?.couponDetails
            ?.map { fee ->
                CouponDetail(
                    type = couponTypeMapper.mapCouponType(
                        couponType = fee.type
                    ),
                    total = DoubleExt.orZero(fee.total)
                )
            }
            .orEmpty()

    /**
     * Builds invoice lines from the computeInvoice components, dropping SUBSCRIPTION_DISCOUNT
     * entries and typing the rest through invoiceItemTypeMapper. A component value is parsed from
     * its string form: "12.5" gives 12.5, while "abc" does not parse and becomes -1.0. A null
     * computeInvoice gives an Invoice with no items.
     */
    private fun mapInvoice(
        remoteComputeInvoice: CommonOrderFields.ComputeInvoice?
    ): Invoice {
        // Subscription lines exist only when isSubscriptionAvailable is true. Each non-null
        // subscription detail becomes a Subscription item whose title is its localized name after
        // toFormattedName; in every other case the list is empty.
        val subscriptionInvoices =
            if (remoteComputeInvoice?.isSubscriptionAvailable.orFalse()) {
                remoteComputeInvoice
                    ?.subscriptionDetails
                    ?.filterNotNull()
                    ?.map { invoice ->
                        InvoiceItem(
                            type = InvoiceItemType.Subscription,
                            value = invoice.value.toString().toDouble(),
                            title = invoice.name.localized.toFormattedName()
                        )
                    }
                    .orEmpty()
            } else {
                listOf()
            }
        // Subscription items are appended after the components, and only when components are present
        return Invoice(
            items = remoteComputeInvoice
                ?.components
                ?.filterNotNull()
                ?.filterNot { invoice ->
                    invoice.type == InvoiceComponentType.SUBSCRIPTION_DISCOUNT
                }
                ?.map { invoice ->
                    InvoiceItem(
                        type = invoiceItemTypeMapper.mapInvoiceComponentType(invoice.type),
                        value = invoice.value.toString().toDoubleOrNull() ?: -1.0
                    )
                }
                ?.plus(subscriptionInvoices)
                .orEmpty()
        )
    }

    /**
     * Copies the payment method's display fields into PaymentFields. The name arrives already
     * built by toOrder from its en, ar and tr parts. imageUrl, subText and sourceId default to ""
     * when absent.
     */
    private fun mapShippingAddress(
        paymentMethodName: LocalizableString,
        remoteOrderResponse: CommonOrderFields?
    ): PaymentFields =
        PaymentFields(
            name = paymentMethodName,
            imageUrl = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.imageUrl.orEmpty(),
            subText = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.subText.orEmpty(),
            sourceId = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.sourceId.orEmpty(),
            isCVVRequired = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.isCVVRequired.orFalse()
        )

    /**
     * Reads generalPaymentInformation.paymentMethods, skips null entries and builds one
     * PaymentMethod per remaining entry. The display name is resolved through countryMapper, and a
     * missing image URL becomes "".
     */
    private fun mapContacts(
        remoteOrderResponse: CommonOrderFields?
    ): List<PaymentMethod> =
        remoteOrderResponse
            ?.generalPaymentInformation
            ?.paymentMethods
            ?.filterNotNull()
            ?.map { contact ->
                PaymentMethod(
                    name = getCountryDisplayName(
                        countryMapper.toCountryModel(contact.name.localized)
                    ),
                    imageUrl = contact.imageUrl.orEmpty()
                )
            }
            .orEmpty()

    /**
     * Converts each used perk into a Perks entry. perkTypeMapper.toRewardType gives the type and
     * the total passes through DoubleExt.orZero. No perks gives an empty list.
     */
    private fun mapFees(
        remoteOrderResponse: CommonOrderFields?
    ): List<Perks> =
        remoteOrderResponse
            ?.usedPerks
            ?.map { perk ->
                Perks(
                    type = perkTypeMapper.toRewardType(
                        remotePerksStatus = perk.type
                    ),
                    total = DoubleExt.orZero(perk.total)
                )
            }
            .orEmpty()

    /**
     * Accepts a null payload; every field is then filled from the same fallbacks the helpers use.
     */
    fun toOrder(remoteOrderResponse: CommonOrderFields?): Order {
        // The remote fulfillment type is converted by constant name. NewFulfillmentType.valueOf
        // throws IllegalArgumentException when no constant has that name, so both enums must share
        // names. A null type passes null on to fulfillmentTypeMapper.
        val orderFulfillmentType = fulfillmentTypeMapper.map(
            remoteType = remoteOrderResponse?.fulfillment?.type?.let { NewFulfillmentType.valueOf(it.name) }
        )

        val brand = brandMapper.mapBrand(
            remoteBrand = remoteOrderResponse?.location?.brand?.commonBrandFields
        )

        // Each language falls back to "" on its own. A payload with only en set therefore yields
        // ar and tr as empty strings.
        val paymentMethodName = LocalizableString(
            en = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.name?.en.orEmpty(),
            ar = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.name?.ar.orEmpty(),
            tr = remoteOrderResponse?.paymentMethod?.paymentMethodFields?.name?.tr.orEmpty()
        )
        // Both branch coordinates pass through DoubleExt.orZero when the location or its address
        // is missing.
        val branchLocation = GeoPoint(
            latitude = DoubleExt.orZero(remoteOrderResponse?.location?.address?.latitude),
            longitude = DoubleExt.orZero(remoteOrderResponse?.location?.address?.longitude)
        )
        // Perks and coupons are built here so they can be passed straight into the Order below.
        val perks = mapFees(remoteOrderResponse)
        val coupons = mapAdjustments(remoteOrderResponse)

        val paymentMethods = mapContacts(remoteOrderResponse)
        // Combines the general payment name, resolved like the other localized names, with its sub
        // info and the payment method list built just above.
        val paymentInformation = PaymentInformation(
            name = getCountryDisplayName(
                countryMapper.toCountryModel(
                    localizable = remoteOrderResponse?.generalPaymentInformation?.name?.localized
                )
            ),
            subInfo = remoteOrderResponse?.generalPaymentInformation?.subInfo.orEmpty(),
            paymentMethods = paymentMethods
        )

        // addressName repeats the delivery friendly name that also sits in deliveryAddress. The
        // time is formatted with the "hh:mm a" pattern, and the note is trimmed before its null
        // fallback. beansCount comes from computeInvoice.beans through intOrZero.
        return Order(
            id = remoteOrderResponse?.id.orEmpty(),
            shortCode = remoteOrderResponse?.shortCode.orEmpty(),
            createAt = remoteOrderResponse?.createdAt?.toString().orEmpty(),
            currentStatus = orderStatusMapper.toOrderStatus(
                remoteStatus = remoteOrderResponse
                    ?.currentStatus
            ),
            branchName = getCountryDisplayName(
                countryMapper.toCountryModel(
                    localizable = remoteOrderResponse?.location?.name?.localized
                )
            ),
            items = orderItemMapper.mapOrderItems(
                remoteOrderItem = remoteOrderResponse?.items
            ),
            paymentFields = mapShippingAddress(
                paymentMethodName = paymentMethodName,
                remoteOrderResponse = remoteOrderResponse
            ),
            fulfillmentType = orderFulfillmentType,
            time = dateFormatter.format(
                remoteOrderResponse?.fulfillment?.time.toString(),
                "hh:mm a"
            ),
            addressName = remoteOrderResponse
                ?.fulfillment
                ?.deliveryAddress
                ?.friendlyName
                .orEmpty(),
            couponCode = remoteOrderResponse
                ?.coupon
                ?.code
                .orEmpty(),
            vat = DoubleExt.orZero(remoteOrderResponse?.vat),
            note = remoteOrderResponse?.note?.trim().orEmpty(),
            refunded = remoteOrderResponse?.refunded.orFalse(),
            currencyId = remoteOrderResponse?.currencyId.orEmpty(),
            addressFields = branchLocation,
            deliveryAddress = mapHeader(
                remoteOrderResponse = remoteOrderResponse
            ),
            invoice = mapInvoice(
                remoteComputeInvoice = remoteOrderResponse?.computeInvoice
            ),
            perks = perks,
            coupons = coupons,
            beansCount = remoteOrderResponse
                    ?.computeInvoice
                    ?.beans
                    .intOrZero(),
            paymentInformation = paymentInformation,
            brand = brand
        )
    }
}
