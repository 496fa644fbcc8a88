/*
 * Builds and shows a bottom sheet that describes a member's subscription from a LydiaOfferDetail.
 * The sheet holds a title, a billing line, a commitment line, a next-plan line, an embedded
 * payment-source picker and four buttons. showMembershipBottomSheet is the entry point. It
 * resolves the discover URL up front, then calls getSubscriptionTitleText, getNextPaymentMessage
 * and bindPaymentSourceFragment inside the content-layout callback. A null detail falls back to
 * the standard-card texts and hides the optional rows. User actions leave through the caller's
 * lambdas and the MembershipTracker, and both dismiss and cancel lead to onClosed.
 */
package com.jalbenex.feature.lydiaoffer.ui.compose

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.maxOf
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.extension.printFullYearlyDateWithoutHourPrefix
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.util.stringResOf
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetCustomDialogFragment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.lydiaoffer.domain.model.offerName
import com.jalbenex.feature.lydiaoffer.domain.model.period
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.impl.databinding.MembershipBottomSheetContentBinding
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.MembershipTracker
import com.jalbenex.feature.lydiaoffer.tracking.model.MembershipTrackingPaymentSource
import com.jalbenex.feature.lydiaoffer.tracking.model.MembershipTrackingReason
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason

/**
 * Chooses the billing sentence by checking isRecurring, then the active, free and date fields, and
 * returns null when there is no date to show. For example, a recurring plan whose endDate falls
 * before expiryDate, with no next plan and an active offer, yields the end-billing text dated at
 * endDate.
 */
@JvmName("getNextPaymentMessage")
private fun getNextPaymentMessage(context: Context, lydiaOfferDetail: LydiaOfferDetail): String? {
    val endDate = lydiaOfferDetail.endDate
    val next = lydiaOfferDetail.next
    val isRecurring = lydiaOfferDetail.isRecurring
    val isActive = lydiaOfferDetail.isActive
    val price = lydiaOfferDetail.price
    val discountedPrice = lydiaOfferDetail.discount
    val isFree = lydiaOfferDetail.isFree
    val expiryDate = lydiaOfferDetail.expiryDate
    // Any exception from reading isTrial becomes null, so every isTrial == true test below fails
    // and the offer is handled as not on trial.
    val isTrial = try {
        lydiaOfferDetail.isTrial
    } catch (e: Throwable) {
        null
    }
    val isOfferActive = lydiaOfferDetail.offer.isActive

    return if (isRecurring) {
        // Subscription case
        if (expiryDate != null && endDate != null && endDate.isBefore(expiryDate)) {
            // This is reached only when both dates are set and endDate is strictly before
            // expiryDate. Otherwise an endDate alone gives the end-billing text, and no endDate
            // gives null.
            if (next == null && (isOfferActive || isTrial == true)) {
                // Subscription expiring definitively without new one
                styledOrPlain(R.string.membership_bottom_sheet_end_billing, false, printFullYearlyDateWithoutHourPrefix(endDate))
                    .resolve(context)
                    .toString()
            } else {
                // Price precedence is a queued next plan's price first, then the discount for a
                // trial or active offer, then the offer's own list price.
                val priceText = when {
                    next != null -> next.price
                    isTrial == true || isOfferActive -> discountedPrice
                    else -> lydiaOfferDetail.offer.price
                }
                // The printed date is the day before endDate, so an endDate on the 15th reads as
                // the 14th.
                styledOrPlain(
                    R.string.meta_subscription_next_payment_price_and_date_format,
                    false,
                    MappingManager.formatEuro(priceText),
                    printFullYearlyDateWithoutHourPrefix(endDate.minusDays(1))
                )
                    .resolve(context)
                    .toString()
            }
        } else if (endDate != null) {
            // Billing ends at the end date
            styledOrPlain(R.string.membership_bottom_sheet_end_billing, false, printFullYearlyDateWithoutHourPrefix(endDate))
                .resolve(context)
                .toString()
        } else {
            // A recurring plan with no endDate produces no message; the caller hands this null
            // straight to setTextOrHide.
            null
        }
    } else { // Non recurring subscription
        // isActive is tested before isFree, so an active free plan still goes through the discount
        // check below.
        when {
            isActive ->
                // Active non recurring subscription
                if (discountedPrice != null && discountedPrice != 0f) {
                    // A discount must be both non-null and non-zero to print a price; a 0f or
                    // missing discount falls through to the free-renewal text.
                    if (endDate != null) {
                        styledOrPlain(
                            R.string.meta_subscription_next_payment_price_and_date_format,
                            false,
                            MappingManager.formatEuro(discountedPrice),
                            printFullYearlyDateWithoutHourPrefix(endDate.minusDays(1))
                        )
                            .resolve(context)
                            .toString()
                    } else {
                        null
                    }
                } else {
                    stringResOf(R.string.membership_bottom_sheet_free_renewal)
                        .resolve(context)
                        .toString()
                }

            // An inactive plan flagged free shows the same free-renewal text as an active plan
            // with no discount.
            isFree ->
                stringResOf(R.string.membership_bottom_sheet_free_renewal)
                    .resolve(context)
                    .toString()

            else ->
                // Inactive non recurring subscription not free
                if (endDate != null) {
                    // Uses the discount unless it is null or 0f, then falls back to the full
                    // price. For example, discount 0f and price 9.99 prints 9.99.
                    styledOrPlain(
                        R.string.meta_subscription_next_payment_price_and_date_format,
                        false,
                        MappingManager.formatEuro(
                            discountedPrice?.takeIf { it != 0f } ?: price
                        ),
                        printFullYearlyDateWithoutHourPrefix(endDate.minusDays(1))
                    )
                        .resolve(context)
                        .toString()
                } else {
                    null
                }
        }
    }
}

/**
 * Builds the sheet title from the offer flags and, for the coloured versions only, the member's
 * civility.
 */
@JvmName("getSubscriptionTitleText")
private fun getSubscriptionTitleText(
    detail: LydiaOfferDetail,
    context: Context,
    civility: Member.Civility?
): String {
    // Only MRS selects the feminine template; any other civility, including null, uses the default
    // one.
    val base = if (civility == Member.Civility.MRS) {
        R.string.membership_bottom_sheet_female_version
    } else {
        R.string.membership_bottom_sheet_version
    }

    // The first matching flag wins in this order. Blue, green and black fill the civility template
    // with a colour name, the other offers get a fixed title, and unmatched offers get the
    // standard card title.
    val title = when {
        detail.offer.isBlue -> context.getString(base, context.getString(R.string.membership_bottom_sheet_lydia_blue))
        detail.offer.isGreen -> context.getString(base, context.getString(R.string.membership_bottom_sheet_lydia_green))
        detail.offer.isBlack -> context.getString(base, context.getString(R.string.membership_bottom_sheet_lydia_black))
        detail.offer.isSumeriaPlus -> context.getString(R.string.profile_subscription_bottom_sheet_mmb_plus_title)
        detail.offer.isBlackCard -> context.getString(R.string.profile_subscription_bottom_sheet_card_premium_title)
        detail.offer.isSumeriaBundle -> context.getString(R.string.profile_subscription_bottom_sheet_bundle_title)
        else -> context.getString(R.string.profile_subscription_bottom_sheet_card_standard_title)
    }

    // The already-resolved String is wrapped with textOf and resolved back to a String.
    return textOf(title)
        .resolve(context)
        .toString()
}

/**
 * Returns the string resource id holding the discover URL, not the URL itself; a null detail gives
 * the standard card URL.
 */
@JvmName("getDiscoverUrlRes")
internal fun getDiscoverUrlRes(
    lydiaOfferDetail: LydiaOfferDetail?,
    hasCardClassic: Boolean
): Int = if (lydiaOfferDetail != null) {
    when {
        // The flag order here differs from the title: Sumeria Plus comes first, and isBlack is
        // checked after isBlackCard and isSumeriaBundle. Blue, green and any other offer fall to
        // the standard URL.
        lydiaOfferDetail.offer.isSumeriaPlus ->
            if (hasCardClassic)
                R.string.profile_subscription_bottom_sheet_sumeria_plus_with_card_discover_url
            else
                R.string.profile_subscription_bottom_sheet_mmb_plus_discover_url

        lydiaOfferDetail.offer.isBlackCard ->
            R.string.profile_subscription_bottom_sheet_card_premium_discover_url

        lydiaOfferDetail.offer.isSumeriaBundle ->
            R.string.profile_subscription_bottom_sheet_bundle_discover_url

        lydiaOfferDetail.offer.isBlack ->
            R.string.profile_subscription_bottom_sheet_lydia_black_plus_discover_url

        else ->
            R.string.profile_subscription_bottom_sheet_card_standard_discover_url
    }
} else {
    R.string.profile_subscription_bottom_sheet_card_standard_discover_url
}

/**
 * Creates a payment-source fragment inside the sheet's container and routes each selection to
 * tracking and to updatePaymentSource with the same detail.
 */
private fun bindPaymentSourceFragment(
    fragment: ElectrumBottomSheetCustomDialogFragment,
    detail: LydiaOfferDetail,
    tracker: MembershipTracker,
    updatePaymentSource: (lydiaOfferDetail: LydiaOfferDetail, paymentId: String, paymentType: String) -> Unit
) {
    val paymentSourceFragment =
        PaymentSourceFragment.createWithDesign(
            fragment.requireContext(),
            PaymentSourceLayout.DesignType.THREE_DS
        )
            .apply {
                // Replaces the default params. Adding cards, the subtitle, loading and the edit
                // icon are all disabled, and the preselection uses detail.title as id with
                // detail.price as the amount fallback.
                params = params.copy(
                    showSubtitle = false,
                    canAddCreditCards = false,
                    designType = PaymentSourceLayout.DesignType.THREE_DS,
                    paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                        id = detail.title,
                        type = null,
                        amountFallback = detail.price,
                    ),
                    displayLoading = false,
                    displayEditIcon = false,
                    trackingReason = PaymentSourceTrackingReason.SUBSCRIPTION_PAYMENT
                )
            }

    // The container id has to exist in the inflated content layout. commit only schedules the add,
    // so the child fragment attaches asynchronously.
    fragment.childFragmentManager.beginTransaction()
        .add(R.id.membership_bottom_sheet_payment_source_container, paymentSourceFragment)
        .commit()

    // The lambda argument is ignored and selectedPaymentSource is read instead; when that is null,
    // nothing is tracked or updated.
    paymentSourceFragment.onPaymentSourceSelectedListener = { paymentSource: PaymentSource ->
        paymentSourceFragment.selectedPaymentSource?.let { selectedSource ->
            tracker.trackPlanPaymentSourceChanged(
                MembershipTrackingPaymentSource.toTrackingSource(selectedSource)
            )

            // The selected source is turned into its legacy emitter id and type before being
            // handed back with the detail.
            PaymentEmitter.create(selectedSource).let { paymentEmitter ->
                updatePaymentSource(detail, paymentEmitter.legacyEmitterId, paymentEmitter.legacyEmitterType)
            }
        }
    }
}

/**
 * Assembles and shows the membership sheet. Missing detail data leads to fallback texts or hidden
 * rows rather than an error, and every button dismisses the sheet after its action.
 */
@JvmName("showMembershipBottomSheet")
internal fun showMembershipBottomSheet(
    detail: LydiaOfferDetail?,
    activity: FragmentActivity,
    onDiscoverClicked: () -> Unit,
    onChangeOfferClicked: (Boolean) -> Unit,
    membershipTracker: MembershipTracker,
    onClosed: (() -> Unit)?,
    updatePaymentSource: (
        lydiaOfferDetail: LydiaOfferDetail,
        paymentId: String,
        paymentType: String
    ) -> Unit,
    civility: Member.Civility?,
    hasCardClassic: Boolean
) {
    val builder = ElectrumBottomSheetCustomBuilder(
        activity = activity,
        bottomSheetAlignment = BottomSheetAlignment.CENTER,
        true,
        true,
        false
    )

    // Resolved once here so the primary button's lambda captures it.
    @StringRes val discoverUrlRes = getDiscoverUrlRes(detail, hasCardClassic)

    // Runs with the inflated content view; each row below handles a null detail on its own.
    builder.withContentLayout(R.layout.membership_bottom_sheet_content) { view ->
        val binding = MembershipBottomSheetContentBinding.bind(view)
        detail?.let {
            binding.title.setTextOrHide(getSubscriptionTitleText(it, activity, civility))
        } ?: binding.title.setTextOrHide(
            activity.getString(R.string.profile_subscription_bottom_sheet_card_standard_title)
        )

        detail?.let {
            binding.nextBillingTextView.setTextOrHide(getNextPaymentMessage(activity, it))
        } ?: binding.nextBillingTextView.setTextOrHide(
            activity.getString(R.string.profile_subscription_bottom_sheet_card_standard_commitment_label)
        )

        // The commitment row is hidden when expiryDate is missing or already before now; an
        // expiryDate equal to or after now shows it.
        detail?.expiryDate?.let { expiryDate ->
            if (expiryDate.isBefore(nowInDefaultZone())) {
                binding.endCommitmentTextView.hide()
            } else {
                with(binding.endCommitmentTextView) {
                    show()
                    // Recurring plans name the offer and print endDate.maxOf(expiryDate), or
                    // expiryDate alone when endDate is null.
                    text = if (detail?.isRecurring == true) {
                        activity.getString(
                            R.string.membership_bottom_sheet_commitment_stopping_info_with_plan,
                            activity.getString(detail.offer.offerName()),
                            (
                                detail.endDate?.let { end ->
                                    end.maxOf(expiryDate)
                                } ?: expiryDate
                            ).printDateSlash()
                        )
                    } else {
                        // Non-recurring Sumeria Plus gets the six-month commitment text; the
                        // others get the generic one, both dated at expiryDate.
                        activity.getString(
                            if (detail?.offer?.isSumeriaPlus == true) R.string.membership_six_months_commitment_info
                            else R.string.membership_bottom_sheet_commitment_info,
                            expiryDate.printDateSlash()
                        )
                    }
                }
            }
        } ?: binding.endCommitmentTextView.hide()

        // The formatted info string and the period string are joined directly, so any spacing must
        // come from the resources.
        detail?.next?.let {
            binding.nextSubscriptionTextView.show()
            binding.nextSubscriptionTextView.text =
                activity.getString(
                    R.string.membership_bottom_sheet_next_subscription_info,
                    activity.getString(it.offer.offerName()),
                    MappingManager.formatEuro(it.price)
                ) + activity.getString(it.offer.period())
        } ?: binding.nextSubscriptionTextView.hide()

        // A non-student offer hides the container but still binds the fragment into it, while a
        // null detail hides it without binding. The host passed in is the builder's bottom sheet.
        detail?.let {
            if (!it.offer.isStudent) {
                binding.paymentSourceContainer.hide()
            }
            bindPaymentSourceFragment(
                builder.bottomSheet,
                it,
                membershipTracker,
                updatePaymentSource
            )
        } ?: binding.paymentSourceContainer.hide()
    }

    builder.addPrimaryButton(
        text = activity.getString(R.string.membership_bottom_sheet_action_discover),
        accessibilityId = R.id.plan_discover_benefits_button
    ) {
        // Only student offers that are not black track the discovery screen and go to the in-app
        // flow. All other offers, and a null detail, open the resolved URL in a web view.
        if (detail?.offer?.isStudent == true && detail.offer.isBlack.not()) {
            membershipTracker.trackPlanDiscoveryScreen(MembershipTrackingReason.MANAGE_OFFER_BOTTOM_SHEET)
            onDiscoverClicked()
            builder.dismiss()
        } else {
            activity.openWebView(activity.getString(discoverUrlRes))
            builder.dismiss()
        }
    }

    builder.addSecondaryButton(
        text = activity.getString(R.string.membership_bottom_sheet_action_discover_version),
        accessibilityId = R.id.plan_discover_offers_button
    ) {
        membershipTracker.trackPlanChangeTypeClicked()
        // The secondary button passes false and the tertiary button passes true, and both report
        // the same change-type event.
        onChangeOfferClicked(false)
        builder.dismiss()
    }

    builder.addTertiaryButton(
        text = activity.getString(R.string.membership_bottom_sheet_action_change_version),
        accessibilityId = R.id.plan_change_subscription_button
    ) {
        membershipTracker.trackPlanChangeTypeClicked()
        onChangeOfferClicked(true)
        builder.dismiss()
    }

    builder.addCancelButton(
        text = activity.getString(R.string.membership_bottom_sheet_action_close)
    ) {
        builder.dismiss()
    }

    // Dismiss and cancel each call onClosed, so the caller hears about closing by either path.
    builder.withOnDismissListener {
        onClosed?.invoke()
    }
    builder.withOnCancelListener {
        onClosed?.invoke()
    }
    // Called last, after content, buttons and listeners are all configured on the builder.
    builder.show()
}
