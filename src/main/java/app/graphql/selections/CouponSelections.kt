/*
 * Describes the couponByCodeAndCustomer lookup as Apollo compiled selections, fed by the code,
 * countryIso and paymentMethod variables. The returned coupon carries validity flags, redemption
 * counters and limits, its brands, its currency and a list of discount details. Nested field lists
 * are declared before the lists that embed them, because object properties initialise in order and
 * a later one would still be null when read. The coupon itself is nullable at the root, so a
 * lookup can yield no coupon at all.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CouponDetailType
import app.graphql.types.CouponStatus
import app.graphql.types.CouponType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.CouponTypeHolder as CustomerCouponType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CouponSelections {
    // Sub-selection for nested `name: LocalizedString` (brands)
    private val localeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "en", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.type).build(),
        CompiledField.Builder(name = "tr", type = StringType.type).build(),
    )

    /**
     * Each brand contributes only its id and a name read straight from its locales, and only en is
     * declared non-null.
     */
    private val localizedNameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = LocalizedStringType.type.notNull())
            .selections(localeSelections)
            .build(),
    )

    /**
     * Requesting __typename plus a Currency fragment lets the shared CurrencySelections fields
     * apply when the returned object's type is Currency.
     */
    private val currencySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf("Currency"),
        )
            .selections(CurrencySelections.selections)
            .build(),
    )

    /**
     * Each entry is one discount line: amount and total may be null, while type, a CouponType, is
     * declared non-null.
     */
    private val couponDetailFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "amount", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "total", type = FloatType.type).build(),
        CompiledField.Builder(name = "type", type = CouponType.type.notNull()).build(),
    )

    /**
     * Counters and limits are all nullable Ints or currency values, so a missing limit arrives as
     * null rather than zero. brands and couponDetails are declared [T!]!, so the list is present
     * even when it has no entries.
     */
    private val couponFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "code", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "isValidForThisCustomer", type = BooleanType.type).build(),
        CompiledField.Builder(name = "validEmailDomains", type = StringType.type).build(),
        CompiledField.Builder(name = "isValid", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "brands", type = BrandType.type.notNull().list().notNull())
            .selections(localizedNameFields)
            .build(),
        CompiledField.Builder(name = "currency", type = CurrencyScalar.type)
            .selections(currencySelections)
            .build(),
        CompiledField.Builder(name = "status", type = CouponStatus.type).build(),
        CompiledField.Builder(name = "redemptionCount", type = IntType.type).build(),
        CompiledField.Builder(name = "redemptionLimit", type = IntType.type).build(),
        CompiledField.Builder(name = "customerRedemptionLimit", type = IntType.type).build(),
        CompiledField.Builder(name = "customerRedemptionsCount", type = IntType.type).build(),
        CompiledField.Builder(name = "maxLimit", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "minApplicableLimit", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "couponDetails", type = CouponDetailType.type.notNull().list().notNull())
            .selections(couponDetailFields)
            .build(),
    )

    /**
     * Argument names match the variable names one to one, so the operation must declare code,
     * countryIso and paymentMethod.
     */
    val couponQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "couponByCodeAndCustomer", type = CustomerCouponType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(name = "code", value = CompiledVariable("code")).build(),
                    CompiledArgument.Builder(name = "countryIso", value = CompiledVariable("countryIso")).build(),
                    CompiledArgument.Builder(name = "paymentMethod", value = CompiledVariable("paymentMethod")).build(),
                ),
            )
            .selections(couponFields)
            .build(),
    )
}
