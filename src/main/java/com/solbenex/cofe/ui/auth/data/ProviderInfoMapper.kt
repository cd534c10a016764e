/*
 * Converts a GraphQL provider entry into OtpProviderInfo. The localized label is formatted with
 * toFormattedName, a null icon becomes an empty string, and the priority enum is mapped to
 * ProviderType.
 */
package com.solbenex.cofe.ui.auth.data

import app.graphql.types.ProviderPriorityType
import app.graphql2.OtpInformationByPhoneQuery
import app.phone.OtpProviderInfo
import app.phone.ProviderType
import com.solbenex.cofe.ui.country.toFormattedName

internal class ProviderInfoMapper {
    private fun toPriority(remotePriorityType: ProviderPriorityType): ProviderType {
        // PRIMARY and SECONDARY map directly; every other enum value becomes ProviderType.Unknown.
        return when (remotePriorityType) {
            ProviderPriorityType.PRIMARY -> ProviderType.Primary
            ProviderPriorityType.SECONDARY -> ProviderType.Secondary
            else -> ProviderType.Unknown
        }
    }

    fun toDomain(remoteProviderInfo: OtpInformationByPhoneQuery.ProviderInfo): OtpProviderInfo {
        return OtpProviderInfo(
            label = remoteProviderInfo.label.localized.toFormattedName(),
            icon = remoteProviderInfo.icon ?: "",
            providerType = toPriority(remoteProviderInfo.priorityType),
        )
    }
}
