/*
 * Defines the selection tree for the getIconButtonItems query, which takes the operation's input
 * variable and reads a wrapper holding icon button items together with their tags and localized
 * titles. The init block builds each nested list before the list that contains it. It starts with
 * the localized-string selections, then the tag fields, title fields, item fields and items
 * wrapper, and ends with the root field. Every intermediate list is kept in a private property,
 * and only iconButtonItemsSelections is exposed, on the one instance reached through the
 * companion.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IconButtonItemDataType
import app.graphql.types.IconButtonItemType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.TagStatus
import app.graphql.types.TagType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

class IconButtonItemsQuery private constructor() {

    val iconButtonItemsSelections: List<CompiledSelection>

    private val itemFields: List<CompiledSelection>

    private val iconFields: List<CompiledSelection>

    private val nameFields: List<CompiledSelection>

    private val descriptionFields: List<CompiledSelection>

    private val titleFields: List<CompiledSelection>

    private val itemsWrapperFields: List<CompiledSelection>

    private val localizedStringFields: List<CompiledSelection>

    init {
        // This local shadows the localizedStringFields property. Inside init, the bare name refers
        // to the LocalizedStringFields object, while this.localizedStringFields refers to the list
        // being built, so edits must keep the two apart.
        val localizedStringFields = LocalizedStringFields
        this.localizedStringFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "LocalizedString"
                )
            ).selections(localizedStringFields.localizedStringSelections).build()
        )
        // nameFields, descriptionFields and titleFields each repeat the same __typename plus
        // LocalizedString fragment shape as this.localizedStringFields, but each is built as its
        // own list.
        val nameFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(
                localizedStringFields.localizedStringSelections
            ).build()
        )
        this.nameFields = nameFields
        val descriptionFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(
                localizedStringFields.localizedStringSelections
            ).build()
        )
        this.descriptionFields = descriptionFields
        // These fields are selected on each tag. name, description, id and status are non-null, so
        // a tag missing any of them fails to parse, while backgroundColor, textColor and iconUrl
        // may be null. iconUrl uses the list this.localizedStringFields, not the object alias.
        val iconFields = listOf(
            CompiledField.Builder(
                "backgroundColor",
                StringType.stringType
            ).build(),
            CompiledField.Builder(
                "iconUrl",
                LocalizedStringType.type
            ).selections(this.localizedStringFields).build(),
            CompiledField.Builder(
            "name",
            LocalizedStringType.type.notNull()
        ).selections(nameFields).build(),
            CompiledField.Builder("textColor", StringType.stringType).build(),
            CompiledField.Builder(
                "description",
                LocalizedStringType.type.notNull()
            ).selections(descriptionFields).build(),
            CompiledField.Builder(
                "id",
                IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "status",
                TagStatus.type.notNull()
            ).build()
        )
        this.iconFields = iconFields
        val titleFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "LocalizedString"
                )
            ).selections(localizedStringFields.localizedStringSelections).build()
        )
        this.titleFields = titleFields
        // tags is a nullable list of nullable tags, so both a null list and null entries are
        // accepted. isSticky is the only non-null field of an item.
        val itemFields = listOf(
            CompiledField.Builder(
                "created",
                DatetimeScalar.datetimeType
            ).build(),
            CompiledField.Builder("deeplink", StringType.stringType).build(),
            CompiledField.Builder("id", IdType.type).build(),
            CompiledField.Builder("image", StringType.stringType).build(),
            CompiledField.Builder("sortOrder", IntType.type).build(),
            CompiledField.Builder(
                "tags",
                TagType.tagType.list()
            ).selections(
                iconFields
            ).build(),
            CompiledField.Builder("title", LocalizedStringType.type).selections(
                titleFields
            ).build(),
            CompiledField.Builder(
                "updated",
                DatetimeScalar.datetimeType
            ).build(),
            CompiledField.Builder(
                "isSticky",
                BooleanType.type.notNull()
            ).build()
        )
        this.itemFields = itemFields
        // notNull() is applied before list(), which gives a nullable list whose entries must not
        // be null: items may be absent, but a null entry inside it is rejected.
        this.itemsWrapperFields = listOf(
            CompiledField.Builder(
                "items",
                IconButtonItemType.iconButtonItemType.notNull().list()
            ).selections(
                itemFields
            ).build()
        )
        // The single argument, input, is bound to the operation variable of the same name, and the
        // root result type is nullable.
        this.iconButtonItemsSelections = listOf(
            CompiledField.Builder(
                "getIconButtonItems",
                IconButtonItemDataType.type
            ).arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input")).build()
                )
            ).selections(
                itemsWrapperFields
            ).build()
        )
    }

    companion object {
        val instance = IconButtonItemsQuery()
    }
}
