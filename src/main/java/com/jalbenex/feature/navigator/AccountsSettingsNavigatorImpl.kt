/*
 * Opens the account settings screens and builds the bottom sheets and popups used to create and
 * edit money alerts. Screens get the account as an extra under PARAM_ACCOUNT, and one of them
 * reports its result back through callbacks. Each dialog row is wired to a small click object that
 * holds the sheet or popup plus a callback, and it closes the dialog when it runs. In the amount
 * popup, an ObjectRef links the field item with the confirm click: binding the field fills the
 * ref, and confirming reads it.
 */
package com.jalbenex.feature.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import android.widget.EditText
import kotlin.jvm.internal.Ref
import com.jalbenex.feature.account.AccountSettingsNavigator
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity
import com.jalbenex.feature.accountsettings.ui.moneyalert.AccountMoneyAlertsActivity
import com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity
import com.jalbenex.feature.members.AccountMembersActivity
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.accountsettings.impl.R as AccountSettingsR

/**
 * Has no dependencies and keeps no state between calls, so one instance can serve any number of
 * screens.
 */
class AccountsSettingsNavigatorImpl @Inject constructor() : AccountSettingsNavigator {

    override fun openLydiaAccountSettings(activity: Activity, account: LydiaAccount) {
        // Anko builds the intent from the pairs, so the account arrives as an extra under
        // PARAM_ACCOUNT.
        activity.startActivity<AccountMembersActivity>(PARAM_ACCOUNT to account)
    }

    override fun openActiveAccountSettings(context: Context, activeAccount: ActiveAccount) {
        val intent = Intent(context, AccountMoneyAlertsActivity::class.java)
        intent.putExtra(PARAM_ACCOUNT, activeAccount)
        // The context may not be an Activity, and Android refuses to start an activity from a
        // non-Activity context unless this flag is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openActiveAccountWithCallbacks(activity: Activity, activeAccount: ActiveAccount, onSuccess: (Intent?) -> Unit, onError: (Intent?) -> Unit) {
        // The activity must be a BaseActivity, or the cast throws before anything starts; the
        // library delivers the launched screen's result to the listener below.
        InlineActivityResult.startForResult(activity as BaseActivity, RequestFabric.create(activity.intentFor<AccountDisplaySettingsActivity>(PARAM_ACCOUNT to activeAccount), null), object : ActivityResultListener {
            override fun onFailed(result: Result?) {
                // This path always reports to onError. result?.data passes null when result is
                // null.
                onError(result?.data)
            }

            override fun onSuccess(result: Result?) {
                // The library's success path still only counts RESULT_OK; if the user backs out,
                // the code is RESULT_CANCELED and the call goes to onError, and so does a null
                // result.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    onSuccess(result.data)
                } else {
                    onError(result?.data)
                }
            }
        })
    }

    /**
     * Open bottom sheet
     */
    override fun showCreditCardLinkedBottomSheet(context: Context) {
        LydiaBottomSheet.create(context, R.style.CustomBottomSheetTheme_Rounded).apply {
            addTitle(AccountSettingsR.string.joint_account_card_linked_bottom_sheet_title.toStringOrRes(),
                            description = AccountSettingsR.string.joint_account_card_linked_bottom_sheet_description.toStringOrRes(),
                            )
            // The main button only closes the sheet.
            addItem(LydiaDialogItem.ContainedButton(R.string.joint_account_card_linked_bottom_sheet_button.toStringOrRes()).setOnClick {
                dismiss()
            })

            addItem(LydiaDialogItem.Hyperlink(AccountSettingsR.string.joint_account_card_linked_bottom_sheet_more.toStringOrRes(),
                            true, DesignSystemR.dimen.spacer_s).setOnClick {
                // The link opens a URL taken from a string resource and leaves the sheet open.
                context.openUrl(context.getString(AccountSettingsR.string.joint_account_card_linked_bottom_sheet_more_url))
            })
        }.show()
    }

    /**
     * One row per type; a row reports its type and closes the sheet, the last row only closes it.
     */
    fun showCreateAlertBottomSheet(activity: Activity, alertTypes: List<MoneyAlertType>, onTypeSelected: (MoneyAlertType) -> Unit) {
        LydiaBottomSheet.create(activity, R.style.CustomBottomSheetTheme_Rounded).apply {
            addTitle(
                AccountSettingsR.string.account_details_moneyAlerts_create_popup_title.toStringOrRes(),
                description = AccountSettingsR.string.account_details_moneyAlerts_create_popup_message.toStringOrRes(),
            )
            // Kept under its own name because inside the item's apply block `this` is the item,
            // not the sheet.
            val sheet = this
            // An empty list leaves the sheet with just the title and the close row.
            alertTypes.forEach { type ->
                addItem(AlertTypeItem().apply {
                    this.sheet = sheet
                    this.alertType = type
                    this.onTypeSelected = onTypeSelected
                })
            }
            // Added after the loop, so the close row always sits below every type row.
            addItem(DismissItem(AccountSettingsR.layout.money_alert_picker_close_button, sheet))
        }.show()
    }

    /**
     * Switching an alert on applies at once. Switching it off asks first: deactivate sends the
     * alert with enabled inverted, delete hands it to onDelete, cancel only closes the sheet.
     */
    fun showMoneyAlertStateEdition(activity: Activity, checked: Boolean, alert: MoneyAlert, onUpdate: (MoneyAlert) -> Unit, onDelete: (MoneyAlert) -> Unit) {
        if (checked) {
            onUpdate(alert.copy(enabled = true))
            return
        }
        LydiaBottomSheet.create(activity, R.style.CustomBottomSheetTheme_Rounded).apply {
            // Captured for the same reason as in the create sheet: the click objects' apply blocks
            // rebind `this`.
            val sheet = this
            // No title; the description text depends on whether the alert type is credit or debit.
            addTitle(
                null,
                description = (if (alert.type.isCredit) AccountSettingsR.string.account_details_moneyAlerts_switch_alert_description_credit
                else AccountSettingsR.string.account_details_moneyAlerts_switch_alert_description_debit).toStringOrRes(),
            )
            // With an alert whose enabled is true, this button sends a copy with enabled false and
            // then closes the sheet.
            addItem(LydiaDialogItem.Button(stringId = AccountSettingsR.string.account_details_moneyAlerts_switch_alert_action_deactivate, blueColor = true)
                .setOnClick(ToggleMoneyAlertClick().apply {
                    this.alert = alert
                    this.sheet = sheet
                    this.onUpdate = onUpdate
                }))
            // The alert is passed on unchanged, and the sheet closes after onDelete returns.
            addItem(LydiaDialogItem.Button(stringId = AccountSettingsR.string.account_details_moneyAlerts_switch_alert_action_delete, redColor = true)
                .setOnClick(SelectMoneyAlertClick().apply {
                    this.alert = alert
                    this.sheet = sheet
                    this.onSelect = onDelete
                }))
            addItem(LydiaDialogItem.Button(stringId = AccountSettingsR.string.account_details_moneyAlerts_switch_alert_action_cancel)
                .setOnClick(DismissSheetClick(sheet)))
        }.show()
    }

    /**
     * The field hints the current amount; confirm sends the alert with the typed amount and closes
     * the popup only when the text parses.
     */
    fun showUpdateMoneyAlertPopup(activity: Activity, alert: MoneyAlert, onConfirm: (MoneyAlert) -> Unit) {
        // Stays null until the popup binds the amount field; the confirm click reads the field
        // through this ref when tapped.
        val amountRef = Ref.ObjectRef<EditText?>()
        LydiaPopup.create(activity, null).apply {
            val popup = this
            addTitle(title = AccountSettingsR.string.account_details_moneyAlerts_amount_popup_title.toStringOrRes())
            addItem(AmountFieldItem(com.jalbenex.monolith.R.layout.popup_money_alert_amount_edit_text, amountRef, alert, activity))
            // If the text is "12.5", the click sends a copy with amount 12.5 and closes the popup;
            // if the text is empty or "abc", it does nothing and the popup stays open.
            addItem(LydiaDialogItem.Button(stringId = AccountSettingsR.string.account_details_moneyAlerts_amount_popup_confirm, blueColor = true)
                .setOnClick(UpdateMoneyAlertClick().apply {
                    this.alert = alert
                    this.popup = popup
                    this.amountRef = amountRef
                    this.onConfirm = onConfirm
                }))
            // Closes the popup without calling onConfirm.
            addItem(LydiaDialogItem.Button(stringId = AccountSettingsR.string.account_details_moneyAlerts_amount_popup_cancel)
                .setOnClick { popup.dismiss() })
        }.show()
    }

    override fun openAccountCreated(activity: Activity, account: Account, toastAccountCreated: Boolean) {
        // The account and the toast flag travel as two extras under the keys below.
        activity.startActivity<AccountMoneyPotSettingsActivity>(
                PARAM_ACCOUNT to account,
                TOAST_ACCOUNT_CREATED_PARAM to toastAccountCreated)
    }

    /**
     * Extra keys shared by every intent this navigator builds.
     */
    companion object {
        private const val PARAM_ACCOUNT = "PARAM_ACCOUNT"
        private const val TOAST_ACCOUNT_CREATED_PARAM = "TOAST_ACCOUNT_CREATED_PARAM"
    }
}
