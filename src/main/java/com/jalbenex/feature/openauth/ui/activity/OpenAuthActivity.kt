/*
 * Runs a consent screen for an authorization request. The activity reads OpenAuthParams from its
 * launch intent, passes them to OpenAuthViewModel, draws OpenAuthScreen from the view model's UI
 * state and reacts to its one-shot events. Authorize asks the view model to consent only after an
 * authentication check succeeds, while deny goes to the view model directly. A consent success
 * opens the redirect URI and closes the activity, and a deny success only closes it.
 */
package com.jalbenex.feature.openauth.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.openauth.tracking.OpenAuthTracker
import com.jalbenex.feature.openauth.ui.OpenAuthEvents
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams
import com.jalbenex.feature.openauth.ui.viewmodel.OpenAuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OpenAuthActivity : Hilt_OpenAuthActivity() {

    @Inject lateinit var tracker: OpenAuthTracker

    private val viewModel: OpenAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the params here means that a missing or wrongly typed PARAMS extra makes the
        // activity fail during onCreate, before the view model or UI is set up.
        tracker.trackConsentScreenOpened(getActivityParams().queryParams)
        viewModel.setParams(getActivityParams())
        observeEvents(viewModel.events, ::onOpenAuthEvent)
        setContent {
            val uiState by viewModel.openAuthAuthUiState.collectAsStateWithLifecycle()
            ElectrumTheme {
                OpenAuthScreen(
                    openAuthUiState = uiState,
                    onAuthorizeClick = {
                        tracker.trackConsentClicked()
                        // Consent is only sent once the user has passed the authentication check
                        navigator.checkAuthNavigator.checkAuth(
                            activity = this,
                            onSuccess = { viewModel.consent() },
                        )
                    },
                    onDenyClick = {
                        tracker.trackDenyClicked()
                        viewModel.deny()
                    },
                    onCloseClick = { finish() },
                )
            }
        }
    }

    private fun getActivityParams(): OpenAuthParams {
        // The class-typed overload exists from API 33 on. Older versions use the untyped call plus
        // a safe cast, so a wrong type gives null instead of a ClassCastException.
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", OpenAuthParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? OpenAuthParams
        }
        return checkNotNull(params)
    }

    private fun onOpenAuthEvent(event: OpenAuthEvents) {
        when (event) {
            is OpenAuthEvents.ConsentSuccess -> {
                tracker.trackConsentRedirected()
                // The redirect URI is opened before finish, so the browser or target app is
                // launched while this activity is still alive.
                openUrl(event.redirectUri)
                finish()
            }
            OpenAuthEvents.DenySuccess -> finish()
        }
    }

    companion object
}
