/*
 * Renders a conversation thread as a RecyclerView list that mixes several row types: messages,
 * loading placeholders, separators, a reply box, pending attachments and a title row. Each row
 * type is drawn by its own binder, and getPayloads hands these binders to the base adapter.
 * Message rows collapse to four dimmed lines and expand to full text with clickable links, a
 * see-less control and tappable attachment names. Expansion state is stored on the message object
 * itself and pushed back into the list through setMessageExpanded and refreshMessage. The reply
 * input copies typed text back into its item so replyText can read it, and callers wire behaviour
 * through the nullable callback properties and showSeeLess, which binders read at bind time.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.buildPhotoUrl
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadUrlImage
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.extension.printDayMonthSlash
import com.jalbenex.core.extension.printHourMinutesColons2
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.data.network.utils.HtmlImageGetter
import com.jalbenex.feature.humanbanking.bank.data.network.utils.HtmlTagHandler
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingAttachmentBinding
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingContentCardTitleBinding
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingConversationMessageBinding
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingConversationReplyInputBinding
import com.jalbenex.feature.humanbanking.bank.model.FromType
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachment
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachmentImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationReplyInput
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingMessageSeparator
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingMessageShimmer
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.LocalDateTime

/**
 * The Member provider is queried on every bind of a non-system message rather than once, so the
 * photo reflects whatever member the provider returns at that moment.
 */
class HumanBankingConversationAdapter @Inject constructor(
    private val memberProvider: Provider<Member>
) : RecyclerMultipleAdapter() {

    /**
     * The binders listed here are the row types this adapter can show; an item whose class matches
     * none of these binders has no layout to be drawn with.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(
        messageBinder,
        shimmerBinder,
        replyInputBinder,
        attachmentBinder,
        separatorBinder,
        contentCardTitleBinder
    )

    @Keep
    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingConversationMessageBinding.bind(itemView)
    }

    @Keep
    class MessageShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @Keep
    class MessageSeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @Keep
    class HumanBankingConversationReplyInputViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingConversationReplyInputBinding.bind(itemView)
    }

    @Keep
    class HumanBankingConversationAttachmentViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingAttachmentBinding.bind(itemView)
    }

    @Keep
    class HumanBankingConversationContentCardTitleViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingContentCardTitleBinding.bind(itemView)
    }

    /**
     * Binds one message row: avatar, author label, a date whose precision depends on age, an
     * attachment indicator, the HTML body, and the expanded or collapsed presentation chosen from
     * item.isExpanded.
     */
    private val messageBinder =
        object : ViewTypeBinder<HumanBankingConversationMessage, MessageViewHolder>(
            R.layout.item_human_banking_conversation_message,
            singletonView = false,
            comparator = entityComparator()
        ) {
            override fun onBindEntity(
                item: HumanBankingConversationMessage,
                holder: MessageViewHolder
            ) {
                with(holder) {
                    with(itemView.context) {
                        with(binding) {
                            // The avatar depends on the sender: banking and social senders get
                            // fixed drawables, the three system-like senders get no avatar, and
                            // every other type, USER included, falls to the else branch.
                            when (item.fromType) {
                                FromType.BANKING -> authorPicture.setImageDrawable(
                                    getDrawableOrNull(com.jalbenex.core.R.mipmap.ic_launcher_v2)
                                )

                                FromType.SOCIAL -> authorPicture.setImageDrawable(
                                    getDrawableOrNull(com.jalbenex.core.R.drawable.ic_lydia)
                                )

                                FromType.ISBS, FromType.SUPPORT, FromType.UNKNOWN -> authorPicture.hide()
                                else -> {
                                    // The member photo is loaded as a circle only when the message
                                    // is read and the member has a photo; otherwise the default
                                    // user picture is shown.
                                    if (item.isRead && memberProvider.get().photo.isNotEmpty()) {
                                        authorPicture.loadUrlImage(
                                            memberProvider.get().buildPhotoUrl(),
                                            circle = true
                                        )
                                    } else {
                                        authorPicture.setImageDrawable(getDrawableOrNull(com.jalbenex.core.R.drawable.default_user_picture))
                                    }
                                }
                            }
                            // A non-empty label from the message wins; a null or empty label falls
                            // back to a per-sender default string, with every type not listed
                            // sharing the last string.
                            author.text = item.label?.takeIf { it.isNotEmpty() }
                                ?: when (item.fromType) {
                                    FromType.USER -> getString(com.jalbenex.core.R.string.conversation_message_from_you)
                                    FromType.BANKING -> getString(R.string.human_banking_inapp_message_sender_default)
                                    FromType.SOCIAL -> getString(R.string.human_banking_inapp_message_sender_default_social)
                                    else -> getString(R.string.human_banking_inapp_message_sender_default_isbs)
                                }

                            // The date is compared with the current local time on each bind. A
                            // message from this month of this year prints with
                            // printHourMinutesColons2, one from an earlier month of this year with
                            // printDayMonthSlash, and anything older with printDateSlash.
                            val currentDate = LocalDateTime.now()
                            date.text =
                                if (item.createdAt.monthOfYear == currentDate.monthOfYear && item.createdAt.year == currentDate.year) {
                                    item.createdAt.printHourMinutesColons2()
                                } else if (item.createdAt.year == currentDate.year) {
                                    item.createdAt.printDayMonthSlash()
                                } else {
                                    item.createdAt.printDateSlash()
                                }

                            if (item.attachments.isNotEmpty()) {
                                paperclip.show()
                            } else {
                                paperclip.hide()
                            }

                            // Tapping the header toggles expansion, so it can both open and close
                            // a message, unlike the row click listener in init, which only opens.
                            header.setOnClickListener {
                                setMessageExpanded(item, !item.isExpanded)
                            }

                            // The body is parsed as HTML in legacy mode; HtmlImageGetter receives
                            // the message view itself so it can load inline images for that view.
                            message.text = HtmlCompat.fromHtml(
                                item.body,
                                HtmlCompat.FROM_HTML_MODE_LEGACY,
                                HtmlImageGetter(itemView.context, message),
                                HtmlTagHandler()
                            )
                            // Only expanded messages get LinkMovementMethod, so links in the body
                            // are followed only after the message is opened.
                            message.movementMethod =
                                if (item.isExpanded) LinkMovementMethod.getInstance() else null

                            // Builds one line per attachment as a "%clip%" placeholder plus the
                            // display name, with blank lines between them. For attachments named
                            // a.pdf and b.png, the trimmed text is "%clip% a.pdf\n\n%clip% b.png"
                            // (26 characters), with placeholders at 0 and 14 and the names at
                            // 7..12 and 21..26.
                            if (item.attachments.isNotEmpty()) {
                                var v = ""
                                for (a in item.attachments) {
                                    v += "%clip% " + a.displayName + "\n\n"
                                }
                                // Trimming drops the trailing blank lines left by the last entry,
                                // so the underline and colour spans over 0..v.length cover exactly
                                // the visible text.
                                v = v.trim()
                                val sb = SpannableString(v)
                                sb.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    v.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                val image = ContextCompat.getDrawable(
                                    itemView.context,
                                    com.jalbenex.designsystem.R.drawable.ic_paperclip
                                )
                                // All placeholder and click spans are added only when the
                                // paperclip drawable resolves; without it the text keeps the raw
                                // placeholders and has no clickable names.
                                if (image != null) {
                                    // An ImageSpan draws nothing useful without bounds, so the
                                    // drawable is sized to its intrinsic dimensions before use.
                                    image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
                                    // Each six-character "%clip%" placeholder is covered by an
                                    // image span. The search restarts one character after the last
                                    // hit, so every occurrence is found until indexOf returns -1.
                                    var i = v.indexOf("%clip%", 0)
                                    while (i != -1) {
                                        val span = ImageSpan(image, ImageSpan.ALIGN_BASELINE)
                                        sb.setSpan(
                                            span,
                                            i,
                                            i + 6,
                                            Spanned.SPAN_MARK_MARK
                                        )
                                        i = v.indexOf("%clip%", i + 1)
                                    }

                                    // Each attachment gets a ClickableSpan over the first place
                                    // its display name appears in the text, and tapping that span
                                    // hands the attachment to onAttachmentClick.
                                    for (a in item.attachments) {
                                        val i2 = v.indexOf(a.displayName, 0)
                                        if (i2 != -1) {
                                            val cs = object : ClickableSpan() {
                                                override fun onClick(widget: View) {
                                                    onAttachmentClick?.invoke(a)
                                                }
                                            }

                                            sb.setSpan(
                                                cs,
                                                i2,
                                                i2 + a.displayName.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                }

                                // The text colour is applied last, over the whole string, so names
                                // keep the primary colour even though ClickableSpan would
                                // otherwise style them as links.
                                attachments.text = sb.also {
                                    it.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                itemView.context,
                                                com.jalbenex.designsystem.R.color.text_primary
                                            )
                                        ),
                                        0,
                                        v.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }

                            // Clickable spans in the attachment list only react to taps once a
                            // LinkMovementMethod is set on that view.
                            attachments.movementMethod = LinkMovementMethod.getInstance()
                            val seeLessString =
                                getString(com.jalbenex.core.R.string.conversation_message_see_less)
                            val seeLessSpannableString = SpannableString(seeLessString)
                            seeLessSpannableString.setSpan(
                                UnderlineSpan(),
                                0,
                                seeLessString.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            seeLess.text = seeLessSpannableString
                            seeLess.setOnClickListener {
                                setMessageExpanded(item, false)
                            }

                            // Expanded messages show the whole body in the primary colour, plus
                            // the see-less control and the attachment list when there are
                            // attachments. Collapsed messages are capped at four lines in the
                            // tertiary colour, with both of those views hidden.
                            if (item.isExpanded) {
                                message.maxLines = Int.MAX_VALUE
                                message.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.jalbenex.designsystem.R.color.text_primary
                                    )
                                )
                                seeLess.show()
                                if (item.attachments.isNotEmpty()) attachments.show() else attachments.hide()
                            } else {
                                message.maxLines = 4
                                message.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.jalbenex.designsystem.R.color.text_tertiary
                                    )
                                )
                                seeLess.hide()
                                attachments.hide()
                            }

                            // The last message in the thread draws no divider beneath it.
                            if (item.isLast) divider.hide() else divider.show()
                            // This check runs after the expansion branch, so a false showSeeLess
                            // hides the control even on expanded messages.
                            if (!showSeeLess) seeLess.hide()
                        }
                    }
                }
            }
        }

    /**
     * Placeholder rows have nothing to bind; their layout alone is the loading state.
     */
    private val shimmerBinder =
        object : ViewTypeBinder<HumanBankingMessageShimmer, MessageShimmerViewHolder>(
            R.layout.item_human_banking_conversation_message_shimmer,
            singletonView = false,
            comparator = entityComparator()
        ) {
            override fun onBindEntity(
                item: HumanBankingMessageShimmer,
                holder: MessageShimmerViewHolder
            ) {
            }
        }

    private val separatorBinder =
        object : ViewTypeBinder<HumanBankingMessageSeparator, MessageSeparatorViewHolder>(
            R.layout.item_human_banking_conversation_reply_separator,
            singletonView = false,
            comparator = entityComparator()
        ) {
            override fun onBindEntity(
                item: HumanBankingMessageSeparator,
                holder: MessageSeparatorViewHolder
            ) {
            }
        }

    /**
     * The reply box uses a custom comparator. Any two reply inputs count as the same item, their
     * contents differ only when the text changes, and a text change always yields the single
     * reply-input payload, so it updates through onBindPayloads.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val replyInputBinder =
        object :
            ViewTypeBinderPayload<HumanBankingConversationReplyInput, HumanBankingConversationReplyInputViewHolder, HumanBankingConversationReplyInputPayload>(
                R.layout.item_human_banking_conversation_reply_input,
                singleton = false,
                comparator = object : ViewBinderEntityComparator<HumanBankingConversationReplyInput, HumanBankingConversationReplyInputPayload> {
                    override fun areItemsTheSame(oldItem: HumanBankingConversationReplyInput, newItem: HumanBankingConversationReplyInput) = true
                    override fun areContentsTheSame(oldItem: HumanBankingConversationReplyInput, newItem: HumanBankingConversationReplyInput) =
                        oldItem.text == newItem.text
                    override fun getChangePayload(oldItem: HumanBankingConversationReplyInput, newItem: HumanBankingConversationReplyInput) =
                        arrayOf(HumanBankingConversationReplyInputPayload)
                }
            ) {
            override fun onBindEntity(
                item: HumanBankingConversationReplyInput,
                holder: HumanBankingConversationReplyInputViewHolder
            ) {
                // Show the keyboard while no reply has been typed yet
                if (item.text == null) {
                    KeyboardUtil.showKeyboard(holder.binding.replyInput)
                }
                // Every edit is written back into item.text. This keeps the model holding what the
                // user typed, which is what replyText returns and what later rebinds restore.
                holder.binding.replyInput.addOnTextChangedListener { item.text = it }
                // Let the input scroll itself when its text overflows
                holder.binding.replyInput.setOnTouchListener { v, event ->
                    val hasOverflow: Boolean =
                        holder.binding.replyInput.lineCount * holder.binding.replyInput.lineHeight > v.height
                    // When the lines of text are taller than the view, move events are kept from
                    // the parent so the input can scroll its own content instead of the list.
                    // Returning false leaves the event to the input's normal handling.
                    v.parent.requestDisallowInterceptTouchEvent(
                        hasOverflow && event?.action == MotionEvent.ACTION_MOVE
                    )
                    false
                }
                // Losing focus dismisses the keyboard, using the view's own context.
                holder.binding.replyInput.setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) KeyboardUtil.hideKeyboard(v.context)
                }
                // Restores the stored text and moves the cursor to its end, with 0 when the text
                // is null, so a rebound row shows the draft with the caret after it.
                arrayOf(HumanBankingConversationReplyInputPayload).forEach {
                    holder.binding.replyInput.setText(item.text)
                    holder.binding.replyInput.setSelection(
                        holder.binding.replyInput.text?.length ?: 0
                    )
                }
            }

            // Called with the payload from getChangePayload when only the text changed. For each
            // payload it resets the text and places the cursor at the end, without repeating the
            // full bind.
            override fun onBindPayloads(
                item: HumanBankingConversationReplyInput,
                holder: HumanBankingConversationReplyInputViewHolder,
                payloads: Array<HumanBankingConversationReplyInputPayload>
            ) {
                super.onBindPayloads(item, holder, payloads)
                payloads.forEach {
                    holder.binding.replyInput.setText(item.text)
                    holder.binding.replyInput.setSelection(
                        holder.binding.replyInput.text?.length ?: 0
                    )
                }
            }
        }

    /**
     * Binds a pending attachment row: an underlined file name and a delete area that reports the
     * attachment id, possibly null, to onAttachmentIdClick.
     */
    private val attachmentBinder =
        object :
            ViewTypeBinder<HumanBankingConversationAttachmentImpl, HumanBankingConversationAttachmentViewHolder>(
                R.layout.item_human_banking_attachment,
                singletonView = false,
                comparator = entityComparator()
            ) {
            override fun onBindEntity(
                item: HumanBankingConversationAttachmentImpl,
                holder: HumanBankingConversationAttachmentViewHolder
            ) {
                with(holder.binding) {
                    title.text = SpannableString(item.filename).also {
                        it.setSpan(
                            UnderlineSpan(),
                            0,
                            item.filename.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    deleteContainer.setOnClickListener {
                        onAttachmentIdClick?.invoke(item.id)
                    }
                }
            }
        }

    /**
     * Plain String items are drawn as a title row whose text is the string itself.
     */
    private val contentCardTitleBinder =
        object : ViewTypeBinder<String, HumanBankingConversationContentCardTitleViewHolder>(
            R.layout.item_human_banking_content_card_title,
            singletonView = false,
            comparator = entityComparator()
        ) {
            override fun onBindEntity(
                item: String,
                holder: HumanBankingConversationContentCardTitleViewHolder
            ) {
                holder.binding.title.text = item
            }
        }

    /**
     * Reads the text of the first reply-input item in the list. It is null when there is no such
     * item or nothing has been stored in it yet.
     */
    val replyText: String?
        get() = items.filterIsInstance<HumanBankingConversationReplyInput>()
            .firstOrNull()?.text

    /**
     * Receives the list position and id of a message opened by a row tap; opening it through the
     * header or setMessageExpanded does not fire it.
     */
    var onMessageExpanded: ((Int, String) -> Unit)? = null


    var onAttachmentClick: ((HumanBankingConversationAttachment) -> Unit)? = null
    var onAttachmentIdClick: ((String?) -> Unit)? = null

    /**
     * Read on every message bind, so changing this value only affects rows bound after the change.
     */
    var showSeeLess: Boolean = true

    /**
     * A message row tap only expands: a collapsed message is opened and reported, and taps on an
     * already expanded message do nothing here.
     */
    init {
        clickListeners[HumanBankingConversationMessage::class.java] =
            object : OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    val message = entity as HumanBankingConversationMessage
                    if (!message.isExpanded) {
                        setMessageExpanded(message, true)
                        // The position comes from indexOf over items and is looked up after
                        // setMessageExpanded has stored this same instance back into the list.
                        onMessageExpanded?.invoke(items.indexOf(message), message.id)
                    }
                }
            }
    }

    /**
     * Changes expansion on the given object and then rebinds its row. Because the flag lives on
     * the message, it survives later rebinds of that item.
     */
    fun setMessageExpanded(
        conversationMessage: HumanBankingConversationMessage,
        isExpanded: Boolean
    ) {
        conversationMessage.isExpanded = isExpanded
        refreshMessage(conversationMessage)
    }

    /**
     * Finds the row by message id rather than by reference, stores the given instance there and
     * redraws only that position. If no message has that id, nothing changes.
     */
    fun refreshMessage(
        conversationMessage: HumanBankingConversationMessage
    ) {
        val index =
            items.indexOfFirst { it is HumanBankingConversationMessage && it.id == conversationMessage.id }
        if (index >= 0) {
            items[index] = conversationMessage
            notifyItemChanged(index)
        }
    }

    /**
     * A single shared marker object, used as the only change payload of the reply input.
     */
    object HumanBankingConversationReplyInputPayload
}
