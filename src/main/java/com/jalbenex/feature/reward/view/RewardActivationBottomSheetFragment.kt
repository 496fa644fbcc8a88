/*
 * Shows a rounded bottom sheet where the user must tick two consent checkboxes before joining the
 * reward program through the activity-scoped RewardViewModel. The first confirm click starts
 * observing the view model's join result, and each click then requests a join only if both boxes
 * are checked. Local flags in onCreateDialog are shared by the click handler and the observer, so
 * only a success after a join requested here is tracked and may close the sheet. newInstance fills
 * the argument bundle that the lazy properties read.
 */
package com.jalbenex.feature.reward.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.extension.isCheckedOrShake
import com.jalbenex.core.extension.setHtmlUrlLinks
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addCallout
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.R
import com.jalbenex.core.result.Result
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.impl.databinding.RewardInitCheckboxesBinding
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
internal class RewardActivationBottomSheetFragment : Hilt_RewardActivationBottomSheetFragment() {

    @Inject
    lateinit var rewardTracker: RewardTracker

    /**
     * Read once, on first access, and defaults to true when the argument is absent.
     */
    private val dismissOnSuccess by lazy {
        requireArguments().getBoolean(O.a(6985), true)
    }

    /**
     * requireNotNull throws IllegalArgumentException if the argument is missing, which surfaces
     * only when a success is tracked.
     */
    private val reason by lazy {
        requireNotNull(requireArguments().getString(O.a(21560)))
    }

    /**
     * Scoped to the host activity, so the join result may already hold a value from an earlier
     * join.
     */
    private val viewModel by activityViewModels<RewardViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stays null until the custom item binds its view, and until then a click only sets up the
        // observer.
        var checkboxesBinding: RewardInitCheckboxesBinding? = null
        // Keeps repeated clicks from registering more than one observer.
        var joinObserved = false
        // Set just before joinProgram and cleared on success, so the observer can tell this
        // sheet's join from any other.
        var joinRequested = false
        return LydiaBottomSheet.create(
            requireActivity(),
            R.style.CustomBottomSheetTheme_Rounded
        ).apply {
            addTitle(
                styledOrPlain(com.jalbenex.feature.reward.impl.R.string.reward_interstitial_bs_title),
                goneMarginBottomDp = 24
            )
            addCallout(styledOrPlain(com.jalbenex.feature.reward.impl.R.string.reward_interstitial_bs_description))
            addItem(object : LydiaDialogItem.Custom(com.jalbenex.feature.reward.impl.R.layout.reward_init_checkboxes) {
                override fun onBindView(view: View?) {
                    // view!! throws if the item is bound without a view.
                    checkboxesBinding = RewardInitCheckboxesBinding.bind(view!!).apply {
                        rewardInitCguDescription.setHtmlUrlLinks(
                            getString(R.string.reward_init_cgu),
                            arrayOf(getString(com.jalbenex.feature.reward.impl.R.string.reward_init_cgu_url))
                        )
                        rewardInitDataShareDescription.setHtmlUrlLinks(
                            getString(R.string.reward_init_data_share),
                            arrayOf(getString(com.jalbenex.feature.reward.impl.R.string.reward_init_data_share_url))
                        )
                    }
                }
            })
            addItem(
                LydiaDialogItem.ContainedButton(
                    text = styledOrPlain(com.jalbenex.feature.reward.impl.R.string.reward_interstitial_bs_confirm_button)
                ).setOnClick { view ->
                    if (!joinObserved) {
                        joinObserved = true
                        // Registered before joinRequested is set, so a value the LiveData already
                        // holds arrives while the flag is still false and is not tracked.
                        viewModel.joinResultLive.observe(this) { result ->
                            (view as? CustomProgressButton)?.isLoading = result is Result.Loading
                            // Only Success of a join started here triggers tracking and dismissal. Loading
                            // only drives the button spinner, and any other result leaves the sheet open.
                            if (result is Result.Success && joinRequested) {
                                // Cleared first so a later Success with no new request is not
                                // tracked again.
                                joinRequested = false
                                rewardTracker.trackProgramActivated(reason)
                                if (dismissOnSuccess) {
                                    dismiss()
                                }
                            }
                        }
                    }
                    // Because of &&, the second box is only checked, and shaken if unticked, when
                    // the first one passes.
                    checkboxesBinding?.let { binding ->
                        if (binding.rewardInitCheckboxCgu.isCheckedOrShake() && binding.rewardInitCheckboxDataShareCheckbox.isCheckedOrShake()) {
                            joinRequested = true
                            viewModel.joinProgram()
                        }
                    }
                }
            )
            show()
        }
    }

    companion object {
        /**
         * Values go into the arguments bundle rather than fields, so they are still there when the
         * fragment is recreated.
         */
        fun newInstance(dismissOnSuccess: Boolean, reason: String): RewardActivationBottomSheetFragment {
            return RewardActivationBottomSheetFragment().apply {
                arguments = bundleOf(
                    "DISMISS_ON_SUCCESS" to dismissOnSuccess,
                    "REASON" to reason
                )
            }
        }
    }
}
