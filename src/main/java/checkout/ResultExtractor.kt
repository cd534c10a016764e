package checkout

import androidx.activity.result.ActivityResult

/** Reads the outcome that the checkout screen put in its result intent; null when there is none. */
object ResultExtractor {
    const val EXTRA_RESULT = "ai.tabby.android.RESULT"

    fun extract(result: ActivityResult): TabbyResult? =
        result.data?.getStringExtra(EXTRA_RESULT)
            ?.let { name -> TabbyResult.ResultStatus.values().firstOrNull { it.name == name } }
            ?.let(::TabbyResult)
}
