/*
 * Shows a bottom-sheet dialog where the user accepts investment terms before going on. newInstance
 * puts the term list in the arguments, and onCreateDialog reads it back to build the sheet. The
 * sheet's custom item adds one checkbox form to each of two containers and wires the
 * call-to-action button. A valid tap sends the terms to the view model through updateUser. The
 * observer set up in onCreate tracks success, closes the sheet and shows loading state on the
 * button.
 */
package com.jalbenex.feature.investment.view.checkpoint

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.form.CheckboxFormView
import com.jalbenex.core.result.isLoading
import com.jalbenex.core.result.isSucceeded
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestTermsBottomSheetBinding
import com.jalbenex.feature.investment.model.InvestmentTerm
import com.jalbenex.feature.investment.model.InvestmentUpdateUser
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class InvestTermsBottomSheetFragment : Hilt_InvestTermsBottomSheetFragment() {

    /**
     * Assigned only in onBindView of the sheet's custom item, once the sheet layout is bound.
     */
    private lateinit var binding: InvestTermsBottomSheetBinding

    @Inject
    lateinit var tracker: InvestTracker

    /**
     * Scoped to this fragment, so the view model lives as long as the sheet and is not shared with
     * the host screen.
     */
    private val viewModel: InvestmentCheckPointViewModel by viewModels(ownerProducer = { this })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.result.observe(this) { result ->
            if (result!!.isSucceeded) {
                // On success the acceptance is tracked first, then the sheet closes.
                tracker.trackTermsAndConditions()
                dismiss()
            }
            // Runs for every result, not only success, so the button leaves its loading state once
            // a request stops loading.
            binding.cta.setLoading(result.isLoading)
        }
    }

    /**
     * Throws IllegalArgumentException when the arguments hold no terms list, for example when the
     * fragment was built without newInstance; otherwise returns the sheet after calling show() on
     * it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        requireArguments().getParcelableArrayList<InvestmentTerm>(TERMS_PARAMS)?.let { terms ->
            LydiaBottomSheet.create(
                requireContext(),
                com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded
            ).apply {
                addItem(object: LydiaDialogItem.Custom(R.layout.invest_terms_bottom_sheet) {
                    override fun onBindView(rootView: View?) {
                        // rootView is the inflated invest_terms_bottom_sheet layout.
                        binding = InvestTermsBottomSheetBinding.bind(rootView!!)
                        binding.bitpandaContainer.run {
                            addView(
                                CheckboxFormView(this@apply.context).apply {
                                    setText(
                                        context.getString(R.string.invest_cgu_bitpanda_terms),
                                        links = emptyArray(), additionalLinks = terms.map {
                                            CheckboxFormView.AdditionnalLink(
                                                text = it.toLocalisationKey().localized(
                                                    requireContext()
                                                ),
                                                link = it.source
                                            )
                                        }
                                    )
                                    setBackground(com.jalbenex.core.R.drawable.background_grey_10_radius_8dp)
                                    setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Regular_Small)
                                    // A view keeps a single click listener, so the one set on the
                                    // second checkbox below replaces this one before any tap.
                                    binding.cta.setOnClickListener {
                                        if (binding.bitpandaContainer.allFormsValid()) {
                                            viewModel.updateUser(
                                                InvestmentUpdateUser.Builder()
                                                    .setTerms(terms).build()
                                            )
                                        }
                                    }
                                },
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // MARGIN_DP of 8 is turned into pixels for the screen density,
                                    // spacing each checkbox from what follows.
                                    bottomMargin = context.dpToPixelsInt(MARGIN_DP)
                                }
                            )
                        }

                        binding.lydiaContainer.run {
                            addView(
                                CheckboxFormView(this@apply.context).apply {

                                    // Builds the text with one clickable span from the phrase and
                                    // URL string resources.
                                    setTextWithClickableLink(
                                        context.getString(R.string.invest_terms_bottom_sheet_terms_mmb),
                                        context.getString(R.string.invest_terms_bottom_sheet_terms_mmb_cgu),
                                        context.getString(R.string.invest_terms_bottom_sheet_terms_mmb_cgu_url)
                                    )

                                    setBackground(com.jalbenex.core.R.drawable.background_grey_10_radius_8dp)

                                    setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Bold_Small)

                                    binding.cta.setOnClickListener {
                                        // This is the handler that takes effect: both containers
                                        // must report all forms valid, otherwise the tap is
                                        // ignored.
                                        if (!binding.bitpandaContainer.allFormsValid() || !binding.lydiaContainer.allFormsValid()) return@setOnClickListener
                                        viewModel.updateUser(
                                            InvestmentUpdateUser.Builder()
                                                .setTerms(terms).build()
                                        )
                                    }
                                },
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    bottomMargin = context.dpToPixelsInt(MARGIN_DP)
                                }
                            )
                        }
                    }
                })
                // Opens the sheet fully expanded rather than at a collapsed height.
                expandOnShow = true
            }.apply {
                // Shown here, and the same dialog is also returned to the framework.
                show()
            }
        } ?: throw IllegalArgumentException("Missing invest terms params")

    companion object {
        private const val TERMS_PARAMS = "TERMS_PARAMS"
        private const val MARGIN_DP = 8

        // Stores the list under TERMS_PARAMS, the key onCreateDialog needs.
        fun newInstance(terms: List<InvestmentTerm>): InvestTermsBottomSheetFragment =
            InvestTermsBottomSheetFragment().apply {
                arguments = bundleOf(TERMS_PARAMS to terms)
            }
    }
}
