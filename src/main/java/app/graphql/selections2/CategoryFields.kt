package app.graphql.selections2

import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Per-locale name fields. en is required, while ar and tr may be null, so code reading a category
 * name can rely only on en being present.
 */
private val localeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("en", StringType.stringType.notNull()).build(),
    CompiledField.Builder("ar", StringType.stringType).build(),
    CompiledField.Builder("tr", StringType.stringType).build(),
)

private val categoryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeFields).build(),
)

/**
 * Exposes the prebuilt category selection list. The same list instance is returned on every call.
 */
object CategoryFields {
  fun getCategorySelections(): List<CompiledSelection> = categoryFields
}
