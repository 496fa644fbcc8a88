/*
 * Room-backed local store for every account kind, mapping each kind's data objects to domain
 * models and back through that kind's own DAO. Single-account reads try the DAOs one after another
 * and return the first match. Whole-list reads zip or combine all DAO streams through
 * combineAccountLists. Writes go through storeAccount, which picks a composite DAO or a helper by
 * runtime type; the helpers replace child rows such as contributors, provider info and default
 * IBANs. Several reads and writes also read or set keys in SharedPreferencesManager, which
 * observeCurrentAccount and the first-fetch flags depend on.
 */
package com.jalbenex.feature.account.impl

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.google.common.base.Optional
import com.jalbenex.core.extension.isNegative
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.account.dao.AccountPropertiesDao
import com.jalbenex.database.features.account.dao.BankAccountDao
import com.jalbenex.database.features.account.dao.BankAccountProviderInfoDao
import com.jalbenex.database.features.account.dao.ContributorDao
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao
import com.jalbenex.database.features.account.dao.MainAccountCompositeDao
import com.jalbenex.database.features.account.dao.MainAccountDao
import com.jalbenex.database.features.account.dao.MoneyPotCompositeDao
import com.jalbenex.database.features.account.dao.PendingAccountCompositeDao
import com.jalbenex.database.features.account.dao.PendingAccountDao
import com.jalbenex.database.features.account.dao.SavingAccountCompositeDao
import com.jalbenex.database.features.account.dao.SavingAccountDao
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao
import com.jalbenex.database.features.account.dao.SubAccountCompositeDao
import com.jalbenex.database.features.account.dao.SubAccountDao
import com.jalbenex.database.features.account.entity.BankAccountFullDO
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountFullDO
import com.jalbenex.database.features.account.entity.MainAccountFullDO
import com.jalbenex.database.features.account.entity.PendingAccountFullDO
import com.jalbenex.database.features.account.entity.SavingAccountFullDO
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountFullDO
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao
import com.jalbenex.database.features.creditline.entity.CreditLineAccountFullDO
import com.jalbenex.database.features.iban.dao.DefaultIbanDao
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.impl.model.SharedInAppMoneyPotAccountImpl
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import app.strings.O
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class AccountLocalRepository @Inject constructor(
    private val database: RoomDatabase,
    private val mainAccountDao: MainAccountDao,
    private val freeMoneyPotAccountDao: FreeMoneyPotAccountDao,
    private val bankAccountDao: BankAccountDao,
    private val pendingAccountDao: PendingAccountDao,
    private val savingAccountDao: SavingAccountDao,
    private val subAccountDao: SubAccountDao,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val moneyPotCompositeDao: MoneyPotCompositeDao,
    private val mainAccountCompositeDao: MainAccountCompositeDao,
    private val subAccountCompositeDao: SubAccountCompositeDao,
    private val pendingAccountCompositeDao: PendingAccountCompositeDao,
    private val savingAccountCompositeDao: SavingAccountCompositeDao,
    private val propertiesDao: AccountPropertiesDao,
    private val creditLineAccountDao: CreditLineAccountDao,
    private val contributorDao: ContributorDao,
    private val bankAccountProviderInfoDao: BankAccountProviderInfoDao,
    private val pisBankProviderDao: PisBankProviderDao,
    private val sharedInAppMoneyPotAccountDao: SharedInAppMoneyPotAccountDao,
    private val defaultIbanDao: DefaultIbanDao,
    @Named("local") private val moneyPotAccountRepository: MoneyPotAccountRepository,
    @Local private val localMemberRepository: MemberRepository,
    private val lydiaAccountIbanMapper: @JvmSuppressWildcards LydiaAccountIbanMapper<LydiaAccountIbanDO>
) : AccountRepository {

    /**
     * The archive counter in preferences grows only when archiveAccount returns exactly 1; any
     * other result, 0 included, leaves the counter unchanged.
     */
    override fun archiveSubAccount(account: SubAccount, setArchivedDate: Boolean): Completable {
        return Completable.fromCallable {
            if (subAccountCompositeDao.archiveAccount(account.id, setArchivedDate) == 1) {
                // Reads with a default of 0 and then writes the incremented value, so the first
                // successful archive stores 1.
                sharedPreferencesManager.getInt("ARCHIVE_ACCOUNTS_COUNT", 0)
                    .let { count ->
                        sharedPreferencesManager.putInt(
                            "ARCHIVE_ACCOUNTS_COUNT",
                            count + 1
                        )
                    }
            }
        }
    }

    /**
     * The DAOs are queried in a fixed order (main, sub, free pot, bank, pending, saving, credit
     * line, shared in-app pot), and the first non-null result is used. If an id existed in two
     * tables, the earlier one wins. If no table has the id, the Optional is absent rather than an
     * error, and nothing runs until subscription.
     */
    override fun findAccount(id: Long): Single<Optional<AccountV2>> {
        return Single.fromCallable {
            Optional.fromNullable<AccountV2>(
                mainAccountDao.findFullById(id)?.let { fullDO -> MainAccount.fromEntity(fullDO) }
                    ?: subAccountDao.getAccountById(id)
                        ?.let { fullDo -> SubAccount.fromEntityWithMapper(fullDo, lydiaAccountIbanMapper) }
                    ?: freeMoneyPotAccountDao.findFullById(id)
                        ?.let { fullDO -> FreeMoneyPotAccount.fromEntity(fullDO) }
                    ?: bankAccountDao.findFullById(id)
                        ?.let { fullDo -> BankAccount.fromFullDO(fullDo) }
                    ?: pendingAccountDao.getAccountById(id)?.let { fullDo -> PendingAccount.fromEntity(fullDo) }
                    ?: savingAccountDao.getAccountById(id)?.let { fullDo -> SavingAccount.fromEntity(fullDo) }
                    ?: creditLineAccountDao.getFullById(id)
                        ?.let { fullDo -> CreditLineAccount.fromFullDataObject(fullDo) }
                    ?: sharedInAppMoneyPotAccountDao.getAccountById(id)
                        ?.let { fullDo -> SharedInAppMoneyPotAccountImpl.fromFullDO(fullDo) }
            )
        }
    }

    override fun acceptPendingAccount(pendingAccount: PendingAccount): Nothing = TODO()

    /**
     * Dispatches on the runtime type with `is` checks, so the first matching branch decides where
     * the account goes. An AccountV2 of any other type matches no branch and is silently not
     * written. Bank and credit line accounts go through private helpers that also replace their
     * child rows.
     */
    private fun storeAccount(account: AccountV2) {
        when (account) {
            is SavingAccount -> savingAccountCompositeDao.saveAccount(account.toFullDO())
            is MainAccount -> mainAccountCompositeDao.saveAccount(account.toFullDO())
            is SubAccount -> subAccountCompositeDao.saveAccount(account.toFullDO())
            is FreeMoneyPotAccount -> moneyPotCompositeDao.saveAccount(account.toFullDO())
            is BankAccount -> saveBankAccount(account.toFullDO())
            is PendingAccount -> pendingAccountCompositeDao.saveAccount(account.toEntity())
            is CreditLineAccount -> saveCreditLineAccount(account.toDataObject())
            is SharedInAppMoneyPotAccount -> moneyPotAccountRepository.saveAccount(account)
        }
    }

    /**
     * Same table search as findAccount but in a different order: bank, main, sub, saving, pending,
     * free pot, credit line, shared pot. An id present in both the bank and main tables therefore
     * resolves to a BankAccount here and to a MainAccount in findAccount. Returns null when no
     * table matches.
     */
    override suspend fun fetchAccount(id: Long): AccountV2? {
        return bankAccountDao.findFullById(id)?.let { fullDo ->
            BankAccount.fromFullDO(fullDo)
        } ?: mainAccountDao.findFullById(id)?.let { fullDo ->
            MainAccount.fromEntity(fullDo)
        } ?: subAccountDao.getAccountById(id)
            ?.let { fullDo -> SubAccount.fromEntityWithMapper(fullDo, lydiaAccountIbanMapper) }
            ?: savingAccountDao.getAccountById(id)?.let { fullDo -> SavingAccount.fromEntity(fullDo) }
            ?: pendingAccountDao.getAccountById(id)?.let { fullDo -> PendingAccount.fromEntity(fullDo) }
            ?: freeMoneyPotAccountDao.findFullById(id)
                ?.let { fullDo -> FreeMoneyPotAccount.fromEntity(fullDo) }
            ?: creditLineAccountDao.getFullById(id)
                ?.let { fullDo -> CreditLineAccount.fromFullDataObject(fullDo) }
            ?: sharedInAppMoneyPotAccountDao.getAccountById(id)
                ?.let { fullDo -> SharedInAppMoneyPotAccountImpl.fromFullDO(fullDo) }
    }

    /**
     * Writes the given id under the selected-account key that observeCurrentAccount watches, so
     * that stream re-emits with this id as the selection.
     */
    override fun closeAccount(accountId: Long): Completable =
        Completable.fromCallable {
            sharedPreferencesManager.putLong(
                "LOCAL_HOME_NO_CARD_ACCOUNT_SELECTED_ID",
                accountId
            )
        }

    /**
     * Each emission of the pending table is mapped element by element, so an empty table yields an
     * empty list rather than no emission.
     */
    override fun observePendingAccounts(): Flowable<List<PendingAccount>> =
        pendingAccountDao.observeAccounts().map { accounts -> accounts.map(PendingAccount::fromEntity) }

    override fun saveMoneyAlert(moneyAlert: MoneyAlert): Nothing = TODO()

    override suspend fun createSubAccount(
        name: String,
        accountType: SubAccount.AccountType,
        accountObjective: Int?,
        emoji: String?
    ): Nothing = TODO()

    /**
     * Member ids are strings while contributor ids are converted with toString, so contributor id
     * 42 matches member id "42". For any other contributor the Completable finishes without
     * touching storage.
     */
    override fun removeContributor(contributor: Contributor, accountId: Long): Completable {
        return localMemberRepository.getMemberSingle().flatMapCompletable { member ->
            // Revoking one's own access removes the account locally
            if (contributor.id.toString() == member.id) deleteAccountById(accountId) else Completable.complete()
        }
    }

    /**
     * Each stored account's order comes from its position in the input, and accounts with negative
     * ids are skipped but still use up their index. For example, ids [5, -1, 7] store id 5 with
     * order 0 and id 7 with order 2.
     */
    override fun insertAccounts(accounts: List<AccountV2>): Completable {
        return Completable.fromCallable {
            accounts.forEachIndexed { index, account ->
                if (!account.id.isNegative()) {
                    // Mutates the caller's object before storing it, so the caller sees the new
                    // order too.
                    account.order = index
                    storeAccount(account)
                }
            }
        }
    }

    /**
     * Copies the stored order onto incoming accounts by matching id; accounts not yet stored keep
     * whatever order they carry. saveAccounts runs this first, so a full refresh does not reset
     * the user's ordering. The lookup is a linear search per account.
     */
    fun applyExistingOrderToAccounts(accounts: List<AccountV2>): Completable =
        getAllAccounts().flatMapCompletable { existingAccounts ->
            Completable.fromAction {
                accounts.forEach { account ->
                    existingAccounts.firstOrNull { existingAccount -> existingAccount.id == account.id }
                        ?.let { existingAccount -> account.order = existingAccount.order }
                }
            }
        }

    /**
     * Each account goes through saveAccount, which writes only changed accounts. An empty list
     * completes at once, and the first failing save fails the merged Completable.
     */
    override fun updateAccounts(accounts: List<AccountV2>): Completable =
        Completable.merge(accounts.map { account -> saveAccount(account) })

    /**
     * Looks up by string id in bank, main, sub and saving tables, in that order. The `!!` applies
     * to the last lookup, so when no table has the id a NullPointerException is thrown inside the
     * callable and the Single fails with it.
     */
    override fun getLydiaAccountByEmitterId(emitterId: String): Single<LydiaAccount> {
        return Single.fromCallable<LydiaAccount> {
            bankAccountDao.findFullByStringId(emitterId)?.let { data -> BankAccount.fromFullDO(data) }
                ?: mainAccountDao.findFullByStringId(emitterId)?.let { data -> MainAccount.fromEntity(data) }
                ?: subAccountDao.getAccountByStringId(emitterId)
                    ?.let { data -> SubAccount.fromEntityWithMapper(data, lydiaAccountIbanMapper) }
                ?: savingAccountDao.getAccountByStringId(emitterId)?.let { data -> SavingAccount.fromEntity(data) }!!
        }
    }

    /**
     * Only payment sources that are themselves AccountV2 can match; others are ignored. The stored
     * copies of matching accounts, not the passed sources, are handed to updateAccounts.
     */
    override fun saveAccountPaymentSources(accountPaymentSources: List<PaymentSource>): Completable {
        val updatedAccounts = ArrayList<AccountV2>()
        return getAllAccounts().flatMapCompletable { accounts ->
            accounts.filterTo(updatedAccounts) { account ->
                accountPaymentSources.any { paymentSource -> (paymentSource as? AccountV2)?.id == account.id }
            }
            updateAccounts(updatedAccounts)
        }
    }

    override fun disableMoneyAlert(account: Account, alertType: MoneyAlertType): Nothing = TODO()

    override suspend fun acceptInvite(inviteId: String): Nothing = TODO()

    override fun removePendingAccount(pendingAccount: PendingAccount): Nothing = TODO()

    /**
     * Re-emits whenever the main-account table changes, picking the main account whose owner id,
     * as a string, equals the current member's id. The Optional is absent when no owner matches,
     * for example before the member's own main account is stored.
     */
    override fun observeMainAccount(): Flowable<Optional<MainAccount>> {
        return localMemberRepository.observeMember().flatMap { member ->
            mainAccountDao.observeAllFull().map { mainAccountFullDOs ->
                Optional.fromNullable(
                    mainAccountFullDOs.map(MainAccount::fromEntity).firstOrNull { it.owner.id.toString() == member.id }
                )
            }
        }
    }

    /**
     * A single upsert, so saving properties for an id that already has a row replaces that row.
     */
    override fun updateProperties(properties: AccountProperties): Completable {
        return Completable.fromCallable {
            propertiesDao.upsert(properties.toEntity())
        }
    }

    /**
     * The three deletes commit together or not at all. Contributors and provider info are removed
     * before the bank account row. When no bank account has the id, the transaction does nothing.
     */
    private fun deleteBankAccount(id: Long) {
        database.runInTransaction {
            bankAccountDao.findFullById(id)?.let {
                contributorDao.deleteByAccountId(id)
                bankAccountProviderInfoDao.deleteByAccountId(id)
                bankAccountDao.delete(it.account)
            }
        }
    }

    override fun deleteMoneyAlert(moneyAlert: MoneyAlert): Nothing = TODO()

    /**
     * Writes the maturity string as given for the credit line row with this id; it is not parsed
     * or checked here.
     */
    override fun updateMaturity(maturity: String, id: Long): Completable =
        Completable.fromAction {
            creditLineAccountDao.updateMaturity(maturity, id)
        }

    override fun deleteSubAccount(subAccount: SubAccount): Nothing = TODO()

    /**
     * The account kind is not looked up first, so the id is passed to the delete of each kind
     * listed below in turn. Only the bank deletion runs in its own transaction; the other calls
     * are separate DAO operations.
     */
    override fun deleteAccountById(id: Long): Completable =
        Completable.fromCallable {
            subAccountCompositeDao.deleteAccount(id)
            moneyPotCompositeDao.deleteAccount(id)
            deleteBankAccount(id)
            pendingAccountCompositeDao.deleteAccount(id)
            savingAccountCompositeDao.deleteAccount(id)
            mainAccountCompositeDao.deleteAccount(id)
        }

    override fun setEnabled(enable: Boolean, id: Long): Nothing = TODO()

    /**
     * The count comes from the sub-account table alone.
     */
    override fun getAccountCount(): Single<Int> {
        return subAccountDao.countAllSingle()
    }

    /**
     * Same table order as fetchAccount. When nothing matches, the callable yields null, and
     * RxJava's fromCallable turns that into a NullPointerException error instead of an empty
     * result.
     */
    override fun getAccount(id: Long): Single<AccountV2> {
        return Single.fromCallable<AccountV2> {
            bankAccountDao.findFullById(id)?.let { data -> BankAccount.fromFullDO(data) }
                ?: mainAccountDao.findFullById(id)?.let { data -> MainAccount.fromEntity(data) }
                ?: subAccountDao.getAccountById(id)
                    ?.let { data -> SubAccount.fromEntityWithMapper(data, lydiaAccountIbanMapper) }
                ?: savingAccountDao.getAccountById(id)?.let { data -> SavingAccount.fromEntity(data) }
                ?: pendingAccountDao.getAccountById(id)?.let { data -> PendingAccount.fromEntity(data) }
                ?: freeMoneyPotAccountDao.findFullById(id)?.let { data -> FreeMoneyPotAccount.fromEntity(data) }
                ?: creditLineAccountDao.getFullById(id)?.let { data -> CreditLineAccount.fromFullDataObject(data) }
                ?: sharedInAppMoneyPotAccountDao.getAccountById(id)
                    ?.let { data -> SharedInAppMoneyPotAccountImpl.fromFullDO(data) }
        }
    }

    override fun getMoneyAlertTypes(): Nothing = TODO()

    override fun getArchivedAccounts(page: Int, nbByPage: Int): Nothing = TODO()

    /**
     * Each DAO query completes before combineAccountLists builds one list, so the result is a
     * single snapshot rather than a live stream. The flag update runs only after a successful
     * emission.
     */
    override fun getAllAccounts(): Single<List<AccountV2>> {
        return Single.zip(
            mainAccountDao.getAllFull(),
            freeMoneyPotAccountDao.getAllFull(),
            bankAccountDao.getAllFull(),
            pendingAccountDao.getAllSingle(),
            subAccountDao.getAllSingle(),
            savingAccountDao.getAllSingle(),
            creditLineAccountDao.getAllFull(),
            sharedInAppMoneyPotAccountDao.getAllSingle(),
            ::combineAccountLists
        ).doAfterSuccess {
            // The key comes from O.a; an unset value defaults to true, so the block runs until
            // that flag is written false elsewhere.
            if (sharedPreferencesManager.getBoolean(O.a(226), true)) {
                // With one account only FIRST_ACCOUNTS_FETCH is cleared; with two or more,
                // HAS_SEEN_THE_TUTO is also set true. An empty list changes nothing.
                if (it.isNotEmpty()) {
                    if (it.size > 1) {
                        sharedPreferencesManager.putBoolean("HAS_SEEN_THE_TUTO", true)
                    }

                    sharedPreferencesManager.putBoolean("FIRST_ACCOUNTS_FETCH", false)
                }
            }
        }
    }

    override suspend fun getMinimalAccountInfo(refId: Int, type: Int): Nothing = TODO()

    override fun getFreeMoneyPot(id: Long): Nothing = TODO()

    /**
     * Takes only the first emission of the main-account stream. `first` throws
     * NoSuchElementException when no stored main account belongs to the member, which fails the
     * returned Single.
     */
    override fun getMainAccount(): Single<MainAccount> {
        return localMemberRepository.getMemberSingle().flatMap { member ->
            mainAccountDao.observeAllFull().map { mainAccountFullDOs ->
                mainAccountFullDOs.map(MainAccount::fromEntity).first { it.owner.id.toString() == member.id }
            }.firstOrError()
        }
    }

    /**
     * Pages over sub-account data objects only; callers get the raw data objects, not SubAccount
     * models.
     */
    override fun getAccountsPagingSource(): PagingSource<Int, SubAccountFullDO> {
        return subAccountDao.getAllPaged()
    }

    override fun deleteAllAccounts(): Completable = subAccountDao.getAllCompletable()

    override fun getMoneyAlerts(account: Account): Nothing = TODO()

    /**
     * The account is stored with the new objective before the properties are upserted; the two
     * writes are not in one transaction. Example: objective 500 keeps lastBalanceSeenForObjective
     * and resets objectiveReached to false, while objective null clears both.
     */
    override fun updateObjective(account: SubAccount, objective: Int?): Completable {
        return Completable.fromCallable {
            storeAccount(account.copy(objectiveAmount = objective))
            val properties = if (objective == null) {
                account.properties.copy(lastBalanceSeenForObjective = null, objectiveReached = false)
            } else {
                account.properties.copy(objectiveReached = false)
            }
            propertiesDao.upsert(properties.toEntity())
        }
    }

    override fun getAccountsWithCount(): Nothing = TODO()

    override fun getBankAccounts(): Single<List<BankAccount>> {
        return bankAccountDao.getAllFull().map { accounts -> accounts.map(BankAccount::fromFullDO) }
    }

    /**
     * Order is copied from stored accounts first, and only after that completes are the tables
     * rewritten. For each kind present in the input, its rows are saved. For each kind absent,
     * that table is cleared. For example, input holding only a main account and a sub-account
     * empties the free pot, shared pot, bank, pending and saving tables.
     */
    override fun saveAccounts(accounts: List<AccountV2>): Completable =
        applyExistingOrderToAccounts(accounts).concatWith(Completable.fromCallable {
            // Groups by exact runtime class, so an instance of a subclass lands under its own
            // class and matches a key below only if that exact class is listed. This is why shared
            // pots are keyed by SharedInAppMoneyPotAccountImpl.
            val accountsMap = accounts.groupBy { it::class }

            accountsMap[MainAccount::class]?.let {
                mainAccountCompositeDao.saveAccounts(it.map { account -> (account as MainAccount).toFullDO() })
            } ?: mainAccountDao.deleteAll()

            accountsMap[SubAccount::class]?.let {
                subAccountCompositeDao.saveAccounts(it.map { account -> (account as SubAccount).toFullDO() })
            } ?: subAccountDao.deleteAll()

            accountsMap[FreeMoneyPotAccount::class]?.let {
                moneyPotCompositeDao.saveAccounts(it.map { account -> (account as FreeMoneyPotAccount).toFullDO() })
            } ?: freeMoneyPotAccountDao.deleteAll()

            // Shared pots are saved one by one through the local money pot repository instead of a
            // DAO batch.
            accountsMap[SharedInAppMoneyPotAccountImpl::class]?.let {
                it.forEach { account ->
                    moneyPotAccountRepository.saveAccount(account as SharedInAppMoneyPotAccountImpl)
                }
            } ?: moneyPotAccountRepository.clearAccounts()

            // Bank accounts go through saveBankAccountList, which also replaces every bank row in
            // one transaction.
            accountsMap[BankAccount::class]?.let {
                saveBankAccountList(it.map { account -> (account as BankAccount).toFullDO() })
            } ?: bankAccountDao.deleteAll()

            accountsMap[PendingAccount::class]?.let {
                pendingAccountCompositeDao.saveAccounts(it.map { account -> (account as PendingAccount).toEntity() })
            } ?: pendingAccountDao.deleteAll()

            accountsMap[SavingAccount::class]?.let {
                savingAccountCompositeDao.saveAccounts(it.map { account -> (account as SavingAccount).toFullDO() })
            } ?: savingAccountDao.deleteAll()

            // Only the first credit line account of the input is saved, and the credit line table
            // is not cleared when none is present.
            accountsMap[CreditLineAccount::class]?.let {
                saveCreditLineAccount((it.first() as CreditLineAccount).toDataObject())
            }
        })

    /**
     * Maps each kind's rows to models and concatenates them in a fixed order: main, free pots,
     * bank, pending, sub, saving, credit line, shared pots. Consumers that rely on list position
     * see that order.
     */
    private fun combineAccountLists(
        mainAccountFullDOs: List<MainAccountFullDO>,
        freeMoneyPotAccountFullDOs: List<FreeMoneyPotAccountFullDO>,
        bankAccountFullDOs: List<BankAccountFullDO>,
        pendingAccountFullDOs: List<PendingAccountFullDO>,
        subAccountFullDOs: List<SubAccountFullDO>,
        savingAccountFullDOs: List<SavingAccountFullDO>,
        creditLineAccountFullDOs: List<CreditLineAccountFullDO>,
        sharedInAppMoneyPotAccountFullDOs: List<SharedInAppMoneyPotAccountFullDO>
    ): List<AccountV2> {
        val accounts = mutableListOf<AccountV2>()
        val mainAccounts = mainAccountFullDOs.map(MainAccount::fromEntity)
        val freeMoneyPots = freeMoneyPotAccountFullDOs.map(FreeMoneyPotAccount::fromEntity)
        val bankAccounts = bankAccountFullDOs.map(BankAccount::fromFullDO)
        val pendingAccounts = pendingAccountFullDOs.map(PendingAccount::fromEntity)
        val subAccounts =
            subAccountFullDOs.map { dataObject -> SubAccount.fromEntityWithMapper(dataObject, lydiaAccountIbanMapper) }
        val savingAccounts = savingAccountFullDOs.map(SavingAccount::fromEntity)
        val creditLineAccounts = creditLineAccountFullDOs.map(CreditLineAccount::fromFullDataObject)
        val sharedInAppMoneyPotsAccounts =
            sharedInAppMoneyPotAccountFullDOs.map(SharedInAppMoneyPotAccountImpl::fromFullDO)
        accounts.addAll(mainAccounts)
        accounts.addAll(freeMoneyPots)
        accounts.addAll(bankAccounts)
        accounts.addAll(pendingAccounts)
        accounts.addAll(subAccounts)
        accounts.addAll(savingAccounts)
        accounts.addAll(creditLineAccounts)
        // Shared pots that are already listed as sub-accounts are skipped
        accounts.addAll(sharedInAppMoneyPotsAccounts.filterNot { sharedInAppMoneyPot ->
            subAccounts.map { it.id }.contains(sharedInAppMoneyPot.id)
        })
        // Returns a read-only copy, so callers cannot add to the working list.
        return accounts.toList()
    }

    /**
     * combineLatest emits only after every DAO stream has emitted once, then rebuilds the whole
     * list whenever any table changes. The debounce keeps only the last list of a burst: with 200
     * ms, three writes 50 ms apart give one emission. The flag side effect runs on each emitted
     * list, using a different O.a key from getAllAccounts.
     */
    override fun observeAccounts(debounceMs: Long): Flowable<List<AccountV2>> {
        return Flowable.combineLatest(
            mainAccountDao.observeAllFull(),
            freeMoneyPotAccountDao.observeAllFull(),
            bankAccountDao.observeAllFull(),
            pendingAccountDao.observeAccounts(),
            subAccountDao.observeAccounts(),
            savingAccountDao.observeAccounts(),
            creditLineAccountDao.observeAllFull(),
            sharedInAppMoneyPotAccountDao.observeAccounts(),
            ::combineAccountLists
        ).debounce(debounceMs, TimeUnit.MILLISECONDS).doOnNext {
            if (sharedPreferencesManager.getBoolean(O.a(26264), true)) {
                if (it.isNotEmpty()) {
                    if (it.size > 1) {
                        sharedPreferencesManager.putBoolean("HAS_SEEN_THE_TUTO", true)
                    }

                    sharedPreferencesManager.putBoolean("FIRST_ACCOUNTS_FETCH", false)
                }
            }
        }
    }

    /**
     * The default IBAN is replaced rather than merged: the old row is deleted and a new one
     * inserted only when iban is non-null, so a null iban leaves the account with none.
     */
    private fun saveCreditLineAccount(dataObject: CreditLineAccountFullDO) {
        defaultIbanDao.deleteByAccountId(dataObject.account.id)
        dataObject.iban?.let(defaultIbanDao::insert)

        creditLineAccountDao.upsert(dataObject.account)

        contributorDao.upsert(dataObject.contributorDO)
    }

    /**
     * The emitter type picks a single table. One MeansType code selects the main-account table, a
     * second the sub-account table, and any other type, unknown ones included, the bank table. A
     * missing id gives an absent Optional.
     */
    override fun findAccountByEmitter(
        emitterType: String,
        emitterId: String
    ): Single<Optional<AccountV2>> {
        return Single.fromCallable {
            when {
                emitterType == MeansType.LYDIA.code -> mainAccountDao.findFullByStringId(emitterId)
                    ?.let { fullDo -> MainAccount.fromEntity(fullDo) }
                emitterType == MeansType.LYDIA_ACCOUNT.code -> subAccountDao.getAccountByStringId(
                    emitterId
                )
                    ?.let { fullDo -> SubAccount.fromEntityWithMapper(fullDo, lydiaAccountIbanMapper) }
                else -> bankAccountDao.findFullByStringId(emitterId)
                    ?.let { fullDo -> BankAccount.fromFullDO(fullDo) }
            }.let { account -> Optional.fromNullable<AccountV2>(account) }
        }
    }

    /**
     * Writes only when the stored version differs by equals. An account not yet stored compares
     * null against the account, so it is always written, while an identical stored copy causes no
     * write.
     */
    override fun saveAccount(account: AccountV2): Completable {
        return findAccount(account.id).flatMapCompletable { existingAccount ->
            Completable.fromAction {
                if (existingAccount.orNull() != account) storeAccount(account)
            }
        }
    }

    /**
     * Pairs the selected id from preferences, which defaults to -1, with the latest account list.
     * The Optional is absent while no account has that id, for example before any selection is
     * stored.
     */
    override fun observeCurrentAccount(): Flowable<Optional<AccountV2>> {
        return Flowable.combineLatest(
            sharedPreferencesManager.flowable(
                "LOCAL_HOME_NO_CARD_ACCOUNT_SELECTED_ID",
                -1L
            ),
            observeAccounts(),
            BiFunction { selectedAccountId: Long, accounts: List<AccountV2> ->
                Optional.fromNullable(accounts.firstOrNull { it.id == selectedAccountId })
            }
        )
    }

    /**
     * A missing id makes `!!` throw inside the create block, which RxJava delivers as an error to
     * the subscriber.
     */
    override fun getBankAccount(id: Long): Single<BankAccount> {
        return Single.create { emitter ->
            bankAccountDao.findFullById(id)!!
                .let { data -> BankAccount.fromFullDO(data) }
                .let { bankAccount -> emitter.onSuccess(bankAccount) }
        }
    }

    /**
     * Stores a copy with the archive date cleared and the archived flag false, so the caller's
     * instance keeps its archive fields.
     */
    override fun updateSubAccount(account: SubAccount): Completable {
        return Completable.fromCallable {
            subAccountCompositeDao.countAccountById(account.id)
            // RestoreAccount hands over the archived account; the local copy is stored restored.
            storeAccount(account.copy(archivedDate = null, isArchived = false))
        }
    }

    /**
     * Within one transaction, the account's contributors and provider info are replaced by the
     * single current contributor and provider info, then the account row is upserted. PIS
     * providers are upserted only when present. Unlike saveBankAccountList, default IBAN rows are
     * left untouched.
     */
    private fun saveBankAccount(dataObject: BankAccountFullDO) {
        database.runInTransaction {
            contributorDao.deleteByAccountId(dataObject.account.id)
            contributorDao.insert(dataObject.currentContributor)

            bankAccountProviderInfoDao.deleteByAccountId(dataObject.account.id)
            bankAccountProviderInfoDao.insert(dataObject.bankAccountFullProviderInfo.providerInfo)

            bankAccountDao.upsert(dataObject.account)
            dataObject.bankAccountFullProviderInfo.pisBankProviders?.let(pisBankProviderDao::upsertAll)
        }
    }

    override fun getAccountList(): Single<List<AccountV2>> {
        TODO()
    }

    override suspend fun downloadCover(url: String): Nothing = TODO()

    /**
     * Child rows of each given account are replaced first; then all bank account rows are deleted
     * and the given ones inserted. Bank accounts missing from the list therefore disappear. The
     * whole sequence commits as one transaction.
     */
    private fun saveBankAccountList(dataObjects: List<BankAccountFullDO>) {
        database.runInTransaction {
            dataObjects.forEach { dataObject ->
                defaultIbanDao.deleteByAccountId(dataObject.account.id)
                dataObject.iban?.let(defaultIbanDao::insert)

                contributorDao.deleteByAccountId(dataObject.account.id)
                contributorDao.insert(dataObject.currentContributor)

                bankAccountProviderInfoDao.deleteByAccountId(dataObject.account.id)
                bankAccountProviderInfoDao.insert(dataObject.bankAccountFullProviderInfo.providerInfo)

                dataObject.bankAccountFullProviderInfo.pisBankProviders?.let(pisBankProviderDao::upsertAll)
            }

            bankAccountDao.deleteAll()
            bankAccountDao.insertAll(dataObjects.map { dataObject -> dataObject.account })
        }
    }

    /**
     * Combines per-id streams for seven kinds; shared in-app pots are not among them. Emission
     * waits until every stream has emitted once, and the first model in the fixed kind order is
     * returned. When all lists are empty, `first()` throws NoSuchElementException and the Flowable
     * fails. The 200 ms debounce is fixed, unlike observeAccounts.
     */
    override fun observeAccount(accountId: Long): Flowable<AccountV2> {
        return Flowable.combineLatest(
            mainAccountDao.observeFullByAccountId(accountId),
            freeMoneyPotAccountDao.observeFullById(accountId),
            bankAccountDao.observeFullByAccountId(accountId),
            pendingAccountDao.observeAccountsById(accountId),
            subAccountDao.observeAccountsById(accountId),
            savingAccountDao.observeAccountsById(accountId),
            creditLineAccountDao.observeFullById(accountId)
        ) { mainAccountFullDOs,
            freeMoneyPotAccountFullDOs,
            bankAccountFullDOs,
            pendingAccountFullDOs,
            subAccountFullDOs,
            savingAccountFullDOs,
            creditLineAccountFullDOs ->

            val accounts = mutableListOf<AccountV2>()

            val mainAccounts = mainAccountFullDOs.map { data ->
                MainAccount.fromEntity(data)
            }

            val freeMoneyPots = freeMoneyPotAccountFullDOs.map { data ->
                FreeMoneyPotAccount.fromEntity(data)
            }

            val bankAccounts = bankAccountFullDOs.map { data ->
                BankAccount.fromFullDO(data)
            }

            val pendingAccounts = pendingAccountFullDOs.map { data ->
                PendingAccount.fromEntity(data)
            }

            val subAccounts = subAccountFullDOs.map { data ->
                SubAccount.fromEntityWithMapper(data, lydiaAccountIbanMapper)
            }

            val savingAccounts = savingAccountFullDOs.map { data ->
                SavingAccount.fromEntity(data)
            }

            val creditLineAccounts = creditLineAccountFullDOs.map { data ->
                CreditLineAccount.fromFullDataObject(data)
            }

            accounts.addAll(mainAccounts)
            accounts.addAll(freeMoneyPots)
            accounts.addAll(bankAccounts)
            accounts.addAll(pendingAccounts)
            accounts.addAll(subAccounts)
            accounts.addAll(savingAccounts)
            accounts.addAll(creditLineAccounts)

            accounts.first()
        }.debounce(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Resolving the account through getAccount first means an unknown id fails the Completable
     * before any write. The contributor is upserted under the resolved account's id.
     */
    override fun addContributor(contributor: Contributor, accountId: Long): Completable =
        getAccount(accountId).flatMapCompletable { account ->
            Completable.fromAction {
                contributorDao.upsert(contributor.toContributorDO(account.id))
            }
        }

    companion object
}
