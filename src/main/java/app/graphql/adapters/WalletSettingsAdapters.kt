/*
 * Parses and writes the walletSettingsLite result of WalletSettingsLiteQuery. DataAdapter handles
 * the top-level field, whose value is an optional JSON array of optional objects. Each element is
 * passed to WalletSettingsLiteAdapter, which reads id, total and currencyId into locals and builds
 * one WalletSettingsLite. Output writes the same fields in the same order, so a value read and
 * written back keeps its shape.
 */
package app.graphql.adapters

import app.graphql2.WalletSettingsLiteQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WalletSettingsAdapters {
  object DataAdapter : Adapter<WalletSettingsLiteQuery.Data> {
    val RESPONSE_NAMES = listOf("walletSettingsLite")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletSettingsLiteQuery.Data {
      var _items: List<WalletSettingsLiteQuery.WalletSettingsLite?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain applies from the inside out: obj() reads one object, the first nullable()
          // allows a null element, list() reads the array, and the outer nullable() allows the
          // whole field to be null. So [{"id":"1"}, null] gives a two-item list whose second item
          // is null.
          0 -> _items = WalletSettingsLiteAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletSettingsLiteQuery.Data(
        walletSettingsLite = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletSettingsLiteQuery.Data
    ) {
      writer.name("walletSettingsLite")
      WalletSettingsLiteAdapter.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.walletSettingsLite)
    }
  }

  object WalletSettingsLiteAdapter : Adapter<WalletSettingsLiteQuery.WalletSettingsLite> {
    val RESPONSE_NAMES = listOf("id", "total", "currencyId")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletSettingsLiteQuery.WalletSettingsLite {
      var _id: String? = null
      // total stays untyped, because NullableAnyAdapter keeps whatever JSON value arrives, such as
      // a number, a string or a nested map.
      var _total: Any? = null
      var _currencyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currencyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required, so a missing id makes !! throw, while a missing total or currencyId
      // stays null.
      return WalletSettingsLiteQuery.WalletSettingsLite(
        _id!!, _total, _currencyId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletSettingsLiteQuery.WalletSettingsLite
    ) {
      writer.name("id")
      StringAdapter.toJson(
        writer,
        customScalarAdapters, value.id
      )
      writer.name("total")
      NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters, value.total
      )
      writer.name("currencyId")
      NullableStringAdapter.toJson(
        writer,
        customScalarAdapters, value.currencyId
      )
    }
  }
}
