/*
 * GraphQL input with notification text, platform flags and country; id and embargoDate stay unsent
 * unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class MarketingNotificationInput(
    val id: Optional<String?> = Optional.Absent,
    val embargoDate: Optional<DateTime?> = Optional.Absent,
    val title: String,
    val message: String,
    val targetAll: Boolean,
    val targetAndroid: Boolean,
    val targetIos: Boolean,
    val countryId: String
)
