package app.graphql.adapters

import app.graphql.adapter.MenuItemSearchErrorAdapter
import app.graphql.types.MenuItemSearchError
import app.graphql2.SearchMenuItemsQuery
import app.order.ItemAdapters
import app.order.PagingFieldsResponseAdapter.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each nested adapter decodes one level of the search response and encodes it back in a fixed
 * field order, so the outer adapter reaches the inner ones only through the obj(), list() and
 * nullable() wrappers around them.
 */
object SearchAdapters {
    object SearchMenuItemsAdapter : Adapter<SearchMenuItemsQuery.Data> {
        /**
         * The position of each name in this list is the index that selectName returns, so it must
         * stay in step with the when branches in fromJson.
         */
        val fieldNames = listOf("searchMenuItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery.Data {
            var _searchMenuItems: SearchMenuItemsQuery.SearchMenuItems? = null
            while (true) {
                // Any index that is not a known field position falls to else and ends the loop, so
                // the reader is left wherever selectName stopped within this object.
                when (reader.selectName(fieldNames)) {
                    0 -> _searchMenuItems = SearchDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If searchMenuItems never appeared in the input, the variable is still null and the
            // non-null assertion throws instead of building a partial Data.
            return SearchMenuItemsQuery.Data(
                searchMenuItems = _searchMenuItems!!
            )
        }

        /**
         * Only the field name is written here, because the surrounding object braces come from the
         * obj() wrapper of whichever caller uses this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery.Data) {
            writer.name("searchMenuItems")
            SearchDataAdapter.obj().toJson(writer, customScalarAdapters, value.searchMenuItems)
        }
    }

    object SearchDataAdapter : Adapter<SearchMenuItemsQuery.SearchMenuItems> {
        /**
         * Fields named "error" and "errors" are both read; if a field appears twice in the input,
         * the later value overwrites the earlier one.
         */
        val fieldNames = listOf("results", "paging", "error", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery.SearchMenuItems {
            var _results: List<SearchMenuItemsQuery.Result>? = null
            var paging: SearchMenuItemsQuery.Paging? = null
            var error: MenuItemSearchError? = null
            var errors: List<MenuItemSearchError>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The list is nullable but its elements are not, so "results": null decodes to
                    // null while a null entry inside the list fails.
                    0 -> _results = SearchResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // PagingAdapter calls rewind to read the same object twice, which depends on
                    // obj(true) buffering that object first.
                    1 -> paging = PagingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Both error fields are decoded by MenuItemSearchErrorAdapter, the single form directly
                    // and the list form element by element.
                    2 -> error = MenuItemSearchErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> errors = MenuItemSearchErrorAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every field here may stay null, so a response with none of these fields still
            // decodes to an object holding four nulls.
            return SearchMenuItemsQuery.SearchMenuItems(
                results = _results,
                paging = paging,
                error = error,
                errors = errors
            )
        }

        /**
         * Null values pass through the nullable wrappers, so all four names are always written,
         * with a JSON null where a value is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery.SearchMenuItems) {
            writer.name("results")
            SearchResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
            writer.name("paging")
            PagingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paging)
            writer.name("error")
            MenuItemSearchErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("errors")
            MenuItemSearchErrorAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object SearchResultAdapter : Adapter<SearchMenuItemsQuery.Result> {
        val fieldNames = listOf("item", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery.Result {
            var item: SearchMenuItemsQuery.Item? = null
            var matches: List<SearchMenuItemsQuery.Match>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The buffered obj(true) wrapper is required because MenuItemAdapter rewinds
                    // and reads the item object a second time.
                    0 -> item = MenuItemAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    1 -> matches = MatchAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SearchMenuItemsQuery.Result(
                item = item,
                matches = matches
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery.Result) {
            writer.name("item")
            MenuItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
            writer.name("matches")
            MatchAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    /**
     * The item is decoded in two passes over one buffered object: first only __typename, then the
     * whole object again through ItemAdapters.ItemAdapter.
     */
    object MenuItemAdapter : Adapter<SearchMenuItemsQuery.Item> {
        val fieldNames = listOf("__typename")

        /**
         * The first pass skips every field except __typename, so the second pass after rewind is
         * the one that sees the item's other fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery.Item {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // This works only when the caller wrapped this adapter in obj(true), as
            // SearchResultAdapter does; an unbuffered reader cannot be rewound here.
            val menuItemFields = ItemAdapters.ItemAdapter.fromJson(reader, customScalarAdapters)

            return SearchMenuItemsQuery.Item(
                __typename = __typename!!,
                menuItemFields = menuItemFields
            )
        }

        /**
         * __typename and the fragment fields are all written into the single object that the
         * caller's obj() wrapper opened, not into a nested object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val item = value.menuItemFields
            ItemAdapters.ItemAdapter.toJson(writer, customScalarAdapters, item)
        }
    }

    object MatchAdapter : Adapter<SearchMenuItemsQuery.Match> {
        val fieldNames = listOf("indices", "value", "key")

        /**
         * The match must contain all three of indices, value and key, because each is asserted
         * non-null when the result is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery.Match {
            var indices: List<List<Int>?>? = null
            var value: String? = null
            var key: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The outer list is required and each inner list may be null, so [[0, 3],
                    // null] decodes to a list of two entries: the pair 0 and 3, then null.
                    0 -> indices =
                        IntAdapter.list().nullable().list().fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing value or key throws a NullPointerException here rather than producing a
            // Match with empty strings.
            return SearchMenuItemsQuery.Match(
                indices = indices!!,
                value = value!!,
                key = key!!
            )
        }

        /**
         * Fields are written in the same order as fieldNames, and the indices wrapper chain
         * matches the one used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery.Match) {
            writer.name("indices")
            IntAdapter.list().nullable().list().toJson(writer, customScalarAdapters, value.indices)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Paging uses the same two-pass scheme as MenuItemAdapter, with PageInfoAdapter reading the
     * fragment fields on the second pass.
     */
    object PagingAdapter : Adapter<SearchMenuItemsQuery.Paging> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery.Paging {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // This second read depends on SearchDataAdapter passing obj(true), which buffers the
            // paging object so that rewind can return to its start.
            val pagingFields = PageInfoAdapter.fromJson(reader, customScalarAdapters)

            return SearchMenuItemsQuery.Paging(
                __typename = __typename!!,
                pagingFields = pagingFields
            )
        }

        /**
         * PageInfoAdapter writes straight after __typename inside the object opened by the caller,
         * so its fields appear beside __typename and not nested under it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery.Paging) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoAdapter.toJson(writer, customScalarAdapters, value.pagingFields)
        }
    }
}
