/*
 * Converts the order JSON returned by a GraphQL query into CommonOrderFields values and writes
 * those values back as JSON of the same shape, with one adapter object for each nested type.
 * OrderAdapter sits at the top and hands each nested field to the adapter for that type. Each
 * nested call wraps that adapter with obj(), list() and nullable() to match whether the field is
 * an object, a list, or may be null. Every fromJson keeps one nullable local per field and fills
 * it as keys arrive, in any order. It builds the result once the reader has no more listed keys,
 * and uses !! to insist on the fields the result type requires. Adapters that rewind the reader
 * are always called through obj(true), which buffers the object so that it can be read twice.
 */
package app.order

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.CouponTypeAdapter
import app.graphql.adapter.InvoiceComponentTypeEnumAdapter
import app.graphql.adapter.UrlScalarAdapter
import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.CouponType
import app.graphql.types.DatetimeScalar
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderSetStatusName
import app.graphql.types.RewardTierPerkTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Response adapters for the order fields. Adapters of fragment-backed types read `__typename`,
 * rewind the reader and hand the same object to the fragment's adapter.
 */
object CommonOrderFieldsAdapters {
  /**
   * Reads and writes the top-level order object. Every other adapter in this object is reached
   * from here, either directly or through one of the nested adapters.
   */
  object OrderAdapter : Adapter<CommonOrderFields> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match. Reordering or inserting a name therefore means renumbering every
     * branch; for example, "items" sits at index 11 and "generalPaymentInformation" at index 15.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "shortCode", "createdAt", "currentStatus",
        "brandLocation", "coupon", "usedPerks", "vat", "note", "refunded", "currencyId", "items",
        "computeInvoice", "paymentMethod", "fulfillment", "generalPaymentInformation")

    /**
     * Exposes the same list read-only, so callers can see the field names without being able to
     * replace the private field.
     */
    val responseNames: List<String> get() = RESPONSE_NAMES

    /**
     * Fields are read in whatever order the server sends them, and the order is built only when
     * selectName stops returning a listed index. A response missing id, shortCode, createdAt,
     * brandLocation, vat or items reaches a !! on a null local and throws a NullPointerException.
     * Nothing is returned partly filled.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields {
      var id: String? = null
      var shortCode: String? = null
      var createdAt: DateTime? = null
      var currentStatus: OrderSetStatusName? = null
      var brandLocation: CommonOrderFields.BrandLocation2? = null
      var coupon: CommonOrderFields.Coupon? = null
      var usedPerks: List<CommonOrderFields.UsedPerk>? = null
      var vat: Double? = null
      var note: String? = null
      var refunded: Boolean? = null
      var currencyId: String? = null
      var items: List<CommonOrderFields.Item>? = null
      var computeInvoice: CommonOrderFields.ComputeInvoice? = null
      var paymentMethod: CommonOrderFields.PaymentMethod? = null
      var fulfillment: CommonOrderFields.Fulfillment? = null
      var generalPaymentInformation: CommonOrderFields.GeneralPaymentInformation? = null
      // The loop has no exit of its own and ends only through the return in the else branch. If a
      // key appears twice, the later value wins, because each branch simply reassigns its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime has no built-in adapter here. The converter is looked up at call time from
          // the CustomScalarAdapters passed in, keyed by DatetimeScalar.datetimeType, and toJson
          // uses the same lookup so that reading and writing share one format.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
          3 -> currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() without nullable(): the location is required. BrandLocationAdapter reads only
          // the fields inside the object and leaves the opening and closing of the object to the
          // obj() wrapper.
          4 -> brandLocation = BrandLocationAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> coupon = CouponAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrapping order sets what may be null. obj().list().nullable() lets the whole
          // usedPerks list be null but not any perk in it. In contrast, items below uses
          // obj().list(), so neither the list nor its entries may be null.
          6 -> usedPerks = UsedPerkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> vat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> refunded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> currencyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> items = OrderItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
          12 -> computeInvoice = ComputeInvoiceAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the payment method object in memory, because PaymentMethodAdapter
          // rewinds the reader and reads the same object a second time. Adapters that never
          // rewind, such as ComputeInvoiceAdapter, use plain obj().
          13 -> paymentMethod = PaymentMethodAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          14 -> fulfillment = FulfillmentAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // As with coupon, computeInvoice and fulfillment, a JSON null or a missing key here
          // leaves the local null, and it reaches the result as null. Only the fields asserted
          // with !! below are required.
          15 -> generalPaymentInformation = GeneralPaymentInformationAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields(
              id = id!!,
              shortCode = shortCode!!,
              createdAt = createdAt!!,
              currentStatus = currentStatus,
              location = brandLocation!!,
              coupon = coupon,
              usedPerks = usedPerks,
              vat = vat!!,
              note = note,
              refunded = refunded,
              currencyId = currencyId,
              items = items!!,
              computeInvoice = computeInvoice,
              paymentMethod = paymentMethod,
              fulfillment = fulfillment,
              generalPaymentInformation = generalPaymentInformation
          )
        }
      }
    }

    /**
     * Writes names and values only; the enclosing object must already be open, which the obj()
     * wrapper takes care of when this adapter is nested. Fields go out in RESPONSE_NAMES order,
     * and every field is written even when null, so a nullable() wrapper emits JSON null rather
     * than dropping the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("shortCode")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.shortCode)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, `value`.createdAt)
      writer.name("currentStatus")
      UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, `value`.currentStatus)
      writer.name("brandLocation")
      // The value is held as location in CommonOrderFields but written under the response key
      // brandLocation, which is the key fromJson matches at index 4. This keeps a write followed
      // by a read symmetric.
      BrandLocationAdapter.obj().toJson(writer, customScalarAdapters,
          `value`.location)
      writer.name("coupon")
      CouponAdapter.obj().nullable().toJson(writer, customScalarAdapters, `value`.coupon)
      writer.name("usedPerks")
      UsedPerkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.usedPerks)
      writer.name("vat")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.vat)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.note)
      writer.name("refunded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.refunded)
      writer.name("currencyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.currencyId)
      writer.name("items")
      OrderItemAdapter.obj().list().toJson(writer, customScalarAdapters,
          `value`.items)
      writer.name("computeInvoice")
      ComputeInvoiceAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          `value`.computeInvoice)
      writer.name("paymentMethod")
      // Uses obj(true) exactly as the read side does, so that one wrapper setup serves both
      // directions of PaymentMethodAdapter.
      PaymentMethodAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.paymentMethod)
      writer.name("fulfillment")
      FulfillmentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          `value`.fulfillment)
      writer.name("generalPaymentInformation")
      GeneralPaymentInformationAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          `value`.generalPaymentInformation)
    }
  }

  /**
   * Reads a brand location: name may be null, while brand and address are required and are checked
   * with !! when the result is built.
   */
  object BrandLocationAdapter : Adapter<CommonOrderFields.BrandLocation2> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "brand", "address")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.BrandLocation2 {
      var name: CommonOrderFields.LocalizedName? = null
      var brand: CommonOrderFields.Brand? = null
      var address: CommonOrderFields.Address2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name and brand both go through adapters that rewind, so both are wrapped with
          // obj(true). address carries only two numbers and is read straight from the stream with
          // plain obj().
          0 -> name = BrandNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> brand = BrandAdapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> address = GeoPointAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.BrandLocation2(
              name = name,
              brand = brand!!,
              address = address!!
          )
        }
      }
    }

    /**
     * A null name goes through the nullable() wrapper and is written as JSON null, keeping the
     * "name" key present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.BrandLocation2
    ) {
      writer.name("name")
      BrandNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.name)
      writer.name("brand")
      BrandAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.brand)
      writer.name("address")
      GeoPointAdapter.obj().toJson(writer, customScalarAdapters, `value`.address)
    }
  }

  /**
   * Keeps the __typename of a localized brand name next to the parsed localized value. The second
   * pass is done by TemplateAdapters.LocalizedNameAdapter on the same buffered object.
   */
  object BrandNameAdapter : Adapter<CommonOrderFields.LocalizedName> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.LocalizedName {
      var typename: String? = null
      // Only "__typename" is listed, so the first pass picks out that one key and the loop breaks
      // once selectName returns anything other than 0. After the rewind, the fragment adapter sees
      // every key of the object again, __typename included.
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      // Rewinding works only because every caller wraps this adapter with obj(true), which holds
      // the object in memory. Called on an unbuffered streaming reader, this rewind would not be
      // able to go back over the consumed keys.
      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      // typename!! throws when the object had no __typename key, even if the localized fields
      // parsed without trouble.
      return CommonOrderFields.LocalizedName(
          __typename = typename!!,
          localized = localized
      )
    }

    /**
     * After __typename, the fragment adapter writes its own fields into the same open object. Its
     * fields therefore sit beside __typename rather than being nested under a separate key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.LocalizedName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, except that the second pass goes to
   * CommonBrandFieldsAdapters.StoreAdapter and its result is stored as commonBrandFields.
   */
  object BrandAdapter : Adapter<CommonOrderFields.Brand> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.Brand {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      reader.rewind()
      // The reader is back at the start of the brand object here, so StoreAdapter reads the full
      // set of keys, not just the ones left after __typename.
      val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
      return CommonOrderFields.Brand(
          __typename = typename!!,
          commonBrandFields = commonBrandFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.Brand
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // The shared brand fields are written flat into the object that already holds __typename,
      // mirroring how fromJson read both from one object.
      CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, `value`.commonBrandFields)
    }
  }

  /**
   * Reads a coordinate pair in which both numbers are required. For example, {"latitude": 24.7,
   * "longitude": 46.6} matches index 0, then index 1, then falls to the else branch and yields
   * Address2(24.7, 46.6). Without the "longitude" key, lon stays null and lon!! throws.
   */
  object GeoPointAdapter : Adapter<CommonOrderFields.Address2> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.Address2 {
      var lat: Double? = null
      var lon: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.Address2(
              latitude = lat!!,
              longitude = lon!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.Address2
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.longitude)
    }
  }

  /**
   * A coupon needs both its code and its detail list. Because the list is read with obj().list()
   * and no nullable(), a null list or a null entry inside it is not accepted.
   */
  object CouponAdapter : Adapter<CommonOrderFields.Coupon> {
    private val RESPONSE_NAMES: List<String> = listOf("code", "couponDetails")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.Coupon {
      var code: String? = null
      var couponDetails: List<CommonOrderFields.CouponDetail>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry of couponDetails is handed to CouponDetailAdapter inside its own object
          // wrapper. An empty JSON array gives an empty list, which passes the !! check.
          1 -> couponDetails = CouponDetailAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> return CommonOrderFields.Coupon(
              code = code!!,
              couponDetails = couponDetails!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.Coupon
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.code)
      writer.name("couponDetails")
      CouponDetailAdapter.obj().list().toJson(writer, customScalarAdapters, `value`.couponDetails)
    }
  }

  /**
   * Reads one coupon detail: type is required and checked with !!, while total may be missing or
   * null and is stored as null.
   */
  object CouponDetailAdapter : Adapter<CommonOrderFields.CouponDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "total")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.CouponDetail {
      var type: CouponType? = null
      var total: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The coupon type is decoded by `CouponTypeAdapter`, and the same adapter writes
          // it back in `toJson`.
          0 -> type = CouponTypeAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts JSON null, so {"type": ..., "total": null} builds a
          // CouponDetail whose total is null.
          1 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.CouponDetail(
              type = type!!,
              total = total
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.CouponDetail
    ) {
      writer.name("type")
      CouponTypeAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("total")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.total)
    }
  }

  /**
   * Same field names as `CouponDetailAdapter`, but here `total` is required and the type uses
   * `RewardTierPerkTypeEnumAdapter`.
   */
  object UsedPerkAdapter : Adapter<CommonOrderFields.UsedPerk> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "total")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.UsedPerk {
      var type: RewardTierPerkTypeEnum? = null
      var total: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
          // Unlike NullableDoubleAdapter in CouponDetailAdapter, DoubleAdapter does not take JSON
          // null, so a perk must carry a numeric total.
          1 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.UsedPerk(
              type = type!!,
              total = total!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.UsedPerk
    ) {
      writer.name("type")
      RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("total")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.total)
    }
  }

  /**
   * Reads one order line. name, quantity, menuItemId and selectedOptions are required and checked
   * with !!; refunded, refundedQuantity, note, photo and freeQuantity may be null.
   */
  object OrderItemAdapter : Adapter<CommonOrderFields.Item> {
    /**
     * Branch indexes follow this list: quantity is index 3, menuItemId index 6 and selectedOptions
     * index 8.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "refunded", "refundedQuantity",
        "quantity", "note", "photo", "menuItemId", "freeQuantity", "selectedOptions")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.Item {
      var name: CommonOrderFields.ItemName? = null
      var refunded: Boolean? = null
      var refundedQuantity: Int? = null
      var quantity: Int? = null
      var note: String? = null
      var photo: String? = null
      var menuItemId: String? = null
      var freeQuantity: Int? = null
      var selectedOptions: List<CommonOrderFields.SelectedOption?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is read through ItemNameAdapter, which rewinds the reader, hence obj(true).
          0 -> name = ItemNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          1 -> refunded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> refundedQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // quantity uses the non-null IntAdapter, while refundedQuantity and freeQuantity use
          // NullableIntAdapter. Only quantity must be present as a number.
          3 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> menuItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> freeQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrapping here is obj().nullable().list(): the list itself is required, but entries
          // may be null. For example, [null, {...}] becomes a two-entry list whose first entry is
          // null, and a JSON null in place of the list fails.
          8 -> selectedOptions = SelectedOptionAdapter.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> return CommonOrderFields.Item(
              name = name!!,
              refunded = refunded,
              refundedQuantity = refundedQuantity,
              quantity = quantity!!,
              note = note,
              photo = photo,
              menuItemId = menuItemId!!,
              freeQuantity = freeQuantity,
              selectedOptions = selectedOptions!!
          )
        }
      }
    }

    /**
     * Writes every item field in RESPONSE_NAMES order, with null optional fields emitted as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.Item
    ) {
      writer.name("name")
      ItemNameAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.name)
      writer.name("refunded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.refunded)
      writer.name("refundedQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.refundedQuantity)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.quantity)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.note)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.photo)
      writer.name("menuItemId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.menuItemId)
      writer.name("freeQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.freeQuantity)
      writer.name("selectedOptions")
      SelectedOptionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, `value`.selectedOptions)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, producing an ItemName that pairs the
   * __typename with the parsed localized name.
   */
  object ItemNameAdapter : Adapter<CommonOrderFields.ItemName> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.ItemName {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      // The rewind relies on OrderItemAdapter having called this adapter through obj(true).
      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return CommonOrderFields.ItemName(
          __typename = typename!!,
          localized = localized
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.ItemName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }

  /**
   * Reads one chosen option of an order item. All three fields are required, and the else branch
   * asserts each of them with !!.
   */
  object SelectedOptionAdapter : Adapter<CommonOrderFields.SelectedOption> {
    private val RESPONSE_NAMES: List<String> = listOf("menuItemOptionId", "price", "value")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.SelectedOption {
      var menuItemOptionId: String? = null
      var price: Any? = null
      // optionValue is the local for the response key "value", which is index 2. The constructor
      // parameter it feeds is still named value.
      var optionValue: CommonOrderFields.OptionValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> menuItemOptionId = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps price as whatever plain value it reads, whether a number, string, map
          // or list, without converting it to a fixed type. A JSON null still ends in price!!
          // throwing.
          1 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
          // OptionValueAdapter rewinds the reader, so it is wrapped with obj(true).
          2 -> optionValue = OptionValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.SelectedOption(
              menuItemOptionId = menuItemOptionId!!,
              price = price!!,
              value = optionValue!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.SelectedOption
    ) {
      writer.name("menuItemOptionId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.menuItemOptionId)
      writer.name("price")
      // AnyAdapter writes price back in the same form it was read, so a round trip keeps the
      // value's JSON shape.
      AnyAdapter.toJson(writer, customScalarAdapters, `value`.price)
      writer.name("value")
      OptionValueAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.value)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, producing an OptionValue from the buffered
   * option object.
   */
  object OptionValueAdapter : Adapter<CommonOrderFields.OptionValue> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.OptionValue {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return CommonOrderFields.OptionValue(
          __typename = typename!!,
          localized = localized
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.OptionValue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }

  /**
   * Reads the invoice breakdown. Every field is optional and the else branch asserts nothing, so
   * an empty object gives a ComputeInvoice with all four fields null.
   */
  object ComputeInvoiceAdapter : Adapter<CommonOrderFields.ComputeInvoice> {
    private val RESPONSE_NAMES: List<String> = listOf("components", "isSubscriptionAvailable",
        "subscriptionDetails", "beans")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.ComputeInvoice {
      var components: List<CommonOrderFields.Component?>? = null
      // Holds the response key isSubscriptionAvailable, at index 1, and is passed to the
      // constructor parameter of that name.
      var subscriptionAvailable: Boolean? = null
      var subscriptionDetails: List<CommonOrderFields.SubscriptionDetail?>? = null
      var beans: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable().list().nullable() allows both a null list and null entries. For
          // example, "components": null gives null, and [null, {...}] gives two entries, the first
          // of them null.
          0 -> components = InvoiceComponentAdapter.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> subscriptionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // subscriptionDetails uses the same double-nullable wrapping as components.
          2 -> subscriptionDetails = SubscriptionDetailAdapter.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> beans = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.ComputeInvoice(
              components = components,
              isSubscriptionAvailable = subscriptionAvailable,
              subscriptionDetails = subscriptionDetails,
              beans = beans
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.ComputeInvoice
    ) {
      writer.name("components")
      InvoiceComponentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.components)
      writer.name("isSubscriptionAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isSubscriptionAvailable)
      writer.name("subscriptionDetails")
      SubscriptionDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.subscriptionDetails)
      writer.name("beans")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.beans)
    }
  }

  /**
   * Reads one invoice line: type goes through InvoiceComponentTypeEnumAdapter and value through
   * AnyAdapter. Both are required and checked with !!.
   */
  object InvoiceComponentAdapter : Adapter<CommonOrderFields.Component> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.Component {
      var type: InvoiceComponentTypeEnum? = null
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = InvoiceComponentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
          // The value is kept in whatever form AnyAdapter produces, so callers must inspect its
          // runtime type before doing arithmetic on it.
          1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.Component(
              type = type!!,
              value = value!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.Component
    ) {
      writer.name("type")
      InvoiceComponentTypeEnumAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("value")
      AnyAdapter.toJson(writer, customScalarAdapters, `value`.value)
    }
  }

  /**
   * Reads one subscription detail: a localized name and a free-form value. Both are required, and
   * value, like invoice components, comes through AnyAdapter.
   */
  object SubscriptionDetailAdapter : Adapter<CommonOrderFields.SubscriptionDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "value")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.SubscriptionDetail {
      var name: CommonOrderFields.SubscriptionDetailName? = null
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // SubscriptionNameAdapter rewinds the reader, so it is wrapped with obj(true).
          0 -> name = SubscriptionNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.SubscriptionDetail(
              name = name!!,
              value = value!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.SubscriptionDetail
    ) {
      writer.name("name")
      SubscriptionNameAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.name)
      writer.name("value")
      AnyAdapter.toJson(writer, customScalarAdapters, `value`.value)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, producing a SubscriptionDetailName.
   */
  object SubscriptionNameAdapter : Adapter<CommonOrderFields.SubscriptionDetailName> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.SubscriptionDetailName {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return CommonOrderFields.SubscriptionDetailName(
          __typename = typename!!,
          localized = localized
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.SubscriptionDetailName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }

  /**
   * Shares its simple name with PaymentAdapters.PaymentMethodAdapter, to which it delegates.
   * Inside this object the bare name refers to this adapter, so the delegate has to stay qualified
   * or the call would recurse into itself.
   */
  object PaymentMethodAdapter : Adapter<CommonOrderFields.PaymentMethod> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.PaymentMethod {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      // The rewind relies on OrderAdapter having called this adapter through obj(true).
      reader.rewind()
      val paymentMethodFields = PaymentAdapters.PaymentMethodAdapter.fromJson(reader,
          customScalarAdapters)
      return CommonOrderFields.PaymentMethod(
          __typename = typename!!,
          paymentMethodFields = paymentMethodFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.PaymentMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      PaymentAdapters.PaymentMethodAdapter.toJson(writer, customScalarAdapters, `value`.paymentMethodFields)
    }
  }

  /**
   * Reads one entry of the paymentMethods list into a PaymentMethodInfo: imageUrl may be null, and
   * the localized name is required.
   */
  object PaymentOptionAdapter : Adapter<CommonOrderFields.PaymentMethodInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("imageUrl", "name")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.PaymentMethodInfo {
      var imageUrl: String? = null
      var name: CommonOrderFields.PaymentMethodName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ImageNameAdapter rewinds the reader, so it is wrapped with obj(true).
          1 -> name = ImageNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.PaymentMethodInfo(
              imageUrl = imageUrl,
              name = name!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.PaymentMethodInfo
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.imageUrl)
      writer.name("name")
      ImageNameAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.name)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, producing the localized name of one payment
   * option.
   */
  object ImageNameAdapter : Adapter<CommonOrderFields.PaymentMethodName> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.PaymentMethodName {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      // Arguments are passed by position, so the first two constructor parameters of
      // PaymentMethodName must stay in the order typename, then localized value.
      return CommonOrderFields.PaymentMethodName(typename!!, localized)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.PaymentMethodName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }

  /**
   * Reads how and when the order is fulfilled: type and time are required, and deliveryAddress may
   * be missing or null.
   */
  object FulfillmentAdapter : Adapter<CommonOrderFields.Fulfillment> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "time", "deliveryAddress")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonOrderFields.Fulfillment {
      var type: OrderFulfillmentTypeEnum? = null
      var time: DateTime? = null
      var deliveryAddress: CommonOrderFields.DeliveryAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = OrderFulfillmentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same registered DateTime adapter as createdAt in OrderAdapter, looked up from
          // customScalarAdapters by DatetimeScalar.datetimeType.
          1 -> time = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader,
              customScalarAdapters)
          2 -> deliveryAddress = DeliveryAddressAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return CommonOrderFields.Fulfillment(
              type = type!!,
              time = time!!,
              deliveryAddress = deliveryAddress
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.Fulfillment
    ) {
      writer.name("type")
      OrderFulfillmentTypeEnumAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("time")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, `value`.time)
      writer.name("deliveryAddress")
      DeliveryAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, `value`.deliveryAddress)
    }
  }

  /**
   * Reads a delivery address in which both fields are optional. An empty object gives friendlyName
   * = null and extraFields = null.
   */
  object DeliveryAddressAdapter : Adapter<CommonOrderFields.DeliveryAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("friendlyName", "extraFields")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.DeliveryAddress {
      var friendlyName: String? = null
      var extraFields: List<CommonOrderFields.ExtraField>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> friendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list().nullable(): the list may be null, but a null entry inside a present list
          // is not accepted.
          1 -> extraFields = ExtraFieldAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return CommonOrderFields.DeliveryAddress(
              friendlyName = friendlyName,
              extraFields = extraFields
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.DeliveryAddress
    ) {
      writer.name("friendlyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.friendlyName)
      writer.name("extraFields")
      ExtraFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.extraFields)
    }
  }

  /**
   * Reads one extra address field. id, name and value are all required, and each is checked with
   * !! when the field is built.
   */
  object ExtraFieldAdapter : Adapter<CommonOrderFields.ExtraField> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "value")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.ExtraField {
      var id: String? = null
      var name: CommonOrderFields.ExtraFieldName? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // ExtraFieldNameAdapter rewinds the reader, so it is wrapped with obj(true).
          1 -> name = ExtraFieldNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> return CommonOrderFields.ExtraField(
              id = id!!,
              name = name!!,
              value = value!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.ExtraField
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("name")
      ExtraFieldNameAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.value)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, producing the localized label of an extra
   * address field.
   */
  object ExtraFieldNameAdapter : Adapter<CommonOrderFields.ExtraFieldName> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.ExtraFieldName {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return CommonOrderFields.ExtraFieldName(
          __typename = typename!!,
          localized = localized
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.ExtraFieldName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }

  /**
   * Reads the summary of payment information: name is required, while subInfo and the list of
   * payment options may be null.
   */
  object GeneralPaymentInformationAdapter : Adapter<CommonOrderFields.GeneralPaymentInformation> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "subInfo", "paymentMethods")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.GeneralPaymentInformation {
      var name: CommonOrderFields.GeneralPaymentName? = null
      var subInfo: String? = null
      // paymentOptions holds the response key paymentMethods, at index 2, and is passed to the
      // constructor parameter paymentMethods.
      var paymentOptions: List<CommonOrderFields.PaymentMethodInfo?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = PaymentInfoNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          1 -> subInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null, so [null] gives a one-entry list holding
          // null.
          2 -> paymentOptions = PaymentOptionAdapter.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return CommonOrderFields.GeneralPaymentInformation(
              name = name!!,
              subInfo = subInfo,
              paymentMethods = paymentOptions
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.GeneralPaymentInformation
    ) {
      writer.name("name")
      PaymentInfoNameAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.name)
      writer.name("subInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.subInfo)
      writer.name("paymentMethods")
      // Writes the list under paymentMethods, the same key fromJson reads at index 2.
      PaymentOptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.paymentMethods)
    }
  }

  /**
   * Uses the same two-pass read as BrandNameAdapter, producing the localized name shown for the
   * payment information.
   */
  object PaymentInfoNameAdapter : Adapter<CommonOrderFields.GeneralPaymentName> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    val responseNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonOrderFields.GeneralPaymentName {
      var typename: String? = null
      localized@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@localized
        }
      }

      // The rewind relies on GeneralPaymentInformationAdapter having called this adapter through
      // obj(true).
      reader.rewind()
      val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return CommonOrderFields.GeneralPaymentName(
          __typename = typename!!,
          localized = localized
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonOrderFields.GeneralPaymentName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, `value`.localized)
    }
  }
}
