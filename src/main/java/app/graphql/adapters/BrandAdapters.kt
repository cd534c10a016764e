/*
 * Reads and writes the brandLocation result of BrandLocationDetailsQuery. BrandQueryAdapter
 * handles the top-level field and hands the nested object to BrandLocationAdapter wrapped with
 * obj(true), which buffers that object so it can be read twice. BrandLocationAdapter first scans
 * the object for __typename, then rewinds and lets BranchAdapters.BranchAdapter read the same
 * object again for its own fields. Both results are paired in one BrandLocation2. Writing mirrors
 * this, with __typename first and then the branch fields.
 */
package app.graphql.adapters

import app.graphql2.BrandLocationDetailsQuery
import app.order.BranchAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandAdapters {
  object BrandQueryAdapter : Adapter<BrandLocationDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("brandLocation")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BrandLocationDetailsQuery.Data {
      var _brandLocation: BrandLocationDetailsQuery.BrandLocation2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what lets the rewind in BrandLocationAdapter go back
          // to the start of this object.
          0 -> _brandLocation = BrandLocationAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandLocationDetailsQuery.Data(
        _brandLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandLocationDetailsQuery.Data
    ) {
      writer.name("brandLocation")
      BrandLocationAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.brandLocation)
    }
  }

  object BrandLocationAdapter : Adapter<BrandLocationDetailsQuery.BrandLocation2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BrandLocationDetailsQuery.BrandLocation2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any other field is passed over by this loop; BranchAdapter reads those fields after
          // the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      val branchFields = BranchAdapters.BranchAdapter.fromJson(reader, customScalarAdapters)
      // __typename is required, so an object without it makes !! throw.
      return BrandLocationDetailsQuery.BrandLocation2(
        __typename!!,
        branchFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandLocationDetailsQuery.BrandLocation2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(
        writer,
        customScalarAdapters, value.__typename
      )

      BranchAdapters.BranchAdapter.toJson(
        writer, customScalarAdapters, value.branchFields
      )
    }
  }
}
