/*
 * Shows a full-screen success message whose title, description and button label are string
 * resource IDs passed in the launching intent as a parcelable Params extra. Each text getter reads
 * that extra from the intent again. Content is composed only when all three IDs are present;
 * otherwise the missing one is reported to the bug tracker and nothing is drawn. Back is
 * swallowed, so the main button is how the screen ends.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.domain.model.exception.SumeriaPlusEndOfMonthSuccessException
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen.SumeriaPlusEndOfMonthSuccessScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class SumeriaPlusEndOfMonthSuccessActivity : Hilt_SumeriaPlusEndOfMonthSuccessActivity() {

    /**
     * Callers put one of these under the PARAMS key; all three fields must be string resource IDs.
     */
    @Parcelize
    internal data class Params(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val buttonLabel: Int
    ) : Parcelable

    companion object {

        private const val SUMERIA_PLUS_END_OF_MONTH_SUCCESS_PARAMS_KEY = "PARAMS"
    }

    /**
     * API 33+ uses the typed lookup; older versions use the untyped call with a safe cast. Either
     * way a missing or wrong-typed extra gives null.
     */
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(SUMERIA_PLUS_END_OF_MONTH_SUCCESS_PARAMS_KEY, Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(SUMERIA_PLUS_END_OF_MONTH_SUCCESS_PARAMS_KEY) as? Params
        }

    private val title: Int?
        @StringRes get() = params?.title

    private val description: Int?
        @StringRes get() = params?.description

    private val buttonLabel: Int?
        @StringRes get() = params?.buttonLabel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty callback still consumes back presses, so the activity stays open.
        onBackPressedDispatcher.addCallback(this) {
            // Back press is disabled
        }

        window?.apply {
            statusBarColor = ContextCompat.getColor(this@SumeriaPlusEndOfMonthSuccessActivity, R.color.background_opposite_z3)
            navigationBarColor = ContextCompat.getColor(this@SumeriaPlusEndOfMonthSuccessActivity, R.color.background_opposite_z3)
        }

        setContent {
            ElectrumTheme {
                // Copying the getter result into a local lets Kotlin smart-cast it to non-null,
                // which a custom-getter property does not allow.
                val title = title
                // Checks run title, then description, then buttonLabel, so only the first missing
                // value is reported.
                if (title == null) {
                    showError("title is null")
                    return@ElectrumTheme
                }

                val description = description
                if (description == null) {
                    showError("description is null")
                    return@ElectrumTheme
                }

                val buttonLabel = buttonLabel
                if (buttonLabel == null) {
                    showError("buttonLabel is null")
                    return@ElectrumTheme
                }

                SumeriaPlusEndOfMonthSuccessScreen(
                    titleResId = title,
                    textResId = description,
                    mainButtonTextResId = buttonLabel,
                    onMainAction = ::onMainActionClicked
                )
            }
        }
    }

    /**
     * Only logs the exception; the caller's early return is what leaves the screen empty.
     */
    private fun showError(errorMessage: String) {
        BugTracker.recordException(
            SumeriaPlusEndOfMonthSuccessException(errorMessage)
        )
    }

    private fun onMainActionClicked() {
        finishWithCancel()
    }
}
