/*
 * Declares the fields selected on a category: id, slug, localized title and a list of common
 * contents, each carrying id, icon, title and description. Every localized text nests __typename
 * plus a LocalizedString fragment whose fields come from LocalizedStringFields. One sublist is
 * built per text field, all three identical, before the content and category lists that use them.
 */
package app.graphql.selections2

import app.graphql.types.CommonContentType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CategorySelections {
    val selections: List<CompiledSelection> = run {
        val __localizedTitle = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        val __title = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        val __description = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        // Only id is declared non-null in a common content; icon, title and description may be
        // absent.
        val __commonContent = listOf<CompiledSelection>(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "icon", type = StringType.string__).build(),
            CompiledField.Builder(name = "title", type = LocalizedStringType.localizedString).selections(__title).build(),
            CompiledField.Builder(name = "description", type = LocalizedStringType.localizedString).selections(__description).build(),
        )

        // For commonContents, notNull() comes before list(), so the entries are non-null but the
        // list itself may be null: a null list fits this type, while a list holding a null does
        // not. The category title is non-null, unlike the content titles.
        listOf(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "slug", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "title", type = LocalizedStringType.localizedString.notNull()).selections(__localizedTitle).build(),
            CompiledField.Builder(name = "commonContents", type = CommonContentType.commonContent.notNull().list()).selections(__commonContent).build(),
        )
    }
}
