/*
 * Lists the compiled fields read for a payment method: display colors, a localized icon URL, name
 * and description, an id and a non-null tag status. Each localized field gets its own list made of
 * __typename plus a LocalizedString fragment. All of these draw their leaf fields from
 * LocalizedStringFields.localizedStringSelections, and paymentMethodFields ties them together.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.TagStatus

object PaymentMethodFields {
    /**
     * This list is attached to iconUrl, whose type is nullable. In contrast, name and description
     * are wrapped in notNull().
     */
    private val localizedStringListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    private val localizedNameListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    private val localizedDescriptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    /**
     * Only backgroundColor, iconUrl and textColor may be null. The other four fields carry a
     * notNull() wrapper, which the compiled type records to mark a non-nullable schema field.
     */
    val paymentMethodFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("backgroundColor", StringType.stringType).build(),
        CompiledField.Builder("iconUrl", LocalizedStringType.type).selections(localizedStringListFields).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameListFields).build(),
        CompiledField.Builder("textColor", StringType.stringType).build(),
        CompiledField.Builder("description", LocalizedStringType.type.notNull()).selections(localizedDescriptionFields).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("status", TagStatus.type.notNull()).build(),
    )
}
