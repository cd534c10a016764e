/*
 * Converts the carousel query's JSON response to and from GetCarouselItemsQuery.Data, with one
 * adapter per level of nesting. The query data holds an optional getCarouselItems object, which
 * holds an optional items list, and each item holds scalar fields and an optional image. Each
 * fromJson walks its object's keys through reader.selectName, keeps the values it finds in local
 * variables and builds the model after the loop, so keys may arrive in any order and absent
 * optional keys stay null. Each toJson writes the same keys back in a fixed order. The image level
 * reads __typename, then rewinds so the shared localized-name fragment adapter can read the same
 * object.
 */
package app.graphql.adapters

import app.graphql.types.DatetimeScalar
import app.graphql2.GetCarouselItemsQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

object CarouselAdapters {

    object CarouselQueryAdapter :
        Adapter<GetCarouselItemsQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so the when branches
         * below depend on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("getCarouselItems")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCarouselItemsQuery.Data {
            var getCarouselItems: GetCarouselItemsQuery.CarouselItems? = null

            while (true) {
                // Any result other than 0 ends the loop, and the data is built from what was
                // collected so far.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the nested adapter open and close the JSON object itself, and
                    // nullable() turns a JSON null into a null field.
                    0 -> getCarouselItems = CarouselListAdapterForVar.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetCarouselItemsQuery.Data(
                getCarouselItems = getCarouselItems
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCarouselItemsQuery.Data,
        ) {
            writer.name("getCarouselItems")
            CarouselListAdapterForVar.obj().nullable()
                .toJson(writer, customScalarAdapters, value.getCarouselItems)
        }
    }

    object CarouselListAdapterForVar :
        Adapter<GetCarouselItemsQuery.CarouselItems> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCarouselItemsQuery.CarouselItems {
            var items: List<GetCarouselItemsQuery.CarouselItem>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list().nullable() lets the list as a whole be null, but every element must
                    // be a non-null item object.
                    0 -> items = CarouselItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetCarouselItemsQuery.CarouselItems(
                items = items
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCarouselItemsQuery.CarouselItems,
        ) {
            writer.name("items")
            CarouselItemAdapter.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.items)
        }
    }

    object CarouselItemAdapter :
        Adapter<GetCarouselItemsQuery.CarouselItem> {
        /**
         * fromJson's indexes 0 to 6 follow this order, so "sortOrder" is 4 and "durationTimeInMs"
         * is 6; inserting a name shifts every later branch.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "created",
            "deeplink",
            "id",
            "image",
            "sortOrder",
            "updated",
            "durationTimeInMs"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCarouselItemsQuery.CarouselItem {
            var created: DateTime? = null
            var deeplink: String? = null
            var id: String? = null
            var image: GetCarouselItemsQuery.Image? = null
            var sortOrder: Int? = null
            var updated: DateTime? = null
            var durationTimeInMs: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Dates are parsed by the DateTime adapter that customScalarAdapters holds for
                    // DatetimeScalar.type, not by a built-in adapter.
                    0 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    1 -> deeplink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the image object in memory, which ImageAdapter needs
                    // because its fromJson rewinds the reader.
                    3 -> image = ImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // Unlike the other item fields, this one goes through the non-null IntAdapter,
                    // matching the non-null durationTimeInMs in the model.
                    6 -> durationTimeInMs = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the response has no durationTimeInMs key, the !! below throws a
            // NullPointerException and the whole parse fails rather than yielding an item without
            // it.
            return GetCarouselItemsQuery.CarouselItem(
                created = created,
                deeplink = deeplink,
                id = id,
                image = image,
                sortOrder = sortOrder,
                updated = updated,
                durationTimeInMs = durationTimeInMs!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCarouselItemsQuery.CarouselItem,
        ) {
            // Keys are written in this fixed order whatever order they were read in, and null
            // values are written as JSON null rather than left out.
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable()
                .toJson(writer, customScalarAdapters, value.created)

            writer.name("deeplink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplink)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("image")
            ImageAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.image)

            writer.name("sortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable()
                .toJson(writer, customScalarAdapters, value.updated)

            writer.name("durationTimeInMs")
            IntAdapter.toJson(writer, customScalarAdapters, value.durationTimeInMs)
        }
    }

    object ImageAdapter :
        Adapter<GetCarouselItemsQuery.Image> {
        /**
         * Only __typename is read here; every other key of the image object is left to the
         * localized-name fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCarouselItemsQuery.Image {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()
            // After the rewind, the fragment adapter walks the whole image object again,
            // __typename included, and its result is stored as localized.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename!! throws when the image object carried no __typename key.
            return GetCarouselItemsQuery.Image(
                __typename = __typename!!,
                localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCarouselItemsQuery.Image,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name call comes first, because the fragment writes its own keys into the same
            // image object, after __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

}
