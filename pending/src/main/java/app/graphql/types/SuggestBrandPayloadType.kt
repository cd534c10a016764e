package app.graphql.types

import com.apollographql.apollo3.api.k1_2

/**
 * Holds the schema type registered under "SuggestBrandPayload", without the Type suffix.
 */
class SuggestBrandPayloadType {
    companion object {
        val suggestBrandPayloadType: k1_2 = k1_2.a_2("SuggestBrandPayload").a()
    }
}
