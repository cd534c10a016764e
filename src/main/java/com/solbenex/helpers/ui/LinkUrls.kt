/*
 * Constant link targets: two web FAQ pages and one bundled local asset page.
 */
package com.solbenex.helpers.ui

object LinkUrls {
    const val rewardsFaqUrl = "https://www.shop.example/rewards#faq"
    const val referralsFaqUrl = "https://www.shop.example/referrals#faq"
    const val chatWidgetUrl = "file:///android_asset/chatWidget.html"
}
