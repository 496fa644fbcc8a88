/*
 * Turns Human Banking screen actions into analytics events. Each public method builds the matching
 * HumanBankingTrackingEvent from its arguments and calls track on it with the injected Context.
 * The class holds no state beyond that Context, so its methods can be called in any order and any
 * number of times, and each call builds exactly one event. Only the live chat open and close
 * methods add a value of their own: a timestamp in whole seconds, read at call time. Hilt supplies
 * the application Context, so an instance can outlive a single screen without holding an Activity.
 */
package com.jalbenex.feature.humanbanking.bank.tracking

import android.content.Context
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingNewMessageSource
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason
import com.jalbenex.feature.humanbanking.impl.tracking.HumanBankingTrackingEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Human Banking-specific tracking methods.
 */
class HumanBankingBankInternalTracker @Inject constructor(
    @ApplicationContext val context: Context
) {

    /**
     * Both ids are passed through unchanged, with no check for blank or empty values, so
     * validation is up to the caller.
     */
    fun trackInappReadMessage(conversationId: String, messageId: String) {
        HumanBankingTrackingEvent.InappReadMessage(conversationId, messageId).track(context)
    }

    fun trackInappClosedReopen(conversationId: String) {
        HumanBankingTrackingEvent.InappClosedReopen(conversationId).track(context)
    }

    /**
     * Unlike trackInappNewConversation, source is a plain String, so any value reaches the event
     * unchecked, and the attachment flag only records whether one was present.
     */
    fun trackInappSentMessage(
        conversationId: String,
        messageId: String,
        attachment: Boolean,
        source: String
    ) {
        HumanBankingTrackingEvent.InappSentMessage(conversationId, messageId, attachment, source).track(context)
    }

    fun trackInappListOpened() {
        HumanBankingTrackingEvent.InappListOpened().track(context)
    }

    /**
     * Source is typed here, so callers can only pass a HumanBankingNewMessageSource value.
     */
    fun trackInappNewConversation(source: HumanBankingNewMessageSource) {
        HumanBankingTrackingEvent.InappNewConversation(source).track(context)
    }

    fun trackHumanBankingInformationClicked(reason: HumanBankingReason) {
        HumanBankingTrackingEvent.HumanBankingInformationClicked(reason).track(context)
    }

    fun trackHumanBankingLiveChatError() {
        HumanBankingTrackingEvent.HumanBankingLiveChatError().track(context)
    }

    fun trackHumanBankingNewConversationClicked() {
        HumanBankingTrackingEvent.HumanBankingNewConversationClicked().track(context)
    }

    fun trackHumanBankingUnreadMessagesClicked() {
        HumanBankingTrackingEvent.HumanBankingUnreadMessagesClicked().track(context)
    }

    /**
     * Source is a free String; nothing here restricts it to the labels of
     * HumanBankingHelpBotSource.
     */
    fun trackHumanBankingHelpBotOpened(source: String) {
        HumanBankingTrackingEvent.HumanBankingHelpBotOpened(source).track(context)
    }

    fun trackHumanBankingHelpTabOpen(reason: HumanBankingReason) {
        HumanBankingTrackingEvent.HumanBankingHelpTabOpen(reason).track(context)
    }

    /**
     * The timestamp is Unix time in seconds, computed by Long division that truncates. For
     * example, 1_234_567_890_999 ms becomes 1_234_567_890, so two opens within the same second get
     * equal timestamps.
     */
    fun trackHumanBankingLiveChatOpen(source: String, result: String) {
        val timestamp = System.currentTimeMillis() / 1000
        HumanBankingTrackingEvent.HumanBankingLiveChatOpen(timestamp, source, result).track(context)
    }

    /**
     * Callers that omit the reason record HelpTab; every other reason must be passed explicitly.
     */
    fun trackHumanBankingOpenManual(reason: HumanBankingReason = HumanBankingReason.HelpTab) {
        HumanBankingTrackingEvent.HumanBankingOpenManual(reason).track(context)
    }

    fun trackHumanBankingReferentClicked() {
        HumanBankingTrackingEvent.HumanBankingReferentClicked().track(context)
    }

    /**
     * The index is forwarded as given, with no range check, so whether it counts from zero or one
     * depends on the caller.
     */
    fun trackHumanBankingQuickHelpArticleClick(
        index: Int, type: String, articleId: String, url: String
    ) {
        HumanBankingTrackingEvent.HumanBankingQuickHelpArticleClick(
            index, type, articleId, url
        ).track(context)
    }

    fun trackHumanBankingQuickHelpMoreClick(source: String) {
        HumanBankingTrackingEvent.HumanBankingQuickHelpMoreClick(source).track(context)
    }

    fun trackHumanBankingResumeConversation() {
        HumanBankingTrackingEvent.HumanBankingResumeConversation().track(context)
    }

    fun trackHumanBankingSendMessageClicked() {
        HumanBankingTrackingEvent.HumanBankingSendMessageClicked().track(context)
    }

    fun trackHumanBankingBookCall() {
        HumanBankingTrackingEvent.HumanBankingBookCall().track(context)
    }

    fun trackHumanBankingCsatCommentValidated() {
        HumanBankingTrackingEvent.HumanBankingCsatCommentValidated().track(context)
    }

    fun trackHumanBankingCsatCommentWritten() {
        HumanBankingTrackingEvent.HumanBankingCsatCommentWritten().track(context)
    }

    fun trackHumanBankingCsatDiscarded() {
        HumanBankingTrackingEvent.HumanBankingCsatDiscarded().track(context)
    }

    fun trackHumanBankingCsatDisplayed() {
        HumanBankingTrackingEvent.HumanBankingCsatDisplayed().track(context)
    }

    /**
     * The score goes into the event without any bounds check.
     */
    fun trackHumanBankingCsatFilled(score: Int) {
        HumanBankingTrackingEvent.HumanBankingCsatFilled(score).track(context)
    }

    fun trackHumanBankingCsatUnsubscribe() {
        HumanBankingTrackingEvent.HumanBankingCsatUnsubscribe().track(context)
    }

    /**
     * Uses the same seconds-based clock as trackHumanBankingLiveChatOpen. Subtracting the two
     * gives whole elapsed seconds: an open at 1000 and a close at 1065 give 65. Because both ends
     * are truncated, the result can be off by up to one second.
     */
    fun trackHumanBankingLiveChatClose() {
        val timestamp = System.currentTimeMillis() / 1000
        HumanBankingTrackingEvent.HumanBankingLiveChatClose(timestamp).track(context)
    }

    /**
     * Each content-card method sends the title alongside the id, so a renamed card shows up under
     * a new title with the same id.
     */
    fun trackHumanBankingContentCardClicked(
        contentCardId: String, contentCardTitle: String
    ) {
        HumanBankingTrackingEvent.HumanBankingContentCardClicked(
            contentCardId, contentCardTitle
        ).track(context)
    }

    fun trackHumanBankingContentCardDeleted(
        contentCardId: String, contentCardTitle: String
    ) {
        HumanBankingTrackingEvent.HumanBankingContentCardDeleted(
            contentCardId, contentCardTitle
        ).track(context)
    }

    fun trackHumanBankingContentCardOpened(
        contentCardId: String, contentCardTitle: String
    ) {
        HumanBankingTrackingEvent.HumanBankingContentCardOpened(
            contentCardId, contentCardTitle
        ).track(context)
    }

    fun trackDiscoverTabClicked() {
        HumanBankingTrackingEvent.DiscoverTabClicked().track(context)
    }

    fun trackHumanBankingEscalationClicked(source: String) {
        HumanBankingTrackingEvent.HumanBankingEscalationClicked(source).track(context)
    }

    fun trackEscalationCompleted() {
        HumanBankingTrackingEvent.EscalationCompleted().track(context)
    }

    /**
     * Of the four escalation methods, only this one carries a conversation id; the others record
     * the step alone.
     */
    fun trackEscalationEntered(conversationId: String) {
        HumanBankingTrackingEvent.EscalationEntered(conversationId).track(context)
    }

    fun trackEscalationStarted() {
        HumanBankingTrackingEvent.EscalationStarted().track(context)
    }

    /**
     * Help bot prequalification tap.
     */
    fun trackHumanBankingHelpBotPrequalificationClicked(source: String) {
        HumanBankingTrackingEvent.HumanBankingHelpBotPrequalificationClicked(source).track(context)
    }

    /**
     * Sumeria Plus ask-counsel tap.
     */
    fun trackHumanBankingHelpSumeriaPlusAskCounselClicked() {
        HumanBankingTrackingEvent.HumanBankingHelpSumeriaPlusAskCounselClicked().track(context)
    }

    /**
     * Sumeria Plus banner tap.
     */
    fun trackHumanBankingHelpSumeriaPlusBannerClicked(isSumeriaPlus: Boolean) {
        HumanBankingTrackingEvent.HumanBankingHelpSumeriaPlusBannerClicked(isSumeriaPlus).track(context)
    }

    /**
     * Sumeria Plus contact tap.
     */
    fun trackHumanBankingHelpSumeriaPlusContactClicked(book: Boolean) {
        // The book flag is forwarded as given and is the only detail this event carries.
        HumanBankingTrackingEvent.HumanBankingHelpSumeriaPlusContactClicked(book).track(context)
    }

    /**
     * Sumeria Plus what-to-ask tap.
     */
    fun trackHumanBankingHelpSumeriaPlusWhatToAskClicked() {
        HumanBankingTrackingEvent.HumanBankingHelpSumeriaPlusWhatToAskClicked().track(context)
    }

    fun trackInappAttachmentAdded(conversationId: String) {
        HumanBankingTrackingEvent.InappAttachmentAdded(conversationId).track(context)
    }

    fun trackInappAttachmentClicked(conversationId: String) {
        HumanBankingTrackingEvent.InappAttachmentClicked(conversationId).track(context)
    }

    fun trackInappAttachmentDeleted(conversationId: String) {
        HumanBankingTrackingEvent.InappAttachmentDeleted(conversationId).track(context)
    }

    /**
     * Unlike the other attachment methods, this event carries no conversation id, so it cannot be
     * tied to a specific conversation.
     */
    fun trackInappAttachmentOversized() {
        HumanBankingTrackingEvent.InappAttachmentOversized().track(context)
    }

    /**
     * The id is forwarded unchanged, as in trackInappClosedReopen, which records the same
     * conversation being reopened.
     */
    fun trackInappClosedMessage(conversationId: String) {
        HumanBankingTrackingEvent.InappClosedMessage(conversationId).track(context)
    }

}
