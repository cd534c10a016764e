/*
 * Shows a vertical list of gift card templates that arrive as JSON in the launching intent, and
 * opens the buy screen for the template tapped. onCreate reads the "extra.arguments" bundle,
 * parses "gift.card.templates" with Gson and hands the list to the adapter. onTemplateSelected
 * writes the chosen template back to JSON under the same keys. The presenter is attached only
 * between onStart and onStop.
 */
package com.solbenex.ui.features.giftcard.browse.section

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.giftcard.buy.BuyGiftCardActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.order.TemplateFields
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.ActivityCollectionGiftCardBinding
import app.ui.binding2.TitleToolbarBinding

/**
 * Activity that lists the gift card templates of a collection
 */
class CollectionGiftCardActivity : BaseActivity(), CollectionGiftCardView,
    TemplateClickListener {

    private val presenter by viewModel<CollectionGiftCardPresenter<CollectionGiftCardView>>()
    private lateinit var binding: ActivityCollectionGiftCardBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    /**
     * Sends one template as a JSON string rather than as a Parcelable, nested in a bundle under
     * "extra.arguments".
     */
    override fun onTemplateSelected(template: TemplateFields) {
        val intent = Intent(
            this,
            BuyGiftCardActivity::class.java
        )
        val bundle = Bundle();
        // The DateTime adapter must match the one used when reading, so that Joda DateTime fields
        // round-trip.
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()
        val templatesJson = gson.toJson(template)
        bundle.putString("gift.card.templates", templatesJson)
        intent.putExtra("extra.arguments", bundle)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCollectionGiftCardBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar

        setContentView(binding.root)
        // Null when the activity was started without the bundle; the safe calls below then pass
        // null along.
        val arguments = intent.getBundleExtra("extra.arguments");
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()
        // The TypeToken keeps the element type, so Gson builds TemplateFields objects instead of
        // generic maps.
        val templateListType = object : TypeToken<List<TemplateFields>>() {}.type

        val gcTemplates = gson.fromJson<List<TemplateFields>>(
            arguments?.getString("gift.card.templates"),
            templateListType
        )

        val adapter = CollectionGiftCardAdapter(
            gcTemplates,
            this
        )
        val giftCardsRvManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.giftCardsRv.adapter = adapter
        binding.giftCardsRv.layoutManager = giftCardsRvManager

        // Falls back to an empty toolbar title when no collection name was supplied.
        val collectionName = arguments?.getString("collectionName") ?: ""
        initToolbar(toolbarBinding, collectionName)
    }

    @JvmName("presenterInstance")
    private fun getPresenter(): CollectionGiftCardPresenter<CollectionGiftCardView> {
        return presenter
    }

    override fun onStart() {
        super.onStart()
        // Attached on start and detached on stop, so the presenter never holds a view that is not
        // visible.
        getPresenter().attachView(this)
    }

    override fun onStop() {
        super.onStop()
        getPresenter().detachView()
    }
}
