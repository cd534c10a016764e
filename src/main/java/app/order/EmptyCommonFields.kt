/*
 * Carries the result of an Apollo GraphQL fragment for an empty-page view, with four parts that
 * each pair a __typename with Localized text.
 */
package app.order

import app.order.Localized as LocalizedText

/**
 * description: 空页面通用字段
 */
data class EmptyCommonFields(
    val icon: Icon,
    val title: Title,
    val description: Description,
    val buttonTitle: ButtonTitle,
) : com.apollographql.apollo3.api.Fragment.Data {
    /**
     * Each of these four classes has the same shape, but each is its own type, so one cannot be
     * passed where another is expected.
     */
    data class Icon(
        val __typename: String,
        val localized: LocalizedText,
    )

    data class Title(
        val __typename: String,
        val localized: LocalizedText,
    )

    data class Description(
        val __typename: String,
        val localized: LocalizedText,
    )

    data class ButtonTitle(
        val __typename: String,
        val localized: LocalizedText,
    )
}
