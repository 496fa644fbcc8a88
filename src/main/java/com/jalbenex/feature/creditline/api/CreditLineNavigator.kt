package com.jalbenex.feature.creditline.api

import android.app.Activity
import android.content.Context

interface CreditLineNavigator {
    fun openCreditLineIntro(context: Context)
    fun openCreditLineAccount(context: Context)
    fun openCreditLineWithClose(context: Context, onCloseRequested: () -> Unit)
    /**
     * These defaults also apply to every implementation, because Kotlin does not let an override
     * redeclare them. Callers that omit requestedAmount and maturity pass 0.
     */
    fun openCreditLineRequest(context: Context, isFromExpressLoan: Boolean = false, requestedAmount: Float = 0f, maturity: Int = 0, isFromACPRFLow: Boolean = false, isFromLydiaLoan: Boolean = false)
    fun openCreditLineSettings(context: Context)
    fun openCreditLineAccountOrHome(
        context: Context,
        onNavigateToCreditLineAccount: () -> Unit,
        onNavigateToHome: () -> Unit
    )

    /**
     * Unlike the Context variants, these take an Activity, so callers need an activity rather than
     * an application context.
     */
    fun openCreditLineFromActivity(context: Activity, onCloseRequested: () -> Unit)
    fun openCreditLineStart(context: Activity)
    fun openCreditLineOnboarding(context: Context)
    fun openCreditLineCloseable(context: Activity, onCloseClick: () -> Unit)
    fun openCreditLineContract(context: Context)
    fun openCreditLineRemediation(context: Activity, onRemediationClick: () -> Unit)
    fun openCreditLineBankSync(bankAccountSynced: Boolean, activityContext: Context)
    fun openCreditLineAmountFallback(context: Activity, requestedAmount: Float, isCreditLineAsExpressLoan: Boolean, onFallBack: (Float) -> Unit)
    fun openCreditLineSignContract(context: Context, onSignContractConfirmed: () -> Unit)

    /**
     * Ouvre l'écran de la ligne de crédit dans un contexte d'activité, avec la possibilité de gérer la demande de fermeture
     * @param context Le contexte de l'activité
     * @param onCloseRequested La fonction à appeler lorsque l'écran est demandé de se fermer
     */
    fun openCreditLine(context: Activity, onCloseRequested: () -> Unit)
}
