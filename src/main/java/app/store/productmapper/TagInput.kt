/*
 * Bundles the inputs createTag needs, so products and variants share one tagging path.
 */
package app.store.productmapper

import com.telvinia.store.ui.home.model.Offer

data class TagInput(
    val tagMessage: String?,
    val available: Boolean,
    val offer: Offer?,
    val price: Double?,
    val finalPrice: Double?,
    val reductionPercent: String?,
)
