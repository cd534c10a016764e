package com.solbenex.cofe.ui.branch.data

import app.branch2.ValueType
import app.graphql.types.FilterItemValueType2 as FilterSetFieldType
import app.graphql.types.FulfillmentType2
import com.telvinia.home.FulfillmentType

/**
 * A null or unlisted value type maps to the UNKNOWN__ field type rather than failing.
 */
fun ValueType?.toGraphqlScalarType() = when (this) {
    ValueType.Boolean -> FilterSetFieldType.BOOLEAN
    ValueType.String -> FilterSetFieldType.STRING
    ValueType.Numbers -> FilterSetFieldType.NUMBER
    else -> FilterSetFieldType.UNKNOWN__
}

/**
 * Returns null for a null or unlisted type; callers send it as a present null filter.
 */
fun FulfillmentType?.toFulfillmentKind() = when (this) {
    FulfillmentType.PICKUP -> FulfillmentType2.PICKUP
    FulfillmentType.CAR -> FulfillmentType2.CAR
    FulfillmentType.EXPRESS -> FulfillmentType2.EXPRESS_DELIVERY
    FulfillmentType.DELIVERY -> FulfillmentType2.DELIVERY
    else -> null
}
