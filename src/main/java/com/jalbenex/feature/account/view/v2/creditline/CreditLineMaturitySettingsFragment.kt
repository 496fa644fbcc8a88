/*
 * Lets the user pick a new maturity for a credit line account in a rounded bottom sheet.
 * newInstance stores the account in the arguments, and onViewCreated reads it back, preselects the
 * matching maturity and fills the list with one item state per maturity. Taps on list items go
 * through selectMaturity, which keeps the chosen value and the item flags in step. Submit compares
 * that choice with the account before tracking it and asking the view model to save it.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.model.CreditLineMaturity
import com.jalbenex.feature.creditline.model.CreditLineMaturityItemState
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.monolith.databinding.BottomSheetCreditLineMaturitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CreditLineMaturitySettingsFragment : Hilt_CreditLineMaturitySettingsFragment() {

    companion object {
        private const val MATURITY_EXTRA = "credit_line_maturity"

        fun newInstance(
            account: CreditLineAccount,
        ) = CreditLineMaturitySettingsFragment().apply {
            arguments = bundleOf(
                MATURITY_EXTRA to account
            )
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetTheme_Rounded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            com.jalbenex.monolith.R.layout.bottom_sheet_credit_line_maturity_settings,
            container,
            false
        )
    }

    private val binding by fragmentViewBinding(BottomSheetCreditLineMaturitySettingsBinding::bind)

    private val viewModel by viewModels<CreditLineMaturitySettingsViewModel>()

    @Inject
    lateinit var creditLienEventTracker: CreditLineEventTracker

    private val adapter = CreditLineMaturityAdapter()
    /**
     * One state object per enum value, created with the fragment and reused, so the selection
     * flags are held here and handed to the adapter.
     */
    private val itemStates = CreditLineMaturity.values().map { CreditLineMaturityItemState(it) }

    /**
     * Initial value only; onViewCreated replaces it with the account's maturity before any click
     * can read it.
     */
    private var selectedMaturity: CreditLineMaturity = CreditLineMaturity.FOUR_MONTH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException if the sheet was created without the argument
        // that newInstance stores.
        val creditLine = checkNotNull(arguments?.getParcelable<CreditLineAccount>(MATURITY_EXTRA))

        selectMaturity(CreditLineMaturity.findByMaturity(creditLine.creditType.toInt()))

        binding.maturitiesList.layoutManager = LinearLayoutManager(requireContext())
        binding.maturitiesList.adapter = adapter

        adapter.setItems(itemStates)
        adapter.setClickListener(CreditLineMaturityItemState::class.java) { value ->
            selectMaturity(value.maturityItem)
        }

        binding.submitMaturity.setOnClickListener {
            // Only persist and track when the selection differs from the current maturity
            if (selectedMaturity.maturity.toString() != creditLine.creditType) {
                creditLienEventTracker.track(
                    CreditLineEvent.CreditLineMaturityChanged(
                        selectedMaturity.maturity
                    )
                )
                viewModel.updateMaturity(selectedMaturity.maturity, creditLine)
            }

            dismiss()
        }
    }

    private fun selectMaturity(maturity: CreditLineMaturity) {
        selectedMaturity = maturity

        // Each enum value has exactly one state, so after this loop exactly one item is flagged as
        // selected.
        itemStates.map {
            it.selected = it.maturityItem == maturity
        }

        // Passes the same list again so the adapter receives the changed flags.
        adapter.setItems(itemStates)
    }

}
