/*
 * Defines the human-banking analytics events as subclasses of one open TrackingEvent subclass.
 * Each subclass fixes an event name and, when it takes arguments, builds a property map from them.
 * A caller constructs the subclass that matches the user action; instances share no state and need
 * no call order. Constructor arguments are not kept as fields, so they survive only as values
 * inside the map. Some event names and property keys are literal strings, and others come from
 * NativeHelper.get with a numeric key.
 */
package com.jalbenex.feature.humanbanking.impl.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingNewMessageSource
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason
import app.strings.NativeHelper

@TrackingEventOptions(appsFlyer = false, vero = false)
open class HumanBankingTrackingEvent(
    eventName: String,
    properties: Any? = null
) : TrackingEvent(eventName = eventName, properties = properties) {
    /**
     * An empty companion, so extension functions can target HumanBankingTrackingEvent.Companion.
     */
    companion object

    @TrackingEventOptions
    class InappSentMessage(
        conversationId: String,
        messageId: String,
        attachment: Boolean,
        source: String
    ) : HumanBankingTrackingEvent(
        eventName = "inapp_messaging_message_sent",
        properties = mapOf(
            "conversation_id" to conversationId,
            "message_id" to messageId,
            "attachment" to attachment,
            "source" to source
        )
    )

    /**
     * braze = false is the only flag set here, so the other flags take the annotation's defaults
     * on this class. Only the conversation id is recorded, the same single-key shape the deleted
     * and clicked attachment events below use.
     */
    @TrackingEventOptions(braze = false)
    class InappAttachmentAdded(conversationId: String) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_attachment_added",
            properties = mapOf(
                "conversation_id" to conversationId
            )
        )

    @TrackingEventOptions(braze = false)
    class InappAttachmentDeleted(conversationId: String) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_attachment_deleted",
            properties = mapOf(
                "conversation_id" to conversationId
            )
        )

    /**
     * Takes no arguments, so the event has only a name, fetched from NativeHelper.get with a fixed
     * key each time an instance is built, and a null property map.
     */
    @TrackingEventOptions(braze = false)
    class InappAttachmentOversized : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(12046)
    )

    @TrackingEventOptions(braze = false)
    class InappAttachmentClicked(conversationId: String) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_attachment_clicked",
            properties = mapOf(
                "conversation_id" to conversationId
            )
        )

    /**
     * The property key comes from NativeHelper.get, while the value is the source field of the
     * HumanBankingNewMessageSource argument, not the argument object itself.
     */
    @TrackingEventOptions
    class InappNewConversation(source: HumanBankingNewMessageSource) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_new_conversation_clicked",
            properties = mapOf(NativeHelper.get(9752) to source.source)
        )

    @TrackingEventOptions
    class InappListOpened : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(10902)
    )

    @TrackingEventOptions(braze = false)
    class InboxHistoryClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(21908)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingBotQuestionSent : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(11503)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingResumeConversation : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(24311)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingNewConversationClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(5549)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingReferentClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(3667)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingUnreadMessagesClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(8015)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingSendMessageClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(14328)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingBookCall : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(4856)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingCsatDiscarded : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(10954)
    )

    /**
     * The score is recorded as an Int under a key from NativeHelper.get, with no range check here,
     * so a score of 0 or -3 is sent exactly as given.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingCsatFilled(
        score: Int
    ) : HumanBankingTrackingEvent(
        eventName = "csat_filled",
        properties = mapOf(
            NativeHelper.get(4986) to score
        )
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingCsatCommentWritten : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(985)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingCsatCommentValidated : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(4037)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingCsatDisplayed : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(11196)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingCsatUnsubscribe : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(21983)
    )

    @TrackingEventOptions(braze = false)
    class EscalationStarted : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(22983)
    )

    @TrackingEventOptions(braze = false)
    class EscalationCompleted : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(9615)
    )

    /**
     * Unlike EscalationStarted and EscalationCompleted above, this escalation event carries the
     * conversation id, under the literal key conversation_id.
     */
    @TrackingEventOptions(braze = false)
    class EscalationEntered(conversationId: String) : HumanBankingTrackingEvent(
        eventName = "quality_escalation_entered",
        properties = mapOf("conversation_id" to conversationId)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingOnStoryClicked(storyId: String) : HumanBankingTrackingEvent(
        eventName = "human_banking_video_clicked",
        properties = mapOf("story_id" to storyId)
    )

    /**
     * timestamp is stored as the raw Long passed in, with no unit conversion here, and source and
     * result are free strings from the caller. The map holds three entries in this order:
     * timestamp, the NativeHelper key for source, then result.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingLiveChatOpen(
        timestamp: Long,
        source: String,
        result: String
    ) : HumanBankingTrackingEvent(
        eventName = "livechat_webview_opened",
        properties = mapOf(
            "timestamp" to timestamp,
            NativeHelper.get(4322) to source,
            "result" to result
        )
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingLiveChatError : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(6569)
    )

    /**
     * Only the closing timestamp is recorded, keyed through NativeHelper.get, whereas
     * HumanBankingLiveChatOpen uses the literal key timestamp.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingLiveChatClose(
        timestamp: Long,
    ) : HumanBankingTrackingEvent(
        eventName = "livechat_webview_closed",
        properties = mapOf(
            NativeHelper.get(12333) to timestamp
        )
    )

    class HumanBankingInformationClicked(reason: HumanBankingReason) :
        HumanBankingTrackingEvent(
            eventName = "help_manual_clicked",
            properties = mapOf(
                NativeHelper.get(8896) to reason.reason
            )
        )

    @TrackingEventOptions(braze = false)
    class HumanBankingIncidentOpen : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(22567)
    )

    /**
     * The caller's map is passed straight through as the properties, so this class adds, renames
     * or checks no keys. An empty map gives an event with an empty property set rather than a null
     * one.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingIncidentFetched(
        map: Map<String, Any>
    ) : HumanBankingTrackingEvent(
        eventName = "incident_message_fetched",
        properties = map
    )

    /**
     * Same reason-field mapping as HumanBankingInformationClicked, but under a different event
     * name and its own NativeHelper key.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingHelpTabOpen(reason: HumanBankingReason) : HumanBankingTrackingEvent(
        eventName = "helptab_opened",
        properties = mapOf(
            NativeHelper.get(13370) to reason.reason
        )
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingHelpBotOpened(source: String) : HumanBankingTrackingEvent(
        eventName = "helpbot_opened",
        properties = mapOf(
            NativeHelper.get(4428) to source
        )
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingEscalationClicked(source: String) : HumanBankingTrackingEvent(
        eventName = "escalation_information_clicked",
        properties = mapOf(
            NativeHelper.get(4358) to source
        )
    )

    /**
     * The Boolean argument is turned into a state string rather than sent as a Boolean. The when
     * covers both values, so it needs no else branch.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingHelpSumeriaPlusBannerClicked(
        isSumeriaPlus: Boolean
    ) : HumanBankingTrackingEvent(
        eventName = "help_sumeriaplus_banner_clicked",
        properties = mapOf(
            "state" to isSumeriaPlus.let { status ->
                when (status) {
                    // true yields the string NativeHelper.get returns for this key.
                    true -> NativeHelper.get(9781)
                    // false yields the literal discover, so
                    // HumanBankingHelpSumeriaPlusBannerClicked(false) records state = discover.
                    false -> "discover"
                }
            }
        )
    )

    /**
     * Uses the same Boolean-to-state mapping and the same state key as the banner event above, but
     * with its own pair of strings.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingHelpSumeriaPlusContactClicked(
        book: Boolean
    ) : HumanBankingTrackingEvent(
        eventName = "help_sumeriaplus_contact_button_clicked",
        properties = mapOf(
            "state" to book.let { status ->
                when(status){
                    true -> NativeHelper.get(13256)
                    // book = false records state = write, while true takes the NativeHelper string
                    // from the line above.
                    false -> "write"
                }
            }
        )
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingHelpSumeriaPlusWhatToAskClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(23807)
    )

    @TrackingEventOptions(braze = false)
    class HumanBankingHelpSumeriaPlusAskCounselClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(24874)
    )

    /**
     * A bare annotation like InappSentMessage, so this class takes the annotation's defaults. Both
     * ids are sent as given, with no check that messageId belongs to conversationId.
     */
    @TrackingEventOptions
    class InappReadMessage(conversationId: String, messageId: String) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_message_read",
            properties = mapOf(
                "conversation_id" to conversationId,
                "message_id" to messageId
            )
        )

    /**
     * This event and InappClosedReopen below both send only the conversation id and differ solely
     * in event name.
     */
    @TrackingEventOptions
    class InappClosedMessage(conversationId: String) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_closed_new_conversation",
            properties = mapOf(
                "conversation_id" to conversationId
            )
        )

    @TrackingEventOptions
    class InappClosedReopen(conversationId: String) :
        HumanBankingTrackingEvent(
            eventName = "inapp_messaging_closed_reopen",
            properties = mapOf(
                "conversation_id" to conversationId
            )
        )

    /**
     * The caller's source string is recorded unchanged under a key from NativeHelper.get.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingQuickHelpMoreClick(source: String) :
        HumanBankingTrackingEvent(
            eventName = "manual_more_click",
            properties = mapOf(
                NativeHelper.get(6730) to source
            )
        )

    /**
     * index is sent as the Int given, with no range check. type is keyed through NativeHelper.get,
     * while articleId and url use literal keys, and url is sent unchanged.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingQuickHelpArticleClick(
        index: Int,
        type: String,
        articleId: String,
        url: String
    ) :
        HumanBankingTrackingEvent(
            eventName = "manual_article_click",
            properties = mapOf(
                "index" to index,
                NativeHelper.get(19999) to type,
                "article_id" to articleId,
                "url" to url
            )
        )

    /**
     * The three content-card events from here share one property shape, mapping contentCardId to
     * braze_campaign_id and contentCardTitle to braze_campaign_name. They differ only in event
     * name.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingContentCardOpened(
        contentCardId: String,
        contentCardTitle: String
    ) :
        HumanBankingTrackingEvent(
            eventName = "helptab_braze_message_clicked",
            properties = mapOf(
                "braze_campaign_id" to contentCardId,
                "braze_campaign_name" to contentCardTitle
            )
        )

    @TrackingEventOptions(braze = false)
    class HumanBankingContentCardClicked(
        contentCardId: String,
        contentCardTitle: String
    ) :
        HumanBankingTrackingEvent(
            eventName = "helptab_braze_action_clicked",
            properties = mapOf(
                "braze_campaign_id" to contentCardId,
                "braze_campaign_name" to contentCardTitle
            )
        )

    @TrackingEventOptions(braze = false)
    class HumanBankingContentCardDeleted(
        contentCardId: String,
        contentCardTitle: String
    ) :
        HumanBankingTrackingEvent(
            eventName = "helptab_braze_webhook_deleted",
            properties = mapOf(
                "braze_campaign_id" to contentCardId,
                "braze_campaign_name" to contentCardTitle
            )
        )

    /**
     * Also carries no annotation of its own and shares the event name help_manual_clicked with
     * HumanBankingInformationClicked. Its property key comes from NativeHelper.get with a
     * different numeric key than that class uses.
     */
    class HumanBankingOpenManual(reason: HumanBankingReason) :
        HumanBankingTrackingEvent(
            eventName = "help_manual_clicked",
            properties = mapOf(
                NativeHelper.get(9759) to reason.reason
            )
        )

    @TrackingEventOptions(braze = false)
    class DiscoverTabClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(16222)
    )

    /**
     * The source string is recorded under a NativeHelper key, as in the other single-source events
     * above.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingHelpBotPrequalificationClicked(source: String) :
        HumanBankingTrackingEvent(
            eventName = "prequalification_flow_opened",
            properties = mapOf(
                NativeHelper.get(1909) to source
            )
        )

    @TrackingEventOptions(braze = false)
    class ToDoCardClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(11685)
    )

    @TrackingEventOptions(braze = false)
    class ToDoCardTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(12989)
    )

    @TrackingEventOptions(braze = false)
    class ToDoKYCClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(2001)
    )

    @TrackingEventOptions(braze = false)
    class ToDoKYCTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(2194)
    )

    @TrackingEventOptions(braze = false)
    class ToDoNotificationsClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(4509)
    )

    @TrackingEventOptions(braze = false)
    class ToDoNotificationsTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(2174)
    )

    @TrackingEventOptions(braze = false)
    class ToDoProfilePictureClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(2788)
    )

    @TrackingEventOptions(braze = false)
    class ToDoProfilePictureTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(6708)
    )

    @TrackingEventOptions(braze = false)
    class ToDoPasswordCreationClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(11986)
    )

    @TrackingEventOptions(braze = false)
    class ToDoPasswordCreationTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(20340)
    )

    @TrackingEventOptions(braze = false)
    class ToDoCardOrderClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(18893)
    )

    @TrackingEventOptions(braze = false)
    class ToDoCardOrderTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(6349)
    )

    @TrackingEventOptions(braze = false)
    class ToDoTransactionPictureClicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(22981)
    )

    @TrackingEventOptions(braze = false)
    class ToDoTransactionPictureTicked : HumanBankingTrackingEvent(
        eventName = NativeHelper.get(13904)
    )

    /**
     * Like HumanBankingIncidentFetched, this class leaves the caller's map unchanged as the
     * property set, so the callers must supply every key.
     */
    @TrackingEventOptions(braze = false)
    class HumanBankingProactiveFetched(
        map: Map<String, Any>
    ) : HumanBankingTrackingEvent(
        eventName = "proactive_articles_fetched",
        properties = map
    )
}
