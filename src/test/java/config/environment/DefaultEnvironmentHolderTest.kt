package config.environment

import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultEnvironmentHolderTest {

    @Test
    fun `each environment of the app config resolves to its own endpoints`() {
        val staging = DefaultEnvironmentHolder(ApplicationConfig(Environment2.STAGING)).getEnvironment()
        assertEquals(StagingEnvironment, staging)
        assertEquals("https://stg-api.shop.example/graphql", staging.graphqlUrl)
        assertEquals(ProductionEnvironment, DefaultEnvironmentHolder(ApplicationConfig(Environment2.PRODUCTION)).getEnvironment())
    }
}
