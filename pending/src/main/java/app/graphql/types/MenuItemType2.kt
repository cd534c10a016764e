package app.graphql.types

import com.apollographql.apollo3.api.k1_2

/**
 * Holds the schema object type registered under the name "MenuItem".
 */
class MenuItemType2 {
    companion object {
        /**
         * The string passed must match the schema's "MenuItem" type name exactly.
         */
        val menuItemType: k1_2 = k1_2.a_2("MenuItem").a()
    }
}
