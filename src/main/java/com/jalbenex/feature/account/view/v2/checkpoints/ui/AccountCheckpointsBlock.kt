/*
 * Shows a sub-account's onboarding checkpoints as a titled list section and routes taps on
 * unfinished ones into the matching flow. onViewCreated must run first because it sets the
 * binding, adapter and account, and it subscribes to the view model's checkpoint stream. Each
 * emission goes through updateCheckpoints, which rebuilds the adapter and stores the list that
 * isApplicable later reads. A tap picks a step, hands it to the checkpoints navigator, and the
 * navigator's callback either starts identity verification or marks the checkpoint completed
 * through the view model.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.ui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpointStep
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingSource
import com.jalbenex.feature.account.view.v2.checkpoints.viewmodel.isFirstCheckpointPending
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountCheckpointsBlockBinding

class AccountCheckpointsBlock :
    BlockViewBinder<ActiveAccount>(R.layout.account_checkpoints_block) {

    private lateinit var binding: AccountCheckpointsBlockBinding
    private lateinit var adapter: AccountCheckpointsAdapter
    private lateinit var account: ActiveAccount
    private var lydiaCards: List<LydiaCardV2> = emptyList()
    private var checkpoints: List<AccountCheckpoint> = emptyList()

    /**
     * Reads the stored checkpoints field, which starts empty and only changes when
     * updateCheckpoints runs. Accounts that are not a SubAccount, or whose owner is null, always
     * yield false.
     */
    override fun isApplicable(account: ActiveAccount) =
        (account as? SubAccount)?.let { subAccount ->
            isFirstCheckpointPending(checkpoints) &&
                subAccount.hasCheckpointSteps &&
                subAccount.owner?.canSpend == true
        } ?: false

    override fun onViewCreated(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)

        // Kept because updateCheckpoints reads it to pick the section title; calling
        // updateCheckpoints before this point would hit the uninitialized lateinit fields.
        this.account = account

        binding = AccountCheckpointsBlockBinding.bind(view)

        binding.checkpoints.layoutManager = LinearLayoutManager(activity)
        adapter = AccountCheckpointsAdapter()
        binding.checkpoints.adapter = adapter

        activity.observe(activity.accountCheckpointsViewModel.getCards()) { lydiaCards = it }
        activity.observe(activity.accountCheckpointsViewModel.getCheckpoints()) { updateCheckpoints(it) }

        adapter.clickListeners.put(
            AccountCheckpoint::class.java,
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    val checkpoint = entity as AccountCheckpoint
                    // Taps on completed checkpoints are ignored, so only pending ones open a flow.
                    if (!checkpoint.isCompleted) {
                        onCheckpointClick(checkpoint, activity, account)
                    }
                }
            }
        )
    }

    private fun onCheckpointClick(
        checkpoint: AccountCheckpoint,
        activity: AccountActivity<*>,
        account: ActiveAccount,
        cameFromSource: AccountOnboardingSource = AccountOnboardingSource.LIST
    ) {
        val stepLabel = AccountCheckpointStep.fromLabel(checkpoint.stepLabel)
        // Without a verified identity, only the top-up step is reachable; anything else goes through identity verification
        val step = if (activity.accountCheckpointsViewModel.hasCheckpointsToShow()) {
            stepLabel
        } else {
            when (stepLabel) {
                AccountCheckpointStep.TOP_UP -> {
                    stepLabel
                }

                else -> AccountCheckpointStep.VERIFY_IDENTIFY
            }
        }

        // Both the resolved step and the original label go to the navigator, so a LINK_CARD tap
        // remapped to identity verification still carries LINK_CARD as its label.
        activity.accountCheckpointsNavigator.navigateToCheckpointFlow(step, stepLabel, activity, null, account, cameFromSource) {
            when (step) {
                AccountCheckpointStep.VERIFY_IDENTIFY -> startKYCFromVerifyIdentity(activity)

                AccountCheckpointStep.TOP_UP,
                AccountCheckpointStep.LINK_CARD -> {
                    // A copy with isCompleted set is passed on, and the view model takes it from
                    // there; the bottom sheet is shown only after that completion call reports
                    // back, and only for LINK_CARD.
                    val newCheckpoint = checkpoint.copy(isCompleted = true)
                    activity.accountCheckpointsViewModel.completeCheckpoint(newCheckpoint) {
                        if (step == AccountCheckpointStep.LINK_CARD) {
                            activity.accountSettingsNavigator.showCreditCardLinkedBottomSheet(activity)
                        }
                    }
                }

                else -> { /* Do nothing */
                }
            }
        }
    }

    fun updateCheckpoints(newCheckpoints: List<AccountCheckpoint>) {
        // Items are rebuilt without notifying, then the change is dispatched as a diff
        val oldItems = ArrayList<Any>(adapter.items)
        // The previous batch flag is restored afterwards; if a caller was already batching, no
        // diff is dispatched here and that caller keeps control of notifying.
        val wasBatchUpdating = adapter.batchUpdate
        adapter.batchUpdate = true
        adapter.items.clear()
        // When the first checkpoint is not pending, no section is added, so the diff removes every
        // existing row.
        if (isFirstCheckpointPending(newCheckpoints)) {
            // A non-SubAccount gives a null type and falls back to the joint-account title; only a
            // money pot gets its own title.
            val accountType = (account as? SubAccount)?.resolveAccountType()
            val labelRes = if (accountType?.isMoneyPot() == true) {
                com.jalbenex.core.R.string.money_pot_checkpoints_section_title
            } else {
                com.jalbenex.core.R.string.joint_account_checkpoints_section_title
            }

            val label = labelRes.styledOrPlain()
            adapter.addSection(
                label,
                newCheckpoints,
                sectionPaddingTop = 8,
                sectionPaddingLeft = 20,
                sectionPaddingRight = 20,
                sectionTitleTextColor = com.jalbenex.designsystem.R.color.text_primary,
                sectionTextStyle = com.jalbenex.designsystem.R.style.TextStyle_Degular_Headline2
            )
        }
        adapter.batchUpdate = wasBatchUpdating
        if (!wasBatchUpdating) {
            DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items)).dispatchUpdatesTo(adapter)
        }

        // Stored after the adapter is updated, and this is the value isApplicable checks.
        checkpoints = newCheckpoints
    }

    private fun startKYCFromVerifyIdentity(activity: AccountActivity<*>) {
        activity.accountCheckpointsNavigator.startKyc(activity) {
        }
    }
}
