/*
 * Drives the referral screen. It reads the selected country and the session's referral code for
 * display, and it turns the session's referral code into a shared deep link whose message goes
 * back to the view as a share sheet. Both paths fall back to the view's empty state when the
 * session has no id. The view must be attached, since every callback goes through viewState.
 */
package com.solbenex.ui.features.userprofile.referral

import android.content.Context
import app.repository.UserPreferences
import presentation.BasePresenter
import com.telvinia.country.CountryManager
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.deeplink.DeepLinkSharer
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.koin.core.component.inject
import scheduler.SchedulerProvider

class ReferralPresenter<V: ReferralView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) :
    BasePresenter<V>(dataManager = dataManager, schedulerProvider = schedulerProvider) {
    val remoteConfig: RemoteFlags by inject()
    val countryInfo: CountryManager by inject()
    /**
     * Sends the country and a referral code that may be null, so the view has to handle a missing
     * code.
     */
    private fun pushReferralInfo(){
        val selectedCountry= countryInfo.selectedCountryOrDefault
        val referralCode = dataManager.sessionInfo?.referralCode
        viewState?.showReferralInfo(selectedCountry,referralCode)
    }
    private fun onShareLinkCreated(messageToShare: String, url: String?, error: BranchError?) {
        // When Branch reports an error, the view receives nothing.
        if(error == null){
            viewState?.showShareSheet(messageToShare+url)
        }
    }

    // Builds a referral deep link and hands the message with the link to the view once it is created
    fun shareReferral(context: Context){
        val referralCode = viewState?.getReferralCode() ?: ""
        if(dataManager.sessionInfo?.id == null ){
            viewState?.showEmptyState()
            return
        }
        // Without a stored referral code, no link is built and the view is not told.
        val uid = dataManager.sessionInfo?.referralCode?: return
        if(uid.isEmpty()) return
        val messageToShare = referralCode
        val callback = Branch.BranchLinkCreateListener { url, error ->
            onShareLinkCreated(referralCode,url,error)
        }
        val shareLink = DeepLinkSharer.ShareLink(
            path = "/referral/?code=",
            title = "SampleApp",
            description = messageToShare,
            imageUrl = "https://media.example/image/upload/v1582719688/assets/Referral_artwork.png",
            code = uid
        )
        val shareHelper = DeepLinkSharer
        shareHelper.share(context = context, listener = callback, shareLink = shareLink)
    }
    fun refreshReferral(){
        pushReferralInfo()
        if(dataManager.sessionInfo?.id == null ){
            viewState?.showEmptyState()
        }
    }
}
