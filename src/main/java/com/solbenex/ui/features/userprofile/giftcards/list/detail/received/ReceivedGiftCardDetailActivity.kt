/*
 * Screen that shows one received gift card by inflating its layout through view binding. It links
 * the presenter to itself only while the screen is started: it attaches in onStart and detaches in
 * onStop.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.detail.received

import android.os.Bundle
import app.ui.binding2.ActivityGiftcardDetailReceivedBinding
import com.solbenex.ui.base.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceivedGiftCardDetailActivity : BaseActivity(), ReceivedDetailView {

    private lateinit var binding: ActivityGiftcardDetailReceivedBinding

    /**
     * Obtained lazily from Koin as a ViewModel tied to this activity, so it is not re-created on
     * every visible cycle.
     */
    private val presenter: ReceivedDetailPresenter<ReceivedDetailView> by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityGiftcardDetailReceivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop means the presenter no longer holds this view once the
        // screen stops.
        presenter.onDetach()
        super.onStop()
    }
}
