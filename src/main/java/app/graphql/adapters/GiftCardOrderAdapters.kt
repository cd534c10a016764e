/*
 * Turns the JSON response of the gift card order create operation into GiftCardOrderCreateQuery
 * model objects, and writes those objects back to JSON, using Apollo Kotlin's Adapter interface.
 * Each nested object gets its own adapter: the root data adapter calls the payload adapter, which
 * calls the order adapter, which fans out to the payment method, gift card, template, currency and
 * customer adapters. Reading follows one pattern everywhere: it loops over selectName with a fixed
 * list of field names, keeps each value in a local nullable variable, then builds the model and
 * asserts the required fields with !!. Writing emits the same names in list order. obj() wraps
 * each nested adapter so the surrounding braces are handled outside these methods.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderStatusAdapter
import app.graphql.adapter.ScalarCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql2.GiftCardOrderCreateQuery
import app.order.GraphqlAdapters
import org.joda.time.DateTime
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardDeliveryMethod
import app.graphql.types.GiftCardOrderCreateError

/**
 * Short local names for nested model classes of GiftCardOrderCreateQuery, so the adapter
 * signatures below stay readable; Currency stands for the class Currency2.
 */
private typealias GiftCard = GiftCardOrderCreateQuery.GiftCard

private typealias GiftCardTemplate = GiftCardOrderCreateQuery.GiftCardTemplate

private typealias PaymentMethod = GiftCardOrderCreateQuery.PaymentMethod

private typealias PaymentMethodName = GiftCardOrderCreateQuery.PaymentMethodName

private typealias ImageUrl = GiftCardOrderCreateQuery.ImageUrl

private typealias GiftCardTemplateName = GiftCardOrderCreateQuery.GiftCardTemplateName

private typealias Currency = GiftCardOrderCreateQuery.Currency2

/**
 * The adapters are stateless singletons, so one instance can serve any number of parses.
 */
object GiftCardOrderAdapters {

    /**
     * Entry point for the operation's data object, which holds exactly one field,
     * giftCardOrderCreate.
     */
    object GiftCardOrderCreateAdapter :
        Adapter<GiftCardOrderCreateQuery.GiftCardOrderCreateData> {
        /**
         * The position of each name in this list is the number that selectName returns and that
         * the when branches below match on; the same holds for every responseNames list in this
         * file.
         */
        val responseNames = listOf("giftCardOrderCreate")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCardOrderCreateQuery.GiftCardOrderCreateData {
            var giftCardOrderCreate: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload? = null

            // selectName returns the index of the next known field and -1 once the object has no
            // more fields, and the else branch then ends the loop; a field that appears twice just
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> giftCardOrderCreate =
                        GiftCardOrderPayloadAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The payload is required, so a response without giftCardOrderCreate fails here with a
            // NullPointerException rather than producing a partial result.
            return GiftCardOrderCreateQuery.GiftCardOrderCreateData(
                giftCardOrderCreate!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCardOrderCreateQuery.GiftCardOrderCreateData
        ) {
            // Only the field name and value are written; the braces around them come from the
            // obj() wrapper of whoever calls this adapter.
            writer.name("giftCardOrderCreate")
            GiftCardOrderPayloadAdapter.obj()
                .toJson(writer, customScalarAdapters, value.giftCardOrderCreate)
        }
    }

    /**
     * Reads the mutation payload, in which all three fields are optional: for example, a failed
     * order may carry only an error, while a successful one may carry a paymentUrl and an order.
     */
    object GiftCardOrderPayloadAdapter :
        Adapter<GiftCardOrderCreateQuery.GiftCardOrderCreatePayload> {
        val responseNames = listOf("error", "paymentUrl", "order")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCardOrderCreateQuery.GiftCardOrderCreatePayload {
            var errorDetails: GiftCardOrderCreateError? = null
            var paymentUrlValue: String? = null
            var orderDetails: GiftCardOrderCreateQuery.GiftCardOrder? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The error is read through ScalarCodeAdapter, and nullable() turns a JSON
                    // null into a Kotlin null instead of handing the null on to the wrapped
                    // adapter.
                    0 -> errorDetails =
                        ScalarCodeAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    1 -> paymentUrlValue =
                        NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                    2 -> orderDetails =
                        GiftCardOrderAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No !! here, so an empty JSON object {} yields a payload of three nulls.
            return GiftCardOrderCreateQuery.GiftCardOrderCreatePayload(
                errorDetails,
                paymentUrlValue,
                orderDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload
        ) {
            // Writes the three fields in the same order as responseNames, and writes an explicit
            // null for each field that is absent.
            writer.name("error")
            ScalarCodeAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.error)
            writer.name("paymentUrl")
            NullableStringAdapter
                .toJson(writer, customScalarAdapters, value.paymentUrl)
            writer.name("order")
            GiftCardOrderAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.order)
        }
    }

    /**
     * Reads the full order object; the when branches use indexes 0 to 11, which follow the order
     * of the twelve names below.
     */
    object GiftCardOrderAdapter : Adapter<GiftCardOrderCreateQuery.GiftCardOrder> {
        val responseNames = listOf(
            "id",
            "shortCode",
            "paymentMethod",
            "deliveryMethod",
            "giftCard",
            "giftCardTemplate",
            "receiverEmail",
            "amount",
            "currency",
            "anonymousSender",
            "customer",
            "created"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCardOrderCreateQuery.GiftCardOrder {
            var idValue: String? = null
            var shortCodeValue: String? = null
            var paymentMethodValue: GiftCardOrderCreateQuery.PaymentMethod? = null
            var deliveryMethodValue: GiftCardDeliveryMethod? = null
            var giftCardValue: GiftCard? = null
            var giftCardTemplateValue: GiftCardTemplate? = null
            var receiverEmailValue: String? = null
            // amount stays untyped: AnyAdapter returns whatever the JSON holds, which may be a
            // number, string, boolean, map or list, and toJson hands it back to AnyAdapter
            // unchanged.
            var amountRaw: Any? = null
            var currencyValue: Currency? = null
            var isAnonymousSenderValue: Boolean? = null
            var customerDetails: GiftCardOrderCreateQuery.Customer? = null
            var createdTime: DateTime? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> shortCodeValue =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> paymentMethodValue = PaymentMethodAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    // deliveryMethod is read with OrderStatusAdapter into a
                    // GiftCardDeliveryMethod, and toJson uses the same adapter, so both directions
                    // stay in step.
                    3 -> deliveryMethodValue =
                        OrderStatusAdapter.fromJson(reader, customScalarAdapters)
                    // giftCard may be JSON null; nullable() sits outside obj() so that a null is
                    // caught before any attempt to open an object.
                    4 -> giftCardValue = GiftCardAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    5 -> giftCardTemplateValue =
                        GiftCardTemplateAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                    6 -> receiverEmailValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> amountRaw = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole currency object before CurrencyAdapter sees it,
                    // and that buffer is what allows CurrencyAdapter to call reader.rewind().
                    8 -> currencyValue = CurrencyAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    9 -> isAnonymousSenderValue =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> customerDetails = CustomerAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    // created is a custom scalar, so its adapter is looked up from
                    // customScalarAdapters under DatetimeScalar.type and not fixed in this file.
                    11 -> createdTime =
                        customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only giftCard and receiverEmail may be null; each of the other ten fields throws a
            // NullPointerException here if the response left it out or it stayed null.
            return GiftCardOrderCreateQuery.GiftCardOrder(
                idValue!!,
                shortCodeValue!!,
                paymentMethodValue!!,
                deliveryMethodValue!!,
                giftCardValue,
                giftCardTemplateValue!!,
                receiverEmailValue,
                amountRaw!!,
                currencyValue!!,
                isAnonymousSenderValue!!,
                customerDetails!!,
                createdTime!!
            )
        }

        /**
         * Writes all twelve fields in the same order as responseNames, with each field going
         * through the same adapter that fromJson uses for it.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCardOrderCreateQuery.GiftCardOrder
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
            writer.name("paymentMethod")
            PaymentMethodAdapter.obj()
                .toJson(writer, customScalarAdapters, value.paymentMethod)
            writer.name("deliveryMethod")
            OrderStatusAdapter.toJson(writer, customScalarAdapters, value.deliveryMethod)
            writer.name("giftCard")
            GiftCardAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.giftCard)
            writer.name("giftCardTemplate")
            GiftCardTemplateAdapter.obj()
                .toJson(writer, customScalarAdapters, value.giftCardTemplate)
            writer.name("receiverEmail")
            NullableStringAdapter
                .toJson(writer, customScalarAdapters, value.receiverEmail)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currency")
            CurrencyAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.currency)
            writer.name("anonymousSender")
            BooleanAdapter
                .toJson(writer, customScalarAdapters, value.anonymousSender)
            writer.name("customer")
            CustomerAdapter.obj()
                .toJson(writer, customScalarAdapters, value.customer)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type)
                .toJson(writer, customScalarAdapters, value.created)
        }
    }

    /**
     * The payment method holds only a localized name object, which is read through
     * PaymentMethodNameAdapter.
     */
    object PaymentMethodAdapter : Adapter<GiftCardOrderCreateQuery.PaymentMethod> {
        val responseNames = listOf("name")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PaymentMethod {
            var nameValue: PaymentMethodName? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // name is required: a missing name field fails at the !! below.
                    0 -> nameValue = PaymentMethodNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PaymentMethod(
                nameValue!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PaymentMethod
        ) {
            writer.name("name")
            PaymentMethodNameAdapter.obj()
                .toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads the localized payment method name, and only its en field is kept.
     */
    object PaymentMethodNameAdapter : Adapter<GiftCardOrderCreateQuery.PaymentMethodName> {
        val responseNames = listOf("en")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PaymentMethodName {
            var enValue: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The read takes StringAdapter, which expects a non-null string, so en must be
                    // a real string.
                    0 -> enValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PaymentMethodName(
                enValue!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PaymentMethodName
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
        }
    }

    /**
     * The gift card holds only its shareUrl, which may be null, so an empty object {} gives
     * GiftCard(null).
     */
    object GiftCardAdapter : Adapter<GiftCard> {
        val responseNames = listOf("shareUrl")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCard {
            var shareUrlValue: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> shareUrlValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GiftCard(shareUrlValue)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard
        ) {
            writer.name("shareUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
        }
    }

    /**
     * The template needs all three of id, imageUrl and name; any one of them missing fails at the
     * !! below.
     */
    object GiftCardTemplateAdapter : Adapter<GiftCardTemplate> {
        val responseNames = listOf("id", "imageUrl", "name")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCardTemplate {
            var idValue: String? = null
            var imageUrlValue: ImageUrl? = null
            var nameValue: GiftCardTemplateName? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> imageUrlValue = ImageUrlAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    // The template name goes through LocalizedTextAdapter, which reads only the en
                    // field into GiftCardTemplateName.
                    2 -> nameValue = LocalizedTextAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GiftCardTemplate(
                idValue!!,
                imageUrlValue!!,
                nameValue!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCardTemplate
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("imageUrl")
            ImageUrlAdapter.obj()
                .toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("name")
            LocalizedTextAdapter.obj()
                .toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads an image URL per language: en is required, while ar and tr are optional.
     */
    object ImageUrlAdapter : Adapter<ImageUrl> {
        val responseNames = listOf("en", "ar", "tr")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ImageUrl {
            var enValue: String? = null
            var arValue: String? = null
            var trValue: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enValue =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> trValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"en":"a","ar":null} gives ImageUrl("a", null, null), since ar is read as
            // null and tr is never seen; without en the !! throws.
            return ImageUrl(
                enValue!!,
                arValue,
                trValue
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ImageUrl
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Same shape as PaymentMethodNameAdapter, but it builds GiftCardTemplateName.
     */
    object LocalizedTextAdapter : Adapter<GiftCardTemplateName> {
        val responseNames = listOf("en")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCardTemplateName {
            var enValue: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enValue =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GiftCardTemplateName(
                enValue!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCardTemplateName
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
        }
    }

    /**
     * Reads the currency in two passes over one buffered object: the first pass takes __typename,
     * and the second hands the whole object to the shared GraphqlAdapters.CurrencyAdapter for the
     * fragment fields.
     */
    object CurrencyAdapter : Adapter<Currency> {
        val responseNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Currency {
            // In the first pass, selectName matches only __typename, so every other field is
            // passed over here and read later in the second pass.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // This call only works because the caller wrapped this adapter with obj(true); after
            // rewind() the shared adapter starts again from the first field of the same object.
            val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required, and the fragment fields come back as one object,
            // currencyFields, in place of separate properties.
            return Currency(
                __typename!!,

                currencyFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Currency
        ) {
            // Writes __typename and then the fragment's fields into the same JSON object, which
            // turns the two reads back into one flat object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }

    /**
     * Reads the customer's first and last name; both use StringAdapter and both are required.
     */
    object CustomerAdapter : Adapter<GiftCardOrderCreateQuery.Customer> {
        val responseNames = listOf("firstName", "lastName")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GiftCardOrderCreateQuery.Customer {
            var firstNameValue: String? = null
            var lastNameValue: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> firstNameValue =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastNameValue =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"firstName":"A"} fails here because lastNameValue stays null, and the !!
            // throws.
            return GiftCardOrderCreateQuery.Customer(
                firstNameValue!!,
                lastNameValue!!
            )
        }

        /**
         * Writes firstName and then lastName, in the same order as responseNames.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCardOrderCreateQuery.Customer
        ) {
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }
}
