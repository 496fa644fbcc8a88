/*
 * Routes the referral feature to its screens and dialogs. The two screen routes start an activity
 * and pass their parameters as an intent extra under the "KEY_PARAMS" key. The error route maps
 * each referral exception subtype to a popup with a title, an optional share button and a close
 * button, then shows it if the host can still display it. The referrer route builds a bottom sheet
 * with the referrer's circular photo and greeting texts.
 */
package com.jalbenex.feature.referral

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.util.stylizedStringOrRes
import com.jalbenex.core.platform.util.stringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDismissButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDismissButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.referral.domain.ReferralExceptions
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.impl.R
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.referral.view.details.activity.RefereeDetailsActivity
import com.jalbenex.feature.referral.view.referral.activity.ReferralActivity
import com.squareup.picasso.Picasso
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class ReferralNavigatorImpl @Inject constructor() : ReferralNavigator {

    /**
     * A null referralParams is passed through as is, so the started activity must handle a missing
     * parameter under the same key.
     */
    override fun navigateToReferral(context: Context, referralParams: ReferralNavigator.ReferralParams?) {
        context.startActivity<ReferralActivity>("KEY_PARAMS" to referralParams)
    }

    /**
     * Every branch adds its content to one popup, and the single show call after the when block
     * displays it.
     */
    override fun navigateToReferralError(context: Activity, exception: ReferralExceptions) {
        val popup = LydiaPopup.create(context, null)

        when (exception) {
            is ReferralExceptions.YourLinkException -> {
                popup.addTitle(
                    title = R.string.referral_popup_error_your_link_title.stringOrRes(),
                    description = R.string.referral_popup_error_your_link_description.stringOrRes()
                )
                // Tapping this button reopens the referral screen with its default parameters,
                // then dismisses the popup so it does not stay on top of the new activity.
                popup.addItem(
                    LydiaDialogItem.Button(text = R.string.referral_popup_error_share_your_link_button.stringOrRes().resolve(popup.context), false, 17, false)
                        .setOnClick {
                            navigateToReferral(context)
                            popup.dismiss()
                        }
                )
                // The close button is added after the action button, so the action appears first
                // in the popup.
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            is ReferralExceptions.InvalidLinkException -> {
                // The invalid link case has no share action, only the texts and a close button.
                popup.addTitle(
                    title = R.string.referral_popup_error_invalid_link_title.stringOrRes(),
                    description = R.string.referral_popup_error_invalid_link_description.stringOrRes()
                )
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            is ReferralExceptions.AlreadyReferredYourselfException -> {
                // Referring yourself also gets only a close button, with no share action.
                popup.addTitle(
                    title = R.string.referral_popup_error_already_referred_title.stringOrRes(),
                    description = R.string.referral_popup_error_already_referred_description.stringOrRes()
                )
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            is ReferralExceptions.LinkAlreadyUsedException -> {
                popup.addTitle(
                    title = R.string.referral_popup_error_link_not_available_title.stringOrRes(),
                    description = R.string.referral_popup_error_link_not_available_description.stringOrRes()
                )
                // A link already used gets the same share-then-dismiss button as the other cases
                // that invite the user to share their own link.
                popup.addItem(
                    LydiaDialogItem.Button(text = R.string.referral_popup_error_share_your_link_button.stringOrRes().resolve(popup.context), false, 17, false)
                        .setOnClick {
                            navigateToReferral(context)
                            popup.dismiss()
                        }
                )
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            is ReferralExceptions.AlreadyReferredSomeoneException -> {
                popup.addTitle(
                    title = R.string.referral_popup_error_already_referred_someone_title.stringOrRes(),
                    description = R.string.referral_popup_error_already_referred_someone_description.stringOrRes()
                )
                // Having already referred someone still offers the share button, so the user can
                // pass on their own link.
                popup.addItem(
                    LydiaDialogItem.Button(text = R.string.referral_popup_error_share_your_link_button.stringOrRes().resolve(popup.context), false, 17, false)
                        .setOnClick {
                            navigateToReferral(context)
                            popup.dismiss()
                        }
                )
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            is ReferralExceptions.NotEligibleException -> {
                popup.addTitle(
                    title = R.string.referral_popup_error_not_eligible_title.stringOrRes(),
                    description = R.string.referral_popup_error_not_eligible_description.stringOrRes()
                )
                // Not being eligible also leads to the share button, followed by the close button.
                popup.addItem(
                    LydiaDialogItem.Button(text = R.string.referral_popup_error_share_your_link_button.stringOrRes().resolve(popup.context), false, 17, false)
                        .setOnClick {
                            navigateToReferral(context)
                            popup.dismiss()
                        }
                )
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            is ReferralExceptions.ReferralFFIsOff -> {
                // Only a description text is shown here, no title
                popup.addTitle(description = R.string.referral_popup_error_ff_off_title.stringOrRes())
                // The flag-off case ends with only the close button.
                popup.addDismissButton(R.string.referral_popup_error_close_button.stringOrRes())
            }
            else -> Unit
        }

        // The popup is shown only when it is not already visible and either no AppCompatActivity
        // is found for the context or that activity is not finishing. For example, a call made
        // while the activity is closing skips show.
        val activity = context.getAppCompatActivity()
        if ((activity == null || !activity.isFinishing) && !popup.isShowing) popup.show()
    }

    /**
     * The details parameters are not nullable here, unlike the referral route, and are passed
     * under the same "KEY_PARAMS" key.
     */
    override fun navigateToRefereeDetails(context: Context, refereeDetailsParams: ReferralNavigator.RefereeDetailsParams) {
        context.startActivity<RefereeDetailsActivity>("KEY_PARAMS" to refereeDetailsParams)
    }

    override fun navigateToReferrer(context: Activity, referrer: Referee) {
        // The sheet uses the core module's rounded bottom-sheet style, so both the style and the
        // placeholder drawable come from core resources, not this module's R.
        val sheet = LydiaBottomSheet.create(context, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)

        // A custom item inflates the profile picture layout, and onBindView fills its ImageView
        // with the referrer's photo.
        sheet.addItem(object: LydiaDialogItem.Custom(R.layout.referee_profile_picture) {
            override fun onBindView(rootView: View?) {
                // The !! requires a non-null view. It throws if the sheet binds without one and
                // lets the findViewById call below use rootView directly.
                rootView!!
                // The placeholder shows until the image is loaded. fit() takes the target size
                // from the measured ImageView, which centerCrop needs, and CircleTransform makes
                // the result round.
                Picasso.get()
                    .load(referrer.imageUrl)
                    .placeholder(com.jalbenex.core.R.drawable.default_user_picture)
                    .transform(CircleTransform())
                    .fit()
                    .centerCrop()
                    .into(rootView.findViewById<ImageView>(R.id.profile_picture))
            }
        })

        // Both texts are formatted with the referrer's first name. A null name is replaced by
        // orEmpty, so the format argument is never null.
        sheet.addTitle(
            stringOrRes = R.string.referral_popup_success_title.stylizedStringOrRes(false, referrer.firstName.orEmpty()),
            description = R.string.referral_popup_success_description.stylizedStringOrRes(false, referrer.firstName.orEmpty())
        )
        sheet.addDismissButton(R.string.referral_popup_success_dismiss_button.stringOrRes())

        // Unlike the error popup, the sheet is shown without checking whether the activity is
        // finishing or already showing a sheet.
        sheet.show()
    }
}
