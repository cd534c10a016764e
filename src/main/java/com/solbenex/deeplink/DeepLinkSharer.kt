/*
 * Builds a Branch universal object from a ShareLink and asks Branch to create a short URL for it,
 * with the result sent to the caller's listener. The canonical identifier, made from path plus
 * code, is reused twice: as the $deeplink_path control parameter and as the input that picks the
 * campaign name. share must be given a listener, because that listener is the only way the link
 * comes back.
 */
package com.solbenex.deeplink

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties

object DeepLinkSharer {
    fun share(context: Context, listener: Branch.BranchLinkCreateListener, shareLink: ShareLink) {
        // Path and code are joined with no separator. For example, "/giftcard/" plus "ABC" gives
        // "/giftcard/ABC".
        val branchObject = BranchUniversalObject()
            .setCanonicalIdentifier(shareLink.path + shareLink.code)
            .setTitle(shareLink.title)
            .setContentDescription(shareLink.description)
            .setContentImageUrl(shareLink.imageUrl)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        shareBranchObject(context, branchObject, listener)
    }

    private fun shareBranchObject(context: Context, branchObject: BranchUniversalObject?, listener: Branch.BranchLinkCreateListener) {
        // A null object or a null from getCanonicalIdentifier() ends the share silently, and the listener is never
        // called.
        branchObject ?: return

        val uri: String = branchObject.canonicalIdentifier ?: return

        // analytics_source: [giftcard_share] for gift card links, [referral_share] otherwise
        val analyticsSource =
            if(uri.contains("giftcard")) "giftcard_share" else "referral_share"

        // Channel "android" and feature "organic" are fixed for every link. The short URL, or an
        // error, arrives through the listener.
        branchObject.generateShortUrl(
            context,
            LinkProperties()
                .setChannel("android")
                .setFeature("organic")
                .addControlParameter("\$deeplink_path", uri)
                .setCampaign(analyticsSource),
            listener
        )
    }

    /**
     * All fields are non-null. path and code form the canonical identifier that drives the deep
     * link path and the campaign choice.
     */
    data class ShareLink(
        val path: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val code: String
    )
}
