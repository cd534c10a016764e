/*
 * Gates entry to CofeActivity behind a privacy checkbox. Ticking the checkbox enables the next
 * button, and tapping it asks PrivacyViewModel to accept the terms. Events from the view model are
 * collected while the activity is started. Completed opens CofeActivity with this intent's data
 * and finishes this screen, and ShowErrorMessage shows a short snackbar. The privacy link opens
 * the privacy web page through the injected Navigator.
 */
package com.solbenex.cofe.ui.privacy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding2.ForcePrivacyBinding
import navigation.Navigator
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.navigation.WebViewNavRequest
import com.solbenex.helpers.WebViewActivity
import com.telvinia.ui.ext.setLinks
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForcePrivacyActivity : AppCompatActivity() {

	/**
	 * Inflated once, on first use. NONE skips locking because it is only read from main-thread
	 * callbacks.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ForcePrivacyBinding.inflate(layoutInflater)
	}

	private val viewModel by viewModel<PrivacyViewModel>()

	private val navigator by inject<Navigator>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setupPrivacyLink()
		binding.privacyCheckBox.setOnCheckedChangeListener { button, isChecked ->
			setNextEnabled(button, isChecked) 
		}
		// Starts disabled so the button stays off until the checkbox reports a checked state
		// through setNextEnabled.
		binding.nextButton.isEnabled = false
		binding.nextButton.setOnClickListener(::onAcceptClicked)
		observeViewModel()
	}

	private fun setupPrivacyLink() {
		val privacyLinkText = getString(R.string.single_sign_privacy_link)
		val privacyWebMeta = WebViewActivity.MetaData(
			url = getString(R.string.single_sign_privacy_url),
			title = getString(R.string.single_sign_privacy_title)
		)
		binding.privacyLink.setLinks(
			color = R.color.colorAccent,
			privacyLinkText to View.OnClickListener { onPrivacyLinkClicked(privacyWebMeta, it) }
		)
	}

	private fun onPrivacyLinkClicked(privacyWebMeta: WebViewActivity.MetaData, v: View) {
		navigator.navigate(WebViewNavRequest(privacyWebMeta))
	}

	private fun observeViewModel() {
		lifecycleScope.launch { 
			// Collection stops below STARTED and restarts on return, so events are not handled
			// while the activity is in the background.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.collectEvents { event ->
					when (event) {
						PrivacyEvent.Completed -> {
							val nextIntent = Intent(this@ForcePrivacyActivity, CofeActivity::class.java)
							// CofeActivity receives the same data URI this activity was launched
							// with.
							nextIntent.data = intent.data
							startActivity(nextIntent)
							// Removes this screen from the back stack, so Back does not return to
							// it.
							finish()
						}
						is PrivacyEvent.ShowErrorMessage -> Snackbar.make(
							binding.root,
							event.message,
							Snackbar.LENGTH_SHORT
						).show()
					}
				}
			}
		}

	}

	private fun onAcceptClicked(view: View) {
		viewModel.acceptPrivacy()
	}

	private fun setNextEnabled(button: CompoundButton, isChecked: Boolean) {
		binding.nextButton.isEnabled = isChecked
	}

}
