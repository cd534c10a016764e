/*
 * Reads and writes the JSON of a query result that holds, per country id, a list of address
 * fields, each carrying a title object. Parsing goes from AddressFieldsResultAdapter to
 * GetAddressFieldAdapter, AddressFieldAdapter and TitleAdapter, and each one wraps the next in
 * obj(), list() and nullable() to match the JSON shape. Writing walks the same chain in the same
 * order. The adapters keep no state beyond their fixed name lists. TitleAdapter reads its object
 * twice: once for the type name, then through TemplateAdapters.LocalizedNameAdapter.
 */
package app.graphql.adapters

import app.graphql.adapter.AddressFieldTypeEnumAdapter
import app.graphql.types.AddressFieldTypeEnum as AddressFieldType
import app.graphql2.GetAddressFieldsQuery.AddressField
import app.graphql2.GetAddressFieldsQuery.Data
import app.graphql2.GetAddressFieldsQuery.GetAddressField
import app.graphql2.GetAddressFieldsQuery.Title
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AddressAdapters {
    internal object AddressFieldsResultAdapter : Adapter<Data> {
        /**
         * The position of each name in this list is the index selectName returns for it, so the
         * when branches below must stay in step with this order.
         */
        val responseNames = listOf("getAddressFields")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var getAddressFields: List<GetAddressField>? = null
            // Keys may arrive in any order, and each matched key fills its variable. Any result
            // that is not a listed index ends the loop.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() opens and closes each element object, list() walks the array, and
                    // nullable() accepts a JSON null for the whole list, which then stays null in
                    // Data.
                    0 -> getAddressFields = GetAddressFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Data(getAddressFields = getAddressFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("getAddressFields")
            // The key is always written, and a null list is emitted as JSON null, so the output
            // carries the field in every case.
            GetAddressFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.getAddressFields)
        }
    }

    internal object GetAddressFieldAdapter : Adapter<GetAddressField> {
        /**
         * Here countryId is index 0 and addressFields is index 1.
         */
        val responseNames = listOf("countryId", "addressFields")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAddressField {
            var countryId: String? = null
            var addressFields: List<AddressField>? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> countryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> addressFields = AddressFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // countryId is required, so if the key never appeared, !! throws NullPointerException.
            // addressFields may remain null.
            return GetAddressField(countryId = countryId!!, addressFields = addressFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAddressField) {
            writer.name("countryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryId)

            writer.name("addressFields")
            AddressFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.addressFields)
        }
    }

    internal object AddressFieldAdapter : Adapter<AddressField> {
        /**
         * The indices are id 0, isRequired 1, order 2, title 3 and type 4. The local variables
         * below are declared in a different order, which is harmless because matching goes by
         * index.
         */
        val responseNames = listOf("id", "isRequired", "order", "title", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressField {
            var isRequired: Boolean? = null
            var order: Int? = null
            var id: String? = null
            var title: Title? = null
            var type: AddressFieldType? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the title object so that TitleAdapter can rewind
                    // and read it a second time.
                    3 -> title = TitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> type = AddressFieldTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All five fields are required. A response with no "order" key, for example, leaves
            // order null, and the matching !! throws.
            return AddressField(id = id!!, isRequired = isRequired!!, order = order!!, title = title!!, type = type!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressField) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("isRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)

            writer.name("order")
            IntAdapter.toJson(writer, customScalarAdapters, value.order)

            writer.name("title")
            // This is written through the same obj(true) wrapper used on the read side, so the
            // title's type name and its localized fields land in one object.
            TitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)

            writer.name("type")
            AddressFieldTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    internal object TitleAdapter : Adapter<Title> {
        val responseNames = listOf("__typename")

        /**
         * Any new caller of TitleAdapter must also wrap it with obj(true), because the rewind
         * below depends on that buffered reader.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
            var __typename: String? = null
            // Unlike the other adapters, this loop continues only while selectName matches
            // __typename, and any other result stops it.
            while (reader.selectName(responseNames) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Read the same object again for the localized fields
            reader.rewind()
            // After the rewind, LocalizedNameAdapter parses from the start of the same title
            // object, so both parts are filled from one JSON object.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required and throws if absent, while localized is passed on exactly as
            // LocalizedNameAdapter returned it.
            return Title(__typename = __typename!!, localized = localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No writer.name precedes this call, so LocalizedNameAdapter writes its fields
            // straight into the title object next to __typename, mirroring the two-pass read.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
