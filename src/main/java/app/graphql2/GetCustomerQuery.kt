/*
 * Defines a GraphQL query that takes no variables and fetches the signed-in customer's profile,
 * including addresses, notification settings and referral details, as a tree of nested data
 * classes. The Query methods supply the client with the query text, operation name and ID from
 * companion constants. They also supply a response adapter from CustomerQueryAdapters and root
 * selections from CustomerSelections. A response is parsed by that adapter into Data, whose
 * nesting follows the selection set in the query text.
 */
package app.graphql2

import app.graphql.adapters.CustomerQueryAdapters
import app.graphql.selections.CustomerSelections
import app.graphql.types.AvailableLanguage
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.LoyaltyTierName
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import org.joda.time.DateTime

class GetCustomerQuery : Query<GetCustomerQuery.Data> {

    override fun id(): String {
        // Returns the fixed identifier constant, so every instance reports the same ID.
        return GET_CUSTOMER_QUERY_DOCUMENT_ID
    }

    override fun name(): String {
        return GET_CUSTOMER_QUERY_OPERATION_NAME
    }

    override fun document(): String {
        return GET_CUSTOMER_QUERY_DOCUMENT
    }

    /**
     * The query declares no variables, so nothing is written and the writer is left untouched.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> {
        // Parsing is delegated to the shared adapter, which obj() wraps so that it reads a whole
        // JSON object.
        return CustomerQueryAdapters.CustomerByAuthAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // The root field is named "data" and typed as the query root, and its child selections are
        // taken from CustomerSelections.
        return CompiledField.Builder("data", QueryType.type)
            .selections(CustomerSelections.getSelections)
            .build()
    }

    /**
     * With no variables, any two instances request the same thing, so all instances compare equal.
     */
    override fun equals(other: Any?): Boolean = other is GetCustomerQuery

    /**
     * Hashing the class keeps hashCode consistent with equals, because equal instances share one
     * value.
     */
    override fun hashCode(): Int = GetCustomerQuery::class.hashCode()

    data class Data(
        val getCustomerByAuth: GetCustomerByAuth?
    ) : Query.Data

    data class GetCustomerByAuth(
        val __typename: String,
        val id: String,
        val firstName: String,
        val lastName: String,
        val photo: String?,
        val email: String?,
        val isEmailVerified: Boolean,
        val preferredLanguage: AvailableLanguage?,
        val created: DateTime?,
        val useCreditFirst: Boolean?,
        val birthday: Date?,
        val addresses: List<Address2?>,
        val phoneNumber: String?,
        val phoneCountry: String?,
        val loyaltyTier: LoyaltyTierName,
        val notificationSettings: NotificationSettings,
        val referralCode: String?,
        val referredBy: ReferredBy?,
        val referralRewardAvailed: Boolean?,
        val isPrivacyPolicyAccepted: Boolean?
    )

    data class Address2(
        val __typename: String,
        val id: String,
        val type: CustomerAddressTypeEnum?,
        val friendlyName: String,
        val longitude: Double,
        val latitude: Double,
        val isDefault: Boolean,
        val countryCode: String?,
        val neighborhood: Neighborhood2?,
        val extraFields: List<ExtraField>?
    )

    data class Neighborhood2(
        val __typename: String,
        val id: String,
        val city: City?,
        val name: NeighborhoodName
    )

    data class City(
        val __typename: String,
        val name: CityName
    )

    data class ExtraField(
        val __typename: String,
        val id: String,
        val name: ExtraFieldName,
        val value: String,
        val isRequired: Boolean
    )

    /**
     * All update toggles are required, while allowSms and allowEmail may be null.
     */
    data class NotificationSettings(
        val __typename: String,
        val smsPickupUpdates: Boolean,
        val smsDeliveryUpdates: Boolean,
        val pushPickupUpdates: Boolean,
        val pushDeliveryUpdates: Boolean,
        val newOffers: Boolean,
        val allowSms: Boolean?,
        val allowEmail: Boolean?
    )

    data class ReferredBy(
        val __typename: String,
        val senderReferralCode: String?
    )

    /**
     * ExtraFieldName, CityName and NeighborhoodName have the same shape: English is required,
     * while Turkish and Arabic may be absent.
     */
    data class ExtraFieldName(
        val en: String,
        val tr: String?,
        val ar: String?
    )

    data class CityName(
        val en: String,
        val tr: String?,
        val ar: String?
    )

    data class NeighborhoodName(
        val en: String,
        val tr: String?,
        val ar: String?
    )

    companion object COMPANION {
        // Matches the operation name declared in the document text ("query Customer").
        const val GET_CUSTOMER_QUERY_OPERATION_NAME: String = "Customer"

        val GET_CUSTOMER_QUERY_DOCUMENT: String
            get() = "query Customer { getCustomerByAuth { __typename id firstName lastName photo email isEmailVerified preferredLanguage created useCreditFirst birthday addresses { __typename id type friendlyName longitude latitude isDefault countryCode neighborhood { __typename id city { __typename name { en tr ar } } name { en tr ar } } extraFields { __typename id name { en tr ar } value isRequired } } phoneNumber phoneCountry loyaltyTier notificationSettings { __typename smsPickupUpdates smsDeliveryUpdates pushPickupUpdates pushDeliveryUpdates newOffers allowSms allowEmail } referralCode referredBy { __typename senderReferralCode } referralRewardAvailed isPrivacyPolicyAccepted created } }"

        // Returned by id() as the fixed identifier for this document.
        const val GET_CUSTOMER_QUERY_DOCUMENT_ID: String =
            "eff03b0efd5def494ced58c4097d3a9c0cd17648e2b12213e5889817c7716447"
    }
}
