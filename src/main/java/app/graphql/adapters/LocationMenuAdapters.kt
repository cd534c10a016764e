/*
 * Parses and writes the branch menu response. BrandLocationMenuAdapter unwraps
 * getBrandLocationMenu, LocationMenuAdapter reads its id and section list, and MenuSectionAdapter
 * reads each section with its name and items. Names and items are fragments: their adapters read
 * __typename, rewind the reader to the start of the same object, and hand it to TemplateAdapters
 * or ItemAdapters. The rewind works because those objects are read through obj(true), which
 * buffers them first. toJson writes the fields in the same order that fromJson reads them.
 */
package app.graphql.adapters

import queries.BranchMenuQuery
import app.order.ItemAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for Location Menu Responses
 */
object LocationMenuAdapters {

    /**
     * fromJson returns BrandLocationMenuData, which holds the single required getBrandLocationMenu
     * object.
     */
    object BrandLocationMenuAdapter : Adapter<BranchMenuQuery.BrandLocationMenuData> {
        val RESPONSE_NAMES: List<String> = listOf("getBrandLocationMenu")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchMenuQuery.BrandLocationMenuData {
            var brandLocationMenu: BranchMenuQuery.GetBrandLocationMenu? = null

            // Fields are read until selectName returns anything other than a listed index. A
            // repeated key simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> brandLocationMenu = LocationMenuAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the getBrandLocationMenu key never appeared, the !! throws NullPointerException
            // instead of returning partial data.
            return BranchMenuQuery.BrandLocationMenuData(brandLocationMenu!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchMenuQuery.BrandLocationMenuData) {
            writer.name("getBrandLocationMenu")
            LocationMenuAdapter.obj().toJson(writer, customScalarAdapters, value.brandLocationMenu)
        }
    }


    object LocationMenuAdapter : Adapter<BranchMenuQuery.GetBrandLocationMenu> {
        val RESPONSE_NAMES: List<String> = listOf("id", "sections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchMenuQuery.GetBrandLocationMenu {
            var id: String? = null
            var sections: List<BranchMenuQuery.MenuSection?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Sections are a list whose elements may be null, so [null, {...}] yields a
                    // two-element list with a null first entry. Each object is read unbuffered
                    // because MenuSectionAdapter never rewinds.
                    1 -> sections = MenuSectionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both id and sections are required, and a missing key throws NullPointerException. An
            // empty sections list is still accepted.
            return BranchMenuQuery.GetBrandLocationMenu(id!!, sections!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchMenuQuery.GetBrandLocationMenu) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sections")
            MenuSectionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    object MenuSectionAdapter : Adapter<BranchMenuQuery.MenuSection> {
        val RESPONSE_NAMES: List<String> = listOf("id", "sortOrder", "name", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchMenuQuery.MenuSection {
            var id: String? = null
            var sortOrder: Int? = null
            var name: BranchMenuQuery.LocalizedName? = null
            var items: List<BranchMenuQuery.MenuItem2?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the name object so that MenuSectionFragmentAdapter can
                    // rewind over it and read it twice.
                    2 -> name = MenuSectionFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Items use the same buffering for MenuItemAdapter's rewind, and the list may
                    // contain null entries.
                    3 -> items = MenuItemAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Named arguments let the constructor order differ from the JSON order. Each !! throws
            // if its key was absent, so a section without sortOrder fails the whole parse.
            return BranchMenuQuery.MenuSection(
                id = id!!,
                name = name!!,
                items = items!!,
                sortOrder = sortOrder!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchMenuQuery.MenuSection) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sortOrder")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("name")
            MenuSectionFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("items")
            MenuItemAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Reads a section name as a fragment: __typename comes from the first pass, and the localized
     * fields come from a second pass over the same object.
     */
    object MenuSectionFragmentAdapter : Adapter<BranchMenuQuery.LocalizedName> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchMenuQuery.LocalizedName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // typename is required here, so a name object without __typename throws
            // NullPointerException even though its localized fields were already parsed.
            return BranchMenuQuery.LocalizedName(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchMenuQuery.LocalizedName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // No object is opened around the fragment call, so its output follows __typename at
            // the same level.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

    }


    /**
     * Uses the same two-pass fragment pattern as MenuSectionFragmentAdapter, applied to menu items
     * whose fields ItemAdapters.ItemAdapter parses.
     */
    object MenuItemAdapter : Adapter<BranchMenuQuery.MenuItem2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchMenuQuery.MenuItem2 {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val menuItemFields = ItemAdapters.ItemAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename throws NullPointerException here, after the item fields have
            // already been read.
            return BranchMenuQuery.MenuItem2(typename!!, menuItemFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchMenuQuery.MenuItem2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writing mirrors reading: __typename comes first, then ItemAdapter's fields in the
            // same object.
            ItemAdapters.ItemAdapter.toJson(writer, customScalarAdapters, value.menuItemFields)
        }
    }

}
