/*
 * Reads and writes connected-bank data for the bank connection feature, through two
 * implementations of one interface: Local works on the Room DAOs and Network on the remote
 * services. Each implementation throws NotImplementedError for the operations that belong to the
 * other, so callers must ask the matching implementation for each method. Network fetches the bank
 * catalogue, filters it by market and ranks it against a bundled asset, then callers can hand the
 * result to Local.saveBanks for paging queries. Network also refreshes and decrypts the Budget
 * Insight token and stores it in both BIManager and the token DAO, where Local.getBiToken reads it
 * back.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.paging.PagingSource
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.R
import com.jalbenex.core.extension.bytesToString
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.getStringResourceId
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.normalizeForSearch
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.database.features.bankconnect.dao.BankConnectCompositeDao
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIToken
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BITokenError
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccount
import com.jalbenex.feature.bankconnect.network.GatewayBankConnectService
import com.jalbenex.feature.bankconnect.network.LCoreBankConnectService
import com.jalbenex.feature.bankconnect.network.dto.BankConnectDto
import com.jalbenex.feature.bankconnect.network.dto.SetTinkProviderAccountsDto
import com.jalbenex.feature.bankconnect.tink.model.PaymentRequirement
import com.jalbenex.feature.bankconnect.tink.model.PisCapability
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tink.model.error.PaymentRequirementError
import com.jalbenex.feature.bankconnect.tink.network.PisCapabilitiesRequestDto
import com.jalbenex.feature.bankconnect.tink.network.TinkPaymentRequestErrorDto
import com.jalbenex.feature.bankconnect.tink.network.TinkService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Provider
import java.io.IOException
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

interface BankConnectRepository {
    fun banks(userCountryIso: String?): Flowable<List<BankConnect>>
    fun getBanksPagingSource(
        search: String?,
        parentId: String?,
        kycFilter: Boolean,
        beneficiariesFilter: Boolean
    ): PagingSource<Int, BankConnectFullDO>

    fun getBankById(id: String): Single<BankConnect>
    fun createBiConnection(
        biNewConnection: BINewConnection,
        accounts: Map<BankConnectProviderAccount, Boolean>,
        biAuthToken: String,
        isKycFlow: Boolean
    ): Completable

    fun saveBanks(banks: List<BankConnect>): Completable
    fun getBiToken(): BIToken?

    @Throws(IOException::class)
    fun refreshBiToken(): BIToken

    fun getBiTokenOptional(): Single<Optional<BIToken>>
    fun getBiProviderById(id: Int): Single<BIProvider>
    fun getTinkProviderAccounts(
        providerId: String,
        credentialsId: String
    ): Single<List<BankConnectProviderAccount>>

    fun setTinkProviderAccounts(
        providerId: String,
        accounts: Map<BankConnectProviderAccount, Boolean>,
        isKycFlow: Boolean
    ): Completable

    fun getTinkDelegatedCode(): Single<String>
    fun createTinkPaymentRequest(tinkPaymentRequest: TinkPaymentRequest): Single<TinkPaymentRequest>
    fun getTinkProviderById(id: String): Single<TinkProvider>
    fun getTinkProvidersNeighbours(providerId: String): Single<List<TinkProvider>>
    fun getPaymentRequirement(
        providerName: String,
        request: TinkPaymentRequest
    ): Single<PaymentRequirement>

    fun getPisCapabilities(providerIds: List<String>): Single<List<PisCapability>>

    /**
     * Database-backed implementation, whose reads and writes go through the injected DAOs.
     */
    class Local @Inject constructor(
        private val biTokenDao: BITokenDao,
        private val bankConnectDao: BankConnectDao,
        private val tinkProviderDao: TinkProviderDao,
        private val bankConnectCompositeDao: BankConnectCompositeDao,
    ) : BankConnectRepository {
        // Converts every model to its full database object and writes them all in one composite
        // DAO call, so a bank and its nested data are saved together.
        private fun persistBanks(banks: List<BankConnect>) {
            bankConnectCompositeDao.saveBankConnects(banks.map { it.toFullDO() })
        }

        private fun getBankPagingSource(
            search: String?,
            kycFilter: Boolean,
            beneficiariesFilter: Boolean,
            lydiaAISFilter: Boolean
        ): PagingSource<Int, BankConnectFullDO> {
            return bankConnectDao.pagingBankConnects(
                search,
                kycFilter,
                beneficiariesFilter,
                lydiaAISFilter
            )
        }

        private fun getBankPagingSourceByParent(
            parentId: String,
            search: String?,
            kycFilter: Boolean,
            beneficiariesFilter: Boolean,
            lydiaAISFilter: Boolean
        ): PagingSource<Int, BankConnectFullDO> {
            return bankConnectDao.pagingChildBankConnects(
                parentId,
                search,
                kycFilter,
                beneficiariesFilter,
                lydiaAISFilter
            )
        }

        override fun getTinkProviderAccounts(
            providerId: String,
            credentialsId: String
        ): Single<List<BankConnectProviderAccount>> {
            throw NotImplementedError()
        }

        override fun getTinkDelegatedCode(): Single<String> {
            throw NotImplementedError()
        }

        override fun getBanksPagingSource(
            search: String?,
            parentId: String?,
            kycFilter: Boolean,
            beneficiariesFilter: Boolean
        ): PagingSource<Int, BankConnectFullDO> {
            // The AIS filter is on only when neither of the other filters is set: kycFilter=false
            // and beneficiariesFilter=false give true, while either flag true gives false.
            val lydiaAISFilter = !kycFilter && !beneficiariesFilter
            // A null parentId queries the top-level list; any other value queries only the
            // children of that parent, with the same search and filters.
            return if (parentId == null) {
                getBankPagingSource(search, kycFilter, beneficiariesFilter, lydiaAISFilter)
            } else {
                getBankPagingSourceByParent(
                    parentId,
                    search,
                    kycFilter,
                    beneficiariesFilter,
                    lydiaAISFilter
                )
            }
        }

        override fun getBiToken(): BIToken? {
            // Returns null when no token row exists; otherwise the stored entity is mapped to the
            // model.
            return biTokenDao.findToken()?.let(BIToken::fromEntity)
        }

        override fun createTinkPaymentRequest(tinkPaymentRequest: TinkPaymentRequest): Single<TinkPaymentRequest> {
            throw NotImplementedError()
        }

        override fun getBankById(id: String): Single<BankConnect> {
            // Turns the DAO stream into a one-shot read: only the first emitted row is mapped, and
            // a stream that ends with no row makes the Single fail instead.
            return bankConnectDao.observeBankConnect(id)
                .map {
                    // The id passed to the mapper is taken from the row's own bank entity.
                    BankConnect.fromFullDO(it, it.bankConnect.id)
                }
                .firstOrError()
        }

        override fun getTinkProviderById(id: String): Single<TinkProvider> {
            return tinkProviderDao
                .findTinkProvider(id)
                .map(TinkProvider::fromEntity)
        }

        override fun createBiConnection(
            biNewConnection: BINewConnection,
            accounts: Map<BankConnectProviderAccount, Boolean>,
            biAuthToken: String,
            isKycFlow: Boolean
        ): Completable {
            throw NotImplementedError()
        }

        override fun saveBanks(banks: List<BankConnect>): Completable {
            // fromCallable defers the write until subscription, so nothing is saved unless the
            // Completable is subscribed.
            return Completable.fromCallable { persistBanks(banks) }
        }

        override fun banks(userCountryIso: String?): Flowable<List<BankConnect>> {
            throw NotImplementedError()
        }

        override fun getBiProviderById(id: Int): Single<BIProvider> {
            throw NotImplementedError()
        }

        override fun setTinkProviderAccounts(
            providerId: String,
            accounts: Map<BankConnectProviderAccount, Boolean>,
            isKycFlow: Boolean
        ): Completable {
            throw NotImplementedError()
        }

        override fun getTinkProvidersNeighbours(providerId: String): Single<List<TinkProvider>> {
            // Maps each provider entity that the DAO returns for the given providerId into a
            // TinkProvider model.
            return tinkProviderDao
                .findTinkProvidersByProviderId(providerId)
                .map { it.map(TinkProvider.Companion::fromEntity) }
        }

        override fun getPaymentRequirement(
            providerName: String,
            request: TinkPaymentRequest
        ): Single<PaymentRequirement> {
            throw NotImplementedError()
        }

        override fun getBiTokenOptional(): Single<Optional<BIToken>> {
            // The nullable token is wrapped in Optional because an RxJava 2 Single cannot emit
            // null; an absent token arrives as Optional.absent().
            return Single.fromCallable {
                Optional.fromNullable(getBiToken())
            }
        }

        override fun getPisCapabilities(providerIds: List<String>): Single<List<PisCapability>> {
            throw NotImplementedError()
        }

        override fun refreshBiToken(): BIToken {
            throw NotImplementedError()
        }
    }

    /**
     * Network-backed implementation calling the core, gateway, Budget Insight and Tink services;
     * member and biManager are Providers, so they are resolved only when a method that needs them
     * runs.
     */
    class Network @Inject constructor(
        private val lydiaBINetworkService: LydiaBINetworkService,
        private val biTokenDao: BITokenDao,
        private val member: Provider<Member>,
        private val biNetworkService: BINetworkService,
        private val biManager: Provider<BIManager>,
        private val bankConnectService: LCoreBankConnectService,
        private val bankConnectServiceGateway: GatewayBankConnectService,
        private val tinkService: TinkService,
        @ApplicationContext private val context: Context,
        @NetworkGson private val gson: Gson
    ) : BankConnectRepository {
        override fun getBanksPagingSource(
            search: String?,
            parentId: String?,
            kycFilter: Boolean,
            beneficiariesFilter: Boolean
        ): PagingSource<Int, BankConnectFullDO> {
            throw NotImplementedError()
        }

        override fun getTinkProviderAccounts(
            providerId: String,
            credentialsId: String
        ): Single<List<BankConnectProviderAccount>> {
            // Each account DTO from the core service is mapped one to one into a
            // BankConnectProviderAccount.
            return bankConnectService.getAccountsToAdd(providerId, credentialsId).executeAndMapRx { accounts ->
                accounts.map { dto ->
                    BankConnectProviderAccount.fromDto(dto)
                }
            }
        }

        override fun getTinkDelegatedCode(): Single<String> {
            // The response body is read as a JSON object and only its "code" field is returned as
            // a string.
            return bankConnectService.getDelegatedCode().executeAndMapRx { responseBody ->
                gson.fromJson(responseBody.string(), JsonObject::class.java).get("code").asString
            }
        }

        override fun getBankById(id: String): Nothing {
            throw NotImplementedError()
        }

        override fun getBiToken(): BIToken? {
            throw NotImplementedError()
        }

        override fun createTinkPaymentRequest(tinkPaymentRequest: TinkPaymentRequest): Single<TinkPaymentRequest> {
            // The request is converted to a DTO for the call, and the service's reply is mapped
            // back into a new TinkPaymentRequest model.
            return bankConnectService.createPayment(tinkPaymentRequest.toDto())
                .executeAndMapRx { TinkPaymentRequest.fromDto(it) }
        }

        override fun getTinkProviderById(id: String): Single<TinkProvider> {
            throw NotImplementedError()
        }

        override fun createBiConnection(
            biNewConnection: BINewConnection,
            accounts: Map<BankConnectProviderAccount, Boolean>,
            biAuthToken: String,
            isKycFlow: Boolean
        ): Completable {
            // Only accounts marked true are kept, and only their ids are sent; accounts marked
            // false are left out of the request.
            val accountIds = accounts
                .filter { it.value }
                .map { it.key.id }

            // The selected ids are sent as one JSON array string, together with the connection
            // details from biNewConnection and a fixed version of 2.
            return lydiaBINetworkService.saveConnectionAccounts(
                accounts = gson.toJson(accountIds),
                budgetInsightAccessToken = biAuthToken,
                bankId = biNewConnection.bankId,
                bankName = biNewConnection.bankName,
                budgetInsightMemberId = biNewConnection.budgetInsightMemberId,
                budgetInsightConnectionId = biNewConnection.budgetInsightConnectionId,
                isKycFlow = isKycFlow,
                version = 2
            ).executeCompletableRx()
        }

        override fun saveBanks(banks: List<BankConnect>): Completable {
            throw NotImplementedError()
        }

        override fun banks(userCountryIso: String?): Flowable<List<BankConnect>> {
            // Fetches the full bank catalogue from the gateway, narrows it to one market, and
            // gives each bank a ranking count from the bundled most-connected list before emitting
            // it once as a Flowable.
            return bankConnectServiceGateway.fetchBanks()
                .executeAndMapRx { banks ->
                    val localMarketFilteredBanks = if (userCountryIso != null) {
                        // With a country code, each bank is reduced to that market's providers and
                        // banks left with nothing are dropped; without a country code there is no
                        // local list.
                        banks.mapNotNull { bank -> filterBankByMarket(bank, userCountryIso) }
                    } else null
                    // The user's market is used only when it leaves at least one bank; for example
                    // a country with no matching providers falls through to the FR filter.
                    val mappedListBankConnect = if (!localMarketFilteredBanks.isNullOrEmpty()) {
                        localMarketFilteredBanks
                    } else {
                        // Fall back to the French market, then to every bank
                        val defaultMarketFilteredBanks = banks.mapNotNull { bank -> filterBankByMarket(bank, "FR") }
                        // If FR also leaves no bank, the unfiltered catalogue is used, so the
                        // result is empty only when the gateway returned no banks.
                        if (defaultMarketFilteredBanks.isNotEmpty()) defaultMarketFilteredBanks else banks
                    }
                    // The asset is read on every call and parsed as a JSON array of bank names,
                    // ordered so that earlier names rank higher.
                    val inputStream = context.assets.open("most_connected_banks.json")
                    val mostConnectedBanks = inputStream.readBytes().bytesToString()
                    val mostConnectedBankList: List<String> =
                        gson.fromJson(mostConnectedBanks, object : TypeToken<List<String>>() {}.type)
                    mappedListBankConnect.map { bankConnectDto ->
                        val bankMostConnectedScore = mostConnectedBankList.indexOfFirst { bankName ->
                            bankConnectDto.name.normalizeForSearch() == bankName.normalizeForSearch()
                        }
                        val lydiaConnectionsCount =
                            if (bankMostConnectedScore != -1) mostConnectedBankList.size - bankMostConnectedScore else -1
                        BankConnect.fromDto(bankConnectDto, lydiaConnectionsCount, bankConnectDto.name)
                    }
                }
                .toFlowable()
        }

        override fun getBiProviderById(id: Int): Single<BIProvider> {
            // The call runs synchronously inside Single.create, so it blocks whatever thread the
            // Single is subscribed on.
            return Single.create { emitter ->
                val response = biNetworkService.biGetBankById(bankId = id).execute()
                if (response.isSuccessful) {
                    emitter.onSuccess(BIProvider.fromDto(response.body()!!))
                } else {
                    // Any unsuccessful response becomes a NetworkError naming the requested id;
                    // the response body is not read in that case.
                    emitter.onError(NetworkError("Error when getting bi bank by id $id"))
                }
            }
        }

        override fun setTinkProviderAccounts(
            providerId: String,
            accounts: Map<BankConnectProviderAccount, Boolean>,
            isKycFlow: Boolean
        ): Completable {
            // Unlike createBiConnection, every account is sent with its true or false flag, keyed
            // by account id; if two accounts share an id, toMap keeps the flag of the later one.
            return bankConnectService.updateAccountsToAdd(
                providerId,
                SetTinkProviderAccountsDto(
                    accounts = accounts.map { it.key.id to it.value }.toMap(),
                    isKycFlow = isKycFlow
                )
            ).executeCompletableRx()
        }

        override fun getTinkProvidersNeighbours(providerId: String): Single<List<TinkProvider>> {
            throw NotImplementedError()
        }

        override fun getPaymentRequirement(
            providerName: String,
            request: TinkPaymentRequest
        ): Single<PaymentRequirement> {
            // Runs the requirement request synchronously and sorts the result into three cases:
            // success, status 412, and any other failure.
            return Single.create { emitter ->
                val response = tinkService.fetchPaymentRequirements(
                    providerName,
                    request.toDto()
                ).execute()
                if (response.isSuccessful) {
                    emitter.onSuccess(PaymentRequirement.fromDto(response.body()))
                } else if (response.code() == 412) {
                    val errorJson = getGson().fromJson(
                        response.errorBody()!!.charStream(),
                        JsonObject::class.java
                    )
                    val errorDto = TinkPaymentRequestErrorDto(errorJson)
                    // The error name is looked up as a string resource; 0 means no resource with
                    // that name exists.
                    val id = context.getStringResourceId(errorDto.error)
                    if (id != 0) {
                        // The matching resource is formatted with the DTO's values as format
                        // arguments, and the resulting text becomes the PaymentRequirementError
                        // message.
                        emitter.onError(PaymentRequirementError(context.getString(id, *errorDto.value)))
                    } else {
                        // An error name with no matching resource still fails the Single, with the
                        // generic default message instead.
                        emitter.onError(
                            PaymentRequirementError(context.getString(R.string.tink_payment_requirement_message_default))
                        )
                    }
                } else {
                    // Any other failure status is emitted as success with a PaymentRequirement
                    // built from its no-argument constructor, not as an error.
                    emitter.onSuccess(PaymentRequirement())
                }
            }
        }

        override fun getBiTokenOptional(): Single<Optional<BIToken>> {
            throw NotImplementedError()
        }

        override fun getPisCapabilities(providerIds: List<String>): Single<List<PisCapability>> {
            // An empty id list fails at once with IllegalStateException and makes no network call.
            if (providerIds.isNotEmpty()) {
                return tinkService.fetchPisCapabilities(
                    providerIds = PisCapabilitiesRequestDto(providerIds)
                ).executeAndMapRx { response -> response.providersCapabilities.map(PisCapability::fromDto) }
            } else {
                return Single.error(IllegalStateException("Provider list should not be empty"))
            }
        }

        /**
         * Order matters: the token is checked, decrypted, then handed to BIManager and saved in
         * the DAO, so Local.getBiToken sees the same decrypted value that BIManager holds.
         */
        @Throws(IOException::class)
        override fun refreshBiToken(): BIToken {
            logInfo("Refresh budget insight token...")
            val response = lydiaBINetworkService.getAccessToken().execute()
            // An unsuccessful response throws BITokenError before anything is stored, leaving any
            // previous token in BIManager and the database unchanged.
            if (!response.isSuccessful) {
                throw BITokenError()
            }
            val biToken = BIToken.fromDto(response.body()!!)
            // The token arrives encrypted in the response and is replaced with its decrypted text
            // before either copy is stored.
            biToken.token = decryptToken(biToken.token)
            biManager.get().storeToken(biToken)
            biTokenDao.upsert(biToken.toEntity())
            logInfo("Budget insight token refreshed")
            return biToken
        }

        private fun decryptToken(token: String): String {
            // The token string's bytes are passed on still Base64-encoded; rsaDecrypt decodes
            // them, and the decrypted bytes are read as UTF-8 text.
            return rsaDecrypt(token.toByteArray())
                .toString(Charset.forName("UTF-8"))
        }

        private fun rsaDecrypt(message: ByteArray): ByteArray {
            // Builds an RSA public key from the member's Base64-encoded X.509 key, read from the
            // Member provider each time this runs.
            val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA)
            val key = keyFactory.generatePublic(
                X509EncodedKeySpec(Base64.decode(member.get()
                    .publicKeyPem, Base64.DEFAULT))
            )

            // RSA in ECB mode with PKCS#1 v1.5 padding; the key and padding must match those used
            // to encrypt the token, or doFinal throws.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            // The message is Base64-decoded first, so the input must be the Base64 text of the
            // ciphertext.
            return cipher.doFinal(Base64.decode(message, Base64.DEFAULT))
        }

        /**
         * Recursively prunes a bank to one market, keeping only Tink and BI providers whose market
         * equals the given code and only child banks that survive the same pruning.
         */
        private fun filterBankByMarket(bank: BankConnectDto, market: String): BankConnectDto? {
            // A bank with no providers object keeps null here, which the emptiness check below
            // treats the same as empty provider lists.
            val providers = bank.providers?.let { providers ->
                providers.copy(
                    tinkProviders = bank.providers.tinkProviders?.filter { it.market == market },
                    biProviders = bank.providers.biProviders?.filter { it.market == market }
                )
            }

            val banks = bank.banks?.mapNotNull { filterBankByMarket(it, market) }

            // A bank is dropped only when it has no surviving child bank and no matching provider
            // of either kind; for example a leaf bank whose only providers are for another market
            // returns null.
            if (banks.isNullOrEmpty()
                && providers?.biProviders.isNullOrEmpty()
                && providers?.tinkProviders.isNullOrEmpty()
            ) {
                return null
            }

            // The surviving bank is a copy holding only the pruned children and providers; the DTO
            // passed in is left as it was.
            return bank.copy(banks = banks, providers = providers)
        }
    }
}
