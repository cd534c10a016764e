/*
 * Converts the SaveSuggestBrandMutation response between JSON and Kotlin. SaveSuggestBrandAdapter
 * handles the data root and passes its one nullable field to SuggestBrandResultAdapter, wrapped
 * with obj() so that the wrapper handles the object braces. Each adapter is used through its
 * companion instance and reads fields in any order by matching them against responseNames.
 */
package app.graphql.adapters

import app.graphql.adapter.SaveErrorCodeAdapter
import app.graphql.types.SaveErrorCode
import app.graphql2.SaveSuggestBrandMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class SuggestBrandAdapters private constructor() {
  companion object {
    val instance = SuggestBrandAdapters()
  }

  /**
   * Adapter for the mutation's data root; a missing or null saveSuggestBrand field becomes a null
   * result rather than an error.
   */
  class SaveSuggestBrandAdapter private constructor() : Adapter<SaveSuggestBrandMutation.Data> {

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveSuggestBrandMutation.Data,
    ) {
      writer.name("saveSuggestBrand")
      // component1() is the first property of Data, which is written here as the saveSuggestBrand
      // value.
      SuggestBrandResultAdapter.instance.obj().nullable().toJson(writer,
          customScalarAdapters,
          value.component1())

    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SaveSuggestBrandMutation.Data {
      var saveSuggestBrand: SaveSuggestBrandMutation.SaveSuggestBrand? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> saveSuggestBrand = SuggestBrandResultAdapter.instance.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No !! is used here, so a response without the field still produces Data.
      return SaveSuggestBrandMutation.Data(saveSuggestBrand)
    }

    val responseNames: List<String> = listOf("saveSuggestBrand")

    companion object {
      val instance = SaveSuggestBrandAdapter()
    }

  }

  /**
   * Maps the mutation result: a nullable SaveErrorCode read through SaveErrorCodeAdapter and a
   * nullable saved flag.
   */
  class SuggestBrandResultAdapter private constructor() : Adapter<SaveSuggestBrandMutation.SaveSuggestBrand> {

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveSuggestBrandMutation.SaveSuggestBrand,
    ) {
      writer.name("error")
      // component1() is passed as the error value and component2() as the saved flag; a null error
      // is written as JSON null.
      SaveErrorCodeAdapter.nullable().toJson(
          writer,
          customScalarAdapters,
          value.component1())
      writer.name("saved")
      NullableBooleanAdapter.toJson(writer,
          customScalarAdapters,
          value.component2())

    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SaveSuggestBrandMutation.SaveSuggestBrand {
      var error: SaveErrorCode? = null

      var saved: Boolean? = null

      // Matching is by name, so "saved" may come before "error"; if a field repeats, its last
      // value wins.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> error = SaveErrorCodeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> saved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values stay null when their fields are absent, so an empty object gives a result with
      // no error and no saved flag.
      return SaveSuggestBrandMutation.SaveSuggestBrand(error,
          saved
      )
    }

    /**
     * The position of each name here is the number matched in fromJson above.
     */
    val responseNames: List<String> = listOf("error", "saved")

    companion object {
      val instance = SuggestBrandResultAdapter()
    }

  }
}
