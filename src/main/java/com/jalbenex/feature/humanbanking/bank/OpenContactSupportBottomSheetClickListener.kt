/*
 * Dismisses the bottom sheet, tracks a new in-app conversation from the message list, then opens
 * the help bot interstitial with the MESSAGE reason. All three lateinit properties must be
 * assigned before the view click invokes it, or invoke throws.
 */
package com.jalbenex.feature.humanbanking.bank

import android.app.Activity
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingNewMessageSource
import com.jalbenex.feature.humanbanking.tracking.HelpBotOpeningReason

class OpenContactSupportBottomSheetClickListener :
    Function1<View, Unit> {
    lateinit var bottomSheet: LydiaBottomSheet
    lateinit var navigator: HumanBankingBankInternalNavigator
    lateinit var activity: Activity

    override fun invoke(view: View) {
        bottomSheet.dismiss()
        navigator.tracker.trackInappNewConversation(HumanBankingNewMessageSource.MessageList)
        navigator.helpBotNavigator.openInterstitial(activity, HelpBotOpeningReason.MESSAGE)
    }

}
