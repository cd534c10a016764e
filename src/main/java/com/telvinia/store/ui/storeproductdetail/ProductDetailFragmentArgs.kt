/*
 * Holds the product detail screen's arguments and the actions that leave it. Each action pairs an
 * action id with named argument pairs in a StoreNavAction. The product id reads as an empty string
 * when missing.
 */
package com.telvinia.store.ui.storeproductdetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solbenex.R
import com.telvinia.store.StoreNavAction
import com.telvinia.store.ui.home.model.SectionModule

data class ProductDetailFragmentArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ProductDetailFragmentArgs(bundle.getString("productId").orEmpty())
    }
}

object StoreProductDetailFragmentDirections {
    fun actionStoreProductdetailToAttributes(attributeName: String) =
        StoreNavAction(R.id.action_storeProductdetail_to_attributes, "attributeName" to attributeName)

    fun actionStoreProductdetailToStoreProductdetailpagerfragment() =
        StoreNavAction(R.id.action_storeProductdetail_to_storeProductdetailpagerfragment)

    fun actionStoreProductdetailToStoreCartFragment() =
        StoreNavAction(R.id.action_storeProductdetail_to_storeCartFragment)

    fun actionStoreProductDetailToProductList(moduleType: SectionModule, title: String, selectedId: String) =
        StoreNavAction(
            R.id.action_storeProductDetail_to_productList,
            "moduleType" to moduleType, "title" to title, "selectedId" to selectedId
        )

    fun storeActionFragmentStoreWeb(title: String, videoUrl: String) = WebAction(title, videoUrl)

    /**
     * The web action always carries title, videoUrl and videoId, with videoId defaulting to empty.
     * It is immutable: setVideoId returns a new action with the same title and url, so a caller
     * must use the returned value.
     */
    class WebAction(private val title: String, private val videoUrl: String, private val videoId: String = "") :
        StoreNavAction(R.id.store_action_fragment_store_web, "title" to title, "videoUrl" to videoUrl, "videoId" to videoId) {
        fun setVideoId(videoId: String) = WebAction(title, videoUrl, videoId)
    }
}
