/*
 * Converts the JSON response of a store order query into the nested StoreOrderQuery types, and
 * writes those types back out as JSON, with one adapter object per response type. Reading starts
 * at DataAdapter, which hands the storeOrder object to StoreOrderAdapter, which in turn passes
 * each nested object to the adapter for its type, down to ReturnPolicyAdapter and
 * DescriptionAdapter. Each fromJson walks the keys of one object and matches them by position
 * against its RESPONSE_NAMES, then builds the value and throws on any required field left null.
 * The four adapters that rewind the reader to read an object a second time through
 * LocalizedNameAdapter are always wrapped with obj(true) by their callers in this file.
 */
package app.graphql.adapters

import app.graphql.adapter.StoreOrderStatusNameAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.StoreOrderStatusName
import app.graphql2.StoreOrderQuery.Brand
import app.graphql2.StoreOrderQuery.Name as BrandName
import app.graphql2.StoreOrderQuery.Currency
import app.graphql2.StoreOrderQuery.Data
import app.graphql2.StoreOrderQuery.DeliveryAddress
import app.graphql2.StoreOrderQuery.Description
import app.graphql2.StoreOrderQuery.Fulfillment
import app.graphql2.StoreOrderQuery.Product as OrderProduct
import app.graphql2.StoreOrderQuery.PaymentMethodLabel
import app.graphql2.StoreOrderQuery.Product1 as ProductInfo
import app.graphql2.StoreOrderQuery.Name1 as ProductName
import app.graphql2.StoreOrderQuery.ReturnPolicy
import app.graphql2.StoreOrderQuery.StoreOrder
import app.graphql2.StoreOrderQuery.StoreOrderSet
import app.order.TemplateAdapters.LocalizedNameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

/**
 * Adapters refer to one another through this object's name, so renaming or removing a nested
 * adapter means updating both the fromJson and the toJson of its parent.
 */
object StoreOrderAdapters {

  /**
   * Root adapter for the query result, whose only key is storeOrder.
   */
  object DataAdapter : Adapter<Data> {
    /**
     * A JSON null and a missing key both leave storeOrder null, because this field is not forced
     * with !! when Data is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _storeOrder: StoreOrder? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so each branch
        // number must match that list's order, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around StoreOrderAdapter's read, and
          // nullable() returns null for a JSON null without entering it.
          0 -> _storeOrder = StoreOrderAdapters.StoreOrderAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data(
        storeOrder = _storeOrder
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data
    ) {
      // Writes only the key and its value, leaving the enclosing object to the caller, as obj()
      // does for every nested adapter here.
      writer.name("storeOrder")
      StoreOrderAdapters.StoreOrderAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.storeOrder)
    }


    /**
     * Shared by fromJson and toJson, and its order is what the when branches depend on.
     */
    val RESPONSE_NAMES = listOf(
      "storeOrder"
    )

  }

  /**
   * Reads one order, including its set, brand, status and product lines.
   */
  object StoreOrderAdapter : Adapter<StoreOrder> {
    /**
     * Each key goes into its own local, so keys may come in any order, and a key that appears
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrder {
      var _id: String? = null
      var _currency: Currency? = null
      var _currentStatusDate: DateTime? = null
      var _storeOrderSet: StoreOrderSet? = null
      var _brand: Brand? = null
      var _currentStatus: StoreOrderStatusName? = null
      var _shortCode: String? = null
      // Held as Any because AnyAdapter returns whatever JSON shape it finds, so callers must check
      // the runtime type themselves.
      var _total: Any? = null
      var _products: List<OrderProduct>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The currency object is parsed by CurrencyAdapter, which reads only its id.
          1 -> _currency = StoreOrderAdapters.CurrencyAdapter.obj()
            .fromJson(reader, customScalarAdapters)
          // Looks up the DateTime adapter for the datetime custom scalar in customScalarAdapters,
          // which must have one registered for this type, and nullable() lets a JSON null through
          // as null.
          2 -> _currentStatusDate = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()
            .fromJson(reader, customScalarAdapters)
          3 -> _storeOrderSet = StoreOrderAdapters.StoreOrderSetAdapter.obj()
            .fromJson(reader, customScalarAdapters)
          4 -> _brand = StoreOrderAdapters.BrandAdapter.obj()
            .fromJson(reader, customScalarAdapters)
          // StoreOrderStatusNameAdapter is used directly, without obj(), so it reads the value
          // itself, and its result is forced with !! below.
          5 -> _currentStatus = StoreOrderStatusNameAdapter.fromJson(reader, customScalarAdapters)
          6 -> _shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _total = AnyAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and obj() opens each element before ProductLineAdapter
          // reads it, so an empty array gives an empty list.
          8 -> _products = StoreOrderAdapters.ProductLineAdapter.obj().list()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except currentStatusDate is forced with !!, so a missing or null id, currency,
      // storeOrderSet, brand, currentStatus, shortCode, total or products throws
      // NullPointerException, and it does so only after the whole object has been read.
      return StoreOrder(
        id = _id!!,
        currency = _currency!!,
        currentStatusDate = _currentStatusDate,
        storeOrderSet = _storeOrderSet!!,
        brand = _brand!!,
        currentStatus = _currentStatus!!,
        shortCode = _shortCode!!,
        total = _total!!,
        products = _products!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreOrder
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currency")
      StoreOrderAdapters.CurrencyAdapter.obj().toJson(writer, customScalarAdapters,
          value.currency)
      writer.name("currentStatusDate")
      // Uses the same scalar lookup as fromJson, so writing fails in the same way if no DateTime
      // adapter is registered, and a null date is written as JSON null.
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.currentStatusDate)
      writer.name("storeOrderSet")
      StoreOrderAdapters.StoreOrderSetAdapter.obj().toJson(writer, customScalarAdapters,
          value.storeOrderSet)
      writer.name("brand")
      StoreOrderAdapters.BrandAdapter.obj().toJson(writer, customScalarAdapters, value.brand)
      writer.name("currentStatus")
      StoreOrderStatusNameAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
      writer.name("shortCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
      writer.name("total")
      AnyAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("products")
      StoreOrderAdapters.ProductLineAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.products)
    }


    /**
     * A name's index here is its branch number in fromJson: "currency" is 1 and "products" is 8,
     * so inserting a name in the middle shifts every later branch.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "currency",
      "currentStatusDate",
      "storeOrderSet",
      "brand",
      "currentStatus",
      "shortCode",
      "total",
      "products"
    )

  }

  /**
   * Reads and writes only the currency's id, which is required.
   */
  object CurrencyAdapter : Adapter<Currency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Currency(
        id = _id!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Currency
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }


    val RESPONSE_NAMES = listOf(
      "id"
    )

  }

  /**
   * Reads the order's set, which holds amounts, an optional invoice link, the payment label and
   * the fulfillment.
   */
  object StoreOrderSetAdapter : Adapter<StoreOrderSet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSet {
      var _id: String? = null
      // amountDue, subtotal, fee and totalVat are all read with AnyAdapter, so they keep whatever
      // JSON type the server sends.
      var _amountDue: Any? = null
      var _subtotal: Any? = null
      var _invoiceUrl: String? = null
      var _fee: Any? = null
      var _totalVat: Any? = null
      var _paymentMethodLabel: PaymentMethodLabel? = null
      var _fulfillment: Fulfillment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountDue = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtotal = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, unlike StringAdapter, so invoiceUrl may stay
          // null.
          3 -> _invoiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fee = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalVat = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole label object into a buffer before PaymentMethodAdapter runs,
          // which its rewind needs, and nullable() comes first so a JSON null never reaches the
          // buffer.
          6 -> _paymentMethodLabel = StoreOrderAdapters.PaymentMethodAdapter
              .obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _fulfillment = StoreOrderAdapters.FulfillmentAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and the four amounts are required; invoiceUrl, paymentMethodLabel and fulfillment may
      // be null.
      return StoreOrderSet(
        id = _id!!,
        amountDue = _amountDue!!,
        subtotal = _subtotal!!,
        invoiceUrl = _invoiceUrl,
        fee = _fee!!,
        totalVat = _totalVat!!,
        paymentMethodLabel = _paymentMethodLabel,
        fulfillment = _fulfillment
      )
    }


    /**
     * Writes keys in the same order as RESPONSE_NAMES, and each nullable field goes out as JSON
     * null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreOrderSet
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("amountDue")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amountDue)
      writer.name("subtotal")
      AnyAdapter.toJson(writer, customScalarAdapters, value.subtotal)
      writer.name("invoiceUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceUrl)
      writer.name("fee")
      AnyAdapter.toJson(writer, customScalarAdapters, value.fee)
      writer.name("totalVat")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalVat)
      writer.name("paymentMethodLabel")
      // Must use the same obj(true) wrapping as fromJson, so both directions handle the label
      // object the same way.
      StoreOrderAdapters.PaymentMethodAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters,
          value.paymentMethodLabel)
      writer.name("fulfillment")
      StoreOrderAdapters.FulfillmentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.fulfillment)
    }


    val RESPONSE_NAMES = listOf(
      "id",
      "amountDue",
      "subtotal",
      "invoiceUrl",
      "fee",
      "totalVat",
      "paymentMethodLabel",
      "fulfillment"
    )

  }

  /**
   * Reads a payment method label in two passes over one object: first __typename, then the fields
   * of the localized name fragment.
   */
  object PaymentMethodAdapter : Adapter<PaymentMethodLabel> {
    /**
     * The first pass keeps only __typename and stops at the first other result from selectName,
     * and the rewind after it only works on the buffered reader that obj(true) provides at every
     * call site in this file.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodLabel {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // read the same object again for the fragment fields
      reader.rewind()
      // LocalizedNameAdapter reads from the start of the same object, so it sees __typename as
      // well as the fragment fields.
      val _localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

      // __typename is required, while localized is passed on exactly as LocalizedNameAdapter
      // returned it.
      return PaymentMethodLabel(
        __typename = _typename!!,
        localized = _localized
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentMethodLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so LocalizedNameAdapter adds its own fields to the same object,
      // directly after __typename.
      LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }


    val RESPONSE_NAMES = listOf(
      "__typename"
    )

  }

  /**
   * Fulfillment holds only an optional delivery address.
   */
  object FulfillmentAdapter : Adapter<Fulfillment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fulfillment {
      var _deliveryAddress: DeliveryAddress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null address into null, and Fulfillment accepts that without a
          // !! check.
          0 -> _deliveryAddress = StoreOrderAdapters.DeliveryAddressAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Fulfillment(
        deliveryAddress = _deliveryAddress
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Fulfillment
    ) {
      writer.name("deliveryAddress")
      StoreOrderAdapters.DeliveryAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.deliveryAddress)
    }


    val RESPONSE_NAMES = listOf(
      "deliveryAddress"
    )

  }

  /**
   * Reads a delivery address as an optional asString and a required friendlyName.
   */
  object DeliveryAddressAdapter : Adapter<DeliveryAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddress {
      var _asString: String? = null
      var _friendlyName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // asString may be null, but friendlyName goes through StringAdapter and is forced with
          // !! below, so a missing friendlyName throws.
          0 -> _asString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeliveryAddress(
        asString = _asString,
        friendlyName = _friendlyName!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeliveryAddress
    ) {
      writer.name("asString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asString)
      writer.name("friendlyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
    }


    val RESPONSE_NAMES = listOf(
      "asString",
      "friendlyName"
    )

  }

  /**
   * A brand carries only its name, which is read as a localized name fragment.
   */
  object BrandAdapter : Adapter<Brand> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
      var _name: BrandName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the name object so that BrandNameAdapter can rewind it, and without
          // nullable() a JSON null name fails here.
          0 -> _name = StoreOrderAdapters.BrandNameAdapter
              .obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is required, so a missing name key throws NullPointerException.
      return Brand(
        name = _name!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Brand
    ) {
      writer.name("name")
      // Uses the same buffered obj(true) wrapper on write as on read.
      StoreOrderAdapters.BrandNameAdapter.obj(true).toJson(writer,
          customScalarAdapters, value.name)
    }


    val RESPONSE_NAMES = listOf(
      "name"
    )

  }

  /**
   * Same two-pass read as PaymentMethodAdapter: __typename first, then the same object again
   * through LocalizedNameAdapter.
   */
  object BrandNameAdapter : Adapter<BrandName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandName {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // read the same object again for the fragment fields
      reader.rewind()
      val _localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

      // __typename is forced with !!, so a name object without it throws even when its localized
      // fields are present.
      return BrandName(
        __typename = _typename!!,
        localized = _localized
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, with no key of their
      // own.
      LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }


    val RESPONSE_NAMES = listOf(
      "__typename"
    )

  }

  /**
   * Reads one product line: quantity, localized name, price, optional image and product details.
   */
  object ProductLineAdapter : Adapter<OrderProduct> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderProduct {
      var _quantity: Int? = null
      var _name: ProductName? = null
      var _price: Any? = null
      var _image: String? = null
      var _product: ProductInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the quantity as an Int, and the value is required.
          0 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // The line's name is buffered with obj(true) because ProductNameAdapter rewinds it.
          1 -> _name = StoreOrderAdapters.ProductNameAdapter
              .obj(true).fromJson(reader, customScalarAdapters)
          // price is kept as Any, just like the order-level amounts.
          2 -> _price = AnyAdapter.fromJson(reader, customScalarAdapters)
          // image may be JSON null, and it is the only field of a product line left unforced
          // below.
          3 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _product = StoreOrderAdapters.ProductInfoAdapter.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // quantity, name, price and product are forced with !!, so a line missing any of them fails
      // the whole list read.
      return OrderProduct(
        quantity = _quantity!!,
        name = _name!!,
        price = _price!!,
        image = _image,
        product = _product!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderProduct
    ) {
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("name")
      StoreOrderAdapters.ProductNameAdapter.obj(true).toJson(writer,
          customScalarAdapters, value.name)
      writer.name("price")
      AnyAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("product")
      // product has no nullable() wrapper, so it is always written as an object.
      StoreOrderAdapters.ProductInfoAdapter.obj().toJson(writer, customScalarAdapters,
          value.product)
    }


    val RESPONSE_NAMES = listOf(
      "quantity",
      "name",
      "price",
      "image",
      "product"
    )

  }

  /**
   * Same two-pass read of __typename and then the localized name fragment, here for a product
   * line's name.
   */
  object ProductNameAdapter : Adapter<ProductName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductName {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // read the same object again for the fragment fields
      reader.rewind()
      val _localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

      // As in the other fragment adapters, a missing __typename throws after the rewind and the
      // fragment read have already run.
      return ProductName(
        __typename = _typename!!,
        localized = _localized
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductName
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }


    val RESPONSE_NAMES = listOf(
      "__typename"
    )

  }

  /**
   * Product details hold only an optional return policy.
   */
  object ProductInfoAdapter : Adapter<ProductInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInfo {
      var _returnPolicy: ReturnPolicy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or missing returnPolicy leaves the field null, with no !! check.
          0 -> _returnPolicy = StoreOrderAdapters.ReturnPolicyAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProductInfo(
        returnPolicy = _returnPolicy
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductInfo
    ) {
      writer.name("returnPolicy")
      StoreOrderAdapters.ReturnPolicyAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.returnPolicy)
    }


    val RESPONSE_NAMES = listOf(
      "returnPolicy"
    )

  }

  /**
   * Reads a return policy as a required localized description and a required returnable flag.
   */
  object ReturnPolicyAdapter : Adapter<ReturnPolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReturnPolicy {
      var _description: Description? = null
      var _returnable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The description object is buffered with obj(true) so that DescriptionAdapter can
          // rewind it.
          0 -> _description = StoreOrderAdapters.DescriptionAdapter
              .obj(true).fromJson(reader, customScalarAdapters)
          // BooleanAdapter requires a JSON boolean here, and the value is forced with !! below.
          1 -> _returnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a policy without description or returnable throws
      // NullPointerException.
      return ReturnPolicy(
        description = _description!!,
        returnable = _returnable!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReturnPolicy
    ) {
      writer.name("description")
      StoreOrderAdapters.DescriptionAdapter.obj(true).toJson(writer,
          customScalarAdapters, value.description)
      writer.name("returnable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.returnable)
    }


    val RESPONSE_NAMES = listOf(
      "description",
      "returnable"
    )

  }

  /**
   * Same two-pass read as the other fragment adapters, for a return policy's description.
   */
  object DescriptionAdapter : Adapter<Description> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // read the same object again for the fragment fields
      reader.rewind()
      // Reads the localized fragment fields after the rewind, starting from the beginning of the
      // description object.
      val _localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

      return Description(
        __typename = _typename!!,
        localized = _localized
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Description
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The localized fields are written into the description object after __typename, mirroring
      // the two-pass read.
      LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }


    val RESPONSE_NAMES = listOf(
      "__typename"
    )

  }

}
