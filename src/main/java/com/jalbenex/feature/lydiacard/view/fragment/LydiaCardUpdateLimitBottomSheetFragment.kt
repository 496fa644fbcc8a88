/*
 * Shows a rounded bottom sheet where the user picks a new card limit with a slider and submits it
 * through a view model shared with the host activity. The limit to edit travels as a parcelable
 * Params in the arguments bundle. It is written by newInstance and read back on every access. Once
 * the sheet's custom view is bound, the fragment sets up the binding, observes member info,
 * loading state and events, and then fills the title, amount text and slider. A LimitUpdated event
 * closes the sheet.
 */
package com.jalbenex.feature.lydiacard.view.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.requireBaseActivity
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.LydiaCardUpdateLimitBottomSheetBinding
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.view.model.LydiaCardLimitTypeWordings
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardLimitsViewModel
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class LydiaCardUpdateLimitBottomSheetFragment : Hilt_LydiaCardUpdateLimitBottomSheetFragment() {

    private lateinit var binding: LydiaCardUpdateLimitBottomSheetBinding

    /**
     * Scoped to the host activity, so this sheet shares loading, member info and events with other
     * users of the same view model there.
     */
    private val viewModel: LydiaCardLimitsViewModel by activityViewModels()

    /**
     * This getter is recomputed on each access. requireNotNull throws if the arguments are missing
     * or hold no Params under "PARAMS". API 33+ uses the typed overload; older versions cast the
     * untyped result safely.
     */
    private val params: Params
        get() = requireNotNull(
            arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("PARAMS", Params::class.java)
                } else {
                    arguments.getParcelable<Parcelable>("PARAMS") as? Params
                }
            },
        )

    private val limit get() = params.limit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LydiaBottomSheet.create(
            requireContext(),
            com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded,
        ).apply {
            addItem(
                object : LydiaDialogItem.Custom(R.layout.lydia_card_update_limit_bottom_sheet) {
                    override fun onBindView(rootView: View?) {
                        // binding is a lateinit assigned only here. The observers registered below
                        // and updateAmountText all read it, so they must not run before this bind.
                        binding = LydiaCardUpdateLimitBottomSheetBinding.bind(rootView!!)

                        expandOnShow = true

                        observe(
                            viewModel.memberInfo,
                            body = this@LydiaCardUpdateLimitBottomSheetFragment::onMemberInfo,
                        )
                        observe(
                            viewModel.loading,
                            body = this@LydiaCardUpdateLimitBottomSheetFragment::onLoading,
                        )
                        observeEvents(
                            viewModel.events,
                            body = this@LydiaCardUpdateLimitBottomSheetFragment::onEvent,
                        )
                        binding.title.text = getString(
                            LydiaCardLimitTypeWordings.fromLimit(limit).bottomSheetTitle,
                        )
                        updateAmountText(limit.effectiveAmountLimit.toFloat())
                        with(binding.limitSlider) {
                            valueTo = limit.maxAmount.toFloat()
                            // The starting value is clamped to the slider maximum. For example,
                            // with maxAmount 1000 and effectiveAmountLimit 1200, the slider starts
                            // at 1000.
                            value = minOf(valueTo, limit.effectiveAmountLimit.toFloat())
                            addOnChangeListener { _, value, _ ->
                                updateAmountText(value)
                            }
                        }
                        binding.validateButton.setOnClickListener {
                            // This sends the slider's current value. The sheet stays open until
                            // the view model emits LimitUpdated.
                            viewModel.updateLimit(limit, binding.limitSlider.value)
                        }
                    }
                },
            )
            show()
        }
    }

    private fun onMemberInfo(memberInfo: MemberInfo) {
        val textButton = binding.textButton
        // Member has no Black offer: suggest subscribing to it
        if (memberInfo.lydiaOffer?.isBlack != true) {
            textButton.text = getString(
                R.string.lydiacard_update_limit_bottom_sheet_text_button_non_black,
            )
            textButton.setOnClickListener {
                requireBaseActivity().navigator.lydiaOfferNavigator
                    .navigateToSubscribeLydiaOffer(requireContext(), "OFFER_BLACK")
                this@LydiaCardUpdateLimitBottomSheetFragment.dismiss()
            }
        } else {
            textButton.text = getString(R.string.lydiacard_update_limit_bottom_sheet_close_button)
            textButton.setOnClickListener { dismiss() }
        }
    }

    private fun updateAmountText(value: Float) {
        // The float is truncated to an Int before formatting, so a slider value of 149.9 is shown
        // as 149.
        binding.limit.text = MappingManager.formatAmount(requireContext(), value.toInt())
    }

    private fun onEvent(event: LydiaCardLimitsViewModel.UIEvent) {
        if (event is LydiaCardLimitsViewModel.UIEvent.LimitUpdated) {
            dismiss()
        }
    }

    private fun onLoading(isLoading: Boolean) {
        binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the loader shows.
        binding.validateButton.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    @Parcelize
    private data class Params(
        val limit: LydiaCardV2Limit,
    ) : Parcelable

    companion object {

        fun newInstance(limit: LydiaCardV2Limit): LydiaCardUpdateLimitBottomSheetFragment {
            return LydiaCardUpdateLimitBottomSheetFragment().apply {
                // This uses the same "PARAMS" key that the params getter reads back.
                arguments = bundleOf("PARAMS" to Params(limit))
            }
        }
    }
}
