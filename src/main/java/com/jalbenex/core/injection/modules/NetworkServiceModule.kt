/*
 * Turns Retrofit service interfaces into working clients and hands each one to the Dagger graph as
 * a singleton. Every provider takes a single Retrofit instance and returns Retrofit.create for its
 * interface. The @Named qualifier on that parameter picks which Retrofit is used, and so which
 * base URL, client and converters that service's calls go through. Providers without a qualifier
 * take the unqualified Retrofit binding. Qualifier strings must match the bound Retrofit's name
 * exactly, including case.
 */
package com.jalbenex.core.injection.modules

import com.jalbenex.core.network.util.UtilService
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import com.jalbenex.feature.account.view.v2.checkpoints.data.network.AccountCheckpointService
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.bankconnect.network.GatewayBankConnectService
import com.jalbenex.feature.bankconnect.network.LCoreBankConnectService
import com.jalbenex.feature.bankconnect.tink.network.TinkService
import com.jalbenex.feature.discover.network.DiscoverNetworkService
import com.jalbenex.feature.lydiacard.network.CardNetworkService
import com.jalbenex.feature.lydiacard.network.service.BankingNetworkService
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import com.jalbenex.feature.moneyalert.network.MoneyAlertNetworkService
import com.jalbenex.feature.passwordrecovery.network.service.LCoreMfpv3NetworkService
import com.jalbenex.feature.payment.network.PaymentGatewayNetworkService
import com.jalbenex.feature.payment.network.PaymentNetworkService
import com.jalbenex.feature.paymentsource.network.PaymentSourceNetworkService
import com.jalbenex.feature.pendingtransfer.network.RequestNetworkService
import com.jalbenex.feature.tracking.network.VeroNetworkService
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn()
class NetworkServiceModule {
    /**
     * Uses the unqualified Retrofit, unlike the lCore and gateway providers below, so its requests
     * follow that instance's configuration.
     */
    @Singleton
    @Provides
    fun provideAccountNetworkLegacyService(retrofit: Retrofit): AccountNetworkLegacyService {
        // Retrofit.create returns a dynamic proxy, and it throws if the type is not an interface.
        // Unless the Retrofit was built with eager validation, each method's annotations are
        // parsed on its first call, so a bad endpoint surfaces then rather than here.
        return retrofit.create(AccountNetworkLegacyService::class.java)
    }

    /**
     * Shares the "lCore" Retrofit with the banking, card and Mfpv3 providers, so all of them hit
     * the same backend configuration.
     */
    @Singleton
    @Provides
    fun provideLCoreBankConnectService(@Named("lCore") retrofit: Retrofit): LCoreBankConnectService {
        return retrofit.create(LCoreBankConnectService::class.java)
    }

    @Singleton
    @Provides
    fun provideGatewayBankConnectService(@Named("gateway") retrofit: Retrofit): GatewayBankConnectService {
        return retrofit.create(GatewayBankConnectService::class.java)
    }

    /**
     * "LWebV2" starts with an upper-case L, while "lCore" and "lWeb-gateway" start lower-case;
     * Dagger treats each spelling as a separate qualifier.
     */
    @Singleton
    @Provides
    fun provideMoneyAlertNetworkService(@Named("LWebV2") retrofit: Retrofit): MoneyAlertNetworkService {
        return retrofit.create(MoneyAlertNetworkService::class.java)
    }

    @Singleton
    @Provides
    fun provideBankingNetworkService(@Named("lCore") retrofit: Retrofit): BankingNetworkService {
        return retrofit.create(BankingNetworkService::class.java)
    }

    @Singleton
    @Provides
    fun provideBINetworkService(@Named("budgetInsight") retrofit: Retrofit): BINetworkService {
        return retrofit.create(BINetworkService::class.java)
    }

    @Singleton
    @Provides
    fun provideDiscoverNetworkService(@Named("gateway") retrofit: Retrofit): DiscoverNetworkService {
        return retrofit.create(DiscoverNetworkService::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountCheckpointService(@Named("gateway") retrofit: Retrofit): AccountCheckpointService {
        return retrofit.create(AccountCheckpointService::class.java)
    }

    @Singleton
    @Provides
    fun provideLCoreCardNetworkService(@Named("lCore") retrofit: Retrofit): LCoreCardNetworkService = retrofit.create(LCoreCardNetworkService::class.java)

    @Singleton
    @Provides
    fun provideLCoreMfpv3NetworkService(@Named("lCore") retrofit: Retrofit): LCoreMfpv3NetworkService = retrofit.create(LCoreMfpv3NetworkService::class.java)

    /**
     * This one is unqualified, so it follows the default Retrofit rather than the "budgetInsight"
     * one used by BINetworkService.
     */
    @Singleton
    @Provides
    fun provideLydiaBINetworkService(retrofit: Retrofit): LydiaBINetworkService = retrofit.create(LydiaBINetworkService::class.java)

    @Singleton
    @Provides
    fun provideCardNetworkService(retrofit: Retrofit): CardNetworkService = retrofit.create(CardNetworkService::class.java)

    @Singleton
    @Provides
    fun providePaymentGatewayNetworkService(@Named("gateway") retrofit: Retrofit): PaymentGatewayNetworkService = retrofit.create(PaymentGatewayNetworkService::class.java)

    @Singleton
    @Provides
    fun providePaymentNetworkService(retrofit: Retrofit): PaymentNetworkService = retrofit.create(PaymentNetworkService::class.java)

    @Singleton
    @Provides
    fun providePaymentSourceNetworkService(@Named("lWeb-gateway") retrofit: Retrofit): PaymentSourceNetworkService = retrofit.create(PaymentSourceNetworkService::class.java)

    @Singleton
    @Provides
    fun provideRequestNetworkService(retrofit: Retrofit): RequestNetworkService = retrofit.create(RequestNetworkService::class.java)

    @Singleton
    @Provides
    fun provideTransactionNetworkService(retrofit: Retrofit): TransactionNetworkService = retrofit.create(TransactionNetworkService::class.java)

    @Singleton
    @Provides
    fun provideTinkService(@Named("gateway") retrofit: Retrofit): TinkService = retrofit.create(TinkService::class.java)

    @Singleton
    @Provides
    fun provideUtilService(@Named("externalAPI") retrofit: Retrofit): UtilService = retrofit.create(UtilService::class.java)

    @Singleton
    @Provides
    fun provideVeroNetworkService(@Named("externalAPI") retrofit: Retrofit): VeroNetworkService = retrofit.create(VeroNetworkService::class.java)

}
