/*
 * Builds the nested field selection for a banner's two corner labels, topRight and bottomRight,
 * each of InfoLabel type with text, iconUrl and backgroundColor. Inner lists are created first
 * inside run and handed to the fields that contain them, because each val must exist before it is
 * referenced. The final listOf becomes the value. Each text is a LocalizedString whose fields come
 * from a shared LocalizedStringFields fragment.
 */
package app.graphql.selections2

import app.graphql.types.InfoLabelType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BannerSelections {
    /**
     * Computed once, when the object is first accessed, and reused after that.
     */
    val selections: List<CompiledSelection> = run {
        // The fragment's fields apply only when __typename reads LocalizedString, which is its
        // sole possible type.
        val __text = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        val __topRight = listOf<CompiledSelection>(
            CompiledField.Builder(name = "text", type = LocalizedStringType.localizedString).selections(__text).build(),
            CompiledField.Builder(name = "iconUrl", type = StringType.string__).build(),
            CompiledField.Builder(name = "backgroundColor", type = StringType.string__).build(),
        )

        val __localizedDescription = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        // Holds the same three fields as __topRight; only the name of the text sublist differs.
        val __bottomRight = listOf<CompiledSelection>(
            CompiledField.Builder(name = "text", type = LocalizedStringType.localizedString).selections(__localizedDescription).build(),
            CompiledField.Builder(name = "iconUrl", type = StringType.string__).build(),
            CompiledField.Builder(name = "backgroundColor", type = StringType.string__).build(),
        )

        listOf(
            CompiledField.Builder(name = "topRight", type = InfoLabelType.infoLabel).selections(__topRight).build(),
            CompiledField.Builder(name = "bottomRight", type = InfoLabelType.infoLabel).selections(__bottomRight).build(),
        )
    }
}
