/*
 * Shows the signed-in customer's received and sent gift cards in two tabs, loaded through
 * GiftCardListPresenter. onCreate attaches the view, shows the progress indicator and asks the
 * presenter to load. The presenter answers through showGiftCards or showError, and both of them
 * hide the indicator. showGiftCards builds a pager adapter from the non-null cards, links the tabs
 * to the pager and reveals the list. Tapping a sent card opens its detail screen with the card
 * passed as JSON.
 */
package com.solbenex.ui.features.userprofile.giftcards.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.giftcard.browse.BrowseGiftCardActivity
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.GiftCardPagerAdapter
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.GiftCardSelectedListener
import com.solbenex.ui.features.userprofile.giftcards.list.detail.sent.GiftCardDetailSent
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import app.graphql2.GetGiftCardsForCustomerQuery
import app.ui.binding2.ActivityGiftcardListBinding
import app.ui.binding2.TitleToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiftCardListActivity : BaseActivity(), GiftCardListView, GiftCardSelectedListener {
  private lateinit var binding: ActivityGiftcardListBinding
  private val viewModel: GiftCardListPresenter<GiftCardListView> by viewModel()

  private fun getPresenter(): GiftCardListPresenter<GiftCardListView> {
    return viewModel
  }

  private lateinit var toolbarBinding: TitleToolbarBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityGiftcardListBinding.inflate(layoutInflater)
    toolbarBinding = binding.toolbarContainer
    setContentView(binding.root)

    getPresenter().attachView(this)

    initToolbar(
        binding = toolbarBinding,
        title = getString(R.string.gift_cards_list_title)
    )

    // The indicator stays visible until the presenter calls back with cards or an error.
    binding.wvProgressIndicator.visibility = View.VISIBLE

    getPresenter().loadGiftCards()

    // Before the cards arrive, this opens the browse screen; showGiftCards replaces the listener
    // with one that opens the same screen.
    binding.giftCardsBuyTv.setOnClickListener {
      onAddCardClicked(it)
    }
  }

  private fun onBrowseClicked(view: View) {
    val intent = Intent(this, BrowseGiftCardActivity::class.java)
    startActivity(intent)
  }

  private fun onAddCardClicked(view: View) {
    val intent = Intent(this, BrowseGiftCardActivity::class.java)
    startActivity(intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    getPresenter().onDetach()
  }

  override fun showGiftCards(
      receivedList: List<GetGiftCardsForCustomerQuery.ReceivedGiftCard?>,
      sentList: List<GetGiftCardsForCustomerQuery.SentGiftCard?>
  ) {
    // A new adapter is built on every call and replaces any earlier one; null entries are dropped
    // here.
    binding.viewPager.visibility = View.VISIBLE
    val pagerAdapter = GiftCardPagerAdapter(
        this,
        supportFragmentManager,
        receivedList.filterNotNull(),
        sentList.filterNotNull()
    )
    binding.viewPager.adapter = pagerAdapter
    // The tabs are created from the adapter just set, so this call must come after the adapter is
    // assigned.
    binding.tabs.setupWithViewPager(binding.viewPager)
    binding.wvProgressIndicator.visibility = View.GONE
    binding.cardViewContainer.visibility = View.VISIBLE
    binding.giftCardsBuyTv.setOnClickListener {
      onBrowseClicked(it)
    }
  }

  /**
   * The message may be null; it is passed to the banner helper unchanged.
   */
  override fun showError(message: String?) {
    binding.wvProgressIndicator.visibility = View.GONE
    ErrorBannerHelper.showErrorBanner(binding.contentLayout, this, message)
  }

  override fun onReceivedGiftCardClicked(giftCard: GetGiftCardsForCustomerQuery.ReceivedGiftCard) {
  }

  /**
   * The card is stored under key gift.card in a bundle sent as extra.arguments, and the Gson
   * instance uses DateTimeTypeAdapter to write Joda DateTime fields.
   */
  override fun onSentGiftCardClicked(giftCard: GetGiftCardsForCustomerQuery.SentGiftCard) {
    val intent = Intent(this, GiftCardDetailSent::class.java)
    val args = Bundle().apply {
      putString(
          "gift.card", giftCard.let {
        GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()
            .toJson(it)
      }
      )
    }
    intent.putExtra("extra.arguments", args)
    startActivity(intent)
  }
}
