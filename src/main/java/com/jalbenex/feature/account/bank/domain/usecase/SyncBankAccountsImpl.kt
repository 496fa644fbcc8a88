/*
 * Refreshes the account list from the network and fans it out to local stores: an in-memory list
 * on a shared singleton, a preference holding the archive count, the local account repository, and
 * stored card balances. Saving accounts get their balance and interest rate from the savings
 * summary before the local save. After that save, a social-wallet sub-account is requested when
 * the fetched list has none. Any exception along the way is logged as a FetchAccountsError and
 * then rethrown, so the caller still sees the failure.
 */
package com.jalbenex.feature.account.bank.domain.usecase

import android.content.Context

import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.SyncAccounts
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.savings.api.domain.usecase.GetSavingsSummary
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.feature.usingmean.CardManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await

/**
 * The two AccountRepository parameters differ only by their Named qualifiers, so which source is
 * read and which is written depends on those names.
 */
class SyncBankAccountsImpl @Inject constructor(
    @param:Named("local")
    private val localAccountRepository: AccountRepository,
    @param:Named("network")
    private val networkAccountRepository: AccountRepository,
    @param:Named("local")
    private val lydiaCardRepository: LydiaCardRepository,
    private val prefs: SharedPreferencesManager,
    private val getSavingsSummary: GetSavingsSummary,
    @ApplicationContext private val context: Context,
) : SyncAccounts() {
    override val feature: SyncFeature
        get() = SyncFeature.ACCOUNT

    override suspend fun doSync() {
        try {
            // The count arrives with the list from one network call and is stored on its own, not
            // derived from the list size.
            val (accounts, accountsCount) =
                networkAccountRepository
                    .getAccountsWithCount()
                    .await()

            // Clearing first means the shared list holds only this fetch, keeping the inner
            // account of each item.
            DataManager.getInstance(context).accounts.apply {
                clear()
                addAll(accounts.map { it.account })
            }
            prefs.putInt("ARCHIVE_ACCOUNTS_COUNT", accountsCount)

            // Fetch using means too
            CardManager.getInstance(context).fetchUsingMeans()

            // Save accounts, with savings stats for saving accounts
            val accountsWithBalance =
                accounts.map { account ->
                    if (account is SavingAccount) {
                        // The summary call takes no account argument, so every saving account gets
                        // the same values; if the flow emits nothing, the network values stay.
                        getSavingsSummary.executeAsFlow(Unit).firstOrNull()?.let { accountStats ->
                            account.copy(
                                balance = accountStats.balance,
                                interestRate = accountStats.interestRate,
                            )
                        } ?: account
                    } else {
                        account
                    }
                }
            // Awaiting here makes the local save finish before card balances are updated.
            localAccountRepository.saveAccounts(accountsWithBalance).await()

            // Synchronize balance between card and local database
            accounts
                .filterIsInstance<LydiaAccount>()
                .forEach { account ->
                    lydiaCardRepository
                        .getOptionalCardsByEmitterIdAndEmitterType(
                            cardEmitterId = account.label,
                            cardEmitterType = account.meansCode,
                        ).forEach { lydiaCard ->
                            lydiaCardRepository
                                .saveLydiaCard(
                                    lydiaCard.copy(balance = account.balance),
                                ).await()
                        }
                }

            val subAccounts = accounts.filterIsInstance<SubAccount>()

            // The check uses the freshly fetched list, so each sync that finds no social wallet
            // asks the network to create one.
            if (subAccounts.none { it.accountType == SubAccount.AccountType.SOCIAL_WALLET }) {
                networkAccountRepository
                    .createSubAccount("", SubAccount.AccountType.SOCIAL_WALLET, null, null)
            }
        } catch (e: Exception) {
            TrackingManager.getInstance(context).logException(FetchAccountsError(e))
            // Rethrowing keeps the caller's failure handling; the wrapped error only goes to
            // tracking.
            throw e
        }
    }

    class FetchAccountsError(
        cause: Throwable,
    ) : java.lang.Exception("Error fetching accounts", cause)
}
