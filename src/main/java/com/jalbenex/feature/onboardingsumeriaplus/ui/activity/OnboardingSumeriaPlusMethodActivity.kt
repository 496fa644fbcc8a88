/*
 * Shows a Compose method screen titled with a project name and routes its four user actions. The
 * name comes from a Params extra stored under the "PARAMS" key. Tapping activate starts
 * sub-account creation with a default name and the SAFETY_MATTRESS type, and this screen closes
 * when that flow calls back. The other actions show a help bottom sheet, start an onboarding story
 * or go back.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.jalbenex.core.extension.closeScreen
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.sumeriaplusmethod.SumeriaPlusMethodScreen
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.story.OnboardingStory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class OnboardingSumeriaPlusMethodActivity : Hilt_OnboardingSumeriaPlusMethodActivity() {

    @Inject
    lateinit var onboardingSumeriaPlusInternalNavigator: OnboardingSumeriaPlusInternalNavigator

    /**
     * The getter re-reads the intent on each access. API 33 and above use the typed
     * getParcelableExtra, while older versions cast with as?, so a missing or mismatched extra
     * gives null.
     */
    private val params get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("PARAMS", Params::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("PARAMS") as? Params

    /**
     * A null Params or a null projectName both give an empty title.
     */
    private val projectName get() = params?.projectName ?: ""

    private fun onActivateMethodClicked() {
        navigator.accountNavigator.apply {
            // projectId is null, so no project is passed. closeScreen is the trailing callback, so
            // the activity closes only when that callback runs, not right after the call.
            openCreateSubAccount(this@OnboardingSumeriaPlusMethodActivity, getString(R.string.safety_mattress_pot_default_name), accountType = SubAccount.AccountType.SAFETY_MATTRESS, projectId = null) {
                closeScreen()
            }
        }
    }

    /**
     * Going through the dispatcher lets any registered back callbacks run before the default
     * handling.
     */
    private fun onBackPressedClicked() = onBackPressedDispatcher.onBackPressed()

    private fun onFirstLinkClicked() = onboardingSumeriaPlusInternalNavigator.displaySumeriaPlusMethodHelpBottomSheet(
        context = this@OnboardingSumeriaPlusMethodActivity,
        title = getString(R.string.safety_mattress_help_bottom_sheet_title),
        description = getString(R.string.safety_mattress_help_bottom_sheet_description),
        buttonLabel = getString(R.string.safety_mattress_help_bottom_sheet_primary_button),
    )

    private fun onStoryClicked() = navigator.storyNavigator.startStory(
        context = this@OnboardingSumeriaPlusMethodActivity,
        story = OnboardingStory.OnboardingDiscoverSumeriaPlusStory,
    ) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                SumeriaPlusMethodScreen(
                    title = projectName,
                    onBackPressedClicked = ::onBackPressedClicked,
                    onFirstLinkClicked = ::onFirstLinkClicked,
                    onStoryClicked = ::onStoryClicked,
                    onActivateMethodClicked = ::onActivateMethodClicked,
                )
            }
        }
    }

    companion object {}

    /**
     * To be found by params, a Params must be stored under the "PARAMS" extra key.
     */
    @Parcelize
    data class Params(
        val projectName: String?,
    ) : Parcelable
}
