/*
 * Holds the LocalizedString schema type, with localizedString exposing the same instance as a Java
 * static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class LocalizedStringType {
    companion object {
        val type: ObjectType = ObjectType.Builder("LocalizedString").build()
        @JvmField val localizedString: ObjectType = type
    }
}
