/*
 * Builds the GraphQL mutation that registers the customer for a notification about one brand
 * location being opened, identified by brandLocationId. The companion object supplies the document
 * text, operation id and name for the Apollo overrides. serializeVariables writes the single id as
 * the $brandLocationId variable. adapter() and rootField() map the response into
 * SetNotificationData. That holds a SetNotificationPayload with a status, a list of
 * BrandNotification records and a list of errors. Nearly every level of the response is nullable,
 * so readers must check each one before use.
 */
package app.graphql2

import app.graphql.adapters.SetNotificationCustomerForBrandLocationOpenedMutationVariablesAdapter
import app.graphql.adapters.SetNotificationCustomerForBrandLocationOpenedMutationResponseAdapter
import app.graphql.selections.NotificationCustomerOpenedMutation
import app.graphql.types.CustomerNotificationOpenError
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import org.joda.time.DateTime

data class SetNotificationCustomerForBrandLocationOpenedMutation(
    val brandLocationId: String
) : Mutation<SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData> {
    companion object {
        const val operationId = "6117a19fbc13661ea12483b1720c7b6141a697d00998a760ed4383fdfe779f93"
        const val operationName = "SetNotificationCustomerForBrandLocationOpened"

        fun getDocumentText(): String {
            // The variable is typed ID!, so the server rejects a request without it. The five
            // fields selected under notifications correspond one to one with BrandNotification's
            // properties.
            return "mutation SetNotificationCustomerForBrandLocationOpened(\$brandLocationId: ID!) { setNotificationCustomerForBrandLocationOpened(brandLocationId: \$brandLocationId) { status notifications { id brandLocationId status created updated } errors } }"
        }
    }

    override fun adapter(): Adapter<SetNotificationData> = SetNotificationCustomerForBrandLocationOpenedMutationResponseAdapter.SetNotificationOpenedAdapter.obj()

    override fun document(): String = getDocumentText()

    override fun id(): String = operationId

    override fun name(): String = operationName

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(NotificationCustomerOpenedMutation.root).build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads brandLocationId from this instance; it is the only variable the
        // document declares.
        SetNotificationCustomerForBrandLocationOpenedMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "SetNotificationCustomerForBrandLocationOpened(brandLocationId=$brandLocationId)"

    /**
     * created and updated are joda DateTime values, so the response adapter must turn the wire
     * values into that type before this object can be built.
     */
    data class BrandNotification(
        val id: String,
        val brandLocationId: String,
        val status: Boolean,
        val created: DateTime,
        val updated: DateTime
    ) {
        override fun toString(): String =
            "Notification(id=$id, brandLocationId=$brandLocationId, status=$status, created=$created, updated=$updated)"
    }

    /**
     * The top-level field is nullable, so a response can carry no payload at all and callers must
     * handle that before reading status or notifications.
     */
    data class SetNotificationData(
        val setNotificationCustomerForBrandLocationOpened: SetNotificationPayload?
    ) : Mutation.Data {
        override fun toString(): String =
            "Data(setNotificationCustomerForBrandLocationOpened=$setNotificationCustomerForBrandLocationOpened)"
    }

    /**
     * The list of notifications and each entry in it may be null, while errors may be null as a
     * list but its entries are not nullable.
     */
    data class SetNotificationPayload(
        val status: Boolean?,
        val notifications: List<BrandNotification?>?,
        val errors: List<CustomerNotificationOpenError>?
    ) {
        override fun toString(): String =
            "SetNotificationCustomerForBrandLocationOpened(status=$status, notifications=$notifications, errors=$errors)"
    }
}
