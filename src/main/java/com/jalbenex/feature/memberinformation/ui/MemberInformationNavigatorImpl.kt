package com.jalbenex.feature.memberinformation.ui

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

/**
 * Extra keys are plain string literals, so each receiving activity must read exactly these names.
 */
class MemberInformationNavigatorImpl @Inject constructor() : MemberInformationNavigator {

    override fun navigateToMemberInformationHome(context: Context) {
        // Home and fiscal both open AliasesActivity and differ only in the Alias.Type passed.
        context.startActivity<AliasesActivity>("PARAM_TYPE" to Alias.Type.EMAIL)
    }

    override fun navigateToNameInformation(context: Context, withHelpBot: Boolean) {
        context.startActivity<MemberInformationNameFormActivity>("helpBot" to withHelpBot)
    }

    override fun navigateToFiscalInformation(context: Context) {
        context.startActivity<AliasesActivity>("PARAM_TYPE" to Alias.Type.PHONE)
    }

    override fun navigateToAddAlias(context: Context, type: String?) {
        // Here the extra carries a String, possibly null, rather than an Alias.Type as in the
        // other two calls.
        context.startActivity<AliasesActivity>("PARAM_TYPE" to type)
    }

    override fun navigateToAliasDetails(context: Context, id: String?, shortCode: String?) {
        // Either extra may be null.
        context.startActivity<AliasShortCodeActivity>("PARAM_ALIAS_ID" to id, "PARAM_SHORTCODE" to shortCode)
    }

    override fun navigateToContactInformation(context: Context) {
        context.startActivity<MemberInformationBirthdayInfoActivity>()
    }

    override fun navigateToPersonalInformation(
        context: Context,
        redirectToBirthday: Boolean
    ) {
        // The flag is passed through unchanged.
        context.startActivity<MemberInformationAddressActivity>("PARAM_REDIRECT_TO_BIRTHDAY_INFO" to redirectToBirthday)
    }
}
