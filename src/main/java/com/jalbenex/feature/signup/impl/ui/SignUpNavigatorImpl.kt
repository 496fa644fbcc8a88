/*
 * Implements the sign-up navigation calls by launching the registration, presentation and
 * security-setup activities with their intent extras, or by building and showing a bottom sheet or
 * popup. Each method stands alone and shares no state, so there is no required call order. The
 * registration step passes the user's phone number, split into country code and national number,
 * along with the user's other details. The dialogs pass each click to the caller's lambdas or to
 * an email intent, and then close.
 */
package com.jalbenex.feature.signup.impl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.models.member.ProMember
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDrawable
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.designsystem.core.getApplicationDesign
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.signup.SignupDesignPresentation
import com.jalbenex.feature.signup.api.tracking.RegistrationSendEmailToCC
import com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity
import com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity
import com.jalbenex.feature.signup.impl.ui.activity.RegistrationActivityStepOne
import org.jetbrains.anko.startActivity
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.signup.impl.R as SignupR

abstract class SignUpNavigatorImpl : SignUpNavigator {

    override fun openRegistrationStepOne(activity: Activity, user: ProMember, password: CharArray) {
        val intent = Intent(
            activity,
            RegistrationActivityStepOne::class.java
        )
        // The extras are written onto this intent one by one, but it only starts if the phone
        // number parses, so a failed parse launches nothing.
        intent.putExtra("id", user.id)
        val pnu = PhoneNumberUtil.getInstance()
        try {
            // The default region is empty, so the number has to be in international form with a
            // leading plus sign. Otherwise the country cannot be found and the parse throws.
            val pn = pnu.parse(user.mobileNumber, "")
            // Both parts are stored as strings. For example, "+33 6 12 34 56 78" gives countryCode
            // "33" and mobilenumber "612345678", with no leading zero because nationalNumber is a
            // long.
            intent.putExtra("countryCode", pn.countryCode.toString() + "")
            intent.putExtra("mobilenumber", pn.nationalNumber.toString() + "")
            intent.putExtra("password", password)
            intent.putExtra("email", user.email)
            intent.putExtra("firstname", user.firstName)
            intent.putExtra("lastname", user.lastName)
            // The result comes back to the calling activity's onActivityResult under request code
            // 2.
            activity.startActivityForResult(intent, 2)
        } catch (e: NumberParseException) {
            // On a parse failure the stack trace is only printed; the caller gets no callback and
            // no screen opens.
            e.printStackTrace()
        }
    }

    override fun openBSAskCommunicationsAuthorization(
        activity: Activity,
        acceptCommunications: () -> Unit,
        refuseCommunications: () -> Unit
    ) {
        // The flag is true only for the SocialApp design, and it only controls whether the
        // illustration is added. The sheet theme is the same either way.
        val isRounded = activity.getApplicationDesign() == ApplicationDesign.SocialApp
        val bs = LydiaBottomSheet.create(
            activity,
            R.style.CustomBottomSheetTheme_Rounded
        )

        if (isRounded) {
            bs.addDrawable(SignupR.drawable.marketing_illu, sizeInDp = 100f)
        }

        bs.addTitle(
            StringOrRes.of(SignupR.string.signup_bs_communication_title),
            20f,
            StringOrRes.of(
                SignupR.string.signup_bs_communication_description
            ),
            false,
            10,
            10
        )
        bs.addItem(
            LydiaDialogItem.ContainedButton(StringOrRes.of(SignupR.string.signup_bs_communication_accept_button)).setOnClick {
                // The caller's callback runs before the sheet is dismissed, and so does the refuse
                // callback below.
                acceptCommunications.invoke()
                bs.dismiss()
            }
        )
        bs.addItem(
            LydiaDialogItem.Hyperlink(
                StringOrRes.of(SignupR.string.signup_bs_communication_refuse_button),
                true,
                DesignSystemR.dimen.spacer_none
            ).setOnClick {
                refuseCommunications.invoke()
                bs.dismiss()
            }
        )
        bs.show()
    }

    override fun openFastPresentation(
        activity: Activity,
        signupDesign: SignupDesignPresentation
    ) {
        // The enum is sent as its ordinal, so the receiving activity must map it back by position.
        // Reordering SignupDesignPresentation's constants would change which design is opened.
        activity.startActivity<FastPresentationActivity>(
            "DESIGN_PRESENTATION_ACTIVITY" to signupDesign.ordinal
        )
    }

    override fun openChooseAuthSecurityInit(
        activity: Activity,
        postSignupRedirection: Boolean
    ) {
        activity.startActivity<ChooseAuthSecurityInitActivity>(
            "POST_SIGNUP_REDIRECTION" to postSignupRedirection
        )
    }

    /**
     * This overload sends no POST_SIGNUP_REDIRECTION extra, so the activity gets whatever default
     * it reads for that key.
     */
    override fun openChooseAuthSecurityInit(context: Context) {
        context.startActivity<ChooseAuthSecurityInitActivity>()
    }

    override fun openEmailToCCError(context: Context, error: RegistrationSendEmailToCC) {
        val popup = LydiaPopup.create(context, null)
        // The description uses the error's own string resource when customDescriptionPopup is set
        // and the generic sign-up email text when it is null.
        popup.addTitle(
            title = StringOrRes.of(R.string.error_title),
            description = context.getString(
                error.customDescriptionPopup ?: SignupR.string.signup_description_cc_email_popup
            ).toStringOrRes()
        )
        // The label is resolved against the popup's own context, which is not necessarily the
        // context that was passed in.
        val ctaText = StringOrRes.of(SignupR.string.register_email_cc_cta).resolve(popup.context)
        popup.addItem(
            LydiaDialogItem.Button(ctaText, true, 17, false).setOnClick {
                // The popup closes before the email intent starts. The error code fills in the
                // subject, and the code, email and phone number fill in the body in that order.
                popup.dismiss()
                ContactUtil.sendEmailWithBody(
                    context,
                    context.getString(R.string.email_support),
                    context.getString(
                        SignupR.string.register_email_cc_subject,
                        error.errorCode
                    ),
                    context.getString(
                        SignupR.string.register_email_cc_body,
                        error.errorCode,
                        error.userEmail,
                        error.userPhoneNumber
                    )
                )
            }
        )
        popup.addButton(text = StringOrRes.of(R.string.back))
        // Skip showing the popup when the host activity is already finishing
        if (context.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            // If getAppCompatActivity returns null, the "!= true" check treats that as not
            // finishing, so the popup still shows.
            popup.show()
        }
    }
}
