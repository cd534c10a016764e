/*
 * Defines, as Apollo compiled selections, the result shape of the fetchSubscriptionCheckoutData
 * query. That shape covers invoice components, terms, checkout header labels, the subscription
 * with its brand, and auto-renewal settings. Each localized-string field is read through a
 * __typename field plus an inline LocalizedString fragment whose fields come from
 * LocalizedStringFields, and the brand goes through a Brand fragment backed by BrandSelections.
 * Private lists are declared leaves first, because object properties initialize in source order
 * and every list must exist before an enclosing field embeds it. checkoutSelections is the public
 * root and takes one argument bound to the input variable.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CSubscriptionCheckoutDataType
import app.graphql.types.CSubscriptionOrderInvoiceType
import app.graphql.types.CSubscriptionStatus
import app.graphql.types.CSubscriptionType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.InvoiceComponentType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.SubscriptionCheckoutHeadersType
import app.graphql.types.SubscriptionOrderAutoRenewalStatusType
import app.graphql.types.SubscriptionTypeInfo
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CheckoutDataSelections {
    /**
     * Fields of each invoice component: its type enum and a currency value, both non-null.
     */
    private val attributeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", InvoiceComponentTypeEnum.type.notNull())
            .build(),
        CompiledField.Builder("value", CurrencyValueType.type.notNull())
            .build()
    )

    /**
     * Only the non-null id; used as the sub-selection of the currency field below.
     */
    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull())
            .build()
    )

    /**
     * Invoice contents. components is [InvoiceComponent] with both the list and its elements
     * nullable, since neither is wrapped by notNull().
     */
    private val variantSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("components", InvoiceComponentType.type.list())
            .selections(attributeSelections)
            .build(),
        CompiledField.Builder("currency", CurrencyScalar.type)
            .selections(idSelections)
            .build()
        )

    /**
     * __typename is selected next to the fragment because Apollo applies an inline fragment's
     * fields only to objects whose __typename is among its possible types, here just
     * LocalizedString. Used for termsAndConditions.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Same __typename-plus-fragment shape as localizedStringSelections, kept as its own list for
     * mainHeader; the next two lists repeat it for productName and periodLabel.
     */
    private val mainHeaderLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )
    private val productNameLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )
    private val periodLabelLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Checkout header labels; each label is a nullable localized string, so its fragment fields
     * are absent when that label is null.
     */
    private val headerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("mainHeader", LocalizedStringType.type)
            .selections(mainHeaderLocaleSelections)
            .build(),
        CompiledField.Builder("productName", LocalizedStringType.type)
            .selections(productNameLocaleSelections)
            .build(),
        CompiledField.Builder("periodLabel", LocalizedStringType.type)
            .selections(periodLabelLocaleSelections)
            .build()
    )
    /**
     * Used for the subscription's non-null name; shortDescriptionLocaleSelections below has the
     * same shape for the nullable shortDescription.
     */
    private val nameLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )
    private val shortDescriptionLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )
    /**
     * Brand fields come only from BrandSelections through a Brand type-condition fragment, so a
     * change to that shared list also changes what this checkout query reads.
     */
    private val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("Brand", listOf("Brand"))
            .selections(BrandSelections.selections)
            .build()
    )

    /**
     * Used for savedLabel on the subscription.
     */
    private val savedLabelLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Only iconPath, a non-null Url, is read from the subscription type info.
     */
    private val iconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("iconPath", UrlType.type.notNull())
            .build()
    )
    /**
     * Subscription fields: id, name and subscriptionType are non-null, and every other field,
     * including price, period, the cup counts, status and vat, is nullable. Its nested lists must
     * be declared above it.
     */
    private val subscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull())
            .build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameLocaleSelections)
            .build(),
        CompiledField.Builder("shortDescription", LocalizedStringType.type)
            .selections(shortDescriptionLocaleSelections)
            .build(),
        CompiledField.Builder("brand", BrandType.type)
            .selections(brandSelections)
            .build(),
        CompiledField.Builder("price", CurrencyValueType.type)
            .build(),
        CompiledField.Builder("period", IntType.type)
            .build(),
        CompiledField.Builder("totalCupsCount", IntType.type)
            .build(),
        CompiledField.Builder("perDayCupsCount", IntType.type)
            .build(),
        CompiledField.Builder("perOrderMaxCupsCount", IntType.type)
            .build(),
        CompiledField.Builder("status", CSubscriptionStatus.type)
            .build(),
        CompiledField.Builder("savedLabel", LocalizedStringType.type)
            .selections(savedLabelLocaleSelections)
            .build(),
        CompiledField.Builder("vat", IntType.type)
            .build(),
        CompiledField.Builder("subscriptionType", SubscriptionTypeInfo.type.notNull())
            .selections(iconSelections)
            .build()
    )

    /**
     * All three auto-renewal fields are nullable: whether the option is shown, its default value,
     * and a datetime.
     */
    private val autoRenewalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isShow", BooleanType.type)
            .build(),
        CompiledField.Builder("defaultValue", BooleanType.type)
            .build(),
        CompiledField.Builder("autoRenewalDate", DatetimeScalar.type)
            .build()
    )
    /**
     * Direct children of the checkout data object; each of these five fields is nullable.
     */
    private val invoiceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("invoice", CSubscriptionOrderInvoiceType.type)
            .selections(variantSelections)
            .build(),
        CompiledField.Builder("termsAndConditions", LocalizedStringType.type)
            .selections(localizedStringSelections)
            .build(),
        CompiledField.Builder("checkoutLabels", SubscriptionCheckoutHeadersType.headers)
            .selections(headerSelections)
            .build(),
        CompiledField.Builder("subscription", CSubscriptionType.type)
            .selections(subscriptionSelections)
            .build(),
        CompiledField.Builder("autoRenewalStatus", SubscriptionOrderAutoRenewalStatusType.schemaType)
            .selections(autoRenewalSelections)
            .build()
    )
    /**
     * Root of the tree; the single input argument names the operation variable input, whose value
     * is substituted when the query runs, and the returned checkout data object is itself
     * nullable.
     */
    val checkoutSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "fetchSubscriptionCheckoutData",
            CSubscriptionCheckoutDataType.type
        )
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(invoiceSelections)
            .build()
    )
}
