/*
 * Shows a recap of the rewind section items passed in the launching intent and lets the user share
 * a screenshot of it. The primary action clears a Compose flag, which hides the back button and
 * shows loading. It then schedules a delayed task on the main looper that draws the window to a
 * bitmap, sets the flag back and shares the bitmap.
 */
package com.jalbenex.feature.analysis.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.drawToBitmap
import com.jalbenex.core.extension.shareBitmap
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.ui.composable.RewindRecapScreen
import com.jalbenex.feature.analysis.ui.model.Rewind
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
class RewindRecapActivity : Hilt_RewindRecapActivity() {

    /**
     * Read once, on first access. If the intent has no such extra, the screen gets an empty list
     * instead of null.
     */
    private val rewindSectionItems: List<Rewind.RewindSectionItem> by lazy {
        intent.getParcelableArrayListExtra<Rewind.RewindSectionItem>(O.a(4901))
            ?: emptyList<Rewind.RewindSectionItem>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This flag is false from the primary click until the bitmap is drawn, and its
            // negation drives isLoading.
            var isShowingBackButton by remember { mutableStateOf(true) }

            ElectrumTheme {
                RewindRecapScreen(
                    rewindSectionItems = rewindSectionItems,
                    onPrimaryClick = {
                        isShowingBackButton = false
                        takeAndShareScreenshot(this@RewindRecapActivity) {
                            isShowingBackButton = true
                        }
                    },
                    isLoading = !isShowingBackButton,
                    onBackClick = { finish() },
                )
            }
        }
    }

    @Suppress("SwallowedException")
    private fun takeAndShareScreenshot(activity: Activity, onBitmapCreated: () -> Unit) {
        val view = activity.window.decorView.rootView
        // Delay the capture so the UI can settle before the screenshot is taken
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Any error from drawing or sharing is caught and dropped, so the posted task
                // never throws on the main thread.
                try {
                    val bitmap = view.drawToBitmap()
                    // This runs after drawing and before sharing, so the restored back button does
                    // not appear in the shared bitmap.
                    onBitmapCreated()
                    bitmap.shareBitmap(activity)
                } catch (_: Throwable) {}
            },
            400,
        )
    }
}
