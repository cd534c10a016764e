/*
 * Converts JSON to and from the GetOrdersByCustomerQuery result model. The model nests a customer
 * lookup, its order sets, a page of past orders and a list of pending orders, and each order
 * carries brand, branch and rating details. Each adapter reads one object by looping on
 * reader.selectName over its RESPONSE_NAMES, keeping matched values in local nullable variables,
 * and builds the model when the object ends. Parent adapters reach children through obj(),
 * nullable() and list(), which handle braces, nulls and arrays. Brand, branch and paging objects
 * are read twice: once for __typename, then again after a rewind.
 */
package app.graphql.adapters

import app.graphql.adapter.UrlScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.order.PagingFieldsResponseAdapter.PageInfoAdapter as FieldsAdapter
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import app.graphql2.GetCofeOrdersByCustomerQuery as GetOrdersByCustomerQuery
import app.graphql.types.DatetimeScalar
import app.graphql.types.OrderSetStatusName

/**
 * Nested singletons whose only state is each object's fixed RESPONSE_NAMES list. They are reached
 * from the top-level data adapter down to the rating adapters.
 */
object GraphQlResponseAdapters {

    // Data
    object GetCustomerByAuthAdapter : Adapter<GetOrdersByCustomerQuery.Data> {

        /**
         * A name's position in this list is the index that selectName returns, so it must match
         * the when branch that stores the value; here the single name maps to 0.
         */
        val RESPONSE_NAMES = listOf("getCustomerByAuth")

        /**
         * Reads the top-level data object. A missing getCustomerByAuth key and an explicit JSON
         * null both leave the field null, because the child adapter is wrapped in nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.Data {
            var _getCustomerByAuth: GetOrdersByCustomerQuery.GetCustomerByAuth? = null
            loop@ while (true) {
                // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the
                // object has no more fields, which reaches else and ends the loop. A repeated key
                // overwrites the value read earlier.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() supplies the beginObject/endObject around
                    // GetOrderSetsByCustomerAdapter, which itself reads only the fields inside the
                    // braces.
                    0 -> _getCustomerByAuth = GetOrderSetsByCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.Data(
                    getCustomerByAuth = _getCustomerByAuth
            )
        }

        /**
         * Writes only the field name and value. The enclosing object must be opened and closed by
         * the caller, as the obj() wrappers in this file do for each child adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.Data) {
            writer.name("getCustomerByAuth")
            // nullable() writes JSON null for a null getCustomerByAuth instead of calling the
            // child adapter with it.
            GetOrderSetsByCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getCustomerByAuth)
        }
    }

    // GetCustomerByAuth
    object GetOrderSetsByCustomerAdapter : Adapter<GetOrdersByCustomerQuery.GetCustomerByAuth> {

        val RESPONSE_NAMES = listOf("getOrderSetsByCustomer")

        /**
         * Reads the customer object with getOrderSetsByCustomer at index 0. The field stays null
         * when the key is absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.GetCustomerByAuth {
            var _getOrderSetsByCustomer: GetOrdersByCustomerQuery.GetOrderSetsByCustomer? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getOrderSetsByCustomer = OrderSetsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.GetCustomerByAuth(
                    getOrderSetsByCustomer = _getOrderSetsByCustomer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.GetCustomerByAuth) {
            writer.name("getOrderSetsByCustomer")
            OrderSetsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getOrderSetsByCustomer)
        }
    }

    /**
     * Reads one order set, where pastOrders is optional and pendingOrders is required.
     */
    object OrderSetsAdapter : Adapter<GetOrdersByCustomerQuery.GetOrderSetsByCustomer> {

        /**
         * Index 0 is pastOrders and index 1 is pendingOrders, matching the two when branches
         * below.
         */
        val RESPONSE_NAMES = listOf("pastOrders", "pendingOrders")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.GetOrderSetsByCustomer {
            var _pastOrders: GetOrdersByCustomerQuery.PastOrders? = null
            var _pendingOrders: List<GetOrdersByCustomerQuery.PendingOrder>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pastOrders = OrderConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // pendingOrders is read with list() but without nullable(), so the array
                    // itself is expected to be present and non-null; each element is read as an
                    // object by OrderSummaryAdapter.
                    1 -> _pendingOrders = OrderSummaryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // For {"pastOrders": null, "pendingOrders": []}, the loop yields pastOrders = null and
            // an empty list. If pendingOrders is left out, the !! throws a NullPointerException
            // here.
            return GetOrdersByCustomerQuery.GetOrderSetsByCustomer(
                    pastOrders = _pastOrders,
                    pendingOrders = _pendingOrders!!
            )
        }

        /**
         * Writes pastOrders before pendingOrders, in RESPONSE_NAMES order. A null pastOrders is
         * written as JSON null rather than being omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.GetOrderSetsByCustomer) {
            writer.name("pastOrders")
            OrderConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pastOrders)

            writer.name("pendingOrders")
            OrderSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.pendingOrders)
        }
    }

    // PastOrders
    object OrderConnectionAdapter : Adapter<GetOrdersByCustomerQuery.PastOrders> {

        val RESPONSE_NAMES = listOf("results", "paging")

        /**
         * Reads a page of past orders, where results is required and paging is optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.PastOrders {
            var _results: List<GetOrdersByCustomerQuery.Result>? = null
            var _paging: GetOrdersByCustomerQuery.Paging? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // results has no nullable() wrapper, and the !! below makes it required. An
                    // empty array gives an empty list, while a missing results key throws when the
                    // object is built.
                    0 -> _results = OrderDetailAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the paging object, because PagingAdapter calls
                    // reader.rewind() to read the same object a second time.
                    1 -> _paging = PagingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.PastOrders(
                    results = _results!!,
                    paging = _paging
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.PastOrders) {
            writer.name("results")
            OrderDetailAdapter.obj().list().toJson(writer, customScalarAdapters, value.results)

            writer.name("paging")
            PagingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paging)
        }
    }

    /**
     * Reads one past order. id, shortCode and createdAt are required and throw at their !! when
     * absent. Every other field stays null when it is absent or null.
     */
    object OrderDetailAdapter : Adapter<GetOrdersByCustomerQuery.Result> {

        /**
         * Ten names with indices 0 to 9. Adding or reordering a name means renumbering the when
         * branches, since values are stored by index.
         */
        val RESPONSE_NAMES = listOf("id", "shortCode", "currentStatus", "createdAt", "brandId", "brandName", "branchId", "branchName", "favicon", "orderRatingWithQuestions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.Result {
            var _id: String? = null
            var _shortCode: String? = null
            var _currentStatus: OrderSetStatusName? = null
            var _createdAt: DateTime? = null
            var _brandId: String? = null
            var _brandName: GetOrdersByCustomerQuery.BrandName? = null
            var _branchId: String? = null
            var _branchName: GetOrdersByCustomerQuery.BranchName? = null
            var _favicon: String? = null
            var _orderRatingWithQuestions: GetOrdersByCustomerQuery.OrderRatingWithQuestions? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null without calling UrlScalarAdapter, so
                    // only non-null currentStatus values reach it.
                    2 -> _currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up at read time from the CustomScalarAdapters
                    // passed in, so a DateTime mapping for DatetimeScalar.type has to be
                    // registered there.
                    3 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).fromJson(reader, customScalarAdapters)
                    4 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Brand and branch use obj(true) because BrandAdapter and BranchAdapter rewind
                    // the reader.
                    5 -> _brandName = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _branchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _branchName = BranchAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // OrderRatingWithQuestionsAdapter never rewinds, so a plain obj() is enough
                    // here.
                    9 -> _orderRatingWithQuestions = OrderRatingWithQuestionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.Result(
                    id = _id!!,
                    shortCode = _shortCode!!,
                    currentStatus = _currentStatus,
                    createdAt = _createdAt!!,
                    brandId = _brandId,
                    brandName = _brandName,
                    branchId = _branchId,
                    branchName = _branchName,
                    favicon = _favicon,
                    orderRatingWithQuestions = _orderRatingWithQuestions
            )
        }

        /**
         * Writes all ten fields in RESPONSE_NAMES order. Optional values that are null are written
         * as explicit JSON nulls rather than omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.Result) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)

            writer.name("currentStatus")
            UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatus)

            writer.name("createdAt")
            // Uses the same registered DateTime adapter as fromJson, so the written form of
            // createdAt is whatever that adapter produces.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)

            writer.name("brandName")
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)

            writer.name("branchId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.branchId)

            writer.name("branchName")
            BranchAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.branchName)

            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)

            writer.name("orderRatingWithQuestions")
            OrderRatingWithQuestionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRatingWithQuestions)
        }
    }

    /**
     * Reads a brand object in two passes. The loop picks up __typename and passes over the other
     * keys, then reader.rewind() goes back to the start of the same object so
     * TemplateAdapters.LocalizedNameAdapter can read its own fields. Rewinding needs a buffered
     * reader, so every caller must wrap this adapter in obj(true), as OrderDetailAdapter does.
     */
    object BrandAdapter : Adapter<GetOrdersByCustomerQuery.BrandName> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.BrandName {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, LocalizedNameAdapter would start after the last field of the
            // brand object, because the loop above has already consumed every field.
            reader.rewind()
            val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required. An object without it throws here, and only after the
            // localized name has already been read.
            return GetOrdersByCustomerQuery.BrandName(
                    __typename = _typename!!,
                    localized = localizedName
            )
        }

        /**
         * LocalizedNameAdapter writes its fields into the same object directly after __typename,
         * with no name of its own. This keeps them in one flat object, matching the two reads in
         * fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.BrandName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Two-pass read identical to BrandAdapter, for the branch of a past order. It also needs
     * obj(true) from its caller so the rewind can work.
     */
    object BranchAdapter : Adapter<GetOrdersByCustomerQuery.BranchName> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.BranchName {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetOrdersByCustomerQuery.BranchName(
                    __typename = _typename!!,
                    localized = localizedName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.BranchName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the rating block of a past order. Both fields are optional, so an empty object {}
     * gives orderRating = null and rateable = null.
     */
    object OrderRatingWithQuestionsAdapter : Adapter<GetOrdersByCustomerQuery.OrderRatingWithQuestions> {

        val RESPONSE_NAMES = listOf("orderRating", "rateable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.OrderRatingWithQuestions {
            var _orderRating: GetOrdersByCustomerQuery.OrderRating? = null
            var _rateable: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _orderRating = OrderRatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter accepts a JSON null as well as true or false, which
                    // leaves rateable null.
                    1 -> _rateable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.OrderRatingWithQuestions(
                    orderRating = _orderRating,
                    rateable = _rateable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.OrderRatingWithQuestions) {
            writer.name("orderRating")
            OrderRatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRating)

            writer.name("rateable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rateable)
        }
    }

    /**
     * Reads the single rating integer. {"rating": 4} yields rating = 4, while {} leaves the local
     * null and throws at the !! below.
     */
    object OrderRatingAdapter : Adapter<GetOrdersByCustomerQuery.OrderRating> {

        val RESPONSE_NAMES = listOf("rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.OrderRating {
            var _rating: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetOrdersByCustomerQuery.OrderRating(
                    rating = _rating!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.OrderRating) {
            writer.name("rating")
            IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        }
    }

    /**
     * Reads the paging object in two passes, like BrandAdapter: first __typename, then, after the
     * rewind, the fields that FieldsAdapter reads from the same object. OrderConnectionAdapter
     * wraps it in obj(true) so that the rewind is possible.
     */
    object PagingAdapter : Adapter<GetOrdersByCustomerQuery.Paging> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.Paging {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Restarts reading at the first field of the paging object, because the loop above has
            // already consumed every field before FieldsAdapter runs.
            reader.rewind()
            val pagingFields = FieldsAdapter.fromJson(reader, customScalarAdapters)

            return GetOrdersByCustomerQuery.Paging(
                    __typename = _typename!!,
                    pagingFields = pagingFields
            )
        }

        /**
         * Writes __typename, then lets FieldsAdapter add its fields to the same object, mirroring
         * the two reads in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.Paging) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FieldsAdapter.toJson(writer, customScalarAdapters, value.pagingFields)
        }
    }

    // PendingOrders
    object OrderSummaryAdapter : Adapter<GetOrdersByCustomerQuery.PendingOrder> {

        /**
         * Eight names: the past-order names without brandId and branchId. Indices 4 to 7 here
         * therefore mean different fields than in OrderDetailAdapter.
         */
        val RESPONSE_NAMES = listOf("id", "shortCode", "currentStatus", "createdAt", "brandName", "branchName", "favicon", "orderRatingWithQuestions")

        /**
         * Reads one pending order. Like a past order, it requires id, shortCode and createdAt. Its
         * brand, branch and rating use the separate BrandName1, BranchName1 and
         * OrderRatingWithQuestions1 types and adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.PendingOrder {
            var _id: String? = null
            var _shortCode: String? = null
            var _currentStatus: OrderSetStatusName? = null
            var _createdAt: DateTime? = null
            var _brandName: GetOrdersByCustomerQuery.BrandName1? = null
            var _branchName: GetOrdersByCustomerQuery.BranchName1? = null
            var _favicon: String? = null
            var _orderRatingWithQuestions: GetOrdersByCustomerQuery.OrderRatingWithQuestions1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Relies on the same registered DateTime adapter as past orders, so both lists
                    // parse createdAt identically.
                    3 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).fromJson(reader, customScalarAdapters)
                    // BrandSummaryAdapter and BranchSummaryAdapter rewind the reader too, hence
                    // obj(true) for both.
                    4 -> _brandName = BrandSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _branchName = BranchSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _orderRatingWithQuestions = OrderRatingSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.PendingOrder(
                    id = _id!!,
                    shortCode = _shortCode!!,
                    currentStatus = _currentStatus,
                    createdAt = _createdAt!!,
                    brandName = _brandName,
                    branchName = _branchName,
                    favicon = _favicon,
                    orderRatingWithQuestions = _orderRatingWithQuestions
            )
        }

        /**
         * Writes fields in RESPONSE_NAMES order. A pending order has no brandId or branchId, so
         * neither key appears in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.PendingOrder) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)

            writer.name("currentStatus")
            UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatus)

            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("brandName")
            BrandSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)

            writer.name("branchName")
            BranchSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.branchName)

            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)

            writer.name("orderRatingWithQuestions")
            OrderRatingSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRatingWithQuestions)
        }
    }

    /**
     * Two-pass read matching BrandAdapter but producing BrandName1, the brand type of pending
     * orders. It needs obj(true) from its caller for the same rewind.
     */
    object BrandSummaryAdapter : Adapter<GetOrdersByCustomerQuery.BrandName1> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.BrandName1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // Reads the localized name from the start of the brand object again, after the rewind
            // above.
            val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetOrdersByCustomerQuery.BrandName1(
                    __typename = _typename!!,
                    localized = localizedName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.BrandName1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Two-pass read matching BranchAdapter but producing BranchName1 for pending orders. It also
     * needs obj(true) from its caller.
     */
    object BranchSummaryAdapter : Adapter<GetOrdersByCustomerQuery.BranchName1> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.BranchName1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Lets LocalizedNameAdapter start at the first field of the branch object instead of
            // the end reached by the loop.
            reader.rewind()
            val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetOrdersByCustomerQuery.BranchName1(
                    __typename = _typename!!,
                    localized = localizedName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.BranchName1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same optional orderRating and rateable pair as OrderRatingWithQuestionsAdapter, but
     * producing OrderRatingWithQuestions1 and delegating the rating object to
     * RatingSummaryAdapter.
     */
    object OrderRatingSummaryAdapter : Adapter<GetOrdersByCustomerQuery.OrderRatingWithQuestions1> {

        val RESPONSE_NAMES = listOf("orderRating", "rateable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.OrderRatingWithQuestions1 {
            var _orderRating: GetOrdersByCustomerQuery.OrderRating1? = null
            var _rateable: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // RatingSummaryAdapter does not rewind, so obj() without buffering is used.
                    0 -> _orderRating = RatingSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _rateable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetOrdersByCustomerQuery.OrderRatingWithQuestions1(
                    orderRating = _orderRating,
                    rateable = _rateable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.OrderRatingWithQuestions1) {
            writer.name("orderRating")
            RatingSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRating)

            writer.name("rateable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rateable)
        }
    }

    /**
     * Reads the required rating of a pending order into OrderRating1. A missing rating throws at
     * the !! below.
     */
    object RatingSummaryAdapter : Adapter<GetOrdersByCustomerQuery.OrderRating1> {

        val RESPONSE_NAMES = listOf("rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersByCustomerQuery.OrderRating1 {
            var _rating: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetOrdersByCustomerQuery.OrderRating1(
                    rating = _rating!!
            )
        }

        /**
         * Writes the rating as a number through IntAdapter, inside the object opened by the obj()
         * wrapper in OrderRatingSummaryAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersByCustomerQuery.OrderRating1) {
            writer.name("rating")
            IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        }
    }
}
