/*
 * Parses a hand-written JSON response for GetHomePageSectionsQuery and checks the generated
 * models. A known itemType string maps to its enum constant, and an unrecognised one falls back to
 * UNKNOWN__. The header and viewAllLabel expose their LocalizedString values through a localized
 * fragment, with JSON nulls kept as null. The test then serialises the query's request and checks
 * that the countryId variable is sent.
 */
package app.graphql2

import app.graphql.types.HomePageSectionItemTypeEnum
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomePageSectionsQueryTest {

    /**
     * Builds one section object as raw JSON in which only id and itemType vary. The header has a
     * null tr and the viewAllLabel a null ar, so the test can check that nulls survive parsing.
     * Each LocalizedString carries its __typename for the fragment.
     */
    private fun section(id: String, itemType: String) = """{"countryId":"c1",
        "header":{"__typename":"LocalizedString","en":"Near you","tr":null,"ar":"قريب"},"id":"$id",
        "isAuthRequired":false,"isLocationBased":true,"isMust":true,"isPaginated":false,"itemType":"$itemType",
        "perPage":null,"refQueryId":"q1","sortOrder":1,"isShowHeader":true,"backgroundColor":null,
        "viewAllDeeplink":null,"viewAllLabel":{"__typename":"LocalizedString","en":"All","tr":"Tümü","ar":null}}"""

    @Test
    fun sectionsParseTheirItemTypeAndLocalizedFragments() {
        val query = GetHomePageSectionsQuery("c1")
        val json = """{"data":{"getHomePageSections":[${section("s1", "CAROUSEL_ITEM")},${section("s2", "NEW_KIND")}]}}"""
        // dataAssertNoErrors throws when the response has errors or no data, so a bad body fails
        // here and not later on a null.
        val sections = query.parseJsonResponse(json, CustomScalarAdapters.Empty).dataAssertNoErrors.getHomePageSections!!

        assertEquals(HomePageSectionItemTypeEnum.CAROUSEL_ITEM, sections[0].itemType)
        // NEW_KIND matches no enum constant, so parsing gives UNKNOWN__ instead of throwing.
        assertEquals(HomePageSectionItemTypeEnum.UNKNOWN__, sections[1].itemType)
        assertEquals("Near you", sections[0].header!!.localized.en)
        assertNull(sections[0].header!!.localized.tr)
        assertEquals("Tümü", sections[1].viewAllLabel.localized.tr)
        // composeJsonRequest writes the whole operation body into the JSON writer; only its
        // variables object is checked.
        val request = buildJsonString { query.composeJsonRequest(this, CustomScalarAdapters.Empty) }
        assertTrue(request, request.contains("\"variables\":{\"countryId\":\"c1\"}"))
    }
}
