/*
 * Plays an investment presentation video in a themed screen, with the new-user flag taken from the
 * launching intent. Back simply closes the activity. The start action records a tracking event,
 * opens the filtered catalog and then closes this screen.
 */
package com.jalbenex.feature.investment.view.interstitials

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.composable.screen.InvestVideoScreen
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentInterstitialActivity : Hilt_InvestmentInterstitialActivity() {

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit       var tracker         : InvestTracker
    @Inject
    lateinit       var investNavigator : InvestmentNavigatorImpl

    /**
     * Tracks first, then navigates, then finishes, so the interstitial is gone from the back stack
     * once the catalog is shown.
     */
    private fun startSubscriptionUser() {
        tracker.trackDiscoveryScreenStartDiscover()
        investNavigator.openCatalogWithFilters(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            ElectrumTheme {
                // The link is resolved inside composition from a string resource, so it is not
                // hard-coded here.
                val url = stringResource(R.string.invest_video_feature_presentation_video_link)
                // isNewUser is false when the launching intent lacks the extra.
                InvestVideoScreen(
                    onBackPressed = this::finish,
                    startSubscriptionUser = this::startSubscriptionUser,
                    videoUri = url,
                    isNewUser = intent.getBooleanExtra("IS_NEW_USER_PARAM", false)
                )
            }
        }
    }

    companion object

}
