package com.jalbenex.feature.account.network

import com.google.common.base.Optional
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import io.reactivex.Flowable

/**
 * The repository to load & save money pot accounts.
 */
interface MoneyPotAccountRepository {

    /**
     * Get all the sub-accounts of the user.
     *
     * @return the list of the sub-accounts
     */
    suspend fun getAccounts(): List<SharedInAppMoneyPotAccount>

    /**
     * Observe an account with its id.
     *
     * @param accountId the account id
     *
     * @return a [Flowable] of the optional account
     */
    fun observeAccount(accountId: Long): Flowable<Optional<SharedInAppMoneyPotAccount>>

    /**
     * Get an account by its slug.
     *
     * @param slugId the account slug
     *
     * @return the account corresponding to the provided slug
     */
    suspend fun getAccountBySlug(slugId: String): SharedInAppMoneyPotAccount

    /**
     * Save an account.
     *
     * @param account the account to save
     */
    fun saveAccount(account: SharedInAppMoneyPotAccount)

    /**
     * Removes an account.
     *
     * @param accountId the id of the account to delete
     */
    fun removeAccount(accountId: Long)

    /**
     * Clears the current accounts.
     */
    fun clearAccounts()
}
