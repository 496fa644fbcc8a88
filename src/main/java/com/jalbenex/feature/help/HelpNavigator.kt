/*
 * Routes a member's request for help to a bottom sheet of help options, the help center, the help
 * bot, a web booking page, an offer subscription flow or a support contact. onHelpRequested reads
 * the member's offer from DataManager, the device language, whether the phone number is overseas
 * and one feature flag. From these it either opens the help center directly or builds a sheet
 * through openHelpBottomSheet. Each sheet item launches its destination and then dismisses the
 * sheet. showBookingAMeetingNotAllowed is a separate entry point that shows a centered sheet when
 * a meeting booking is refused.
 */
package com.jalbenex.feature.help

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.openWebViewUrl
import com.jalbenex.core.featureflipping.concierge.ConciergeFlipping
import com.jalbenex.core.featureflipping.help.CallButtonLydiaBlackFlipping
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingNoVirtualAssistantFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem.Button
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.util.PhoneUtil
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.insurance.tracking.InsuranceTracker
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/**
 * MemberInfo is injected as a Provider, so an instance is fetched only when the chat item is
 * tapped, not when the navigator is built.
 */
class HelpNavigator @Inject constructor(
    private val featureFlippings: FlippingState,
    private val memberInfo: Provider<MemberInfo>,
    private val insuranceTracker: InsuranceTracker,
    private val helpBotNavigator: HelpBotNavigator,
    private val humanBankingNavigator: HumanBankingNavigator,
    private val helpCenterNavigator: HelpCenterNavigator
) {

    /**
     * Builds the booking URL from a string resource template and opens it in a web view. First and
     * last name are URL-encoded as UTF-8, while email and mobile number are inserted unchanged.
     * For example, a first name of "Jean Marc" becomes "Jean+Marc". The argument order must match
     * the placeholder order of the resource.
     */
    fun openCalendlyBooking(activity: Activity, member: Member) {
        activity.openWebViewUrl(
            activity.getString(
                R.string.human_banking_calendly_booking_url,
                URLEncoder.encode(member.firstName, Charsets.UTF_8.name()),
                URLEncoder.encode(member.lastName, Charsets.UTF_8.name()),
                member.email,
                member.mobileNumber
            )
        )
    }

    /**
     * The branches are tested in order, and the first match wins. A French device language always
     * gets an untitled sheet without a booking option, whatever the offer or flag. Otherwise, a
     * Black member with the flag on gets the booking option, and the title only if the number is
     * overseas. Otherwise, an overseas number gets a titled sheet without booking. Anyone else
     * goes straight to the help center with no sheet. Example: an English device, a non-Black
     * member and an overseas number give the titled sheet.
     */
    fun onHelpRequested(
        baseActivity: BaseActivity,
        member: Member
    ) {
        val dataManager = DataManager.getInstance(baseActivity)
        // A missing offer counts as not Black.
        val isLydiaBlack = dataManager.offer?.isBlack == true
        val numberIsOverseas = PhoneUtil.isOverseasNumber(member.mobileNumber)

        // Because of the short-circuit, the flag is queried only for Black members.
        val isCallButtonFlippingEnabled =
            isLydiaBlack && featureFlippings.isFeatureEnabled(CallButtonLydiaBlackFlipping)

        when {
            Locale.getDefault().language == "fr" -> openHelpBottomSheet(
                baseActivity,
                false,
                false,
                isLydiaBlack,
                member
            )
            isCallButtonFlippingEnabled -> openHelpBottomSheet(
                baseActivity,
                numberIsOverseas,
                true,
                isLydiaBlack,
                member
            )
            numberIsOverseas -> openHelpBottomSheet(baseActivity, true, false, isLydiaBlack, member)
            else -> helpCenterNavigator.openHelpCenter(baseActivity)
        }
    }

    /**
     * The Intent here only carries resource IDs as extras for CustomPopUp; it is never started.
     * Choosing "later" still leads to the help bot, so the member is not left without help.
     */
    private fun showUpdateAppPopUp(activity: Activity) {
        val bundle = Intent()
        bundle.putExtra("ICON_DRAWABLE_REF", R.drawable.ic_popup_confirm)
        bundle.putExtra("TITLE_STRING_REF", R.string.update_the_app_header)
        bundle.putExtra("TEXT_STRING_REF", R.string.update_the_app)
        bundle.putExtra("BLUE_BUTTON_STRING_REF", R.string.update_the_app_button)
        bundle.putExtra("CLOSE_BUTTON_STRING_REF", R.string.update_the_app_later)
        val dialog = CustomPopUp(
            activity,
            R.style.Lydia_Popup_V10,
            bundle
        )
        dialog.show()
        dialog.blueButton.setOnClickListener {
            dialog.closeWithAnimation()
            // The Play Store app URI is tried first. If no activity can handle it, the web store
            // page is opened instead.
            try {
                val uri = Uri.parse("market://details?id=com.jalbenex")
                val googlePlay = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT together
                // with MULTIPLE_TASK opens it in a separate task.
                googlePlay.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                activity.startActivity(googlePlay)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalbenex")
                )
                activity.startActivity(intent)
            }
        }
        dialog.closeButton.setOnClickListener {
            dialog.closeWithAnimation()
            helpBotNavigator.openHelpBot(activity)
        }
    }

    /**
     * Builds the sheet items in a fixed order: chat, help center, optional booking, optional
     * concierge, then insurance. addTitle adds the header and also switches the labels of the
     * first two items to the "continue" wording; without it they read as contact and about.
     */
    private fun openHelpBottomSheet(
        activity: BaseActivity,
        addTitle: Boolean,
        addBookCallOption: Boolean,
        isLydiaBlack: Boolean,
        member: Member
    ) {
        val bottomSheet = LydiaBottomSheet.create(activity)

        if (addTitle) {
            bottomSheet.addTitle(StringOrRes.of(R.string.account_menu_help_title))
        }

        bottomSheet.addItem(
            Button(
                StringOrRes.of(
                    if (addTitle) {
                        R.string.account_menu_help_continue_french
                    } else {
                        R.string.account_menu_contact
                    }
                ).resolve(bottomSheet.context),
            ).setOnClick {
                // The compatibility check runs at tap time. A member on an incompatible version
                // gets the update pop-up instead of the help bot.
                if (memberInfo.get().isLastVersionAndroidP2pCompatible(activity)) {
                    helpBotNavigator.openHelpBot(activity)
                } else {
                    showUpdateAppPopUp(activity)
                }

                // Dismissal follows either branch, so the sheet closes even when only the pop-up
                // is shown.
                bottomSheet.dismiss()
            }
        )

        bottomSheet.addItem(
            Button(
                StringOrRes.of(
                    if (addTitle) {
                        R.string.account_menu_help_continue_centre
                    } else {
                        R.string.account_menu_about
                    }
                ).resolve(bottomSheet.context),
            ).setOnClick {
                helpCenterNavigator.openHelpCenter(activity)
                bottomSheet.dismiss()
            }
        )

        // The booking item reuses openCalendlyBooking with the same member that was passed to
        // onHelpRequested.
        if (addBookCallOption) {
            bottomSheet.addItem(
                Button(
                    StringOrRes.of(R.string.help_book_a_call).resolve(bottomSheet.context),
                ).setOnClick {
                    openCalendlyBooking(activity, member)
                    bottomSheet.dismiss()
                }
            )
        }

        // The concierge item exists only while its flag is on. Non-Black members see a Black
        // badge, and tapping leads them to the Black offer subscription. Black members are taken
        // to the concierge instead, with source and reason passed as bundle extras.
        if (featureFlippings.isFeatureEnabled(ConciergeFlipping)) {
            bottomSheet.addItem(
                Button(
                    StringOrRes.of(R.string.help_conciergerie_button).resolve(bottomSheet.context),
                    badge = Button.Badge(
                        R.drawable.background_black_radius_12dp,
                        R.string.lydia_offer_black
                    ).takeIf { isLydiaBlack.not() }
                ).setOnClick {
                    if (isLydiaBlack.not()) {
                        activity.navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                            context = activity,
                            offer = "OFFER_BLACK",
                            source = OfferTrackingEvent.Source.APP,
                            offerTrackingEvent = OfferTrackingEvent.Reason.HELP_TAB.value
                        )
                    } else {
                        activity.navigator.conciergeNavigator.openConcierge(
                            context = bottomSheet.context,
                            params = bundleOf(
                                "Source" to "app",
                                "reason" to "help_tab"
                            )
                        )
                    }
                    bottomSheet.dismiss()
                }
            )
        }

        // The insurance item is always added and follows the same badge and upsell rule as
        // concierge. For Black members it opens the insurance card screen and records a
        // screen-opened event with the same source and reason.
        bottomSheet.addItem(
            Button(
                StringOrRes.of(R.string.help_assurance_button).resolve(bottomSheet.context),
                badge = Button.Badge(
                    R.drawable.background_black_radius_12dp,
                    R.string.lydia_offer_black
                ).takeIf { isLydiaBlack.not() }
            ).setOnClick {
                if (isLydiaBlack.not()) {
                    activity.navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                        context = activity,
                        offer = "OFFER_BLACK",
                        source = OfferTrackingEvent.Source.APP,
                        offerTrackingEvent = OfferTrackingEvent.Reason.HELP_TAB.value
                    )
                } else {
                    activity.navigator.lydiaOfferNavigator.navigateToBlackInsuranceCard(activity)
                    insuranceTracker.trackScreenOpened("app", "help_tab")
                }
                bottomSheet.dismiss()
            }
        )

        // The sheet is skipped only when an AppCompat activity is found and is already finishing.
        // A null lookup still shows the sheet.
        val compatActivity = activity.getAppCompatActivity()
        if (compatActivity == null || compatActivity.isFinishing.not()) {
            bottomSheet.show()
        }
    }

    /**
     * Shows a centered sheet explaining that booking is limited, with the manager name formatted
     * into the description. The first button's label depends on isSumeria: it reads as the Black
     * card subscription when false and as the bundle when true. Either label opens the given url
     * in a web view. Every button dismisses the sheet before acting.
     */
    fun showBookingAMeetingNotAllowed(
        activity: BaseActivity,
        managerName: String,
        isSumeria: Boolean,
        url: String,
    ) {
        ElectrumBottomSheetCustomBuilder(
            activity, BottomSheetAlignment.CENTER, true, true, false
        ).apply {
            val subscribeOfferText = if (isSumeria.not()) {
                activity.getString(R.string.insurance_category_details_subscribe_black_card_button_title)
            } else {
                activity.getString(R.string.insurance_category_details_subscribe_bundle_button_title)
            }
            withTitleRes(R.string.human_banking_help_bot_booking_limited_title)
            withDescription(
                activity.getString(R.string.human_banking_help_bot_booking_limited_text)
                    .format(managerName)
            )
            addButton(
                text = subscribeOfferText,
                buttonStyle = com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Black,
            ) {
                dismiss()
                activity.openWebViewUrl(url)
            }
            addButton(
                activity.getString(R.string.human_banking_contact_option_popup_write_advisor),
                buttonStyle = com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Tertiary
            ) {
                dismiss()
                val flippingService = featureFlippings
                // The flag is read when the button is tapped, not when the sheet is built. When it
                // is on, the member gets an email chooser; otherwise support contact opens with
                // the QUALIF_BOOK source.
                if (flippingService.isFeatureEnabled(HumanBankingNoVirtualAssistantFlipping)) {
                    ContactUtil.openEmailChooser(activity.baseContext, true)
                } else {
                    humanBankingNavigator.contactSupport(activity = activity, source = ContactSupportSource.QUALIF_BOOK)
                }
            }
            addCancelButton(
                activity.getString(R.string.human_banking_help_bot_booking_limited_button_close)
            ) {
                dismiss()
            }
            show()
        }
    }
}
