/*
 * Declares the selection tree for the getInvoice field: three usability flags, subscription detail
 * lines, price components and an error value. The tree is built bottom-up, and only
 * invoiceRootSelections is public. Its one argument is bound to the operation variable input, so
 * any operation using this tree must supply that variable.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.InvoiceComponentType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.InvoiceType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderCreateError
import app.graphql.types.StringType
import app.graphql.types.SubscriptionInvoiceDetailType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object InvoiceSelections {
    /**
     * Selects __typename along with a LocalizedString fragment whose fields come from
     * LocalizedStringFields. The typename lets the fragment's type condition be matched.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Describes each subscription detail line: id, name and value are non-null, and usedCupsCount
     * is optional.
     */
    private val invoiceLineSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedStringSelections).build(),
        CompiledField.Builder("value", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("usedCupsCount", IntType.type).build()
    )
    /**
     * Both the component type enum and its currency value are non-null.
     */
    private val invoiceComponentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", InvoiceComponentTypeEnum.type.notNull()).build(),
        CompiledField.Builder("value", CurrencyValueType.type.notNull()).build()
    )
    /**
     * error is a leaf of OrderCreateError type with no sub-selection. Both list fields are
     * nullable lists with nullable items.
     */
    private val invoiceDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isDiscoveryCreditsUsable", BooleanType.type).build(),
        CompiledField.Builder("isCouponUsable", BooleanType.type).build(),
        CompiledField.Builder("isSubscriptionAvailable", BooleanType.type).build(),
        CompiledField.Builder("subscriptionDetails", SubscriptionInvoiceDetailType.type.list()).selections(invoiceLineSelections).build(),
        CompiledField.Builder("components", InvoiceComponentType.type.list()).selections(invoiceComponentSelections).build(),
        CompiledField.Builder("error", OrderCreateError.type).build()
    )

    /**
     * CompiledVariable("input") defers the argument value until execution, when it is read from
     * the operation's variables under the key input.
     */
    val invoiceRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("getInvoice", InvoiceType.type)
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(invoiceDetailSelections)
            .build()
    )
}
