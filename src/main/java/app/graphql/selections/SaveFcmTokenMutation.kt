/*
 * Describes, as Apollo compiled selections, the mutation field saveFCMToken, called with deviceId
 * and token variables. It answers with a status, an optional data object holding a token and an
 * optional device id, and an optional message. tokenSelections nests in dataSelections, which
 * nests in saveFcmTokenSelections, returned by selections.
 */
package app.graphql.selections

import app.graphql.types.FCMTokenResponseStatus
import app.graphql.types.FcmTokenResponseType
import app.graphql.types.FcmTokenType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.notNull

object SaveFcmTokenMutation {
    /**
     * token is non-null in the returned data, while deviceId may be null, so a returned record
     * need not carry a device id.
     */
    private val tokenSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "token",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("deviceId", StringType.stringType)
                .build(),
        )

    /**
     * status is the only non-null field here. data and message may both be absent, so status is
     * the one value a caller can always read once the response object exists.
     */
    private val dataSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "status",
                    FCMTokenResponseStatus.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("data", FcmTokenType.type)
                .selections(tokenSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("message", StringType.stringType)
                .build(),
        )

    /**
     * Both arguments map to operation variables of the same names. Their order in this list is
     * irrelevant, since GraphQL arguments are matched by name. The response object itself is
     * nullable.
     */
    private val saveFcmTokenSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("saveFCMToken", FcmTokenResponseType.fcmTokenResponse)
                .arguments(
                    listOf(
                        com.apollographql.apollo3.api.CompiledArgument
                            .Builder(
                                "deviceId",
                                com.apollographql.apollo3.api
                                    .CompiledVariable("deviceId"),
                            ).build(),
                        com.apollographql.apollo3.api.CompiledArgument
                            .Builder(
                                "token",
                                com.apollographql.apollo3.api
                                    .CompiledVariable("token"),
                            ).build(),
                    ),
                ).selections(dataSelections)
                .build(),
        )

    val selections: List<com.apollographql.apollo3.api.CompiledSelection>
        get() = saveFcmTokenSelections
}
