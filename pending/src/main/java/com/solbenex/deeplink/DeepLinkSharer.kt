package com.solbenex.deeplink

import android.content.Context
import io.branch.indexing.b_2
import io.branch.referral.d_2
import io.branch.referral.util.i_2

/**
 * Builds a share link for a path+code pair and hands the result to the listener; nothing is
 * returned here.
 */
object DeepLinkSharer {
    fun share(context: Context, listener: d_2.e_2, shareLink: ShareLink) {
        // The identifier is path and code joined with no separator, so a path should end with its
        // own delimiter.
        val branchObject = b_2()
            .J(shareLink.path + shareLink.code)
            .T(shareLink.title)
            .L(shareLink.description)
            .N(shareLink.imageUrl)
            .O(b_2.b_3.PUBLIC)
            .R(b_2.b_3.PUBLIC)

        shareBranchObject(context, branchObject, listener)
    }

    private fun shareBranchObject(context: Context, branchObject: b_2?, listener: d_2.e_2) {
        // A null object or a null from j() ends the share silently, and the listener is never
        // called.
        branchObject ?: return

        val uri: String = branchObject.j() ?: return

        // analytics_source: [giftcard_share] for gift card links, [referral_share] otherwise
        val analyticsSource =
            if(uri.contains("giftcard")) "giftcard_share" else "referral_share"

        branchObject.h(
            context,
            i_2()
                .p("android")
                .m("organic")
                .a("\$deeplink_path", uri)
                .n(analyticsSource),
            listener
        )
    }

    data class ShareLink(
        val path: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val code: String
    )
}
