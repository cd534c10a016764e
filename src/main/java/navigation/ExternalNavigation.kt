/*
 * Opens content outside the app from an Activity. The Play Store case opens a fixed store page
 * with a view intent and turns a missing handler into a typed error result.
 */
package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

sealed class ExternalNavigation<R> {
  /**
   * Subtypes that do not override this report success without launching anything.
   */
  open fun navigate(): NavResult<R> = NavResult.Success

  data class GooglePlayNavigationHome(
    val activity: Activity,
  ) : ExternalNavigation<PlayStoreError>() {
    override fun navigate(): NavResult<PlayStoreError> {
      return try {
        val intent =
          Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(playStoreUrl)
          }
        activity.startActivity(intent)
        NavResult.Success
      } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        NavResult.Error(PlayStoreError.GooglePlayStoreNotFound)
      }
    }
  }

  companion object {
    private const val playStoreUrl =
      "https://play.google.com/store/apps/details?id=com.example.shopapp"
  }

  enum class PlayStoreError {
    GooglePlayStoreNotFound,
  }
}
