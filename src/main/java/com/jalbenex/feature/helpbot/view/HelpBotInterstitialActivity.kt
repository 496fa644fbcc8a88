/*
 * Shows a greeting screen before the help bot opens. The welcome text combines the member's first
 * name with the escalation manager's displayable first name each time the view model emits a
 * manager. The button opens the help bot for contact and closes this screen. When the screen is
 * launched with an "origin" string extra, that origin is tracked as a help-bot-opened event at
 * that moment.
 */
package com.jalbenex.feature.helpbot.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.Member
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpbot.viewmodel.HelpBotViewModel
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEvent
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEventTracker
import com.jalbenex.monolith.databinding.ActivityHelpBotInterstitialBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class HelpBotInterstitialActivity : Hilt_HelpBotInterstitialActivity() {

    @Inject
    lateinit var memberProvider: Provider<Member>

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    @Inject
    lateinit var humanBankingEventTracker: HumanBankingEventTracker

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking
     * because only the main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHelpBotInterstitialBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<HelpBotViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Until the first emission the welcome text keeps its layout default; the member is read
        // fresh on each emission.
        observe(viewModel.escalationManager) { selectedEscalationManager ->
            binding.welcomeText.text = getString(
                R.string.human_banking_help_bot_interstitial_welcome_message,
                memberProvider.get().firstName,
                selectedEscalationManager.displayableFirstname
            )
        }

        binding.button.setOnClickListener { onCloseClicked(it) }
    }

    fun onCloseClicked(view: View) {
        // Without an "origin" extra nothing is tracked, but the navigation below still runs.
        intent.getStringExtra("origin")?.let {
            humanBankingEventTracker.track(HumanBankingEvent.HumanBankingHelpBotOpened(it))
        }

        // Navigating before finish lets the help bot open while this interstitial leaves the back
        // stack.
        helpBotNavigator.openHelpBotForContact(this)
        finish()
    }

    companion object
}
