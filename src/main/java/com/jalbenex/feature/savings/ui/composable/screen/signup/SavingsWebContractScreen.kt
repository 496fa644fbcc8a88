/*
 * Shows a contract-signing web page inside the app and sends its outcome back to the previous
 * screen. The public screen only wires navigation: a plain exit goes through
 * navigator::navigateUp, and the signing result string goes through
 * resultBackNavigator::navigateBack. The content builds a WebView. Its chrome client opens
 * new-window requests as child views, and its view client filters navigation and reports the
 * result through goBackWithResult. The toolbar close and the system back button never leave
 * directly; both go through a confirmation popup driven by one remembered boolean.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

@Composable
fun SavingsWebContractScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<String>,
    url: String,
) {
    SavingsWebContractContent(
        onBackPressed = navigator::navigateUp,
        goBackWithResult = resultBackNavigator::navigateBack,
        url = url,
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun SavingsWebContractContent(
    onBackPressed: () -> Unit,
    goBackWithResult: (String) -> Unit,
    url: String,
) {
    // Held with remember, not rememberSaveable, so the popup flag survives recomposition but not a
    // configuration change.
    val isPopupVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.savings_finalization_step2_contract_title),
            onCloseClick = { isPopupVisible.value = true },
        ) {
            // The factory runs only when the view is first composed, so url is loaded then; a
            // later change to url does not reload the page, because no update block is given.
            AndroidView(
                factory = { ctx ->
                    val webView = WebView(ctx)
                    webView.apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // With multiple windows enabled, the page's requests for a new window
                        // reach the chrome client's onCreateWindow instead of loading in place.
                        settings.setSupportMultipleWindows(true)
                        settings.javaScriptEnabled = true
                        webChromeClient = SignContractWebChromeClient(
                            context = context,
                            webView = this,
                        )
                        webViewClient = SignContractWebViewClient(goBackWithResult)
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // This toggles rather than sets, so a back press that reaches this handler while the
            // popup is visible hides it again. Leaving the screen takes the popup's primary
            // button.
            BackHandler {
                isPopupVisible.value = !isPopupVisible.value
            }
            // The primary button navigates up without a result; cancel and dismiss only clear the
            // flag.
            if (isPopupVisible.value) {
                ElectrumPopup(
                    onDismissRequest = { isPopupVisible.value = false },
                    title = stringResource(R.string.savings_web_view_popup_exit_title),
                    description = stringResource(R.string.savings_web_view_popup_exit_description),
                    buttons = {
                        ElectrumPopUpButton(
                            onClick = onBackPressed,
                            text = stringResource(R.string.savings_web_view_popup_exit_exit_cta),
                            type = ElectrumPopUpButtonType.Primary,
                        )
                        ElectrumPopUpButton(
                            onClick = { isPopupVisible.value = false },
                            text = stringResource(R.string.savings_web_view_popup_exit_exit_cancel),
                            type = ElectrumPopUpButtonType.Default,
                        )
                    },
                )
            }
        }
    }
}
