/*
 * Hosts the help tab: it renders the Compose guide tab from GuideTabViewModel's UI state, sends
 * each user action to tracking and to the injected navigators, and opens native bottom sheets for
 * contact options, a closed live chat, resuming a conversation and satisfaction surveys. Data
 * moves one way: the view model exposes state, the screen reports clicks through lambdas, and the
 * activity reacts by navigating or by calling back into the view model to clear one-shot flags.
 * Sticky bus events and onResume push changes into the view model. A survey appearing in state
 * opens the rating sheet. Story player events only feed tracking.
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telverio.androidsdk.JOINAnalyticsPlayer
import com.telverio.androidsdk.JOINAnalyticsTrigger
import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.telverio.androidsdk.JOINStoriesPlayerEventType
import com.telverio.androidsdk.JOINStoriesTriggerEventType
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.showToastTextDefaults
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingNoVirtualAssistantFlipping
import com.jalbenex.core.featureflipping.humanbanking.SumeriaPlusHelpFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.concierge.ui.ConciergeNavigator
import com.jalbenex.feature.help.HelpNavigator
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.humanbanking.api.event.BookingCallEvent
import com.jalbenex.feature.humanbanking.api.event.OpenMessageListEvent
import com.jalbenex.feature.humanbanking.api.model.SumeriaPlusBookCallReason
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingManagerProfileActivity
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatSource
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatStatus
import com.jalbenex.feature.humanbanking.bank.model.ContactOption
import com.jalbenex.feature.humanbanking.bank.model.ContactOptionType
import com.jalbenex.feature.humanbanking.bank.model.GuideTabMessageType
import com.jalbenex.feature.humanbanking.bank.model.GuideTabUIMessageModel
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationSurvey
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingHelpBotSource
import com.jalbenex.feature.humanbanking.bank.ui.composable.guideTabScreen
import com.jalbenex.feature.humanbanking.bank.ui.utils.InformationSource
import com.jalbenex.feature.humanbanking.bank.ui.viewmodel.GuideTabViewModel
import com.jalbenex.feature.humanbanking.impl.domain.model.toDisplayName
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import javax.inject.Inject

/**
 * Injected fields are used only from onCreate onward and from callbacks the UI or the bus
 * triggers, so they are assigned by the time they are read.
 */
@AndroidEntryPoint
class HumanBankingActivity : Hilt_HumanBankingActivity(), JOINStoriesAnalyticsListener {

    @Inject
    lateinit var helpNavigator: HelpNavigator

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    @Inject
    lateinit var humanBankingNavigator: HumanBankingNavigator

    @Inject
    lateinit var humanBankingBankInternalNavigator: HumanBankingBankInternalNavigator

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var conciergeNavigator: ConciergeNavigator

    @Inject
    lateinit var tracker: HumanBankingTracker

    @Inject
    lateinit var bankInternalTracker: HumanBankingBankInternalTracker

    /**
     * Feature flags are read at call time rather than cached. The Sumeria Plus banner flag is read
     * on each recomposition, and the no-virtual-assistant flag is read when a contact option or
     * the closed-chat sheet is used.
     */
    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Created lazily on first access and kept across configuration changes, so state read in
     * setContent and writes from event handlers hit the same instance.
     */
    private val guideTabViewModel: GuideTabViewModel by viewModels()

    /**
     * Reason passed both to the open tracking in onCreate and to the information click tracking.
     */
    private val helpTab = HumanBankingReason.HelpTab

    // Must be implemented from JOINStoriesAnalyticsListener
    override fun onTriggerEvent(event: JOINStoriesTriggerEventType, data: JOINAnalyticsTrigger) {
    }

    /**
     * Only the StoryPageVisible player event is tracked, using the story id carried in the
     * analytics data. Every other player event type is ignored.
     */
    override fun onPlayerEvent(event: JOINStoriesPlayerEventType, data: JOINAnalyticsPlayer) {
        if (event == JOINStoriesPlayerEventType.StoryPageVisible) {
            tracker.trackHumanBankingOnStoryClicked(data.storyId)
        }
    }

    /**
     * Sticky, so an event posted before this subscriber is registered is still delivered. It is
     * then removed at once, so a later registration does not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenMessageListEvent(event: OpenMessageListEvent) {
        removeSticky(event)
        // The inbox branch in setContent sets this flag back to false after opening the message
        // list.
        guideTabViewModel.setHelpTabVisible(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBookingEvent(event: BookingCallEvent) {
        removeSticky(event)
        // Cleared again by the book-call and manager branches in setContent once they have
        // navigated.
        guideTabViewModel.setHelpTabLoading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity tracks the open again.
        bankInternalTracker.trackHumanBankingHelpTabOpen(helpTab)

        setContent {
            // Collection pauses while the activity is below STARTED, so state changes made in the
            // background are applied when it returns.
            val guideTabUiState = guideTabViewModel.getUiState().collectAsStateWithLifecycle()
            val listState = rememberLazyListState()

            // Keyed on the survey value, so the effect only reruns when the survey changes, and a
            // null survey shows nothing. An equal survey that is emitted again does not reopen the
            // sheet.
            LaunchedEffect(guideTabUiState.value.guideTabMessageState.conversationSurvey) {
                guideTabUiState.value.guideTabMessageState.conversationSurvey?.let { showCsatBottomSheet(it) }
            }

            ElectrumTheme {
                // The screen receives the current state, the list scroll state and one callback
                // per user action, with the activity passed last.
                guideTabScreen(
                    guideTabUiState.value,
                    listState,
                    openIncident = { incident ->
                        tracker.trackHumanBankingIncidentOpen()
                        if (!navigator.schemeNavigator.tryHandleSchemeUrl(this, incident.link)) {
                            // The web view is only a fallback, used when the scheme navigator does
                            // not handle the incident link itself.
                            openWebView(incident.link)
                        }
                    },
                    openSearchHelpCenter = {
                        openInformationSource(InformationSource.SEARCH_BAR)
                    },
                    openHelpArticle = { article ->
                        bankInternalTracker.trackHumanBankingQuickHelpArticleClick(
                            index = article.index,
                            type = article.type.label,
                            articleId = article.articleId,
                            url = article.url
                        )
                        if (!navigator.schemeNavigator.tryHandleSchemeUrl(this, article.url)) {
                            // Same fallback as for incidents: the article opens in a web view only
                            // when the scheme navigator declines its URL.
                            openWebView(article.url)
                        }
                    },
                    openCareterrierSheet = { manager ->
                        bankInternalTracker.trackHumanBankingReferentClicked()
                        startActivity<HumanBankingManagerProfileActivity>()
                    },
                    openConversationList = {
                        humanBankingNavigator.openMessageList(this)
                    },
                    openConversation = { message ->
                        handleMessageClick(message)
                    },
                    onContactOptionPressed = {
                        showContactOptions(
                            guideTabUiState.value.guideTabContactOptionState.contactOption,
                            managerName = "${
                                guideTabUiState.value.guideTabMessageState.manager?.displayableFirstname
                            }${O.a(19962)}${guideTabUiState.value.guideTabMessageState.manager?.displayableLastname}",
                            guideTabUiState.value.guideTabMessageState.hasOpenedConversation,
                            guideTabUiState.value.guideTabMemberState.member,
                            guideTabUiState.value.isSumeria
                        )
                    },
                    openConcierge = {
                        conciergeNavigator.openConcierge(
                            this,
                            bundleOf(O.a(19944) to "app", "reason" to "help_tab")
                        )
                    },
                    displaySumeriaPlusStripe = flippingState.isFeatureEnabled(SumeriaPlusHelpFlipping),
                    callHandler = {
                        bankInternalTracker.trackHumanBankingHelpSumeriaPlusBannerClicked(guideTabUiState.value.isSumeriaPlus)
                        if (guideTabUiState.value.isSumeriaPlus) {
                            // Members with isSumeriaPlus true go straight to call booking with the
                            // HELP reason.
                            humanBankingNavigator.bookCall(this, SumeriaPlusBookCallReason.HELP)
                        } else {
                            // Everyone else gets the help documentation page for the banner
                            // instead of a booking.
                            openWebView(getString(R.string.help_sumplus_banner_helpdocs))
                        }
                    },
                    humanBankingTabClicked = {
                        bankInternalTracker.trackHumanBankingInformationClicked(helpTab)
                        openWebView(getString(R.string.human_banking_help_information_url))
                    },
                    openHome = {
                        navigator.homeNavigator.navigateToHome(this)
                    },
                    this
                )
            }

            // One-shot navigations requested by the UI state, each reset once handled
            if (guideTabUiState.value.navigateToInbox) {
                // This block runs on each recomposition. Without the reset on the next line, the
                // message list would reopen on every recomposition while the flag stayed true.
                humanBankingNavigator.openMessageList(this)
                guideTabViewModel.setHelpTabVisible(false)
            } else
                if (guideTabUiState.value.navigateToBookCall) {
                    // The member from member state is what gets booked. If it is null no booking
                    // opens, but loading is still cleared below.
                    val manager = guideTabUiState.value.guideTabMemberState.member
                    manager?.let {
                        helpNavigator.openCalendlyBooking(this, it)
                    }
                    guideTabViewModel.setHelpTabLoading(false)
                } else if (guideTabUiState.value.navigateToManager) {
                    // The locked-booking URL depends only on isSumeria. The same choice is made in
                    // handleContactOption for an inactive call-me-back option.
                    val url =
                        if (guideTabUiState.value.isSumeria) getString(R.string.book_a_call_locked_bundle_url)
                        else getString(R.string.book_a_call_locked_black_card_url)
                    // When no manager is known, the sheet receives an empty name.
                    helpNavigator.showBookingAMeetingNotAllowed(
                        this,
                        guideTabUiState.value.guideTabMessageState.manager?.toDisplayName() ?: "",
                        guideTabUiState.value.isSumeria,
                        url
                    )
                    guideTabViewModel.setHelpTabLoading(false)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resyncs member and feature data each time the tab comes back to the foreground, for
        // example after returning from a conversation or a booking.
        guideTabViewModel.syncMemberAndFeatures()
    }

    /**
     * Builds one sheet action per contact option, in list order, and ends with a cancel action. An
     * inactive option is still listed, with isActive false. An empty list leaves only cancel.
     */
    private fun showContactOptions(
        contactOption: List<ContactOption>,
        managerName: String,
        hasOpenedConversation: Boolean,
        member: Member?,
        isSumeria: Boolean
    ) {
        bankInternalTracker.trackHumanBankingSendMessageClicked()
        // The sheet can be dismissed by back or by touching outside, and either way no option
        // runs.
        val theme = ElectrumBottomSheetNativeBuilder(this, cancelableTouchOutside = true, cancelable = true)

        contactOption.forEach {
            theme.addAction(
                text = getString(it.type.title),
                isActive = it.isActive
            ) {
                // The option is handled before the sheet is dismissed, so any navigation starts
                // while the sheet is still attached.
                handleContactOption(it, managerName, hasOpenedConversation, member, isSumeria)
                theme.dismiss()
            }
        }

        theme.addAction(getString(com.jalbenex.core.R.string.cancel)) {
            theme.dismiss()
        }

        theme.showUnlessStateSaved()
    }

    private fun handleContactOption(
        option: ContactOption,
        managerName: String,
        hasOpenedConversation: Boolean,
        member: Member?,
        isSumeria: Boolean
    ) {
        // Dispatches on the option type. Types not matched here fall into the empty else branch
        // and do nothing.
        when (option.type) {
            ContactOptionType.HELP_BOT -> {
                bankInternalTracker.trackHumanBankingHelpBotOpened(HumanBankingHelpBotSource.LINE.label)
                helpBotNavigator.openHelpBotForContact(this)
            }

            ContactOptionType.MESSAGE -> {
                // With the no-virtual-assistant flag on, the message option sends an email with an
                // empty subject and skips the new-message sheet entirely.
                if (flippingState.isFeatureEnabled(HumanBankingNoVirtualAssistantFlipping)) {
                    ContactUtil.sendEmailWithSubject(this, "")
                } else {
                    // Otherwise the user is offered to resume an open conversation or start a new
                    // one, tagged with the QUALIF_CTA source.
                    showNewMessageSheet(ContactSupportSource.QUALIF_CTA, hasOpenedConversation)
                }
            }

            ContactOptionType.LIVE_CHAT_OPEN -> {
                humanBankingBankInternalNavigator.navigateToLiveChat(this)
            }

            ContactOptionType.LIVE_CHAT_CLOSE -> {
                // A closed live chat shows a sheet offering other channels instead of navigating.
                showLiveChatClosedSheet()
            }

            ContactOptionType.ESCALATION -> {
                // The source is passed as the literal "help_tab".
                bankInternalTracker.trackHumanBankingEscalationClicked("help_tab")
                openWebView(getString(R.string.human_banking_escalation_info_url))
            }

            ContactOptionType.CALL_ME_BACK -> {
                // The booking is tracked on both branches. An active option opens booking for the
                // member, and does nothing more if the member is null. An inactive option shows
                // the not-allowed sheet with the manager name built in onContactOptionPressed.
                if (option.isActive) {
                    bankInternalTracker.trackHumanBankingBookCall()
                    member?.let {
                        helpNavigator.openCalendlyBooking(this, it)
                    }
                } else {
                    bankInternalTracker.trackHumanBankingBookCall()
                    val url =
                        if (isSumeria) getString(R.string.book_a_call_locked_bundle_url)
                        else getString(R.string.book_a_call_locked_black_card_url)
                    helpNavigator.showBookingAMeetingNotAllowed(
                        this,
                        managerName,
                        isSumeria,
                        url
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * A conversation opens in the conversation screen, and a callback reporting "MERGED" forces a
     * sync with the flag true. A content or card message opens by id. Other types are ignored.
     */
    private fun handleMessageClick(message: GuideTabUIMessageModel) {
        when (message.type) {
            GuideTabMessageType.CONVERSATION ->
                humanBankingBankInternalNavigator.navigateToConversation(
                    this,
                    message.toConversation(this)
                ) { openedFrom ->
                    if (openedFrom == "MERGED") {
                        guideTabViewModel.syncMemberAndFeatures(true)
                    }
                }.also { guideTabViewModel.setConversationAsSeen(message.id) }

            GuideTabMessageType.BRAZE_CARD, GuideTabMessageType.CONTENT_CARD ->
                humanBankingBankInternalNavigator.navigateToMessage(this, message.id)

            else -> {}
        }
    }

    /**
     * With an opened conversation the user chooses between resuming it and starting a new one.
     * Without one, support is contacted directly with the given source.
     */
    private fun showNewMessageSheet(source: ContactSupportSource, hasOpenedConversation: Boolean) {
        if (hasOpenedConversation) {
            // Inside apply the receiver is the builder, so the activity is referenced as
            // this@HumanBankingActivity wherever a context is needed.
            ElectrumBottomSheetCustomBuilder(
                activity = this,
                bottomSheetAlignment = BottomSheetAlignment.CENTER
            ).apply {
                withTitle(getString(R.string.human_banking_send_message_bottom_sheet_title))
                withDescriptionRes(R.string.human_banking_send_message_bottom_sheet_description)
                addPrimaryButton(
                    getString(R.string.human_banking_send_message_bottom_sheet_cta_resume_conversation)
                ) {
                    // Only the resume path is tracked here. The new-conversation path calls
                    // contactSupport without tracking.
                    bankInternalTracker.trackHumanBankingResumeConversation()
                    humanBankingNavigator.openMessageList(this@HumanBankingActivity)
                    dismiss()
                }
                addSecondaryButton(
                    getString(R.string.human_banking_send_message_bottom_sheet_cta_new_conversation)
                ) {
                    humanBankingNavigator.contactSupport(this@HumanBankingActivity, source)
                    dismiss()
                }
                addTextButton(getString(com.jalbenex.core.R.string.cancel)) {
                    dismiss()
                }
                show()
            }
        } else {
            humanBankingNavigator.contactSupport(this@HumanBankingActivity, source)
        }
    }

    private fun showCsatBottomSheet(survey: HumanBankingConversationSurvey) {
        bankInternalTracker.trackHumanBankingCsatDisplayed()
        // The selection starts at 0, so sending without touching an option counts as the first,
        // good, option.
        var optionSelected = 0
        ElectrumBottomSheetCustomBuilder(
            activity = this,
            bottomSheetAlignment = BottomSheetAlignment.CENTER
        ).apply {
            withTitle(getString(R.string.human_banking_csat_bottomsheet_title))
            withDescription(
                String.format(
                    getString(R.string.human_banking_csat_bottomsheet_description),
                    survey.assigneeFirstname
                )
            )
            addOption(getString(R.string.human_banking_csat_bottomsheet_option_good), "")
            addOption(getString(R.string.human_banking_csat_bottomsheet_option_neutral), "")
            addOption(getString(R.string.human_banking_csat_bottomsheet_option_bad), "")
            addPrimaryButton(getString(R.string.human_banking_csat_bottomsheet_send)) {
                // Options are listed good, neutral, bad
                val score = when (optionSelected) {
                    0 -> {
                        10
                    }

                    1 -> {
                        5
                    }

                    else -> {
                        1
                    }
                }
                bankInternalTracker.trackHumanBankingCsatFilled(score)
                // Opens the comment survey for this conversation and survey with the score. Its
                // completion callback shows the thanks toast and stores the survey as current.
                humanBankingBankInternalNavigator.navigateToCommentSurvey(
                    this@HumanBankingActivity,
                    survey.conversationId,
                    survey.surveyId,
                    score
                ) {
                    showSurveyThanks(survey)
                }
                dismiss()
            }
            // This text button is tracked as an unsubscribe and resets the survey's CSAT state,
            // unlike the cancel path, which discards it.
            addTextButton(getString(R.string.human_banking_csat_bottomsheet_signout)) {
                endSurvey(survey)
                dismiss()
            }
            // Positions follow the addOption order above, so 0 is good, 1 neutral and 2 bad.
            withOptionUpdateListener { position, _ ->
                optionSelected = position
            }
            // Dismissing by cancel is tracked as a discard, and the view model discards the
            // survey.
            withOnCancelListener {
                submitSurvey(survey)
                dismiss()
            }
            show()
        }
    }

    private fun showLiveChatClosedSheet() {
        // Tracked as a live chat open from the button with a closed status, because this sheet is
        // only reached from the LIVE_CHAT_CLOSE option.
        bankInternalTracker.trackHumanBankingLiveChatOpen(
            HumanBankingLiveChatSource.BUTTON.label,
            HumanBankingLiveChatStatus.CLOSE.value
        )
        ElectrumBottomSheetCustomBuilder(
            activity = this,
            bottomSheetAlignment = BottomSheetAlignment.CENTER
        ).apply {
            withTitle(getString(R.string.human_banking_live_chat_closed_title))
            withDescription(getString(R.string.human_banking_live_chat_closed_body))
            addPrimaryButton(getString(R.string.human_banking_chat_with_agent_cta_title)) {
                bankInternalTracker.trackHumanBankingNewConversationClicked()
                humanBankingNavigator.contactSupport(
                    this@HumanBankingActivity,
                    ContactSupportSource.QUALIF_CTA
                )
                dismiss()
            }
            // The virtual assistant button is shown only when the no-virtual-assistant flag is
            // off, matching the flag check on the message option.
            if (!flippingState.isFeatureEnabled(HumanBankingNoVirtualAssistantFlipping)) {
                addSecondaryButton(getString(R.string.human_banking_virtual_assistant_cta_title)) {
                    bankInternalTracker.trackHumanBankingHelpBotOpened(HumanBankingHelpBotSource.LIVECHAT.label)
                    helpBotNavigator.openHelpBotForContact(this@HumanBankingActivity)
                    dismiss()
                }
            }
            addTextButton(getString(R.string.human_banking_live_chat_closed_cta)) {
                dismiss()
            }
            show()
        }
    }

    /**
     * The manual source has its own tracking. Every other source is tracked as a quick-help more
     * click with its label. The only call here passes SEARCH_BAR, which also sets forcedOpen to
     * true.
     */
    private fun openInformationSource(src: InformationSource) {
        if (src == InformationSource.MANUAL) {
            bankInternalTracker.trackHumanBankingOpenManual()
        } else {
            bankInternalTracker.trackHumanBankingQuickHelpMoreClick(src.label)
        }
        helpCenterNavigator.openHelpCenter(this, forcedOpen = src == InformationSource.SEARCH_BAR)
    }

    private fun showSurveyThanks(survey: HumanBankingConversationSurvey) {
        // Confirms the comment survey with a toast, then records the survey as current in the view
        // model.
        showToastTextDefaults(getString(R.string.human_banking_csat_popup_confirm))
        guideTabViewModel.setCurrentSurvey(survey)
    }

    private fun submitSurvey(survey: HumanBankingConversationSurvey) {
        // Reached only from the sheet's cancel listener. It tracks a discard and asks the view
        // model to discard the survey.
        bankInternalTracker.trackHumanBankingCsatDiscarded()
        guideTabViewModel.discardSurvey(survey)
    }

    private fun endSurvey(survey: HumanBankingConversationSurvey) {
        // Reached only from the sheet's text button. It tracks an unsubscribe and resets the
        // survey's CSAT state.
        bankInternalTracker.trackHumanBankingCsatUnsubscribe()
        guideTabViewModel.resetSurveyCsat(survey)
    }

    companion object
}
