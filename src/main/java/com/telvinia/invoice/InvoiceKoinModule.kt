/*
 * Registers Koin factories for invoice item mappers and item builders, each mapper built around a
 * currency formatter resolved by qualifier from the Koin graph. There are three chains:
 * unqualified, store and cofe, and each builder pulls the mapper carrying its own qualifier.
 * Factories return a new instance on every request.
 */
package com.telvinia.invoice

import app.currency.CurrencyFormatter
import app.invoice2.InvoiceItemMapper
import app.invoice2.InvoiceItemsBuilder
import app.invoice2.InvoiceTitleResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier strings must match exactly between definitions and lookups; a mismatch only fails when
 * resolution happens.
 */
const val COFE_CURRENCY_FORMATTER_QUALIFIER = "COFE_CURRENCY_FORMATTER"
const val STORE_CURRENCY_FORMATTER_QUALIFIER = "STORE_CURRENCY_FORMATTER"
/**
 * The VIEW_MAPPER qualifiers label InvoiceItemsBuilder definitions, while the VIEW_ITEM_MAPPER
 * ones label InvoiceItemMapper definitions.
 */
const val STORE_INVOICE_VIEW_MAPPER_QUALIFIER = "STORE_INVOICE_VIEW_MAPPER"
const val STORE_INVOICE_VIEW_ITEM_MAPPER_QUALIFIER = "STORE_INVOICE_VIEW_ITEM_MAPPER"
const val COFE_INVOICE_VIEW_MAPPER_QUALIFIER = "COFE_INVOICE_VIEW_MAPPER"
const val COFE_INVOICE_VIEW_ITEM_MAPPER_QUALIFIER = "COFE_INVOICE_VIEW_ITEM_MAPPER"

val module: Module = module {
    // androidContext() throws unless the Android context was supplied when Koin was started.
    factory<InvoiceTitleResolver> { InvoiceTitleResolver(androidContext()) }
    // This unqualified mapper takes the cofe formatter, so it is configured the same way as the
    // cofe-qualified mapper below.
    factory<InvoiceItemMapper> {
        InvoiceItemMapper(
            currencyFormatter = get<CurrencyFormatter>(named(COFE_CURRENCY_FORMATTER_QUALIFIER)),
        )
    }
    factory<InvoiceItemsBuilder> {
        InvoiceItemsBuilder(
            invoiceViewItemMapper = get(),
        )
    }

    factory<InvoiceItemMapper>(qualifier = named(STORE_INVOICE_VIEW_ITEM_MAPPER_QUALIFIER)) {
        InvoiceItemMapper(
            currencyFormatter = get<CurrencyFormatter>(named(STORE_CURRENCY_FORMATTER_QUALIFIER)),
        )
    }
    // This builder takes the store mapper, which in turn takes the store formatter.
    factory<InvoiceItemsBuilder>(qualifier = named(STORE_INVOICE_VIEW_MAPPER_QUALIFIER)) {
        InvoiceItemsBuilder(
            invoiceViewItemMapper = get(named(STORE_INVOICE_VIEW_ITEM_MAPPER_QUALIFIER)),
        )
    }

    factory<InvoiceItemMapper>(qualifier = named(COFE_INVOICE_VIEW_ITEM_MAPPER_QUALIFIER)) {
        InvoiceItemMapper(
            currencyFormatter = get<CurrencyFormatter>(named(COFE_CURRENCY_FORMATTER_QUALIFIER)),
        )
    }
    factory<InvoiceItemsBuilder>(qualifier = named(COFE_INVOICE_VIEW_MAPPER_QUALIFIER)) {
        InvoiceItemsBuilder(
            invoiceViewItemMapper = get(named(COFE_INVOICE_VIEW_ITEM_MAPPER_QUALIFIER)),
        )
    }
}
