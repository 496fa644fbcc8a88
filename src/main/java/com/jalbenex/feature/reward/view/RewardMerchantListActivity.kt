/*
 * Shows a searchable list of reward merchant offers, with highlighted offers grouped in a popular
 * section ahead of the rest, and opens a details bottom sheet when an offer is tapped. Offers come
 * from RewardViewModel.rewardOffers into onOffers, which rebuilds the adapter, while typed search
 * text goes back to the view model as a query. While the sheet is open, the tapped offer is kept
 * in the offer field so that openCardRewardFlow and onNewIntent can attach its brand name to
 * navigation and tracking. A successful opt-out reported by the view model sends the user home.
 */
package com.jalbenex.feature.reward.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.adapter.RewardMerchantsAdapter
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.impl.R
import com.jalbenex.feature.reward.impl.databinding.ActivityRewardMerchantListBinding
import com.jalbenex.feature.reward.impl.databinding.RewardItemDetailsBottomSheetBinding
import com.jalbenex.feature.reward.tracking.RewardReason
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

/**
 * Hilt supplies tracker, so it must not be read before super.onCreate has run.
 */
@AndroidEntryPoint
class RewardMerchantListActivity : Hilt_RewardMerchantListActivity() {

    @Inject
    lateinit var tracker: RewardTracker

    /**
     * Holds a mix of RewardOffer and SectionItem entries, as built by onOffers.
     */
    val adapter = RewardMerchantsAdapter()
    private val viewModel: RewardViewModel by viewModels()
    /**
     * Uses NONE because the binding is only touched on the main thread; it is first inflated by
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRewardMerchantListBinding.inflate(layoutInflater) }

    /**
     * Non-null only while an offer's bottom sheet is open, and cleared when that sheet is
     * dismissed.
     */
    private var offer: RewardOffer? = null

    /**
     * Reads the activity's intent on every access and falls back to true when the extra is absent.
     */
    private val canConnectFeature get() = intent.getBooleanExtra(O.a(15933), true)

    companion object {}

    /**
     * Must run after setContentView, because it wires the recycler, the search field and the row
     * click handling on the inflated binding.
     */
    private fun setupViews() {
        binding.merchantListRecycler.layoutManager = LinearLayoutManager(this)
        binding.merchantListRecycler.adapter = adapter
        binding.activityRewardMerchantListSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit sends the whole current text; the list is only redrawn when rewardOffers
            // emits again.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSearchQuery(s.toString())
            }
        })

        // The listener is keyed by class, so only RewardOffer rows open the sheet, while section
        // rows have no listener here.
        adapter.clickListeners[RewardOffer::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> { entity -> showOfferBottomSheet(entity as RewardOffer) }
        inject()
    }

    /**
     * groupBy keeps input order, so offers A(high), B(low), C(high) become [popular header, A, C,
     * other header, B]. With no high offers the result is just [B], with no headers.
     */
    fun onOffers(rewardOffers: List<RewardOffer>) {
        val offersByPopularity = rewardOffers.groupBy { it.highlightLevel.isHigh() }
        val popularOffers = offersByPopularity[true] ?: emptyList()
        var items: List<Any> = offersByPopularity[false] ?: emptyList()

        // Sections are only shown when there are popular offers to put first
        if (popularOffers.isNotEmpty()) {
            val popularSection = SectionItem(StringOrRes.of(R.string.reward_merchant_list_popular_section_name), null, null, 0, 24, 0, 16)
            val otherSection = SectionItem(StringOrRes.of(R.string.reward_merchant_list_other_section_name), null, null, 0, 32, 0, 16)
            items = listOf<Any>(popularSection) + popularOffers + otherSection + items
        }

        adapter.setItems(items)
    }

    /**
     * The text is the brand description, a blank line, then the legal terms. If
     * getAppCompatActivity returns null, the comparison with true still passes, so the popup is
     * shown.
     */
    private fun showOfferPopup(offer: RewardOffer) {
        tracker.trackMerchantInfoOpened(offer.brandName)
        LydiaPopup.create(this, null).apply {
            addTitle(description = StringOrRes.ofText("${offer.brandDescription}\n\n${offer.legalTerms}"))
            addButton(StringOrRes.of(com.jalbenex.core.R.string.ok), true)
            if (getAppCompatActivity(this@RewardMerchantListActivity)?.isFinishing != true
                && !isShowing
            ) {
                show()
            }
        }
    }

    /**
     * Called from the row click listener. It records the offer and builds the sheet's content
     * lazily in onBindView.
     */
    private fun showOfferBottomSheet(offer: RewardOffer) {
        this@RewardMerchantListActivity.offer = offer
        tracker.trackMerchantDetailsOpened(offer.brandName)
        LydiaBottomSheet.create(this@RewardMerchantListActivity, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded).apply sheet@{
            addItem(object : LydiaDialogItem.Custom(R.layout.reward_item_details_bottom_sheet) {
                override fun onBindView(rootView: View?) {
                    // Throws if the dialog binds without a root view.
                    val rewardItemDetailsBinding = RewardItemDetailsBottomSheetBinding.bind(rootView!!)
                    // Rebuilds the Lydia card section each time lydiaCardsLive emits, using the
                    // offer's Lydia-specific cashback rate.
                    val lydiaCardObserver = Observer<List<LydiaCardV2>> { cards ->
                        rewardItemDetailsBinding.rewardItemDetailsLydiaCard.setPaymentSourceInfos(
                            RewardEnablePaymentSourceView.CardType.LYDIA_CARDS,
                            cards,
                            offer.lydiaCashbackRate.toInt()
                        )
                    }
                    val bankAccountObserver = Observer<List<BankAccount>> { accounts ->
                        rewardItemDetailsBinding.rewardItemDetailsBankCards.setPaymentSourceInfos(
                            RewardEnablePaymentSourceView.CardType.OTHER_CARDS,
                            accounts,
                            offer.cashbackRate.toInt()
                        )
                    }
                    rewardItemDetailsBinding.apply {
                        rewardItemDetailsLogo.loadImage(offer.brandLogoUrl, true)
                        rewardItemDetailsBrandName.text = offer.brandName
                        rewardItemDetailsLegalTerms.setOnClickListener { showOfferPopup(offer) }
                        // The first callback starts a card order with origin REWARD_OFFERS. The
                        // second opens the opt-out confirmation flow with the
                        // deactivated-Lydia-card reason.
                        rewardItemDetailsLydiaCard.apply {
                            setCanConnect(canConnectFeature)
                            setOnConnectListener(
                                {
                                    navigator
                                        .lydiaCardOrderNavigator
                                        .navigateToPaymentBottomSheet(
                                            this@RewardMerchantListActivity,
                                            O.a(3509),
                                            CardOrderOrigin.REWARD_OFFERS
                                        )
                                },
                                {
                                    this@RewardMerchantListActivity.openCardRewardFlow(
                                        RewardReason.CashbackLydiaCardDeactivated
                                    )
                                }
                            )
                        }
                        // This mirrors the Lydia card block, but it connects a bank account for
                        // the CASHBACK reason and uses the bank-card deactivation reason.
                        rewardItemDetailsBankCards.apply {
                            setCanConnect(canConnectFeature)
                            setOnConnectListener(
                                {
                                    navigator.bankConnectNavigator.connectBankAccount(
                                        context = this@RewardMerchantListActivity,
                                        trackingReason = BankConnectTrackingReason.CASHBACK,
                                        origin = BankConnectNavigator.BankConnectOrigin.REWARD_OFFERS
                                    )
                                },
                                {
                                    this@RewardMerchantListActivity.openCardRewardFlow(
                                        RewardReason.CashbackBankCardDeactivated
                                    )
                                }
                            )
                        }
                        // Removing the observer stops a closed sheet's views from being updated
                        // and stops observers from piling up across repeated opens. Clearing offer
                        // ends the window in which tracking uses its brand name.
                        this@sheet.setOnDismissListener {
                            viewModel.lydiaCardsLive.removeObserver(lydiaCardObserver)
                            this@RewardMerchantListActivity.offer = null
                        }
                        // The observer is registered last, after every view is set up. LiveData
                        // delivers its current value at once when the activity is active, so the
                        // section fills immediately.
                        viewModel.lydiaCardsLive.observe(this@RewardMerchantListActivity, lydiaCardObserver)
                    }
                }
            })
        }.show()
    }

    /**
     * The brand name is null if no sheet is open. The confirm callback calls optOutProgram, whose
     * outcome arrives through optOutResultLive, which is observed in onCreate.
     */
    private fun openCardRewardFlow(cardSource: RewardReason) {
        navigator.rewardNavigator.showRewardConfirmation(
            this,
            cardSource,
            offer?.brandName,
            { viewModel.optOutProgram() }
        )
    }

    private fun trackScreenShown() {
        tracker.trackMerchantListOpened()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()

        // Both observers are registered after setupViews, so the adapter and its listeners exist
        // before the first offers arrive.
        observe(viewModel.rewardOffers, ::onOffers)
        // Only a Success result acts. Any other result leaves the screen as it is.
        observe(viewModel.optOutResultLive) { result ->
            if (result is Result.Success) {
                tracker.trackProgramDeactivated()
                navigator.homeNavigator.navigateToHome(this)
            }
        }

        trackScreenShown()
    }

    /**
     * The as? cast skips the tracking call when the extra is missing or of another type. The type
     * is taken from offer, which is null if the sheet was already dismissed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (intent.getSerializableExtra("PARAM_CARD_SOURCE_ACTIVATED") as? RewardReason)?.let { source ->
            tracker.trackCardActivated(cardSource = source, type = offer?.brandName)
        }
    }

    /**
     * Runs on every resume, including the return from card-order or bank-connect flows, so feature
     * state is refreshed after them.
     */
    override fun onResume() {
        super.onResume()
        viewModel.syncFeatures()
    }
}
