/*
 * Exercises generated Apollo code without a network. The first test parses a query response that
 * uses a custom Date scalar. The second reads a fragment whose list items resolve inline fragments
 * by __typename. The third writes a mutation's request body. Each test builds its JSON in place,
 * so a failure points at the adapters and not at a server.
 */
package app.graphql2

import app.graphql.types.DateScalarType
import app.graphql.types.OrderRatingAnswerType
import app.order.SurveyAdapters
import app.scalars.DateAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class GraphQlAdaptersTest {

    /**
     * The middle loyalty tier is a JSON null to test nullable list items; discoveryAmountExpiresOn
     * is the one date the scalar adapter must parse.
     */
    private val walletJson = """{"data":{"walletPage":{
        "walletAccount":{"id":"w1","total":12.5,"regularAmount":10,"discoveryAmount":2.5,
          "discoveryAmountExpiresOn":"2024-05-01T10:20:30Z","referralAmount":null,"referralAmountExpiresOn":null,
          "cashbackAmount":0,"cashbackAmountExpiresOn":null},
        "loyaltyTiers":[{"id":"t1","amount":50,"customAmount":false,"bonus":5,"sku":"TIER_50","minAmount":null,"maxAmount":null,"sortOrder":1},
          null,
          {"id":"t2","amount":100,"customAmount":true,"bonus":15,"sku":null,"minAmount":20,"maxAmount":500,"sortOrder":2}]}}}"""

    @Test
    fun walletQueryParsesNestedObjectsListsAndTheDateScalar() {
        // Registers DateAdapter for the Date scalar, so the expiry fields come back as Date
        // values.
        val adapters = CustomScalarAdapters.Builder().add(DateScalarType.dateType, DateAdapter()).build()
        val data = GetWalletQuery("c1").parseJsonResponse(walletJson, adapters).dataAssertNoErrors

        val page = data.walletPage!!
        assertEquals("w1", page.walletAccount.id)
        assertEquals(3, page.loyaltyTiers.size)
        // A null list element stays null instead of being dropped, so indices 0 and 2 keep their
        // tiers.
        assertNull(page.loyaltyTiers[1])
        assertEquals("TIER_50", page.loyaltyTiers[0]!!.sku)
        assertEquals(2, page.loyaltyTiers[2]!!.sortOrder)
        assertEquals(true, page.loyaltyTiers[2]!!.customAmount)
        // Parses the same text with an explicit pattern and English locale to get the expected
        // Date.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        assertEquals(format.parse("2024-05-01T10:20:30Z"), page.walletAccount.discoveryAmountExpiresOn)
        assertNull(page.walletAccount.referralAmountExpiresOn)
    }

    @Test
    fun ratingQuestionFragmentReadsItsInlineFragmentsByTypename() {
        val json = """{"id":"q1","isRequired":true,"description":null,
            "question":{"__typename":"LocalizedString","en":"How was it?","tr":"Nasildi?","ar":null},
            "answers":[{"__typename":"OverallAnswers","answer":4},{"__typename":"DetailsAnswers","detailsAnswer":"GOOD"}]}"""
        // obj(true) buffers each object before reading it, so __typename can be found wherever it
        // sits in the JSON.
        val question = SurveyAdapters.SurveyAdapter.obj(true)
            .fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

        assertEquals("How was it?", question.question.localized.en)
        // Destructures the two answers; each holds only the inline fragment its __typename names,
        // and the other is null.
        val (overall, details) = question.answers!!
        assertEquals(4, overall.onOverallAnswers!!.answer)
        assertNull(overall.onDetailsAnswers)
        assertEquals(OrderRatingAnswerType.GOOD, details.onDetailsAnswers!!.detailsAnswer)
        assertNull(details.onOverallAnswers)
    }

    @Test
    fun validateOtpMutationWritesItsVariables() {
        val mutation = CustomerValidateOtpMutation(phoneNumber = "+905551112233", otp = "4321")
        // composeJsonRequest writes the whole request JSON, including the operation name and the
        // variables.
        val request = buildJsonString { mutation.composeJsonRequest(this, CustomScalarAdapters.Empty) }

        // The request string is the failure message, so a mismatch shows the whole body.
        assertTrue(request, request.contains("\"variables\":{\"phoneNumber\":\"+905551112233\",\"otp\":\"4321\"}"))
        assertTrue(request.contains("\"operationName\":\"customerValidateOTPViaPhoneNumber\""))
    }
}
