/*
 * Builds the two corner labels of a branch card, top right and bottom right, from the shared
 * branch-info GraphQL fields, resolving each label's background colour through BranchTextProvider.
 */
package com.solbenex.cofe.ui.branch.data

import app.home.model.BranchInfoData
import app.home.model.BranchInfoLabels
import app.order.CommonBranchInfoFields
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.country.toFormattedName

class BranchInfoLabelsMapper(
    private val resourceProvider: BranchTextProvider,
) {
    /**
     * A null input is accepted: every safe call then yields null, so both labels are built from
     * null text, an empty icon URL and an empty colour string.
     */
    fun toInfoLabels(remoteBranchFields: CommonBranchInfoFields?): BranchInfoData {
        val topRight = BranchInfoLabels(
            label = remoteBranchFields
                ?.topRight
                ?.text
                ?.localizedValue
                .toFormattedName(),
            iconUrl = remoteBranchFields
                ?.topRight
                ?.iconUrl
                .orEmpty(),

            backGroundColor = resourceProvider.resolveBackgroundColor(
                remoteBranchFields
                    ?.topRight
                    ?.backgroundColor
                    .orEmpty()
            )
        )

        // Mirrors the top-right block field for field, reading bottomRight instead.
        val bottomRight = BranchInfoLabels(
            label = remoteBranchFields
                ?.bottomRight
                ?.text
                ?.localizedValue
                .toFormattedName(),
            iconUrl = remoteBranchFields
                ?.bottomRight
                ?.iconUrl
                .orEmpty(),

            backGroundColor = resourceProvider.resolveBackgroundColor(
                remoteBranchFields
                    ?.bottomRight
                    ?.backgroundColor
                    .orEmpty()
            )
        )

        // Both labels are always returned, even when the remote slots are absent.
        return BranchInfoData(
            branchInfoTopRight = topRight,
            branchInfoBottomRight = bottomRight
        )
    }


}
