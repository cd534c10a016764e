/*
 * Converts a store order between its JSON response form and StoreOrderFragment, with one adapter
 * object per nested shape. OrderAdapter drives the parse and hands each field to a nested adapter:
 * brand goes to BrandAdapter and then LocalizedNameAdapter, currency to CurrencyAdapter, and each
 * products entry to OrderProductAdapter and then ProductAdapter. The currency and product adapters
 * first read __typename, then rewind and let a shared fragment adapter read the same object again,
 * so they are wrapped with obj(true) wherever they are used. Writing walks the same tree in the
 * same field order.
 */
package app.order

import app.graphql.adapter.StoreOrderStatusNameAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.StoreOrderStatusName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

public object OrderAdapters {
  public object OrderAdapter : Adapter<StoreOrderFragment> {
    /**
     * Each index in this list is the case number used in fromJson, so reordering or inserting
     * names without updating the when branches assigns values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentStatus", "brand", "total", "createdAt",
        "currency", "products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderFragment {
      var currentStatusValue: StoreOrderStatusName? = null
      var brandValue: StoreOrderFragment.Brand? = null
      var totalValue: Any? = null
      var createdAtValue: DateTime? = null
      var currencyValue: StoreOrderFragment.Currency? = null
      var productsList: List<StoreOrderFragment.Product>? = null
      while(true) {
        // selectName gives the index of the next recognised field, and any other result ends the
        // loop; every field still unset at that point counts as missing.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> currentStatusValue =
              StoreOrderStatusNameAdapter.fromJson(reader, customScalarAdapters)
          1 -> brandValue = BrandAdapter.obj().fromJson(reader, customScalarAdapters)
          // total is read untyped by AnyAdapter, so it holds whatever JSON value arrived, such as
          // a number or a nested map.
          2 -> totalValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAtValue =
              customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the currency object so CurrencyAdapter can rewind the reader and
          // parse it a second time, which the plain obj() wrapper would not allow.
          4 -> currencyValue = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // Each element of the products array is read through OrderProductAdapter inside its own
          // object wrapper.
          5 -> productsList = OrderProductAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required: if any was absent from the object, the !! here throws a
      // NullPointerException rather than building a partial fragment.
      return StoreOrderFragment(
        currentStatus = currentStatusValue!!,
        brand = brandValue!!,
        total = totalValue!!,
        createdAt = createdAtValue!!,
        currency = currencyValue!!,
        products = productsList!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreOrderFragment,
    ) {
      // Fields are written in RESPONSE_NAMES order, and each nested value goes through the same
      // adapter and wrapper that fromJson uses for it.
      writer.name("currentStatus")
      StoreOrderStatusNameAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
      writer.name("brand")
      BrandAdapter.obj().toJson(writer, customScalarAdapters, value.brand)
      writer.name("total")
      AnyAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("currency")
      CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)
      writer.name("products")
      OrderProductAdapter.obj().list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object BrandAdapter : Adapter<StoreOrderFragment.Brand> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderFragment.Brand {
      var nameValue: StoreOrderFragment.Name? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The brand name is itself an object of per-language strings, parsed by
          // LocalizedNameAdapter.
          0 -> nameValue = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreOrderFragment.Brand(
        name = nameValue!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreOrderFragment.Brand,
    ) {
      writer.name("name")
      LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
          value.name)
    }
  }

  public object LocalizedNameAdapter : Adapter<StoreOrderFragment.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderFragment.Name {
      var englishValue: String? = null
      var arabicValue: String? = null
      var turkishValue: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only en is required; ar and tr stay null when they are absent or null in the JSON, so
          // a name object holding only en parses with ar = null and tr = null.
          0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreOrderFragment.Name(
        en = englishValue!!,
        ar = arabicValue,
        tr = turkishValue,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreOrderFragment.Name,
    ) {
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      // ar and tr are always written, as JSON null when the value is null, so the output always
      // carries all three keys.
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }

  public object CurrencyAdapter : Adapter<StoreOrderFragment.Currency> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderFragment.Currency {
      // Only __typename is collected here; every other currency field is read by
      // GraphqlAdapters.CurrencyAdapter after the rewind.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val currencyFields: CurrencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader,
          customScalarAdapters)
      return StoreOrderFragment.Currency(
        __typename = __typename!!,
        currencyFields = currencyFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreOrderFragment.Currency,
    ) {
      // The fragment adapter's fields are written into the same open object right after
      // __typename, which gives one flat JSON object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
    }
  }

  /**
   * Mirrors CurrencyAdapter for a single product: __typename is taken here and the rest is parsed
   * by ProductAdapters.ProductAdapter after the rewind, so callers must wrap it with obj(true), as
   * OrderProductAdapter does.
   */
  public object ProductAdapter : Adapter<StoreOrderFragment.Product1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderFragment.Product1 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val productFields: ProductFields = ProductAdapters.ProductAdapter.fromJson(reader, customScalarAdapters)
      return StoreOrderFragment.Product1(
        __typename = __typename!!,
        productFields = productFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreOrderFragment.Product1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductAdapters.ProductAdapter.toJson(writer, customScalarAdapters, value.productFields)
    }
  }

  /**
   * Reads one products entry, pairing a product object with its integer quantity; both are
   * required.
   */
  public object OrderProductAdapter : Adapter<StoreOrderFragment.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("product", "quantity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderFragment.Product {
      var productValue: StoreOrderFragment.Product1? = null
      var quantityValue: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as the currency field: ProductAdapter rewinds the reader.
          0 -> productValue = ProductAdapter.obj(true).fromJson(reader, customScalarAdapters)
          1 -> quantityValue = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing product or quantity makes the !! throw, so no entry is ever built with default
      // values.
      return StoreOrderFragment.Product(
        product = productValue!!,
        quantity = quantityValue!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreOrderFragment.Product,
    ) {
      writer.name("product")
      ProductAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
  }
}
