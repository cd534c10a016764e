package app.graphql.types

import com.apollographql.apollo3.api.k1_2

/**
 * Holds the schema type registered under the name "StatusByFulfillmentType".
 */
class StatusByFulfillmentType {
    companion object {
        val statusByFulfillmentType: k1_2 = k1_2.a_2("StatusByFulfillmentType").a()
    }
}
