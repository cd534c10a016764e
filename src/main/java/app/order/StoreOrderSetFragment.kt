/*
 * Holds one store order set as an immutable tree of data classes that implement Apollo's
 * Fragment.Data, with nested types for currency, invoice components, payment method, country,
 * delivery details and the per-store orders.
 */
package app.order

import app.graphql.types.InvoiceComponentType
import app.graphql.types.OrderStatus
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * The subtotal, total and fee fields are typed Any, so callers must cast or convert them. The
 * computeInvoice, paymentMethod and storeOrderSet fields may be null.
 */
data class StoreOrderSetFragment(
    val id: String, val shortCode: String, val subtotal: Any, val total: Any, val fee: Any,
    val created: DateTime, val currency: Currency, val computeInvoice: ComputeInvoice?,
    val paymentMethod: PaymentMethod?, val country: Country, val storeOrderSet: StoreOrderSet?,
    val storeOrderSetStatus: OrderStatus, val storeOrders: List<StoreOrder>
) : Fragment.Data {
    data class Currency(val __typename: String, val currencyFields: CurrencyFields)
    data class Component(val value: Any, val type: InvoiceComponentType)
    data class PaymentMethod(val name: Name)
    data class DeliveryAddress(
        val friendlyName: String,
        val extraFields: List<ExtraField>?
    )

    data class ExtraField(
        val value: String,
        val name: Name1
    )

    /**
     * Name and Name1 have identical fields but are distinct types, so a value of one cannot be
     * passed where the other is expected without copying it.
     */
    data class Name(val en: String, val ar: String?, val tr: String?)

    data class Name1(val en: String, val ar: String?, val tr: String?)

    data class ComputeInvoice(
        val components: List<Component>?,
        val currency: Currency1?
    )

    data class Currency1(val __typename: String, val currencyFields: CurrencyFields)

    data class Country(val timeZoneIdentifier: String?)
    data class StoreOrderSet(
        val deliveryAddress: DeliveryAddress?,
        val deliveryEstimateDateTime: DateTime?
    )

    /**
     * Each store order pairs its __typename with a StoreOrderFragment.
     */
    data class StoreOrder(val __typename: String, val storeOrderFragment: StoreOrderFragment)
}
