/*
 * Shows the member's mandates as a list of tappable rows, or an empty state when there are none.
 * onCreate inflates the layout, sends every view-model state to onMandatesState, adds a header
 * info action that opens a web page, and builds the adapter with placeholder cells before logging
 * that the screen opened. onResume asks the view model to refresh each time the screen returns to
 * the foreground. Each state either switches to the empty state, whose texts and action depend on
 * whether the member is verified, or sorts the mandates, pairs each with its account, and replaces
 * the adapter rows and click listener.
 */
package com.jalbenex.feature.mandate.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.recycler.item.InteractiveLineItem
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.mandate.MandatesState
import com.jalbenex.feature.mandate.impl.R
import com.jalbenex.feature.mandate.impl.databinding.ActivityMandatesBinding
import com.jalbenex.feature.mandate.ui.MandateInternalNavigator
import com.jalbenex.feature.mandate.ui.adapter.MandatesAdapter
import com.jalbenex.feature.mandate.ui.tracking.MandateTracker
import com.jalbenex.feature.mandate.ui.viewmodel.MandatesViewModelBinder
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.designsystem.R as DSR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class MandatesActivity : Hilt_MandatesActivity() {

    /**
     * Assigned only in setupRecyclerView, so addSectionHeader and onMandates must run after that
     * call or the lateinit access throws.
     */
    private lateinit var mandatesAdapter: MandatesAdapter
    /**
     * Read through get() each time the empty state is built, so the verified check uses the member
     * info at that moment rather than at injection time.
     */
    @Inject lateinit var memberInfo: Provider<MemberInfo>
    @Inject lateinit var kycNavigator: KycNavigator
    @Inject lateinit var mandateInternalNavigator: MandateInternalNavigator
    @Inject lateinit var mandateTracker: MandateTracker

    /**
     * Built on first access without locking; the first access here is setContentView on the main
     * thread in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMandatesBinding.inflate(layoutInflater) }
    private val viewModelBinder by viewModels<MandatesViewModelBinder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observe(viewModelBinder.state, ::onMandatesState)
        binding.root.apply {
            // Info button in the header opening the mandates help page
            addToolbarAction(iconRes = DSR.drawable.ic_information, colorRes = DSR.color.text_primary) {
                openWebView(getString(R.string.mandates_info_url))
            }
        }
        // Must come before addSectionHeader, which uses the adapter this call creates.
        setupRecyclerView()
        addSectionHeader()
        mandateTracker.trackProfileMandatesOpened()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the list reloads when
        // the user comes back from another screen.
        viewModelBinder.refresh()
    }

    /**
     * For verified members only the button action is set, so the layout's default texts and button
     * label stay; other members get KYC texts and a button that starts KYC with fixed tracking
     * reason and source values.
     */
    private fun setupEmptyState() {
        setListVisible(false)
        if (memberInfo.get().verifiedState == MemberVerifiedState.VERIFIED) {
            binding.emptyStateButton.setOnClickListener {
                navigator.ibanNavigator.showCreateIbanRemediationNeededBottomSheet(activity = this)
            }
        } else {
            binding.emptyStateTitle.setText(R.string.mandates_empty_state_kyc_title)
            binding.emptyStateDescription.setText(R.string.mandates_empty_state_not_kyc_description)
            binding.emptyStateButton.setButtonText(getString(R.string.mandates_empty_state_not_kyc_button))

            binding.emptyStateButton.setOnClickListener {
                kycNavigator.navigateToKyc(this, KycInitTrackingParams(trackingReason = "mandates_list", trackingSource = "app"))
            }
        }
    }

    private fun addSectionHeader() {
        // Shows five shimmering placeholder cells under the section title for the time before the
        // first state supplies real rows.
        mandatesAdapter.setCellShimmeredItems(5, StringOrRes.of(R.string.mandates_section))
    }

    /**
     * Toggles the list against the three empty-state views so only one of the two is visible at a
     * time.
     */
    private fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.mandatesRecyclerView.show()
            binding.emptyStateTitle.hide()
            binding.emptyStateDescription.hide()
            binding.emptyStateButton.hide()
        } else {
            binding.mandatesRecyclerView.hide()
            binding.emptyStateTitle.show()
            binding.emptyStateDescription.show()
            binding.emptyStateButton.show()
        }
    }

    private fun setupRecyclerView() {
        mandatesAdapter = MandatesAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.mandatesRecyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = mandatesAdapter
        }
    }

    private fun onMandates(mandatesState: MandatesState) {
        val mandateItems = mutableListOf<InteractiveLineItem>()
        // Sorting by label keeps the row order stable; for labels "", "Rent" and "Gym" the order
        // is "", "Gym", "Rent", and the first row then displays its creditor name instead.
        val mandates = mandatesState.mandates.sortedBy { it.label }

        if (mandates.isNotEmpty()) {
            setListVisible(true)
            mandates.forEach { mandate ->
                val lydiaAccount = mandatesState.lydiaAccounts.find { it.id == mandate.lydiaAccountId.toLong() }
                val mandateLabel = mandate.label.ifEmpty { mandate.creditorName }
                // The description is the account name followed by its euro-formatted balance in
                // parentheses, and every row except the one equal to the last mandate gets a
                // bottom separator.
                mandateItems.add(
                    InteractiveLineItem(
                        name = mandateLabel,
                        description = lydiaAccount?.let { "${it.name} (${MappingManager.formatEuro(it.balance)})" }.orEmpty(),
                        endStyle = EndLineStyle.Arrow,
                        startStyle = StartLineStyle.None,
                        showBottomSeparator = (mandate != mandates.last()),
                        id = mandate.id
                    )
                )
            }
        }

        // Rows and listener are replaced on each list state, so a tap looks up the mandate by id
        // in this state's sorted list.
        mandatesAdapter.setItems(mandateItems)
        mandatesAdapter.setClickListener(InteractiveLineItem::class) { data ->
            val mandate = mandates.first { it.id == data.id }
            // As in the list rows, the account here is looked up with find and may be null.
            mandateInternalNavigator.openMandate(context = this, mandate, mandatesState.lydiaAccounts.find { it.id == mandate.lydiaAccountId.toLong() })
        }
    }

    private fun onMandatesState(mandatesState: MandatesState) {
        // Any non-empty list goes to onMandates, which always makes the list visible.
        if (mandatesState.mandates.isEmpty()) {
            setupEmptyState()
        } else {
            onMandates(mandatesState)
        }
    }
}
