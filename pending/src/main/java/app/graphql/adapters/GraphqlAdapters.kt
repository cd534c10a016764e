package app.graphql.adapters

import app.graphql2.GetCSubscriptionMenuItemsByFiltersQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the response adapters for the subscription menu items query, reached through the single
 * shared instance.
 */
class GraphqlAdapters private constructor() {
    companion object {
        val instance = GraphqlAdapters()
    }

    /**
     * Adaptação do data para pegar o localized do name:
     *
     * 'name': {
     *      '__typename': ...,
     *      'localized': { ... }
     * }
     *
     **/
    class SubscriptionMenuItemsAdapter private constructor() : Adapter<GetCSubscriptionMenuItemsByFiltersQuery.Data> {
        companion object {
            val instance = SubscriptionMenuItemsAdapter()
            /**
             * These are the only top-level field names read. The loop below stops at the first
             * selectName result other than 0.
             */
            val responseNames = listOf("getCSubscriptionMenuItemsByFilters")
        }

        override fun fromJson(
            reader: JsonReader, customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionMenuItemsByFiltersQuery.Data {
            // Stays null when the response has no getCSubscriptionMenuItemsByFilters entry, and
            // the Data is then built with null menu items.
            var menuItems : List<GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2>? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> menuItems = MenuItemAdapter.instance.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetCSubscriptionMenuItemsByFiltersQuery.Data(
                menuItems = menuItems
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionMenuItemsByFiltersQuery.Data
        ) {
            // Always writes the key, even when menuItems is null, because the nullable wrapper
            // writes a JSON null.
            writer.name("getCSubscriptionMenuItemsByFilters")
            MenuItemAdapter.instance.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.menuItems)
        }
    }

    class MenuItemAdapter private constructor() : Adapter<GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2> {
        companion object {
            val instance = MenuItemAdapter()
            /**
             * The index in this list is what selectName returns, so the branches in fromJson must
             * keep the same order.
             */
            val fieldNames = listOf("id", "subscriptionId", "brandId", "menuItemId", "photo", "name")
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2 {
            var id: String? = null
            var subscriptionId: String? = null
            var brandId: String? = null
            var menuItemId: String? = null
            var photo: String? = null
            var name: GetCSubscriptionMenuItemsByFiltersQuery.Name? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> menuItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // photo is read with the non-null StringAdapter, so a JSON null here fails
                    // instead of giving null.
                    4 -> photo = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the name object, which lets TypenameAdapter rewind and
                    // read it a second time.
                    5 -> name = TypenameAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // photo and name are required. If either key is missing, the !! below throws a
            // NullPointerException.
            return GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2(
                id = id,
                subscriptionId = subscriptionId,
                brandId = brandId,
                menuItemId = menuItemId,
                photo = photo!!,
                name = name!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("subscriptionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("menuItemId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
            writer.name("photo")
            StringAdapter.toJson(writer, customScalarAdapters, value.photo)
            writer.name("name")
            // Needs the same buffered wrapper as fromJson, so both directions handle the object
            // the same way.
            TypenameAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.name)
        }
    }

    class TypenameAdapter private constructor() : Adapter<GetCSubscriptionMenuItemsByFiltersQuery.Name> {
        companion object {
            val instance = TypenameAdapter()
            /**
             * Only __typename is selected here. The localized part is read by the fragment adapter
             * after the rewind.
             */
            val fieldNames = listOf("__typename")
        }

        override fun fromJson(
            reader: JsonReader, customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionMenuItemsByFiltersQuery.Name {
            var typename: String? = null

            while (true) {
                if (reader.selectName(fieldNames) == 0) {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else break
            }

            // The localized fragment reads the same object again from its start
            reader.rewind()
            // Works only on a rewindable reader, which here is the buffered one from obj(true).
            val localized = TemplateAdapters.LocalizedNameAdapter.INSTANCE.fromJson(reader, customScalarAdapters)

            // Throws if the object had no __typename.
            return GetCSubscriptionMenuItemsByFiltersQuery.Name(
                typename = typename!!, localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionMenuItemsByFiltersQuery.Name
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Writes its fields into the same object right after __typename, with no key of its
            // own.
            TemplateAdapters.LocalizedNameAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
