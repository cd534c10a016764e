/*
 * Converts the GetNotificationCustomerQuery response between JSON and its Kotlin model through
 * three adapters nested one inside the next. NotificationOpenedAdapter handles the top-level data
 * object and passes its single field to NotificationsAdapter. NotificationsAdapter in turn passes
 * each entry of the notifications array to BrandLocationNotificationAdapter. Each parent wraps the
 * child adapter with obj(), so the wrapper opens and closes the JSON object and the child only
 * reads or writes the fields inside it. Writing emits fields in responseNames order, while reading
 * accepts them in any order.
 */
package app.graphql.adapters

import app.graphql.adapter.ParsedTagScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql2.GetNotificationCustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * The nested classes are not inner classes, so none of them needs this holder's instance to work.
 */
class NotificationAdapters private constructor() {
    companion object {
        val instance = NotificationAdapters()
    }

    /**
     * Adapter for the query's data root, which has a single nullable field holding the
     * notification customer.
     */
    class NotificationOpenedAdapter private constructor() : Adapter<GetNotificationCustomerQuery.Data> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNotificationCustomerQuery.Data
        ) {
            // The name must be written before its value; a null customer is written as JSON null
            // because of the nullable() wrapper.
            writer.name("getNotificationCustomerForBrandLocationOpened")
            NotificationsAdapter.instance.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.getNotificationCustomerForBrandLocationOpened
            )

        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNotificationCustomerQuery.Data {
            // Starting from null means a response that lacks the field still builds Data, just
            // with a null customer.
            var notificationCustomer: GetNotificationCustomerQuery.NotificationCustomer? =
                null

            // selectName gives the field's position in responseNames, and any other result, such
            // as -1 once the object has no more listed fields, leaves the loop; if a field
            // repeats, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 ->
                        notificationCustomer = NotificationsAdapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetNotificationCustomerQuery.Data(
                notificationCustomer
            )

        }

        /**
         * The positions in this list are the numbers matched in fromJson, so reordering it without
         * changing those branches would store values in the wrong variables.
         */
        val responseNames: List<String> = listOf("getNotificationCustomerForBrandLocationOpened")

        companion object {
            val instance = NotificationAdapters.NotificationOpenedAdapter()
        }

    }

    /**
     * Reads and writes the customer object: an optional notifications array, an optional status
     * flag and an optional errors list.
     */
    class NotificationsAdapter private constructor() : Adapter<GetNotificationCustomerQuery.NotificationCustomer> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNotificationCustomerQuery.NotificationCustomer
        ) {
            writer.name("notifications")
            // Read from the inside out: obj() frames each entry as an object, nullable() allows a
            // null entry, list() handles the array, and the outer nullable() allows the whole
            // array to be null. For example, [{...}, null] becomes a two-element list whose second
            // element is null.
            BrandLocationNotificationAdapter.instance.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.notificationsValue
            )
            writer.name("status")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.statusValue
            )
            writer.name("errors")
            // Here only the list as a whole may be null; each entry goes straight to
            // ParsedTagScalarAdapter without a nullable() wrapper.
            ParsedTagScalarAdapter.list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.errorsValue
            )

        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNotificationCustomerQuery.NotificationCustomer {
            // None of the three values is forced with !! later, so any missing field simply stays
            // null in the result.
            var notifications: List<GetNotificationCustomerQuery.Notification?>? = null

            var status: Boolean? = null

            var errors: List<app.graphql.types.CustomerNotificationOpenError>? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 ->
                        notifications = BrandLocationNotificationAdapter.instance.obj().nullable().list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 ->
                        status = NullableBooleanAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 ->
                        errors = ParsedTagScalarAdapter.list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }

            return GetNotificationCustomerQuery.NotificationCustomer(
                notifications, status, errors
            )
        }

        val responseNames: List<String> = listOf("notifications", "status", "errors")

        companion object {
            val instance = NotificationAdapters.NotificationsAdapter()
        }

    }

    /**
     * Maps a single notification, in which all five fields are required.
     */
    class BrandLocationNotificationAdapter private constructor() : Adapter<GetNotificationCustomerQuery.Notification> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNotificationCustomerQuery.Notification
        ) {
            writer.name("brandLocationId")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.brandLocationId
            )
            writer.name("created")
            // The DateTime adapter is looked up by DatetimeScalar.datetimeType on every call, so
            // an adapter for that scalar must be registered in customScalarAdapters.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer, customScalarAdapters, value.created
            )
            writer.name("id")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
            )
            writer.name("status")
            // A plain BooleanAdapter is used, so the status here is non-null, unlike the optional
            // status on the customer object.
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.status
            )
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer, customScalarAdapters, value.updated
            )

        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNotificationCustomerQuery.Notification {
            // These nullable locals only hold values while reading; they become non-null when the
            // object is built.
            var brandLocationId: String? = null
            var created: DateTime? = null
            var id: String? = null
            var status: Boolean? = null
            var updated: DateTime? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 ->
                        brandLocationId = StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 ->
                        created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                            .fromJson(reader, customScalarAdapters)
                    2 ->
                        id = StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    3 ->
                        status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 ->
                        updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each !! throws a NullPointerException if its field was absent or null. For example,
            // one entry without "updated" makes reading the whole notifications array fail.
            return GetNotificationCustomerQuery.Notification(
                brandLocationId!!,
                created!!,
                id!!,
                status!!,
                updated!!
            )

        }

        val responseNames: List<String> =
            listOf("brandLocationId", "created", "id", "status", "updated")

        companion object {
            val instance = NotificationAdapters.BrandLocationNotificationAdapter()
        }

    }
}
