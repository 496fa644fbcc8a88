package com.jalbenex.feature.memberinformation.api.ui

import android.content.Context
import com.jalbenex.core.models.Member

interface MemberInformationNavigator {
    fun navigateToMemberInformationHome(context: Context)
    /**
     * The withHelpBot and redirectToBirthday flags default to false, so callers can omit them.
     */
    fun navigateToNameInformation(context: Context, withHelpBot: Boolean = false)
    fun navigateToFiscalInformation(context: Context)
    fun navigateToAddAlias(context: Context, type: String?)
    /**
     * Both id and shortCode are nullable, so either may be absent.
     */
    fun navigateToAliasDetails(context: Context, id: String?, shortCode: String?)
    fun navigateToContactInformation(context: Context)
    fun navigateToPersonalInformation(context: Context, redirectToBirthday: Boolean = false)

    /**
     * Opens the forms for the member data still missing: the postal address (followed by the
     * birth details when those are missing too), else the birth details. onSuccess runs when the
     * first form ends with RESULT_OK, onFailure otherwise.
     */
    fun navigateToVerificationFlow(member: Member, context: Context, onSuccess: () -> Unit, onFailure: () -> Unit)
}
