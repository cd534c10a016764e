/*
 * Exposes one shared Apollo ObjectType descriptor named FCMTokenResponse through a companion
 * object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class FcmTokenResponseType {
    companion object {
        val fcmTokenResponse: ObjectType = ObjectType.Builder(name = "FCMTokenResponse").build()
    }
}
