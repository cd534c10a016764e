/*
 * Maps the JSON response of the subscription checkout query to FetchSubscriptionCheckoutQuery
 * objects and writes them back. SubscriptionCheckoutDataAdapter reads the single root field and
 * passes its object to CheckoutDataAdapter. That adapter fans out to adapters for the invoice,
 * terms, labels, subscription and auto-renewal status, and these delegate further down to
 * components, currency, brand and subscription type. Each fromJson fills one local per name in its
 * responseNames as selectName returns that name's index, then builds its result in the else
 * branch, applying !! only to required fields. Adapters for objects that carry __typename plus a
 * fragment first read the typename, then rewind the reader and give the same object to the
 * fragment adapter from TemplateAdapters or CommonBrandFieldsAdapters. For that reason their
 * callers wrap them with obj(true).
 */
package app.graphql.adapters

import app.graphql.adapter.CodeScalarAdapter
import app.graphql.adapter.InvoiceComponentTypeEnumAdapter
import app.graphql.types.CSubscriptionStatus
import app.graphql.types.DatetimeScalar
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql2.FetchSubscriptionCheckoutQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Works only as a namespace: the nested objects hold no state besides their fixed responseNames
 * lists.
 */
object FetchSubscriptionCheckoutQueryResponseAdapter {
    /**
     * Adapter for the top level of the query result, holding the single field
     * "fetchSubscriptionCheckoutData".
     */
    object SubscriptionCheckoutDataAdapter : Adapter<FetchSubscriptionCheckoutQuery.Data> {
        /**
         * Always writes exactly one key, even when the payload is null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Data,
        ) {
            writer.name("fetchSubscriptionCheckoutData")
            // The whole payload is nullable, so a null checkout data writes JSON null under its
            // name.
            CheckoutDataAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.fetchSubscriptionCheckoutData)
        }

        /**
         * The while loop has no break and ends only through the return in the else branch, so Data
         * is built once, after the last matching name.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Data {
            var fetchSubscriptionCheckoutData: FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckoutData? =
                null
            while (true) {
                // The else branch ends the loop: the result is built from whatever was read, and
                // fetchSubscriptionCheckoutData stays null if its name never appeared.
                when (reader.selectName(SubscriptionCheckoutDataAdapter.responseNames)) {
                    // CheckoutDataAdapter is wrapped with an unbuffered obj() because it never
                    // rewinds. Only the adapters that rewind are wrapped with obj(true) further
                    // down.
                    0 -> fetchSubscriptionCheckoutData =
                        CheckoutDataAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.Data(fetchSubscriptionCheckoutData)
                }
            }
        }

        /**
         * selectName reads this list on every pass of the loop, and index 0 is the only match it
         * can report.
         */
        val responseNames = listOf("fetchSubscriptionCheckoutData")
    }

    /**
     * Reads and writes the checkout payload; each part is delegated to its own adapter and may be
     * null.
     */
    object CheckoutDataAdapter : Adapter<FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckoutData> {
        /**
         * Writes all five keys in responseNames order. A null part is written as JSON null, so
         * every key is present in the output.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckoutData,
        ) {
            // InvoiceAdapter never rewinds, so an unbuffered obj() is enough here.
            writer.name("invoice")
            InvoiceAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.invoice)
            writer.name("termsAndConditions")
            // obj(true) buffers the whole object, and TermsAndConditionsAdapter.fromJson needs
            // that buffer to rewind; dropping the true would break the second pass over the same
            // fields.
            TermsAndConditionsAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.termsAndConditions)
            writer.name("checkoutLabels")
            CheckoutLabelsAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.checkoutLabels)
            // SubscriptionAdapter itself is unbuffered, but inside it the name, brand,
            // shortDescription and savedLabel adapters are wrapped with obj(true) for their own
            // rewinds.
            writer.name("subscription")
            SubscriptionAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.subscription)
            writer.name("autoRenewalStatus")
            AutoRenewalStatusAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.autoRenewalStatus)
        }

        /**
         * A part that is absent and a part that is JSON null both come back as null, so the result
         * does not show which of the two the response held.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckoutData {
            var invoice: FetchSubscriptionCheckoutQuery.Invoice? = null
            var termsAndConditions: FetchSubscriptionCheckoutQuery.TermsAndConditions? = null
            var checkoutLabels: FetchSubscriptionCheckoutQuery.CheckoutLabels? = null
            var subscription: FetchSubscriptionCheckoutQuery.Subscription? = null
            var autoRenewalStatus: FetchSubscriptionCheckoutQuery.AutoRenewalStatus? = null
            // If a name occurs twice in the object, selectName reports it again and the later
            // value overwrites the earlier one.
            while (true) {
                // Indexes 0 to 4 follow the order of responseNames below; reordering that list
                // without these branches would store fields in the wrong variables.
                when (reader.selectName(CheckoutDataAdapter.responseNames)) {
                    0 -> invoice = InvoiceAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    1 -> termsAndConditions = TermsAndConditionsAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    2 -> checkoutLabels = CheckoutLabelsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    3 -> subscription = SubscriptionAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // The else branch passes the five locals to the constructor by position, so
                    // their order has to match the constructor's parameter order.
                    4 -> autoRenewalStatus =
                        AutoRenewalStatusAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckoutData(
                        invoice,
                        termsAndConditions,
                        checkoutLabels,
                        subscription,
                        autoRenewalStatus,
                    )
                }
            }
        }

        val responseNames =
            listOf(
                "invoice",
                "termsAndConditions",
                "checkoutLabels",
                "subscription",
                "autoRenewalStatus",
            )
    }

    /**
     * Invoice has no required field: both components and currency may be absent or null.
     */
    object InvoiceAdapter : Adapter<FetchSubscriptionCheckoutQuery.Invoice> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Invoice,
        ) {
            writer.name("components")
            // Both the list and each entry in it are nullable, so a null entry inside components
            // is kept as null rather than failing.
            ComponentAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.components)
            // A null currency is written as JSON null. A non-null currency must carry an id,
            // because CurrencyAdapter writes it without nullable().
            writer.name("currency")
            CurrencyAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.currency)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Invoice {
            // For a components array holding JSON null followed by one complete object, this
            // becomes a two-entry list: the first entry is null and the second is a Component.
            var components: List<FetchSubscriptionCheckoutQuery.Component?>? = null
            var currency: FetchSubscriptionCheckoutQuery.Currency? = null
            while (true) {
                when (reader.selectName(InvoiceAdapter.responseNames)) {
                    // The same nested wrapping as toJson: a null list or null entries are
                    // accepted, but a non-null entry goes through ComponentAdapter, which requires
                    // both its fields.
                    0 -> components =
                        ComponentAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    1 -> currency = CurrencyAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.Invoice(components, currency)
                }
            }
        }

        val responseNames = listOf("components", "currency")
    }

    /**
     * Component has two required fields. The invoice's list wrapping only decides what happens to
     * null entries, not to incomplete ones.
     */
    object ComponentAdapter : Adapter<FetchSubscriptionCheckoutQuery.Component> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Component,
        ) {
            writer.name("type")
            InvoiceComponentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            // AnyAdapter is not nullable, so valueValue must be non-null when written.
            AnyAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        /**
         * When type or value never appears, the !! in the else branch throws NullPointerException.
         * The exception passes up through the list and nullable() wrappers, so one incomplete
         * component fails the whole invoice instead of becoming a null entry.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Component {
            var type: InvoiceComponentTypeEnum? = null
            var value: Any? = null
            while (true) {
                when (reader.selectName(ComponentAdapter.responseNames)) {
                    0 -> type = InvoiceComponentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter returns the JSON value untyped, such as a map, list, string,
                    // number or boolean, so code using value has to check its runtime type itself.
                    1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.Component(type!!, value!!)
                }
            }
        }

        val responseNames = listOf("type", "value")
    }

    object CurrencyAdapter : Adapter<FetchSubscriptionCheckoutQuery.Currency> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Currency,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Currency {
            // id is the only field and it is required, so a currency object without it throws at
            // the !! in the else branch.
            var id: String? = null
            while (true) {
                when (reader.selectName(CurrencyAdapter.responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.Currency(id!!)
                }
            }
        }

        val responseNames = listOf("id")
    }

    /**
     * Adapters with a "__typename" field plus a fragment read the object twice: once for the
     * typename, once for the fragment after rewinding.
     */
    object TermsAndConditionsAdapter : Adapter<FetchSubscriptionCheckoutQuery.TermsAndConditions> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.TermsAndConditions,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written straight into the current object with no name of
            // their own, so they sit beside "__typename" rather than under a nested key.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.TermsAndConditions {
            // The first pass fills typename and leaves the reader at the end of the object. That
            // is why the reader has to rewind before the fragment can read anything.
            var typename: String? = null
            while (true) {
                when (reader.selectName(TermsAndConditionsAdapter.responseNames)) {
                    // Only "__typename" is matched here; every other field of the object is left
                    // for the fragment adapter after the rewind.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            // After rewind, the reader is already inside the object, so the fragment adapter is
            // called directly, without obj(), and reads the sibling fields as its own.
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException when "__typename" is missing or null; the fragment part
            // has no such check here.
            return FetchSubscriptionCheckoutQuery.TermsAndConditions(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * All three labels are optional, and each one is its own object made of __typename plus a
     * fragment.
     */
    object CheckoutLabelsAdapter : Adapter<FetchSubscriptionCheckoutQuery.CheckoutLabels> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.CheckoutLabels,
        ) {
            writer.name("mainHeader")
            // All three label adapters rewind in fromJson, so each must stay wrapped with
            // obj(true) to read from a buffered object.
            MainHeaderAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.mainHeader)
            writer.name("productName")
            ProductNameAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.productName)
            writer.name("periodLabel")
            PeriodLabelAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.periodLabel)
        }

        /**
         * A label that is absent and a label that is JSON null both stay null in the returned
         * CheckoutLabels.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.CheckoutLabels {
            var mainHeader: FetchSubscriptionCheckoutQuery.MainHeader? = null
            var productName: FetchSubscriptionCheckoutQuery.ProductName? = null
            var periodLabel: FetchSubscriptionCheckoutQuery.PeriodLabel? = null
            while (true) {
                when (reader.selectName(CheckoutLabelsAdapter.responseNames)) {
                    0 -> mainHeader = MainHeaderAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    1 -> productName = ProductNameAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    2 -> periodLabel = PeriodLabelAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.CheckoutLabels(
                        mainHeader,
                        productName,
                        periodLabel,
                    )
                }
            }
        }

        val responseNames = listOf("mainHeader", "productName", "periodLabel")
    }

    /**
     * Uses the same two-pass read as TermsAndConditionsAdapter, with LocalizedNameAdapter
     * supplying the fragment part.
     */
    object MainHeaderAdapter : Adapter<FetchSubscriptionCheckoutQuery.MainHeader> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.MainHeader,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.MainHeader {
            var typename: String? = null
            while (true) {
                when (reader.selectName(MainHeaderAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // typename!! is checked only after the fragment read, so a missing __typename throws
            // after the fragment fields have already been read.
            return FetchSubscriptionCheckoutQuery.MainHeader(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Same shape as MainHeaderAdapter; only the result type differs.
     */
    object ProductNameAdapter : Adapter<FetchSubscriptionCheckoutQuery.ProductName> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.ProductName,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.ProductName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(ProductNameAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return FetchSubscriptionCheckoutQuery.ProductName(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Same shape as MainHeaderAdapter; only the result type differs.
     */
    object PeriodLabelAdapter : Adapter<FetchSubscriptionCheckoutQuery.PeriodLabel> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.PeriodLabel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.PeriodLabel {
            var typename: String? = null
            while (true) {
                when (reader.selectName(PeriodLabelAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return FetchSubscriptionCheckoutQuery.PeriodLabel(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Reads and writes the subscription; only id, name and subscriptionType are mandatory.
     */
    object SubscriptionAdapter : Adapter<FetchSubscriptionCheckoutQuery.Subscription> {
        /**
         * Writes all thirteen names in responseNames order. Only id, name and subscriptionType are
         * written without a null-tolerant wrapper.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Subscription,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            // name is wrapped with obj(true), because NameAdapter rewinds, but not with
            // nullable(), because name is required.
            NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("shortDescription")
            ShortDescriptionAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.shortDescription)
            writer.name("brand")
            // BrandAdapter also rewinds, so brand needs the buffered wrapper just like the label
            // adapters.
            BrandAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.brand)
            writer.name("price")
            // price is kept as an untyped value; NullableAnyAdapter writes whatever map, list or
            // scalar it holds, or null.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("period")
            // period, the three cup counts and vat are plain nullable Ints, and no range or
            // relation between them is checked here.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.period)
            writer.name("totalCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
            writer.name("perDayCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.perDayCupsCount)
            writer.name("perOrderMaxCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.perOrderMaxCupsCount)
            writer.name("status")
            // status goes through CodeScalarAdapter made nullable, so a null status writes JSON
            // null instead of failing.
            CodeScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("savedLabel")
            SavedLabelAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.savedLabel)
            writer.name("vat")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.vat)
            writer.name("subscriptionType")
            // obj() is unbuffered here because SubscriptionTypeAdapter never rewinds; it also has no
            // nullable(), so subscriptionType must be present.
            SubscriptionTypeAdapter.obj()
                .toJson(writer, customScalarAdapters, value.subscriptionType)
        }

        /**
         * For an object holding only id, name and subscriptionType, the result is a Subscription
         * whose ten other fields are null. If subscriptionType is missing, the !! throws even when
         * every other field is present.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Subscription {
            var id: String? = null
            var name: FetchSubscriptionCheckoutQuery.Name? = null
            var shortDescription: FetchSubscriptionCheckoutQuery.ShortDescription? = null
            var brand: FetchSubscriptionCheckoutQuery.Brand? = null
            var price: Any? = null
            var period: Int? = null
            var totalCupsCount: Int? = null
            var perDayCupsCount: Int? = null
            var perOrderMaxCupsCount: Int? = null
            var status: CSubscriptionStatus? = null
            var savedLabel: FetchSubscriptionCheckoutQuery.SavedLabel? = null
            var vat: Int? = null
            var subscriptionType: FetchSubscriptionCheckoutQuery.SubscriptionType? = null
            while (true) {
                // Each index is the position of a name in responseNames, so the when branches and
                // that list must keep the same order; inserting a name shifts every later index.
                when (reader.selectName(SubscriptionAdapter.responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is the only nested object in this method read without nullable(). If
                    // its key is absent, only the name!! in the else branch catches it.
                    1 -> name = NameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> shortDescription = ShortDescriptionAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    3 -> brand = BrandAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    4 -> price = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> period = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> totalCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> perDayCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> perOrderMaxCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The local's type makes CodeScalarAdapter produce a CSubscriptionStatus, and
                    // nullable() lets JSON null through as null.
                    9 -> status = CodeScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> savedLabel = SavedLabelAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    11 -> vat = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    12 -> subscriptionType =
                        SubscriptionTypeAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.Subscription(
                        id!!,
                        name!!,
                        shortDescription,
                        brand,
                        price,
                        period,
                        totalCupsCount,
                        perDayCupsCount,
                        perOrderMaxCupsCount,
                        status,
                        savedLabel,
                        vat,
                        subscriptionType!!,
                    )
                }
            }
        }

        /**
         * Order here fixes the indexes used in fromJson; toJson writes the same names in the same
         * order.
         */
        val responseNames =
            listOf(
                "id",
                "name",
                "shortDescription",
                "brand",
                "price",
                "period",
                "totalCupsCount",
                "perDayCupsCount",
                "perOrderMaxCupsCount",
                "status",
                "savedLabel",
                "vat",
                "subscriptionType",
            )
    }

    /**
     * Subscription requires this object, but it is read the same way as the optional labels: the
     * typename first, then the localized fragment after a rewind.
     */
    object NameAdapter : Adapter<FetchSubscriptionCheckoutQuery.Name> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Name,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Name {
            var typename: String? = null
            while (true) {
                when (reader.selectName(NameAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A name object without __typename throws here. Because SubscriptionAdapter reads name
            // without nullable(), the whole Subscription fails along with it.
            return FetchSubscriptionCheckoutQuery.Name(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Unlike the other __typename adapters here, the fragment part comes from
     * CommonBrandFieldsAdapters.StoreAdapter and is stored as commonBrandFields.
     */
    object BrandAdapter : Adapter<FetchSubscriptionCheckoutQuery.Brand> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.Brand,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The brand fields are written into this object, not nested, matching how fromJson
            // reads them after the rewind.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.Brand {
            var typename: String? = null
            while (true) {
                when (reader.selectName(BrandAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val commonBrandFields =
                CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
            return FetchSubscriptionCheckoutQuery.Brand(typename!!, commonBrandFields)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Uses the same two-pass read as the label adapters, for the optional savedLabel of a
     * subscription.
     */
    object SavedLabelAdapter : Adapter<FetchSubscriptionCheckoutQuery.SavedLabel> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.SavedLabel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.SavedLabel {
            var typename: String? = null
            while (true) {
                when (reader.selectName(SavedLabelAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return FetchSubscriptionCheckoutQuery.SavedLabel(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Uses the same two-pass read as the label adapters, for the optional shortDescription of a
     * subscription.
     */
    object ShortDescriptionAdapter : Adapter<FetchSubscriptionCheckoutQuery.ShortDescription> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.ShortDescription,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.ShortDescription {
            var typename: String? = null
            while (true) {
                when (reader.selectName(ShortDescriptionAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return FetchSubscriptionCheckoutQuery.ShortDescription(typename!!, localized)
        }

        val responseNames = listOf("__typename")
    }

    /**
     * Holds a single required, untyped iconPath. It has no __typename or fragment, so it never
     * rewinds.
     */
    object SubscriptionTypeAdapter : Adapter<FetchSubscriptionCheckoutQuery.SubscriptionType> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.SubscriptionType,
        ) {
            writer.name("iconPath")
            AnyAdapter.toJson(writer, customScalarAdapters, value.iconPath)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.SubscriptionType {
            // If iconPath never appears, the !! in the else branch throws. Since
            // SubscriptionAdapter reads this object without nullable(), that failure ends the
            // whole subscription parse.
            var iconPath: Any? = null
            while (true) {
                when (reader.selectName(SubscriptionTypeAdapter.responseNames)) {
                    0 -> iconPath = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.SubscriptionType(iconPath!!)
                }
            }
        }

        val responseNames = listOf("iconPath")
    }

    /**
     * Reads and writes the auto-renewal flags and date; none of them is required.
     */
    object AutoRenewalStatusAdapter : Adapter<FetchSubscriptionCheckoutQuery.AutoRenewalStatus> {
        /**
         * Writes all three keys every time, each one as JSON null when it is unset.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchSubscriptionCheckoutQuery.AutoRenewalStatus,
        ) {
            writer.name("isShow")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShow)
            writer.name("defaultValue")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
            writer.name("autoRenewalDate")
            // The DateTime adapter comes from customScalarAdapters at call time, so the datetime
            // scalar must be registered there or this lookup cannot produce it.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()
                .toJson(writer, customScalarAdapters, value.autoRenewalDate)
        }

        /**
         * For an object holding only an isShow of true, the result is AutoRenewalStatus(true,
         * null, null). A missing value and a JSON null value are not told apart.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FetchSubscriptionCheckoutQuery.AutoRenewalStatus {
            var isShow: Boolean? = null
            var defaultValue: Boolean? = null
            var autoRenewalDate: DateTime? = null
            while (true) {
                when (reader.selectName(AutoRenewalStatusAdapter.responseNames)) {
                    0 -> isShow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> defaultValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The same registered DateTime adapter is looked up again for reading; a null
                    // date stays null through nullable().
                    2 -> autoRenewalDate =
                        customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> return FetchSubscriptionCheckoutQuery.AutoRenewalStatus(
                        isShow,
                        defaultValue,
                        autoRenewalDate,
                    )
                }
            }
        }

        /**
         * fromJson matches these three indexes. Reordering them without changing the branches
         * would swap isShow and defaultValue, and since both are Booleans no type error would show
         * it.
         */
        val responseNames =
            listOf(
                "isShow",
                "defaultValue",
                "autoRenewalDate",
            )
    }
}
