/*
 * Gives human-banking conversations two data sources behind one interface. Local saves and watches
 * conversations through a DAO and keeps the unread notifications count in shared preferences.
 * Network sends each operation to the remote conversation service and picks the conversations API
 * version from feature flags each time it is called. Every Network call runs inside safeApiCall,
 * which turns Retrofit HTTP failures into NetworkException types through toNetworkException. Four
 * write calls ask for a 422 status to become UnprocessableContent. No state is kept between calls
 * in either class.
 */
package com.jalbenex.feature.humanbanking.bank

import com.jalbenex.core.featureflipping.humanbanking.HelpInAppMessagingV2Flipping
import com.jalbenex.core.featureflipping.humanbanking.HelpInAppMessagingV3Flipping
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao
import com.jalbenex.feature.humanbanking.bank.data.network.HumanBankingConversationNetworkService
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingCsatPreferencesDto
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachment
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessageImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessagesPage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationsPageImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingEscalationRequest
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingSurveyAnswer
import com.jalbenex.feature.humanbanking.bank.model.toMultipartPart
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

interface HumanBankingConversationRepository {

    suspend fun saveConversations(conversations: List<HumanBankingConversationImpl>)

    suspend fun observeLastConversations(limit: Int): Flow<List<HumanBankingConversationImpl>>

    suspend fun discardAnswer(conversationId: String)

    suspend fun markConversationRead(conversationId: String)

    suspend fun replyToConversation(
        conversationId: String,
        reply: String,
        subject: String,
        attachments: List<HumanBankingConversationAttachment>,
    ): HumanBankingConversationMessage

    /**
     * The default of null for pageToken lets callers ask for a page without passing a token;
     * implementations receive the value unchanged.
     */
    suspend fun getConversationsPage(limit: Int, pageToken: String? = null): HumanBankingConversationsPageImpl

    suspend fun sendEscalationRequest(conversationId: String, message: String)

    suspend fun createConversation(
        sender: String,
        body: String,
        subject: String,
        branding: String,
    ): HumanBankingConversation

    fun saveNotificationsCount(unread: Int)

    suspend fun getHumanBankingNotifications(): Int

    suspend fun getConversationMessagesPage(
        conversationId: String,
        limit: Int,
        pageToken: String?,
    ): HumanBankingConversationMessagesPage

    suspend fun downloadAttachment(attachment: String): InputStream

    suspend fun sendSurveyAnswer(
        conversationId: String,
        score: Int,
        comment: String,
        surveyId: String,
    )

    suspend fun csatPreferences(memberId: String, status: Boolean)

    /**
     * Backed by the DAO and shared preferences; the operations it implements make no network
     * request.
     */
    class Local
    @Inject constructor(
        private val dao: HumanBankingConversationDao,
        private val sharedPreferencesManager: SharedPreferencesManager,
    ) : HumanBankingConversationRepository {

        override suspend fun saveConversations(conversations: List<HumanBankingConversationImpl>) {
            // All conversations are converted first, and the whole entity list then goes to
            // replaceAll in one call instead of one write per item.
            val entities = conversations.map { it.toEntity() }
            dao.replaceAll(entities)
        }

        override suspend fun markConversationRead(conversationId: String) {
            dao.setSeen(conversationId)
        }

        override suspend fun discardAnswer(conversationId: String) {
            // Locally, discarding an answer deletes the stored conversation with that id, while
            // Network only calls the survey discard endpoint.
            dao.deleteById(conversationId)
        }

        // Each list emitted by the DAO's recent-conversations flow is mapped entity by entity to
        // domain objects, so collectors get a fresh list every time the DAO flow emits.
        override suspend fun observeLastConversations(limit: Int): Flow<List<HumanBankingConversationImpl>> =
            dao.observeRecent(limit).map { list ->
                list.map { HumanBankingConversationImpl.fromEntity(it) }
            }

        override fun saveNotificationsCount(unread: Int) {
            // The count is stored under a fixed key, and because this method does not suspend it
            // can be called outside a coroutine.
            sharedPreferencesManager.putInt("HUMAN_BANKING_NOTIFICATIONS_COUNT", unread)
        }

        override suspend fun getHumanBankingNotifications(): Int {
            TODO()
        }

        override suspend fun getConversationsPage(limit: Int, pageToken: String?): HumanBankingConversationsPageImpl {
            TODO()
        }

        override suspend fun getConversationMessagesPage(
            conversationId: String,
            limit: Int,
            pageToken: String?
        ): HumanBankingConversationMessagesPage {
            TODO()
        }

        override suspend fun downloadAttachment(attachment: String): InputStream {
            TODO()
        }

        override suspend fun sendSurveyAnswer(conversationId: String, score: Int, comment: String, surveyId: String) {
            TODO()
        }

        override suspend fun csatPreferences(memberId: String, status: Boolean) {
            TODO()
        }

        override suspend fun sendEscalationRequest(conversationId: String, message: String) {
            TODO()
        }

        override suspend fun createConversation(sender: String, body: String, subject: String, branding: String): HumanBankingConversation {
            TODO()
        }

        override suspend fun replyToConversation(
            conversationId: String,
            reply: String,
            subject: String,
            attachments: List<HumanBankingConversationAttachment>
        ): HumanBankingConversationMessage {
            TODO()
        }
    }

    /**
     * Each call it implements goes through safeApiCall, so HTTP failures reach callers as
     * NetworkException while any other throwable passes through unchanged.
     */
    class Network
    @Inject constructor(
        private val networkService: HumanBankingConversationNetworkService,
        private val flippingState: FlippingState,
    ) : HumanBankingConversationRepository {

        override suspend fun saveConversations(conversations: List<HumanBankingConversationImpl>) {
            TODO()
        }

        override suspend fun markConversationRead(conversationId: String) {
            TODO()
        }

        override suspend fun discardAnswer(conversationId: String) {
            // The flag is set so that a 422 reply becomes UnprocessableContent instead of
            // GenericHttpError.
            safeApiCall(handleUnprocessableContent = true) {
                networkService.discardSurvey(conversationId)
            }
        }

        override suspend fun observeLastConversations(limit: Int): Flow<List<HumanBankingConversationImpl>> {
            TODO()
        }

        override fun saveNotificationsCount(unread: Int) {
            TODO()
        }

        override suspend fun createConversation(sender: String, body: String, subject: String, branding: String): HumanBankingConversation {
            return safeApiCall {
                // Each text field is sent as its own text/plain request body, and the parameter
                // sender is passed to the service as senderName.
                val plainText = "text/plain".toMediaType()
                HumanBankingConversationImpl.fromDto(
                    networkService.createConversation(
                        senderName = sender.toRequestBody(plainText),
                        body = body.toRequestBody(plainText),
                        subject = subject.toRequestBody(plainText),
                        branding = branding.toRequestBody(plainText),
                    )
                )
            }
        }

        override suspend fun getConversationsPage(limit: Int, pageToken: String?): HumanBankingConversationsPageImpl {
            return safeApiCall {
                // V3 is checked before V2, so when both flags are on, the V3 endpoint is used;
                // when neither is on, the first endpoint is called with pageToken, while V2 and V3
                // take the token as page. The flags are read on every call, so a flag change takes
                // effect on the next page request.
                val dto = when {
                    flippingState.isFeatureEnabled(HelpInAppMessagingV3Flipping) -> {
                        networkService.getConversationsV3(limit = limit, page = pageToken)
                    }
                    flippingState.isFeatureEnabled(HelpInAppMessagingV2Flipping) -> {
                        networkService.getConversationsV2(limit = limit, page = pageToken)
                    }
                    else -> {
                        networkService.getConversations(limit = limit, pageToken = pageToken)
                    }
                }
                // The same fromDto handles the dto from any of the three endpoints, so callers get
                // one page model whichever version answered.
                HumanBankingConversationsPageImpl.fromDto(dto)
            }
        }

        override suspend fun getConversationMessagesPage(
            conversationId: String,
            limit: Int,
            pageToken: String?
        ): HumanBankingConversationMessagesPage {
            return safeApiCall {
                // Unlike the conversations list, messages always come from a single endpoint,
                // whatever the feature flags say.
                HumanBankingConversationMessagesPage.fromDto(
                    networkService.getConversationMessages(
                        id = conversationId,
                        limit = limit,
                        pageToken = pageToken
                    )
                )
            }
        }

        override suspend fun sendEscalationRequest(conversationId: String, message: String) {
            safeApiCall(handleUnprocessableContent = true) {
                // The message is wrapped in an escalation request body, and a 422 reply becomes
                // UnprocessableContent.
                networkService.escalateConversation(conversationId, HumanBankingEscalationRequest(message))
            }
        }

        override suspend fun replyToConversation(
            conversationId: String,
            reply: String,
            subject: String,
            attachments: List<HumanBankingConversationAttachment>
        ): HumanBankingConversationMessage {
            return safeApiCall {
                // Body and subject go as text/plain parts, and each attachment is converted with
                // toMultipartPart, so an empty attachment list sends no file parts.
                val plainText = "text/plain".toMediaType()
                HumanBankingConversationMessageImpl.fromDto(
                    networkService.sendMessage(
                        conversationId = conversationId,
                        body = reply.toRequestBody(plainText),
                        subject = subject.toRequestBody(plainText),
                        files = attachments.map { it.toMultipartPart() },
                    )
                )
            }
        }

        override suspend fun getHumanBankingNotifications(): Int {
            return safeApiCall {
                // A response with no body gives 0 unread instead of an error.
                networkService.getNotifications().body()?.unread ?: 0
            }
        }

        override suspend fun downloadAttachment(attachment: String): InputStream {
            return safeApiCall {
                // A missing body throws a plain Exception. It is not an HttpException, so
                // safeApiCall rethrows it unchanged and callers do not get a NetworkException. The
                // caller owns the returned stream and should close it to free the underlying
                // response.
                networkService.downloadAttachment(attachment).body()?.byteStream() ?: throw Exception()
            }
        }

        override suspend fun sendSurveyAnswer(conversationId: String, score: Int, comment: String, surveyId: String) {
            safeApiCall(handleUnprocessableContent = true) {
                // Score, comment and surveyId are sent together as one answer object for the
                // conversation, and a 422 reply becomes UnprocessableContent.
                networkService.rateSurvey(
                    conversationId = conversationId,
                    answer = HumanBankingSurveyAnswer(
                        score = score,
                        comment = comment,
                        surveyId = surveyId
                    )
                )
            }
        }

        override suspend fun csatPreferences(memberId: String, status: Boolean) {
            safeApiCall(handleUnprocessableContent = true) {
                networkService.updateCsatPreferences(
                    preferences = HumanBankingCsatPreferencesDto(
                        memberId = memberId.toIntOrNull() ?: 0,
                        csatRegister = status
                    )
                )
            }
        }

        // Runs the call and rethrows HTTP failures as the matching NetworkException
        private inline fun <T> safeApiCall(handleUnprocessableContent: Boolean = false, call: () -> T): T {
            // Because the function is inline, the lambda runs inside the calling suspend function
            // and can call suspend service methods. Catching Throwable also catches coroutine
            // cancellation, but that is not an HttpException, so it is rethrown unchanged and
            // cancellation still works.
            try {
                return call()
            } catch (e: Throwable) {
                throw if (e is HttpException) e.toNetworkException(handleUnprocessableContent) else e
            }
        }

        // Branches are checked in order. A 422 becomes UnprocessableContent only when the caller
        // asked for it; otherwise it falls to GenericHttpError. For example, 422 with the flag
        // false gives GenericHttpError carrying 422 and the error body, while 400 gives BadRequest
        // with the error body, which is null when response() is null.
        private fun HttpException.toNetworkException(handleUnprocessableContent: Boolean): Throwable {
            val code = code()
            return when {
                code == 204 -> NetworkException.HttpException.NoContent
                code == 400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
                code == 410 -> NetworkException.HttpException.Gone
                code == 422 && handleUnprocessableContent -> NetworkException.HttpException.UnprocessableContent
                code == 403 -> NetworkException.HttpException.Forbidden
                code == 404 -> NetworkException.HttpException.NotFound
                code == 500 -> NetworkException.HttpException.ServerError
                code == 501 -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $this",
                    code(),
                    response()?.errorBody()
                )
            }
        }
    }
}
