/*
 * Converts the JSON response of the customer store-orders query to and from its Kotlin model
 * classes, using Apollo adapters nested one per object level. Reading starts at
 * CustomerByAuthAdapter and descends: each fromJson loops over the keys of its object, hands each
 * matched value to the child adapter, and then builds its model from the collected locals; each
 * toJson writes the same keys in the same order and hands the values back down. Past orders come
 * as a page of results plus paging data, while pending orders come as a plain list. Brand name and
 * paging objects read __typename first, then rewind the buffered object so that a shared fragment
 * adapter reads its own fields from the same JSON.
 */
package app.graphql.adapters

import app.graphql.adapter.StoreOrderStatusNameAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.StoreOrderStatusName
import app.graphql2.GetStoreOrdersByCustomerQuery
import app.order.PagingFieldsResponseAdapter as PageInfoAdapter
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import org.joda.time.DateTime

/**
 * Each nested object is stateless apart from its constant responseNames list, so one instance
 * serves every read and write.
 */
object ResponseAdapters {

    /**
     * Root adapter for the query's data object, which holds only getCustomerByAuth. The caller
     * opens and closes that object, so neither method here calls beginObject or endObject.
     */
    object CustomerByAuthAdapter : Adapter<GetStoreOrdersByCustomerQuery.Data> {
        /**
         * The index of a name in this list is the number the when branch matches on, so reordering
         * the list without renumbering the branches would route values to the wrong adapter.
         */
        val responseNames = listOf("getCustomerByAuth")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.Data {
            // This stays null when the key is absent or its value is JSON null, and the Data model
            // accepts that null.
            var _customerByAuth: GetStoreOrdersByCustomerQuery.GetCustomerByAuth? = null
            while (true) {
                // A key that is repeated overwrites the earlier value, and any result other than a
                // handled index ends the loop.
                when (reader.selectName(responseNames)) {
                    // obj() wraps the child adapter with object begin/end handling, and nullable()
                    // turns a JSON null into Kotlin null before the child is called.
                    0 -> _customerByAuth = StoreOrdersByCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStoreOrdersByCustomerQuery.Data(_customerByAuth)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetStoreOrdersByCustomerQuery.Data
        ) {
            // Only the field name is written here; the nullable wrapper then writes either null or
            // the whole nested object.
            writer.name("getCustomerByAuth")
            StoreOrdersByCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getCustomerByAuth)

        }

    }


    /**
     * Unwraps the customer object down to its single getStoreOrdersByCustomer field, following the
     * same select-and-dispatch loop as the root adapter.
     */
    object StoreOrdersByCustomerAdapter : Adapter<GetStoreOrdersByCustomerQuery.GetCustomerByAuth> {
        val responseNames: List<String> = listOf("getStoreOrdersByCustomer")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.GetCustomerByAuth {
            var _storeOrdersByCustomer: GetStoreOrdersByCustomerQuery.StoreOrdersByCustomer? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A missing or null value leaves the field null, which GetCustomerByAuth
                    // accepts without any check.
                    0 -> _storeOrdersByCustomer =
                        CustomerOrdersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStoreOrdersByCustomerQuery.GetCustomerByAuth(_storeOrdersByCustomer)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetStoreOrdersByCustomerQuery.GetCustomerByAuth
        ) {
            writer.name("getStoreOrdersByCustomer")
            CustomerOrdersAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.getStoreOrdersByCustomer)
        }

    }

    /**
     * Splits the orders object into the paged past orders and the unpaged pending list.
     */
    object CustomerOrdersAdapter : Adapter<GetStoreOrdersByCustomerQuery.StoreOrdersByCustomer> {
        /**
         * Index 0 goes to OrderPageAdapter and index 1 goes to the list of
         * StoreOrderSummaryAdapter.
         */
        val responseNames: List<String> =
            listOf("pastOrders", "pendingOrders")

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetStoreOrdersByCustomerQuery.StoreOrdersByCustomer {
            var _pastOrders: GetStoreOrdersByCustomerQuery.PastOrders? = null
            // Unlike pastOrders, this list has no nullable() wrapper and is asserted non-null
            // below, so the key must be present in every response.
            var _pendingOrders: List<GetStoreOrdersByCustomerQuery.PendingOrder>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _pastOrders =
                        OrderPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and calls the summary adapter, through obj(), once
                    // for each element; an empty array gives an empty list.
                    1 -> _pendingOrders =
                        StoreOrderSummaryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If pendingOrders never appeared in the object, the !! throws a NullPointerException
            // and no model is returned.
            return GetStoreOrdersByCustomerQuery.StoreOrdersByCustomer(
                pastOrders = _pastOrders,
                pendingOrders = _pendingOrders!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetStoreOrdersByCustomerQuery.StoreOrdersByCustomer
        ) {
            // The write order matches responseNames, so a response serialised here and then read
            // back goes through the same branches.
            writer.name("pastOrders")
            OrderPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pastOrders)
            writer.name("pendingOrders")
            StoreOrderSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.pendingOrders)
        }


    }

    /**
     * Reads one page of past orders: the required results list and optional paging data.
     */
    object OrderPageAdapter : Adapter<GetStoreOrdersByCustomerQuery.PastOrders> {
        val responseNames: List<String> = listOf("results", "paging")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.PastOrders {
            var _results: List<GetStoreOrdersByCustomerQuery.Result>? = null
            var _paging: GetStoreOrdersByCustomerQuery.Paging? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Each array element is read as a full order result through
                    // StoreOrderDetailsAdapter.
                    0 -> _results =
                        StoreOrderDetailsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole paging object, which PagingDataAdapter needs
                    // because it rewinds the reader partway through its read.
                    1 -> _paging =
                        PagingDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }

            }
            // results must have been present; paging may be null when the key is missing or set to
            // JSON null.
            return GetStoreOrdersByCustomerQuery.PastOrders(
                results = _results!!,
                paging = _paging
            )
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetStoreOrdersByCustomerQuery.PastOrders
        ) {
            writer.name("results")
            StoreOrderDetailsAdapter.obj().list().toJson(writer, customScalarAdapters, value.results)
            writer.name("paging")
            // The same buffered wrapper is used on the write side, so paging data serialises
            // through the fragment adapter exactly as it was read.
            PagingDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paging)
        }


    }

    /**
     * Reads one past order; its field set and branch order are the same as
     * StoreOrderSummaryAdapter, and only the model types differ.
     */
    object StoreOrderDetailsAdapter : Adapter<GetStoreOrdersByCustomerQuery.Result> {
        /**
         * The indices run from 0 to 7, matching branches 0 to 7 in fromJson; for example,
         * "created" is index 3 and is read as a DateTime.
         */
        val responseNames: List<String> =
            listOf("id", "shortCode", "currentStatusForStoreOrder", "created", "brandId", "brandName", "friendlyName", "favicon")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.Result {
            var _orderId: String? = null
            var _shortCode: String? = null
            var _currentStatus: StoreOrderStatusName? = null
            // Only id, shortCode and created are required; the other five fields may remain null
            // after the loop.
            var _createdAt: DateTime? = null
            var _brandId: String? = null
            var _brandName: GetStoreOrdersByCustomerQuery.ResultBrandName? = null
            var _friendlyName: String? = null
            var _favicon: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The status enum is parsed by StoreOrderStatusNameAdapter, wrapped so that a
                    // JSON null gives a null status.
                    2 -> _currentStatus = StoreOrderStatusNameAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up on each read from the CustomScalarAdapters
                    // passed in, so that instance must provide an adapter for the datetime scalar.
                    3 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    4 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered like paging, because BrandNameDataAdapter rewinds the reader to
                    // read the localized fragment from the same object.
                    5 -> _brandName = BrandNameDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _friendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id, shortCode or created makes the matching !! throw a
            // NullPointerException.
            return GetStoreOrdersByCustomerQuery.Result(
                id = _orderId!!,
                shortCode = _shortCode!!,
                currentStatusForStoreOrder = _currentStatus,
                created = _createdAt!!,
                brandId = _brandId,
                brandName = _brandName,
                friendlyName = _friendlyName,
                favicon = _favicon
            )
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetStoreOrdersByCustomerQuery.Result
        ) {
            // Required strings are written with StringAdapter, and optional ones are written with
            // NullableStringAdapter so that null is emitted as JSON null.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)

            writer.name("currentStatusForStoreOrder")
            StoreOrderStatusNameAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatusForStoreOrder)

            writer.name("created")
            // The same scalar lookup is used as in fromJson, so both directions convert dates with
            // one registered adapter.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)

            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)

            writer.name("brandName")
            BrandNameDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)

            writer.name("friendlyName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)

            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
        }
    }

    /**
     * Reads a past order's brand name as __typename plus the fields of the LocalizedNameAdapter
     * fragment, read from the same JSON object.
     */
    object BrandNameDataAdapter : Adapter<GetStoreOrdersByCustomerQuery.ResultBrandName> {
        val responseNames: List<String> =
            listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.ResultBrandName {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The first pass reads only __typename; every other key is left for the
                    // fragment pass after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter reads the object again from its first key and
            // takes the fields it knows.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
            // A brand-name object without __typename fails on the !! even when the fragment fields
            // are present.
            return GetStoreOrdersByCustomerQuery.ResultBrandName(
                typename = __typename!!,
                localized = localized
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreOrdersByCustomerQuery.ResultBrandName) {
            // No beginObject is written here, because the buffered obj wrapper around this adapter
            // opens and closes the object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment writes its fields into the same object right after __typename, so the
            // output stays one flat object.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.localized)

        }

    }


    /**
     * Reads the paging object in the same two-pass way as the brand names, but hands the rewound
     * object to the paging fragment adapter.
     */
    object PagingDataAdapter : Adapter<GetStoreOrdersByCustomerQuery.Paging> {
        val responseNames: List<String> =
            listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.Paging {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // PageInfoAdapter is the alias given in the imports, and its nested PageInfoAdapter
            // object does the fragment read.
            val pagingFields = PageInfoAdapter.PageInfoAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
            // The model keeps __typename next to the parsed paging fields, and both are required.
            return GetStoreOrdersByCustomerQuery.Paging(
                __typename = __typename!!,
                pagingFields = pagingFields
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreOrdersByCustomerQuery.Paging) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename inside the same object that the buffered
            // wrapper opened.
            PageInfoAdapter.PageInfoAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.pagingFields)

        }

    }


    /**
     * Reads one pending order; it differs from StoreOrderDetailsAdapter only in the model types it
     * builds, including its own brand-name type.
     */
    object StoreOrderSummaryAdapter : Adapter<GetStoreOrdersByCustomerQuery.PendingOrder> {
        val responseNames: List<String> =
            listOf("id", "shortCode", "currentStatusForStoreOrder", "created", "brandId", "brandName", "friendlyName", "favicon")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.PendingOrder {
            var _orderId: String? = null
            var _shortCode: String? = null
            var _currentStatus: StoreOrderStatusName? = null
            var _createdAt: DateTime? = null
            var _brandId: String? = null
            var _brandName: GetStoreOrdersByCustomerQuery.PendingOrderBrandName? = null
            var _friendlyName: String? = null
            var _favicon: String? = null
            while (true) {
                // The branch numbering follows responseNames above, so index 5 is brandName and
                // index 6 is friendlyName.
                when (reader.selectName(responseNames)) {
                    0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentStatus = StoreOrderStatusNameAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    4 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This must stay buffered through obj(true), because BrandNameSummaryAdapter
                    // rewinds the reader.
                    5 -> _brandName = BrandNameSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _friendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As for past orders, a missing id, shortCode or created makes the !! throw instead of
            // producing a PendingOrder.
            return GetStoreOrdersByCustomerQuery.PendingOrder(
                id = _orderId!!,
                shortCode = _shortCode!!,
                currentStatusForStoreOrder = _currentStatus,
                created =_createdAt!!,
                brandId = _brandId,
                brandName = _brandName,
                friendlyName = _friendlyName,
                favicon = _favicon
            )
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetStoreOrdersByCustomerQuery.PendingOrder
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)

            writer.name("currentStatusForStoreOrder")
            StoreOrderStatusNameAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatusForStoreOrder)

            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)

            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)

            writer.name("brandName")
            // The brand name is written as null or as one object holding __typename and the
            // localized fragment fields.
            BrandNameSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)

            writer.name("friendlyName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)

            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
        }


    }

    /**
     * This matches BrandNameDataAdapter but builds PendingOrderBrandName, so pending and past
     * orders keep separate brand-name types filled by the same fragment adapter.
     */
    object BrandNameSummaryAdapter : Adapter<GetStoreOrdersByCustomerQuery.PendingOrderBrandName> {
        val responseNames: List<String> =
            listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery.PendingOrderBrandName {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The rewind above returns the reader to the start of this buffered object before the
            // fragment reads it.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
            return GetStoreOrdersByCustomerQuery.PendingOrderBrandName(
                typename = __typename!!,
                localized = localized
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreOrdersByCustomerQuery.PendingOrderBrandName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The localized value is passed to the fragment adapter as it is, and the adapter
            // writes its fields after __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.localized)
        }

    }

}
