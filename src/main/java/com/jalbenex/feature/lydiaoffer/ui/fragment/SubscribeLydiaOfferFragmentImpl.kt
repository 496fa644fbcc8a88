/*
 * Renders a subscription offer screen from one UI state emitted by its view model, and sends user
 * actions back to that view model. onViewCreated attaches observers for the state and for one-shot
 * events, then hands the arguments parcel to bindParams. Each emitted state goes through
 * onUIState, which redraws, in a fixed order, the period switch, prices, promo code field, student
 * section, terms links, callouts and subscription progress. The events show a promo-code toast, a
 * valid-card popup, a top-up popup or the congrats sheet. The congrats sheet's callback sends the
 * user home, to the budget center or into card ordering, and finishes the activity. The view
 * binding is held only between onCreateView and onDestroyView, and every render method reads it.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jalbenex.core.extension.fragmentColor
import com.jalbenex.core.extension.fromHtml
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.requireBaseActivity
import com.jalbenex.core.extension.setHtmlUrlLinks
import com.jalbenex.core.extension.setOnClick
import com.jalbenex.core.extension.setOnDoneAction
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.form.SwitchRadioListener
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.misc.TipsView
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.domain.model.findReducedOfferFor
import com.jalbenex.feature.lydiaoffer.domain.model.reducedOfferWording
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.impl.databinding.FragmentSubscribeLydiaOfferBinding
import com.jalbenex.feature.lydiaoffer.model.ReducedOffer
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.ui.model.SubscribeLydiaOfferUIState
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferFragmentViewModel
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel.PromoCodeState
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
internal class SubscribeLydiaOfferFragmentImpl : Hilt_SubscribeLydiaOfferFragmentImpl() {

    companion object {
        /**
         * Stores the params parcel in the arguments bundle; the lazy params property reads it
         * back, so the key used there has to match the one written here.
         */
        fun newInstance(params: SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams): SubscribeLydiaOfferFragmentImpl {
            return SubscribeLydiaOfferFragmentImpl().apply {
                arguments = bundleOf("PARAMS" to params)
            }
        }
    }

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var cvvHelper: CvvHelper

    @Inject
    lateinit var lydiaOfferTracker: LydiaOfferTracker

    @Inject
    lateinit var lydiaCardOrderTracker: LydiaCardOrderTracker

    @Inject
    lateinit var physicalLydiaCardNavigator: PhysicalLydiaCardNavigator

    @Inject
    lateinit var budgetCenterNavigator: BudgetCenterNavigator

    @Inject
    lateinit var homeNavigator: HomeNavigator

    /**
     * Scoped to this fragment, so the view model survives configuration changes and is cleared
     * with the fragment.
     */
    private val viewModel: SubscribeLydiaOfferFragmentViewModel by viewModels()

    /**
     * Resolved on first access, which happens in onViewCreated through bindParams; a missing or
     * wrongly typed entry makes getParcelable return null and the fragment fails fast with
     * IllegalStateException.
     */
    private val params: SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams by lazy {
        requireArguments().getParcelable(O.a(22524))
            ?: throw IllegalStateException("You need to provide a SubscribeLydiaOfferFragmentParams to this fragment")
    }
    private var _binding: FragmentSubscribeLydiaOfferBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a listener or
     * popup callback that fires after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * True until the first onUIState pass completes; renderPeriodSwitch uses it to place the
     * switch without animation on that first pass only.
     */
    private var isFirstState = true


    /**
     * Chooses the subscribe button label from the flow type, then the period, then whether a
     * reduced offer applies. Returns null when a free-offer branch is taken and the plan has no
     * confirmButtonFree string. Example in LIMIT_FLOW monthly: reduced price 4.99 gives
     * confirmButtonFromLimit with 4.99; price 0 over 1 month gives confirmButtonFree; price 0 over
     * 3 months gives confirmButtonCard with the full monthly price; no reduced offer gives
     * confirmButtonFromLimit with price.monthlyPrice.
     */
    private fun resolveButtonText(
        plan: SubscribeLydiaOfferUIState.Plan,
        price: SubscribeLydiaOfferUIState.Price,
        reducedOfferMonth: ReducedOffer?,
        reducedOfferYear: ReducedOffer?,
        period: SubscribeLydiaOfferUIState.Period,
    ) = when (params.subscriptionLydiaOfferType) {
        // DEFAULT ignores reduced offers and the state price, and always shows the plan's base
        // price for the selected period.
        SubscriptionLydiaOfferType.DEFAULT -> when (period) {
            SubscribeLydiaOfferUIState.Period.Monthly -> getString(
                plan.confirmButtonCard,
                MappingManager.formatEuro(plan.plan.monthlyOffer.price),
            )

            SubscribeLydiaOfferUIState.Period.Yearly -> getString(
                plan.confirmButtonCard,
                MappingManager.formatEuro(plan.plan.yearlyOffer.price),
            )
        }

        // Branch order matters: a positive reduced price is tested before the two zero-price
        // cases, so a paid reduction never reaches the free labels. A negative price falls through
        // to the no-offer label.
        SubscriptionLydiaOfferType.LIMIT_FLOW -> when (period) {
            is SubscribeLydiaOfferUIState.Period.Monthly -> when {
                // if xx offers is available
                reducedOfferMonth?.price != null && reducedOfferMonth.price > 0.0f -> getString(
                    plan.confirmButtonFromLimit,
                    MappingManager.formatEuro(reducedOfferMonth.price),
                )

                // free trial
                reducedOfferMonth?.price == 0.0f && reducedOfferMonth.durationMonths == 1 -> plan.confirmButtonFree?.let {
                    getString(
                        it,
                    )
                }
                // free offer
                reducedOfferMonth?.price == 0.0f && reducedOfferMonth.durationMonths > 1 -> getString(
                    plan.confirmButtonCard,
                    MappingManager.formatEuro(plan.plan.monthlyOffer.price),
                )
                // no offer
                else -> getString(plan.confirmButtonFromLimit, MappingManager.formatEuro(price.monthlyPrice))
            }

            is SubscribeLydiaOfferUIState.Period.Yearly -> when {
                // if xx offers is available
                reducedOfferYear?.price != null && reducedOfferYear.price > 0.0f -> getString(
                    plan.confirmButtonFromLimit,
                    MappingManager.formatEuro(reducedOfferYear.price),
                )

                // free offer
                reducedOfferYear?.price == 0.0f -> plan.confirmButtonFree?.let {
                    getString(
                        it,
                    )
                }
                // no offer
                else -> getString(
                    plan.confirmButtonFromLimit,
                    MappingManager.formatEuro(price.yearlyPrice),
                )
            }
        }

        // In LCARD_FLOW only a zero-price reduced offer changes the label; a positive reduced
        // price still shows the plan's base price.
        SubscriptionLydiaOfferType.LCARD_FLOW -> when (period) {
            SubscribeLydiaOfferUIState.Period.Monthly -> when {
                // free offer
                reducedOfferMonth?.price == 0.0f -> plan.confirmButtonFree?.let {
                    getString(
                        it,
                    )
                }
                // no offer
                else -> getString(
                    plan.confirmButtonCard,
                    MappingManager.formatEuro(plan.plan.monthlyOffer.price),
                )
            }

            SubscribeLydiaOfferUIState.Period.Yearly -> when {
                // free offer
                reducedOfferYear?.price == 0.0f -> plan.confirmButtonFree?.let {
                    getString(
                        it,
                    )
                }
                // no offer
                else -> getString(
                    plan.confirmButtonCard,
                    MappingManager.formatEuro(plan.plan.yearlyOffer.price),
                )
            }
        }
    }

    /**
     * None hides the callout; PlanMigration shows it in blue with its emoji and a title resolved
     * against the current context.
     */
    private fun renderInfoCallOut(infoCallOut: SubscribeLydiaOfferUIState.InfoCallOut) {
        when (infoCallOut) {
            SubscribeLydiaOfferUIState.InfoCallOut.None -> {
                binding.infoCallout.hide()
            }

            is SubscribeLydiaOfferUIState.InfoCallOut.PlanMigration -> {
                binding.infoCallout.show()
                binding.infoCallout.setColors(TipsView.ColorStyle.BLUE)
                binding.infoCallout.setEmoji(infoCallOut.emoji)
                binding.infoCallout.setTitle(
                    infoCallOut.title.resolve(
                        requireContext(),
                    ),
                )
            }
        }

    }

    /**
     * Monthly maps to the left side of the switch. After the first state, the switch is moved only
     * when its current side differs from the state, so a state that matches what the user just
     * tapped causes no extra toggle. The listener is replaced on every state.
     */
    private fun renderPeriodSwitch(state: SubscribeLydiaOfferUIState.Period) {
        val isCheckedLeft = (state is SubscribeLydiaOfferUIState.Period.Monthly)
        // On the first state, apply the position without animation.
        if (isFirstState) {
            binding.periodSwitch.setCheckedNoAnimation(isCheckedLeft)
        }
        if (binding.periodSwitch.isLeftChecked != isCheckedLeft) {
            binding.periodSwitch.setIsCheckedLeft(isCheckedLeft)
        }
        binding.periodSwitch.switchRadioListener = object : SwitchRadioListener {
            override fun onSwitchChanged(leftChecked: Boolean, rightChecked: Boolean) {

                // Falls back to SUMERIA_PLUS for tracking when the params carry no plan.
                lydiaOfferTracker.trackPlanChangeFrequency(
                    params.plan?.offerType ?: OfferType.SUMERIA_PLUS,
                    if (leftChecked) SubscribeLydiaOfferUIState.Period.Monthly.monthlyFrequency else SubscribeLydiaOfferUIState.Period.Yearly.monthlyFrequency,
                )
                // The chosen period goes to setPeriod, and the view model's next state flows back
                // through onUIState to reprice the screen.
                val period = if (leftChecked) {
                    SubscribeLydiaOfferUIState.Period.Monthly
                } else {
                    SubscribeLydiaOfferUIState.Period.Yearly
                }
                viewModel.setPeriod(period)
            }
        }
    }

    private fun onPlanState(plan: SubscribeLydiaOfferUIState.Plan) {
        val cguStringId = plan.cguStringId
        val linksStringsId = plan.linkIds.map { getString(it) }

        // Picks the terms template by offer type; any type not listed uses the plus template.
        val subscriptionTermsAndConditions = when (plan.plan.offerType) {
            OfferType.SUMERIA_BLACK -> com.jalbenex.core.R.string.sumeria_black_subscription_terms_and_conditions
            OfferType.SUMERIA_PLUS -> com.jalbenex.core.R.string.sumeria_plus_subscription_terms_and_conditions
            OfferType.SUMERIA_BUNDLE -> com.jalbenex.core.R.string.sumeria_bundle_subscription_terms_and_conditions
            else -> com.jalbenex.core.R.string.sumeria_plus_subscription_terms_and_conditions
        }

        // The terms text gets the plan's terms string as its argument. Each linkIds string is
        // passed as link text, and a tapped link is handed to the activity's deeplink navigator.
        binding.cguLabel.setHtmlUrlLinks(
            getString(
                subscriptionTermsAndConditions,
                getString(cguStringId),
            ),
            linksStringsId.toTypedArray(),
            linkColor = com.jalbenex.designsystem.R.color.text_primary,
        ) {
            baseActivity.navigateToDeeplink(baseActivity.navigator.schemeNavigator, it)
        }

        binding.subscribeButton.setButtonBackground(plan.buttonBackground)
        // The click only sends the currently selected payment source to checkPaymentAmount; any
        // follow-up comes back through the observed state and events.
        binding.subscribeButton.setOnClickListener {
            viewModel.checkPaymentAmount(binding.paymentSource.selectedPaymentSource)
        }
    }

    /**
     * The monthly reduced offer is looked up on the student offer whenever under25 is Available or
     * Applied, and on the regular monthly offer otherwise. The yearly reduced offer always comes
     * from the yearly offer. If the student offer is null, reducedOfferMonth is null and the
     * monthly branches fall back to their no-offer labels.
     */
    private fun renderPrice(
        price: SubscribeLydiaOfferUIState.Price,
        promoCodeState: PromoCodeState,
        plan: SubscribeLydiaOfferUIState.Plan,
        period: SubscribeLydiaOfferUIState.Period,
        under25: SubscribeLydiaOfferUIState.Under25,
    ) {
        // Both switch descriptions are made visible on every render, before their texts are filled
        // below.
        val yearlyLayout = binding.periodSwitch.binding
        with(yearlyLayout.leftSwitch) {
            description.show()
        }
        with(yearlyLayout.rightSwitch) {
            description.show()
        }
        // Non-null only while the promo state is Applied; every reduced-offer lookup below keys on
        // this code.
        val appliedPromoCode = (promoCodeState as? PromoCodeState.Applied)?.promoCode
        val priceSelected =
            if (under25 != SubscribeLydiaOfferUIState.Under25.NotAvailable) plan.plan.studentOffer else plan.plan.monthlyOffer
        val reducedOfferMonth = priceSelected?.findReducedOfferFor(appliedPromoCode)
        val reducedOfferYear = plan.plan.yearlyOffer.findReducedOfferFor(appliedPromoCode)

        // Black plans tint the yearly banner with the plan's button color and show it, even
        // without banner text.
        if (plan is SubscribeLydiaOfferUIState.Plan.Black) {

            yearlyLayout.rightSwitch.bannerBackground.setBackgroundColor(fragmentColor(plan.buttonColor))

            yearlyLayout.rightSwitch.bannerContainer.show()
        }
        // Any plan with a banner string shows it on the yearly side, so a Black plan can get both
        // the tint above and this text.
        plan.bannerOfferText?.let { id ->
            with(yearlyLayout.rightSwitch) {
                bannerContainer.show()
                bannerText.text = getString(id)
            }
        }


        with(yearlyLayout.leftSwitch) {
            // The monthly side shows the student price when an under-25 offer is Available or
            // Applied, otherwise the regular monthly price.
            description.text = getString(
                R.string.subscription_component_monthly_price,
                if (under25 != SubscribeLydiaOfferUIState.Under25.NotAvailable) MappingManager.formatEuro(plan.plan.studentOffer?.price) else MappingManager.formatEuro(plan.plan.monthlyOffer.price),
            )
        }
        // setText with a null code empties the field, so it mirrors the applied code or shows
        // nothing.
        binding.promoCodeEdit.setText(appliedPromoCode?.code)
        // Uses the offer the view model reports as currently selected, not the period passed in.
        // The wording is null when no code is applied or that offer has no reduction for the code.
        val stringPromoCode =
            viewModel.selectedOffer().let { offer -> offer.findReducedOfferFor(appliedPromoCode)?.let { offer.reducedOfferWording(it) } }
                ?.resolve(
                    requireContext(),
                )
        binding.promoCodeCgu.text = stringPromoCode
        // A non-blank promo wording also marks the monthly side with the promo banner.
        if (!stringPromoCode.isNullOrBlank()) {
            with(yearlyLayout.leftSwitch) {
                bannerContainer.show()
                bannerText.text = getString(R.string.subscription_banner_promo_code_monthly)
            }
        }

        with(yearlyLayout.rightSwitch) {

            // Shows the reduced yearly price when the applied code gives one, otherwise the base
            // yearly price; for example, a base of 99 with a reduced price of 79 shows 79.
            description.text = getString(
                R.string.subscription_component_yearly_price,
                (reducedOfferYear?.let { MappingManager.formatEuro(it.price) } ?: MappingManager.formatEuro(plan.plan.yearlyOffer.price)),
            )
        }

        // The yearly choice is hidden entirely when the state carries no yearly price.
        yearlyLayout.rightSwitch.root.isVisible = price.yearlyPrice != null
        binding.subscribeButton.setButtonText(
            resolveButtonText(
                plan,
                price,
                reducedOfferMonth,
                reducedOfferYear,
                period,
            ),
        )
    }

    /**
     * Hides the keyboard first so the confirmation toast is not hidden behind it.
     */
    private fun showPromoCodeValid() {
        KeyboardUtil.hideKeyboard(requireContext())
        requireContext().showToastResIdDefaults(R.string.subscription_activity_bottom_sheet_promo_code_valid)
    }

    /**
     * Derives visibility and enablement from the promo state. For example, Loading shows the field
     * but disables it, shows the loader and hides the check button. An Applied code whose
     * isEnabled is false also locks the field.
     */
    private fun onPromoCodeState(state: PromoCodeState) {
        val promoCodeAvailable = state !is PromoCodeState.None
        val promoCodeLoading = state is PromoCodeState.Loading
        val promoCodeApplied =
            (state as? PromoCodeState.Applied)?.promoCode?.isEnabled == false

        binding.promoCodeEdit.isVisible = promoCodeAvailable
        binding.promoCodeEdit.isEnabled =
            promoCodeAvailable && !promoCodeLoading && !promoCodeApplied
        binding.promoCodeLoader.isVisible = promoCodeLoading
        binding.checkPromoCode.isVisible = promoCodeAvailable && !promoCodeLoading
        binding.promoCode.isVisible = state is PromoCodeState.Applied
        binding.promoCode.isGone = promoCodeAvailable

        // Listeners are rebound on every state. The keyboard done action clicks the check button,
        // which hides the keyboard and submits the field's text.
        binding.promoCode.setOnClick(viewModel::enablePromoCode)
        binding.promoCodeEdit.setOnDoneAction(binding.checkPromoCode::performClick)
        binding.checkPromoCode.setOnClickListener {
            KeyboardUtil.hideKeyboardFromView(requireContext(), binding.promoCodeEdit)
            viewModel.submitPromoCode(binding.promoCodeEdit.text.toString())
        }
    }

    /**
     * None hides the refund tips; MigrationToBlack shows them with a title resolved against the
     * current context.
     */
    private fun renderRefundCallout(refundCallOut: SubscribeLydiaOfferUIState.RefundCallout) {
        when (refundCallOut) {
            SubscribeLydiaOfferUIState.RefundCallout.None -> {
                binding.refundTips.hide()
            }

            is SubscribeLydiaOfferUIState.RefundCallout.MigrationToBlack -> {
                binding.refundTips.show()
                binding.refundTips.setTitle(
                    refundCallOut.title.resolve(
                        requireContext(),
                    ),
                )
            }
        }

    }

    /**
     * Confirming the popup retries updateSubscription with the same selected payment source,
     * passing true as the second argument.
     */
    private fun onShowNeedValidCreditCardPopup() {
        baseActivity.navigators.lydiaOfferNavigator.openToNeedValidCreditCardPopup(baseActivity) {
            viewModel.updateSubscription(binding.paymentSource.selectedPaymentSource, true)
        }
    }


    /**
     * The callback given to show decides where to go after the sheet. When a new offer detail
     * exists or the flow is not LIMIT_FLOW, two special cases end in home or the budget center;
     * otherwise a physical card order starts. A LIMIT_FLOW sheet without offer detail sends the
     * user home. Every path finishes the activity.
     */
    private fun onShowSubscribeLydiaOfferCongratsBottomSheet(congratsBottomSheet: SubscribeLydiaOfferCongratsBottomSheet) {
        congratsBottomSheet.show(requireActivity() as AppCompatActivity) {

            if (congratsBottomSheet.newLydiaOfferDetail != null || params.subscriptionLydiaOfferType != SubscriptionLydiaOfferType.LIMIT_FLOW) {
                when {
                    // A change to a plus offer goes straight home, skipping the card order.
                    congratsBottomSheet.isSumeriaPlusChangeOffer && congratsBottomSheet.newLydiaOfferDetail.offer.isSumeriaPlus -> {
                        homeNavigator.navigateToHome(requireBaseActivity())
                        baseActivity.finish()
                        return@show
                    }

                    // Subscribing from the budget center returns there instead of ordering a card.
                    congratsBottomSheet.isSumeriaCenter -> {
                        budgetCenterNavigator.navigateToBudgetCenter(requireBaseActivity())
                        baseActivity.finish()
                        return@show
                    }

                    else -> {}
                }

                // Open cardTypeWorkflow to create physical card
                physicalLydiaCardNavigator.startCardOrderForOfferDesign(
                    requireBaseActivity(),
                    congratsBottomSheet.newLydiaOfferDetail.offer,
                    congratsBottomSheet.currentCardDesign,
                    O.a(12020),
                    navigateToFinish = {
                        homeNavigator.navigateToHome(requireBaseActivity())
                        baseActivity.finish()
                    },
                    skipCardCustomization = congratsBottomSheet.skipCardCustomization,
                    onSuccess = {

                    },
                )
                baseActivity.finish()
            } else {
                homeNavigator.navigateToHome(requireBaseActivity())
                baseActivity.finish()
            }

        }
    }

    /**
     * Maps the subscription step to the button spinner and to follow-up flows. The CVV and 3DS
     * branches both resume the pending transfer through the view model once the user completes the
     * step. The 3DS branch leaves the button loading and passes the holder returned on success
     * back to the view model.
     */
    private fun onSubscription(subscription: SubscribeLydiaOfferUIState.Subscription) {
        when (subscription) {
            SubscribeLydiaOfferUIState.Subscription.Loading -> {
                binding.subscribeButton.startLoading()
            }


            // If enrollment failed because of missing CVV
            is SubscribeLydiaOfferUIState.Subscription.NeedCreditCardCVV -> {
                // The spinner stops before the CVV prompt opens so the button is idle while the
                // user types.
                binding.subscribeButton.stopLoading()
                cvvHelper.askForCvv(
                    requireActivity(),
                    subscription.creditCard,
                ) {
                    viewModel.resumePendingTransfer()
                }
            }

            // If enrollment failed because of missing 3DS
            is SubscribeLydiaOfferUIState.Subscription.NeedThreeDS -> {

                baseActivity.navigators.paymentNavigator.validate3DS(
                    baseActivity,
                    subscription.holder,
                    onSuccess = { holder ->
                        viewModel.resumePendingTransfer(holder)
                    },
                )
            }

            SubscribeLydiaOfferUIState.Subscription.None -> {
                binding.subscribeButton.stopLoading()
            }

            is SubscribeLydiaOfferUIState.Subscription.PaymentError -> {
                // ErrorObject errors open the activity's custom error popup; ErrorUnknown errors
                // show a dialog built from the error, info and title fields.
                when (subscription) {
                    is SubscribeLydiaOfferUIState.Subscription.PaymentError.ErrorObject ->
                        baseActivity.openCustomPopUpError(subscription.error)

                    is SubscribeLydiaOfferUIState.Subscription.PaymentError.ErrorUnknown ->
                        baseActivity.showDialogWithAction(
                            subscription.error,
                            subscription.info,
                            subscription.title,
                        )
                }
            }

        }

    }

    /**
     * Runs the renderers in a fixed order. The period switch comes first, while isFirstState is
     * still true. renderPrice writes the promo field text before onPromoCodeState sets its
     * enablement. The flag is cleared only after every renderer has run.
     */
    private fun onUIState(uiState: SubscribeLydiaOfferUIState) {
        // Period toggle
        renderPeriodSwitch(uiState.period)

        // Prices
        renderPrice(
            uiState.price,
            uiState.promoCode,
            uiState.plan,
            uiState.period,
            uiState.under25,
        )

        // Promo code
        onPromoCodeState(uiState.promoCode)

        // Student offers
        renderUnder25(uiState.under25, uiState.plan)

        // Plan
        onPlanState(uiState.plan)

        // Info callout
        renderInfoCallOut(uiState.infoCallout)

        // Refund callout
        renderRefundCallout(uiState.refundCallout)

        // Subscription
        onSubscription(uiState.subscription)

        if (isFirstState) {
            isFirstState = false
        }
    }

    /**
     * Available shows the student section and reports the under-25 toggle as on to the view model;
     * this call repeats on every state that is still Available. Applied rewrites only the subtitle
     * and leaves the section's visibility as it was. If the plan has no student subtitle, it
     * returns early and keeps the old text.
     */
    private fun renderUnder25(
        under25: SubscribeLydiaOfferUIState.Under25,
        plan: SubscribeLydiaOfferUIState.Plan,
    ) {
        when (under25) {
            is SubscribeLydiaOfferUIState.Under25.Available -> {
                binding.studentContainer.show()
                viewModel.toggledUnder25Status(true)
            }

            SubscribeLydiaOfferUIState.Under25.Applied -> {
                // Formats the subtitle with the offer title, the student price and the regular
                // monthly price, then parses the result as HTML.
                val subtitle = plan.studentOfferSubtitle ?: return
                val under25Price = MappingManager.formatEuro(plan.plan.studentOffer?.price)
                val monthlyPrice = MappingManager.formatEuro(plan.plan.monthlyOffer.price)
                binding.studentCellSubtitle.text = getString(
                    subtitle,
                    getString(R.string.mmb_plus_offer_title),
                    under25Price,
                    monthlyPrice,
                ).fromHtml()
            }

            SubscribeLydiaOfferUIState.Under25.NotAvailable -> {
                binding.studentContainer.hide()
            }
        }
    }

    /**
     * The amount comes from the view model's float event. The top-up action dismisses the popup
     * and opens top-up for the first MainAccount among the selected payment sources; if none is
     * selected, it only dismisses. The later action only dismisses.
     */
    private fun openPopUpTopUp(amount: Float) {
        ElectrumPopupBuilder(baseActivity).apply {
            setImage(com.jalbenex.designsystem.R.drawable.ic_money_style_receive_money, true)
            setTitleRes(R.string.subscription_insufficient_funds_popup_title)
            setDescriptionRes(R.string.subscription_insufficient_funds_popup_message)
            closeButton(getString(R.string.subscription_insufficient_funds_popup_topup_action)) { dialog ->
                dialog.dismiss()
                binding.paymentSource.selectedPaymentSources?.filterIsInstance<MainAccount>()
                    ?.firstOrNull()
                    ?.let { mainAccount ->
                        baseActivity.navigators.topUpNavigator.navigateToTopUpLydiaAccount(
                            baseActivity,
                            amount,
                            mainAccount,
                            trackingReason = "account_tab",
                        )
                    }
            }
            addNeutralButton(getString(R.string.subscription_insufficient_funds_popup_later_action)) { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSubscribeLydiaOfferBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is attached before bindParams is called below, so any state or event it
        // produces already has a receiver.
        observe(viewModel.uiStateData, ::onUIState)
        observeEvents(viewModel.successEvent) {
            showPromoCodeValid()
        }
        observeEvents(viewModel.congratsSheetData, ::onShowSubscribeLydiaOfferCongratsBottomSheet)


        observeEvents(viewModel.unitData) {
            onShowNeedValidCreditCardPopup()
        }


        observeEvents(viewModel.floatData) { monthlyPrice ->
            openPopUpTopUp(monthlyPrice)
        }

        // Each main account emission copies the payment source params, switching to the COMMON
        // design and preselecting the source by its meansCode and label with a 0f amount.
        observe(viewModel.mainAccountData) { paymentSource ->
            binding.paymentSource.params = binding.paymentSource.params.copy(
                designType = PaymentSourceLayout.DesignType.COMMON,
                paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                    type = paymentSource.meansCode,
                    id = paymentSource.label,
                    0f,
                ),
            )
        }

        // Called last, after all observers exist; this is also the first read of params, so
        // missing arguments fail here.
        viewModel.bindParams(params)
    }
}
