/*
 * Converts the JSON of the brand-locations-around-me query response into that query's Kotlin model
 * objects, and writes those objects back to JSON. RootDataAdapter reads the one top-level field
 * with PayloadAdapter. PayloadAdapter passes each nested field to the adapter for its type:
 * branches go to BrandLocationAdapter, filters to FilterAdapter and FilterOptionAdapter, and
 * labels and descriptions to the small __typename adapters. Each fromJson loops over selectName
 * against its fieldNames list, keeps every match in a local nullable variable, and builds the
 * model once the object has no more fields, with `!!` enforcing the required ones. No adapter
 * keeps state between calls, and the object braces come from the obj() wrapper that each caller
 * applies.
 */
package app.graphql.adapters

import app.graphql.adapter.BrandLocationStoreStatusAdapter
import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.FilterItemTypeAdapter
import app.graphql.adapter.FilterItemValueTypesAdapter
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueTypes
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Brand
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Branch
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.BranchStatusInfo
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.CustomFilters
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Data
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.EmptyData
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.FilterModel
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.FilterValue
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.FulfillmentDescription
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Icon
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.InfoLabels
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Label
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.LabelSubtitle
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.LabelTitle
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Name
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.OptionValue
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.OrderRatingScore
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Paging
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Payload
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.StatusDescription
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Subtitle
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Tag
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Title
import app.order.BannerAdapters
import app.order.FragmentAdapters
import app.order.PagingFieldsResponseAdapter.PageInfoAdapter
import app.order.ResponseAdapters as TagFragmentAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the brand locations query. Objects that carry a fragment read their
 * own fields first, then rewind the reader and let the fragment adapter read the same object.
 */
object BrandLocationsAdapters {
    /**
     * Reads and writes one filter option. Only id, value and type are required. label and the
     * three typed values (valueBoolean, valueNumber, valueString) stay null when they are absent
     * or JSON null. FilterAdapter applies obj().nullable() per element, so a null entry in the
     * optionValues array is turned into null before this adapter would run.
     */
    object FilterOptionAdapter : Adapter<OptionValue> {
        /**
         * The position of each name in this list is the number selectName returns, so the when
         * branches below depend on this exact order. Inserting a name in the middle would shift
         * every later branch. For example, "valueNumber" sits at index 3 and therefore lands in
         * the NullableIntAdapter branch.
         */
        val fieldNames = listOf("id", "label", "valueBoolean", "valueNumber", "valueString", "value", "type")

        /**
         * Fields may arrive in any order because each one is matched by name, not by position. A
         * name that repeats just overwrites the earlier local, so the last occurrence wins. The
         * loop stops once selectName returns -1 at the end of the object, which falls into the
         * else branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionValue {
            var idValue: String? = null
            var labelValue: Label? = null
            var valueBooleanValue: Boolean? = null
            var valueNumberValue: Int? = null
            var valueStringValue: String? = null
            var valueValue: String? = null
            var typeValue: FilterItemValueTypes? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        // obj(true) buffers the label object so LabelAdapter can rewind over it.
                        // nullable() lets a JSON null label come back as null instead of being
                        // handed to LabelAdapter.
                        labelValue = LabelAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        valueBooleanValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        // valueNumber is read as an Int here. averageRating in RatingScoreAdapter,
                        // by contrast, is read as a Double. A JSON null gives null.
                        valueNumberValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        valueStringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        // value uses the non-null StringAdapter, unlike valueString, so it must be
                        // a real string. It is also forced with `!!` when the OptionValue is
                        // built.
                        valueValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        typeValue = FilterItemValueTypesAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Example: {"id":"o1","value":"v","type":...} walks through indices 0, 5 and 6, then
            // -1. It yields an OptionValue whose label, valueBoolean, valueNumber and valueString
            // are null. Leaving out id, value or type makes the matching `!!` throw
            // NullPointerException.
            return OptionValue(
                id = idValue!!,
                label = labelValue,
                valueBoolean = valueBooleanValue,
                valueNumber = valueNumberValue,
                valueString = valueStringValue,
                value = valueValue!!,
                type = typeValue!!,
            )
        }

        /**
         * Writes every field in fieldNames order, and null fields are written as JSON null rather
         * than skipped. The surrounding braces come from the obj() wrapper the caller applies, so
         * this method writes only names and values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionValue) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("label")
            LabelAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.label,
            )
            writer.name("valueBoolean")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.valueBoolean)
            writer.name("valueNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueNumber)
            writer.name("valueString")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.valueString)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("type")
            FilterItemValueTypesAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Maps one element of the payload's branches array. id, brand, labelSubtitle and labelTitle
     * are required. tags, icons, storeStatus, branchStatusInfo, orderRatingScore and infoLabels
     * may be missing or null and then stay null in the Branch.
     */
    object BrandLocationAdapter : Adapter<Branch> {
        /**
         * Ten names, indices 0 to 9, in the same order as the when branches below and the writes
         * in toJson.
         */
        val fieldNames =
            listOf("id", "brand", "labelSubtitle", "labelTitle", "tags", "icons", "storeStatus", "branchStatusInfo", "orderRatingScore", "infoLabels")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Branch {
            var idValue: String? = null
            var brandValue: Brand? = null
            var labelSubtitleValue: LabelSubtitle? = null
            var labelTitleValue: LabelTitle? = null
            var tagsValue: List<Tag>? = null
            var iconsValue: List<Icon>? = null
            var storeStatusValue: BrandLocationStoreStatus? = null
            var branchStatusInfoValue: BranchStatusInfo? = null
            var orderRatingScoreValue: OrderRatingScore? = null
            var infoLabelsValue: InfoLabels? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        // brand uses obj() without nullable(), so a JSON null brand is not
                        // accepted. It uses no buffering, because BrandAdapter reads id and
                        // coverImage directly and never rewinds.
                        brandValue = BrandAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        // labelSubtitle and labelTitle need obj(true) because their adapters read
                        // __typename and then rewind to let the localized fragment read the same
                        // object. Neither has nullable(), and both are forced with `!!` when the
                        // Branch is built.
                        labelSubtitleValue = LabelSubtitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        labelTitleValue = LabelTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        // The tags list may be null, but each element must be an object. Each Tag
                        // object is buffered separately so TagAdapter can rewind within it.
                        tagsValue = TagAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        // IconAdapter reads url directly without rewinding, so each icon object is
                        // read with plain obj().
                        iconsValue = IconAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        // `BrandLocationStoreStatusAdapter` maps the raw value to `BrandLocationStoreStatus`.
                        // `nullable()` lets an absent status stay null.
                        storeStatusValue = BrandLocationStoreStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    }

                    7 -> {
                        // BranchStatusAdapter reads its two description objects itself and never
                        // rewinds, so plain obj() is enough here. The description objects are
                        // buffered one level down, where the rewinding happens.
                        branchStatusInfoValue = BranchStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }

                    8 -> {
                        // A missing or null orderRatingScore leaves the whole OrderRatingScore
                        // null. That differs from a present object whose averageRating is null.
                        orderRatingScoreValue = RatingScoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }

                    9 -> {
                        // InfoLabelAdapter rewinds so the banner fragment adapter can read the
                        // same object again, which is why this needs obj(true).
                        infoLabelsValue = InfoLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Example: a branch JSON holding only id, brand, labelSubtitle and labelTitle builds a
            // Branch whose other six fields are null. A missing brand makes `brandValue!!` throw
            // NullPointerException once the object has ended.
            return Branch(
                id = idValue!!,
                brand = brandValue!!,
                labelSubtitle = labelSubtitleValue!!,
                labelTitle = labelTitleValue!!,
                tags = tagsValue,
                icons = iconsValue,
                storeStatus = storeStatusValue,
                branchStatusInfo = branchStatusInfoValue,
                orderRatingScore = orderRatingScoreValue,
                infoLabels = infoLabelsValue,
            )
        }

        /**
         * Mirrors fromJson field by field in fieldNames order. The output key order is therefore
         * fixed, whatever order the input had, and absent optional values appear as explicit
         * nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Branch) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("brand")
            BrandAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.brand,
            )
            writer.name("labelSubtitle")
            LabelSubtitleAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.labelSubtitle,
            )
            writer.name("labelTitle")
            LabelTitleAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.labelTitle,
            )
            writer.name("tags")
            TagAdapter.obj(true).list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.tags,
            )
            writer.name("icons")
            IconAdapter.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.icons,
            )
            writer.name("storeStatus")
            // A null storeStatus is written as JSON null through the nullable() wrapper instead of
            // reaching BrandLocationStoreStatusAdapter.
            BrandLocationStoreStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.storeStatus)
            writer.name("branchStatusInfo")
            BranchStatusAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.branchStatusInfo,
            )
            writer.name("orderRatingScore")
            RatingScoreAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.orderRatingScore,
            )
            writer.name("infoLabels")
            InfoLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.infoLabels)
        }
    }

    /**
     * Wraps one optional list of filter values. An absent or null filterValues still yields a
     * CustomFilters object, with a null list inside it.
     */
    object CustomFiltersAdapter : Adapter<CustomFilters> {
        val fieldNames = listOf("filterValues")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomFilters {
            var filterValuesValue: List<FilterValue>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        // The list may be null, but each element must be a non-null object.
                        // FilterValueAdapter never rewinds, so its elements are not buffered.
                        filterValuesValue = FilterValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return CustomFilters(
                filterValues = filterValuesValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomFilters) {
            writer.name("filterValues")
            FilterValueAdapter.obj().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.filterValues,
            )
        }
    }

    /**
     * Reads one filter definition. id, name, type and allowMultiSelect are required. optionValues
     * may be null and may also contain null entries, matching its List<OptionValue?> type.
     */
    object FilterAdapter : Adapter<FilterModel> {
        val fieldNames = listOf("id", "name", "type", "allowMultiSelect", "optionValues")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterModel {
            var idValue: String? = null
            var nameValue: Name? = null
            var typeValue: FilterItemType? = null
            var allowMultiSelectValue: Boolean? = null
            var optionValuesValue: List<OptionValue?>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        // FilterNameAdapter reads __typename and then rewinds for the localized
                        // fragment, so the name object must be buffered with obj(true).
                        nameValue = FilterNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        // The type goes through `FilterItemTypeAdapter` rather than a plain string
                        // adapter, so it comes back as `FilterItemType`.
                        typeValue = FilterItemTypeAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        // BooleanAdapter is the non-null variant, so allowMultiSelect must be a
                        // JSON true or false. A JSON null is not turned into null here.
                        allowMultiSelectValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        // nullable() is applied both per element and to the list. optionValues can
                        // be null, and an array such as [{...}, null] keeps the null as its second
                        // element instead of failing.
                        optionValuesValue =
                            FilterOptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Example: {"id":"f","name":{...},"type":...,"allowMultiSelect":true} yields a
            // FilterModel with optionValues null. Leaving out any of the first four fields makes
            // its `!!` throw NullPointerException.
            return FilterModel(
                id = idValue!!,
                name = nameValue!!,
                type = typeValue!!,
                allowMultiSelect = allowMultiSelectValue!!,
                optionValues = optionValuesValue,
            )
        }

        /**
         * Writes the fields back in fieldNames order. A null optionValues is written as JSON null,
         * not omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterModel) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            FilterNameAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.name,
            )
            writer.name("type")
            FilterItemTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("allowMultiSelect")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.allowMultiSelect)
            writer.name("optionValues")
            FilterOptionAdapter.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.optionValues,
            )
        }
    }

    /**
     * Holds one optional averageRating, read as a Double. A rating object that lacks
     * averageRating, or has a null one, still yields an OrderRatingScore, just with a null
     * averageRating.
     */
    object RatingScoreAdapter : Adapter<OrderRatingScore> {
        val fieldNames = listOf("averageRating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingScore {
            var averageRatingValue: Double? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        averageRatingValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return OrderRatingScore(
                averageRating = averageRatingValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingScore) {
            writer.name("averageRating")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        }
    }

    /**
     * Reads __typename, then hands the whole object to TemplateAdapters.LocalizedNameAdapter to
     * fill localized. The rewind below works only on a buffered reader, so every caller in this
     * file wraps this adapter in obj(true), as PayloadAdapter does for title.
     */
    object TitleAdapter : Adapter<Title> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Without this step the fragment adapter would start where the loop stopped, at the
            // end of the object, and would find no fields to read.
            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required. If it is missing, `!!` throws only after the fragment has
            // already been read.
            return Title(
                typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        /**
         * The fragment adapter writes its fields straight after __typename into the same open
         * object. The output is one flat object, the same shape fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Uses the same two-pass read as TitleAdapter, but the second pass goes to
     * BannerAdapters.BannerAdapter and fills commonBranchInfoFields. BrandLocationAdapter wraps it
     * in obj(true).nullable(), so a null infoLabels never gets here.
     */
    object InfoLabelAdapter : Adapter<InfoLabels> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoLabels {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            // The banner fragment sees the full buffered object, __typename included, since the
            // rewind puts the reader back at its first field.
            val commonBranchInfoFieldsValue = BannerAdapters.BannerAdapter.fromJson(reader, customScalarAdapters)

            return InfoLabels(
                typename = typenameValue!!,
                commonBranchInfoFields = commonBranchInfoFieldsValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoLabels) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BannerAdapters.BannerAdapter.toJson(writer, customScalarAdapters, value.commonBranchInfoFields)
        }
    }

    /**
     * Uses the same __typename-then-localized pattern as TitleAdapter. The only difference is that
     * the model property is spelled __typename rather than typename, as the constructor call below
     * shows.
     */
    object LabelTitleAdapter : Adapter<LabelTitle> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelTitle {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return LabelTitle(
                __typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Uses the same __typename-then-localized pattern. It serves the optional label of a filter
     * option and is always reached through obj(true).nullable() in FilterOptionAdapter.
     */
    object LabelAdapter : Adapter<Label> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Label {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return Label(
                typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Label) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Uses the same __typename-then-localized pattern for the payload's required subtitle, which
     * PayloadAdapter reads with obj(true) and no nullable().
     */
    object SubtitleAdapter : Adapter<Subtitle> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtitle {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return Subtitle(
                typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subtitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Uses the same pattern as LabelTitleAdapter, including the __typename property name, for the
     * required labelSubtitle of a branch.
     */
    object LabelSubtitleAdapter : Adapter<LabelSubtitle> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelSubtitle {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return LabelSubtitle(
                __typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelSubtitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads __typename, then rewinds so TagFragmentAdapters.CardAdapter, the import alias of the
     * order ResponseAdapters, can read the same tag object. The result fills tagCommonFields.
     */
    object TagAdapter : Adapter<Tag> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            // The local is called tagFieldsValue, but it becomes the tagCommonFields property of
            // Tag.
            val tagFieldsValue = TagFragmentAdapters.CardAdapter.fromJson(reader, customScalarAdapters)

            return Tag(
                typename = typenameValue!!,
                tagCommonFields = tagFieldsValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TagFragmentAdapters.CardAdapter.toJson(writer, customScalarAdapters, value.tagCommonFields)
        }
    }

    /**
     * Reads the brand of a branch. id is required, and coverImage may be missing or null. The
     * adapter never rewinds, so callers need no buffering.
     */
    object BrandAdapter : Adapter<Brand> {
        val fieldNames = listOf("id", "coverImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
            var idValue: String? = null
            var coverImageValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        coverImageValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return Brand(
                id = idValue!!,
                coverImage = coverImageValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Brand) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("coverImage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
        }
    }

    /**
     * url is the only field and may be null. An empty object {} makes selectName return -1 at once
     * and yields Icon(url = null).
     */
    object IconAdapter : Adapter<Icon> {
        val fieldNames = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
            var urlValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        urlValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return Icon(
                url = urlValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Uses the same __typename-then-localized pattern for a filter's required name. FilterAdapter
     * wraps it in obj(true) without nullable().
     */
    object FilterNameAdapter : Adapter<Name> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return Name(
                typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the query's main payload. subtitle, title, isSearchable, analyticsEventName and
     * filterModel are required. The other six fields may be absent or null. Nested objects that
     * rewind are each buffered with obj(true), so this adapter itself never needs buffering.
     */
    object PayloadAdapter : Adapter<Payload> {
        /**
         * Eleven names, indices 0 to 10. The when branches in fromJson use these indices, so the
         * list order and the branch numbers must change together.
         */
        val fieldNames = listOf(
            "subtitle",
            "title",
            "isSearchable",
            "analyticsEventName",
            "emptyData",
            "branches",
            "fulfillmentType",
            "paging",
            "availableFulfillmentTypes",
            "customFilters",
            "filterModel",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload {
            var subtitleValue: Subtitle? = null
            var titleValue: Title? = null
            var isSearchableValue: Boolean? = null
            var analyticsEventNameValue: String? = null
            var emptyDataValue: EmptyData? = null
            var branchesValue: List<Branch>? = null
            var fulfillmentTypeValue: OrderFulfillmentTypeEnum? = null
            var pagingValue: Paging? = null
            var availableFulfillmentTypesValue: List<OrderFulfillmentTypeEnum>? = null
            var customFiltersValue: CustomFilters? = null
            var filterModelValue: List<FilterModel>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        // subtitle and title both go through adapters that rewind, hence
                        // obj(true). Neither has nullable(), so a JSON null is not accepted.
                        subtitleValue = SubtitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        titleValue = TitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        isSearchableValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        // analyticsEventName uses the non-null StringAdapter and is forced with
                        // `!!` below, so it must always be present as a string.
                        analyticsEventNameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        // The emptyData object is read by DeeplinkAdapter, which rewinds for its
                        // fragment, so it is buffered. nullable() lets a JSON null give a null
                        // emptyData.
                        emptyDataValue =
                            DeeplinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        // The branches list may be null, but not its elements. Each branch uses
                        // plain obj() because BrandLocationAdapter reads its fields directly.
                        branchesValue =
                            BrandLocationAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        // `OrderFulfillmentTypeEnumAdapter` maps the raw value to `OrderFulfillmentTypeEnum`.
                        // A null value is allowed.
                        fulfillmentTypeValue =
                            OrderFulfillmentTypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    }

                    7 -> {
                        // PagingAdapter rewinds for the page info fragment, so paging is buffered.
                        // A null paging stays null.
                        pagingValue = PagingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }

                    8 -> {
                        // Each element of availableFulfillmentTypes must be a non-null enum value,
                        // while the list itself may be null.
                        availableFulfillmentTypesValue =
                            OrderFulfillmentTypeEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    9 -> {
                        customFiltersValue =
                            CustomFiltersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }

                    10 -> {
                        // filterModel has neither list nor element nullable(). It must be a JSON
                        // array of objects and is forced with `!!` when the Payload is built, so a
                        // response without it fails to parse.
                        filterModelValue =
                            FilterAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Example: a payload with only the five required fields gives a Payload whose
            // emptyData, branches, fulfillmentType, paging, availableFulfillmentTypes and
            // customFilters are all null. A missing title makes `titleValue!!` throw
            // NullPointerException.
            return Payload(
                subtitle = subtitleValue!!,
                title = titleValue!!,
                isSearchable = isSearchableValue!!,
                analyticsEventName = analyticsEventNameValue!!,
                emptyData = emptyDataValue,
                branches = branchesValue,
                fulfillmentType = fulfillmentTypeValue,
                paging = pagingValue,
                availableFulfillmentTypes = availableFulfillmentTypesValue,
                customFilters = customFiltersValue,
                filterModel = filterModelValue!!,
            )
        }

        /**
         * Writes all eleven fields in fieldNames order, with null optional values written as JSON
         * null, so reading the output back through fromJson yields the same Payload.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
            writer.name("subtitle")
            SubtitleAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.subtitle,
            )
            writer.name("title")
            TitleAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.title,
            )
            writer.name("isSearchable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSearchable)
            writer.name("analyticsEventName")
            StringAdapter.toJson(writer, customScalarAdapters, value.analyticsEventName)
            writer.name("emptyData")
            DeeplinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.emptyData)
            writer.name("branches")
            BrandLocationAdapter.obj().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.branches,
            )
            writer.name("fulfillmentType")
            OrderFulfillmentTypeEnumAdapter.nullable().toJson(
                writer,
                customScalarAdapters,
                value.fulfillmentType,
            )
            writer.name("paging")
            PagingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paging)
            writer.name("availableFulfillmentTypes")
            OrderFulfillmentTypeEnumAdapter.list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.availableFulfillmentTypes,
            )
            writer.name("customFilters")
            CustomFiltersAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.customFilters,
            )
            writer.name("filterModel")
            // filterModel is written without a nullable() wrapper, matching its non-null type in
            // Payload.
            FilterAdapter.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.filterModel,
            )
        }
    }

    /**
     * Entry adapter for the query's data object, with the single getBrandLocationsAroundMePayload
     * field. It opens no object itself, so it must be called while the reader or writer is already
     * inside that object.
     */
    object RootDataAdapter : Adapter<Data> {
        val fieldNames = listOf("getBrandLocationsAroundMePayload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var getBrandLocationsAroundMePayloadValue: Payload? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        // PayloadAdapter never rewinds, so plain obj() is enough. The nested
                        // adapters that do rewind buffer their own objects.
                        getBrandLocationsAroundMePayloadValue = PayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // A data object without the payload field makes `!!` throw NullPointerException, since
            // the payload is required.
            return Data(
                getBrandLocationsAroundMePayload = getBrandLocationsAroundMePayloadValue!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("getBrandLocationsAroundMePayload")
            PayloadAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.getBrandLocationsAroundMePayload,
            )
        }
    }

    /**
     * Both descriptions are optional. An empty status object {} yields a BranchStatusInfo with
     * statusDescription and fulfillmentDescription both null.
     */
    object BranchStatusAdapter : Adapter<BranchStatusInfo> {
        val fieldNames = listOf("statusDescription", "fulfillmentDescription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchStatusInfo {
            var statusDescriptionValue: StatusDescription? = null
            var fulfillmentDescriptionValue: FulfillmentDescription? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        // Both description adapters read __typename and then rewind for the
                        // localized fragment, so each object is buffered with obj(true).
                        statusDescriptionValue = StatusDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        fulfillmentDescriptionValue =
                            FulfillmentDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return BranchStatusInfo(
                statusDescription = statusDescriptionValue,
                fulfillmentDescription = fulfillmentDescriptionValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchStatusInfo) {
            writer.name("statusDescription")
            StatusDescriptionAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.statusDescription,
            )
            writer.name("fulfillmentDescription")
            FulfillmentDescriptionAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.fulfillmentDescription,
            )
        }
    }

    /**
     * Reads one filter value inside customFilters. id may be missing or null, while type and value
     * are required. The adapter reads its fields directly and never rewinds.
     */
    object FilterValueAdapter : Adapter<FilterValue> {
        val fieldNames = listOf("id", "type", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterValue {
            var idValue: String? = null
            var typeValue: FilterItemValueTypes? = null
            var valueValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        idValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        // `FilterItemValueTypesAdapter` turns the raw value into
                        // `FilterItemValueTypes`. A null there is not expected, given the `!!`
                        // below.
                        typeValue = FilterItemValueTypesAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        // value uses the non-null StringAdapter and is forced with `!!` below, so
                        // it must be a string.
                        valueValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Example: {"type":...,"value":"x"} yields FilterValue(id = null, type = ..., value =
            // "x"). Dropping value makes `valueValue!!` throw NullPointerException.
            return FilterValue(
                id = idValue,
                type = typeValue!!,
                value = valueValue!!,
            )
        }

        /**
         * id is written through NullableStringAdapter, so a null id appears as JSON null rather
         * than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterValue) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            FilterItemValueTypesAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Uses the same __typename-then-localized pattern for the status text of a branch.
     * BranchStatusAdapter always wraps it in obj(true).nullable().
     */
    object StatusDescriptionAdapter : Adapter<StatusDescription> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusDescription {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return StatusDescription(
                typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the emptyData object. __typename and deeplink are both required strings. It then
     * rewinds so FragmentAdapters.ItemAdapter can read the same object into emptyCommonFields.
     */
    object DeeplinkAdapter : Adapter<EmptyData> {
        val fieldNames = listOf("__typename", "deeplink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyData {
            var typenameValue: String? = null
            var deeplinkValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        deeplinkValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // The rewind puts the buffered reader back at the first field, so the fragment pass
            // sees deeplink and __typename again along with its own fields.
            reader.rewind()
            val emptyCommonFieldsValue = FragmentAdapters.ItemAdapter.fromJson(reader, customScalarAdapters)

            // deeplink is checked with `!!` only here, after the fragment has been read. A missing
            // deeplink therefore still throws NullPointerException.
            return EmptyData(
                typename = typenameValue!!,
                deeplink = deeplinkValue!!,
                emptyCommonFields = emptyCommonFieldsValue,
            )
        }

        /**
         * deeplink is written before the fragment fields. The fragment adapter then adds its
         * fields to the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmptyData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("deeplink")
            StringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
            FragmentAdapters.ItemAdapter.toJson(writer, customScalarAdapters, value.emptyCommonFields)
        }
    }

    /**
     * Uses the same __typename-then-localized pattern for the fulfillment text of a branch.
     * BranchStatusAdapter always wraps it in obj(true).nullable().
     */
    object FulfillmentDescriptionAdapter : Adapter<FulfillmentDescription> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FulfillmentDescription {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return FulfillmentDescription(
                typename = typenameValue!!,
                localized = localizedValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FulfillmentDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads __typename, then rewinds so PageInfoAdapter from PagingFieldsResponseAdapter can read
     * the same object into pagingFields. PayloadAdapter buffers it with obj(true) for that reason.
     */
    object PagingAdapter : Adapter<Paging> {
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Paging {
            var typenameValue: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            reader.rewind()
            val pagingFieldsValue = PageInfoAdapter.fromJson(reader, customScalarAdapters)

            return Paging(
                typename = typenameValue!!,
                pagingFields = pagingFieldsValue,
            )
        }

        /**
         * The page info fragment fields follow __typename inside the same object, giving the flat
         * shape that fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Paging) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            PageInfoAdapter.toJson(writer, customScalarAdapters, value.pagingFields)
        }
    }
}
