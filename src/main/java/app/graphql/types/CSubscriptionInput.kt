/*
 * Carries one subscription's input fields; Optional.Absent leaves a field out of the request
 * instead of sending null.
 */
package app.graphql.types

import app.graphql.types.LocalizedStringInput as MenuSectionName
import com.apollographql.apollo3.api.Optional

/**
 * MenuSectionName is an import alias of LocalizedStringInput, so every text field, including
 * imageUrl and iconUrl, takes that input type.
 */
data class CSubscriptionInput(
    val id: Optional<String> = Optional.Absent,
    val name: MenuSectionName,
    val description: MenuSectionName,
    val imageUrl: Optional<MenuSectionName> = Optional.Absent,
    val compareAtPrice: Any,
    val price: Any,
    val totalCupsCount: Int,
    val perDayCupsCount: Int,
    val perOrderMaxCupsCount: Int,
    val period: Int,
    val brandId: String,
    val status: CSubscriptionStatus,
    val iconUrl: Optional<MenuSectionName> = Optional.Absent,
    val mostPopular: Optional<Boolean> = Optional.Absent,
    val subscriptionType: SubscriptionType,
    val shortDescription: MenuSectionName,
    val sortOrder: Int,
)
