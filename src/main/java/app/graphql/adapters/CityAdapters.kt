/*
 * Converts the GetCountryCitiesQuery response between JSON and its Kotlin models, with one nested
 * adapter object per model type. DataAdapter reads countryByCode through CountryByCodeAdapter,
 * which reads a list of cities through CityAdapter; each city reads its name through
 * LocalizedNameAdapter and its neighborhoods through NeighborhoodAdapter, which uses
 * NeighborhoodNameAdapter. Each fromJson collects recognised fields into local nullables in
 * whatever order the reader yields them, then builds the model, while each toJson writes its
 * fields in a fixed order.
 */
package app.graphql.adapters

import app.graphql.adapter.StatusTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql2.GetCountryCitiesQuery.City
import app.graphql2.GetCountryCitiesQuery.CountryByCode
import app.graphql2.GetCountryCitiesQuery.Data
import app.graphql2.GetCountryCitiesQuery.Name
import app.graphql2.GetCountryCitiesQuery.Neighborhood2
import app.graphql2.GetCountryCitiesQuery.NeighborhoodName
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.StatusType

internal object CityAdapters {
  internal object CityAdapter : Adapter<City> {
    /**
     * Positions in this list are the branch numbers in fromJson: selectName returning 0 means
     * "name", 1 "status" and 2 "neighborhoods", so reordering the list without the when branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "status", "neighborhoods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): City {
      var name: Name? = null
      var status: StatusType? = null
      var neighborhoods: List<Neighborhood2>? = null
      // Runs once per recognised field; any other result from selectName ends the loop, and a
      // repeated field simply overwrites the earlier value.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name =
                CityAdapters.LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> status =
              StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> neighborhoods =
                CityAdapters.NeighborhoodAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required, so a response without "name" makes the !! throw NullPointerException,
      // while a missing status or neighborhoods just stays null.
      return City(
        name = name!!,
        status = status,
        neighborhoods = neighborhoods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: City,
    ) {
      // Every key is written even when status or neighborhoods is null; the nullable() wrappers
      // then emit a JSON null rather than dropping the key.
      writer.name("name")
      CityAdapters.LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("neighborhoods")
      CityAdapters.NeighborhoodAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.neighborhoods)
    }
  }

  internal object CountryByCodeAdapter : Adapter<CountryByCode> {
    val RESPONSE_NAMES: List<String> = listOf("cities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryByCode {
      var cities: List<City>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through obj(), which opens and closes the city object around
          // CityAdapter's field reads, and nullable() lets the whole cities value be null.
          0 -> cities = CityAdapters.CityAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountryByCode(
        cities = cities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountryByCode,
    ) {
      writer.name("cities")
      CityAdapters.CityAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cities)
    }
  }

  internal object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("countryByCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var countryByCode: CountryByCode? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> countryByCode = CityAdapters.CountryByCodeAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // countryByCode must be present; a response lacking it makes the !! throw, so a built Data
      // always holds a non-null CountryByCode.
      return Data(
        countryByCode = countryByCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data,
    ) {
      writer.name("countryByCode")
      CityAdapters.CountryByCodeAdapter.obj().toJson(writer, customScalarAdapters, value.countryByCode)
    }
  }

  internal object NeighborhoodNameAdapter : Adapter<NeighborhoodName> {
    val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NeighborhoodName {
      var english: String? = null
      var arabic: String? = null
      var turkish: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // en uses StringAdapter, which expects a string, while ar and tr use
          // NullableStringAdapter and so may be JSON null.
          0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"en":"Old Town","tr":null} yields en = "Old Town", ar = null and tr = null;
      // an object lacking "en" throws at the !!.
      return NeighborhoodName(
        en = english!!,
        ar = arabic,
        tr = turkish
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NeighborhoodName,
    ) {
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }

  /**
   * Reads the same en/ar/tr structure as NeighborhoodNameAdapter, but builds a Name for the city
   * instead of a NeighborhoodName.
   */
  internal object LocalizedNameAdapter : Adapter<Name> {
    val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    /**
     * Accepts the same keys with the same rules as NeighborhoodNameAdapter's fromJson, so keeping
     * the two shapes alike means changing both RESPONSE_NAMES lists and both when blocks together.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
      var english: String? = null
      var arabic: String? = null
      var turkish: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Name(
        en = english!!,
        ar = arabic,
        tr = turkish
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Name,
    ) {
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }

  internal object NeighborhoodAdapter : Adapter<Neighborhood2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Neighborhood2 {
      var id: String? = null
      var name: NeighborhoodName? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name =
                CityAdapters.NeighborhoodNameAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required; either one missing from the JSON makes the matching !!
      // throw.
      return Neighborhood2(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Neighborhood2,
    ) {
      // Writes id first and then the nested name, which NeighborhoodNameAdapter fills with en, ar
      // and tr inside the braces that obj() writes.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      CityAdapters.NeighborhoodNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
