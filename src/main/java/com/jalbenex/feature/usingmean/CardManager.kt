/*
 * Keeps the user's payment sources and cards in memory, refreshes them, and reports each outcome
 * as a broadcast intent. fetchUsingMeans first applies a cached copy if one parses and contains an
 * account. It then calls the network, and whether that call succeeds or fails, it chains into
 * fetchCards. fetchCards sorts the returned cards into virtual and physical lists. Each list is
 * cleared and refilled in place rather than replaced, so callers that keep a list reference see
 * later refreshes. A nested async task fetches the physical card price into pCardPrice. One
 * instance is built lazily from a Hilt entry point.
 */
package com.jalbenex.feature.usingmean

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import com.jalbenex.core.R
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.util.ApiManager
import com.jalbenex.core.platform.cache.CacheManager
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.creditline.paymentsource.CreditLinePaymentSource
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import com.jalbenex.feature.lydiacard.dto.GetCardsDto
import com.jalbenex.feature.lydiacard.network.usecase.GetCards
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.payment.paymentsource.model.SponsorPaymentSource
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONException
import org.json.JSONObject

class CardManager(
    private val context: Context,
    private val getUsingMeans: GetUsingMeans,
    private val getCards: GetCards,
) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): CardManager {
            // The instance is created on the first call only, and later calls return it whatever
            // context they pass.
            if (instance == null) {
                // EntryPointAccessors.fromApplication is given the application context, so the
                // singleton never holds on to the caller's context.
                val applicationContext = context.applicationContext
                val entryPoint = EntryPointAccessors.fromApplication(
                    applicationContext,
                    LegacyEntryPoint::class.java,
                )
                instance = CardManager(
                    entryPoint.getApplicationContext(),
                    entryPoint.getUsingMeans(),
                    entryPoint.getCards(),
                )
            }
            return instance!!
        }

        private var instance: CardManager? = null
    }

    /**
     * Holds the server's count of cards pending validation, not the number of cards loaded.
     */
    private var totalCards = 0
    var accountPaymentSource: AccountPaymentSource? = null
        private set
    var creditCards: ArrayList<CreditCard> = ArrayList()
        private set

    private var creditCardsV2: ArrayList<CreditCardV2> = ArrayList()

    private var sponsorPaymentSources: ArrayList<SponsorPaymentSource> = ArrayList()

    private var accountSources: ArrayList<AccountPaymentSource> = ArrayList()
    private var lydiaSources: ArrayList<AccountPaymentSource> = ArrayList()
    private var linkedAccountSources: ArrayList<AccountPaymentSource> = ArrayList()
    private var creditLineSources: ArrayList<CreditLinePaymentSource> = ArrayList()

    var virtualCards: ArrayList<LydiaCardV2> = ArrayList()
        private set
    var physicalCards: ArrayList<LydiaCardV2> = ArrayList()
        private set

    /**
     * Virtual and ephemeral cards come first, then physical ones, in server order.
     */
    val allCards: List<LydiaCardV2>
        get() = virtualCards + physicalCards

    /**
     * The active cards among allCards, virtual first.
     */
    val activeCards: List<LydiaCardV2>
        get() = allCards.filter { it.isActive }

    /**
     * Default price, overwritten only when GetPCardPriceTask gets a success response.
     */
    var pCardPrice = 5.0

    private var transactions: ArrayList<Transaction> = ArrayList()

    fun findCreditCardById(id: String): CreditCard? = creditCards.find { it.id == id }

    fun fetchUsingMeans() {
        // Cached using means are broadcast first, then refreshed from the network
        if (loadUsingMeansFromCache()) {
            context.sendBroadcast(Intent("LOAD_CARDS_OK_FROM_CACHE"))
        }

        getUsingMeans.executeWithCallbacks(
            onSuccess = ::onUsingMeansLoaded,
            onError = ::onUsingMeansError,
        )
    }

    /**
     * The flag records whether the using-means call succeeded. If the card call fails, it decides
     * between the OK and KO broadcasts.
     */
    fun fetchCards(fetchCardsV1Success: Boolean) {
        getCards.executeWithCallbacks(
            onSuccess = ::onCardsLoaded,
            onError = { throwable -> onCardsError(fetchCardsV1Success, throwable) },
        )
    }

    private fun onUsingMeansLoaded(result: GetUsingMeans.Result) {
        applyUsingMeans(result)
        // Cards are fetched only after the using means are applied, so LOAD_CARDS_OK follows both
        // updates.
        fetchCards(fetchCardsV1Success = true)
    }

    private fun onUsingMeansError(throwable: Throwable) {
        fetchCards(fetchCardsV1Success = false)
    }

    private fun onCardsLoaded(dto: GetCardsDto) {
        // Each DTO is mapped in order, and the list is presized to the DTO count.
        val cards = ArrayList<LydiaCardV2>(dto.data.size)
        for (cardDto in dto.data) {
            cards.add(LydiaCardV2.toLydiaCardV2(cardDto))
        }

        totalCards = dto.nbCardsPendingForValidation
        splitCards(cards)
        context.sendBroadcast(Intent("LOAD_CARDS_OK"))
    }

    /**
     * For example, if the using means loaded but the cards failed, LOAD_CARDS_OK is still sent and
     * the card lists keep their previous contents. KO is sent only when both calls failed.
     */
    private fun onCardsError(fetchCardsV1Success: Boolean, throwable: Throwable) {
        throwable.printStackTrace()
        if (fetchCardsV1Success) {
            context.sendBroadcast(Intent("LOAD_CARDS_OK"))
        } else {
            context.sendBroadcast(Intent("LOAD_CARDS_KO"))
        }
    }

    /**
     * Unlike the activeCards property, this checks only virtual cards and uses the contactless and
     * digital-wallet flags rather than isActive. It returns a new list each call.
     */
    fun getActiveCards(): ArrayList<LydiaCardV2> {
        return ArrayList(
            virtualCards.filter {
                it.createdContactless || it.isDigitallyWalleted
            }
        )
    }

    /**
     * Virtual cards are searched before physical ones, and the first id match wins.
     */
    fun findLydiaCardById(id: String): LydiaCardV2? =
        listOf(virtualCards, physicalCards).flatten().find { it.id == id }

    /**
     * Every list is cleared before refilling, so a refresh replaces data instead of appending.
     * accountPaymentSource takes whatever the result holds, including null.
     */
    private fun applyUsingMeans(result: GetUsingMeans.Result) {
        sponsorPaymentSources.clear()
        sponsorPaymentSources.addAll(result.sponsorCardsList)
        accountSources.clear()
        accountSources.addAll(result.lydiaAccountsList)
        lydiaSources.clear()
        lydiaSources.addAll(result.remuneratedSavingAccountsList)
        linkedAccountSources.clear()
        linkedAccountSources.addAll(result.bankAccountsList)
        creditCards.clear()
        creditCards.addAll(result.creditCards)
        accountPaymentSource = result.lydiaAccount
        creditLineSources.clear()
        creditLineSources.addAll(result.creditLinesList)
    }

    /**
     * Cards of any other type land in neither list, so they are missing from allCards and lookups.
     */
    private fun splitCards(cards: List<LydiaCardV2>) {
        virtualCards.clear()
        virtualCards.addAll(
            cards.filter {
                it.type == LydiaCardType.VIRTUAL || it.type == LydiaCardType.EPHEMERAL
            }
        )
        physicalCards.clear()
        physicalCards.addAll(
            cards.filter {
                it.type == LydiaCardType.PHYSICAL
            }
        )
    }

    /**
     * Returns true only when a cached entry exists, parses and has a lydiaAccount. In every false
     * case the current state is left untouched.
     */
    private fun loadUsingMeansFromCache(): Boolean {
        val cached = CacheManager.getCachedJson(context, MappingManager.cardsCacheKey) ?: return false
        return try {
            val result = getUsingMeans.parseUsingMeans(cached)
            if (result.lydiaAccount == null) {
                false
            } else {
                applyUsingMeans(result)
                true
            }
        } catch (error: JSONException) {
            error.printStackTrace()
            false
        }
    }

    /**
     * Replaces the stored list's contents in place.
     */
    fun setCreditCardsV2(list: List<CreditCardV2>) {
        creditCardsV2.clear()
        creditCardsV2.addAll(list)
    }

    /**
     * Declared inner so it can write pCardPrice and use the manager's context. The error fields
     * are set in the background step and read in onPostExecute.
     */
    inner class GetPCardPriceTask : AsyncTask<Any, Any, Boolean>() {
        private var errorMessage: String? = null
        private var moreInfos: String? = null
        private var moreInfosTitle: String? = null

        override fun doInBackground(vararg params: Any?): Boolean? {
            val response: JSONObject? = ApiManager.callAuthenticatedApi(
                context,
                "service/card/price.json",
                ""
            )

            try {
                return if (response != null) {
                    // An "error" value of "0" means success. A missing "error" key throws
                    // JSONException, which returns false with errorMessage still null.
                    if (response.getString("error") == "0") {
                        // optDouble keeps the current price when "price" is absent or not numeric.
                        pCardPrice = response.optDouble(
                            "price",
                            pCardPrice
                        )
                        true
                    } else {
                        errorMessage = response.getString("message")
                        moreInfos = response.optString("info")
                        moreInfosTitle = response.optString("info_title")
                        false
                    }
                } else {
                    // With no response, only the default message is set, and both info extras stay
                    // null.
                    errorMessage = context.getString(R.string.error_default)
                    false
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(aBoolean: Boolean?) {
            // doInBackground never returns null, so the non-null assertion holds.
            if (aBoolean!!) {
                context.sendBroadcast(Intent("GET_PCARD_PRICE_OK"))
            } else {
                context.sendBroadcast(
                    Intent("GET_PCARD_PRICE_KO")
                        .putExtra("error", errorMessage)
                        .putExtra("moreInfos", moreInfos)
                        .putExtra("moreInfosTitle", moreInfosTitle)
                )
            }
            super.onPostExecute(aBoolean)
        }
    }
}
