/*
 * Runs the credit line insurance question screen. Tapping yes or no records the answer, tracks it,
 * hands it to the checkpoint view model shared with the activity, and pops back to the checkpoint
 * fragment. The same view model supplies the member, whose age decides whether the three insurance
 * item views are shown. A third button opens a more-info page in a web view.
 */
package com.jalbenex.feature.creditline.insurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineInsuranceBinding
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineInsuranceFragment : Hilt_CreditLineInsuranceFragment() {

    /**
     * Built from the layout's generated bind function, so it depends on the view that onCreateView
     * inflates.
     */
    private val binding by fragmentViewBinding(FragmentCreditLineInsuranceBinding::bind)

    /**
     * Scoped to the activity, so the checkpoint screen sees the answer set here, and this screen
     * reads the member from it.
     */
    private val checkPointViewModel: CreditLineCheckPointViewModel by activityViewModels()

    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    /**
     * Set in recordAnswer before it is tracked or passed on, so both always get the same value.
     */
    private var insuranceAnswer = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // manager.
        return inflater.inflate(
            R.layout.fragment_credit_line_insurance,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ctaInsuranceNo.setOnClickListener { onNoClick(it) }
        binding.ctaInsuranceYes.setOnClickListener { onYesClick(it) }
        binding.ctaTos.setOnClickListener { openMoreInfo(it) }
        // With age 65 all three items are visible; with age 66 all three are hidden.
        observe(checkPointViewModel.getMember()) { member ->
            member.age.let { age ->
                // Insurance items are only shown to members aged 65 or under
                val showInsurance = age <= 65

                binding.insuranceItem1.isVisible = showInsurance
                binding.insuranceItem2.isVisible = showInsurance
                binding.insuranceItem3.isVisible = showInsurance
            }
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached when the button is tapped.
     */
    private fun openMoreInfo(view: View) {
        val context: Context = requireContext()
        context.openWebView(getString(R.string.credit_line_insurance_more_info_url))
    }

    private fun onNoClick(view: View) {
        recordAnswer(false)
    }

    private fun onYesClick(view: View) {
        recordAnswer(true)
    }

    /**
     * The order is to store the answer, track it, give it to the view model, and then navigate
     * back.
     */
    private fun recordAnswer(
        answer: Boolean
    ) {
        insuranceAnswer = answer
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineInsuranceAnswered(
                answer = insuranceAnswer
            )
        )
        checkPointViewModel.setIncluded(insuranceAnswer)
        // Passing false for inclusive keeps the checkpoint fragment and removes only the screens
        // above it.
        findNavController().popBackStack(R.id.credit_line_checkpoint_fragment, false)
    }
}
