/*
 * Shared selection for a LocalizedString object: en is non-null, while tr and ar may be null.
 */
package app.graphql.selections2

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LocalizedStringFields {

    /**
     * Read by BannerFields inside its LocalizedString fragments; because it lives in its own
     * object, it is initialized on first access.
     */
    val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("tr", StringType.getStringType()).build(),
        CompiledField.Builder("ar", StringType.getStringType()).build()
    )
}
