package com.jalbenex.feature.humanbanking.api

import android.app.Activity
import android.content.Context
import com.jalbenex.feature.humanbanking.api.model.SumeriaPlusBookCallReason
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason

/**
 * openHumanBanking falls back to HumanBankingReason.History when no reason is given.
 * contactSupport and bookCall take an Activity rather than any Context, so they cannot be called
 * with only an application context. The other methods accept any Context.
 */
interface HumanBankingNavigator {

    /**
     * Start a flow to send a new message to the support team.
     * @param context: The context to be used to start the activity
     */
    fun openNewMessage(context: Context)

    /**
     * Open the screen where messages exchanged with the support team are displayed
     * @param context: The context to be used to start the activity
     */
    fun openMessageList(context: Context)

    /**
     * Open the human banking screen
     * @param context: The context to be used to start the activity
     * @param reason: The reason for opening the screen
     */
    fun openHumanBanking(context: Context, reason: HumanBankingReason = HumanBankingReason.History)

    /**
     * Open the screen of a chat with the support team
     * @param activity: The activity to be used to start the activity
     * @param source: The source of the contact support request
     */
    fun contactSupport(activity: Activity, source: ContactSupportSource)

    /**
     * Open the screen of booking a call with the support team
     * @param activity: The activity to be used to start the activity
     * @param bookCallReason: The option through which the call is booked
     */
    fun bookCall (activity: Activity, bookCallReason: SumeriaPlusBookCallReason)

}
