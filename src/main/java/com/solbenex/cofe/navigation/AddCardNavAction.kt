/*
 * Launches the save-card screen with the country code as the CODE_COUNTRY extra and returns the
 * card token id that the screen sends back.
 */
package com.solbenex.cofe.navigation

import results.Result
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity

class AddCardNavAction(
    private val sourceActivity: ComponentActivity,
    private val countryCode: String,
    registry: ActivityResultRegistry,
    onResponse: (result: Result<String?>) -> Unit
) : ActivityResultNavAction<String>(registry, onResponse, {
    putExtra(
        "CODE_COUNTRY", countryCode
    )
}
) {

    override fun createIntent() = Intent(sourceActivity, SaveCardActivity::class.java)

    // A missing intent or extra gives an empty string, so success carries "" rather than null.
    override fun parseResult(data: Intent?) = data?.getStringExtra("card.token.id") ?: ""

    override val requestKey: String
        get() = "KEY_ADD_CARD_NAVIGATION"
}
