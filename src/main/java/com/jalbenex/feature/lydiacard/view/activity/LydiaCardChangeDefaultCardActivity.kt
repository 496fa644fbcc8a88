/*
 * Shows the screen for changing the default card, built with Compose. On creation it reads
 * optional Params from the intent extra "PARAMS" and, if present, passes the reason to the profile
 * tracker. The screen shows the default card collected from the view model's flow. Tapping that
 * card opens a cards list filtered to active, non-ephemeral cards; a picked card raises a local
 * progress flag and is sent to the view model. The link button opens a web address taken from a
 * string resource.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openWebLink
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.view.activity.screen.LydiaCardMainPreferenceScreen
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardChangeDefaultCardActivityViewModel
import com.jalbenex.feature.profile.ProfileTracker
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LydiaCardChangeDefaultCardActivity : Hilt_LydiaCardChangeDefaultCardActivity() {

    @Inject lateinit var profileTracker: ProfileTracker

    private val viewModel: LydiaCardChangeDefaultCardActivityViewModel by viewModels()

    /**
     * Sent as a Parcelable under the key "PARAMS", which getActivityParams reads back.
     */
    @Parcelize
    data class Params(val reason: ProfileTrackerReason) : Parcelable

    @Suppress("DEPRECATION")
    fun getActivityParams(): Params? {
        // From API 33 the typed overload is used; older versions use the untyped call, and the
        // safe cast yields null when the extra is absent or of another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            intent.getParcelableExtra("PARAMS") as? Params
        }
    }    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityParams()?.let {
            profileTracker.trackReason(it.reason)
        }
        setContent {
            ElectrumTheme {
                // The null initial value makes the screen render with no card until the flow
                // emits.
                val defaultCard by viewModel.defaultCardFlow.collectAsStateWithLifecycle(initialValue = null)
                // remember keeps this flag across recompositions, and the screen receives the
                // state itself rather than a copy of its value.
                val isChangeDefaultInProgress = remember { mutableStateOf(false) }
                LydiaCardMainPreferenceScreen(
                    isChangeDefaultInProgress,
                    onBackPressed = { onBackPressed() },
                    lydiaCard = defaultCard,
                    onDefaultCardClicked = {
                        navigator.cardNavigator.navigateToCardsList(
                            this,
                            ExternalCardReason.PROFILE_DEFAULT_CARD,
                            CardsTypeFilters.ALL_ACTIVES_NOT_EPHEMERAL,
                            true
                        ) { card ->
                            card?.let {
                                // The flag is raised before the request starts so the screen can
                                // show progress; a null result from the list changes nothing.
                                isChangeDefaultInProgress.value = true
                                viewModel.changeDefaultCard(it)
                            }
                        }
                    },
                    onLinkClicked = {
                        openWebLink(
                            getString(R.string.main_lydia_card_preference_callout_info_button_redirect_link)
                        )
                    }
                )
            }
        }
    }

    companion object
}
