/*
 * Describes the compiled selection set for a brand entry of a loyalty program, and the public
 * fields property exposes it unchanged. The title nests a LocalizedString fragment. The color
 * field is the only nullable scalar, while logoUrl and the float requiredPoints are non-null.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType

object LoyaltyProgramFields {
    private val localizedStringFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    private val brandFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull()).selections(localizedStringFields).build(),
        CompiledField.Builder("color", StringType.stringType).build(),
        CompiledField.Builder("logoUrl", StringType.stringType.notNull()).build(),
        CompiledField.Builder("requiredPoints", FloatType.type.notNull()).build(),
    )

    /**
     * The fields property is the same list instance as brandFields, so callers get exactly these
     * selections with no extra wrapping.
     */
    val fields: List<CompiledSelection> = brandFields
}
