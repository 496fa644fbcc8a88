/*
 * Shows a referee's status details: it reads the referee from the intent, hands it to the view
 * model, and binds the resulting title, description, optional callout and criteria list. Hilt
 * injects the criteria adapter and the tracker during super.onCreate, so the recycler is set up
 * only after that call. A missing intent parameter closes the screen.
 */
package com.jalbenex.feature.referral.view.details.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalbenex.core.extension.addDivider
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.feature.referral.impl.R
import com.jalbenex.feature.referral.impl.databinding.RefereeDetailsActivityLayoutBinding
import com.jalbenex.feature.referral.tracker.ReferralTracker
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.referral.view.details.adapter.ReferralCriteriaAdapter
import com.jalbenex.feature.referral.view.details.model.RefereeDetails
import com.jalbenex.feature.referral.view.details.viewmodel.RefereeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RefereeDetailsActivity : Hilt_RefereeDetailsActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RefereeDetailsActivityLayoutBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<RefereeDetailsViewModel>()

    @Inject
    lateinit var criteriaAdapter: ReferralCriteriaAdapter

    @Inject
    lateinit var referralTracker: ReferralTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecycler()
        // Only Success states are bound; any other state leaves the current views as they are.
        observe(viewModel.uiState) {
            if (it is RefereeDetailsViewModel.UIState.Success) {
                bindDetails(it.refereeDetails)
            }
        }
        // Tracked on every onCreate, including recreation after a configuration change, before the
        // params are checked.
        referralTracker.trackRefereeStatusConsulted()
        val params = intent.getParcelableExtra<ReferralNavigator.RefereeDetailsParams>("KEY_PARAMS")
        if (params != null) {
            viewModel.postRefereeDetails(params.referee)
        } else {
            finish()
        }
    }

    private fun bindDetails(refereeDetails: RefereeDetails) {
        binding.header.setHeaderTitle(refereeDetails.title)
        binding.header.setHeaderDescription(refereeDetails.description)
        // A null or empty callout text hides the callout view entirely.
        if (refereeDetails.calloutDescription.isNullOrEmpty()) {
            binding.callout.hide()
        } else {
            binding.callout.show()
            binding.callout.setText(refereeDetails.calloutDescription)
        }
        criteriaAdapter.setItems(refereeDetails.criterias)
    }

    private fun setupRecycler() {
        binding.refereeDetailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = criteriaAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            addDivider(drawable = context.getDrawableOrNull(R.drawable.separator))
        }
    }
}
