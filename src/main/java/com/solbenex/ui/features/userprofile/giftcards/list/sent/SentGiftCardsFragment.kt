package com.solbenex.ui.features.userprofile.giftcards.list.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.currency.CurrencyFormatter
import app.graphql2.GetGiftCardsForCustomerQuery
import app.ui.binding2.FragmentGiftcardSentBinding
import com.solbenex.ui.base.ui.BaseFragment
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.GiftCardSelectedListener
import com.solbenex.ui.features.userprofile.giftcards.list.adapter.SentGiftCardAdapter
import com.telvinia.country.CountryManager
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Shows the sent gift cards passed in at construction; an empty list shows the info text instead
 * of the list.
 */
class SentGiftCardsFragment(
    val sentList: List<GetGiftCardsForCustomerQuery.SentGiftCard>,
    val giftCardSelectedListener: GiftCardSelectedListener
) : BaseFragment() {

    private val country: CountryManager by inject()
    private val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))

    private var binding: FragmentGiftcardSentBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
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
        // Drops the view binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is only read here, so an empty list leaves the RecyclerView without an adapter
        // and shows only infoTv.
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
}
