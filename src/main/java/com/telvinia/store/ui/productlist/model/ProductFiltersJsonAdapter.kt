/*
 * Converts ProductFilters to and from JSON for Moshi, using delegate adapters built once in the
 * constructor. fromJson accepts fields in any order by matching names against options by index.
 * For each field found it clears one bit of mask. If all eleven were seen, it calls the primary
 * constructor; otherwise it calls the reflective default-argument constructor with the mask, so
 * absent fields take their declared defaults. toJson writes the eleven keys in the same order as
 * options.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.productfilter.model.FilterFeature
import com.telvinia.store.ui.productfilter.model.FilterProductPriceRange
import com.telvinia.store.ui.productsort.model.SortByInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductFiltersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductFilters>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches and mask
   * bits in fromJson match it, so reordering the names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_product",
      "id_manufacturer", "id_category", "id_subcategory", "id_supplier", "sort_by", "price",
      "features", "offerTags", "offerProducts", "active")

  /**
   * One List<String> adapter serves id_product, id_manufacturer and id_subcategory; the trailing
   * name is only the field label Moshi uses in error messages.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  /**
   * The same string adapter is shared by id_category and id_supplier.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  private val sortByInfoAdapter: JsonAdapter<SortByInfo?> =
      moshi.adapter(SortByInfo::class.java, emptySet(), "sortBy")

  private val priceRangeAdapter: JsonAdapter<FilterProductPriceRange?> =
      moshi.adapter(FilterProductPriceRange::class.java, emptySet(), "price")

  private val featuresAdapter: JsonAdapter<List<FilterFeature>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterFeature::class.java),
      emptySet(), "features")

  private val offerTagsAdapter: JsonAdapter<List<OfferFilterItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferFilterItem::class.java),
      emptySet(), "offerTags")

  /**
   * javaObjectType requests the boxed Boolean, so a missing or null offerProducts stays null.
   */
  private val offerProductsAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offerProducts")

  /**
   * active is non-null in ProductFilters, so fromJson rejects a null read from this adapter rather
   * than storing it.
   */
  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  @Volatile
  private var constructorRef: Constructor<ProductFilters>? = null

  override fun fromJson(reader: JsonReader): ProductFilters {
    var productIds: List<String>? = null
    var manufacturerIds: List<String>? = null
    var categoryId: String? = null
    var subcategoryIds: List<String>? = null
    var supplierId: String? = null
    var sortBy: SortByInfo? = null
    var price: FilterProductPriceRange? = null
    var features: List<FilterFeature>? = null
    var offerTags: List<OfferFilterItem>? = null
    var offerProducts: Boolean? = null
    // false is only a placeholder; when the key is absent, the default-argument constructor
    // substitutes true.
    var active: Boolean? = false
    // All 32 bits start set, and bit i stays set while option i is missing. For example, reading
    // only id_category clears bit 2, giving 0xfffffffb.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productIds = this.stringListAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present and overrides any default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          manufacturerIds = this.stringListAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          categoryId = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          subcategoryIds = this.stringListAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          supplierId = this.stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          sortBy = this.sortByInfoAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          price = this.priceRangeAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          features = this.featuresAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          offerTags = this.offerTagsAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          offerProducts = this.offerProductsAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // An explicit null for active is reported as an error naming the field, unlike nulls for
          // the nullable fields.
          active = this.activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
              "active", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits clear, which is the state after every key in
    // options has been read at least once.
    return if (mask == 0xfffff800.toInt()) {
      // Every property was present in the JSON
      ProductFilters(
          productIds = productIds,
          manufacturerIds = manufacturerIds,
          categoryId = categoryId,
          subcategoryIds = subcategoryIds,
          supplierId = supplierId,
          sortBy = sortBy,
          price = price,
          features = features,
          offerTags = offerTags,
          offerProducts = offerProducts,
          active = active as Boolean
      )
    } else {
      // Some properties were absent: the synthetic constructor applies the defaults
      // for every bit still set in the mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductFilters> = this.constructorRef ?:
          ProductFilters::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, List::class.java, String::class.java, SortByInfo::class.java,
          FilterProductPriceRange::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker. A field
      // whose bit is still set gets its default in place of the placeholder passed here. For
      // example, with active missing, bit 10 is set and the result has active = true.
      localConstructor.newInstance(
          productIds,
          manufacturerIds,
          categoryId,
          subcategoryIds,
          supplierId,
          sortBy,
          price,
          features,
          offerTags,
          offerProducts,
          active,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductFilters?) {
    // A null ProductFilters is rejected rather than written; nullable output needs the nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // All eleven keys are emitted on every call in options order, whether or not they were present
    // when the object was read.
    writer.name("id_product")
    this.stringListAdapter.toJson(writer, value.productIds)

    writer.name("id_manufacturer")
    this.stringListAdapter.toJson(writer, value.manufacturerIds)

    writer.name("id_category")
    this.stringAdapter.toJson(writer, value.categoryId)

    writer.name("id_subcategory")
    this.stringListAdapter.toJson(writer, value.subcategoryIds)

    writer.name("id_supplier")
    this.stringAdapter.toJson(writer, value.supplierId)

    writer.name("sort_by")
    this.sortByInfoAdapter.toJson(writer, value.sortBy)

    writer.name("price")
    this.priceRangeAdapter.toJson(writer, value.price)

    writer.name("features")
    this.featuresAdapter.toJson(writer, value.features)

    writer.name("offerTags")
    this.offerTagsAdapter.toJson(writer, value.offerTags)

    writer.name("offerProducts")
    this.offerProductsAdapter.toJson(writer, value.offerProducts)

    writer.name("active")
    this.activeAdapter.toJson(writer, value.active)

    writer.endObject()
  }

  /**
   * Gives the adapter a readable name in logs and debug output.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ProductFilters").append(')')
  }
}
