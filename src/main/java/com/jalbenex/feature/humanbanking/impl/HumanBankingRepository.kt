/*
 * Supplies human-banking data through one contract with two implementations: one reads and writes
 * escalation managers and content cards through local DAOs, the other calls the remote help and
 * blog services. Local writes are wrapped in deferred Completables or suspend calls, and local
 * reads are exposed as streams that map stored entities to domain models. On the network side,
 * incident and content-card fetches return an empty list on any failure. Help-article and
 * blog-post fetches rethrow failures instead, converting Retrofit HTTP errors into
 * NetworkException subtypes. FlippingState flags decide whether draft incidents and dynamic help
 * articles are returned.
 */
package com.jalbenex.feature.humanbanking.impl

import android.content.Context
import com.jalbenex.core.featureflipping.humanbanking.HelpTabDynamicSolution
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingDraftIncidentFlipping
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingBlogNetworkService
import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingNetworkService
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingBlogPost
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCardImpl
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingHelpArticle
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingIncident
import com.jalbenex.feature.humanbanking.impl.domain.model.fromDto
import com.jalbenex.feature.humanbanking.impl.domain.model.fromEntity
import com.jalbenex.feature.humanbanking.impl.domain.model.toEntity
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject

/**
 * Mixes coroutine suspend functions, a kotlinx Flow and RxJava Single/Completable/Flowable, so
 * callers must use the matching threading model for each member.
 */
interface HumanBankingRepository {
    suspend fun getIncidents(): List<HumanBankingIncident>

    fun getEscalationManager(): Single<HumanBankingEscalationManager>

    fun saveEscalationManager(escalationManager: HumanBankingEscalationManager): Completable

    fun observeEscalationManager(): Flowable<HumanBankingEscalationManager>

    suspend fun getContentCards(): List<HumanBankingContentCardImpl>

    suspend fun saveContentCards(contentCards: List<HumanBankingContentCardImpl>)

    suspend fun observeLastContentCards(): Flow<List<HumanBankingContentCard>>

    fun deleteContentCard(contentCardId: String): Completable

    fun markContentCardRead(contentCardId: String): Completable

    fun hideContentCard(contentCardId: String): Completable

    suspend fun getHelpArticles(language: String): List<HumanBankingHelpArticle>

    suspend fun getBlogPosts(): List<HumanBankingBlogPost>

    /**
     * Works only through the escalation-manager and content-card DAOs.
     */
    class Local @Inject constructor(
        private val escalationManagerDao: HumanBankingEscalationManagerDao,
        private val contentCardDao: HumanBankingContentCardDao,
        @ApplicationContext private val context: Context
    ) : HumanBankingRepository {
        override suspend fun getIncidents(): List<HumanBankingIncident> = TODO()

        override fun getEscalationManager(): Single<HumanBankingEscalationManager> = TODO()

        override fun saveEscalationManager(escalationManager: HumanBankingEscalationManager): Completable {
            // fromCallable defers the DAO write until subscription, so nothing is stored unless
            // the returned Completable is subscribed to, and a DAO exception arrives as onError.
            return Completable.fromCallable {
                escalationManagerDao.replaceManager(escalationManager.toEntity())
            }
        }

        override fun observeEscalationManager(): Flowable<HumanBankingEscalationManager> {
            // Converts each emission of the DAO stream to the domain model, so the result emits
            // exactly when the DAO stream does.
            return escalationManagerDao.observeManager().map { HumanBankingEscalationManager.fromEntity(it) }
        }

        override suspend fun getContentCards(): List<HumanBankingContentCardImpl> = TODO()

        override suspend fun saveContentCards(contentCards: List<HumanBankingContentCardImpl>) {
            // The whole converted list goes to replaceAll in one call, and an empty list is passed
            // through as is.
            contentCardDao.replaceAll(contentCards.map { it.toEntity() })
        }

        override suspend fun observeLastContentCards(): Flow<List<HumanBankingContentCard>> {
            // The outer map transforms each emitted list and the inner map converts each entity,
            // so every emission is a complete converted list in DAO order.
            return contentCardDao.observeAll().map {
                it.map { contentCard ->
                    HumanBankingContentCardImpl.fromEntity(contentCard)
                }
            }
        }

        override fun deleteContentCard(contentCardId: String): Completable {
            // Deferred like saveEscalationManager, so the row is deleted only on subscription.
            return Completable.fromCallable { contentCardDao.deleteById(contentCardId) }
        }

        override fun markContentCardRead(contentCardId: String): Completable = TODO()

        override fun hideContentCard(contentCardId: String): Completable {
            // Hiding a card locally goes through the DAO's setRead rather than deleteById, so the
            // card row stays stored.
            return Completable.fromCallable { contentCardDao.setRead(contentCardId) }
        }

        override suspend fun getHelpArticles(language: String): List<HumanBankingHelpArticle> = TODO()

        override suspend fun getBlogPosts(): List<HumanBankingBlogPost> = TODO()
    }

    /**
     * Reports fetch counts to the tracker and reads feature flags from flippingState.
     */
    class Network @Inject constructor(
        private val service: HumanBankingNetworkService,
        private val blogService: HumanBankingBlogNetworkService,
        private val tracker: HumanBankingTracker,
        private val flippingState: FlippingState,
        @ApplicationContext private val context: Context
    ) : HumanBankingRepository {
        override suspend fun getIncidents(): List<HumanBankingIncident> {
            // Any throwable, from the call, the mapping or the tracker, yields an empty list, so
            // callers cannot tell a failure from having no incidents.
            return try {
                service.getIncidents().let { incidents ->
                    if (incidents.data.isNotEmpty()) {
                        // The tracked subset is chosen by the active field, while the returned
                        // list is filtered by status further down. For example, three incidents of
                        // which two have active "published" report a count of 2 with those two
                        // ids.
                        val activeIncidents = incidents.data.filter { it.active == "published" }
                        tracker.trackHumanBankingIncidentFetched(activeIncidents.size, activeIncidents.map { it.id })
                    }
                    incidents.data.map { HumanBankingIncident.fromDto(it) }
                        .let { all ->
                            if (flippingState.isFeatureEnabled(HumanBankingDraftIncidentFlipping)) {
                                all
                            } else {
                                all.filter { it.status == "published" }
                            }
                        }
                }
            } catch (t: Throwable) {
                emptyList()
            }
        }

        override fun getEscalationManager(): Single<HumanBankingEscalationManager> {
            // The DTO-to-model mapping is passed to executeAndMapRx, which produces the Single for
            // this call.
            return service.getEscalationManagers().executeAndMapRx { HumanBankingEscalationManager.fromDto(it) }
        }

        override fun saveEscalationManager(escalationManager: HumanBankingEscalationManager): Completable = TODO()

        override fun observeEscalationManager(): Flowable<HumanBankingEscalationManager> = TODO()

        override suspend fun getContentCards(): List<HumanBankingContentCardImpl> {
            return try {
                // As in getIncidents, errors collapse to an empty list. Cards keep the order of
                // the response results.
                service.getContentCards().results.map { HumanBankingContentCardImpl.fromDto(it) }
            } catch (t: Throwable) {
                emptyList()
            }
        }

        override suspend fun saveContentCards(contentCards: List<HumanBankingContentCardImpl>): Unit = TODO()

        override suspend fun observeLastContentCards(): Flow<List<HumanBankingContentCard>> = TODO()

        override fun deleteContentCard(contentCardId: String): Completable {
            // The remote call is turned into a Completable by executeCompletableRx.
            return service.deleteContentCard(contentCardId).executeCompletableRx()
        }

        override fun markContentCardRead(contentCardId: String): Completable {
            // The repository's "mark read" uses the service's clicked endpoint.
            return service.markContentCardClicked(contentCardId).executeCompletableRx()
        }

        override fun hideContentCard(contentCardId: String): Completable {
            // The repository's "hide" uses the service's read endpoint, matching how Local maps
            // hide to setRead.
            return service.markContentCardRead(contentCardId).executeCompletableRx()
        }

        override suspend fun getHelpArticles(language: String): List<HumanBankingHelpArticle> = try {
            // The result lists suggested articles first, then dynamic ones appended in response
            // order.
            val articles = mutableListOf<HumanBankingHelpArticle>()
            val suggestedArticles = service.getSuggestedArticles()
            if (suggestedArticles.articles.isNotEmpty()) {
                // Only suggested articles with status "active" are kept, each converted with the
                // caller's language.
                suggestedArticles.articles.filter { it.status == "active" }
                    .forEach {
                        articles += HumanBankingHelpArticle.fromSuggestedDto(it, language)
                    }
            }
            if (flippingState.isFeatureEnabled(HelpTabDynamicSolution)) {
                // A failure here keeps the suggested articles already collected
                try {
                    // An exception from this call or its processing is caught just below, so the
                    // suggested articles already collected are still returned.
                    val dynamicArticles = service.getDynamicArticles(language)
                    if (dynamicArticles.results.isNotEmpty()) {
                        tracker.trackHumanBankingProactiveFetched(dynamicArticles.results.size, dynamicArticles.results.map { it.articleId })
                        // The 0-based index records each dynamic article's position in the
                        // response, so the first result gets 0.
                        dynamicArticles.results.forEachIndexed { index, article ->
                            articles += HumanBankingHelpArticle.fromDynamicDto(article, index)
                        }
                    }
                } catch (t: Throwable) {
                }
            }
            articles
        } catch (t: Throwable) {
            // A failure outside the dynamic block, such as the suggested-articles call,
            // propagates. An HttpException is converted, and any other throwable is rethrown
            // unchanged.
            throw if (t is HttpException) {
                t.toNetworkException()
            } else {
                t
            }
        }

        override suspend fun getBlogPosts(): List<HumanBankingBlogPost> = try {
            // The default locale's language code is looked up in languageIds, and an unknown code
            // falls back to the entry for "fr". If that is absent too, an empty id is sent.
            val languageId = Locale.getDefault().language.let {
                languageIds[it] ?: languageIds["fr"]
            } ?: ""
            // Each blog DTO is mapped to a domain post. Errors go through the same HttpException
            // conversion as help articles.
            blogService.getBlogPosts(languageId).map { HumanBankingBlogPost.fromDto(it) }
        } catch (t: Throwable) {
            throw if (t is HttpException) {
                t.toNetworkException()
            } else {
                t
            }
        }

        /**
         * Converts a Retrofit error by status code so callers can branch on NetworkException
         * subtypes instead of raw codes.
         */
        private fun HttpException.toNetworkException(): NetworkException {
            // The listed codes get dedicated subtypes, and only BadRequest keeps the error body.
            // Any other code, for example 409, becomes GenericHttpError, which keeps the code, the
            // body and this exception's text.
            return when (code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(response()?.errorBody())
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $this",
                    code(),
                    response()?.errorBody()
                )
            }
        }

        companion object {
            /**
             * Maps locale language codes to the blog service's language ids. The first key comes
             * from O.a and is computed when the companion object initialises.
             */
            private val languageIds = mapOf(
                O.a(25112) to "249",
                "en" to "216",
                "es" to "231",
                "pt" to "233"
            )
        }
    }
}
