/*
 * Describes the compiled selections for setNotificationCustomerForBrandLocationOpened, a mutation
 * taking one brandLocationId variable. Its payload carries an optional status and an optional list
 * of notifications whose five fields are all non-null. It also carries a list of errors selected
 * as a leaf.
 */
package app.graphql.selections

import app.graphql.types.CustomerNotificationForBrandLocationOpenPayloadType
import app.graphql.types.CustomerNotificationOpenError
import app.graphql.types.CustomerNotificationsForBrandLocationOpenType
import app.graphql.types.BooleanType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the setNotificationCustomerForBrandLocationOpened mutation.
 * Returns notifications with their id, brandLocationId, status, etc.
 */
object NotificationCustomerOpenedMutation {

    /**
     * Every one of these fields is non-null, while at the payload level only the elements of
     * errors are.
     */
    private val notificationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull())
            .build(),
        CompiledField.Builder("brandLocationId", IdType.type.notNull())
            .build(),
        CompiledField.Builder("status", BooleanType.type.notNull())
            .build(),
        CompiledField.Builder("created", DatetimeScalar.type.notNull())
            .build(),
        CompiledField.Builder("updated", DatetimeScalar.type.notNull())
            .build()
    )

    /**
     * status and notifications may be null. errors is a nullable list of non-null entries and gets
     * no nested selections.
     */
    private val mutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", BooleanType.type)
            .build(),
        CompiledField.Builder("notifications", CustomerNotificationsForBrandLocationOpenType.type.list())
            .selections(notificationFields)
            .build(),
        CompiledField.Builder("errors", CustomerNotificationOpenError.type.notNull().list())
            .build()
    )

    /**
     * The root field itself is nullable, so the whole payload may be null. Its only argument is
     * the brandLocationId variable.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("setNotificationCustomerForBrandLocationOpened", CustomerNotificationForBrandLocationOpenPayloadType.type)
            .arguments(listOf(
                CompiledArgument.Builder("brandLocationId", CompiledVariable("brandLocationId")).build()
            ))
            .selections(mutationFields)
            .build()
    )
}
