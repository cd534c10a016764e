/*
 * Converts paging metadata between JSON and PagingFields for Apollo. fromJson matches each field
 * name against RESPONSE_NAMES, runs the branch for its list index, then builds the object. toJson
 * writes the six fields in the same order.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PagingFieldsResponseAdapter {
  object PageInfoAdapter : Adapter<PagingFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagingFields {
      // Each field starts null so that a required one never read can be caught when the object is
      // built.
      var page: Int? = null
      var prePage: Int? = null
      var nextPage: Int? = null
      var totalPages: Int? = null
      var perPage: Int? = null
      var total: Int? = null
      // Read known fields until a name outside RESPONSE_NAMES (or the end) is reached
      loop@ while (true) {
        // selectName returns the matched name's index in RESPONSE_NAMES, e.g. 3 for "totalPages",
        // so these branch numbers must follow that list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> prePage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> perPage = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // page, totalPages, perPage and total are required: if any was never read, !! throws
      // NullPointerException, while prePage and nextPage may stay null.
      return PagingFields(
        page = page!!,
        prePage = prePage,
        nextPage = nextPage,
        totalPages = totalPages!!,
        perPage = perPage!!,
        total = total!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PagingFields
    ) {
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("prePage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.prePage)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("perPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    /**
     * This order sets the indices that fromJson's branches rely on, so reordering it alone would
     * put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("page", "prePage", "nextPage", "totalPages",
        "perPage", "total")
  }
}
