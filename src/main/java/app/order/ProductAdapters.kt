/*
 * Converts product data between JSON and the ProductFields model in both directions, with one
 * adapter object for each nested type. ProductAdapter is the entry point: its fromJson walks the
 * product's keys and hands each nested object to the matching adapter wrapped in obj(), which
 * opens and closes the JSON object around that adapter's work, and its toJson follows the same
 * path when writing. Every fromJson collects values into nullable locals and then builds the
 * model, using !! on the fields the model requires. The currency object is read through a buffered
 * obj(true), so TypenameAdapter can read __typename and then rewind that same object for
 * GraphqlAdapters.CurrencyAdapter. None of the adapters keeps mutable state between calls.
 */
package app.order

import app.graphql.adapter.StatusTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * This class provides all the adapters required by the [ProductFields] to decode and encode its data.
 */
object ProductAdapters {

    /**
     * Reads and writes the product object itself; neither method opens or closes the object, so
     * that is left to whatever wraps this adapter.
     */
    object ProductAdapter: Adapter<ProductFields> {
        
        /**
         * A name's position in this list is the branch number in fromJson's when. A new field must
         * be appended here with a branch of the same index, or values land in the wrong variable.
         */
        private val KEYS = listOf(
            "id", "name", "status", "price", "description", "compareAtPrice", "costPerItem", "warranty", "returnPolicy", "express", "currency", "images", "inventories", "stock", "cashOnDelivery", "brand",        )

        /**
         * Read-only access to KEYS for code outside the adapter; it returns the same list instance
         * each time.
         */
        val keys: List<String> get() = KEYS
        /**
         * selectName gives the position of the current name in KEYS, and the matching branch
         * decodes that value, so keys may arrive in any order. The loop ends on any result outside
         * 0 through 15. A key repeated in the input overwrites its earlier value. After the loop,
         * id, name, currency, images, inventories and brand are forced with !!, so a product
         * missing any of them fails with NullPointerException instead of coming back partly
         * filled. The other ten fields may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields {
            var productIdValue: String? = null
            var productName: ProductFields.Name? = null
            var status: app.graphql.types.StatusType? = null
            var price: kotlin.Any? = null
            var descriptionValue: ProductFields.Description? = null
            var compareAtPriceValue: kotlin.Any? = null
            var costPerItemValue: kotlin.Any? = null
            var warranty: kotlin.Int? = null
            var returnPolicy: ProductFields.ReturnPolicy? = null
            var expressValue: kotlin.Boolean? = null
            var currency: ProductFields.Currency? = null
            var images: List<ProductFields.Image>? = null
            var inventories: List<ProductFields.Inventory>? = null
            var stock: kotlin.Int? = null
            var cashOnDeliveryValue: kotlin.Boolean? = null
            var brand: ProductFields.Brand? = null

            // Example: for {"id":"p1","stock":3,…}, the first pass matches index 0 and sets
            // productIdValue to "p1". A later pass matches index 13 and sets stock to 3.
            while (true) {
                when (reader.selectName(KEYS)) {
                    // StringAdapter does not accept null, but the value still goes into a nullable
                    // local, so an absent id is caught by the !! below.
                    0 -> productIdValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is required, so obj() is used here without nullable().
                    1 -> productName = NameTranslationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // status may be absent or null; the nullable() wrapper reads a JSON null as a
                    // Kotlin null instead of passing it on to StatusTypeAdapter.
                    2 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // price, compareAtPrice and costPerItem go through NullableAnyAdapter, so
                    // whatever JSON value arrives is kept in untyped Kotlin form instead of being
                    // parsed into a number here.
                    3 -> price = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() is the outer wrapper, so a JSON null becomes null before obj()
                    // would try to open an object.
                    4 -> descriptionValue = DescriptionTranslationsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> compareAtPriceValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> costPerItemValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> warranty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> returnPolicy = ReturnPolicyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> expressValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole currency object in memory. TypenameAdapter needs
                    // this because it rewinds the reader after reading __typename.
                    10 -> currency = TypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each list element goes through obj(), so each image must be a JSON object.
                    // An empty array gives an empty list, which passes the !! below.
                    11 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    12 -> inventories = InventoryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    13 -> stock = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    14 -> cashOnDeliveryValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // brand is required and has no nullable() wrapper, unlike returnPolicy and
                    // description.
                    15 -> brand = BrandAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A required field that was never seen throws at its !!. Example: a payload with only
            // id, name, currency, brand, "images":[] and "inventories":[] gives a product with two
            // empty lists and all ten optional fields null.
            return ProductFields(
                id = productIdValue!!,
                name = productName!!,
                status = status,
                price = price,
                description = descriptionValue,
                compareAtPrice = compareAtPriceValue,
                costPerItem = costPerItemValue,
                warranty = warranty,
                returnPolicy = returnPolicy,
                express = expressValue,
                currency = currency!!,
                images = images!!,
                inventories = inventories!!,
                stock = stock,
                cashOnDelivery = cashOnDeliveryValue,
                brand = brand!!
            )
        }

        /**
         * Writes the names in the same order as KEYS, including the optional ones. A null optional
         * value is written as JSON null, not left out. Only names and values are written here,
         * with no enclosing braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            NameTranslationsAdapter.obj().toJson(writer, customScalarAdapters, value.name)

            writer.name("status")
            StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

            writer.name("price")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)

            writer.name("description")
            DescriptionTranslationsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.description)

            writer.name("compareAtPrice")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compareAtPrice)

            writer.name("costPerItem")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.costPerItem)

            writer.name("warranty")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.warranty)

            writer.name("returnPolicy")
            ReturnPolicyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.returnPolicy)

            writer.name("express")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.express)

            writer.name("currency")
            // Uses the same obj(true) wrapper as fromJson. TypenameAdapter.toJson writes
            // __typename and then lets the currency fragment adapter add its fields to that same
            // object.
            TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)

            writer.name("images")
            ImageAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.images)

            writer.name("inventories")
            InventoryAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.inventories)

            writer.name("stock")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stock)

            writer.name("cashOnDelivery")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cashOnDelivery)

            writer.name("brand")
            BrandAdapter.obj().toJson(writer, customScalarAdapters, value.brand)
        }
    }


    /**
     * Decodes a translation object with a required en string and optional ar and tr strings.
     * Example: {"en":"Chair","tr":"Sandalye"} gives Name(en = "Chair", ar = null, tr =
     * "Sandalye"). Without en, the !! throws.
     */
    object NameTranslationsAdapter: Adapter<ProductFields.Name> {
        
        private val KEYS = listOf(
            "en", "ar", "tr",        )

        val keys: List<String> get() = KEYS
        /**
         * Same loop as ProductAdapter.fromJson, over three keys. If ar or tr is absent, it stays
         * at its initial null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Name {
            var english: kotlin.String? = null
            var arabic: kotlin.String? = null
            var turkish: kotlin.String? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Name(
                en = english!!,
                ar = arabic,
                tr = turkish
            )
        }

        /**
         * Always writes all three names; a null ar or tr is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Name) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }


    /**
     * Same shape and rules as NameTranslationsAdapter, but builds ProductFields.Description.
     * ProductAdapter wraps it with nullable(), so the whole description may be null even though en
     * is required inside it.
     */
    object DescriptionTranslationsAdapter: Adapter<ProductFields.Description> {
        
        private val KEYS = listOf(
            "en", "ar", "tr",        )

        val keys: List<String> get() = KEYS
        /**
         * en goes through the non-null StringAdapter and is forced with !!; ar and tr may be
         * missing or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Description {
            var english: kotlin.String? = null
            var arabic: kotlin.String? = null
            var turkish: kotlin.String? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Description(
                en = english!!,
                ar = arabic,
                tr = turkish
            )
        }

        /**
         * Writes en, ar and tr in that order; null translations become JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Description) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }


    /**
     * Decodes a return policy where id, returnable and description are required and name and
     * returnTimeFrame may be null.
     */
    object ReturnPolicyAdapter: Adapter<ProductFields.ReturnPolicy> {
        
        private val KEYS = listOf(
            "id", "name", "returnable", "description", "returnTimeFrame",        )

        val keys: List<String> get() = KEYS
        /**
         * Same selectName loop as the other adapters. Three required values are forced with !!
         * once the loop ends.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.ReturnPolicy {
            var idValue: kotlin.String? = null
            var nameValue: kotlin.String? = null
            var returnableValue: kotlin.Boolean? = null
            var descriptionValue: ProductFields.Description1? = null
            var returnTimeFrame: kotlin.Int? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nameValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter does not accept null, which matches the !! on returnable
                    // below.
                    2 -> returnableValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // This description is built by TitleTranslationsAdapter into Description1, not
                    // by DescriptionTranslationsAdapter.
                    3 -> descriptionValue = TitleTranslationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> returnTimeFrame = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.ReturnPolicy(
                id = idValue!!,
                name = nameValue,
                returnable = returnableValue!!,
                description = descriptionValue!!,
                returnTimeFrame = returnTimeFrame
            )
        }

        /**
         * Writes all five names; a null name or returnTimeFrame is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.ReturnPolicy) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("returnable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.returnable)

            writer.name("description")
            TitleTranslationsAdapter.obj().toJson(writer, customScalarAdapters, value.description)

            writer.name("returnTimeFrame")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnTimeFrame)
        }
    }


    /**
     * Follows the same en, ar and tr rules as the other translation adapters and produces the
     * Description1 that ReturnPolicyAdapter stores.
     */
    object TitleTranslationsAdapter: Adapter<ProductFields.Description1> {
        
        private val KEYS = listOf(
            "en", "ar", "tr",        )

        val keys: List<String> get() = KEYS
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Description1 {
            var english: kotlin.String? = null
            var arabic: kotlin.String? = null
            var turkish: kotlin.String? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Description1(
                en = english!!,
                ar = arabic,
                tr = turkish
            )
        }

        /**
         * Writes en, ar and tr; only en must be non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Description1) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }


    /**
     * Reads a currency object in two passes over the same JSON. The first pass reads only
     * __typename; after a rewind, the second reads the whole object through
     * GraphqlAdapters.CurrencyAdapter. The rewind needs the buffered reader that obj(true) in
     * ProductAdapter supplies.
     */
    object TypenameAdapter: Adapter<ProductFields.Currency> {
        
        private val KEYS = listOf(
            "__typename",        )

        val keys: List<String> get() = KEYS
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Currency {
            var typename: kotlin.String? = null

            // Only __typename is stored in this pass; the other fields are left for the fragment
            // adapter after the rewind.
            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of the object, so the fragment adapter sees every
            // field. Without this, it would start where this loop left off.
            reader.rewind()
            // The fragment data comes from the same JSON object as typename. Both end up in one
            // Currency, with typename forced by !!.
            val currencyFields0 = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
            return ProductFields.Currency(
                __typename = typename!!,
                currencyFields = currencyFields0
            )
        }

        /**
         * Writes __typename and then the fragment's fields. Neither call writes braces, so both
         * land in the single object that the obj(true) wrapper opens.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Currency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }


    /**
     * Decodes an image whose id and url are both required strings; a missing one throws at its !!.
     */
    object ImageAdapter: Adapter<ProductFields.Image> {
        
        private val KEYS = listOf(
            "id", "url",        )

        val keys: List<String> get() = KEYS
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Image {
            var imageIdValue: kotlin.String? = null
            var urlValue: kotlin.String? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> imageIdValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> urlValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Image(
                id = imageIdValue!!,
                url = urlValue!!
            )
        }

        /**
         * Writes id and url, neither of which may be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Image) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }


    /**
     * Decodes one inventory entry. id, quantity and pickupLocation are all required, so an entry
     * missing any of them fails the whole product.
     */
    object InventoryAdapter: Adapter<ProductFields.Inventory> {
        
        private val KEYS = listOf(
            "id", "quantity", "pickupLocation",        )

        val keys: List<String> get() = KEYS
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Inventory {
            var inventoryIdValue: kotlin.String? = null
            var quantityValue: kotlin.Int? = null
            var pickupLocation: ProductFields.PickupLocation? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> inventoryIdValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> quantityValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    // pickupLocation is a nested object with no nullable() wrapper, so a JSON null
                    // here is not read as a Kotlin null.
                    2 -> pickupLocation = PickupLocationAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Inventory(
                id = inventoryIdValue!!,
                quantity = quantityValue!!,
                pickupLocation = pickupLocation!!
            )
        }

        /**
         * Writes the three fields, with pickupLocation as a nested object through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Inventory) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("quantity")
            IntAdapter.toJson(writer, customScalarAdapters, value.quantity)

            writer.name("pickupLocation")
            PickupLocationAdapter.obj().toJson(writer, customScalarAdapters, value.pickupLocation)
        }
    }


    /**
     * Decodes a pickup location whose name, latitude and longitude are all required. The
     * coordinates are read with DoubleAdapter.
     */
    object PickupLocationAdapter: Adapter<ProductFields.PickupLocation> {
        
        private val KEYS = listOf(
            "name", "latitude", "longitude",        )

        val keys: List<String> get() = KEYS
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.PickupLocation {
            var nameValue: kotlin.String? = null
            var latitudeValue: kotlin.Double? = null
            var longitudeValue: kotlin.Double? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> nameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> latitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> longitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.PickupLocation(
                name = nameValue!!,
                latitude = latitudeValue!!,
                longitude = longitudeValue!!
            )
        }

        /**
         * Writes name and both coordinates; none may be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.PickupLocation) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        }
    }


    /**
     * Decodes a brand where id and name are required and country may be null, either as JSON null
     * or by being absent.
     */
    object BrandAdapter: Adapter<ProductFields.Brand> {
        
        private val KEYS = listOf(
            "id", "name", "country",        )

        val keys: List<String> get() = KEYS
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Brand {
            var brandIdValue: kotlin.String? = null
            var brandNameValue: ProductFields.Name1? = null
            var countryValue: ProductFields.Country? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> brandIdValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The brand's name is decoded by BrandNameAdapter into Name1 and is required.
                    1 -> brandNameValue = BrandNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    // nullable() is the outer wrapper, so a JSON null gives a null country without
                    // opening an object.
                    2 -> countryValue = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Brand(
                id = brandIdValue!!,
                name = brandNameValue!!,
                country = countryValue
            )
        }

        /**
         * Writes all three names; a null country is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Brand) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            BrandNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)

            writer.name("country")
            CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        }
    }


    /**
     * Applies the same en, ar and tr rules as NameTranslationsAdapter and produces Name1 for
     * BrandAdapter.
     */
    object BrandNameAdapter: Adapter<ProductFields.Name1> {
        
        private val KEYS = listOf(
            "en", "ar", "tr",        )

        val keys: List<String> get() = KEYS
        /**
         * en is forced with !!; ar and tr stay null when they are missing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Name1 {
            var english: kotlin.String? = null
            var arabic: kotlin.String? = null
            var turkish: kotlin.String? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Name1(
                en = english!!,
                ar = arabic,
                tr = turkish
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Name1) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }


    /**
     * Decodes an object with a single optional field. An empty object {} gives Country(isoCode =
     * null), which is different from Brand.country itself being null.
     */
    object CountryAdapter: Adapter<ProductFields.Country> {
        
        private val KEYS = listOf(
            "isoCode",        )

        val keys: List<String> get() = KEYS
        /**
         * No field here is required, so this method has no !! and always returns a Country.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields.Country {
            var isoCode: kotlin.String? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    0 -> isoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductFields.Country(
                isoCode = isoCode
            )
        }

        /**
         * Writes isoCode even when it is null, as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields.Country) {
            writer.name("isoCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
        }
    }


}
