/*
 * Screen for replying to a conversation or starting one, where the recycler's adapter holds the
 * whole page as one list: composer rows (HumanBankingConversationReplyInput), pending attachments,
 * a separator, then messages. Every list update rebuilds that order, keeping the composer and
 * pending attachments and replacing what follows. Params come from the intent, and in creation
 * mode the history is not loaded. Attachments come from the bottom sheet's file or picture actions
 * into addAttachment. Sending checks the text and total size, then hands off to the view model,
 * and onReply returns the sent message as the activity result and finishes.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import androidx.core.view.updatePadding
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.base.Optional
import com.jalbenex.core.extension.*
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.EndlessRecyclerViewScrollListener
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingConversationReplyBinding
import com.jalbenex.feature.humanbanking.bank.databinding.BottomsheetHumanBankingAttachmentBinding
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachmentImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationReplyInput
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingMessageSeparator
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingMessageShimmer
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationStateImpl
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLConnection
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlin.Result
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class HumanBankingConversationReplyActivity : Hilt_HumanBankingConversationReplyActivity() {

  @Inject
  internal lateinit var humanBankingBankInternalNavigator: HumanBankingBankInternalNavigator

  @Inject
  internal lateinit var adapter: HumanBankingConversationAdapter

  @Inject
  internal lateinit var tracker: HumanBankingBankInternalTracker

  /**
   * Read again from the "PARAMS" extra on every access: API 33+ uses the typed getter, older
   * versions cast the untyped result. It is null when the extra is missing or of another type,
   * which makes the derived properties below null and skips tracking and sending.
   */
  @Suppress("DEPRECATION")
  private val params: Params?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("PARAMS", Params::class.java)
    } else {
      intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
    }

  private val conversation: HumanBankingConversation?
    get() = params?.conversation

  /**
   * Nullable, so callers compare with == true or != true, and a missing value counts as the
   * normal, non-creation flow.
   */
  private val createConversationFlag: Boolean?
    get() = params?.createConversation

  private val lastConversationMessage: HumanBankingConversationMessage?
    get() = params?.lastConversationMessage

  private val viewModel by viewModels<HumanBankingConversationReplyViewModel>()

  /**
   * Inflated on first access, which happens in onCreate through setContentView, and NONE skips the
   * lazy lock.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityHumanBankingConversationReplyBinding.inflate(layoutInflater)
  }

  internal companion object {}

  /**
   * One instance serves the recycler, the scroll-to-expanded-message callback and the endless
   * scroll listener.
   */
  private val layoutManager = LinearLayoutManager(this)

  /**
   * The uri is only passed to super, and a null temp path adds nothing.
   */
  override fun onDocumentFetched(tempFilePath: String?, uri: Uri) {
    super.onDocumentFetched(tempFilePath, uri)
    tempFilePath?.let {
      addAttachment(File(it))
    }
  }

  /**
   * The random id is what onAttachmentIdClick later matches to remove this entry. The type is
   * guessed from the file name with an octet-stream fallback, and the size in MB feeds the 25
   * limit in onSendClicked.
   */
  private fun addAttachment(file: File) {
    val attachment = HumanBankingConversationAttachmentImpl(
      id = UUID.randomUUID().toString(),
      filename = file.name,
      url = file.path,
      contentType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream",
      size = file.getSizeInMb()
    )

    // The copy is taken before setItems so DiffUtil compares against the old contents. batchUpdate
    // is forced true around setItems and then restored, and the diff is dispatched only when the
    // saved value was false.
    val oldItems = ArrayList<Any>(adapter.items)
    val batchUpdate = adapter.batchUpdate
    adapter.batchUpdate = true

    val pendingConvReplies =
      adapter.items.filterIsInstance<HumanBankingConversationReplyInput>()
    val pendingAttachments =
      adapter.items.filterIsInstance<HumanBankingConversationAttachmentImpl>()

    // New attachment goes last among pending attachments, before the separator. Example: [input,
    // sep, m1] becomes [input, a1, sep, m1]. Items of other types, such as shimmer rows, are
    // dropped.
    adapter.setItems(pendingConvReplies + pendingAttachments + listOf(attachment) + listOf(
      HumanBankingMessageSeparator
    ) + adapter.items.filterIsInstance<HumanBankingConversationMessage>())

    adapter.batchUpdate = batchUpdate
    if (!adapter.batchUpdate) {
      DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items)).dispatchUpdatesTo(adapter)
    }
    conversation?.let {
      tracker.trackInappAttachmentAdded(it.id)
    }
  }

  /**
   * Every button ends by calling onActionFinished, which closes the sheet. A chosen file comes
   * back later through onDocumentFetched, while an imported picture arrives through the callback
   * here.
   */
  private fun initBottomSheetActions(view: View, onActionFinished: () -> Unit) {
    // Bind the bottomsheet content actions to the parent block
    val bottomsheetViewBinding = BottomsheetHumanBankingAttachmentBinding.bind(view)
    bottomsheetViewBinding.let { binding ->
      binding.fileButton.setOnClickListener {
        openFileChooser()
        onActionFinished()
      }
      binding.photoButton.setOnClickListener {
        importPicture { file ->
          addAttachment(file)
        }
        onActionFinished()
      }
      binding.cancelText.setOnClickListener {
        onActionFinished()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    binding.root.setToolbarNavigationDrawable(com.jalbenex.core.R.drawable.ic_standard_outline_cross_close)

    binding.root.addToolbarAction(
      iconRes = com.jalbenex.designsystem.R.drawable.ic_paperclip,
      colorRes = com.jalbenex.designsystem.R.color.text_primary
    ) {
      // A new sheet is built on each paperclip tap, and the attachment-clicked event is tracked
      // when its custom item view is bound.
      val sheet = LydiaBottomSheet.create(this, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)
      sheet.addItem(object : LydiaDialogItem.Custom(com.jalbenex.feature.humanbanking.bank.R.layout.bottomsheet_human_banking_attachment) {
        override fun onBindView(view: View?) {
        conversation?.let {
          tracker.trackInappAttachmentClicked(it.id)
        }
        initBottomSheetActions(view!!) {
          sheet.dismiss()
        }
        }
      })
      sheet.show()
    }

    binding.sendButton.setOnClickListener {
      onSendClicked()
    }

    initRecycler()

    // replyResults and conversationResults drive finishing the screen, while the other three
    // streams update the list or open a downloaded file.
    observe(viewModel.replyResults, ::onReply)
    observe(viewModel.conversationResults, ::onCreateConversation)
    observe(viewModel.messages(), ::onMessages)
    observe(viewModel.paginationState(), ::onPaginationState)
    observe(viewModel.attachmentFile(), ::onDownloadFile)

    // Only load conversation if we're in the normal flow, not creation mode
    if (createConversationFlag != true) {
      conversation?.let {
        viewModel.loadConversation(conversationId = it.id)
      }
    }
  }

  /**
   * Empty text returns silently. Sizes of attachments that have none are skipped. Example: 10.5 +
   * 15.0 = 25.5 exceeds 25.0 and shows the popup, while exactly 25.0 is sent.
   */
  private fun onSendClicked() {
    val replyText = adapter.replyText

    // Validate that we have text to send
    if (replyText.isNullOrEmpty()) {
      return
    }

    // Check total attachment size limit
    val attachment = adapter.items.filterIsInstance<HumanBankingConversationAttachmentImpl>()

    val totalAttachmentSize = attachment
      .mapNotNull { it.size }
      .sum()

    if (totalAttachmentSize > 25.0) {
      onSizeOverload()
      return
    }

    binding.sendButton.isLoading = true

    conversation?.let {
      // The id held by the view model is preferred, and the param conversation's id is used only
      // when that value is null.
      val conversationId = viewModel.conversationIdResults.value ?: it.id
      viewModel.submitReply(
        conversationId = conversationId,
        reply = replyText,
        subject = it.subject,
        branding = it.branding,
        attachments = attachment,
        bodyCreation = lastConversationMessage?.body ?: "",
        createNewConversation = createConversationFlag == true
      )
    }
  }

  private fun initRecycler() {
    // Read once here, so the lambdas below keep this value and fall back to the param conversation
    // id if it was null at setup.
    val conversationId = viewModel.conversationIdResults.value
    binding.run {
      root.recycler.run {
        // 56dp of bottom padding so the last rows can scroll clear of whatever overlaps the list's
        // bottom edge.
        updatePadding(bottom = dpToPixelsInt(56))
        this.layoutManager = this@HumanBankingConversationReplyActivity.layoutManager
        adapter = this@HumanBankingConversationReplyActivity.adapter.apply {
          onMessageExpanded = { position, id ->
            this@HumanBankingConversationReplyActivity.layoutManager.scrollToPositionWithOffset(position, 0)
            conversation?.let {
              tracker.trackInappReadMessage(
                conversationId ?: it.id,
                id
              )
            }
          }
          // Removes the attachment with the matching id and rebuilds the list in the usual order.
          // No DiffUtil dispatch is done here, unlike addAttachment.
          onAttachmentIdClick = { id ->
            val pendingConvReplies =
              this@HumanBankingConversationReplyActivity.adapter.items.filterIsInstance<HumanBankingConversationReplyInput>()
            val pendingAttachments =
              this@HumanBankingConversationReplyActivity.adapter.items.filterIsInstance<HumanBankingConversationAttachmentImpl>()
                .filterNot { it.id == id }


            this@HumanBankingConversationReplyActivity.adapter.setItems(
              pendingConvReplies + pendingAttachments + listOf(HumanBankingMessageSeparator) + this@HumanBankingConversationReplyActivity.adapter.items.filterIsInstance<HumanBankingConversationMessage>())

            conversation?.let {
              tracker.trackInappAttachmentDeleted(conversationId ?: it.id)
            }
          }
          // The progress dialog stays up until attachmentFile emits, and onDownloadFile dismisses
          // it.
          onAttachmentClick = { attachment ->
            this@HumanBankingConversationReplyActivity.showCancellableProgressDialog(isCancellable = true)
            viewModel.sendAttachment(attachment)
          }
        }
        // Loads more when fewer than 10 items remain past the visible ones. The page and count
        // arguments are unused, and each call requests the same conversation id.
        addOnScrollListener(object : EndlessRecyclerViewScrollListener(
          this@HumanBankingConversationReplyActivity.layoutManager,
          visibleThreshold = 10
        ) {
          override fun onLoadMore(page: Int, totalItemsCount: Int) {
            conversation?.let {
              viewModel.loadConversation(conversationId = conversationId ?: it.id)
            }
          }
        })
        // Guards against stacking a second divider on the recycler.
        if (itemDecorationCount == 0) {
          addDivider()
        }

      }
    }

    // Starting list is composer, separator and the last message, and listOfNotNull drops that
    // message when the params have none.
    adapter.setItems(listOfNotNull(
      HumanBankingConversationReplyInput(),
      HumanBankingMessageSeparator,
      lastConversationMessage
    ))
  }

  /**
   * Only a failure is handled, by closing the screen, and success leaves it open.
   */
  private fun onCreateConversation(result: Result<Any?>) {
    if (result.isFailure) {
      finish()
    }
  }

  /**
   * The dialog is dismissed whether or not a file arrived, and only a present file is opened.
   */
  private fun onDownloadFile(result: Optional<File>) {
    dismissProgressDialog()
    if (result.isPresent) {
      humanBankingBankInternalNavigator.openFile(this, result.get())
    }
  }

  /**
   * The message section is replaced by the new list. Shimmer rows are removed too, because only
   * composer and attachment items are carried over.
   */
  private fun onMessages(messages: List<HumanBankingConversationMessage>) {
    val oldItems = ArrayList<Any>(adapter.items)
    val batchUpdate = adapter.batchUpdate
    adapter.batchUpdate = true

    val pendingConvReplies =
      adapter.items.filterIsInstance<HumanBankingConversationReplyInput>()
    val pendingAttachments =
      adapter.items.filterIsInstance<HumanBankingConversationAttachmentImpl>()

    adapter.setItems(
      pendingConvReplies + pendingAttachments + listOf(HumanBankingMessageSeparator) + messages)
    adapter.batchUpdate = batchUpdate
    if (!adapter.batchUpdate) {
      DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items))
        .dispatchUpdatesTo(adapter)
    }
  }

  /**
   * Loading appends six shimmer rows after everything else, and they stay until the next
   * onMessages rebuild. Every other state is ignored.
   */
  private fun onPaginationState(paginationState: HumanBankingPaginationState) {
    when (paginationState) {
      is HumanBankingPaginationStateImpl.Loading -> {
        val oldItems = ArrayList<Any>(adapter.items)
        val batchUpdate = adapter.batchUpdate
        adapter.batchUpdate = true
        adapter.setItems(
          adapter.items + List(6) { HumanBankingMessageShimmer })
        adapter.batchUpdate = batchUpdate
        if (!adapter.batchUpdate) {
          DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items))
            .dispatchUpdatesTo(adapter)
        }
      }

      else -> {
        // No-op
      }
    }
  }

  /**
   * The send button's loading state is cleared for any result, and on failure the screen stays
   * open so the user can retry.
   */
  private fun onReply(result: Result<Any?>) {
    binding.sendButton.isLoading = false
    if (result.isSuccess) {
      // Delete content card if this was a Braze flow
      if (createConversationFlag == true) {
        conversation?.let {
          viewModel.deleteContentCard(it.id)
        }
      }

      val replyIntent = Intent()
      // The returned value is handed back to the caller as a Parcelable under
      // "PARAM_LAST_CONVERSATION_MESSAGE".
      replyIntent.putExtra("PARAM_LAST_CONVERSATION_MESSAGE", result.getOrNull() as Parcelable?)
      conversation?.let {
        tracker.trackInappSentMessage(
          conversationId = viewModel.conversationIdResults.value ?: it.id,
          messageId = (result.getOrNull() as HumanBankingConversationMessage?)?.id.orEmpty(),
          attachment = adapter.items.filterIsInstance<HumanBankingConversationAttachmentImpl>()
            .isNotEmpty(),
          source = if (createConversationFlag == true) {
            "braze"
          } else {
            "front"
          }
        )
      }
      // RESULT_OK is set only on success, before finishing.
      setResult(RESULT_OK, replyIntent)
      finish()
    }
  }

  /**
   * Records the oversize event, then shows a popup whose single button only dismisses it, leaving
   * text and attachments in place.
   */
  private fun onSizeOverload() {
    tracker.trackInappAttachmentOversized()
    val builder = ElectrumPopupBuilder(this).apply {
      setTitleRes(com.jalbenex.feature.humanbanking.bank.R.string.attachment_size_popup_title)
      setDescriptionRes(com.jalbenex.feature.humanbanking.bank.R.string.attachment_size_popup_description)
      addBrandButton(getString(com.jalbenex.feature.humanbanking.bank.R.string.attachment_size_popup_cta)) { it.dismiss() }
    }
    builder.show()
  }

  /**
   * Sent to this screen as the "PARAMS" intent extra, where createConversation selects creation
   * mode.
   */
  @Parcelize
  data class Params(
    val conversation: HumanBankingConversation,
    val lastConversationMessage: HumanBankingConversationMessage?,
    val createConversation: Boolean
  ) : Parcelable

}
