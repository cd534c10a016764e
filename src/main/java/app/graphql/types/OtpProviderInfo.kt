/*
 * Exposes one ObjectType named OTPProviderInfo, built with no further builder settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OtpProviderInfo {
    companion object {
        @JvmField val providerInfoType: ObjectType = ObjectType.Builder("OTPProviderInfo").build()

        /**
         * Returns the same instance held in the JVM static field.
         */
        fun getProviderInfoType(): ObjectType {
            return providerInfoType
        }
    }
}
