/*
 * Converts the response of the filtered-subscriptions query between JSON and its typed models, in
 * both directions. GetCSubscriptionsByFiltersAdapter reads the single top-level list and hands
 * each element to SubscriptionPlanAdapter, which reads scalars inline and nested objects through
 * small wrapper adapters. Each wrapper reads __typename, rewinds the reader and passes the same
 * object to a shared fragment adapter, so its call site must buffer that object with obj(true)
 * first. BadgeAdapter repeats this pattern one level deeper for badge names, texts and icons.
 * Required fields are checked with `!!` only after an object's loop ends, and each toJson writes
 * keys in the same order as its FIELD_NAMES list.
 */
package app.graphql.adapters

import app.graphql.adapter.EmailScalarAdapter as BadgeStatusAdapter
import app.graphql.adapter.BadgeTypeEnumAdapter
import app.graphql.types.BadgeStatus
import app.graphql.types.BadgeTypeEnum
import app.graphql2.GetCSubscriptionsByFiltersQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for subscription operations.
 */
object GetCSubscriptionsByFiltersQueryResponseAdapter {

    /**
     * Reads and writes the top-level data object of the filtered-subscriptions query, which holds
     * a single nullable list of plans.
     */
    object GetCSubscriptionsByFiltersAdapter :
        com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Data> {
        /**
         * A one-entry list, so index 0 is the only branch in fromJson; adding a root field means
         * adding both a name here and a matching when branch.
         */
        val FIELD_NAMES = listOf("getCSubscriptionsByFilters")

        /**
         * The reader is already inside the data object when this runs; it consumes keys until
         * selectName stops matching and then builds one Data instance from what was collected.
         */
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Data {
            // Starts as null so that a response without the key still produces a Data; a later
            // read of the same key overwrites the earlier value.
            var getCSubscriptionsByFilters: List<GetCSubscriptionsByFiltersQuery.Subscription>? = null
            while (true) {
                // selectName returns the index of the next known key in FIELD_NAMES, or a value
                // outside it once the object ends, which breaks the loop. The when branches must
                // match that list's order exactly.
                when (reader.selectName(FIELD_NAMES)) {
                    // A null or missing list stays null; an empty JSON array gives an empty list.
                    // Each element is read as a plain object without buffering, since
                    // SubscriptionPlanAdapter never rewinds.
                    0 -> getCSubscriptionsByFilters = SubscriptionPlanAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appears the result carries null rather than failing.
            return GetCSubscriptionsByFiltersQuery.Data(getCSubscriptionsByFilters = getCSubscriptionsByFilters)
        }

        /**
         * Writes the single field into an object the caller has already begun, since writer.name
         * is only valid inside an open object; no beginObject or endObject is issued here.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Data
        ) {
            writer.name("getCSubscriptionsByFilters")
            // A null list is written as an explicit JSON null instead of skipping the key, so the
            // key appears in every output; each element goes through
            // SubscriptionPlanAdapter.obj(), which opens and closes one object per plan.
            SubscriptionPlanAdapter.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.getCSubscriptionsByFilters)
        }
    }

    /**
     * Converts one subscription plan between JSON and its model. toJson writes keys in the same
     * order as FIELD_NAMES and emits every field, including nulls.
     */
    object SubscriptionPlanAdapter :
        com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Subscription> {
        /**
         * Order matters: fromJson maps each index to a field, so inserting or moving a name here
         * shifts every branch below. Example: "activePlan" is index 14 and must stay paired with
         * the BooleanAdapter branch.
         */
        val FIELD_NAMES = listOf(
            "id", "name", "description", "imageUrl", "compareAtPrice", "price",
            "totalCupsCount", "perDayCupsCount", "perOrderMaxCupsCount", "period",
            "brand", "brandId", "activePlanDescription", "remainingCups", "activePlan",
            "badges", "isRedeemed", "autoRenewalStatus"
        )

        /**
         * Each recognized key stores its value in the matching local var, and the plan is built in
         * one constructor call after the loop, so the order of keys in the JSON does not matter,
         * only each name's index in FIELD_NAMES.
         */
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Subscription {
            // Every local starts null, meaning not seen yet; for required fields that null
            // survives to the `!!` checks and becomes a NullPointerException, for optional ones it
            // becomes the model's null.
            var id: String? = null
            // name is required while description and imageUrl are optional, though all three are
            // read by the same kind of rewinding wrapper.
            var name: GetCSubscriptionsByFiltersQuery.Name? = null
            var description: GetCSubscriptionsByFiltersQuery.Description? = null
            var imageUrl: GetCSubscriptionsByFiltersQuery.ImageUrl? = null
            var compareAtPrice: Any? = null
            var price: Any? = null
            var totalCupsCount: Int? = null
            var perDayCupsCount: Int? = null
            var perOrderMaxCupsCount: Int? = null
            var period: Int? = null
            // Holds the brand wrapper, whose fields come from the shared store fragment rather
            // than the localized-name fragment used by name, description and imageUrl.
            var brand: GetCSubscriptionsByFiltersQuery.Brand? = null
            var brandId: String? = null
            var activePlanDescription: GetCSubscriptionsByFiltersQuery.ActivePlanDescription? = null
            var remainingCups: Int? = null
            // Declared as Boolean? even though BooleanAdapter returns a non-null Boolean, so the
            // loop can tell a key not read yet apart from a real false until the `!!` at
            // construction.
            var activePlan: Boolean? = null
            // The outer ? is the list itself being null and the inner ? is a single badge being
            // null; both levels reach the model unchanged.
            var badges: List<GetCSubscriptionsByFiltersQuery.Badge?>? = null
            var isRedeemed: Boolean? = null
            var autoRenewalStatus: GetCSubscriptionsByFiltersQuery.AutoRenewalStatus? = null

            // The loop has no exit other than the else branch, reached when selectName returns
            // something outside 0 to 17.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Read with the non-null StringAdapter, so an explicit JSON null for id fails
                    // while reading instead of reaching the `!!` check.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so NameAdapter can rewind and read
                    // it twice: once for __typename, once for the localized fragment. Dropping the
                    // flag would break the rewind.
                    1 -> name = NameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // nullable() is the outer wrapper, so a JSON null is returned as null without
                    // DescriptionAdapter running at all; only a real object is buffered by
                    // obj(true) and passed on.
                    2 -> description = DescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Same shape as description: the nullable wrapper first, then a buffered
                    // object for ImageRefAdapter, which rewinds.
                    3 -> imageUrl = ImageRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // compareAtPrice and price are kept as untyped values, so whatever JSON shape
                    // arrives (number, string, object) is passed through as read and written back
                    // unchanged.
                    4 -> compareAtPrice = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // price uses the same untyped adapter as compareAtPrice, so neither is
                    // converted to a number here; code reading the model must handle whatever type
                    // was stored.
                    5 -> price = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // The four counts use NullableIntAdapter, so each may be null on its own; for
                    // example {"totalCupsCount": 30, "perDayCupsCount": null} gives 30 and null,
                    // and an absent period stays null.
                    6 -> totalCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> perDayCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> perOrderMaxCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> period = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered because BrandAdapter rewinds the object to read its store fragment
                    // after __typename.
                    10 -> brand = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // brandId is read as its own string and is not checked against the brand
                    // object, so one can be null while the other is set.
                    11 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered for the rewind done inside ActivePlanAdapter; a JSON null skips
                    // that adapter entirely through nullable().
                    12 -> activePlanDescription = ActivePlanAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // remainingCups is a plain nullable Int with no relation to totalCupsCount
                    // enforced here.
                    13 -> remainingCups = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Read with the non-null BooleanAdapter, so a JSON null here fails at parse
                    // time rather than at the `!!` below.
                    14 -> activePlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and each element may be null: [null, {...}] yields a two-item
                    // list whose first item is null, and a missing or null array yields null.
                    15 -> badges = BadgeAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // Unlike activePlan, isRedeemed accepts JSON null and stays null when absent,
                    // so three states reach the model: true, false or null.
                    16 -> isRedeemed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Read without buffering, since AutoRenewalStatusAdapter never rewinds.
                    17 -> autoRenewalStatus = AutoRenewalStatusAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, name and activePlan are non-null in the result, so `!!` throws
            // NullPointerException when any of them is absent from the response; every other field
            // may stay null.
            return GetCSubscriptionsByFiltersQuery.Subscription(
                id = id!!,
                name = name!!,
                description = description,
                imageUrl = imageUrl,
                compareAtPrice = compareAtPrice,
                price = price,
                totalCupsCount = totalCupsCount,
                perDayCupsCount = perDayCupsCount,
                perOrderMaxCupsCount = perOrderMaxCupsCount,
                period = period,
                brand = brand,
                brandId = brandId,
                activePlanDescription = activePlanDescription,
                remainingCups = remainingCups,
                isActivePlan = activePlan!!,
                badges = badges,
                isRedeemed = isRedeemed,
                autoRenewalStatus = autoRenewalStatus
            )
        }

        /**
         * Writes into the object opened by the caller's obj() wrapper; the 18 names written below
         * must match the keys fromJson expects, or a written plan would not read back into the
         * same values.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Subscription
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            // obj(true) begins and ends the nested object around NameAdapter.toJson, which itself
            // only writes keys.
            NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            // A null description writes "description": null rather than an empty object; the same
            // holds for every nullable wrapper below.
            DescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
            writer.name("imageUrl")
            ImageRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("compareAtPrice")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compareAtPrice)
            writer.name("price")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("totalCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
            writer.name("perDayCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.perDayCupsCount)
            writer.name("perOrderMaxCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.perOrderMaxCupsCount)
            writer.name("period")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.period)
            writer.name("brand")
            // Written with the same buffered wrapper as on read, so the brand object holds
            // __typename and the store fragment fields side by side.
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("activePlanDescription")
            ActivePlanAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activePlanDescription)
            writer.name("remainingCups")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingCups)
            // The JSON key is "activePlan" while the model property is isActivePlan; the key must
            // stay as is to round-trip with fromJson.
            writer.name("activePlan")
            // isActivePlan is non-null in the model, so the non-null BooleanAdapter writes true or
            // false here and never null.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isActivePlan)
            writer.name("badges")
            // A null badges list writes null; a list such as [null, badge] writes an array whose
            // first element is null, matching what fromJson accepts.
            BadgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)
            writer.name("isRedeemed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRedeemed)
            writer.name("autoRenewalStatus")
            // No buffering is requested, matching the read side where AutoRenewalStatusAdapter is
            // also wrapped with a plain obj().
            AutoRenewalStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.autoRenewalStatus)
        }
    }

    /**
     * Shared shape for the wrapper adapters below: read __typename, rewind, then hand the whole
     * object to a fragment adapter. toJson writes __typename and lets the fragment adapter append
     * its own fields into the same object, so no nested object is opened.
     */
    object NameAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Name> {
        /**
         * Only __typename is matched here; every fragment field is left for the fragment adapter
         * to read after the rewind.
         */
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Name {
            // Stays null if the object has no __typename, which the `!!` at construction turns
            // into an exception.
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind() resets the reader to the start of this object so the fragment adapter reads
            // its own fields from the same map; without it the fragment would see an
            // already-consumed object. This only works because obj(true) at the call site buffers
            // the object first.
            reader.rewind()
            // Reads from the start of the same object, so the whole map, __typename included, is
            // available to it; its result is stored alongside the typename, not in place of it.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws here, after the fragment has already been read.
            return GetCSubscriptionsByFiltersQuery.Name(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Name
        ) {
            // __typename is written before the fragment fields, so it leads the object in the
            // written JSON.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written as siblings of __typename, mirroring how fromJson
            // read both from one object.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same read-typename, rewind and delegate steps as NameAdapter, producing a Description;
     * SubscriptionPlanAdapter calls it through a buffered, nullable wrapper.
     */
    object DescriptionAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Description> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Description {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // Parses the description with the same localized-name fragment adapter as the plan
            // name, so both hold the same kind of localized value.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetCSubscriptionsByFiltersQuery.Description(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Description
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Builds the ImageUrl model, yet its fragment is read with LocalizedNameAdapter, the same
     * adapter used for name and description.
     */
    object ImageRefAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.ImageUrl> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.ImageUrl {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // Changing the fragment behind imageUrl means changing this call and the matching
            // toJson call together, or reading and writing would disagree.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetCSubscriptionsByFiltersQuery.ImageUrl(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.ImageUrl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the brand selection, which SubscriptionPlanAdapter calls through obj(true).nullable();
     * the result keeps __typename plus the shared brand fields as commonBrandFields.
     */
    object BrandAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Brand> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Brand {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // Same rewind pattern, but the fragment is parsed by the store adapter instead of the
            // localized-name adapter.
            val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
            return GetCSubscriptionsByFiltersQuery.Brand(typename_!!, commonBrandFields)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Brand
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The store fragment writes its keys into the same brand object as __typename, so
            // reading this output back finds both in one map.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

    /**
     * Wraps the activePlanDescription object; its name differs from the model type
     * ActivePlanDescription, but it is the adapter SubscriptionPlanAdapter uses for index 12 on
     * read and for the same key on write.
     */
    object ActivePlanAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.ActivePlanDescription> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.ActivePlanDescription {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetCSubscriptionsByFiltersQuery.ActivePlanDescription(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.ActivePlanDescription
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Wrapper for a badge's name object, called by BadgeAdapter with obj(true) so the rewind below
     * has a buffered object to return to.
     */
    object BadgeNameAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.BadgeName> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.BadgeName {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns only to the start of the badge name object; the badge's own keys lie outside
            // it and are not re-read.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetCSubscriptionsByFiltersQuery.BadgeName(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.BadgeName
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Converts one badge. id, name, status and type are required; the others may be null or
     * absent.
     */
    object BadgeAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Badge> {
        /**
         * Eight keys; the when branches in fromJson use indices 0 to 7 in this order, so for
         * example "status" must stay index 6 and "type" index 7.
         */
        val FIELD_NAMES = listOf("id", "name", "text", "textColor", "backgroundColor", "iconUrl", "status", "type")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Badge {
            // As in the plan adapter, each local begins null; id, name, status and type_ are later
            // forced non-null.
            var id: String? = null
            var name: GetCSubscriptionsByFiltersQuery.BadgeName? = null
            var text: GetCSubscriptionsByFiltersQuery.Text? = null
            var textColor: String? = null
            var backgroundColor: String? = null
            var iconUrl: GetCSubscriptionsByFiltersQuery.IconUrl? = null
            var status: BadgeStatus? = null
            // type_ holds the value read for the "type" key and is passed to the model's type
            // parameter.
            var type_: BadgeTypeEnum? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because BadgeNameAdapter rewinds to read its fragment.
                    1 -> name = BadgeNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // text and iconUrl are optional wrappers: nullable() returns null for a JSON
                    // null, otherwise the object is buffered for the rewind in TextRefAdapter or
                    // IconRefAdapter.
                    2 -> text = TextRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The two colors are plain nullable strings, stored as received with no format
                    // check.
                    3 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> iconUrl = IconRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // status and type go through the enum adapters; their handling of unknown
                    // values is decided there, and a missing key still fails at the `!!` below.
                    6 -> status = BadgeStatusAdapter.fromJson(reader, customScalarAdapters)
                    // Index 7, the last name in FIELD_NAMES; adding a badge field after it needs
                    // both a new name and a branch at index 8.
                    7 -> type_ = BadgeTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // `!!` throws when id, name, status or type was never present in the badge object.
            return GetCSubscriptionsByFiltersQuery.Badge(
                id = id!!,
                name = name!!,
                text = text,
                textColor = textColor,
                backgroundColor = backgroundColor,
                iconUrl = iconUrl,
                status = status!!,
                type = type_!!
            )
        }

        /**
         * Writes the eight keys in FIELD_NAMES order into the object opened by the caller's obj()
         * wrapper.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Badge
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            // The badge name is buffered on write too, matching the obj(true) used when reading
            // it.
            BadgeNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("text")
            TextRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("textColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("iconUrl")
            IconRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("status")
            // status is written with the same adapter that reads it in fromJson, so both
            // directions use one conversion.
            BadgeStatusAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("type")
            BadgeTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Wrapper for a badge's optional text object, reading the localized-name fragment like the
     * plan-level wrappers.
     */
    object TextRefAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.Text> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.Text {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A text object without __typename throws here even though the text field itself is
            // optional; only a JSON null for text bypasses this adapter.
            return GetCSubscriptionsByFiltersQuery.Text(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.Text
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Wrapper for a badge's optional icon object; same read path as TextRefAdapter but producing
     * an IconUrl.
     */
    object IconRefAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.IconUrl> {
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.IconUrl {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetCSubscriptionsByFiltersQuery.IconUrl(typename_!!, localized)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.IconUrl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Holds only isActive, which may be null or absent; this adapter never throws on missing keys.
     */
    object AutoRenewalStatusAdapter : com.apollographql.apollo3.api.Adapter<GetCSubscriptionsByFiltersQuery.AutoRenewalStatus> {
        /**
         * The single optional key; there is no __typename and no fragment, so no rewind and no
         * buffering are needed.
         */
        val FIELD_NAMES = listOf("isActive")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): GetCSubscriptionsByFiltersQuery.AutoRenewalStatus {
            // An explicit JSON null and a missing key both leave isActive null, so the model
            // cannot tell them apart.
            var isActive: Boolean? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty object {} yields AutoRenewalStatus(null).
            return GetCSubscriptionsByFiltersQuery.AutoRenewalStatus(isActive)
        }

        /**
         * Always writes the isActive key, so AutoRenewalStatus(null) becomes {"isActive": null}
         * rather than {}; reading either form back gives AutoRenewalStatus(null).
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetCSubscriptionsByFiltersQuery.AutoRenewalStatus
        ) {
            writer.name("isActive")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        }
    }
}
