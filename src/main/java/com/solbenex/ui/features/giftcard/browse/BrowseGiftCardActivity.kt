/*
 * Shows the gift card store: a presenter is obtained lazily and asked to fetch sections in
 * onCreate, and the resulting sections are turned into views according to their type. It is
 * attached to the presenter only between onStart and onStop, and it receives results through the
 * GiftCardBrowseView methods. Those methods either fill the container or open the collection, buy
 * or redeem screens. Each of those screens gets its template data as Gson JSON inside a Bundle
 * stored under "extra.arguments".
 */
package com.solbenex.ui.features.giftcard.browse

import android.content.Intent
import android.os.Bundle
import android.view.View
import brand.BrandGiftCardView
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.giftcard.browse.section.CollectionGiftCardActivity
import com.solbenex.ui.features.giftcard.buy.BuyGiftCardActivity
import com.solbenex.ui.features.userprofile.giftcards.redeem.RedeemGiftCardActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import app.ui.binding2.ActivityBrowseGiftCardBinding
import app.ui.binding2.ProgressBarBinding
import featured.FeaturedSectionView
import app.giftcards.GiftCardSectionView
import app.graphql2.GetGiftCardsForAppQuery
import listeners.FeaturedListener
import app.order.TemplateFields
import org.joda.time.DateTime
import app.graphql.types.GiftCardSectionType

class BrowseGiftCardActivity : BaseActivity(), GiftCardBrowseView, FeaturedListener {

  private lateinit var binding: ActivityBrowseGiftCardBinding
  private lateinit var progressBarBinding: ProgressBarBinding

  /**
   * With LazyThreadSafetyMode.NONE the first access is not synchronized, so it relies on the
   * lifecycle methods running on one thread.
   */
  private val viewModel: GiftCardBrowsePresenter<GiftCardBrowseView> by
      lazy(
          LazyThreadSafetyMode.NONE,
          BrowseViewModelProvider<GiftCardBrowsePresenter<GiftCardBrowseView>>(this))

  private fun setupToolbar(title: String) {
    // If the layout has no toolbar, this returns before setting an action bar, and the title is
    // not shown.
    val bar = binding.toolbar ?: return
    setSupportActionBar(bar)
    val actionBar = this.supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      // The action bar title is left empty so that only the custom toolbarTitle view shows the
      // text.
      actionBar.setTitle("")
      binding.toolbarTitle.text = title
      actionBar.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back_auto_mirrored))
    }
  }

  private fun onRedeemClick(view: View) {
    startActivity(Intent(this, RedeemGiftCardActivity::class.java))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBrowseGiftCardBinding.inflate(layoutInflater)
    progressBarBinding = binding.progressBar
    setContentView(binding.root)
    // The fetch starts before onStart attaches the view.
    viewModel.fetchGiftCards()

    val title = getString(R.string.gift_card_store)
    setupToolbar(title)

    // This indicator stays visible until showBrands or showError sets it to GONE.
    binding.wvProgressIndicator.visibility = View.VISIBLE
    binding.redeemText.setOnClickListener(::onRedeemClick)
  }

  override fun onStart() {
    super.onStart()
    viewModel.attachView(this)
  }

  override fun onStop() {
    // The view is detached before super.onStop, mirroring the attach after super.onStart.
    viewModel.detachView()
    super.onStop()
  }

  override fun showBrandLoading(brandId: String, brandName: String) {
    // Hidden again in showBrandTemplates or showError.
    progressBarBinding.root.visibility = View.VISIBLE
    viewModel.loadBrandTemplates(brandId, brandName)
  }

  override fun showBrandTemplates(fields: List<TemplateFields>, brandName: String) {
    val intent = Intent(this, CollectionGiftCardActivity::class.java)
    val bundle = Bundle()
    // The DateTime adapter lets Gson serialize DateTime fields inside the template fields.
    val gson =
        GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
    bundle.putString("gift.card.templates", gson.toJson(fields))
    bundle.putString("collectionName", brandName)
    intent.putExtra("extra.arguments", bundle)
    startActivity(intent)
    progressBarBinding.root.visibility = View.GONE
  }

  override fun showCollection(
      templates: List<GetGiftCardsForAppQuery.CardTemplate>,
      collectionName: String
  ) {
    val intent = Intent(this, CollectionGiftCardActivity::class.java)
    val bundle = Bundle()
    val gson =
        GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
    // Only templateFields is kept from each template, so the JSON has the same list shape that
    // showBrandTemplates sends under the same key.
    val templateFields = templates.map { it.templateFields }
    bundle.putString("gift.card.templates", gson.toJson(templateFields))
    bundle.putString("collectionName", collectionName)
    intent.putExtra("extra.arguments", bundle)
    startActivity(intent)
  }

  override fun showBrands(giftCardsForApp: List<GetGiftCardsForAppQuery.GiftCard?>) {
    binding.wvProgressIndicator.visibility = View.GONE
    // Null entries are skipped, and the remaining sections are added in list order.
    for (item in giftCardsForApp.filterNotNull()) {
      val itemView =
          when (item.type) {
            GiftCardSectionType.FEATURED -> {
              FeaturedSectionView(this, item, this)
            }
            GiftCardSectionType.BRAND -> {
              BrandGiftCardView(this, item, this)
            }
            GiftCardSectionType.GENERIC -> {
              GiftCardSectionView(this, item, this)
            }
            else -> {
              null
            }
          }
      itemView?.apply { binding.browseGiftCardsContainer.addView(this) }
    }
  }

  override fun openBuyGiftCard(template: GetGiftCardsForAppQuery.CardTemplate) {
    val intent = Intent(this, BuyGiftCardActivity::class.java)
    val bundle = Bundle()
    val gson =
        GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
    // A single TemplateFields object is serialized here, not a list, even though the key name
    // matches the collection screens.
    bundle.putString("gift.card.templates", gson.toJson(template.templateFields))
    intent.putExtra("extra.arguments", bundle)
    startActivity(intent)
  }

  override fun showError(message: String?) {
    binding.wvProgressIndicator.visibility = View.GONE
    progressBarBinding.root.visibility = View.GONE
    // Both progress indicators are hidden first, so an error never leaves a spinner running.
    ErrorBannerHelper.showErrorBanner(binding.contentLayout, this, message)
  }
}
