/*
 * Converts the OrderCreateMutation response between JSON and Kotlin models. CreateOrderDataAdapter
 * reads the root createOrder object through CreateOrderPayloadAdapter, which reads an optional
 * error, an optional paymentUrl and an optional orderSet, the last through OrderSetAdapter. Each
 * fromJson gathers recognised fields in any order into local nullables and then builds its model,
 * and each toJson writes every field in a fixed order, with obj() around the nested adapters
 * supplying the object braces.
 */
package app.graphql.adapters

import app.graphql.adapter.CurrencyCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql2.OrderCreateMutation.CreateOrder
import app.graphql2.OrderCreateMutation.OrderCreateData
import app.graphql2.OrderCreateMutation.OrderSet
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.OrderCreateError

internal object MutationAdapters {
  internal object CreateOrderPayloadAdapter : Adapter<CreateOrder> {
    /**
     * Positions here match the when branches in fromJson: 0 is "error", 1 "paymentUrl" and 2
     * "orderSet"; any other selectName result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("error", "paymentUrl", "orderSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrder {
      var error: OrderCreateError? = null
      var paymentUrl: String? = null
      var orderSet: OrderSet? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> error = CurrencyCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> paymentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderSet = MutationAdapters.OrderSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required here: if the payload carries none of the three keys, the result is a
      // CreateOrder with every property null.
      return CreateOrder(
        error = error,
        paymentUrl = paymentUrl,
        orderSet = orderSet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateOrder,
    ) {
      // The nullable fields are still written with their keys, as JSON null when the value is
      // absent.
      writer.name("error")
      CurrencyCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
      writer.name("paymentUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentUrl)
      writer.name("orderSet")
      MutationAdapters.OrderSetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderSet)
    }
  }

  internal object CreateOrderDataAdapter : Adapter<OrderCreateData> {
    val RESPONSE_NAMES: List<String> = listOf("createOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCreateData {
      var createOrder: CreateOrder? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> createOrder =
                MutationAdapters.CreateOrderPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createOrder is required; a response without it makes the !! throw NullPointerException.
      return OrderCreateData(
        createOrder = createOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderCreateData,
    ) {
      writer.name("createOrder")
      MutationAdapters.CreateOrderPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.createOrder)
    }
  }

  internal object OrderSetAdapter : Adapter<OrderSet> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSet {
      var id: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is mandatory, so an orderSet object lacking "id" throws here, even though orderSet
      // itself may be null in the payload.
      return OrderSet(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderSet,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
