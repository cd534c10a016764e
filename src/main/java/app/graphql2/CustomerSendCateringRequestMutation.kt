/*
 * Defines a GraphQL mutation that sends a catering request built from an event location, date,
 * time, contact email, contact phone and optional extra information. The Apollo runtime reads
 * document() or id() to send the operation and calls serializeVariables to write this object's
 * values as variables. It then parses the response through adapter() into Data, which holds one
 * Boolean result.
 */
package app.graphql2

import app.graphql.adapters.CustomerSendCateringRequestAdapters
import app.graphql.adapters.EventInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.CustomerSendCateringRequestSelections
import app.graphql.types.MutationType

/**
 * The five non-optional values match the non-null String! variables in OPERATION_DOCUMENT, while
 * additionalInfo defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null).
 */
data class CustomerSendCateringRequestMutation(
  val eventLocation: String,
  val eventDate: String,
  val eventTime: String,
  val contactEmail: String,
  val contactPhone: String,
  val additionalInfo: Optional<String?> = Optional.Absent
) : Mutation<CustomerSendCateringRequestMutation.Data> {
  /**
   * Holds the single Boolean field that the mutation returns.
   */
  data class Data(
    val customerSendCateringRequest: Boolean
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "customerSendCateringRequest"

  /**
   * Returns the fixed OPERATION_ID, which Apollo can send in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      CustomerSendCateringRequestAdapters.CustomerSendCateringRequestDataAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(CustomerSendCateringRequestSelections.root()).build()

  /**
   * Variable writing is delegated entirely to EventInputAdapter, which receives the whole mutation
   * object.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      EventInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Prints all six values, including the contact email and phone, and shows additionalInfo as its
   * Optional wrapper rather than the raw string.
   */
  override fun toString(): String =
      "CustomerSendCateringRequest(eventLocation=" + eventLocation + ", eventDate=" + eventDate + ", eventTime=" + eventTime +
          ", contactEmail=" + contactEmail + ", contactPhone=" + contactPhone + ", additionalInfo=" + additionalInfo + ")"

  companion object {
    const val OPERATION_ID: String =
        "1e6fd58f326778725507ea142ec914bb5803f1598c1f285e55d59cf0e27fc75d"

    const val OPERATION_NAME: String = "customerSendCateringRequest"

    /**
     * This is a getter, so the text is rebuilt on each read, and each ${'$'} yields a literal
     * dollar sign rather than Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation customerSendCateringRequest(${'$'}eventLocation: String!, ${'$'}eventDate: String!, ${'$'}eventTime: String!, ${'$'}contactEmail: String!, ${'$'}contactPhone: String!, ${'$'}additionalInfo: String) { customerSendCateringRequest(eventLocation: ${'$'}eventLocation, eventDate: ${'$'}eventDate, eventTime: ${'$'}eventTime, contactEmail: ${'$'}contactEmail, contactPhone: ${'$'}contactPhone, additionalInfo: ${'$'}additionalInfo) }"
  }
}
