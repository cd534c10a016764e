/*
 * Reads and writes the result of the setNotificationCustomerForBrandLocationOpened mutation
 * through three nested adapters: the top-level data, the payload with status, notifications and
 * errors, and each brand notification. Each fromJson returns from inside the when as soon as
 * selectName gives an index outside its key list, and builds the model at that point. The payload
 * and its lists may be null, while every field of a notification is required. created and updated
 * are DateTime values whose adapter comes from the CustomScalarAdapters passed in, so that same
 * instance is handed down through every call.
 */
package app.graphql.adapters

import app.graphql.adapter.ParsedTagScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.CustomerNotificationOpenError
import app.graphql2.SetNotificationCustomerForBrandLocationOpenedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

object SetNotificationCustomerForBrandLocationOpenedMutationResponseAdapter {

    /**
     * The payload is nullable, so a missing key or a JSON null gives data with a null payload
     * instead of throwing.
     */
    object SetNotificationOpenedAdapter : Adapter<SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData>{
        val RESPONSE_KEYS = listOf("setNotificationCustomerForBrandLocationOpened")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData
        {
            var notifyPayload: SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> notifyPayload =
                        NotificationResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData(
                        setNotificationCustomerForBrandLocationOpened = notifyPayload
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData
        ) {
            writer.name("setNotificationCustomerForBrandLocationOpened")
            NotificationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setNotificationCustomerForBrandLocationOpened)
        }

    }

    /**
     * Every field of the payload is optional, so an empty object builds a payload whose status,
     * notifications and errors are all null.
     */
    object NotificationResultAdapter : Adapter<SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload> {

        val RESPONSE_KEYS = listOf("status", "notifications", "errors")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload {
            var status: Boolean? = null
            var notifications: List<SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification?>? = null
            var errors: List<CustomerNotificationOpenError>? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> status =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The wrapping order matters: the inner nullable lets a list like [null,
                    // {...}] read with a null first element, and the outer nullable lets the whole
                    // notifications value be null.
                    1 -> notifications =
                        NotificationItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // The errors list itself may be null, but each element goes to
                    // ParsedTagScalarAdapter with no nullable wrapper.
                    2 -> errors =
                        ParsedTagScalarAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload(
                        status = status,
                        notifications = notifications, 
                        errors = errors
                    )
                }
            }
        }

        /**
         * Writes all three keys, including those whose values are null, in RESPONSE_KEYS order.
         */
        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload
        ) {
            writer.name("status")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notifications")
            NotificationItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.notifications)
            writer.name("errors")
            ParsedTagScalarAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }

    }

    /**
     * Builds one notification from five keys. Unlike the payload's status, this status is read
     * with BooleanAdapter, with no nullable wrapper.
     */
    object NotificationItemAdapter : Adapter<SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification> {

        val RESPONSE_KEYS = listOf("id", "brandLocationId", "status", "created", "updated")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification {
            
            var idAlias: String? = null
            var brandLocationAlias: String? = null 
            var status: Boolean? = null
            var created: DateTime? = null
            var updated: DateTime? = null
           
            // An object with id, brandLocationId, status and created but no updated reaches the
            // else branch with updated still null, and updated!! throws there.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> idAlias =
                       StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> brandLocationAlias =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status =
                        BooleanAdapter.fromJson(reader, customScalarAdapters) 
                    // The DateTime adapter is looked up by DatetimeScalar.datetimeType on each
                    // read, from the CustomScalarAdapters passed in.
                    3 -> created =
                        customScalarAdapters
                            .responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                            .fromJson(reader, customScalarAdapters)
                    4 -> updated =
                        customScalarAdapters
                            .responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                            .fromJson(reader, customScalarAdapters)
                    // all fields of a notification are required
                    else -> return SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification(
                        id = idAlias!!,
                        brandLocationId = brandLocationAlias!!,
                        status = status!!,
                        created = created!!,
                        updated = updated!!
                    )
                }
            }
        }

        /**
         * Writes the five keys in RESPONSE_KEYS order and uses the same scalar lookup for both
         * timestamps, so dates are written by the same adapter that reads them.
         */
        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("brandLocationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.updated)

        }
    }
}
