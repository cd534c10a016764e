/*
 * Runs a query through an ApolloClient against DevelopmentEnvironment's GraphQL URL, then checks
 * the parsed nested fields.
 */
package app.graphql2

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import config.environment.DevelopmentEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Operations brought into the build, sent to the stand-in backend (under Robolectric, as every network test) and
// read back by their own adapters.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BroughtInOperationsTest {

    /**
     * One client serves the class; it is built with only a server URL, so no custom scalar
     * adapters are registered.
     */
    private val client = ApolloClient.Builder().serverUrl(DevelopmentEnvironment.graphqlUrl).build()

    @Test
    fun `content categories by slug read their nested localized titles through the rewinding adapters`() {
        // runBlocking waits for the suspending execute, and dataAssertNoErrors throws if the
        // response has errors or no data.
        val data = runBlocking { client.query(GetCommonContentCategoryBySlugQuery(Optional.present(listOf("faq")), "1")).execute() }.dataAssertNoErrors

        // single() fails unless exactly one category comes back for the one requested slug.
        val faq = data.categoryAndContentItems!!.single()
        assertEquals("CommonContentAndCategory", faq.typenameText)
        assertEquals("faq", faq.fields.slug)
        assertEquals("FAQ", faq.fields.title.localized.en)
        val item = faq.fields.commonContents!!.single()
        assertEquals("How do I pay?", item.title!!.localized.en)
        // Localized fields carry one text per language; this description is read in Turkish.
        assertEquals("Nakit, KNET veya kart.", item.description!!.localized.tr)
    }

}
