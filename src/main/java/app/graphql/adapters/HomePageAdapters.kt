/*
 * Converts the home-page sections query response between JSON and its model objects. The top-level
 * adapter reads a nullable list of section objects, and each section is read key by key into local
 * variables before the model is built. The header and view-all label objects read __typename,
 * rewind, and then pass the whole object to the shared localized-name adapter. Both are wrapped
 * with obj(true) at their call sites, which buffers the object so the rewind can replay it.
 * Required section fields are asserted when the section is built, so a missing key fails at
 * construction rather than during reading.
 */
package app.graphql.adapters

import app.graphql.types.HomePageSectionItemTypeEnum
import app.graphql2.GetHomePageSectionsQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HomePageAdapters {
    
    object HomePageSectionsAdapter : Adapter<GetHomePageSectionsQuery.Data> {
        val RESPONSE_NAMES = listOf("getHomePageSections")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageSectionsQuery.Data {
            var homePageSections: List<GetHomePageSectionsQuery.HomePageSection>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes each element, list() walks the array, and the outer
                    // nullable() lets the whole field be null. The elements themselves are not
                    // nullable.
                    0 -> homePageSections = SectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomePageSectionsQuery.Data(getHomePageSections = homePageSections)
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageSectionsQuery.Data) {
            writer.name("getHomePageSections")
            SectionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.getHomePageSections)
        }
    }
    
    object SectionAdapter : Adapter<GetHomePageSectionsQuery.HomePageSection> {
        /**
         * The position of each name is the branch number in fromJson, so this order is
         * load-bearing. For example, "itemType" is index 7 and "sortOrder" is index 10. Inserting
         * or moving a name means renumbering the when branches to match.
         */
        val RESPONSE_NAMES = listOf(
            "countryId", "header", "id", "isAuthRequired", "isLocationBased",
            "isMust", "isPaginated", "itemType", "perPage", "refQueryId",
            "sortOrder", "isShowHeader", "backgroundColor", "viewAllDeeplink", "viewAllLabel"
        )
        
        /**
         * Every field starts null and is set when its key is met, so keys may arrive in any order
         * and a repeated key keeps its last value. Keys not listed in RESPONSE_NAMES are skipped
         * by selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageSectionsQuery.HomePageSection {
            var countryId: String? = null
            var header: GetHomePageSectionsQuery.Header? = null
            var id: String? = null
            var isAuthRequired: Boolean? = null
            var isLocationBased: Boolean? = null
            var isMust: Boolean? = null
            var isPaginated: Boolean? = null
            var itemType: HomePageSectionItemTypeEnum? = null
            var perPage: Int? = null
            var refQueryId: String? = null
            var sortOrder: Int? = null
            var isShowHeader: Boolean? = null
            var backgroundColor: String? = null
            var viewAllDeeplink: String? = null
            var viewAllLabel: GetHomePageSectionsQuery.ViewAllLabel? = null
            // The else branch ends the loop once selectName finds no further listed key in this
            // object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> countryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // header is the only object field here that may be null. obj(true) buffers it
                    // so that HeaderAdapter can rewind inside it.
                    1 -> header = HeaderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isAuthRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isLocationBased = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isMust = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> isPaginated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The item type is decoded by its enum adapter, with null allowed.
                    7 -> itemType = app.graphql.adapter.HomePageSectionItemTypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // perPage, refQueryId, backgroundColor and viewAllDeeplink use the Nullable
                    // scalar adapters and stay optional in the result. The plain String, Boolean
                    // and Int fields are asserted instead.
                    8 -> perPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> refQueryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> isShowHeader = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    12 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> viewAllDeeplink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // viewAllLabel has no nullable() wrapper and is asserted with !! below. Unlike
                    // header, it must therefore arrive as an object.
                    14 -> viewAllLabel = ViewAllLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws NullPointerException when its key never appeared; for example, a
            // section lacking "sortOrder" fails here. header, itemType and the optional scalars
            // pass through as null.
            return GetHomePageSectionsQuery.HomePageSection(
                countryId = countryId!!,
                header = header,
                id = id!!,
                isAuthRequired = isAuthRequired!!,
                isLocationBased = isLocationBased!!,
                isMust = isMust!!,
                isPaginated = isPaginated!!,
                itemType = itemType,
                perPage = perPage,
                refQueryId = refQueryId,
                sortOrder = sortOrder!!,
                isShowHeader = isShowHeader!!,
                backgroundColor = backgroundColor,
                viewAllDeeplink = viewAllDeeplink,
                viewAllLabel = viewAllLabel!!
            )
        }
        
        /**
         * Writes every field in RESPONSE_NAMES order, nulls included, into an object the caller
         * has already begun. It uses the same wrapper chains as fromJson for each field, so output
         * read back goes through matching adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageSectionsQuery.HomePageSection) {
            writer.name("countryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
            writer.name("header")
            HeaderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.header)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isAuthRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthRequired)
            writer.name("isLocationBased")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isLocationBased)
            writer.name("isMust")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isMust)
            writer.name("isPaginated")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaginated)
            writer.name("itemType")
            app.graphql.adapter.HomePageSectionItemTypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.itemType)
            writer.name("perPage")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.perPage)
            writer.name("refQueryId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.refQueryId)
            writer.name("sortOrder")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("isShowHeader")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowHeader)
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("viewAllDeeplink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewAllDeeplink)
            writer.name("viewAllLabel")
            ViewAllLabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.viewAllLabel)
        }
    }
    
    /**
     * Must be used through obj(true), because fromJson rewinds the reader after picking out
     * __typename.
     */
    object HeaderAdapter : Adapter<GetHomePageSectionsQuery.Header> {
        val RESPONSE_NAMES = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageSectionsQuery.Header {
            var typename: String? = null
            // Only __typename is captured here. Every other key is skipped for now and read by the
            // localized-name adapter after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind returns to the start of this buffered object, so LocalizedNameAdapter sees
            // every key, __typename included. Without it, that adapter would begin after the keys
            // this loop already consumed.
            reader.rewind()
            // Now read the localized fields
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required; a header object without it fails on the !! here.
            return GetHomePageSectionsQuery.Header(
                __typename = typename!!,
                localized = localized
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageSectionsQuery.Header) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before LocalizedNameAdapter is called, so its fields land in the
            // same object right after __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
    
    /**
     * Follows the same read-typename, rewind, delegate sequence as HeaderAdapter, so it also
     * depends on the buffering obj(true) wrapper used where it is called.
     */
    object ViewAllLabelAdapter : Adapter<GetHomePageSectionsQuery.ViewAllLabel> {
        val RESPONSE_NAMES = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageSectionsQuery.ViewAllLabel {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in HeaderAdapter, the rewind lets the localized-name adapter read the whole
            // object from its first key.
            reader.rewind()
            // Now read the localized fields
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetHomePageSectionsQuery.ViewAllLabel(
                __typename = typename!!,
                localized = localized
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageSectionsQuery.ViewAllLabel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The localized fields are appended to the object that already holds __typename,
            // mirroring how fromJson reads them.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
