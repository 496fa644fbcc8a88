package com.jalbenex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.jalbenex.database.config.Converters
import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao
import com.jalbenex.database.features.account.dao.AccountCheckpointDao
import com.jalbenex.database.features.account.dao.AccountMoneyPotFeesDao
import com.jalbenex.database.features.account.dao.AccountPropertiesDao
import com.jalbenex.database.features.account.dao.BankAccountDao
import com.jalbenex.database.features.account.dao.BankAccountProviderInfoDao
import com.jalbenex.database.features.account.dao.ContributorDao
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao
import com.jalbenex.database.features.account.dao.MainAccountDao
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao
import com.jalbenex.database.features.account.dao.PendingAccountDao
import com.jalbenex.database.features.account.dao.SavingAccountDao
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao
import com.jalbenex.database.features.account.dao.SubAccountDao
import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao
import com.jalbenex.database.features.bestpractices.dao.BestPracticeUserDao
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao
import com.jalbenex.database.features.charity.dao.CharityDao
import com.jalbenex.database.features.cookies.dao.CguProductsDao
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao
import com.jalbenex.database.features.country.dao.CountryDao
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao
import com.jalbenex.database.features.creditline.dao.CreditLineDao
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao
import com.jalbenex.database.features.cvv.dao.CvvDao
import com.jalbenex.database.features.deal.dao.BusinessDao
import com.jalbenex.database.features.deal.dao.DealDao
import com.jalbenex.database.features.discover.dao.DiscoverDao
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao
import com.jalbenex.database.features.gateaway.dao.GatewayDao
import com.jalbenex.database.features.handle2fa.dao.Login2FADao
import com.jalbenex.database.features.handle2fa.dao.RegisterParamsDao
import com.jalbenex.database.features.history.dao.RecentHistoryDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao
import com.jalbenex.database.features.iban.dao.DefaultIbanDao
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao
import com.jalbenex.database.features.insurance.dao.InsuranceDao
import com.jalbenex.database.features.investment.dao.InvestAccountDao
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao
import com.jalbenex.database.features.limit.dao.FeeDao
import com.jalbenex.database.features.limit.dao.LimitDao
import com.jalbenex.database.features.limit.dao.TimelineFeesDao
import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao
import com.jalbenex.database.features.loyaltycard.dao.LoyaltyCardDao
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao
import com.jalbenex.database.features.lydiacard.dao.LydiaCardDao
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDao
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDetailDao
import com.jalbenex.database.features.mandate.dao.MandateDao
import com.jalbenex.database.features.mandate.dao.MandateLegacyDao
import com.jalbenex.database.features.member.dao.MemberDao
import com.jalbenex.database.features.member.dao.MemberInfoDao
import com.jalbenex.database.features.member.dao.ThreeDSDao
import com.jalbenex.database.features.referral.dao.RefereesDao
import com.jalbenex.database.features.reward.dao.RewardOfferDao
import com.jalbenex.database.features.reward.dao.RewardUserInfoDao
import com.jalbenex.database.features.roulette.dao.RouletteDao
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao

/**
 * Every class in entities becomes a table and every class in views becomes a read-only SQL view.
 * Room checks each DAO query against this list at compile time, so a query on a table or view not
 * listed here fails the build.
 */
@Database(
    entities = [
        MainAccount::class,
        Mandate::class, MandateLegacy::class,
        DefaultIban::class, DefaultIbanEntity::class,
        LydiaAccountIban::class,
        CheckpointEntity::class,
        ChartConfigEntity::class, ChartPeriodEntity::class,
        BICategoryEntity::class, BIProviderEntity::class, BIFieldEntity::class, BITokenEntity::class,
        HumanBankingConversation::class, HumanBankingContentCard::class, HumanBankingEscalationManager::class,
        HumanBankingSocialLastArticleViewed::class,
        Member::class, MemberInfo::class, LydiaCard::class,
        ContributorEntity::class,
        BankAccount::class, PendingAccount::class, AccountProperties::class, SavingAccount::class, TimelineFeesDb::class,
        CountryEntity::class,
        Deal::class,
        BestPracticeUser::class,
        ThreeDSEntity::class,
        DigitizationEntity::class,
        SpendingsConfigAccount::class,
        Referee::class, Roulette::class, RouletteTransaction::class,
        DefaultSharedInAppMoneyPotAccount::class,
        BankAccountProviderInfo::class,
        BonusRefereesEntity::class,
        Business::class,
        CharityEntity::class,
        RewardUserInfo::class, RewardOffer::class,
        Login2FAParams::class, RegisterParamsAndLogin2fAResponse::class, OAuthTokenEntity::class,
        PisBankProvider::class,
        AccountCheckpointEntity::class,
        MoneyAlertConfigEntity::class,
        LoyaltyCard::class,
        LastStrongAuth::class,
        SpendingsConfigAndPeriodEmbedded::class,
        LydiaCardV2::class,
        SumeriaPlusSavingsCollectedEntity::class,
        CvvDb::class,
        VirtualCardOffer::class,
        CreditCardOffer::class,
        VirtualCardOfferV2::class,
        CreditCardOfferV2::class,
        UserInstantLoanProfile::class,
        CreditLineLimit::class, CreditLineConfig::class, CreditLineFees::class, CreditLineTaxDetail::class,
        CreditLineInstallments::class, CreditLineUserAccount::class,
        FavoriteContact::class,
        MoneyPotWebInfo::class,
        TinkProviderEntity::class,
        FeeLimitRecord::class, UserLimitWallet::class,
        BankConnectEntity::class,
        Country::class,
        SubAccountEntity::class,
        FreeMoneyPotAccount::class,
        SubscriptionCatalog::class,
        CookiePreferencesDB::class,
        GatewayEntity::class,
        RecentHistoryConf::class, RecentHistoryRequired::class, RecentHistoryHomeItem::class, RecentHistoryLabel::class, RecentHistorySearchItem::class, RecentHistoryOdoo::class,
        SyncFeatureState::class,
        HumanBankingEscalationManager::class,
        ABTestingKeyValueEntity::class,
        DiscoverUrls::class, DiscoverSearchItems::class, DiscoverItems::class, DiscoverSaoti::class,
        InsuranceCatalog::class, InsuranceUserContract::class,
        AccountMoneyPotFees::class
    ],
    views = [
        BICategoryWithProviderInfo::class,
        SpendingsConfigAndPeriod::class, SumeriaPlusSavingCollected::class, RouletteAndTransaction::class,
        DiscoverConfig::class, DiscoverApiGet::class, DiscoverApiGetWithRelations::class,
        DiscoverApiPost::class, DiscoverApiPostWithRelations::class
    ],
    version = 1,
    exportSchema = true,
)
/**
 * These converters apply to every entity, view and DAO of this database. Changing one changes how
 * rows already stored in every table are read back.
 */
@TypeConverters(Converters::class)
internal abstract class AppRoomDatabase : RoomDatabase(), LydiaDatabase {
    // Deletes the rows of every entity table but keeps the schema and the version. Room refuses to
    // run this on the main thread, so callers must call it from a background thread.
    override fun clearDatabaseTables() = clearAllTables()

    // Room implements each parameterless abstract accessor and returns one cached instance per
    // database. A DAO may only touch the tables and views declared above.
    abstract fun mainAccountDao(): MainAccountDao
    abstract fun mandateDao(): MandateDao
    abstract fun mandateLegacyDao(): MandateLegacyDao
    abstract fun defaultIbanDao(): DefaultIbanDao
    abstract fun lydiaAccountIbanDao(): LydiaAccountIbanDao
    abstract fun accountCheckpointDao(): AccountCheckpointDao
    abstract fun spendingsConfigDao(): SpendingsConfigDao
    abstract fun spendingsPeriodsDao(): SpendingsPeriodsDao
    abstract fun spendingsCategorizedPeriodDao(): SpendingsCategorizedPeriodDao
    abstract fun bIProviderDao(): BIProviderDao
    abstract fun bIFieldDao(): BIFieldDao
    abstract fun bITokenDao(): BITokenDao
    abstract fun humanBankingConversationDao(): HumanBankingConversationDao
    abstract fun humanBankingContentCardDao(): HumanBankingContentCardDao
    abstract fun humanBankingEscalationManagerDao(): HumanBankingEscalationManagerDao
    abstract fun humanBankingSocialLastArticleViewedDao(): HumanBankingSocialLastArticleViewedDao
    abstract fun memberDao(): MemberDao
    abstract fun memberInfoDao(): MemberInfoDao
    abstract fun lydiaCardDao(): LydiaCardDao
    abstract fun contributorDao(): ContributorDao
    abstract fun bankAccountDao(): BankAccountDao
    abstract fun pendingAccountDao(): PendingAccountDao
    abstract fun accountPropertiesDao(): AccountPropertiesDao
    abstract fun savingAccountDao(): SavingAccountDao
    abstract fun accountMoneyPotFeesDao(): AccountMoneyPotFeesDao
    abstract fun countryDao(): CountryDao
    abstract fun dealDao(): DealDao
    abstract fun bestPracticeUserDao(): BestPracticeUserDao
    abstract fun threeDSDao(): ThreeDSDao
    abstract fun digitizationDao(): DigitizationDao
    abstract fun spendingsConfigAccountDao(): SpendingsConfigAccountDao
    abstract fun spendingsConfigCategoriesDao(): SpendingsConfigCategoriesDao
    abstract fun spendingsCategoriesDao(): SpendingsCategoriesDao
    abstract fun rewardUserInfoDao(): RewardUserInfoDao
    abstract fun rewardOfferDao(): RewardOfferDao
    abstract fun registerParamsDao(): RegisterParamsDao
    abstract fun cguProductsDao(): CguProductsDao
    abstract fun pisBankProviderDao(): PisBankProviderDao
    abstract fun refereesDao(): RefereesDao
    abstract fun moneyAlertDao(): MoneyAlertDao
    abstract fun loyaltyCardDao(): LoyaltyCardDao
    abstract fun oAuthTokenDao(): OAuthTokenDao
    abstract fun sharedInAppMoneyPotAccountDao(): SharedInAppMoneyPotAccountDao
    abstract fun bonusRefereesDao(): BonusRefereesDao
    abstract fun businessDao(): BusinessDao
    abstract fun rouletteDao(): RouletteDao
    abstract fun rouletteTransactionDao(): RouletteTransactionDao
    abstract fun bankAccountProviderInfoDao(): BankAccountProviderInfoDao
    abstract fun bankConnectDao(): BankConnectDao
    abstract fun charityDao(): CharityDao
    abstract fun tinkProviderDao(): TinkProviderDao
    abstract fun login2FADao(): Login2FADao
    abstract fun lastStrongAuthDao(): LastStrongAuthDao
    abstract fun sumeriaPlusSavingsCollectedDao(): SumeriaPlusSavingsCollectedDao
    abstract fun cvvDao(): CvvDao
    abstract fun investAccountDao(): InvestAccountDao
    abstract fun creditCardV2Dao(): CreditCardV2Dao
    abstract fun lydiaOfferDao(): LydiaOfferDao
    abstract fun lydiaOfferDetailDao(): LydiaOfferDetailDao

    //InstantLoan
    abstract fun insuranceDao(): InsuranceDao
    abstract fun userInstantLoanProfileDao(): UserInstantLoanProfileDao

    //CreditLine
    abstract fun creditLineAccountDao(): CreditLineAccountDao
    abstract fun creditLineDao(): CreditLineDao
    abstract fun creditLineRequestDao(): CreditLineRequestDao
    abstract fun timelineFeesDao(): TimelineFeesDao

    //Misc
    abstract fun favoriteContactsDao(): FavoriteContactsDao
    abstract fun moneyPotWebInfoDao(): MoneyPotWebInfoDao
    abstract fun limitDao(): LimitDao
    abstract fun feeDao(): FeeDao
    abstract fun beneficiaryIbanDao(): BeneficiaryIbanDao
    abstract fun subAccountDao(): SubAccountDao
    abstract fun freeMoneyPotAccountDao(): FreeMoneyPotAccountDao
    abstract fun cookiePreferencesDao(): CookiePreferencesDao
    abstract fun gatewayDao(): GatewayDao
    abstract fun recentHistoryDao(): RecentHistoryDao
    abstract fun syncFeatureStateDao(): SyncFeatureStateDao
    abstract fun aBTestingKeyValueDao(): ABTestingKeyValueDao
    abstract fun discoverDao(): DiscoverDao
}
