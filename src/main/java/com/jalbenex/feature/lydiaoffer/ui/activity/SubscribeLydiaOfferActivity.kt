/*
 * Shows the subscription offer pages (standard, green, black) as swipeable fragments with chips,
 * plus a bottom sheet where the user picks monthly, yearly or student pricing, enters a promo
 * code, chooses a payment source and subscribes. `setupBottomSheet` must run before
 * `setupViewPager`, because page changes call `resetSelection`, which reaches
 * `displaySelectedOffer` and uses `paymentSourceFragment`. Every change of page, frequency switch
 * or student switch funnels into `selectOffer`, which turns the current page and switch states
 * into one `OfferMode` and caches the result in `selectedOffer`. `displaySelectedOffer` then
 * redraws prices, the promo text, the CGU links and the visibility of the student and payment
 * sections from that offer.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.setHtmlUrlLinks
import com.jalbenex.core.extension.setInternalLinkMovement
import com.jalbenex.core.featureflipping.lydiaoffer.BlackFlipping
import com.jalbenex.core.featureflipping.lydiaoffer.GreenFlipping
import com.jalbenex.core.featureflipping.lydiaoffer.YearlyPaymentFrequencyFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.lydiaoffer.LydiaOffer.OfferMode
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.chip.Chip
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.form.SwitchRadioListener
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferPlan
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaPlanPaywall
import com.jalbenex.feature.lydiaoffer.domain.model.findReducedOffer
import com.jalbenex.feature.lydiaoffer.domain.model.findReducedOfferFor
import com.jalbenex.feature.lydiaoffer.domain.model.promoPrice
import com.jalbenex.feature.lydiaoffer.domain.model.reducedOfferWording
import com.jalbenex.feature.lydiaoffer.domain.model.offerName
import com.jalbenex.feature.lydiaoffer.domain.model.offerTrackingType
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.lydiaoffer.model.ReducedOffer
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.ui.fragment.LydiaOfferFragment
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.ActivitySubscribeLydiaOfferBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.lydiaoffer.impl.R as OfferR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
class SubscribeLydiaOfferActivity : Hilt_SubscribeLydiaOfferActivity() {

    // region var, val and parameters
    private lateinit var offerAdapter: OfferPagerAdapter
    /**
     * Inflated on first access and only touched from the main thread, so no lazy locking is
     * needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscribeLydiaOfferBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Read through get() at each use rather than kept in a field, so every check sees whatever the
     * provider returns at that moment.
     */
    @Inject
    lateinit var memberInfo: Provider<MemberInfo>

    @Inject
    lateinit var memberProvider: Provider<Member>

    @Inject
    lateinit var lydiaOfferTracker: LydiaOfferTracker

    @Inject
    lateinit var cvvHelper: CvvHelper

    @Inject
    lateinit var cardOrderTracker: LydiaCardOrderTracker

    @Inject
    lateinit var physicalCardNavigator: PhysicalLydiaCardNavigator

    /**
     * Whole-euro copy of the student price, written by the studentPriceLive observer; `toInt`
     * truncates, so 2.99F becomes 2.
     */
    private var studentPrice = 0
    /**
     * Records that `selectOffer` has already forced the yearly frequency once for a promo code
     * that only reduces the yearly plan. It is cleared on each subscribe click.
     */
    private var annualHintShown = false

    private var isUpdatingSource = true
    /**
     * Set by `displaySelectedOffer` whenever a student offer is selected; the observer in
     * `setupBottomSheet` turns it into the student cell subtitle.
     */
    private val studentPriceLive: MutableLiveData<Float> = MutableLiveData(0F)

    private var refundAmount = 0F

    private lateinit var paymentSourceFragment: PaymentSourceFragment

    /**
     * Lookup table for `selectOffer` and the green price texts: one offer per mode that any page
     * can name (five blue, five green, four black). `selectOffer` uses `first`, so a mode chosen
     * by a page must appear here.
     */
    private val offers = listOf(
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLUE),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLUE_YEARLY),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLUE_FREE),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLUE_STUDENT),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLUE_YEARLY_FREE),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_GREEN),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_GREEN_FREE),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_GREEN_YEARLY),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_GREEN_STUDENT),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_GREEN_YEARLY_FREE),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLACK),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLACK_YEARLY),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLACK_FREE),
        LydiaOfferImpl.fromMode(OfferMode.LYDIA_BLACK_YEARLY_FREE)
    )

    /**
     * Last result of `selectOffer`; cleared by `resetSelection` and read by the subscribe click
     * and the tracking code.
     */
    private var selectedOffer: LydiaOffer? = null
    private var promoCode: PromoCode? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>
    /**
     * Kept in step with the ViewPager by the page change callback; stays STANDARD until that
     * callback runs.
     */
    private var currentPage: LydiaOfferPage = LydiaOfferPage.STANDARD

    private val params: LydiaOfferSubscribeActivityParams by lazy {
        // Read from the launching intent on first access; the extra is cast to
        // `LydiaOfferSubscribeActivityParams`.
        intent.getParcelableExtra<Parcelable>(app.strings.O.a(16360)) as LydiaOfferSubscribeActivityParams
    }
    // endregion

    // region override fun

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so it only depends on the intent.
        logIntentExtras()

        setContentView(binding.root)

        // The bottom sheet is set up first because it creates `paymentSourceFragment`, which the
        // page change callback installed by `setupViewPager` relies on.
        setupBottomSheet()
        setupViewPager()

        // Computes the first selection from the switch states the setup steps left in place.
        selectOffer()
    }

    // endregion

    // region private fun
    private fun bindStudentSwitch() {
        // Any student switch toggle, whether tapped by the user or caused by `studentCell`, is
        // treated as a click, so the green popup may open.
        binding.bottomSheet.studentSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateFrequencySwitch(isChecked, true)
        }
    }

    /**
     * Detached around programmatic `isChecked` changes so that they do not re-run
     * `updateFrequencySwitch` or open the popup.
     */
    private fun unbindStudentSwitch() {
        binding.bottomSheet.studentSwitch.setOnCheckedChangeListener(null)
    }

    private fun trackOffer() {
        lydiaOfferTracker.trackPlanDiscoveryScreen(
            offerTrackingEventReason = params.offerTrackingEventReason,
            source = params.source,
            offerType = selectedOffer?.offerTrackingType() ?: OfferType.FREE
        )
    }

    private fun getInitialPage(): LydiaOfferPage {
        // Maps the requested offer name to a page. BLACK is chosen only while its feature flag is
        // on, and any unknown value falls back to STANDARD.
        return when (params.offer) {
            "OFFER_BLUE" -> LydiaOfferPage.STANDARD
            "OFFER_BLACK" ->
                if (flippingState.isFeatureEnabled(
                        featureFlipping = BlackFlipping.Offer
                    )
                ) {
                    LydiaOfferPage.BLACK
                } else {
                    LydiaOfferPage.STANDARD
                }
            "OFFER_GREEN" -> LydiaOfferPage.GREEN
            "OFFER_FREE" -> LydiaOfferPage.STANDARD
            else -> LydiaOfferPage.STANDARD
        }
    }

    /**
     * True only when the flag is explicitly true; a null flag counts as not confirmed.
     */
    private fun isStudentConfirmed(): Boolean = memberInfo.get().canAccessFreePremiumSubscription == true

    /**
     * True unless the flag is explicitly false, so a null flag allows the student option without
     * confirming it. For example, null gives allowed = true and confirmed = false.
     */
    private fun isStudentAllowed(): Boolean = memberInfo.get().canAccessFreePremiumSubscription != false

    private fun getGreenPriceText(): String {
        // Finds the offer by mode in the local `offers` list and formats its price as euros.
        val greenOfferPrice = offers.firstOrNull { it.mode == OfferMode.LYDIA_GREEN }?.price.toString()
        return MappingManager.formatEuroString(greenOfferPrice)
    }

    private fun getGreenStudentPriceText(): String {
        val greenOfferPrice = offers.firstOrNull { it.mode == OfferMode.LYDIA_GREEN_STUDENT }?.price.toString()
        return MappingManager.formatEuroString(greenOfferPrice)
    }

    /**
     * Choosing student pricing hides the frequency switch and forces it to monthly (left), so that
     * turning student off again starts from monthly. Only real clicks open the popup, and every
     * call redraws through `displaySelectedOffer`.
     */
    fun updateFrequencySwitch(isChecked: Boolean, fromClick: Boolean) {
        if (isChecked) {
            binding.bottomSheet.annuallySwitch.hide()
            binding.bottomSheet.annuallySwitch.setLeftChecked(true)
            if (fromClick) {
                openStudentPopup()
            }
        } else {
            binding.bottomSheet.annuallySwitch.show()
        }

        displaySelectedOffer(fromClick)
    }

    private fun setupViewPager() {
        // Page order follows the enum's declaration order, with pages removed when their flags are
        // off.
        val availablePages = LydiaOfferPage.entries.toMutableList().apply {
            if (!flippingState.isFeatureEnabled(featureFlipping = BlackFlipping.Offer)) {
                remove(LydiaOfferPage.BLACK)
            }
            // GREEN is dropped only when both green flags are off and the member's current offer
            // is not green, so an existing green subscriber still sees the page.
            if (!flippingState.isFeatureEnabled(GreenFlipping.Offer) &&
                !flippingState.isFeatureEnabled(GreenFlipping.WaitingList) &&
                memberInfo.get().lydiaOffer?.isGreen != true
            ) {
                remove(LydiaOfferPage.GREEN)
            }
        }

        // Each page gets one fragment instance built up front; the chips are built from the same
        // list, so chip i matches page i.
        offerAdapter = OfferPagerAdapter(
            fragments = availablePages.map { LydiaOfferFragment.newInstance(it) }
        )

        binding.chipLayout.apply {
            setViewPager(binding.viewPager)
            setChips(chips = availablePages.map { it.chip })
        }

        // A forced single offer hides the chips and disables swiping, so the page chosen at the
        // end of this method stays in place.
        if (params.forceOnlyOffer) {
            binding.chipLayout.hide()
            binding.viewPager.isUserInputEnabled = false
        }

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // `availablePages` is captured here, so positions map to the filtered list,
                    // not to `LydiaOfferPage.entries`.
                    currentPage = availablePages[position]
                    resetSelection()
                    trackOffer()
                }
            }
        )

        binding.viewPager.adapter = offerAdapter
        // Keeps every page alive offscreen, since all of them are built up front.
        binding.viewPager.offscreenPageLimit = offerAdapter.fragments.size

        // If the requested page was filtered out, indexOf returns -1 and coerceAtLeast(0) falls
        // back to the first page; for example, OFFER_GREEN with GREEN removed opens STANDARD.
        binding.viewPager.setCurrentItem(availablePages.indexOf(getInitialPage()).coerceAtLeast(0), false)
    }

    private fun openStudentPopup() {
        // Only the GREEN page has a student popup; other pages toggle student pricing silently.
        when (currentPage) {
            LydiaOfferPage.GREEN -> {
                LydiaPopup.create(this, null).apply {
                    addDrawable(CoreR.drawable.ic_popup_free)
                    addTitle(
                        title = styledOrPlain(
                            OfferR.string.meta_subscribe_lydia_green_offer_youngs_popup_title_dynamic,
                            formatArgs = *arrayOf(getGreenStudentPriceText())
                        ),
                        description = styledOrPlain(
                            if (memberInfo.get().canAccessFreePremiumSubscription == true) {
                                OfferR.string.meta_subscribe_student_green_popup_text_dynamic
                            } else {
                                OfferR.string.meta_subscribe_student_green_popup_text_unknown_dynamic
                            },
                            formatArgs = *arrayOf(getGreenStudentPriceText(), getGreenPriceText())
                        )
                    )
                    addItem(
                        LydiaDialogItem.Button(
                            StringOrRes.fromRes(OfferR.string.subscribe_lydia_offer_youngs_popup_ok).resolve(context),
                            true,
                            Gravity.CENTER,
                            false
                        ).setOnClick { dismiss() }
                    )
                    addItem(
                        LydiaDialogItem.Button(
                            StringOrRes.fromRes(OfferR.string.subscribe_lydia_offer_youngs_popup_cancel).resolve(context),
                            false,
                            Gravity.CENTER,
                            false
                        ).setOnClick {
                            // Unchecking goes through the bound listener, which calls
                            // updateFrequencySwitch(false, true): the frequency switch comes back
                            // and the offer is redrawn.
                            binding.bottomSheet.studentSwitch.isChecked = false
                            dismiss()
                        }
                    )
                    // Shows the popup only when the activity is not finishing and the popup is not
                    // already on screen.
                    if (getAppCompatActivity(this@SubscribeLydiaOfferActivity)?.isFinishing != true &&
                        !isShowing
                    ) {
                        show()
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun scheduleBottomSheetOpen() {
        // Simulates a tap on the button container after 500 ms, so its click listener runs as if
        // the user had tapped it.
        postOnMainDelayed(delayMillis = 500) {
            binding.buttonContainer.performClick()
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root).apply {
            // The sheet starts hidden and is only revealed by a later state change.
            state = BottomSheetBehavior.STATE_HIDDEN

            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(panel: View, slideOffset: Float) {
                        // Only offsets between 0 and 1 drive the overlay; for example, at 0.4 the
                        // overlay is visible at 40% opacity, and at 0 it is removed from layout.
                        if (slideOffset > 1 || slideOffset < 0) return
                        binding.overlay.apply {
                            alpha = slideOffset
                            if (alpha > 0) {
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }
                    }

                    override fun onStateChanged(panel: View, newState: Int) {
                        // The sheet never rests in the collapsed state: collapsing always
                        // continues on to hidden.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            )
        }

        binding.overlay.setOnClickListener {
            // Tapping the overlay dismisses the sheet by collapsing it, which the callback above
            // turns into hidden. It does nothing while the sheet is locked (not draggable or not
            // hideable).
            if (!bottomSheetBehavior.isDraggable || !bottomSheetBehavior.isHideable) return@setOnClickListener
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The payment source picker is configured for subscription payments without showing credit
        // cards, and it auto-selects a source; `displaySelectedOffer` later hands it the price.
        val tempPaymentSourceFragment = PaymentSourceFragment.create(this).apply {
            params = (
                PaymentSourceComponent.Params(
                    displayCreditCards = false,
                    shouldConfirmOnChange = true,
                    isSubscription = true,
                    designType = PaymentSourceLayout.DesignType.NO_BACKGROUND,
                    withBalanceSubscribe = true,
                    displayPaymentSourceBalance = true,
                    canAddCreditCards = true,
                    canAddBankAccounts = true,
                    trackingReason = PaymentSourceTrackingReason.SUBSCRIPTION_PAYMENT,
                    autoSelectPaymentSource = true,
                    title = null
                )
            )
        }

        supportFragmentManager.beginTransaction()
            .add(MonolithR.id.fragment_container, tempPaymentSourceFragment)
            .commit()

        // Assigned only after the transaction is committed; from here on, `displaySelectedOffer`
        // and the subscribe click can use it.
        paymentSourceFragment = tempPaymentSourceFragment

        binding.bottomSheet.annuallySwitch.apply {
            switchRadioListener = (
                object : SwitchRadioListener {
                    override fun onSwitchChanged(left: Boolean, right: Boolean) {
                        // A frequency change re-runs the selection and redraw; the chosen offer is
                        // only used for tracking.
                        val offer = displaySelectedOffer().first

                        // Tracks only while the sheet is expanded, so switch changes made by code
                        // while it is hidden are not reported. The right side means yearly.
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            lydiaOfferTracker.trackPlanChangeFrequency(
                                offerType = offer?.offerTrackingType() ?: OfferType.FREE,
                                frequency = when (right) {
                                    true -> OfferTrackingEvent.Frequency.YEARLY
                                    false -> OfferTrackingEvent.Frequency.MONTHLY
                                }
                            )
                        }
                    }
                }
            )
            // The initial frequency is yearly when the yearly flag is on, and monthly otherwise.
            setRightChecked(flippingState.isFeatureEnabled(featureFlipping = YearlyPaymentFrequencyFlipping))
        }

        binding.bottomSheet.subscribeButton.setOnClickListener {
            // Clearing the flag lets a later `selectOffer` force the yearly frequency again for a
            // yearly-only promo code.
            annualHintShown = false
            val offer = selectedOffer ?: return@setOnClickListener
            // Price after the promo code. Only a price above zero goes through the payment path
            // below.
            val price = offer.promoPrice(promoCode)

            if (price > 0F) {
                // With no source selected, the picker is reset instead of proceeding.
                val paymentSource = paymentSourceFragment.selectedPaymentSource ?: run {
                    paymentSourceFragment.reset()
                    return@setOnClickListener
                }
                // Proceeds to the CVV step when the source's balance covers the price or the
                // source is a credit card. For example, with a price of 9.99, a balance of 12
                // proceeds, while a balance of 5 on a non-card source resets the picker.
                if (paymentSource.balance >= price || paymentSource.meansType == MeansType.CREDIT_CARD) {
                    cvvHelper.askForCvv(
                        activity = this,
                        paymentSource = paymentSource,
                    )
                } else {
                    paymentSourceFragment.reset()
                }
            }
        }

        // These are the bottom sheet inputs whose enabled state the subscribe button is given
        // control over.
        binding.bottomSheet.subscribeButton.setDisabledViews(
            listOf(
                binding.bottomSheet.annuallySwitch,
                paymentSourceFragment,
                binding.bottomSheet.promoCodeEdit,
                binding.bottomSheet.checkPromoCode,
                binding.bottomSheet.promoCode,
                binding.bottomSheet.studentSwitch,
                binding.bottomSheet.studentCell
            )
        )

        // A promo code passed in the params pre-fills the field only when it is non-empty.
        params.promoCode?.takeIf(String::isNotEmpty)?.let { promoCode ->
            setPromoCodeText(promoCode)
        }

        binding.bottomSheet.studentCell.setOnClickListener {
            // Tapping anywhere on the cell behaves like tapping the switch, including the listener
            // and the popup.
            binding.bottomSheet.studentSwitch.performClick()
        }

        bindStudentSwitch()

        binding.bottomSheet.cgu.setInternalLinkMovement()

        binding.bottomSheet.promoCode.setOnClickListener {
            setPromoCodeVisible(visible = true)
        }
        binding.bottomSheet.promoCode.paintFlags = binding.bottomSheet.promoCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Only non-null values update the subscribe state; the subtitle shows the full euro
        // amount, while `studentPrice` keeps the truncated one.
        observe(studentPriceLive) {
            it?.let {
                studentPrice = it.toInt()
                binding.bottomSheet.studentCellSubtitle.text = getString(
                    OfferR.string.subscription_activity_bottom_sheet_student_info_dynamic,
                    MappingManager.formatEuro(it)
                )
            }
        }

        // Opening the sheet is deferred so that it runs after the first layout.
        if (params.openBottomSheet) scheduleBottomSheetOpen()
    }

    // region nested classes
    inner class OfferPagerAdapter(
        val fragments: List<LydiaOfferFragment>
    ) : FragmentStateAdapter(this@SubscribeLydiaOfferActivity) {

        /**
         * Returns the prebuilt instance for each position instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment =
            fragments[position]

        override fun getItemCount(): Int =
            fragments.size

        /**
         * Stable ids come from each fragment instance's hash.
         */
        override fun getItemId(position: Int): Long =
            fragments[position].hashCode().toLong()
    }

    /**
     * Chip model for one page: a label, background and text colors for the normal and selected
     * states, and optional badge, height and icon.
     */
    data class LydiaOfferChip(
        override val stringId: StringOrRes,
        override val backgroundColorId: Int,
        override val backgroundColorSelectedId: Int,
        override val textColorId: Int,
        override val textColorSelectedId: Int,
        override var newBadgeVisible: Boolean = false,
        override var forceHeight: Int? = null,
        override var customIcon: Int? = null
    ) : Chip

    /**
     * Per-page subscribe button look. `text` may take the price as an argument when
     * `needPriceWithText` is set, and `textPromoted` takes the reduction wording.
     * `canAccessFreePremiumSubscription` tells `resetSelection` whether to preselect student
     * pricing.
     */
    data class PageButtonParams(
        @StringRes val text: Int,
        val needPriceWithText: Boolean = false,
        @StringRes val textPromoted: Int?,
        @DrawableRes val color: Int,
        @ColorRes val textColor: Int,
        @ColorRes val elevationColor: Int,
        @ColorRes val rippleColor: Int,
        val canAccessFreePremiumSubscription: Boolean? = null
    )

    /**
     * Each page bundles everything the screen needs for one plan. `roundSubscribeCorners` is used
     * when the price is zero and the payment section is hidden; `sharpSubscribeCorners` is used
     * when the payment section sits above the button. A null `studentOfferMode` means the student
     * switch does not change the selected offer on that page.
     */
    enum class LydiaOfferPage(
        val buttonParamsProvider: (memberInfo: MemberInfo, isStudentConfirmed: Boolean, flippingState: FlippingState, isFromQuickSubscription: Boolean) -> PageButtonParams?,
        val chip: LydiaOfferChip,
        val roundSubscribeCorners: Int = -1,
        val sharpSubscribeCorners: Int = -1,
        val monthlyOfferMode: OfferMode? = null,
        val yearlyOfferMode: OfferMode? = null,
        val studentOfferMode: OfferMode? = null,
        val lydiaOfferPlan: (FlippingState, LydiaPlanPaywall?, Context) -> LydiaOfferPlan,
        @StringRes val cguStringId: Int? = null,
        val linkIds: (FlippingState) -> List<Int>
    ) {
        /**
         * Declaration order here is the chip and page order.
         */
        STANDARD(
            buttonParamsProvider = LydiaOfferPageStandardButtonParams::createButtonParams,
            chip = LydiaOfferChip(
                stringId = styledOrPlain(OfferR.string.lydia_offer_chip_free),
                backgroundColorId = DesignR.color.background_neutral_z1,
                backgroundColorSelectedId = DesignR.color.background_highlight_z0,
                textColorId = DesignR.color.text_tertiary,
                textColorSelectedId = DesignR.color.brand_primary
            ),
            roundSubscribeCorners = CoreR.drawable.progress_bar_button,
            sharpSubscribeCorners = CoreR.drawable.progress_bar_button_radius_bottom,
            monthlyOfferMode = OfferMode.LYDIA_BLUE,
            yearlyOfferMode = OfferMode.LYDIA_BLUE_YEARLY,
            studentOfferMode = OfferMode.LYDIA_BLUE_STUDENT,
            lydiaOfferPlan = LydiaOfferPageStandardPlan::createPlan,
            cguStringId = CoreR.string.subscription_lydia_offer_blue_cgu,
            linkIds = { LydiaOfferPageStandardLinkIds(it).filterNotNull() }
        ),
        GREEN(
            buttonParamsProvider = LydiaOfferPageGreenButtonParams::createButtonParams,
            chip = LydiaOfferChip(
                stringId = styledOrPlain(OfferR.string.lydia_offer_chip_green),
                backgroundColorId = DesignR.color.background_neutral_z1,
                backgroundColorSelectedId = DesignR.color.green_50,
                textColorId = DesignR.color.text_tertiary,
                textColorSelectedId = DesignR.color.background_neutral_z0,
                customIcon = DesignR.drawable.ic_lydia_plus
            ),
            roundSubscribeCorners = MonolithR.drawable.progress_bar_green_button,
            sharpSubscribeCorners = MonolithR.drawable.progress_bar_button_radius_green_bottom,
            monthlyOfferMode = OfferMode.LYDIA_GREEN,
            yearlyOfferMode = OfferMode.LYDIA_GREEN_YEARLY,
            studentOfferMode = OfferMode.LYDIA_GREEN_STUDENT,
            lydiaOfferPlan = LydiaOfferPageGreenPlan::createPlan,
            cguStringId = CoreR.string.subscription_lydia_offer_green_cgu,
            linkIds = { LydiaOfferPageGreenLinkIds(it).filterNotNull() }
        ),
        BLACK(
            buttonParamsProvider = LydiaOfferPageBlackButtonParams::createButtonParams,
            chip = LydiaOfferChip(
                stringId = styledOrPlain(OfferR.string.lydia_offer_chip_black),
                backgroundColorId = DesignR.color.background_neutral_z1,
                backgroundColorSelectedId = DesignR.color.text_primary,
                textColorId = DesignR.color.text_tertiary,
                textColorSelectedId = DesignR.color.background_neutral_z0,
                customIcon = DesignR.drawable.ic_lydia_plus
            ),
            roundSubscribeCorners = CoreR.drawable.progress_bar_button_black,
            sharpSubscribeCorners = CoreR.drawable.progress_bar_button_radius_bottom_black,
            monthlyOfferMode = OfferMode.LYDIA_BLACK,
            yearlyOfferMode = OfferMode.LYDIA_BLACK_YEARLY,
            studentOfferMode = null,
            lydiaOfferPlan = LydiaOfferPageBlackPlan::createPlan,
            cguStringId = CoreR.string.subscription_lydia_offer_black_cgu,
            linkIds = { LydiaOfferPageBlackLinkIds(it).filterNotNull() }
        )
    }
    // endregion

    private fun getPageButtonParams(page: LydiaOfferPage): PageButtonParams? {
        // Button params are rebuilt on every call from current member info, confirmation state,
        // flags and the quick-subscription param.
        return page.buttonParamsProvider(
            memberInfo.get(),
            isStudentConfirmed(),
            flippingState,
            params.isFromQuickSubscription
        )
    }

    fun selectOffer(): LydiaOffer? {
        // Each flag tells whether the current promo code reduces that frequency's plan on this
        // page; without a code or a mode, the flag is false.
        val hasMonthlyReducedOffer = currentPage.monthlyOfferMode?.findReducedOffer(promoCode) != null
        val hasYearlyReducedOffer = currentPage.yearlyOfferMode?.findReducedOffer(promoCode) != null

        // The yearly frequency is preselected once when only the yearly plan is reduced by the promo code
        var selectedOfferMode = if (binding.bottomSheet.studentSwitch.isChecked && currentPage.studentOfferMode != null) {
            // Student pricing takes priority whenever the switch is on and the page has a student
            // mode; on BLACK it falls through to the frequency logic.
            currentPage.studentOfferMode
        } else if (annualHintShown || hasMonthlyReducedOffer || !hasYearlyReducedOffer) {
            // Normal case: left means monthly, and anything else means yearly.
            when (binding.bottomSheet.annuallySwitch.isLeftChecked) {
                true -> currentPage.monthlyOfferMode
                else -> currentPage.yearlyOfferMode
            }
        } else {
            // Only a yearly reduction (monthly false, yearly true) on the first pass reaches here:
            // the switch is moved to yearly once, and later calls follow the switch again.
            annualHintShown = true
            binding.bottomSheet.annuallySwitch.selectRight()
            currentPage.yearlyOfferMode
        }

        // Maps the mode to its offer in `offers` and caches it in `selectedOffer`; a page without
        // the needed mode yields null.
        return selectedOfferMode?.let { offers.first { offer -> offer.mode == it } }.apply {
            selectedOffer = this
        }
    }

    private fun updateSubscribeButton() {
        getPageButtonParams(currentPage)?.let { pageButtonParams ->
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.buttonContainer.apply {
                    outlineAmbientShadowColor = getColorCompat(pageButtonParams.elevationColor)
                    outlineSpotShadowColor = getColorCompat(pageButtonParams.elevationColor)
                    rippleColor = ColorStateList.valueOf(getColorCompat(pageButtonParams.rippleColor))
                    elevation = dpToPixels(10f)
                }
            } else {
                binding.buttonContainer.elevation = dpToPixels(4f)
            }

            // This also re-runs the selection and the redraw of the bottom sheet.
            displaySelectedOffer().let { (offer, reduction) ->
                if (currentPage == LydiaOfferPage.STANDARD) {
                    binding.subscribeButton.text = getString(pageButtonParams.text)
                } else {
                    binding.subscribeButton.text = buildButtonText(pageButtonParams, offer, reduction)
                }
            }
        }
    }

    /** @return The currently selected offer and reducedOffer **/
    fun displaySelectedOffer(fromClick: Boolean = false): Pair<LydiaOffer?, ReducedOffer?> {
        // Local copy of the field, so the null check further down smart-casts for the rest of the
        // method.
        val promoCode = promoCode

        // With no selectable offer, nothing is redrawn and both parts of the result are null.
        val offer = selectOffer() ?: return null to null
        val reductionOffer = offer.findReducedOfferFor(promoCode)
        // The code text is kept only when it reduces this offer; otherwise the field is cleared.
        setPromoCodeText(promoCode?.code?.takeIf { reductionOffer != null })

        val page = currentPage
        getPageButtonParams(page)?.let { buttonParams ->
            binding.bottomSheet.annuallySwitch.bannerBackground.setBackgroundResource(buttonParams.color)
        }

        // Example: a 9.99 offer with a code that makes it free gives 0F, which hides the payment
        // section below.
        val price = offer.promoPrice(promoCode)
        // Only student modes publish their price, so the student subtitle keeps the last student
        // price while another offer is selected.
        if (offer.mode == OfferMode.LYDIA_BLUE_STUDENT) {
            studentPriceLive.value = offer.price
        } else if (offer.mode == OfferMode.LYDIA_GREEN_STUDENT) {
            studentPriceLive.value = offer.price
        }
        if (price == 0F) {
            binding.bottomSheet.fragmentContainer.hide()
            binding.bottomSheet.subscribeButton.apply {
                setButtonBackground(page.roundSubscribeCorners)
            }
        } else {
            binding.bottomSheet.fragmentContainer.show()
            binding.bottomSheet.subscribeButton.apply {
                setButtonBackground(page.sharpSubscribeCorners)
            }
            isUpdatingSource = false
            // The payment picker receives the amount it must cover. `isUpdatingSource` is false
            // only for the duration of this call.
            paymentSourceFragment.autoSelectPaymentSource(price)
            isUpdatingSource = true
        }

        // `offer.isActive` decides between the per-year and per-month button wording; the price
        // shown is the promo price.
        val buttonTextId = if (offer.isActive) {
            OfferR.string.subscribe_lydia_offer_for_x_per_year
        } else {
            OfferR.string.subscribe_lydia_offer_for_x_per_month
        }
        binding.bottomSheet.subscribeButton.setButtonText(
            getString(
                buttonTextId,
                getString(offer.offerName()),
                MappingManager.formatEuro(price)
            )
        )

        // The reduction wording is shown only when the promo code applies to this offer.
        if (reductionOffer != null) {
            binding.bottomSheet.promoCodeCgu.show()
            binding.bottomSheet.promoCodeCgu.text = offer.reducedOfferWording(reductionOffer).resolve(this@SubscribeLydiaOfferActivity)
        } else {
            binding.bottomSheet.promoCodeCgu.hide()
        }

        page.cguStringId?.let {
            // Each link string resource for the page, resolved under the current flags, fills one
            // link slot in the CGU HTML; tapped links open in a web view.
            val texts = page.linkIds(flippingState).map { url -> getString(url) }.toTypedArray()
            binding.bottomSheet.cgu.setHtmlUrlLinks(
                htmlText = getString(it),
                links = texts,
                linkColor = DesignR.color.text_primary,
                openLinkListener = { url -> openWebView(url) }
            )
        }

        // For a code that exists but is not enabled (false or null), the promo field stays open
        // only while it holds text.
        if (promoCode != null && promoCode.isEnabled != true) {
            setPromoCodeVisible(visible = binding.bottomSheet.promoCodeEdit.text.isNotEmpty())
        }

        binding.bottomSheet.refundTips.run {
            // The refund tip shows only for black offers with a nonzero refund amount.
            visibility = if (offer.isBlack && refundAmount != 0F) View.VISIBLE else View.GONE
        }

        // Black offers hide the monthly banner and show the yearly one with black-specific colors
        // and text.
        if (offer.isBlack) {
            binding.bottomSheet.annuallySwitch.binding.leftSwitch.bannerContainer.hide()
            binding.bottomSheet.annuallySwitch.binding.rightSwitch.bannerContainer.show()
            binding.bottomSheet.annuallySwitch.binding.rightSwitch.bannerBackground.setBackgroundColor(
                getColorCompat(DesignR.color.text_primary)
            )

            binding.bottomSheet.annuallySwitch.binding.rightSwitch.bannerText.text =
                getString(OfferR.string.subscription_component_black_banner_offer_text)
        }

        // Reset the student switch when the update doesn't come from a click on it
        if (fromClick.not()) {
            // When the redraw was not caused by a student switch click, the switch is re-derived
            // from member eligibility. The listener is detached so that setting it does not
            // recurse into `updateFrequencySwitch` or open the popup.
            unbindStudentSwitch()

            // Since `isStudentConfirmed` implies `isStudentAllowed`, this is checked exactly when
            // eligibility is confirmed.
            binding.bottomSheet.studentSwitch.isChecked = isStudentAllowed() && isStudentConfirmed()
            bindStudentSwitch()
        }

        binding.bottomSheet.studentCell.apply {
            // The student row is hidden for black offers and, otherwise, whenever the member is
            // explicitly not allowed.
            visibility = if (offer.isBlack) View.GONE else if (isStudentAllowed()) View.VISIBLE else View.GONE
        }
        binding.bottomSheet.studentContainer.apply {
            visibility = if (offer.isBlack) View.GONE else if (isStudentAllowed()) View.VISIBLE else View.GONE
        }

        return offer to reductionOffer
    }

    private fun resetSelection() {
        // Cleared first, so a failed selection leaves no stale offer from the previous page.
        selectedOffer = null

        unbindStudentSwitch()

        // Student pricing is preselected on a new page only when that page's button params say so.
        val canSubscribeStudent = getPageButtonParams(currentPage)?.canAccessFreePremiumSubscription == true
        binding.bottomSheet.studentSwitch.isChecked = canSubscribeStudent
        // Passing false keeps the popup closed, and `displaySelectedOffer` then re-derives the
        // switch from member eligibility.
        updateFrequencySwitch(canSubscribeStudent, false)

        bindStudentSwitch()

        // Redraws the button outside the sheet for the new page; this runs the selection one more
        // time.
        updateSubscribeButton()
    }

    private fun setPromoCodeVisible(visible: Boolean) {
        // The underlined promo link and the input container are mutually exclusive: showing one
        // hides the other.
        if (visible) {
            binding.bottomSheet.promoCode.hide()
            binding.bottomSheet.promoCodeContainer.show()
        } else {
            binding.bottomSheet.promoCode.show()
            binding.bottomSheet.promoCodeContainer.hide()
        }
    }

    private fun setPromoCodeText(promoCode: String?) {
        binding.bottomSheet.promoCodeEdit.setText(promoCode)
    }

    private fun buildButtonText(
        buttonParams: PageButtonParams,
        offer: LydiaOffer?,
        reduction: ReducedOffer?
    ): String {
        // The promoted text is used only when the page has one and both an offer and a reduction
        // exist; otherwise, the plain text is used, with the full (unreduced) offer price when the
        // page asks for it.
        return if (buttonParams.textPromoted != null && offer != null && reduction != null) {
            val wording = offer.reducedOfferWording(reduction).resolve(this)
            getString(buttonParams.textPromoted, wording)
        } else {
            if (buttonParams.needPriceWithText && offer != null) {
                getString(buttonParams.text, MappingManager.formatEuro(offer.price))
            } else {
                getString(buttonParams.text)
            }
        }
    }
    // endregion
}
