/*
 * Shows a user's insurance details in one of two views that share one view model. The first is a
 * RecyclerView that stacks header, category and footer adapters. The second is a Compose screen
 * with a call to subscribe to an offer. Both read the same data pair of info and categories, and
 * insuranceAvailable decides which view is visible. Footer clicks go through one listener that
 * opens web pages, dials numbers or builds a contact popup, and every phone or form action is also
 * sent to the tracker.
 */
package com.jalbenex.feature.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.dialPhoneNumber
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.insurance.components.InsuranceNonBlackUserScreen
import com.jalbenex.feature.insurance.core.extension.dialInsurancePhoneNumber
import com.jalbenex.feature.insurance.core.extension.getInsuranceClaimUrl
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.impl.databinding.FragmentInsuranceDetailsBinding
import com.jalbenex.feature.insurance.model.InsuranceInfo
import com.jalbenex.feature.insurance.tracking.InsuranceTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class InsuranceDetailsFragment : Hilt_InsuranceDetailsFragment() {

    @Inject
    lateinit var headerAdapter: InsuranceHeaderAdapter

    @Inject
    lateinit var categoryAdapter: InsuranceUserBlackCategoryAdapter

    @Inject
    lateinit var footerAdapter: InsuranceFooterAdapter

    @Inject
    lateinit var memberInfoProvider: Provider<MemberInfo>

    @Inject
    lateinit var insuranceTracker: InsuranceTracker

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Binds to the view returned by onCreateView, so it is read only from onViewCreated onward.
     */
    private val binding by fragmentViewBinding(FragmentInsuranceDetailsBinding::bind)

    private val viewModel: InsuranceDetailsViewModel by viewModels()

    private val listener = object : InsuranceFooterAdapter.FooterClickListener {
        override fun onLinkClick(url: String) {
            // The tracking reason depends on the host: "profile" when shown inside
            // InsuranceDetailsActivity, "help_tab" under any other activity.
            val reason = if (baseActivity is InsuranceDetailsActivity) "profile" else "help_tab"
            insuranceTracker.trackOnlineFormClicked(reason, "footer_link")
            requireActivity().openWebView(url)
        }

        override fun onPhoneClick(number: String) {
            requireActivity().dialPhoneNumber(number)
        }

        override fun onDetailsClick(info: InsuranceInfo) {
            // The feature flag chooses between two support URL resources; the info argument is not
            // used.
            if (flippingState.isFeatureEnabled(InsuranceQoverFlipping)) {
                requireActivity().openWebView(getString(R.string.insurance_support_more_url_v2))
            } else {
                requireActivity().openWebView(getString(R.string.insurance_support_more_url))
            }
        }

        override fun onCtaClick(info: InsuranceInfo) {
            // The footer call-to-action does not navigate directly and always opens the contact
            // popup for that info.
            showContactPopup(info)
        }
    }

    private fun initBlackUsers() {
        // The listener is set before the adapters are attached, so the first footer bind already
        // has its click handlers.
        footerAdapter.setListener(listener)
        binding.blackUsers.layoutManager = LinearLayoutManager(requireContext())
        // ConcatAdapter shows the header first, then the categories, then the footer, as one
        // scrolling list.
        binding.blackUsers.adapter = ConcatAdapter(headerAdapter, categoryAdapter, footerAdapter)

        // Each emission pushes the same info to both header and footer, so the two always describe
        // the same insurance.
        observe(viewModel.data) { (info, categories) ->
            headerAdapter.setInfo(info)
            categoryAdapter.setItems(categories)
            footerAdapter.setInfo(info)
        }

        // Exactly one view is shown: when available is true the list is visible and the Compose
        // view is hidden; when false the reverse.
        observe(viewModel.insuranceAvailable) { available ->
            binding.nonBlackUsers.isVisible = !available
            binding.blackUsers.isVisible = available
        }
    }

    private fun initNonBlackUsers() {
        binding.nonBlackUsers.setContent {
            ElectrumTheme {
                // Starting at null means nothing is drawn until the view model emits its first
                // data pair.
                val data by viewModel.data.asFlow().collectAsState(initial = null)
                val isBundle by viewModel.sumeria.asFlow().collectAsStateWithLifecycle(false)
                // isBundle starts as false, so the first frame uses "OFFER_BLACK_CARD" until the
                // sumeria flow emits true.
                val offerType = if (isBundle) "OFFER_BUNDLE" else "OFFER_BLACK_CARD"
                if (data != null) {
                    // Only the categories are used here; the info half of the pair is ignored on
                    // this screen.
                    val (_, categories) = data!!
                    InsuranceNonBlackUserScreen(
                        modifier = Modifier.padding(vertical = ElectrumTheme.spacers.m),
                        configurationItems = categories,
                        onPhoneCall = { insuranceTracker.trackPhoneClicked(phone = it) },
                        onHelpTabClick = { insuranceTracker.trackOnlineFormClicked("profile", it) },
                        isBundle = isBundle,
                        onSubscribeToOffer = {
                            navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                                context = requireContext(),
                                offerType = offerType,
                                hasHeader = true,
                                reason = OfferTrackingEvent.Reason.INSURANCE_HELP_TAB_UPSELL.value,
                            )
                        },
                    )
                }
            }
        }
    }

    private fun showContactPopup(info: InsuranceInfo) {
        val activity = requireActivity()
        // Items appear in the order they are added: title, reference row, claim link button, then
        // assistance call button.
        val popup = LydiaPopup.create(activity, null).apply {
            addTitle(
                title = StringOrRes.of(R.string.insurance_popup_title),
                description = StringOrRes.of(R.string.insurance_popup_description),
                isHtml = false,
            )

            addItem(object : LydiaDialogItem.Custom(R.layout.popup_insurance_identifier) {
                override fun onBindView(rootView: View?) {
                    // rootView is force-unwrapped, so a null view here throws; the row shows the
                    // provider reference from info.
                    rootView!!.findViewById<TextView>(R.id.popup_insurance_value).text = info.referenceProvider
                }
            })

            addItem(
                button(StringOrRes.of(R.string.insurance_popup_link).resolve(context), true) {
                    // The claim URL depends on flippingState, so the flag decides which claim page
                    // opens.
                    requireActivity().openWebView(requireActivity().getInsuranceClaimUrl(flippingState))
                },
            )

            addItem(
                button(StringOrRes.of(R.string.insurance_medical_assistance_button_popup).resolve(context)) {
                    // Dials first, then records the click with source "assistance_popup".
                    requireActivity().dialInsurancePhoneNumber(flippingState)
                    insuranceTracker.trackPhoneClicked("assistance_popup")
                },
            )
        }
        // Only show while the host activity is alive and the popup is not already displayed
        if (activity.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Inflates without attaching to the container, which only supplies layout params; the fragment
     * manager adds the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_insurance_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both set-ups run on every view creation; the visibility observer in initBlackUsers
        // decides which of the two is seen.
        initNonBlackUsers()
        initBlackUsers()
    }
}
