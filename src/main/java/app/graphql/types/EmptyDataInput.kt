/*
 * Holds localized icon, title, description and button text, plus a deeplink string, as GraphQL
 * input.
 */
package app.graphql.types

data class EmptyDataInput (
    val icon: LocalizedStringInput,
    val title: LocalizedStringInput,
    val description: LocalizedStringInput,
    val buttonTitle: LocalizedStringInput,
    val deeplink: String
)
