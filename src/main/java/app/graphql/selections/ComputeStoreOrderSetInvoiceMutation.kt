/*
 * Describes, as Apollo compiled selections, the response shape of the mutation field
 * computeStoreOrderSetInvoice. The field takes one input variable and returns a nullable invoice
 * holding priced components, a currency object and an error value. The small lists are declared
 * before the lists that nest them and combined upward into invoiceSelections, which selections
 * exposes.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.InvoiceComponentTypeEnum as InvoiceComponentKind
import app.graphql.types.InvoiceComponentType
import app.graphql.types.StoreOrderSetCreateError
import app.graphql.types.StoreOrderSetInvoiceType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ComputeStoreOrderSetInvoiceMutation {
    /**
     * Per-component pair: a non-null kind from the enum imported as InvoiceComponentKind and a
     * non-null currency amount, so every component that is present has both.
     */
    private val typeValueSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "type",
                    InvoiceComponentKind.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "value",
                    CurrencyValueType.type.notNull(),
                ).build(),
        )

    /**
     * __typename plus a Currency fragment lets the returned object be matched to the fragment's
     * type before the shared CurrencySelections fields are read.
     */
    private val currencySelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("Currency", listOf("Currency"))
                .selections(CurrencySelections.selections)
                .build(),
        )

    /**
     * Fields of the invoice. components is a nullable list whose items may also be null, and
     * currency is optional. error has no sub-selection, so it is requested as a leaf value rather
     * than an object.
     */
    private val componentsSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "components",
                    InvoiceComponentType.invoiceComponentType.list(),
                ).selections(typeValueSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("currency", CurrencyScalar.currencyType)
                .selections(currencySelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("error", StoreOrderSetCreateError.storeOrderSetCreateError)
                .build(),
        )

    /**
     * input is bound to the operation variable named input. The whole result is nullable, so a
     * caller has to handle a missing invoice as well as one whose error field is set.
     */
    private val invoiceSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("computeStoreOrderSetInvoice", StoreOrderSetInvoiceType.storeOrderSetInvoiceType)
                .arguments(
                    listOf(
                        com.apollographql.apollo3.api.CompiledArgument
                            .Builder(
                                "input",
                                com.apollographql.apollo3.api
                                    .CompiledVariable("input"),
                            ).build(),
                    ),
                ).selections(componentsSelections)
                .build(),
        )

    val selections: List<com.apollographql.apollo3.api.CompiledSelection>
        get() = invoiceSelections
}
