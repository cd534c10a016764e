package app.graphql.adapters

import app.graphql.adapter.ParsedTagScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.ParsedTag
import app.graphql2.SetNotificationCustomerForBrandLocationOpenedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import org.joda.time.DateTime

object NotificationAdapters2 {

    /**
     * Root adapter for the response to the notification opened mutation.
     */
    object SetNotificationOpenedAdapter : Adapter<SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData>{
        val RESPONSE_KEYS = listOf("setNotificationCustomerForBrandLocationOpened")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData
        {
            // Stays null when the key is absent or null, and the data is built either way.
            var notifyPayload: SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload? = null
            
            while (true) {
                // The loop ends at the first name not in RESPONSE_KEYS, so the fields read before
                // it make up the result.
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> notifyPayload =
                        Adapters.nullable(
                            Adapters.obj(
                                NotificationResultAdapter,
                                false
                            )
                        ).fromJson(reader, customScalarAdapters)
                    else -> return SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData(
                        payloadAlias = notifyPayload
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
            Adapters.nullable(
                Adapters.obj(
                    NotificationResultAdapter,
                    false
                )
            ).toJson(writer, customScalarAdapters, value.payloadAlias)
        }

    }

    /**
     * Payload with status, a notification list and errors; every field of it is optional.
     */
    object NotificationResultAdapter : Adapter<SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload> {

        val RESPONSE_KEYS = listOf("status", "notifications", "errors")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters
        ): SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload {
            var status: Boolean? = null
            // Both the list and each element may be null, for example [null, {...}].
            var notifications: List<SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification?>? = null
            var errors: List<ParsedTag>? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> status =
                        Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> notifications =
                        Adapters.nullable(
                            Adapters.list(
                                Adapters.nullable(
                                    Adapters.obj(NotificationItemAdapter, false)
                                )
                            )
                        ).fromJson(reader, customScalarAdapters)
                    // Each error goes through ParsedTagScalarAdapter, so the list's elements
                    // themselves are non-null.
                    2 -> errors =
                        Adapters.nullable(
                            Adapters.list(ParsedTagScalarAdapter)
                        ).fromJson(reader, customScalarAdapters)
                    else -> return SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload(
                        statusAlias = status,
                        notifyItemsAlias = notifications, 
                        errorsAlias = errors
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationPayload
        ) {
            // Keys are written in the order of RESPONSE_KEYS, and nulls are written out rather
            // than skipped.
            writer.name("status")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.statusValue)
            writer.name("notifications")
            Adapters.nullable(
                Adapters.list(
                    Adapters.nullable(
                        Adapters.obj(NotificationItemAdapter, false)
                    )
                )
            ).toJson(writer, customScalarAdapters, value.notificationList)
            writer.name("errors")
            Adapters.nullable(
                Adapters.list(ParsedTagScalarAdapter)
            ).toJson(writer, customScalarAdapters, value.errorList)
        }

    }

    /**
     * A single notification; unlike its payload, every field here is mandatory.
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
           
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // StringAdapter is not nullable, so a JSON null here fails at once instead of
                    // being stored as null.
                    0 -> idAlias =
                       Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> brandLocationAlias =
                        Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status =
                        Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) 
                    // The DateTime adapter is looked up in customScalarAdapters, so it has to be
                    // registered for DatetimeScalar.datetimeType or reading fails.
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
                        idAlias = idAlias!!,
                        brandLocationIdAlias = brandLocationAlias!!,
                        statusAlias = status!!,
                        createdAlias = created!!,
                        updatedAlias = updated!!
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters, 
            value: SetNotificationCustomerForBrandLocationOpenedMutation.BrandNotification
        ) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.idAlias)
            writer.name("brandLocationId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationIdAlias)
            writer.name("status")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.statusAlias)
            writer.name("created")
            // created and updated are written with the same registered adapter that reads them,
            // which keeps the format symmetric.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.createdAlias)
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.updatedAlias)

        }
    }
}
