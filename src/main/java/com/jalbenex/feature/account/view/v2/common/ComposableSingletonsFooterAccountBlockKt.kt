/*
 * Holds one composable lambda that shows the terms-and-conditions footer text, built from a start
 * and an end string resource, with a clickable part. The three text styles all derive from one
 * centred tiny style. A click opens the URL string stored in R.string.t_and_c_summary_link, unless
 * it falls too soon after the previous click.
 */
package com.jalbenex.feature.account.view.v2.common

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.core.R
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.view.compose.ClickableDescriptionTextResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsFooterAccountBlockKt {
    val lambda: @Composable () -> Unit =
        @Composable {
            val context = LocalContext.current
            val textStyle = ElectrumTheme.typography.tiny.regular.copy(textAlign = TextAlign.Center)
            val linkTextStyle =
                textStyle.copy(
                    color = ElectrumTheme.colors.text.highlight.action,
                    textDecoration = TextDecoration.Underline,
                )
            // Only the colour differs from textStyle; font weight is untouched.
            val boldTextStyle =
                textStyle.copy(
                    color = ElectrumTheme.colors.text.primary,
                )
            // Remembered so the last click time survives recomposition. Starting at 0 makes the
            // first click pass, since elapsed time since boot is normally well over 500 ms.
            var lastClickTime by remember { mutableStateOf(0L) }
            ClickableDescriptionTextResource(
                messageEndResource = R.string.footer_t_and_c_message_end,
                messageStartResource = R.string.footer_t_and_c_message_start,
                textStyle = boldTextStyle,
                clickedTextStyle = linkTextStyle,
                showUnderline = true,
                onTextClicked = {
                    // Ignores clicks within 500 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime >= 500L) {
                        // The time is updated even after ignored clicks. For example, clicks at
                        // 10,000, 10,300 and 10,700 ms open the link only once, because each gap
                        // is under 500 ms.
                        context.openUrl(context.getString(R.string.t_and_c_summary_link))
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                },
            )
        }
}
