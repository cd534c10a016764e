/*
 * Renders a customer's sent gift cards in a RecyclerView and hands card taps to the hosting
 * activity. The list is serialized to JSON by the same Gson, with its DateTime adapter, that later
 * decodes it into sentList. The view binding exists only between onCreateView and onDestroyView,
 * and onViewCreated reads it through requireBinding.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.currency.CurrencyFormatter
import app.graphql2.GetGiftCardsForCustomerQuery
import app.ui.binding2.FragmentGiftcardSentBinding
import com.solbenex.ui.base.ui.BaseFragment
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.GiftCardSelectedListener
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.SentGiftCardAdapter
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.telvinia.country.CountryManager
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Shows the sent gift cards passed in at construction; an empty list shows the info text instead
 * of the list. The list is kept in the arguments as JSON and taps go to the screen that holds the
 * fragment, so a fragment that the system rebuilds from saved state, through the no-argument
 * constructor, has both again.
 */
class SentGiftCardsFragment() : BaseFragment() {

    constructor(sentList: List<GetGiftCardsForCustomerQuery.SentGiftCard>) : this() {
        // Serialized with the companion's gson, so sentList can read the DateTime fields back
        // through the same adapter.
        arguments = bundleOf(SENT_LIST to gson.toJson(sentList))
    }

    val sentList: List<GetGiftCardsForCustomerQuery.SentGiftCard> by lazy {
        // Decoded once, on first access. requireArguments throws if the fragment has no arguments.
        // The anonymous TypeToken keeps the element type, which a plain List class would lose.
        gson.fromJson(requireArguments().getString(SENT_LIST), object : TypeToken<List<GetGiftCardsForCustomerQuery.SentGiftCard>>() {}.type)
    }
    /**
     * Cast on every read. It throws ClassCastException if the hosting activity does not implement
     * GiftCardSelectedListener.
     */
    val giftCardSelectedListener get() = requireActivity() as GiftCardSelectedListener

    private val country: CountryManager by inject()
    private val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))

    private var binding: FragmentGiftcardSentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val requireBinding: FragmentGiftcardSentBinding
        get() = binding
            ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.FragmentGiftcardSentBinding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftcardSentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping the binding would hold on
        // to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list leaves the RecyclerView with no adapter and only makes infoTv visible.
        if (sentList.isNotEmpty()) {
            val adapter = SentGiftCardAdapter(sentList, giftCardSelectedListener, country, currencyFormatter)
            requireBinding.sentRv.also {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(requireContext())
            }
        } else {
            requireBinding.infoTv.visibility = View.VISIBLE
        }
    }

    private companion object {
        const val SENT_LIST = "sent.gift.cards"
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
    }
}
