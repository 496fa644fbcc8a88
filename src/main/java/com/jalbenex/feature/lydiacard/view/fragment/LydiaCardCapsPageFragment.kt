/*
 * Shows one page of card caps for a single velocity, with a payment line and an optional
 * withdrawal (ATM) line. newInstance packs the velocity and the withdrawal flag into a parcelable
 * Params in the arguments, and the params getter reads them back on each access. Once the view
 * exists, the fragment observes the activity-scoped limits view model. Loading toggles the lines
 * against a shimmer, and each limits list is filtered by velocity and bound to the two lines. The
 * bottom separator on the payment line follows the same withdrawal flag.
 */
package com.jalbenex.feature.lydiacard.view.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.FragmentLydiaCardCapsPageBinding
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.lydiacard.view.model.LydiaCardLimitTypeWordings
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardLimitsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LydiaCardCapsPageFragment : Hilt_LydiaCardCapsPageFragment() {

    companion object {

        fun newInstance(
            velocity: LydiaCardV2LimitVelocity,
            showWithdrawalCap: Boolean,
        ): LydiaCardCapsPageFragment {
            return LydiaCardCapsPageFragment().apply {
                // The showWithdrawalCap argument is stored as hideWithdrawalCap, and
                // showsWithdrawalCap reads that same field, so passing true keeps the ATM line and
                // the separator visible.
                arguments = bundleOf(
                    PARAMS_KEY to LydiaCardCapsPageFragment.Params(
                        velocity = velocity,
                        hideWithdrawalCap = showWithdrawalCap,
                    )
                )
            }
        }

        private const val PARAMS_KEY = "PARAMS"
    }

    @Parcelize
    data class Params(
        val velocity: LydiaCardV2LimitVelocity,
        val hideWithdrawalCap: Boolean,
    ) : Parcelable

    /**
     * Returns null when the fragment has no arguments or the stored value is not a Params, and
     * callers then fall back to defaults.
     */
    private val params: Params?
        get() {
            val arguments = arguments ?: return null
            // From API 33 the typed getParcelable overload is used, while older versions use the
            // deprecated untyped call plus a safe cast.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(PARAMS_KEY, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(PARAMS_KEY) as? Params
            }
        }
    /**
     * Falls back to the monthly velocity when no params are available.
     */
    private val velocity get() = params?.velocity ?: LydiaCardV2LimitVelocity.MONTH

    private val binding by fragmentViewBinding(FragmentLydiaCardCapsPageBinding::bind)
    /**
     * Scoped to the host activity, so every caps page in that activity shares one view model and
     * its limits.
     */
    private val viewModel by activityViewModels<LydiaCardLimitsViewModel>()

    private fun updateSeparator() {
        binding.paymentCap.showBottomSeparator = showsWithdrawalCap()
    }

    private fun onLimits(limits: List<LydiaCardV2Limit>) {

        // Retrieve only the limit for the current velocity
        val paymentLimit = limits.firstOrNull { it.type == LydiaCardV2LimitType.PAYMENT && it.velocity == velocity }
        // If several entries match, firstOrNull keeps the first one; if none match, bindLimitLine
        // hides the line.
        val atmLimit = limits.firstOrNull { it.type == LydiaCardV2LimitType.ATM && it.velocity == velocity }

        bindLimitLine(paymentLimit, binding.paymentCap)
        bindLimitLine(atmLimit, binding.atmCap)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lydia_card_caps_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only once the view exists, because both callbacks write to the
        // binding.
        observe(viewModel.limits, ::onLimits)
        observe(viewModel.loading, ::onLoading)
        // Applied once here, since the withdrawal flag comes from the arguments and is not changed
        // afterwards.
        updateSeparator()
    }

    private fun onLoading(isLoading: Boolean) {
        binding.paymentCap.isVisible = !isLoading
        // When the withdrawal flag is false, the ATM line stays hidden after loading, whatever
        // limits are received.
        binding.atmCap.isVisible = !isLoading && showsWithdrawalCap()
        binding.shimmer.isVisible = isLoading
    }

    private fun wordingsFor(limit: LydiaCardV2Limit): LydiaCardLimitTypeWordings {
        return LydiaCardLimitTypeWordings.fromLimit(limit)
    }

    /**
     * Without params the withdrawal line defaults to shown.
     */
    private fun showsWithdrawalCap() = params?.hideWithdrawalCap ?: true

    private fun bindLimitLine(limit: LydiaCardV2Limit?, line: InteractiveLine) {
        limit?.let {
            // There is a limit to show
            val wordings = wordingsFor(it)
            // Example: an effective limit of 1000 and a current amount of 250 give a title built
            // from 1000 and a description built from 750, both formatted as euros by
            // MappingManager.
            val effectiveLimit = it.effectiveAmountLimit
            line.name = (
                getString(wordings.interactiveLineTitle, MappingManager.formatIntEuros(effectiveLimit))
            )
            line.description = (
                getString(
                    wordings.interactiveLineDescription,
                    MappingManager.formatIntEuros(effectiveLimit - it.currentAmount),
                )
            )
            // The listener captures the limit passed in, so navigation receives the same limit
            // that this line displays.
            line.setOnClickListener { navigator.lydiaCardV2Navigator.navigateToLiquidityInfo(baseActivity, limit) }
        } ?: run {
            // No limit to show
            line.hide()
        }
    }
}
