/*
 * Shows a themed checkout sheet: a heading and four buttons, each reporting one fixed TabbyResult
 * status through the caller's onResult. TabbyButton draws every row, and CheckoutPreview renders
 * the sheet with a callback that does nothing.
 */
package ai.tabby.android.internal.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ai.tabby.android.internal.ui.theme.TabbyTheme
import checkout.TabbyResult

@Composable
fun TabbyButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
    ) {
        // The explicit 18sp fontSize overrides the size from the button typography style and keeps
        // the style's other attributes.
        Text(
            text = text,
            fontSize = 18.sp,
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
fun CheckoutSheet(onResult: (TabbyResult) -> Unit) {
    TabbyTheme {
        Surface(
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The buttons below run in the order Authorized, Rejected, Closed, Expired, each
                // mapped to the ResultStatus of the same name.
                Text("Tabby checkout")

                // A 12dp spacer comes before every button, including the first, so the heading and
                // buttons are evenly spaced.
                Spacer(modifier = Modifier.height(12.dp))
                TabbyButton(
                    text = "Authorized",
                    onClick = remember(onResult) { { onResult(TabbyResult(TabbyResult.ResultStatus.AUTHORIZED)) } }
                )

                Spacer(modifier = Modifier.height(12.dp))
                TabbyButton(
                    text = "Rejected",
                    onClick = remember(onResult) { { onResult(TabbyResult(TabbyResult.ResultStatus.REJECTED)) } }
                )

                Spacer(modifier = Modifier.height(12.dp))
                TabbyButton(
                    text = "Closed",
                    onClick = remember(onResult) { { onResult(TabbyResult(TabbyResult.ResultStatus.CLOSED)) } }
                )

                Spacer(modifier = Modifier.height(12.dp))
                TabbyButton(
                    text = "Expired",
                    onClick = remember(onResult) { { onResult(TabbyResult(TabbyResult.ResultStatus.EXPIRED)) } }
                )
            }
        }
    }
}

@Composable
fun CheckoutPreview() {
    // The empty callback makes every button a no-op, so this shows only the layout.
    CheckoutSheet(onResult = {})
}
