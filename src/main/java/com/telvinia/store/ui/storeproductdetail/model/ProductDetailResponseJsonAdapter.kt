/*
 * Converts product detail JSON objects to ProductDetailResponse and back. The constructor asks
 * Moshi for one delegate adapter per value type. fromJson matches each key against the options
 * list and routes the value through the delegate for that key into a local variable, then builds
 * the result from those variables. Every key may be missing or null except availbleForOrder, which
 * must be present and non-null or parsing fails. toJson writes all thirty-two keys in the same
 * order as the options list.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.home.model.Offer
import com.telvinia.store.ui.home.model.RemoteReductionPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import product.ProductCountry

/**
 * Every delegate is resolved once here, so one instance can be reused for many reads and writes.
 * Properties of the same type share a delegate: for example, one String adapter serves all fifteen
 * String fields.
 */
class ProductDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailResponse>() {

    /**
     * A key's position in this list is the index selectName returns, so the numbered when branches
     * in fromJson depend on this exact order. Inserting or reordering a key without renumbering
     * those branches stores values in the wrong properties. Keys are matched exactly, so
     * availbleForOrder must keep this spelling to match the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "categoryName", "manufacturer", "idManufacturer", "supplierName", "idSupplier",
        "supplierImage", "price", "shortDescription", "markdownShortDesc", "description", "markdownDescription",
        "availbleForOrder", "reductionPrice", "finalPrice", "isWished", "currency", "tag", "quantity",
        "images", "productAttributes", "isNotified", "reference", "countries", "active", "categoryId",
        "tabby", "offer", "videos", "eta", "approvalStatus"
    )

    /**
     * This adapter is shared by every String property. The trailing "id" only labels the lookup
     * and does not limit which field may use it.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * The boxed Double type is looked up, so a JSON null reads as null. It serves both price and
     * finalPrice.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "price")
    /**
     * This delegate reads only the required availbleForOrder. It is looked up with the primitive
     * boolean type, while the optional flags use the boxed type.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.java, emptySet(), "availbleForOrder")
    private val reductionPriceAdapter = moshi.adapter<RemoteReductionPrice?>(RemoteReductionPrice::class.java, emptySet(), "reductionPrice")
    /**
     * The boxed Boolean lookup lets a JSON null read as null. It is shared by isWished,
     * isNotified, active and tabby.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isWished")
    /**
     * The boxed Int lookup lets quantity be absent or null without failing.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "quantity")
    /**
     * The element type is wrapped in a parameterized List type, so Moshi builds a collection
     * adapter that reads each element through the Image adapter.
     */
    private val listImageAdapter = moshi.adapter<List<Image?>>(
        Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images"
    )
    private val listProductAttributeAdapter = moshi.adapter<List<ProductAttribute?>>(
        Types.newParameterizedType(List::class.java, ProductAttribute::class.java), emptySet(), "productAttributes"
    )
    private val listProductCountryAdapter = moshi.adapter<List<ProductCountry?>>(
        Types.newParameterizedType(List::class.java, ProductCountry::class.java), emptySet(), "countries"
    )
    private val remoteOfferAdapter = moshi.adapter<Offer?>(Offer::class.java, emptySet(), "offer")
    private val listVideoAdapter = moshi.adapter<List<RemoteProductVideo>>(
        Types.newParameterizedType(List::class.java, RemoteProductVideo::class.java), emptySet(), "videos"
    )
    private val remoteEtaAdapter = moshi.adapter<RemoteProductEta?>(RemoteProductEta::class.java, emptySet(), "eta")

    /**
     * Each property starts as null, so a key absent from the JSON leaves it null. When a key
     * repeats, the later value overwrites the earlier one: {"id":"7","id":"9"} yields id "9".
     */
    override fun fromJson(reader: JsonReader): ProductDetailResponse {
        var id: String? = null
        var name: String? = null
        var categoryName: String? = null
        var manufacturer: String? = null
        var idManufacturer: String? = null
        var supplierName: String? = null
        var idSupplier: String? = null
        var supplierImage: String? = null
        var price: Double? = null
        var shortDescription: String? = null
        var markdownShortDesc: String? = null
        var description: String? = null
        var markdownDescription: String? = null
        var availbleForOrder: Boolean? = null
        var reductionPrice: RemoteReductionPrice? = null
        var finalPrice: Double? = null
        var isWished: Boolean? = null
        var currency: String? = null
        var tag: String? = null
        var quantity: Int? = null
        var images: List<Image?>? = null
        var productAttributes: List<ProductAttribute?>? = null
        var isNotified: Boolean? = null
        var reference: String? = null
        var countries: List<ProductCountry?>? = null
        var active: Boolean? = null
        var categoryId: String? = null
        var tabby: Boolean? = null
        var offer: Offer? = null
        var videos: List<RemoteProductVideo>? = null
        var eta: RemoteProductEta? = null
        var approvalStatus: String? = null

        // The next token must be an object start. An array or primitive here makes beginObject
        // throw before any property is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // When the key matches an entry in options, selectName consumes it and returns its
            // index. Otherwise it returns -1 and leaves the key unread, which is why the -1 branch
            // calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> categoryName = stringAdapter.fromJson(reader)
                3 -> manufacturer = stringAdapter.fromJson(reader)
                4 -> idManufacturer = stringAdapter.fromJson(reader)
                5 -> supplierName = stringAdapter.fromJson(reader)
                6 -> idSupplier = stringAdapter.fromJson(reader)
                7 -> supplierImage = stringAdapter.fromJson(reader)
                // price and finalPrice are read independently, and no relation between them is
                // checked here.
                8 -> price = doubleAdapter.fromJson(reader)
                9 -> shortDescription = stringAdapter.fromJson(reader)
                10 -> markdownShortDesc = stringAdapter.fromJson(reader)
                11 -> description = stringAdapter.fromJson(reader)
                12 -> markdownDescription = stringAdapter.fromJson(reader)
                13 -> {
                    // A present but null value fails right here, with an error naming the property
                    // and the reader's path, instead of being stored as null.
                    availbleForOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availbleForOrder", "availbleForOrder", reader)
                }
                14 -> reductionPrice = reductionPriceAdapter.fromJson(reader)
                15 -> finalPrice = doubleAdapter.fromJson(reader)
                16 -> isWished = nullableBooleanAdapter.fromJson(reader)
                17 -> currency = stringAdapter.fromJson(reader)
                18 -> tag = stringAdapter.fromJson(reader)
                19 -> quantity = nullableIntAdapter.fromJson(reader)
                // A missing images key or a JSON null leaves images null rather than an empty
                // list.
                20 -> images = listImageAdapter.fromJson(reader)
                21 -> productAttributes = listProductAttributeAdapter.fromJson(reader)
                22 -> isNotified = nullableBooleanAdapter.fromJson(reader)
                23 -> reference = stringAdapter.fromJson(reader)
                24 -> countries = listProductCountryAdapter.fromJson(reader)
                25 -> active = nullableBooleanAdapter.fromJson(reader)
                26 -> categoryId = stringAdapter.fromJson(reader)
                27 -> tabby = nullableBooleanAdapter.fromJson(reader)
                28 -> offer = remoteOfferAdapter.fromJson(reader)
                29 -> videos = listVideoAdapter.fromJson(reader)
                30 -> eta = remoteEtaAdapter.fromJson(reader)
                31 -> approvalStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields
                    // never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The closing brace has to be consumed after the loop, so an enclosing adapter continues
        // reading after this object.
        reader.endObject()
        // Arguments are positional and must follow the ProductDetailResponse constructor order.
        // availbleForOrder is checked a second time because its key may never have appeared:
        // {"id":"1"} leaves it null and fails here with missingProperty.
        return ProductDetailResponse(
            id, name, categoryName, manufacturer, idManufacturer,
            supplierName, idSupplier, supplierImage, price, shortDescription, markdownShortDesc,
            description, markdownDescription,
            availbleForOrder ?: throw Util.missingProperty("availbleForOrder", "availbleForOrder", reader),
            reductionPrice, finalPrice, isWished, currency, tag, quantity, images, productAttributes,
            isNotified, reference, countries, active, categoryId, tabby, offer, videos, eta, approvalStatus
        )
    }

    /**
     * The null check runs before beginObject, so a null value never leaves a partly written object
     * in the output.
     */
    override fun toJson(writer: JsonWriter, value: ProductDetailResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Names and values must alternate: each writer.name call needs exactly one value written
        // through a delegate before the next name.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("idManufacturer")
        stringAdapter.toJson(writer, value.idManufacturer)
        writer.name("supplierName")
        stringAdapter.toJson(writer, value.supplierName)
        writer.name("idSupplier")
        stringAdapter.toJson(writer, value.idSupplier)
        writer.name("supplierImage")
        stringAdapter.toJson(writer, value.supplierImage)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("markdownShortDesc")
        stringAdapter.toJson(writer, value.markdownShortDesc)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("markdownDescription")
        stringAdapter.toJson(writer, value.markdownDescription)
        writer.name("availbleForOrder")
        booleanAdapter.toJson(writer, value.availbleForOrder)
        writer.name("reductionPrice")
        reductionPriceAdapter.toJson(writer, value.reductionPrice)
        writer.name("finalPrice")
        doubleAdapter.toJson(writer, value.finalPrice)
        writer.name("isWished")
        nullableBooleanAdapter.toJson(writer, value.isWished)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("images")
        listImageAdapter.toJson(writer, value.images)
        writer.name("productAttributes")
        listProductAttributeAdapter.toJson(writer, value.productAttributes)
        writer.name("isNotified")
        nullableBooleanAdapter.toJson(writer, value.isNotified)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("countries")
        listProductCountryAdapter.toJson(writer, value.countries)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("tabby")
        nullableBooleanAdapter.toJson(writer, value.tabby)
        writer.name("offer")
        remoteOfferAdapter.toJson(writer, value.offer)
        writer.name("videos")
        listVideoAdapter.toJson(writer, value.videos)
        writer.name("eta")
        remoteEtaAdapter.toJson(writer, value.eta)
        writer.name("approvalStatus")
        stringAdapter.toJson(writer, value.approvalStatus)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDetailResponse)"
    }
}
