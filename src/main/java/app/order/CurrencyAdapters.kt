/*
 * Converts between JSON and the TemplateFields model, with one Apollo Adapter per nested object.
 * CurrencyAdapter reads the top-level fields and hands each nested object to its matching adapter.
 * Each nested adapter is wrapped with obj(), so the wrapper opens and closes the JSON object
 * around the inner fromJson and toJson. Only the currency field uses a buffered wrapper, because
 * CurrencyRefAdapter reads __typename and then rewinds the same object so
 * GraphqlAdapters.CurrencyAdapter can read it again. The three localized adapters share one shape:
 * en is required, while ar and tr may be null.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CurrencyAdapters {
  /**
   * Reads one currency object in two passes over the same reader: first only __typename, then the
   * whole object again through GraphqlAdapters.CurrencyAdapter. It relies on being run through
   * obj(true), which buffers the object so rewind can start it over.
   */
  object CurrencyRefAdapter : Adapter<TemplateFields.Currency> {
    /**
     * The only name this adapter picks out itself; every other field is left for the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateFields.Currency {
      var typename: String? = null
      // Loops while the next selected name is __typename (index 0). Any other result ends the
      // first pass, so typename stays null if the object has no __typename.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the currency fields
      reader.rewind()
      val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
      // typename!! throws NullPointerException when the first pass found no __typename.
      return TemplateFields.Currency(
          typename!!,
          currencyFields
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TemplateFields.Currency,
    ) {
      // No beginObject or endObject here, because the obj(true) wrapper in CurrencyAdapter.toJson
      // writes the braces. The delegated fields therefore land in the same JSON object after
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
    }
  }

  /**
   * Reads the localized currency name; en must be present, while ar and tr may be absent or null.
   */
  object LocalizedCurrencyNameAdapter : Adapter<TemplateFields.Name1> {
    val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateFields.Name1 {
      var en: String? = null
      var ar: String? = null
      var tr: String? = null
      // Each field read ends in continue, so the loop keeps going until selectName gives an index
      // outside 0..2, and only then does the else branch build and return the result. Fields may
      // therefore arrive in any order. Example: {"tr":"x","en":"y"} hits branch 2, then branch 0,
      // then else returns Name1("y", null, "x").
      while (true) {
        return when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            en = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          1 -> {
            ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          2 -> {
            tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            // en!! throws NullPointerException if no en field was read; ar and tr stay null when
            // missing.
            TemplateFields.Name1(en!!, ar, tr)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TemplateFields.Name1,
    ) {
      // All three keys are written every time, so a null ar or tr is emitted as an explicit JSON
      // null rather than left out.
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }

  /**
   * Reads a country with required id and name and an optional flagPhoto; the nested name object
   * goes to LocalizedCountryNameAdapter.
   */
  object CountryAdapter : Adapter<TemplateFields.Country> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "flagPhoto")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateFields.Country {
      var id: String? = null
      var name: TemplateFields.Name? = null
      var flagPhoto: String? = null
      while (true) {
        return when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          1 -> {
            // obj() makes the wrapper enter the nested name object before its fields are read and
            // leave it afterwards.
            name =
                LocalizedCountryNameAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
            continue
          }
          2 -> {
            flagPhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            // Throws NullPointerException if id or name never appeared in the object.
            TemplateFields.Country(id!!, name!!, flagPhoto)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TemplateFields.Country,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      LocalizedCountryNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("flagPhoto")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagPhoto)
    }
  }

  /**
   * Reads en/ar/tr the same way as LocalizedCurrencyNameAdapter, but builds TemplateFields.Name,
   * the type CountryAdapter expects, instead of Name1.
   */
  object LocalizedCountryNameAdapter : Adapter<TemplateFields.Name> {
    val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateFields.Name {
      var en: String? = null
      var ar: String? = null
      var tr: String? = null
      while (true) {
        return when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            en = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          1 -> {
            ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          2 -> {
            tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            TemplateFields.Name(en!!, ar, tr)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TemplateFields.Name,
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
   * Reads image URLs in the same localized shape (required en, nullable ar and tr) and builds
   * TemplateFields.ImageUrl.
   */
  object LocalizedImageUrlAdapter : Adapter<TemplateFields.ImageUrl> {
    val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateFields.ImageUrl {
      var en: String? = null
      var ar: String? = null
      var tr: String? = null
      while (true) {
        return when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            en = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          1 -> {
            ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          2 -> {
            tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            TemplateFields.ImageUrl(en!!, ar, tr)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TemplateFields.ImageUrl,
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
   * Reads the seven fields of TemplateFields and delegates each nested object to its adapter; all
   * seven must be present.
   */
  object CurrencyAdapter : Adapter<TemplateFields> {
    /**
     * The position of each name fixes its branch index below: id is 0 and maxLimit is 6.
     * Reordering this list without reordering the when branches would route values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("id", "imageUrl", "currency", "country", "name", "minLimit", "maxLimit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateFields {
      var id: String? = null
      var imageUrl: TemplateFields.ImageUrl? = null
      var currency: TemplateFields.Currency? = null
      var country: TemplateFields.Country? = null
      var name: TemplateFields.Name1? = null
      var minLimit: Int? = null
      var maxLimit: Int? = null
      while (true) {
        return when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          1 -> {
            imageUrl =
                LocalizedImageUrlAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
            continue
          }
          2 -> {
            // obj(true) buffers the whole currency object so CurrencyRefAdapter can rewind over it
            // for its second pass.
            currency =
                CurrencyRefAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
            continue
          }
          3 -> {
            country =
                CountryAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
            continue
          }
          4 -> {
            name =
                LocalizedCurrencyNameAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
            continue
          }
          5 -> {
            minLimit = IntAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          6 -> {
            maxLimit = IntAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            // A missing field among the seven throws NullPointerException here, whichever one it
            // is.
            TemplateFields(id!!, imageUrl!!, currency!!, country!!, name!!, minLimit!!,
                maxLimit!!)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TemplateFields,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so an object written here and read
      // back by fromJson walks branches 0 through 6 in turn.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      LocalizedImageUrlAdapter.obj().toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("currency")
      // Uses obj(true) just as fromJson does, so both directions wrap the currency object the same
      // way.
      CurrencyRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)
      writer.name("country")
      CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("name")
      LocalizedCurrencyNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("minLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minLimit)
      writer.name("maxLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxLimit)
    }
  }
}
