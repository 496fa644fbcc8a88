/*
 * Shows one support conversation passed in through the launching intent and loads its messages
 * from the view model. More messages are requested as the user scrolls towards the start of the
 * list. Observers route view model streams to handlers that refresh the adapter, prepend shimmer
 * rows or the subject while paging, open downloaded attachments, toggle the escalation button and
 * react to a deleted conversation. Replies go through the internal navigator, whose callback hands
 * the written message back to the view model. Closing paths set a result carrying a
 * "CONVERSATION_STATUS" extra before finishing.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.base.Optional
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.setUnderline
import com.jalbenex.core.featureflipping.humanbanking.InAppMessagesResponseFlipping
import com.jalbenex.core.platform.util.plainOf
import com.jalbenex.core.platform.util.toTextOf
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.recycler.EndlessRecyclerViewScrollListener
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingConversationBinding
import com.jalbenex.feature.humanbanking.bank.databinding.BottomsheetHumanBankingQefBinding
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingMessageShimmer
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationStateImpl
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.humanbanking.tracking.HelpBotOpeningReason
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class HumanBankingConversationActivity : Hilt_HumanBankingConversationActivity() {

    @Inject
    lateinit var adapter: HumanBankingConversationAdapter

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var humanBankingBankInternalNavigator: HumanBankingBankInternalNavigator

    @Inject
    lateinit var tracker: HumanBankingBankInternalTracker

    /**
     * Inflated on first access, which is the setContentView call in onCreate; no lazy lock is used
     * because it is only read from UI callbacks.
     */
    private val binding: ActivityHumanBankingConversationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingConversationBinding.inflate(layoutInflater)
    }
    private val viewModel: HumanBankingConversationViewModelBinder by viewModels()

    /**
     * Read lazily from the "CONVERSATION" extra; API 33 and later use the typed getter, older
     * versions the deprecated untyped one with a safe cast, so an extra of another type yields
     * null on either path.
     */
    private val conversation: HumanBankingConversationImpl by lazy {
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("CONVERSATION", HumanBankingConversationImpl::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CONVERSATION") as? HumanBankingConversationImpl
        }
        // Throws IllegalArgumentException on first access when the extra is missing or not a
        // HumanBankingConversationImpl.
        requireNotNull(parcelable)
    }
    /**
     * Created at construction with the activity as context and shared by the message-expand
     * callback, onMessages and the pagination listener, so all scrolling goes through one
     * instance.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * Agent name shown in the closed-conversation popup; it starts as the placeholder string and
     * is replaced at most once in onMessages.
     */
    private lateinit var lydiaContactName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbar(binding.toolbar.toolbar, "")
        initAdapter()

        // Assigned here rather than at declaration because resources cannot be read before the
        // activity has its context.
        this.lydiaContactName = getString(R.string.human_banking_conversation_closed_support_placeholder)

        with(binding.replyButton) {
            // The reply button is shown only when the in-app response flag is on; the click still
            // branches on whether the conversation is closed.
            isVisible = flippingState.isFeatureEnabled(InAppMessagesResponseFlipping)
            setOnClickListener { onReplyClicked() }
        }

        // Observers are registered before the first load so results of loadConversation reach
        // these handlers.
        observe(viewModel.messages(), ::onMessages)
        observe(viewModel.paginationState(), ::onPaginationState)
        observe(viewModel.attachmentFile(), ::onDownloadFile)
        observe(viewModel.isLoading(), ::onEscalationPossible)
        observe(viewModel.isSending(), ::onConversationDeleted)

        // First page request; the scroll listener later requests further pages with the same id.
        viewModel.loadConversation(conversation.id)
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = layoutManager
        val recyclerView = binding.recyclerView
        // Expanding a message pins it to the top of the viewport with a zero offset and records it
        // as read.
        adapter.onMessageExpanded = { position, messageId ->
            layoutManager.scrollToPositionWithOffset(position, 0)
            tracker.trackInappReadMessage(conversation.id, messageId)
        }

        // The progress dialog stays up until onDownloadFile dismisses it.
        adapter.onAttachmentClick = { attachment ->
            showCancellableProgressDialog(true)
            viewModel.sendAttachment(attachment)
        }
        recyclerView.adapter = adapter

        // Pagination
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
            layoutManager,
            visibleThreshold = 10,
            endlessScrollDirection = EndlessRecyclerViewScrollListener.EndlessScrollDirection.TO_START
        ) {
            // Fires when the user is within 10 items of the start; page and count are ignored and
            // the same conversation id is requested again, so nothing here tells the view model
            // which page comes next.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                viewModel.loadConversation(conversation.id)
            }
        })
    }

    /**
     * The underlined cancel link only dismisses the sheet; the report button opens the escalation
     * screen for this conversation and then dismisses it.
     */
    private fun bindQefBottomSheet(
        contentView: View,
        dismiss: () -> Unit
    ) {
        with(BottomsheetHumanBankingQefBinding.bind(contentView)) {
            bsQefCancel.setUnderline(true)

            reportButton.setOnClickListener {
                humanBankingBankInternalNavigator.navigateToEscalation(
                    this@HumanBankingConversationActivity,
                    conversation.id
                )
                dismiss()
            }
            bsQefCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * Closed conversations go through a popup offering a new message, a reopening reply or
     * closing; open ones go straight to the reply screen.
     */
    private fun onReplyClicked() {
        if (conversation.isClosed) {
            showClosedConversationPopup()
        } else {
            navigateToReply()
        }
    }

    /**
     * The last adapter item is passed only when it is a message; if the list is empty or ends in a
     * shimmer or subject row the cast gives null.
     */
    private fun navigateToReply() {
        humanBankingBankInternalNavigator.navigateToConversationReply(
            this,
            conversation,
            adapter.items.lastOrNull() as? HumanBankingConversationMessage
        ) { message -> viewModel.sendMessage(message) }
    }

    /**
     * A false value does nothing; true builds an error popup whose only button reports the
     * conversation as merged to the caller.
     */
    private fun onConversationDeleted(isConversationDeleted: Boolean) {
        if (isConversationDeleted) {
            val popup = LydiaPopup.create(this, null).apply {
                addTitle(
                    title = plainOf(CoreR.string.error_title),
                    description = plainOf(R.string.human_banking_conversation_deleted_description)
                )
                addItem(
                    LydiaDialogItem.Button(
                        plainOf(CoreR.string.back).resolve(context),
                        false,
                        Gravity.CENTER,
                        false
                    ).setOnClick {
                        // The caller receives RESULT_OK with "CONVERSATION_STATUS" set to "MERGED"
                        // once finish runs.
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(
                                "CONVERSATION_STATUS",
                                "MERGED"
                            )
                        )
                        finish()
                    },
                )
            }
            // Shows only while the activity is not finishing and the popup is not already visible;
            // a null activity lookup also passes, since null != true.
            if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * The progress dialog is dismissed even when no file is present, so a failed download does not
     * leave it on screen.
     */
    private fun onDownloadFile(file: Optional<File>) {
        dismissProgressDialog()
        if (file.isPresent) {
            humanBankingBankInternalNavigator.openFile(this, file.get())
        }
    }

    private fun onEscalationPossible(isEscalationPossible: Boolean) {
        if (isEscalationPossible) {
            // Swaps the toolbar info icon for the bell before making the button visible with its
            // click handler.
            findViewById<ImageView>(MonolithR.id.toolbar_info).setImageDrawable(getDrawableOrNull(R.drawable.ic_qef_bell))
            setInfoButtonVisible(true) {
                tracker.trackEscalationEntered(conversation.id)
                // Each click tracks the entry and builds a new rounded bottom sheet holding the
                // escalation layout; its dismiss is handed to bindQefBottomSheet so both buttons
                // can close it.
                LydiaBottomSheet.create(this, CoreR.style.CustomBottomSheetTheme_Rounded).apply {
                    addItem(object : LydiaDialogItem.Custom(R.layout.bottomsheet_human_banking_qef) {
                        override fun onBindView(contentView: View?) {
                            // Assumes the custom item is always bound with a non-null view; a null
                            // would throw here.
                            bindQefBottomSheet(contentView!!) { this@apply.dismiss() }
                        }
                    })
                }.show()
            }
        } else {
            findViewById<View>(MonolithR.id.toolbar_info).makeInvisible()
        }
    }

    private fun onMessages(
        messages: List<HumanBankingConversationMessage>
    ) {
        val newItems = messages.toList()

        // all returns true on an empty list, so the very first delivery counts as loading replies,
        // just like a list made only of shimmer rows.
        val isLoadingReplies = adapter.items.all { it is HumanBankingMessageShimmer }
        val needScroll = when {
            isLoadingReplies -> true
            // Example: when an older page is prepended the last message is unchanged, so there is
            // no scroll and the reader keeps their place; a new reply changes the last item and
            // triggers a scroll.
            adapter.items.lastOrNull() == newItems.lastOrNull() -> false
            else -> true
        }
        adapter.setItems(newItems)
        if (needScroll) {
            // Scrolls so the last entry is aligned with the top of the viewport.
            layoutManager.scrollToPositionWithOffset(messages.lastIndex, 0)
            // Reading is tracked only for the initial or all-shimmer state, and the id tracked is
            // the newest by createdAt, which need not be the last in list order.
            if (isLoadingReplies && messages.isNotEmpty()) {
                tracker.trackInappReadMessage(conversation.id, messages.maxBy { it.createdAt }.id)
            }
        }

        // Once the name has left the placeholder, later pages never change it. Example: a first
        // page whose internal messages come from A then B sets A.
        if (lydiaContactName != getString(R.string.human_banking_conversation_closed_support_placeholder)) return
        messages.firstOrNull { it.isInternal }?.let { message -> this.lydiaContactName = message.from }
    }

    private fun onPaginationState(
        state: HumanBankingPaginationState
    ) {
        // Loading puts six shimmer rows before the current items, EndReached puts the conversation
        // subject first, and any other state leaves the list untouched.
        when (state) {
            is HumanBankingPaginationStateImpl.Loading -> {
                adapter.setItems(List(6) { HumanBankingMessageShimmer } + adapter.items)
            }
            is HumanBankingPaginationStateImpl.EndReached -> {
                adapter.setItems(listOf(conversation.subject) + adapter.items)
            }
            else -> Unit
        }
    }

    private fun showClosedConversationPopup() {
        val popup = LydiaPopup.create(this, null).apply {
            addTitle(
                title = plainOf(R.string.human_banking_conversation_closed_title),
                description = getString(R.string.human_banking_conversation_closed_description, lydiaContactName).toTextOf()
            )
            addItem(
                LydiaDialogItem.Button(
                    plainOf(R.string.human_banking_conversation_closed_button_new).resolve(context),
                    true,
                    Gravity.CENTER,
                    false
                ).setOnClick {
                    // Starting a new message opens the help bot interstitial, then returns
                    // RESULT_OK with status "ARCHIVED" and closes this screen.
                    tracker.trackInappClosedMessage(conversation.id)
                    // Navigate to writing inapp message
                    navigator.helpBotNavigator.openInterstitial(this@HumanBankingConversationActivity, HelpBotOpeningReason.MESSAGE)
                    setResult(RESULT_OK, Intent().putExtra("CONVERSATION_STATUS", "ARCHIVED"))
                    finish()
                },
            )
            addItem(
                LydiaDialogItem.Button(
                    plainOf(R.string.human_banking_conversation_closed_button_reply).resolve(context),
                    false,
                    Gravity.CENTER,
                    false
                ).setOnClick {
                    // Reopening is tracked, the popup is dismissed, and the reply screen opens
                    // even though the conversation is closed.
                    tracker.trackInappClosedReopen(conversation.id)
                    dismiss()
                    navigateToReply()
                }
            )
            addItem(
                LydiaDialogItem.Button(
                    plainOf(R.string.human_banking_conversation_closed_button_close).resolve(context),
                    false,
                    Gravity.CENTER,
                    false
                ).setOnClick { dismiss() }
            )
        }
        // Same guard as the deleted-conversation popup: skip when finishing or already showing.
        if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    companion object
}
