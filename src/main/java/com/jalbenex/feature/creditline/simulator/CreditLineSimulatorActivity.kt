/*
 * Lets the user enter an amount and pick a maturity, checks the entry on the device, then asks the
 * view model for a simulation and shows the result. A submit passes through validateForm, then
 * through a per-month minimum check for the chosen maturity. A failure either shakes the field or
 * opens a popup listing every maturity's minimum; a success tracks an event and calls
 * requestSimulation. simulationResult is observed from onCreate, and each emission shows data when
 * present and switches the shimmer between animated and static.
 */
package com.jalbenex.feature.creditline.simulator

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.facebook.shimmer.Shimmer
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openLinkFromCallout
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.resourceOf
import com.jalbenex.core.platform.util.toTextOf
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.ActivityCreditLineSimulatorBinding
import com.jalbenex.feature.creditline.model.CreditLineMaturity
import com.jalbenex.feature.creditline.model.CreditLineSimulation
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CreditLineSimulatorActivity : Hilt_CreditLineSimulatorActivity() {

    private val viewModel: CreditLineSimulatorViewModel by viewModels()
    @Inject lateinit var creditLineEventTracker: CreditLineEventTracker
    /**
     * Built on first access, which is setContentView in onCreate; no locking, so it must only be
     * touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditLineSimulatorBinding.inflate(layoutInflater)
    }
    private lateinit var dropdownForm: DropdownForm<CreditLineMaturity>
    /**
     * Every maturity in declaration order, shared by the dropdown and the error popup so both list
     * the same set in the same order.
     */
    private val maturities = CreditLineMaturity.values().toList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before any click, since onSubmitClick reads the lateinit dropdownForm.
        setupMaturityDropdown()
        binding.submitButton.setOnClickListener(::onSubmitClick)
        // Each emission first makes the result area visible again, because a failed minimum check
        // hides it.
        observe(viewModel.simulationResult) {
            binding.resultShimmer.visibility = View.VISIBLE
            it.getDataOrNull()?.let(::showSimulation)
            setLoading(it.isLoading)
        }
        binding.simulatorCallOut.setOnUpgradeClickListener(::onUpgradeClick)
    }

    private fun onSubmitClick(view: View) {
        if (validateForm()) {
            val amount = binding.simulatorFormAmount.text.toInt()
            // With no selected entry the click is dropped silently, with no shake or popup.
            val selectedEntry = dropdownForm.selectedEntry ?: return
            val maturity = selectedEntry.id
            val minimumAmount = maturity.minimumInstallment
            // Each monthly installment must reach the maturity's minimum
            if (amount / maturity.maturity < minimumAmount) {
                // Example: amount 1000 over a maturity of 4 gives 250 per month, so a minimum of
                // 300 lands here.
                showErrorPopup()
                // Hides any earlier result so it is not shown next to the error.
                binding.resultShimmer.visibility = View.GONE
            } else {
                // Tracked only for amounts that passed both checks, before the request starts.
                creditLineEventTracker.track(CreditLineEvent.CreditLineSimulatorResult(amount))
                viewModel.requestSimulation(amount, maturity)
            }
        }
    }

    private fun onUpgradeClick(view: View) {
        creditLineEventTracker.track(CreditLineEvent.CreditLineSimulatorInfo)
        openLinkFromCallout(getString(R.string.credit_line_simulator_callout_link))
    }

    /**
     * Checks the amount first, so only the first failing field shakes per click.
     */
    private fun validateForm(): Boolean {
        when {
            !binding.simulatorFormAmount.isFilled() -> {
                binding.simulatorFormAmount.shake()
                return false
            }
            // Compares with the placeholder text set in setupMaturityDropdown; the two strings
            // must stay the same for "no choice" to be caught.
            binding.simulatorFormMaturity.input.text.toString() ==
                    getString(R.string.credit_line_simulator_maturity_drop_down_item_default) -> {
                binding.simulatorFormMaturity.shake()
                return false
            }
            else -> return true
        }
    }

    /**
     * totalAmountDue is passed as the view's creditAmount argument; argument order must match
     * showResult.
     */
    fun showSimulation(simulation: CreditLineSimulation) {
        with(binding.simulatorResult) {
            showResult(
                MappingManager.formatAmountDecimal(simulation.percentageRate),
                MappingManager.formatWithCurrency(simulation.totalAmountDue),
                MappingManager.formatWithCurrency(simulation.monthlyAmount),
                MappingManager.formatWithCurrency(simulation.creditCost),
                MappingManager.formatWithCurrency(simulation.insuranceCost),
            )
        }
    }

    /**
     * Loading installs an auto-starting shimmer with partial alpha; otherwise it installs a
     * non-starting shimmer at full base alpha so the content shows opaque.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            val shimmerBuilder = Shimmer.AlphaHighlightBuilder().apply {
                setAutoStart(true)
                setBaseAlpha(0.2f)
                setHighlightAlpha(0.6f)
            }
            binding.resultShimmer.setShimmer(shimmerBuilder.build())
        } else {
            val shimmerBuilder = Shimmer.AlphaHighlightBuilder().apply {
                setAutoStart(false)
                setBaseAlpha(1F)
            }
            binding.resultShimmer.setShimmer(shimmerBuilder.build())
        }
    }

    private fun setupMaturityDropdown() {
        val entries = maturities.map {
            // The option label is the maturity's own string resource filled with its maturity
            // count.
            val name = getString(it.dropDownInputOptionResId, it.maturity)
            DropdownForm.Entry<CreditLineMaturity>(
                id = it,
                title = name.toTextOf(),
            )
        }
        dropdownForm = DropdownForm(
            entries = entries,
        )
        dropdownForm.bind(binding.simulatorFormMaturity)
        // Sets the placeholder after binding so the field starts in the state validateForm
        // rejects.
        binding.simulatorFormMaturity.input.setText(getString(R.string.credit_line_simulator_maturity_drop_down_item_default))
    }

    private fun showErrorPopup() {
        val popup = LydiaPopup.create(this, null)
        // One line per maturity, joined with newlines, each with its count and its minimum
        // formatted as currency.
        val maturity = maturities.joinToString("\n") {
            getString(
                it.errorMessageResId,
                it.maturity,
                MappingManager.formatWithCurrency(it.minimumInstallment.toFloat()),
            )
        }
        popup.addTitle(title = maturity.toTextOf())
        popup.addButton(
            text = com.jalbenex.core.R.string.ok.resourceOf(),
            isDefault = true,
        )
        val activity = getAppCompatActivity()
        // A null activity counts as not finishing, so the popup still shows; a popup already on
        // screen is not shown twice.
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }
}
