/*
 * Converts BrandInfo and its nested Name, Reward, ConversionName and Country values between Apollo
 * JSON and Kotlin objects. Each fromJson loops on reader.selectName against its fieldNames list
 * and stores each recognized value in a local. It builds the object when selectName returns an
 * index the when does not handle, and force-unwraps the required fields at that point.
 * SettingsAdapter is the entry point and hands name, each rewards element and country to the other
 * adapters, and CurrencyAdapter hands conversionName on in turn. Every toJson writes names and
 * values in fieldNames order and leaves the enclosing braces to an obj() wrapper.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The adapters hold no parse state beyond their fieldNames list; all intermediate values live in
 * locals of fromJson, so each singleton can be reused across calls.
 */
object SettingsAdapters {
  object LocalizedNameAdapter : Adapter<BrandInfo.Name> {
    /**
     * Order matters: selectName returns the position in this list, so index 1 means ar and index 2
     * means tr below, and reordering requires renumbering the when branches.
     */
    val fieldNames: List<String> = listOf("en", "ar", "tr")

    /**
     * Expects the reader to be inside the object already, since obj() in SettingsAdapter opens and
     * closes it; a repeated key overwrites the earlier local, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInfo.Name {
      var englishName: String? = null
      var arabicName: String? = null
      var turkishName: String? = null
      // The else branch is the only exit, taken once selectName returns a value outside 0..2.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> arabicName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> turkishName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // If no en key was read, for example {"ar":"x"}, englishName is still null and the !!
            // throws NullPointerException; a missing ar or tr just stays null.
            return BrandInfo.Name(
              en = englishName!!,
              ar = arabicName,
              tr = turkishName,
            )
          }
        }
      }
    }

    /**
     * Null ar or tr values are written as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandInfo.Name) {
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }

  object CurrencyAdapter : Adapter<BrandInfo.Reward> {
    val fieldNames: List<String> = listOf("id", "conversionRate", "conversionName")

    /**
     * For {"id":"r1","conversionRate":2.5}, selectName yields 0, then 1, then an unhandled value,
     * producing Reward(id = "r1", conversionRate = 2.5, conversionName = null); omitting id or
     * conversionRate throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInfo.Reward {
      var idValue: String? = null
      var conversionRateValue: Double? = null
      var conversionNameValue: BrandInfo.ConversionName? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> conversionRateValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the nested object's braces around ConversionNameAdapter, and nullable()
          // turns a JSON null into Kotlin null before it reaches the object reader.
          2 ->
            conversionNameValue =
              ConversionNameAdapter
                .obj()
                .nullable()
                .fromJson(
                  reader,
                  customScalarAdapters,
                )

          else ->
            return BrandInfo.Reward(
              id = idValue!!,
              conversionRate = conversionRateValue!!,
              conversionName = conversionNameValue,
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandInfo.Reward) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("conversionRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)
      // A null conversionName is written as JSON null, otherwise as a braced object.
      writer.name("conversionName")
      ConversionNameAdapter
        .obj()
        .nullable()
        .toJson(
          writer,
          customScalarAdapters,
          value.conversionName,
        )
    }
  }

  /**
   * Same en/ar/tr shape as LocalizedNameAdapter but produces BrandInfo.ConversionName, so a change
   * to one does not reach the other.
   */
  object ConversionNameAdapter : Adapter<BrandInfo.ConversionName> {
    val fieldNames: List<String> = listOf("en", "ar", "tr")

    /**
     * en is required through the !! in the else branch; ar and tr default to null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInfo.ConversionName {
      var enValue: String? = null
      var arValue: String? = null
      var trValue: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> enValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> arValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return BrandInfo.ConversionName(
              en = enValue!!,
              ar = arValue,
              tr = trValue,
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandInfo.ConversionName) {
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }

  object CountryAdapter : Adapter<BrandInfo.Country> {
    val fieldNames: List<String> =
      listOf("serviceFee", "deliveryFee", "isoCode", "servicePhoneNumber", "dialCode")

    /**
     * serviceFee and deliveryFee go through the Any adapters, so they hold whatever generic Kotlin
     * value those adapters build from the JSON, and callers must check the runtime type before
     * using them as numbers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInfo.Country {
      var serviceFeeValue: kotlin.Any? = null
      var deliveryFeeValue: kotlin.Any? = null
      var isoCodeValue: String? = null
      var servicePhoneNumberValue: String? = null
      var dialCodeValue: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> serviceFeeValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> deliveryFeeValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> isoCodeValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> servicePhoneNumberValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> dialCodeValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Only serviceFee is force-unwrapped, so a missing serviceFee key throws here, while
            // isoCode, servicePhoneNumber and dialCode may all be null.
            return BrandInfo.Country(
              serviceFee = serviceFeeValue!!,
              deliveryFee = deliveryFeeValue,
              isoCode = isoCodeValue,
              servicePhoneNumber = servicePhoneNumberValue,
              dialCode = dialCodeValue,
            )
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandInfo.Country) {
      writer.name("serviceFee")
      AnyAdapter.toJson(writer, customScalarAdapters, value.serviceFee)
      writer.name("deliveryFee")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
      writer.name("isoCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
      writer.name("servicePhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicePhoneNumber)
      writer.name("dialCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dialCode)
    }
  }

  object SettingsAdapter : Adapter<BrandInfo> {
    /**
     * Thirteen keys; each position is the index tested in the when of fromJson.
     */
    val fieldNames: List<String> =
      listOf(
        "id",
        "name",
        "carouselImage",
        "heroPhoto",
        "favicon",
        "profilePhoto",
        "profileVideo",
        "rewards",
        "country",
        "minimumDeliveryOrderAmount",
        "minimumExpressDeliveryOrderAmount",
        "deliveryFee",
        "expressDeliveryFee",
      )

    /**
     * Values are gathered in locals and BrandInfo is built only after the whole object has been
     * read, so the order of keys in the JSON does not affect the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInfo {
      var idValue: String? = null
      var nameValue: BrandInfo.Name? = null
      var carouselUrl: String? = null
      var heroPhotoUrl: String? = null
      var faviconUrl: String? = null
      var profilePhotoUrl: String? = null
      var profileVideo: String? = null
      var rewards: List<BrandInfo.Reward?>? = null
      var countryInfo: BrandInfo.Country? = null
      var minimumDeliveryOrderAmountValue: kotlin.Any? = null
      var minimumExpressDeliveryOrderAmountValue: kotlin.Any? = null
      var deliveryFeeValue: kotlin.Any? = null
      var expressDeliveryFeeValue: kotlin.Any? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
          // name is read with obj() but without nullable(), so unlike country it has no path that
          // maps JSON null to Kotlin null.
          1 -> nameValue = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> carouselUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> heroPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> faviconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> profileVideo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() walks the array, nullable() passes each null element through as null, and obj()
          // reads each non-null element with CurrencyAdapter; [{"id":"a","conversionRate":1.0},
          // null] gives a two-element list whose second entry is null.
          7 ->
            rewards =
              CurrencyAdapter
                .obj()
                .nullable()
                .list()
                .fromJson(
                  reader,
                  customScalarAdapters,
                )

          // country may be JSON null or an object; only the object case reaches CountryAdapter.
          8 ->
            countryInfo =
              CountryAdapter
                .obj()
                .nullable()
                .fromJson(
                  reader,
                  customScalarAdapters,
                )

          // The two minimum amounts go through NullableAnyAdapter and may stay null, whereas the
          // two fees below are force-unwrapped when the result is built.
          9 -> minimumDeliveryOrderAmountValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> minimumExpressDeliveryOrderAmountValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> deliveryFeeValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          // If id, name, rewards, deliveryFee or expressDeliveryFee was never read, its !! in the
          // else branch throws NullPointerException instead of returning a partial BrandInfo.
          12 -> expressDeliveryFeeValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return BrandInfo(
              id = idValue!!,
              name = nameValue!!,
              carouselImage = carouselUrl,
              heroPhoto = heroPhotoUrl,
              favicon = faviconUrl,
              profilePhoto = profilePhotoUrl,
              profileVideo = profileVideo,
              rewards = rewards!!,
              country = countryInfo,
              minimumDeliveryOrderAmount = minimumDeliveryOrderAmountValue,
              minimumExpressDeliveryOrderAmount = minimumExpressDeliveryOrderAmountValue,
              deliveryFee = deliveryFeeValue!!,
              expressDeliveryFee = expressDeliveryFeeValue!!,
            )
        }
      }
    }

    /**
     * rewards is written as an array that keeps its null entries, and a null country is written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("carouselImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carouselImage)
      writer.name("heroPhoto")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroPhoto)
      writer.name("favicon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
      writer.name("profilePhoto")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhoto)
      writer.name("profileVideo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileVideo)
      writer.name("rewards")
      CurrencyAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.rewards)
      writer.name("country")
      CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("minimumDeliveryOrderAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
      writer.name("minimumExpressDeliveryOrderAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minimumExpressDeliveryOrderAmount)
      writer.name("deliveryFee")
      AnyAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
      writer.name("expressDeliveryFee")
      AnyAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryFee)
    }
  }
}
