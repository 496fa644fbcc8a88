/*
 * Shows the member's escalation manager as a short list, and sends them to contact support or to
 * an information web page. The view model's UI state is observed once the view exists. Each
 * emitted state rebuilds the adapter items: the manager, an information block and, when a feature
 * flag is on, a callout. Each state also swaps in a new click listener for the information block
 * that holds that state's member data. The header and the information text use male or female
 * strings depending on the manager's gender.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.base.Optional
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.featureflipping.humanbanking.QualityEscalationFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.credit.model.Gender
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.FragmentHumanBankingEscalationManagerBinding
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingEscalationCallout
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingInformationData
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class HumanBankingEscalationManagerFragment : Hilt_HumanBankingEscalationManagerFragment() {

    @Inject
    lateinit var humanBankingNavigator: HumanBankingNavigator

    @Inject
    lateinit var humanBankingBankInternalNavigator: HumanBankingBankInternalNavigator

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var tracker: HumanBankingBankInternalTracker

    private val binding by fragmentViewBinding(FragmentHumanBankingEscalationManagerBinding::bind)
    private val viewModel: HumanBankingEscalationManagerViewModel by viewModels()

    /**
     * The adapter routes clicks through its clickListeners map, keyed by item class. The callout
     * listener is set once in onViewCreated, while the information listener is replaced on every
     * UI state.
     */
    private val customerServiceAdapter = HumanBankingCustomerServiceAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_human_banking_escalation_manager,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets 16dp left and right padding and 56dp bottom padding, converted to pixels, and keeps
        // the current top padding.
        binding.root.recycler.setPadding(
            requireContext().dpToPixelsInt(PADDING),
            binding.root.recycler.paddingTop,
            requireContext().dpToPixelsInt(PADDING),
            requireContext().dpToPixelsInt(DP56)
        )
        binding.root.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.root.recycler.adapter = customerServiceAdapter

        // Each state the view model emits calls onUiState, which redraws the list and rebinds the
        // information click.
        observe(viewModel.getUiState(), ::onUiState)

        // The map holds one listener per item class, so this is the only handler for callout taps.
        customerServiceAdapter.clickListeners[HumanBankingEscalationCallout::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<HumanBankingEscalationCallout> {
                // The click is tracked before the web view opens and the user leaves this screen.
                tracker.trackHumanBankingEscalationClicked(O.a(7035))
                requireBaseActivity().openWebView(
                    getString(R.string.human_banking_escalation_info_url)
                )
            }
    }

    /**
     * bindManager fills the list first. bindInformationClick then replaces the listener so that a
     * tap uses the member and memberInfo from the latest state, not an older one.
     */
    private fun onUiState(uiState: HumanBankingEscalationManagerViewModel.HumanBankingEscalationUIState) {
        bindManager(uiState.escalationManager)
        bindInformationClick(uiState.member, uiState.memberInfo)
    }

    private fun bindManager(
        escalationManager: HumanBankingEscalationManager
    ) {
        // The male strings are used only for Gender.M. Every other result from fromName selects
        // the _f title and text.
        val gender = Gender.fromName(escalationManager.gender)
        binding.root.setHeaderTitle(getString(
            if (gender == Gender.M) R.string.human_banking_escalation_manager_screen_title_m
            else R.string.human_banking_escalation_manager_screen_title_f,
            escalationManager.displayableFirstname
        ))

        val informationData = HumanBankingInformationData(
            text = StringOrRes.of(
                if (gender == Gender.M) R.string.human_banking_escalation_manager_information_text_m
                else R.string.human_banking_escalation_manager_information_text_f,
                escalationManager.displayableFirstname
            ),
            buttonText = StringOrRes.fromRes(R.string.human_banking_escaltion_manager_contact)
        )

        // The list order is the display order: manager card, then the information block, then the
        // callout if one is added.
        val items = mutableListOf<Any>(
            escalationManager,
            informationData
        )
        // The flag is checked again on each UI state, so the callout appears or disappears as the
        // flag's state changes.
        if (flippingState.isFeatureEnabled(QualityEscalationFlipping)) {
            items.add(HumanBankingEscalationCallout)
        }
        customerServiceAdapter.setItems(items)
    }

    private fun bindInformationClick(member: Member, memberInfo: Optional<MemberInfo>) {
        customerServiceAdapter.clickListeners[HumanBankingInformationData::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<HumanBankingInformationData> {
                openContactSupport(member, memberInfo)
            }
    }

    private fun openContactSupport(member: Member, memberInfoOrAbsent: Optional<MemberInfo>) {
        // An absent Optional becomes null here, and the safe calls below then lead to the else
        // branch.
        val memberInfo = memberInfoOrAbsent.orNull()
        // Comparing with true sends null memberInfo, a null offer and isBlack false all to the
        // general contact support flow. Only isBlack true opens the contact options bottom sheet.
        if (memberInfo?.lydiaOffer?.isBlack == true) {
            humanBankingBankInternalNavigator.showContactOptionsBottomSheet(
                requireBaseActivity(),
                ContactSupportSource.QUALIF_REFERENT,
                member
            )
        } else {
            humanBankingNavigator.contactSupport(
                requireBaseActivity(),
                ContactSupportSource.QUALIF_REFERENT
            )
        }
    }

    /**
     * Both values are in dp and are converted to pixels with dpToPixelsInt before use as padding.
     */
    companion object {
        private const val PADDING = 16
        private const val DP56 = 56
    }
}
