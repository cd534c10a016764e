/*
 * Defines a GraphQL mutation that sends a push token and a device id. It reads back a status, an
 * optional echo of the saved token and an optional message. Apollo builds the request from
 * document(), id() and the variables written by TokenInputAdapter. It then parses the reply with
 * FcmTokenAdapters into Data, whose nested types mirror the selection set in QUERY_DOCUMENT.
 */
package app.graphql2

import app.graphql.adapters.FcmTokenAdapters
import app.graphql.adapters.TokenInputAdapter
import app.graphql.selections.SaveFcmTokenMutation
import app.graphql.types.FCMTokenResponseStatus
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SaveFCMTokenMutation(
    val token : String,
    val deviceId: String
) : com.apollographql.apollo3.api.Mutation<SaveFCMTokenMutation.Data>{
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        FcmTokenAdapters.SaveFcmTokenAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // Both constructor fields become variables. The adapter receives this instance and must
        // write token and deviceId under the names the document declares as non-null.
        TokenInputAdapter.toJson(writer,customScalarAdapters,this)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationType.type)
            .selections(SaveFcmTokenMutation.selections)
            .build()

    override public fun toString(): String = "SaveFCMToken(token=$token, deviceId=$deviceId)"

    public companion object {
        public const val OPERATION_ID: String = "866bf18e4bcc390d2fc9833f595309535c7f8cc46ee468bc35689863bfbde70a"

        public val QUERY_DOCUMENT: String
            get() = "mutation saveFCMToken(\$token: String!, \$deviceId: String!) { saveFCMToken(token: \$token, deviceId: \$deviceId) { status data { token deviceId } message } }"

        public const val OPERATION_NAME: String = "saveFCMToken"
    }
    /**
     * status is non-null while data and message are nullable, matching a reply in which status
     * must be present and the other two fields may be null.
     */
    public data class SaveFCMToken(
        public val status: FCMTokenResponseStatus,
        public val data: TokenData?,
        public val message: String?,
    ) {
        override public fun toString(): String =
            "SaveFCMToken(status=$status, data=$data, message=$message)"
    }

    public data class Data(
        public val saveFCMToken: SaveFCMToken?,
    ) : com.apollographql.apollo3.api.Mutation.Data {
        override public fun toString(): String = "Data(saveFCMToken=$saveFCMToken)"
    }

    /**
     * Only token is required here, so deviceId may come back null even though it was sent as a
     * non-null variable.
     */
    public data class TokenData(
        public val token: String,
        public val deviceId: String?,
    ) {
        override public fun toString(): String = "Data1(token=$token, deviceId=$deviceId)"
    }
}
