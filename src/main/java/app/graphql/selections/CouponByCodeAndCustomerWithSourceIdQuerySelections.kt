package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CouponDetailType
import app.graphql.types.CouponStatus
import app.graphql.types.CouponType
import app.graphql.types.CouponTypeHolder
import app.graphql.types.CouponValidationError
import app.graphql.types.CouponValidityPayloadType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DoubleType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection set of the couponByCodeAndCustomerWithSourceId query. */
object CouponByCodeAndCustomerWithSourceIdQuerySelections {
    /**
     * Brands are selected by id only; any other brand data needs a separate query.
     */
    private val idSelections = listOf(CompiledField.Builder("id", IdType.type.notNull()).build())
    /**
     * __typename is needed for the Currency fragment to apply to the currency field.
     */
    private val currencySelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build(),
    )
    /**
     * Each detail has a non-null id and type, while amount and total may be null.
     */
    private val couponDetailFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("amount", CurrencyValueType.type).build(),
        CompiledField.Builder("total", DoubleType.type).build(),
        CompiledField.Builder("type", CouponType.type.notNull()).build(),
    )
    /**
     * The redemption counts and limits are all nullable integers, so any comparison between them
     * must treat null as unknown rather than zero. brands and couponDetails are non-null lists of
     * non-null items.
     */
    private val couponFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("code", StringType.stringType.notNull()).build(),
        CompiledField.Builder("isValidForThisCustomer", BooleanType.type).build(),
        CompiledField.Builder("validEmailDomains", StringType.stringType).build(),
        CompiledField.Builder("isValid", BooleanType.type.notNull()).build(),
        CompiledField.Builder("brands", BrandType.brandType.notNull().list().notNull()).selections(idSelections).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType).selections(currencySelections).build(),
        CompiledField.Builder("status", CouponStatus.type).build(),
        CompiledField.Builder("redemptionCount", IntType.type).build(),
        CompiledField.Builder("redemptionLimit", IntType.type).build(),
        CompiledField.Builder("customerRedemptionLimit", IntType.type).build(),
        CompiledField.Builder("customerRedemptionsCount", IntType.type).build(),
        CompiledField.Builder("maxLimit", CurrencyValueType.type).build(),
        CompiledField.Builder("minApplicableLimit", CurrencyValueType.type).build(),
        CompiledField.Builder("couponDetails", CouponDetailType.type.notNull().list().notNull()).selections(couponDetailFields).build(),
    )
    /**
     * coupon and error are both nullable; an invalid code may return an error with no coupon.
     */
    private val couponResultFields = listOf(
        CompiledField.Builder("coupon", CouponTypeHolder.type).selections(couponFields).build(),
        CompiledField.Builder("error", CouponValidationError.type).build(),
    )
    /**
     * The argument name couponInput differs from the variable name input; the variables map must
     * use input.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "couponByCodeAndCustomerWithSourceId",
            CouponValidityPayloadType.payloadType.notNull()
        ).arguments(listOf(CompiledArgument.Builder("couponInput", CompiledVariable("input")).build()))
            .selections(couponResultFields).build()
    )
}
