/*
 * Defines the GetNotificationCustomerForBrandLocationOpened query for Apollo around a single
 * optional brandLocationId variable. Apollo reads id, name and document to form the request.
 * serializeVariables writes the variable through BrandLocationInputAdapter, and the
 * NotificationAdapters adapter turns the response into Data.
 */
package app.graphql2

import app.graphql.adapters.BrandLocationInputAdapter
import app.graphql.adapters.NotificationAdapters
import app.graphql.selections.NotificationOpenedSelections
import app.graphql.types.CustomerNotificationOpenError
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * brandLocationId fills the query's nullable ID variable. The Absent default leaves it unset,
 * which is not the same as Present(null).
 */
data class GetNotificationCustomerQuery(
  val brandLocationId: Optional<String?> = Optional.Absent
) : Query<GetNotificationCustomerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = queryDocument()

  override fun adapter(): Adapter<Data> = NotificationAdapters.NotificationOpenedAdapter.instance.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  )
  .selections(selections = NotificationOpenedSelections.getSelections())
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BrandLocationInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val getNotificationCustomerForBrandLocationOpened: NotificationCustomer?
  ) : Query.Data

  /**
   * These property names carry a Value suffix that the selected fields notifications, status and
   * errors do not have. Elements of the notifications list may be null, and the list itself may be
   * null too.
   */
  data class NotificationCustomer(
    val notificationsValue: List<Notification?>?,
    val statusValue: Boolean?,
    val errorsValue: List<CustomerNotificationOpenError>?
  )

  /**
   * All fields of a single notification are non-null, unlike the wrapper above, so a notification
   * that arrives without any of them cannot be represented here.
   */
  data class Notification(
    val brandLocationId: String,
    val created: DateTime,
    val id: String,
    val status: Boolean,
    val updated: DateTime
  )

  companion object {
    const val OPERATION_ID: String = "9adb013f3b45fb83c380378e90fba4d9ee9697856a94d222f4ae6e5324ee4d74"

    /**
     * This must match the operation name in queryDocument, which differs from the Kotlin class
     * name.
     */
    const val OPERATION_NAME: String = "GetNotificationCustomerForBrandLocationOpened"

    fun queryDocument(): String = "query GetNotificationCustomerForBrandLocationOpened(\$brandLocationId: ID) { getNotificationCustomerForBrandLocationOpened(brandLocationId: \$brandLocationId) { notifications { brandLocationId created id status updated } status errors } }"
  }
}
