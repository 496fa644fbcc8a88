/*
 * Shows the card tab of the recipients picker and routes taps on its add buttons, empty-state
 * actions and cashback carousel to other screens. Each resume triggers a monthly-cashback
 * membership lookup and asks the activity-scoped RecipientsViewModel to reload card items for the
 * current transaction type. The cardItems stream observed in onViewCreated then renders them
 * through showRecipients. Click handling works through listeners stored in
 * contactAdapter.clickListeners, keyed by the clicked item's class, and each listener casts the
 * entity to that class before branching on its value. Virtual card results from the bottom-sheet
 * flow come back through createVCardViewModel.cardResult and are passed to
 * CreateVCardFromBottomSheetUtil.
 */
package com.jalbenex.feature.recipient.view

import com.jalbenex.feature.lydiacard.navigator.VirtualLydiaCardNavigator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.featureflipping.cashback.MonthlyCashback
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.util.CreateVCardFromBottomSheetUtil
import com.jalbenex.feature.paywall.PayWallNavigator
import com.jalbenex.feature.recipient.model.Cashback
import com.jalbenex.feature.recipient.model.EmptyState
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.NativeHelper

@AndroidEntryPoint
class RecipientsListLydiaCardsFragment :
    Hilt_RecipientsListLydiaCardsFragment() {

    @Inject
    lateinit var checkLimits: CheckLimits

    /**
     * Supplies the reward membership that decides where the cashback carousel tap leads.
     */
    @Inject
    lateinit var getOrSyncRewardUserInfo: GetOrSyncRewardUserInfo

    @Inject
    lateinit var payWallNavigator: PayWallNavigator

    /**
     * Tells the shared list code that this instance holds cards, and is also stored as the
     * RecyclerView tag.
     */
    override val listType: Type
        get() = Type.LYDIA_CARDS

    /**
     * Attaches no scroll listener here; the list is only tagged with its type.
     */
    override fun setupScrollListener(list: RecyclerView) {
        list.tag = listType
    }

    /**
     * Runs on every resume, so the card list and the membership flag are refreshed each time the
     * fragment becomes visible again, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        getMonthlyCashbackRedirection()
        recipientsViewModel.loadCardItems(this.transactionType)
    }

    /**
     * Shared with the host activity and its other fragments, so loadCardItems fills the same
     * cardItems stream that this fragment observes.
     */
    private val recipientsViewModel: RecipientsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so created card results are delivered only here.
     */
    private val createVCardViewModel: CreateVCardViewModel by viewModels()
    /**
     * Starts false and changes only when the reward lookup succeeds, so a failed or skipped lookup
     * keeps the last value.
     */
    private var monthlyCashbackEnabled = false

    /**
     * Observers and click listeners are registered here, before onResume asks for data, so the
     * first emission of card items already has a subscriber.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe
        observe(recipientsViewModel.cardItems, ::onCards)
        observeEvents(createVCardViewModel.cardResult, ::onVCardCreated)

        initClick()
    }

    private fun getMonthlyCashbackRedirection() {
        // The lookup is made only for payment transactions with the MonthlyCashback flag on;
        // otherwise the flag keeps its previous value.
        if (pickerActivity.transactionType == TransactionType.PAYMENT && pickerActivity.flippingState.isFeatureEnabled(MonthlyCashback)) {
            getOrSyncRewardUserInfo.execute(
                onSuccess = { monthlyCashbackEnabled = it.isJoined() },
            )
        }
    }

    /**
     * The cast fails if the fragment is detached or hosted by any other activity, so it is only
     * used from lifecycle and click callbacks.
     */
    private val pickerActivity: RecipientsPickerActivity
        get() = activity as RecipientsPickerActivity

    private fun onCards(listElements: List<Any>) {
        showRecipients(listElements)
    }

    private fun onVCardCreated(result: CreateVCardViewModel.CreateVCardFromBottomSheetResult) {
        CreateVCardFromBottomSheetUtil.handleCreateVCardResult(
            activity = requireBaseActivity(),
            result = result,
        )
    }

    private fun initClick() {
        // The adapter's listener map is keyed by item class, so each registration replaces any
        // earlier listener for that class.
        contactAdapter.clickListeners[RecyclerMultipleAdapter.AddButton::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    // Only the two recipient-list add buttons are handled; any other AddButton
                    // value does nothing.
                    when (entity as RecyclerMultipleAdapter.AddButton) {
                        RecipientListAdapter.RecipientsListAddButton.ADD_PCARD -> navigator.lydiaCardOrderNavigator
                            .navigateToPaymentBottomSheet(
                                activity = activity as BaseActivity,
                                reason = "add_card"
                            )
                        // The chosen card type goes through the limit check before creation;
                        // emitter fields are null when the picker has no cash-out account.
                        RecipientListAdapter.RecipientsListAddButton.ADD_VCARD -> VirtualLydiaCardNavigator
                            .openCreateVCardBottomSheet(
                                requireContext(),
                                onVCardSelected = { vCardType ->
                                    CreateVCardFromBottomSheetUtil.checkLimitCreateVCardFromBottomSheet(
                                        activity = activity as BaseActivity,
                                        createVCardViewModel = createVCardViewModel,
                                        virtualCardType = vCardType,
                                        emitterType = pickerActivity.cashOutAccount?.meansCode,
                                        emitterId = pickerActivity.cashOutAccount?.label
                                    )
                                }
                            )
                    }
                }
            }
        contactAdapter.clickListeners[EmptyState.EmptyStateClick::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    // Unknown empty-state values fall to the else branch and are only logged.
                    when (val click = entity as EmptyState.EmptyStateClick) {
                        EmptyState.EmptyStateClick.ORDER_PCARD -> navigator.lydiaCardOrderNavigator
                            .navigateToPaymentBottomSheet(
                                activity = activity as BaseActivity,
                                reason = "add_card"
                            )
                        // Empty-state card creation is delegated to the picker activity, the
                        // default and ephemeral variants differing only in the VirtualCardType
                        // passed.
                        EmptyState.EmptyStateClick.CREATE_VIRTUAL_CARD -> pickerActivity.generateVirtualCard(
                            VirtualCardType.DEFAULT
                        )
                        EmptyState.EmptyStateClick.CREATE_EPHEMERAL_CARD -> pickerActivity.generateVirtualCard(
                            VirtualCardType.EPHEMERAL
                        )
                        // Cards are added to Google Pay from the cards home.
                        EmptyState.EmptyStateClick.OPEN_GPAY -> navigator.lydiaCardV2Navigator.navigateToLydiaCardHome(
                            requireContext()
                        )
                        else -> this@RecipientsListLydiaCardsFragment.logVerbose(
                            "${NativeHelper.decrypt(15551)}$click not handled in when expression"
                        )
                    }
                }
            }
        contactAdapter.clickListeners[Cashback.CashbackClick::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    when (val clickType = entity as Cashback.CashbackClick) {
                        // Joined members go to the offers list; everyone else, including when the
                        // lookup has not succeeded, gets the offer details screen with no specific
                        // offer.
                        Cashback.CashbackClick.OPEN_CASHBACK -> if (monthlyCashbackEnabled) {
                            navigator.rewardNavigator
                                .navigateToOffersList(requireContext())
                        } else {
                            navigator.rewardNavigator
                                .navigateToOfferDetails(requireContext(), null)
                        }
                        // Both info actions open a URL held in string resources, so the target can
                        // change without code changes.
                        Cashback.CashbackClick.INFO_CASHBACK -> {
                            requireActivity().openUrl(
                                getString(R.string.recipient_screen_carrousel_cashback_info_url)
                            )
                        }
                        Cashback.CashbackClick.OPEN_ROULETTE -> navigator.rouletteNavigator
                            .navigateToRoulette(requireContext())
                        Cashback.CashbackClick.INFO_ROULETTE -> {
                            requireActivity().openUrl(
                                getString(R.string.recipient_screen_carrousel_roulette_info_url)
                            )
                        }
                        else -> this@RecipientsListLydiaCardsFragment.logVerbose(
                            "Case $clickType not handled in when expression"
                        )
                    }
                }
            }
    }

    /**
     * The companion serves as this list's factory, letting the picker build tabs through the
     * shared RecipientsListFragmentInterface.
     */
    companion object : RecipientsListFragment.RecipientsListFragmentInterface {

        override fun create(searchHint: Int, intent: Intent?): RecipientsListLydiaCardsFragment {
            return RecipientsListLydiaCardsFragment().apply {
                // Arguments come from the shared helper so every tab reads the search hint and
                // intent the same way.
                arguments = RecipientsListFragment.createArguments(
                    searchHint = searchHint,
                    intent = intent
                )
            }
        }
    }

}
