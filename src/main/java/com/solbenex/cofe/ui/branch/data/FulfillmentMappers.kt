/*
 * Extension converters from app enums to GraphQL input enums, used by RemoteBranchesDataSource
 * when building filters; a null receiver or an unlisted value gives UNKNOWN__ or null.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.ValueType
import app.graphql.types.FilterItemValueTypes as FilterSetFieldType
import app.graphql.types.NewFulfillmentType
import com.telvinia.home.FulfillmentType

fun ValueType?.toGraphqlScalarType() = when (this) {
    ValueType.Boolean -> FilterSetFieldType.BOOLEAN
    ValueType.String -> FilterSetFieldType.STRING
    ValueType.Numbers -> FilterSetFieldType.NUMBER
    else -> FilterSetFieldType.UNKNOWN__
}

fun FulfillmentType?.toFulfillmentKind() = when (this) {
    FulfillmentType.PICKUP -> NewFulfillmentType.PICKUP
    FulfillmentType.CAR -> NewFulfillmentType.CAR
    // EXPRESS is the only case whose name differs on the GraphQL side.
    FulfillmentType.EXPRESS -> NewFulfillmentType.EXPRESS_DELIVERY
    FulfillmentType.DELIVERY -> NewFulfillmentType.DELIVERY
    else -> null
}
