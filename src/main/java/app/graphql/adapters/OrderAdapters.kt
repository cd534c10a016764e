/*
 * Converts the JSON response of the all-orders query into AllOrdersQuery model objects and back,
 * using Apollo adapters. Reading starts at CustomerByAuthAdapter, which hands the customer object
 * to AllOrdersByCustomerAdapter, which reads a list of cards through OrderCardUnionAdapter. That
 * adapter picks StoreOrderCardAdapter or OrderSetCardAdapter from __typename, and those delegate
 * brand, branch and rating objects to the smaller adapters below. Each fromJson walks the fields
 * named in its responseNames list, and the index that selectName returns chooses the when branch,
 * so a name's position in the list and its branch number must stay paired. Every adapter here that
 * rewinds the reader is reached through obj(true), which buffers the object so it can be read more
 * than once.
 */
package app.graphql.adapters

import app.graphql.adapter.StoreOrderStatusNameAdapter
import app.graphql.adapter.UrlScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.OrderSetStatusName
import app.graphql.types.StoreOrderStatusName
import app.graphql2.AllOrdersQuery
import app.order.TemplateAdapters.LocalizedNameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import org.joda.time.DateTime

/**
 * Groups the adapters as nested singleton objects. None holds state beyond its constant
 * responseNames list, so one instance serves every parse and write.
 */
object OrderAdapters {
    /**
     * Root adapter for the query's data object, whose single field is getCustomerByAuth.
     */
    object CustomerByAuthAdapter : Adapter<AllOrdersQuery.Data> {
        /**
         * These are the names this adapter recognizes. The position of each name is the number
         * matched in the when below, so adding a field means appending a name and a branch with
         * the same index.
         */
        val responseNames: List<String> = listOf("getCustomerByAuth")

        /**
         * Reads fields until selectName gives an index outside the list, then builds Data. If
         * getCustomerByAuth never appears, the result carries null rather than failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.Data {
            var getCustomerByAuth: AllOrdersQuery.GetCustomerByAuth? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() handles the nested object's braces, and nullable() turns a JSON null
                    // into a Kotlin null before AllOrdersByCustomerAdapter is called.
                    0 -> getCustomerByAuth = AllOrdersByCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AllOrdersQuery.Data(getCustomerByAuth)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AllOrdersQuery.Data
        ) {
            // Writes the key even when the value is null.
            writer.name("getCustomerByAuth")
            AllOrdersByCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getCustomerByAuth)
        }
    }

    /**
     * Reads the customer object, whose only selected field is the list of order cards.
     */
    object AllOrdersByCustomerAdapter : Adapter<AllOrdersQuery.GetCustomerByAuth> {
        val responseNames: List<String> = listOf("getAllOrdersByCustomer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AllOrdersQuery.GetCustomerByAuth {
            var getAllOrdersByCustomer: List<AllOrdersQuery.GetAllOrdersByCustomer>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Each list element goes through obj(true), which buffers the card so
                    // OrderCardUnionAdapter can rewind and read it again. The list itself may be
                    // null.
                    0 -> getAllOrdersByCustomer = OrderCardUnionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent field yields a customer whose card list is null.
            return AllOrdersQuery.GetCustomerByAuth(getAllOrdersByCustomer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AllOrdersQuery.GetCustomerByAuth
        ) {
            writer.name("getAllOrdersByCustomer")
            OrderCardUnionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.getAllOrdersByCustomer)
        }
    }

    /**
     * Reads one card of a union. It learns the concrete type from __typename, then reads the same
     * object again with each fragment adapter whose type matches.
     */
    object OrderCardUnionAdapter : Adapter<AllOrdersQuery.GetAllOrdersByCustomer> {
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.GetAllOrdersByCustomer {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // __typename is the only name selected on this first pass. The concrete fields
                    // are left for the fragment adapters after the rewind.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A card without __typename cannot be routed to a fragment, so this throws
            // IllegalStateException with the message below.
            check(typename != null) {
                "__typename was not found"
            }
            // Copying into a val gives a non-null String for the calls below.
            val typename_ = typename

            var onStoreOrderCard: AllOrdersQuery.OnStoreOrderCard? = null
            var onOrderSetCard: AllOrdersQuery.OnOrderSetCard? = null

            // Each matching card type re-reads the same object from its start
            onStoreOrderCard = if (possibleTypes("StoreOrderCard").evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
                // Going back to the start of the buffered object lets StoreOrderCardAdapter see id
                // and the other fields that the __typename pass did not read.
                reader.rewind()
                StoreOrderCardAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // Each possibleTypes set holds a single name, so for a given __typename at most one
            // fragment is filled. For example, "OrderSetCard" leaves onStoreOrderCard null and
            // reads onOrderSetCard, while an unrecognized type name leaves both null.
            onOrderSetCard = if (possibleTypes("OrderSetCard").evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                OrderSetCardAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // The typename is kept so callers can tell which fragment, if any, was filled.
            return AllOrdersQuery.GetAllOrdersByCustomer(
                typename_,
                onStoreOrderCard,
                onOrderSetCard
            )
        }

        /**
         * Writes __typename and then the fields of whichever fragment is present directly into the
         * same JSON object, so the fragment is flattened rather than nested. The caller's object
         * wrapper supplies the braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.GetAllOrdersByCustomer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onStoreOrderCard != null) {
                StoreOrderCardAdapter.toJson(writer, customScalarAdapters, value.onStoreOrderCard)
            }
            if (value.onOrderSetCard != null) {
                OrderSetCardAdapter.toJson(writer, customScalarAdapters, value.onOrderSetCard)
            }
        }
    }

    /**
     * Reads and writes the fields of a store-order card.
     */
    object StoreOrderCardAdapter : Adapter<AllOrdersQuery.OnStoreOrderCard> {
        val responseNames: List<String> = listOf(
            "id",
            "shortCode",
            "currentStatusForStoreOrder",
            "created",
            "brandName",
            "friendlyName",
            "favicon",
            "isPast"
        )

        /**
         * id, shortCode and created must be present. The other fields stay null when they are
         * absent or null in the JSON.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.OnStoreOrderCard {
            var id: String? = null
            var shortCode: String? = null
            var currentStatusForStoreOrder: StoreOrderStatusName? = null
            var created: DateTime? = null
            var brandName: AllOrdersQuery.BrandName? = null
            var friendlyName: String? = null
            var favicon: String? = null
            var isPast: Boolean? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentStatusForStoreOrder = StoreOrderStatusNameAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // The DateTime adapter is looked up in customScalarAdapters by scalar type, so
                    // the conversion depends on what was registered for
                    // DatetimeScalar.datetimeType.
                    3 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // brandName uses obj(true) because BrandAdapter rewinds the reader inside that
                    // object.
                    4 -> brandName = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> friendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isPast = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These !! calls throw NullPointerException when a required field was missing, which
            // also happens if the loop stopped before reaching it.
            val id_: String = id!!
            val shortCode_: String = shortCode!!
            val created_: DateTime = created!!
            return AllOrdersQuery.OnStoreOrderCard(
                id_,
                shortCode_,
                currentStatusForStoreOrder,
                created_,
                brandName,
                friendlyName,
                favicon,
                isPast
            )
        }

        /**
         * Writes every field, nulls included, in the same order as responseNames.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.OnStoreOrderCard) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
            writer.name("currentStatusForStoreOrder")
            StoreOrderStatusNameAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatusForStoreOrder)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)
            writer.name("brandName")
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)
            writer.name("friendlyName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
            writer.name("isPast")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPast)
        }
    }

    /**
     * Reads a brand object built from __typename plus a localized-name fragment that
     * LocalizedNameAdapter reads from the same object.
     */
    object BrandAdapter : Adapter<AllOrdersQuery.BrandName> {
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.BrandName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The localized fragment is read from the same object again
            reader.rewind()
            // run passes the LocalizedNameAdapter result in as this, pairing it with the typename.
            // typename!! throws NullPointerException if __typename was absent, but only after the
            // fragment has been read.
            return LocalizedNameAdapter.fromJson(reader, customScalarAdapters).run {
                AllOrdersQuery.BrandName(
                    typename!!,
                    this
                )
            }
        }

        /**
         * Like the card writer, it puts the fragment fields into the same object as __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.BrandName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same pattern as StoreOrderCardAdapter, with a branch name and a rating block in addition to
     * the brand.
     */
    object OrderSetCardAdapter : Adapter<AllOrdersQuery.OnOrderSetCard> {
        val responseNames: List<String> = listOf(
            "id",
            "shortCode",
            "currentStatus",
            "createdAt",
            "brandName",
            "branchName",
            "favicon",
            "isPast",
            "orderRatingWithQuestions"
        )

        /**
         * id, shortCode and createdAt are required, and the other six fields are nullable.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.OnOrderSetCard {
            var id: String? = null
            var shortCode: String? = null
            var currentStatus: OrderSetStatusName? = null
            var createdAt: DateTime? = null
            var brandName: AllOrdersQuery.BrandName1? = null
            var branchName: AllOrdersQuery.BranchName? = null
            var favicon: String? = null
            var isPast: Boolean? = null
            var orderRatingWithQuestions: AllOrdersQuery.OrderRatingWithQuestions? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // brandName and branchName are each buffered with obj(true) because their
                    // adapters rewind. orderRatingWithQuestions uses plain obj(), since
                    // OrderRatingAdapter reads straight through.
                    4 -> brandName = BrandInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> branchName = BranchAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isPast = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> orderRatingWithQuestions = OrderRatingAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // A missing required field fails here with NullPointerException.
            val id_: String = id!!
            val shortCode_: String = shortCode!!
            val createdAt_: DateTime = createdAt!!
            return AllOrdersQuery.OnOrderSetCard(
                id_,
                shortCode_,
                currentStatus,
                createdAt_,
                brandName,
                branchName,
                favicon,
                isPast,
                orderRatingWithQuestions
            )
        }

        /**
         * Writes all nine fields, nulls included, in responseNames order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.OnOrderSetCard) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
            writer.name("currentStatus")
            UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatus)
            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("brandName")
            BrandInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)
            writer.name("branchName")
            BranchAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.branchName)
            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
            writer.name("isPast")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPast)
            writer.name("orderRatingWithQuestions")
            OrderRatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRatingWithQuestions)
        }
    }

    /**
     * Reads the order-set brand the same way BrandAdapter does, producing BrandName1 instead of
     * BrandName.
     */
    object BrandInfoAdapter : Adapter<AllOrdersQuery.BrandName1> {
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.BrandName1 {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returning to the start of the buffered brand object lets LocalizedNameAdapter read
            // its own fields after the __typename pass.
            reader.rewind()
            return LocalizedNameAdapter.fromJson(reader, customScalarAdapters).run {
                AllOrdersQuery.BrandName1(
                    typename!!,
                    this
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.BrandName1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads a branch name with the same __typename-then-rewind steps as the brand adapters.
     */
    object BranchAdapter : Adapter<AllOrdersQuery.BranchName> {
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.BranchName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // typename!! throws NullPointerException when the branch object had no __typename.
            return LocalizedNameAdapter.fromJson(reader, customScalarAdapters).run {
                AllOrdersQuery.BranchName(
                    typename!!,
                    this
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.BranchName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the rating block. Both fields are optional, so an object with neither field yields
     * OrderRatingWithQuestions(null, null).
     */
    object OrderRatingAdapter : Adapter<AllOrdersQuery.OrderRatingWithQuestions> {
        val responseNames: List<String> = listOf("orderRating", "rateable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.OrderRatingWithQuestions {
            var orderRating: AllOrdersQuery.OrderRating? = null
            var rateable: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A present orderRating object is handed to RatingAdapter, whose rating field
                    // is required.
                    0 -> orderRating = RatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> rateable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AllOrdersQuery.OrderRatingWithQuestions(orderRating, rateable)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.OrderRatingWithQuestions) {
            writer.name("orderRating")
            RatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRating)
            writer.name("rateable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rateable)
        }
    }

    /**
     * Reads a single rating number.
     */
    object RatingAdapter : Adapter<AllOrdersQuery.OrderRating> {
        val responseNames: List<String> = listOf("rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllOrdersQuery.OrderRating {
            var rating: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // IntAdapter is not nullable, so the JSON value must be an integer rather than
                    // null.
                    0 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A rating object without rating fails here with NullPointerException, even though the
            // enclosing orderRating field may itself be null.
            val rating_ = rating!!
            return AllOrdersQuery.OrderRating(rating_)
        }
        /**
         * Writes the rating as a plain JSON number.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllOrdersQuery.OrderRating) {
            writer.name("rating")
            IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        }
    }
}
