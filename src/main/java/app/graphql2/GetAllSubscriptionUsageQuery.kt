/*
 * Defines a GraphQL query that fetches one country's subscription usage, optionally narrowed to
 * one subscription, for an Apollo client. The query supplies its operation id, name and text.
 * Writing the variables and parsing the response are handed to adapters elsewhere. A parsed
 * response becomes nested models: Data holds summaries, and each summary pairs an Overview with a
 * list of Usage entries whose titles carry localized strings.
 */
package app.graphql2

import app.graphql.adapters.CountrySubscriptionInputAdapter
import app.graphql.adapters.UsageAdapters
import app.graphql.selections.SubscriptionUsageSelections
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionAction
import app.graphql.types.SubscriptionReferenceOrderType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import org.joda.time.DateTime

/**
 * The Optional type lets subscriptionId be left Absent by default, which is distinct from an
 * explicit Present(null).
 */
data class GetAllSubscriptionUsageQuery(
    val countryId: String,
    val subscriptionId: Optional<String?> = Optional.Absent
) : Query<GetAllSubscriptionUsageQuery.Data> {
    companion object {
        const val OPERATION_ID = "a337c207e0c5046a00e7d15b0aba19a212f4b72cc294fb0aab92a732a2ad9420"

        const val OPERATION_NAME = "getAllSubscriptionUsage"

        /**
         * The getter rebuilds the string on each access, and the escaped dollar signs keep Kotlin
         * from treating the GraphQL variable names as templates.
         */
        val DOCUMENT: String
            get() = "query getAllSubscriptionUsage(\$countryId: ID!, \$subscriptionId: ID) { getAllSubscriptionUsage(countryId: \$countryId, subscriptionId: \$subscriptionId) { overview { remainingCups expiryDate invoiceUrl } usage { id referenceOrderType title { __typename ...localized } subtitle { __typename ...localized } usageDate usageCount referenceOrderId actionType } } }  fragment localized on LocalizedString { en tr ar }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = DOCUMENT

    /**
     * obj() wraps the summary adapter as an object adapter, so it reads the response into Data.
     */
    override fun adapter(): Adapter<Data> = UsageAdapters.AllSubscriptionUsageAdapter.obj()

    /**
     * The selection tree starts at a field named data of the Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", QueryType.type
    ).selections(SubscriptionUsageSelections.selections).build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The whole query object is passed, so the adapter reads countryId and subscriptionId
        // straight from it.
        CountrySubscriptionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Printed under the operation's name rather than the class name.
    override fun toString(): String =
        "GetAllSubscriptionUsage(countryId=$countryId, subscriptionId=$subscriptionId)"

    data class Data(
        val getAllSubscriptionUsage: List<UsageSummary?>?
    ) : Query.Data

    data class UsageSummary(
        val overview: Overview?,
        val usage: List<Usage?>?
    ) {
        // Printed under the GraphQL field's name rather than the class name.
        override fun toString(): String =
            "GetAllSubscriptionUsage(overview=$overview, usage=$usage)"
    }

    data class Overview(
        val remainingCups: Int?,
        val expiryDate: DateTime?,
        val invoiceUrl: String?
    )

    /**
     * Title and Subtitle share one shape: the __typename from the query plus the localized
     * fragment's fields.
     */
    data class Title(
        val __typename: String,
        val localized: Localized
    )

    data class Subtitle(
        val __typename: String,
        val localized: Localized
    )

    /**
     * Only id and referenceOrderId are non-null; every other field may be null.
     */
    data class Usage(
        val id: String,
        val referenceOrderType: SubscriptionReferenceOrderType?,
        val title: Title?,
        val subtitle: Subtitle?,
        val usageDate: DateTime?,
        val usageCount: Int?,
        val referenceOrderId: String,
        val actionType: SubscriptionAction?
    )
}
