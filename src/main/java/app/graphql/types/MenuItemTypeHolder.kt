/*
 * Exposes one shared Apollo ObjectType named "MenuItem" through a companion property.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class MenuItemTypeHolder {
    companion object {
        val menuItemType: ObjectType = ObjectType.Builder("MenuItem").build()
    }
}
