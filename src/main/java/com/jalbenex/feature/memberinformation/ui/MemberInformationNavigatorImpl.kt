/*
 * Opens the member-information screens by starting activities with Anko, passing parameters as
 * intent extras under string keys that the target activities must read under the same names. Most
 * methods start a screen and return. navigateToVerificationFlow is the exception: it picks the
 * first screen from the member's missing data, launches it through InlineActivityResult and turns
 * its outcome into the onSuccess or onFailure callback.
 */
package com.jalbenex.feature.memberinformation.ui

import org.jetbrains.anko.intentFor
import com.jalbenex.core.models.Member
import com.jalbenex.core.extension.getAppCompatActivity
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.InlineActivityResult
import android.app.Activity
import android.content.Context
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.ui.activity.AliasShortCodeActivity
import com.jalbenex.feature.memberinformation.ui.activity.AliasesActivity
import com.jalbenex.feature.memberinformation.ui.activity.MemberInformationAddressActivity
import com.jalbenex.feature.memberinformation.ui.activity.MemberInformationBirthdayInfoActivity
import com.jalbenex.feature.memberinformation.ui.activity.MemberInformationNameFormActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class MemberInformationNavigatorImpl @Inject constructor() : MemberInformationNavigator {

    override fun navigateToMemberInformationHome(context: Context) {
        // Alias.Type is an enum, so Anko stores it as a Serializable extra.
        context.startActivity<AliasesActivity>("PARAM_TYPE" to Alias.Type.EMAIL)
    }

    override fun navigateToNameInformation(context: Context, withHelpBot: Boolean) {
        context.startActivity<MemberInformationNameFormActivity>("helpBot" to withHelpBot)
    }

    override fun navigateToFiscalInformation(context: Context) {
        context.startActivity<AliasesActivity>("PARAM_TYPE" to Alias.Type.PHONE)
    }

    override fun navigateToAddAlias(context: Context, type: String?) {
        // The type comes as a nullable String here, unlike the enum values above, so the same key
        // can carry either form.
        context.startActivity<AliasesActivity>("PARAM_TYPE" to type)
    }

    override fun navigateToAliasDetails(context: Context, id: String?, shortCode: String?) {
        // Both extras may be null and are passed on as they are.
        context.startActivity<AliasShortCodeActivity>("PARAM_ALIAS_ID" to id, "PARAM_SHORTCODE" to shortCode)
    }

    override fun navigateToContactInformation(context: Context) {
        context.startActivity<MemberInformationBirthdayInfoActivity>()
    }

    override fun navigateToPersonalInformation(
        context: Context,
        redirectToBirthday: Boolean
    ) {
        context.startActivity<MemberInformationAddressActivity>("PARAM_REDIRECT_TO_BIRTHDAY_INFO" to redirectToBirthday)
    }

    override fun navigateToVerificationFlow(
        member: Member,
        context: Context,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // Birth details count as missing when either the birthday or a French birthplace is
        // absent.
        val missingBirthInfo = !member.hasBirthday() || !member.hasFrenchBirthplace()
        // Example: a member with no postal address and no birthday gets the address screen with
        // the redirect flag true. A member with an address goes straight to the birth-details
        // screen, whatever the birth data.
        val intent = if (!member.hasPostalAddress()) {
            context.intentFor<MemberInformationAddressActivity>("PARAM_REDIRECT_TO_BIRTHDAY_INFO" to missingBirthInfo)
        } else {
            context.intentFor<MemberInformationBirthdayInfoActivity>()
        }
        // Without a hosting activity there is no result to wait for.
        val activity = context.getAppCompatActivity() ?: return context.startActivity(intent)
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // A null result or any code other than RESULT_OK, such as RESULT_CANCELED
                    // after the user backs out, counts as failure.
                    if (result?.resultCode == Activity.RESULT_OK) onSuccess() else onFailure()
                }

                // A failure reported by the library also maps to onFailure, so both paths end in
                // one of the caller's callbacks.
                override fun onFailed(result: Result?) = onFailure()
            },
        )
    }
}
