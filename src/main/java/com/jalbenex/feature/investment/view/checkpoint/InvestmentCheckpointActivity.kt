/*
 * Shows the investment registration checkpoint screen. Each emission of the view model's
 * checkpoint list rewrites the header description, the checkpoint list with its footer, the main
 * button's label and action, and the item click handler. A second observer turns the registration
 * confirmation result into a loading button, an error pop-up, or navigation to the composition tab
 * followed by closing this screen. Every resume asks the view model for a user sync. Creation also
 * adds an info icon to the header, which opens the manual page in a web view, and tracks the start
 * of registration with the reason from the intent.
 */
package com.jalbenex.feature.investment.view.checkpoint

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.checkpoints.CheckpointFooter
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentCheckpoint
import com.jalbenex.feature.investment.model.InvestmentCheckpointType
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.investment.view.tracking.InvestTrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
class InvestmentCheckpointActivity : Hilt_InvestmentCheckpointActivity<InvestmentCheckpoint>() {

    @Inject
    lateinit var investTracker: InvestTracker

    @Inject
    lateinit var preferences: SharedPreferencesManager

    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl

    private val viewModel: InvestmentCheckPointViewModel by viewModels()

    /**
     * Read again on each access and force-unwrapped, so a launch without the PARAMS_WELCOMING
     * extra fails with a NullPointerException when trackRegistrationStart runs in onCreate.
     */
    private val params
        get() = intent.getParcelableExtra<Params>(PARAMS_WELCOMING)!!

    @Parcelize
    data class Params(
        val reason: InvestTrackingEvent.StartRegistrationReason,
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStatusData()
        initInteraction()
        setHeaderRightActionIcon()
        trackRegistrationStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestUserSync()
    }

    private fun initStatusData() {
        observe(viewModel.checkpoints) { checkpoints ->
            updateActionButton(checkpoints)
            updateCheckpoints(checkpoints)
        }
    }

    private fun initInteraction() {
        observe(viewModel.confirmRegistrationLiveData, ::handleRegistrationResponse)
    }

    private fun handleRegistrationResponse(result: Result<Unit>) {
        // The button's loading state follows result.isLoading for every result, so an error or
        // success result also updates the spinner.
        binding.checkpointValidateButton.setLoading(result.isLoading)
        when (result) {
            is Result.Error -> investmentNavigator.navigateToRegistrationErrorPopUp(this, result.exception)
            is Result.Success -> {
                investTracker.trackAccountCreated()
                investmentNavigator.navigateToCompositionTab(context = this, showIncentiveFirstTradePopup = true)
                // Once the account is created, this screen is removed from the back stack after
                // opening the composition tab.
                finish()
            }

            Result.Loading -> Unit
        }
    }

    private fun setHeaderRightActionIcon() {
        val header = binding.header
        val actionButton = IconButtonViewHolder.create(
            header.context,
            header.findViewById<ViewGroup>(MonolithR.id.header_constraint_toolbar_actions_right),
        )
        actionButton.bubble.setImageDrawable(header.context.getDrawableOrNull(CoreR.drawable.ic_info))
        actionButton.bubble.setColorFilter(header.context.getColorCompat(DesignSystemR.color.text_primary))
        actionButton.icon.visibility = View.GONE
        header.rightToolbarActionIds
        val actionsContainer =
            header.findViewById<LinearLayout>(MonolithR.id.header_constraint_toolbar_actions_right)
        actionButton.view.setOnClickListener {
            openWebView(url = getString(R.string.investment_checkpoint_manual_url))
        }
        // An index of -1 appends the icon after any actions already in the right-hand container.
        actionsContainer.addView(actionButton.view, -1)
        actionsContainer.show()
        actionButton.setVisible(true)
    }

    private fun updateActionButton(checkPoints: List<InvestmentCheckpoint>) {
        // Any status other than DONE counts as remaining, WAITING included.
        val checkpointsTodo = checkPoints.filter { it.status != CheckpointStatus.DONE }
        when {
            checkpointsTodo.isEmpty() -> {
                binding.checkpointValidateButton.setButtonText(getString(R.string.investment_checkpoint_end_registration_cta))
                binding.checkpointValidateButton.setOnClickListener { viewModel.startKycRemediation() }
            }

            // Example: with four checkpoints where three are DONE and the fourth is IDENTITY in
            // WAITING, the button offers discovery and opens the investment init flow instead of a
            // checkpoint.
            checkpointsTodo.size == 1 &&
                checkpointsTodo[0].type == InvestmentCheckpointType.IDENTITY &&
                checkpointsTodo[0].status == CheckpointStatus.WAITING -> {
                binding.checkpointValidateButton.setButtonText(getString(R.string.investment_checkpoint_discover_cta))
                binding.checkpointValidateButton.setOnClickListener { investmentNavigator.navigateToInit(context = this) }
            }

            else -> {
                // Example: with 4 checkpoints and none DONE, the remaining count equals the total,
                // so the start label is shown; with one DONE (3 of 4 remaining), the resume label
                // is shown.
                binding.checkpointValidateButton.setButtonText(
                    if (checkpointsTodo.size == checkPoints.size) {
                        getString(R.string.investment_checkpoint_start_registration_cta)
                    } else {
                        getString(R.string.investment_checkpoint_resume_registration_cta)
                    },
                )
                // Only a TO_DO checkpoint can be opened, so if every remaining one is WAITING the
                // click does nothing.
                binding.checkpointValidateButton.setOnClickListener { openFirstPendingCheckpoint(checkPoints) }
            }
        }
    }

    private fun updateCheckpoints(checkpoints: List<InvestmentCheckpoint>) {
        binding.header.setHeaderDescription(
            getString(R.string.investment_checkpoint_description, checkpoints.size),
        )
        showCheckpoints(
            checkpoints = checkpoints,
            footer = CheckpointFooter(
                emoji = getString(CoreR.string.investment_checkpoint_flash),
                description = StringOrRes.ofText(
                    getString(R.string.investment_checkpoint_footer_description, checkpoints.size),
                ),
                knowMoreLink = getString(R.string.investment_checkpoint_manual_url),
            ),
        )
        // The listener is replaced on each emission and captures that emission's list. In debug
        // mode the tapped checkpoint opens. Otherwise the first TO_DO checkpoint opens whichever
        // item was tapped.
        checkpointClickListener = {
            if (isDebugMode) {
                navigateToCheckpoint(it)
            } else {
                openFirstPendingCheckpoint(checkpoints)
            }
        }
    }

    private fun openFirstPendingCheckpoint(checkpoints: List<InvestmentCheckpoint>) {
        // The search follows list order, so the earliest TO_DO entry wins, and an empty or fully
        // started list opens nothing.
        checkpoints.firstOrNull {
            it.status == CheckpointStatus.TO_DO
        }?.let(::navigateToCheckpoint)
    }

    private fun navigateToCheckpoint(checkpoint: InvestmentCheckpoint) {
        // The navigator's loading callback drives the same validate button used for registration,
        // so opening a checkpoint shows the spinner there.
        investmentNavigator.navigateToCheckPoint(
            context = this,
            checkpointType = checkpoint.type,
            onLoading = { binding.checkpointValidateButton.setLoading(it) },
        )
    }

    private fun trackRegistrationStart() {
        // The reason comes from the Params extra, so this is where a missing extra fails.
        investTracker.trackRegistrationFlowStarted(reason = params.reason)
    }

    companion object {
        /**
         * The key under which the caller must put the Params parcelable.
         */
        private const val PARAMS_WELCOMING = "PARAMS_WELCOMING"
    }
}
