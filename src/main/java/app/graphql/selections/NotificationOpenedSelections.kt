/*
 * Describes the response shape of getNotificationCustomerForBrandLocationOpened as Apollo compiled
 * selections: the root field takes a brandLocationId variable and returns a payload with
 * notifications, status and errors.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CustomerNotificationForBrandLocationOpenPayloadType
import app.graphql.types.CustomerNotificationOpenError
import app.graphql.types.CustomerNotificationsForBrandLocationOpenType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object NotificationOpenedSelections {

    /**
     * Per-notification fields, all non-null; unlike the other selection objects, no __typename is
     * selected at this level.
     */
    private val brand = listOf(
        CompiledField.Builder("brandLocationId", IdType.type.notNull()).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("status", BooleanType.type.notNull()).build(),
        CompiledField.Builder("updated", DatetimeScalar.datetimeType.notNull()).build()
    )

    /**
     * notifications is a nullable list with nullable entries, whereas errors is nullable only as a
     * whole; errors has no sub-selections attached.
     */
    private val fields = listOf(
        CompiledField.Builder("notifications", CustomerNotificationsForBrandLocationOpenType.type.list())
            .selections(brand).build(),
        CompiledField.Builder("status", BooleanType.type).build(),
        CompiledField.Builder("errors", CustomerNotificationOpenError.type.notNull().list()).build(),
    )

    /**
     * brandLocationId is filled from the operation variable of the same name.
     */
    private val rootFields = listOf(
        CompiledField.Builder(
            "getNotificationCustomerForBrandLocationOpened",
            CustomerNotificationForBrandLocationOpenPayloadType.type,
        ).selections(fields).arguments(
            listOf(
                CompiledArgument.Builder("brandLocationId", CompiledVariable("brandLocationId")).build(),
            ),
        ).build(),
    )
    
    /**
     * This is a function here rather than a property getter as in the other objects, but it
     * likewise returns the same list on each call.
     */
    fun getSelections() = rootFields
}
