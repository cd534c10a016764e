/*
 * Converts an order payload between JSON and IdInput.OrderSetData and IdInput.Order objects, in
 * both directions. OrderSetAdapter handles the outer field named "orderSet" and hands the nested
 * object to OrderAdapter through obj().nullable(). A JSON null there therefore yields a null
 * order, and a null order is written back as JSON null. OrderAdapter reads its four fields in
 * whatever order they arrive, holding each in a local until the loop ends, then builds the Order.
 * On output it writes the same four fields in a fixed order.
 */
package app.graphql.adapters

import app.graphql.adapter.UrlScalarAdapter
import app.graphql.types.OrderSetStatusName
import app.graphql2.IdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderAdapters2 {
  object OrderSetAdapter : Adapter<IdInput.OrderSetData> {
    /**
     * Positions in this list are the indexes selectName returns, so 0 means "orderSet"; adding a
     * name needs a matching when branch.
     */
    val RESPONSE_NAMES = listOf("orderSet")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): IdInput.OrderSetData {
      var _order: IdInput.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = OrderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IdInput.OrderSetData(
        order = _order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IdInput.OrderSetData
    ) {
      writer.name("orderSet")
      OrderAdapter.obj().nullable().toJson(
        writer,
        customScalarAdapters, value.order
      )
    }
  }

  object OrderAdapter : Adapter<IdInput.Order> {
    /**
     * The order here fixes the branch indexes below: id is 0, isBeingFulfilled 1, currentStatus 2,
     * refunded 3.
     */
    val RESPONSE_NAMES = listOf("id", "isBeingFulfilled", "currentStatus", "refunded")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): IdInput.Order {
      var _id: String? = null
      var _isBeingFulfilled: Boolean? = null
      var _currentStatus: OrderSetStatusName? = null
      var _refunded: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBeingFulfilled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _refunded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and isBeingFulfilled are required, and !! throws NullPointerException if either never
      // appeared; for {"id":"7","isBeingFulfilled":true} the Order gets null currentStatus and
      // refunded.
      return IdInput.Order(
        id = _id!!,
        isBeingFulfilled = _isBeingFulfilled!!,
        currentStatus = _currentStatus,
        refunded = _refunded
      )
    }

    /**
     * All four names are written even when currentStatus or refunded is null, in which case their
     * value is JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IdInput.Order
    ) {
      writer.name("id")
      StringAdapter.toJson(
        writer,
        customScalarAdapters, value.id
      )

      writer.name("isBeingFulfilled")
      BooleanAdapter.toJson(
        writer,
        customScalarAdapters, value.isBeingFulfilled
      )

      writer.name("currentStatus")
      UrlScalarAdapter.nullable().toJson(
        writer,
        customScalarAdapters, value.currentStatus
      )

      writer.name("refunded")
      NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters, value.refunded
      )
    }
  }
}
