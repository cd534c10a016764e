/*
 * Reads and writes SearchResponse objects, which combine plain text fields with nested name,
 * manufacturer, category, offer and reduction-price objects. Each nested type goes through its own
 * adapter, fetched from Moshi once in the constructor. The offer adapter in turn reads the
 * "en"/"ar" pair. fromJson fills local variables key by key and builds the result once the object
 * closes.
 */
package com.telvinia.store.ui.storesearch.model

import com.telvinia.store.ui.home.model.RemoteReductionPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {

    /**
     * selectName maps these ten names to the indices 0 to 9, and the branch numbers in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "manufacturer", "category", "image", "currency", "price", "finalPrice", "offer", "reductionPrice"
    )
    /**
     * Shared by id, image, currency, price and finalPrice, so the prices stay text and are never
     * parsed into numbers here.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"

    )
    private val localizeStringAdapter: JsonAdapter<LocalizeString?> = moshi.adapter(
        LocalizeString::class.java,
        emptySet(), "name")
    /**
     * One adapter serves both manufacturer and category, because both hold
     * StoreSearchCategoryResponse.
     */
    private val storeSearchCategoryResponseAdapter: JsonAdapter<StoreSearchCategoryResponse?> = moshi.adapter(
        StoreSearchCategoryResponse::class.java,
        emptySet(), "manufacturer"

    )
    private val searchOfferLocalizedResponseAdapter: JsonAdapter<SearchOfferLocalizedResponse?> = moshi.adapter(
        SearchOfferLocalizedResponse::class.java,
        emptySet(), "offer"
    )
    private val remoteReductionPriceAdapter: JsonAdapter<RemoteReductionPrice?> = moshi.adapter(
        RemoteReductionPrice::class.java,
        emptySet(), "reductionPrice"
    )

    override fun toString(): String {
        // 36 is 21 characters of prefix, plus the 14-character type name, plus the closing
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SearchResponse {
        reader.beginObject()
        // All ten stay null when their key is absent, so an empty object {} yields a
        // SearchResponse with every property null.
        var id: String? = null
        var name: LocalizeString? = null
        var manufacturer: StoreSearchCategoryResponse? = null
        var category: StoreSearchCategoryResponse? = null
        var image: String? = null
        var currency: String? = null
        var price: String? = null
        var finalPrice: String? = null
        var offer: SearchOfferLocalizedResponse? = null
        var reductionPrice: RemoteReductionPrice? = null
        while (reader.hasNext()) {
            // On a miss, selectName leaves the name unconsumed, which is why the unknown branch
            // has to skip the name before its value.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = localizeStringAdapter.fromJson(reader)
                2 -> manufacturer = storeSearchCategoryResponseAdapter.fromJson(reader)
                3 -> category = storeSearchCategoryResponseAdapter.fromJson(reader)
                4 -> image = stringAdapter.fromJson(reader)
                5 -> currency = stringAdapter.fromJson(reader)
                6 -> price = stringAdapter.fromJson(reader)
                7 -> finalPrice = stringAdapter.fromJson(reader)
                // Hands the whole nested object, including its "en" and "ar" offers, to the
                // localized offer adapter.
                8 -> offer = searchOfferLocalizedResponseAdapter.fromJson(reader)
                9 -> reductionPrice = remoteReductionPriceAdapter.fromJson(reader)

            }
        }
        // endObject fails if unread tokens remain, so every branch above must consume its value in
        // full.
        reader.endObject()
        return SearchResponse(
            id, name, manufacturer, category, image, currency, price, finalPrice, offer, reductionPrice
        )
    }

    /**
     * Writes the keys in options order, independent of the order they arrived in.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        localizeStringAdapter.toJson(writer, value_.name)
        writer.name("manufacturer")
        storeSearchCategoryResponseAdapter.toJson(writer, value_.manufacturer)
        writer.name("category")
        storeSearchCategoryResponseAdapter.toJson(writer, value_.category)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("finalPrice")
        stringAdapter.toJson(writer, value_.finalPrice)
        writer.name("offer")
        searchOfferLocalizedResponseAdapter.toJson(writer, value_.offer)
        writer.name("reductionPrice")
        remoteReductionPriceAdapter.toJson(writer, value_.reductionPrice)
        writer.endObject()
    }
}
