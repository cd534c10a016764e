package ai.tabby.android.internal.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The SDK screens' theme: Material defaults. */
@Composable
fun TabbyTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
