/*
 * Builds the Driver schema object type once, shared by field and getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class DriverType {
    companion object {
        @JvmField val driverType = ObjectType.Builder("Driver").build()
        public fun getDriverType(): ObjectType = driverType
    }
}
