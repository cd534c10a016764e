/*
 * Defines a GraphQL query that looks up a customer by a referral code and returns the customer's
 * id, first name and last name. The Apollo runtime builds the request from document() and id(),
 * writes the code variable through serializeVariables(), and parses the reply into Data with
 * adapter(). rootField() supplies the same selection tree for the normalized cache.
 */
package app.graphql2

import app.graphql.adapters.CodeAdapter
import app.graphql.adapters.CustomerReferralAdapters
import app.graphql.selections.CustomerWithReferralQuery
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetCustomerWithRefferalCodeQuery (
    val code :String
) : com.apollographql.apollo3.api.Query<GetCustomerWithRefferalCodeQuery.Data>{
    public data class CustomerWithReferral(
        public val id: String,
        public val firstName: String,
        public val lastName: String,
    ) {
        override public fun toString(): String =
            "CustomerWithReferral(id=$id, firstName=$firstName, lastName=$lastName)"
    }

    public data class Data(
        public val customerWithReferral: CustomerWithReferral?,
    ) : com.apollographql.apollo3.api.Query.Data {
        override public fun toString(): String = "Data(customerWithReferral=$customerWithReferral)"
    }

    /**
     * The response JSON is parsed by the shared adapter wrapped with obj(), so that adapter must
     * produce a Data matching the fields selected in QUERY_DOCUMENT.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        CustomerReferralAdapters.CustomerWithReferralAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The variables are written by CodeAdapter from this instance rather than here, and they must
     * match the single String! variable that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        CodeAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
            .selections(CustomerWithReferralQuery.getCustomerWithReferralSelections())
            .build()

    override public fun toString(): String = "GetCustomerWithRefferalCode(code=$code)"

    public companion object {
        public const val OPERATION_ID: String = "1cb5e38df802994c3fbd06886f1dcf2b03c7818ec40ebe9a7f9993bd902a86cb"

        public val QUERY_DOCUMENT: String
            get() = "query getCustomerWithRefferalCode(\$code: String!) { customerWithReferral(referralCode: \$code) { id firstName lastName } }"

        public const val OPERATION_NAME: String = "getCustomerWithRefferalCode"
    }

}
