/*
 * Displays a full-screen Compose interstitial about online subscriptions with a virtual card, and
 * connects its three user actions to this activity. onCreate sets the content inside
 * ElectrumTheme. VirtualCardInterstitialScreen reads its texts and illustration from resources and
 * hands them, with the callbacks, to ElectrumInterstitial. The main action opens a web view at a
 * URL taken from resources, dismissing calls finishWithCancel, and navigating back goes through
 * the back-press dispatcher.
 */
package com.jalbenex.feature.card.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.electrum.template.interstitial.ElectrumInterstitial
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.card.impl.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualCardInterstitialActivity : Hilt_VirtualCardInterstitialActivity() {

    @Composable
    fun VirtualCardInterstitialScreen(modifier: Modifier = Modifier) {
        val title = stringResource(R.string.card_online_subscriptions_welcome_title)
        val icon = com.jalbenex.core.R.drawable.ic_info
        val illustration = R.drawable.virtual_card_interstitial
        val contentTitle =
            stringResource(R.string.card_online_subscriptions_welcome_content_title)
        val contentDescription =
            stringResource(R.string.card_online_subscriptions_welcome_content_description)
        val actionButtonTitle =
            stringResource(R.string.card_online_subscriptions_welcome_action_button_title)
        // The URL is read with getString, not stringResource, because stringResource is composable
        // and cannot be called inside a click lambda that runs outside composition.
        val onInfoClick: () -> Unit = {
            openWebView(
                url = getString(R.string.card_online_subscriptions_welcome_info_url)
            )
        }
        val onFinishClick: () -> Unit = {
            finishWithCancel()
        }
        // Routing back through the dispatcher lets any registered back callbacks run first; with
        // none, the activity's default back handling applies.
        val onBackClick: () -> Unit = {
            onBackPressedDispatcher.onBackPressed()
        }
        ElectrumInterstitial(
            modifier = modifier,
            title = title,
            imageRes = illustration,
            headline = contentTitle,
            contentDescription = contentDescription,
            mainActionTitle = actionButtonTitle,
            onMainActionClicked = onInfoClick,
            onDismiss = onFinishClick,
            onNavigateBack = onBackClick
        )
    }

    @Preview
    @Composable
    fun VirtualCardInterstitialScreenPreview() {
        VirtualCardInterstitialScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent runs after super.onCreate so the activity is initialised before composition
        // starts.
        setContent {
            ElectrumTheme {
                VirtualCardInterstitialScreen()
            }
        }
    }
}
