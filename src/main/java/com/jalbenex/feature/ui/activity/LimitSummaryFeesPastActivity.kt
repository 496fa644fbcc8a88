/*
 * Shows the past-fees screen inside the app theme, taking its parameters from the launching intent
 * and reporting screen opens and PDF downloads through the injected tracker. On create it records
 * the open reason, then gives the screen callbacks to open a PDF, finish, or open the help center.
 */
package com.jalbenex.feature.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.util.FileUtils
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.feature.ui.activity.params.LimitPastFeesActivityParams
import com.jalbenex.feature.ui.activity.screens.LimitPastFeesScreen
import com.jalbenex.feature.ui.tracking.LimitTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LimitSummaryFeesPastActivity : Hilt_LimitSummaryFeesPastActivity() {

    @Inject
    lateinit var limitTracker: LimitTracker

    /**
     * Returns null when the "PARAMS" extra is missing or of another type.
     */
    private fun getParamsFromIntent(): LimitPastFeesActivityParams.Params? {
        // API 33 and later use the typed lookup; older versions use the untyped call with a safe
        // cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", LimitPastFeesActivityParams.Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? LimitPastFeesActivityParams.Params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracking is skipped when the params or their reason are null; the screen reads the
        // intent again.
        getParamsFromIntent()?.reason?.let { reason: LimitPastFeesReason ->
            limitTracker.trackPastFeeScreenOpened(reason)
        }
        setContent {
            ElectrumTheme {
                // The PDF opens even without a granularity; only its tracking needs one.
                LimitPastFeesScreen(
                    params = getParamsFromIntent(),
                    onPDfClicked = { file, granularity: LimitPastFeesGranularity? ->
                        FileUtils.openFile(this, file, FileUtils.Companion.FileType.PDF)
                        granularity?.let { limitTracker.trackPdfDownloaded(it) }
                    },
                    onBackPressed = { finish() },
                    onInformationButtonClicked = {
                        navigator.helpCenterNavigator.openHelpCenter(this@LimitSummaryFeesPastActivity)
                    }
                )
            }
        }
    }
}
