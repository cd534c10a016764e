package config.environment

/**
 * API Constants for the application
 */
object ApiConstants {
    /**
     * The trailing slash lets GRAPHQL_PATH be appended directly to form the GraphQL endpoint.
     */
    const val BASE_URL = "https://api.shop.example/"
    const val GRAPHQL_PATH = "graphql"
}
