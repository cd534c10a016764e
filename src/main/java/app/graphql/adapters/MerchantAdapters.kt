/*
 * Parses and writes BrandQuery's nested brand, country and isoCode response shape, with one
 * adapter per level. BrandHolderAdapter hands the brand object to BrandAdapter, which hands
 * country to CountryAdapter. Each level wraps the next with obj() for the object braces and with
 * nullable() so that a JSON null becomes a null property. Each fromJson accepts its fields in any
 * order and skips names that are not in its RESPONSE_NAMES list.
 */
package app.graphql.adapters

import app.graphql2.BrandQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MerchantAdapters {

  object BrandHolderAdapter : Adapter<BrandQuery.BrandData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandQuery.BrandData {
      var _brand: BrandQuery.Brand? = null
      // selectName returns the index of the next field listed in RESPONSE_NAMES and skips unlisted
      // names. When the object has no more listed fields it returns -1, which reaches the else
      // branch. An object without a brand field leaves _brand null, so BrandData(brand = null) is
      // returned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Brand selection only holds country, which is why BrandAdapter parses it.
          0 -> _brand = BrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandQuery.BrandData(
        brand = _brand
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BrandQuery.BrandData) {
      // The field is written even when brand is null, which emits "brand": null rather than
      // leaving the key out.
      writer.name("brand")
      BrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }

    /**
     * Each index in this list must line up with a when branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("brand")
  }

  object BrandAdapter : Adapter<BrandQuery.Brand> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandQuery.Brand {
      var _country: BrandQuery.Country? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country =
              CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandQuery.Brand(
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandQuery.Brand) {
      writer.name("country")
      CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.country)
    }

    val RESPONSE_NAMES: List<String> = listOf("country")
  }

  object CountryAdapter : Adapter<BrandQuery.Country> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandQuery.Country {
      var _isoCodeValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isoCode is nullable, so {"isoCode": null} and {} both give Country(isoCode = null),
          // while {"isoCode": "FR"} gives isoCode = "FR".
          0 -> _isoCodeValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandQuery.Country(
        isoCode = _isoCodeValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BrandQuery.Country) {
      writer.name("isoCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("isoCode")
  }
}
