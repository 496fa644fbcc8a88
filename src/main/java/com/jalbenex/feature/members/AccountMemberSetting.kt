/*
 * Models member permission toggles, each pairing a mutable checked flag with string resource ids
 * for a title and optional description.
 */
package com.jalbenex.feature.members

import androidx.annotation.StringRes
import com.jalbenex.core.R

/**
 * Subclasses override isChecked as a var, so a toggle can be flipped in place; descriptionRes
 * stays null unless a subclass passes one.
 */
sealed class AccountMemberSetting(
    open var isChecked: Boolean,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int? = null,
) {
    data class AccountMemberSettingBalance(override var isChecked: Boolean) :
        AccountMemberSetting(isChecked, R.string.shared_account_permission_balance)

    /**
     * Only this subclass passes a description resource.
     */
    data class AccountMemberSettingTransaction(override var isChecked: Boolean) : AccountMemberSetting(
        isChecked,
        R.string.shared_account_permission_history,
        R.string.shared_account_permission_history_description_forever,
    )

    data class AccountMemberSettingDeposit(override var isChecked: Boolean) :
        AccountMemberSetting(isChecked, R.string.shared_account_permission_spend)

    data class AccountMemberSettingsAdmin(override var isChecked: Boolean) :
        AccountMemberSetting(isChecked, R.string.shared_account_permission_invite)
}
