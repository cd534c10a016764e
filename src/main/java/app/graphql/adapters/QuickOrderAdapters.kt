/*
 * Converts the JSON response of the quick-order cups query into generated model objects and back.
 * CupsByLocationQueryAdapter reads the top-level array and hands each element to CupAdapter, which
 * reads scalar fields itself and passes the title and description objects to TitleAdapter and
 * DescriptionAdapter. Those two read __typename, rewind the buffered object, and then let
 * TemplateAdapters.LocalizedNameAdapter read that same object from its start. Writing follows the
 * same path in reverse, emitting fields in the order of each RESPONSE_NAMES list.
 */
package app.graphql.adapters

import app.graphql2.GetCupsByLocationForQuickOrderQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the getCupsByLocationForQuickOrder query.
 * Title and description carry a localized fragment that is read after their __typename.
 */
object QuickOrderAdapters {

    /**
     * Reads and writes the query's Data root, whose single field is a nullable list of nullable
     * cups.
     */
    object CupsByLocationQueryAdapter : Adapter<GetCupsByLocationForQuickOrderQuery.Data> {
        val RESPONSE_NAMES = listOf("getCupsByLocationForQuickOrder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCupsByLocationForQuickOrderQuery.Data {
            // Stays null when the field is absent or JSON null, so Data is built without error
            // even when no list arrives.
            var cupsValue: List<GetCupsByLocationForQuickOrderQuery.Cup?>? = null
            while (true) {
                // selectName gives the index of the next field name found in RESPONSE_NAMES; the
                // else branch ends the loop once no listed field remains in the object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter chain reads from the inside out: each element is an object
                    // decoded by CupAdapter, each element may be null, and the whole array may
                    // also be null.
                    0 -> cupsValue = CupAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCupsByLocationForQuickOrderQuery.Data(cupsValue)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCupsByLocationForQuickOrderQuery.Data) {
            writer.name("getCupsByLocationForQuickOrder")
            CupAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.getCupsByLocationForQuickOrder)
        }
    }

    /**
     * Builds one cup from its fields in whatever order they arrive, filling local variables until
     * the loop ends and only then constructing the Cup.
     */
    object CupAdapter : Adapter<GetCupsByLocationForQuickOrderQuery.Cup> {
        val RESPONSE_NAMES = listOf("brandId", "branchId", "title", "description", "photo", "distance")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCupsByLocationForQuickOrderQuery.Cup {
            var brandId: String? = null
            var branchId: String? = null
            var title: GetCupsByLocationForQuickOrderQuery.Title? = null
            var description: GetCupsByLocationForQuickOrderQuery.Description? = null
            var photo: String? = null
            var distance: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> brandId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> branchId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole title object so that TitleAdapter can rewind
                    // it. Without buffering, the rewind could not re-read the fields.
                    2 -> title = TitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> description = DescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // brandId, branchId, title and description are required: if any was never read, its !!
            // throws NullPointerException and parsing of the whole response fails, while a missing
            // photo or distance simply stays null.
            return GetCupsByLocationForQuickOrderQuery.Cup(
                brandId = brandId!!,
                branchId = branchId!!,
                title = title!!,
                description = description!!,
                photo = photo,
                distance = distance,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCupsByLocationForQuickOrderQuery.Cup) {
            writer.name("brandId")
            StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("branchId")
            StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
            writer.name("title")
            // obj(true) wraps TitleAdapter.toJson in the opening and closing of the title object,
            // because TitleAdapter writes only the fields inside it.
            TitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            DescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.description)
            writer.name("photo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
        }
    }

    /**
     * Must receive a buffered title object, as CupAdapter provides with obj(true), because
     * fromJson reads the object twice.
     */
    object TitleAdapter : Adapter<GetCupsByLocationForQuickOrderQuery.Title> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCupsByLocationForQuickOrderQuery.Title {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After this, the reader is back at the first field of the title object, so
            // LocalizedNameAdapter can read __typename and its own fields even though the loop
            // above already consumed them.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // If the title object carried no __typename, typename!! throws NullPointerException
            // here, after the localized fields have already been read.
            return GetCupsByLocationForQuickOrderQuery.Title(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCupsByLocationForQuickOrderQuery.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // LocalizedNameAdapter writes its fields into the same open object right after
            // __typename, so the written title is one flat object.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same read as TitleAdapter, but for the description object.
     */
    object DescriptionAdapter : Adapter<GetCupsByLocationForQuickOrderQuery.Description> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCupsByLocationForQuickOrderQuery.Description {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind here for the same reason as in TitleAdapter: the localized fragment reads
            // from the start of the description object, including its __typename.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // As with the title, a missing __typename makes typename!! throw NullPointerException
            // and fails the whole cup.
            return GetCupsByLocationForQuickOrderQuery.Description(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCupsByLocationForQuickOrderQuery.Description) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Appends the localized fields to the description object already opened by obj(true)
            // in CupAdapter.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
