/*
 * Binds one reusable history row layout to five kinds of data: a recurring-transaction folder
 * (Program), a recurring-transaction reminder, a recurring subscription summary, an upcoming debit
 * and a history receipt. All five bind overloads write into the same ItemReceiptBinding views, so
 * the non-receipt overloads first hide and restyle most views they do not use, then show only
 * their own. The three upcoming-payment overloads phrase the next date the same way: "today",
 * "tomorrow", or a long day-month date, with the reminder and summary overloads also using a
 * day-count plural for 2 to 7 days ahead. The receipt overload picks which picture to show, wires
 * a tap to either a help-bot callback or opening the receipt, and can enable inline title editing
 * on long press. That editing swaps the title TextView for an EditText and keeps its TextWatcher
 * in labelTextWatcher; focus loss, onKeyboardDismissed or a later bind with dismissLabelEdition
 * swap the views back.
 */
package com.jalbenex.feature.history.view.viewholder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.AnimationDrawable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getQuantityStringOrZero
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadUrlImage
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.moveCursorToEnd
import com.jalbenex.core.extension.setHeight
import com.jalbenex.core.extension.setHorizontalPadding
import com.jalbenex.core.extension.setStrikeThrough
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.toAsciiUriString
import com.jalbenex.core.extension.daysFromToday
import com.jalbenex.core.extension.isToday
import com.jalbenex.core.extension.isTomorrow
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.parseServerDateTime
import com.jalbenex.core.extension.printDayMonthLong
import com.jalbenex.core.platform.util.RoundedRectangleTransform
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.formatAmount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.impl.R as HistoryR
import com.jalbenex.feature.history.impl.databinding.ItemReceiptBinding
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.getCounterpartyName
import com.jalbenex.feature.home.history.viewmodel.HistoryViewHolder
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

import java.io.File

import kotlin.math.absoluteValue

/**
 * Holder for the shared receipt row layout; which bind overload is called decides what the row
 * shows, and views keep whatever state an earlier bind left unless the current overload resets
 * them.
 */
@Keep
internal class HistoryReceiptViewItemHolder(rootView: View) : HistoryViewHolder(rootView) {
    /**
     * Created once per holder from rootView; every bind overload mutates these same views.
     */
    private val binding = ItemReceiptBinding.bind(rootView)
    /**
     * Watcher attached by the last label edition; kept so the next edition can detach it first,
     * otherwise every long press would add one more watcher and onLabelChanged would run once per
     * stacked watcher on each edit.
     */
    private var labelTextWatcher: TextWatcher? = null

    /**
     * The empty-state container is made invisible whatever the argument, while the picture
     * container and picture follow isVisible together.
     */
    private fun bindSouvenirPictureVisibility(isVisible: Boolean) {
        binding.souvenirPictureEmptyStateContainer.makeInvisible()
        binding.souvenirPictureContainer.isVisible = isVisible
        binding.souvenirPicture.isVisible = isVisible
    }

    /**
     * Starts inline editing of the receipt title: hides the title, shows a pre-filled EditText,
     * focuses it and asks the list to scroll to this row. Called from the long-click listener set
     * in the receipt bind.
     */
    private fun onLabelEditionClick(
        item: ReceiptViewItem,
        account: ActiveAccount?,
        onLabelChanged: ((String) -> Unit)?,
        scrollToPosition: ((Int) -> Unit)?,
    ) {
        // Hidden here and shown again by the focus listener below, by onKeyboardDismissed or by a
        // bind with dismissLabelEdition.
        binding.text.hide()
        binding.paymentSourceEditIcon.hide()

        // Setup intial state
        // Receipt default title (required to display placeholder)
        val additionalAccountInfo =
            account?.let {
                // Built the same way as in the receipt bind; keep the two in step so the edited
                // title matches the displayed one.
                HistoryParams.HistoryDataParams.AdditionalAccountInfo(
                    emitterId = it.label,
                    isSubAccount = it is SubAccount,
                    contributorIds = (it as? SubAccount)?.contributors?.map { it.id },
                    currentContributorId = (it as? SubAccount)?.owner?.id,
                    isCreditLineAccount = it is CreditLineAccount,
                )
            }
        // With skipUserLabel the title ignores the user's own label; it becomes the hint once the
        // field is cleared. receiptLabel below includes the user label and is the starting text.
        val defaultLabel =
            item.buildTitle(
                holderContext,
                additionalAccountInfo,
                skipUserLabel = true,
            ).toString()
        // Receipt user title or default title (required to display on top of edit text)
        val receiptLabel =
            item.buildTitle(
                holderContext,
                additionalAccountInfo,
            ).toString()

        // Detach the previous edition's watcher before setText below, so the pre-filled text is
        // not reported through an old onLabelChanged.
        labelTextWatcher?.let { binding.editText.removeTextChangedListener(it) }
        labelTextWatcher = null

        // Unhide the edittext and display the label
        binding.editText.apply {
            // No IME action and a raw plain-text input type: setRawInputType changes the keyboard
            // type without replacing the field's transformation or other state.
            imeOptions = EditorInfo.IME_ACTION_NONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextStyle(R.style.TextStyle_Bold_Big)
            show()
            hint = receiptLabel
            setText(receiptLabel)
            // With no user label the whole default title is selected so the first keystroke
            // replaces it; an existing user label keeps its text and puts the cursor at the end
            // for appending.
            if (item.receipt.userLabel.isNullOrEmpty()) {
                selectAll()
            } else {
                setSelection(length())
            }
        }

        // Handle edittext focus state
        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                binding.text.show()
                binding.paymentSourceEditIcon.show()
                view.hide()
            } else {
                KeyboardUtil.showKeyboard(view)
            }
        }

        // Show keyboard
        binding.editText.requestFocus()
        // Edit text change listener
        labelTextWatcher = binding.editText.doAfterTextChanged { editable ->
            val newText = editable?.toString().orEmpty()
            // Prevents edittext from having more than 2 lines
            binding.editText.apply {
                // A keystroke that wraps the text onto a third line is undone by dropping the last
                // character, e.g. typing one more letter at the end of a full second line puts the
                // text back to its previous two-line value.
                if (lineCount > 2) {
                    setText(newText.substring(0, newText.length - 1))
                    moveCursorToEnd()
                } else if (newText.isEmpty()) {
                    // Clearing the field switches the hint from the user's label to the default
                    // title, so the placeholder shows what the receipt will be called without a
                    // label.
                    hint = defaultLabel
                }
            }

            onLabelChanged?.invoke(newText)
        }
        // Absolute position in the whole adapter, so the caller can scroll the row being edited
        // into view.
        scrollToPosition?.invoke(absoluteAdapterPosition)
    }

    /**
     * Binds a recurring-transaction folder: the program name as title and, in the amount slot, how
     * many recurring transactions it holds, with a click that passes the program back.
     */
    fun bind(
        program: Program,
        onClick: (Program) -> Unit,
    ) {
        with(binding) {
            root.setBackgroundResource(CoreR.drawable.background_transparent_ripple_neutral_z1)

            // Uses the same spacer_sm padding that bindHorizontalMargin(true) applies in every
            // other overload.
            bindHorizontalMargin(true)

            binding.text.text = program.name

            binding.text.setTextStyle(R.style.TextStyle_Bold_Big)
            binding.text.setTextColor(holderContext.getColorCompat(R.color.text_primary))
            // The count is both the plural quantity and the format argument; with 3 transactions
            // the "3" form of the plural is chosen and filled with "3".
            binding.amount.text =
                holderContext.resources.getQuantityString(
                    HistoryR.plurals.history_upcoming_transactions_row_sheduled_transactions_folder_description,
                    program.recurringTransactions.size,
                    program.recurringTransactions.size.toString(),
                )
            binding.endIcon.show()
            binding.amount.setTextStyle(R.style.TextStyle_Regular_Body)
            binding.amount.setTextColor(holderContext.getColorCompat(R.color.text_secondary))

            binding.from.hide()
            binding.accountTextSuffix.hide()

            binding.merchantPictureContainer.hide()

            binding.fromAccountContainer.hide()
            // Each child is hidden as well as the container, so when a later bind shows only the
            // container it reveals just the children that bind shows itself.
            binding.fromAccountContainer.getChildViews().forEach {
                it.hide()
            }

            binding.insufficientFundsContainer.hide()
            binding.topUpButton.hide()
            binding.selfPayment.hide()
            binding.souvenirPictureContainer.hide()

            // Replaces any click listener a previous bind set on the reused root view.
            binding.root.setOnClickListener { onClick(program) }
        }
    }

    /**
     * Applies left and right padding of spacer_sm, or 0 when false, to the root view; the receipt
     * bind passes includePadding here, the other overloads always pass true.
     */
    override fun bindHorizontalMargin(includeHorizontalMargin: Boolean) {
        binding.root.setHorizontalPadding(
            if (includeHorizontalMargin) holderContext.getDimension2(R.dimen.spacer_sm).toInt() else 0,
        )
    }

    /**
     * Reverses the title swap made by onLabelEditionClick when the keyboard is dismissed; the
     * watcher stays attached until the next edition removes it.
     */
    fun onKeyboardDismissed() {
        binding.editText.hide()
        binding.text.show()
        binding.paymentSourceEditIcon.show()
    }

    /**
     * Binds a recurring transaction reminder: title, signed amount, next-payment wording, an
     * inactive marker and an update icon for self payments, with a click that passes the reminder
     * back.
     */
    fun bind(
        recurringTransactionReminder: RecurringTransaction,
        onRecurringTransactionReminder: (RecurringTransaction) -> Unit,
    ) {
        with(binding) {
            root.setBackgroundResource(CoreR.drawable.background_transparent_ripple_neutral_z1)

            bindHorizontalMargin(true)

            dot.setBackgroundResource(HistoryR.drawable.dot_grey_30)

            // First non-empty of name, message and recipient name; if all are null or empty the
            // TextView gets null and shows no text.
            binding.text.text =
                recurringTransactionReminder.name.takeIf { !it.isNullOrEmpty() }
                    ?: recurringTransactionReminder.message.takeIf { !it.isNullOrEmpty() }
                    ?: recurringTransactionReminder.recipientName.takeIf { !it.isNullOrEmpty() }

            // mutate() gives this row its own drawable state, so the color filter does not tint
            // other users of the same icon resource. The icon stays hidden unless the reminder is
            // a self payment.
            val drawableSuffix =
                holderContext.getDrawableOrNull(CoreR.drawable.ic_update)?.mutate()?.apply {
                    colorFilter =
                        PorterDuffColorFilter(
                            holderContext.getColorCompat(R.color.background_neutral_z5),
                            PorterDuff.Mode.SRC_ATOP,
                        )
                }
            binding.selfPayment.setImageDrawable(drawableSuffix)
            binding.selfPayment.setHeight(holderContext.getDimension2(R.dimen.spacer_sm).toInt())
            binding.selfPayment.hide()

            binding.text.setTextStyle(R.style.TextStyle_Bold_Big)
            binding.text.setTextColor(holderContext.getColorCompat(R.color.text_primary))

            binding.amount.setTextStyle(R.style.TextStyle_Regular_Body)

            binding.amount.hide()

            binding.from.hide()
            binding.accountTextSuffix.hide()

            binding.merchantPictureContainer.hide()

            binding.fromAccountContainer.hide()
            binding.fromAccountContainer.getChildViews().forEach {
                it.hide()
            }

            binding.amount.setTextColor(holderContext.getColorCompat(R.color.text_secondary))
            binding.from.setTextColor(holderContext.getColorCompat(R.color.text_secondary))
            binding.insufficientFundsContainer.hide()
            binding.souvenirPictureContainer.hide()
            binding.topUpButton.hide()

            val suspendDrawable =
                holderContext.getDrawableOrNull(R.drawable.ic_circle_suspend)?.mutate()?.apply {
                    colorFilter =
                        PorterDuffColorFilter(
                            holderContext.getColorCompat(R.color.text_disabled),
                            PorterDuff.Mode.SRC_ATOP,
                        )
                }
            // Only the exact status "inactive" shows the greyed suspend icon; any other status
            // hides endIcon, which also clears an icon left visible by the folder bind.
            if (recurringTransactionReminder.status == "inactive") {
                binding.endIcon.setImageDrawable(suspendDrawable)
                binding.endIcon.show()
            } else {
                binding.endIcon.hide()
            }

            binding.amount.show()
            // The sign comes only from the type: the amount string is parsed, made absolute, then
            // prefixed with "-" for type "payment". E.g. amount "-12.5" with type "payment" shows
            // "-" plus formatted 12.5, and any other type shows formatted 12.5 alone.
            binding.amount.text =
                "${if (recurringTransactionReminder.type == "payment") "-" else ""}%s".format(
                    recurringTransactionReminder.amount.toFloat().absoluteValue.formatAmount(),
                )

            // An empty nextPayment leaves the date line and its container hidden from the reset
            // above.
            if (recurringTransactionReminder.nextPayment.isNotEmpty()) {
                val nextPayment = recurringTransactionReminder.nextPayment.parseServerDateTime()!!
                // Date wording: today and tomorrow use the shared "date remaining" template; a gap
                // of 2 to 7 days (until 8 excludes 8) uses the day-count plural, e.g. 5 days gives
                // quantity 5; 8 days or more, or a date already past, falls through to the long
                // day-month date.
                val laterDate =
                    if (nextPayment.isToday(nowInDefaultZone())) {
                        holderContext.getString(
                            HistoryR.string.history_upcoming_transactions_date_remaining,
                            holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining_today),
                        )
                    } else if (nextPayment.isTomorrow()) {
                        holderContext.getString(
                            HistoryR.string.history_upcoming_transactions_date_remaining,
                            holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining_tomorrow),
                        )
                    } else {
                        if (nextPayment.daysFromToday() in 2 until 8) {
                            holderContext.getQuantityStringOrZero(
                                pluralResId = HistoryR.plurals.history_upcoming_transactions_remaining_days,
                                quantity = nextPayment.daysFromToday(),
                            )
                        } else {
                            holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining, nextPayment.printDayMonthLong())
                        }
                    }
                binding.from.text = laterDate

                binding.fromAccountContainer.show()
                binding.from.show()
            }

            // The update icon set up above appears only for self-payment reminders; it was hidden
            // earlier so reused rows do not keep it.
            if (recurringTransactionReminder.isSelfPayment) {
                binding.selfPayment.show()
            }
            binding.root.setOnClickListener {
                onRecurringTransactionReminder(recurringTransactionReminder)
            }
        }
    }

    /**
     * Binds a recurring subscription summary: name, next debit amount and date, and the merchant
     * logo when a URL is given. No click listener is set here.
     */
    fun bind(
        recurringSubscriptionSummary: RecurringSubscriptionSummary,
    ) {
        with(binding) {
            root.setBackgroundResource(CoreR.drawable.background_transparent_ripple_neutral_z1)

            bindHorizontalMargin(true)

            dot.setBackgroundResource(HistoryR.drawable.dot_grey_30)

            binding.text.text = recurringSubscriptionSummary.name

            // Timer icon tinted with the secondary text color; it is shown further down only when
            // both a next amount and a next date exist.
            val timerDrawable =
                holderContext.getDrawableOrNull(CoreR.drawable.ic_timer)?.mutate()?.apply {
                    colorFilter =
                        PorterDuffColorFilter(
                            holderContext.getColorCompat(R.color.text_secondary),
                            PorterDuff.Mode.SRC_ATOP,
                        )
                }
            binding.selfPayment.setImageDrawable(timerDrawable)
            binding.selfPayment.hide()

            binding.text.setTextStyle(R.style.TextStyle_Bold_Big)
            binding.text.setTextColor(holderContext.getColorCompat(R.color.text_primary))

            binding.amount.setTextStyle(R.style.TextStyle_Regular_Body)

            binding.amount.hide()

            binding.from.hide()
            binding.accountTextSuffix.hide()

            binding.merchantPictureContainer.hide()

            binding.fromAccountContainer.hide()
            binding.fromAccountContainer.getChildViews().forEach { it.hide() }

            binding.amount.setTextColor(holderContext.getColorCompat(R.color.text_secondary))
            binding.from.setTextColor(holderContext.getColorCompat(R.color.text_secondary))
            binding.insufficientFundsContainer.hide()
            binding.topUpButton.hide()

            // A summary without nextAmount shows no amount and no date line, even if nextDate is
            // set. The amount is always shown as a debit: 9.99 and -9.99 both appear as "-" plus
            // formatted 9.99.
            if (recurringSubscriptionSummary.nextAmount != null) {
                binding.amount.show()
                binding.amount.text = "-%s".format(recurringSubscriptionSummary.nextAmount.absoluteValue.formatAmount())

                // Same today / tomorrow / 2-to-7-day plural / long date wording as the reminder
                // bind, here read from a date value instead of parsing a server string.
                if (recurringSubscriptionSummary.nextDate != null) {
                    binding.from.text =
                        when {
                            recurringSubscriptionSummary.nextDate.isToday(nowInDefaultZone()) ->
                                holderContext.getString(
                                    HistoryR.string.history_upcoming_transactions_date_remaining,
                                    holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining_today),
                                )

                            recurringSubscriptionSummary.nextDate.isTomorrow() ->
                                holderContext.getString(
                                    HistoryR.string.history_upcoming_transactions_date_remaining,
                                    holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining_tomorrow),
                                )

                            else ->
                                if (recurringSubscriptionSummary.nextDate.daysFromToday() in 2 until 8) {
                                    holderContext.getQuantityStringOrZero(
                                        pluralResId = HistoryR.plurals.history_upcoming_transactions_remaining_days,
                                        quantity = recurringSubscriptionSummary.nextDate.daysFromToday(),
                                    )
                                } else {
                                    holderContext.getString(
                                        HistoryR.string.history_upcoming_transactions_remaining,
                                        recurringSubscriptionSummary.nextDate.printDayMonthLong(),
                                    )
                                }
                        }

                    binding.fromAccountContainer.show()
                    binding.from.show()
                    binding.selfPayment.show()
                }
            }

            // The logo views were hidden in the reset above, so a missing or empty URL leaves no
            // logo from a previously bound item.
            if (!recurringSubscriptionSummary.merchantLogoUrl.isNullOrEmpty()) {
                binding.merchantPicture.show()
                binding.merchantPictureBackground.show()
                binding.merchantPictureContainer.show()

                // isInEditMode is true in the layout preview, where a bundled drawable replaces
                // the network image load.
                if (itemView.isInEditMode) {
                    binding.merchantPicture
                        .setImageResource(CoreR.drawable.account_contact)
                } else {
                    binding.merchantPicture.loadUrlImage(
                        recurringSubscriptionSummary.merchantLogoUrl,
                        circle = true,
                    )
                }
            }
        }
    }

    /**
     * Binds an upcoming debit like the summary bind, but its date wording has no day-count case
     * (anything after tomorrow is a long date), and a shortfall in funds replaces the merchant
     * logo with a top-up prompt.
     */
    fun bind(
        upComingDebit: UpComingStats.UpComingDebit,
        onTopUp: (() -> Unit)?,
    ) {
        with(binding) {
            bindHorizontalMargin(true)

            root.setBackgroundResource(CoreR.drawable.background_transparent_ripple_neutral_z1)

            dot.setBackgroundResource(HistoryR.drawable.dot_grey_30)

            text.text = upComingDebit.name

            val timerDrawable =
                holderContext.getDrawableOrNull(CoreR.drawable.ic_timer)?.mutate()?.apply {
                    colorFilter =
                        PorterDuffColorFilter(
                            holderContext.getColorCompat(R.color.text_secondary),
                            PorterDuff.Mode.SRC_ATOP,
                        )
                }
            selfPayment.setImageDrawable(timerDrawable)
            selfPayment.hide()

            text.setTextStyle(R.style.TextStyle_Bold_Big)
            text.setTextColor(holderContext.getColorCompat(R.color.text_primary))

            amount.setTextStyle(R.style.TextStyle_Regular_Body)

            amount.hide()

            from.hide()
            accountTextSuffix.hide()

            merchantPictureContainer.hide()

            fromAccountContainer.hide()
            fromAccountContainer.getChildViews().forEach { it.hide() }

            souvenirPictureEmptyStateContainer.hide()

            insufficientFundsContainer.hide()
            topUpButton.hide()

            amount.setTextColor(holderContext.getColorCompat(R.color.text_secondary))
            from.setTextColor(holderContext.getColorCompat(R.color.text_secondary))

            if (upComingDebit.nextAmount != null) {
                amount.show()
                // Always shown as a debit: the absolute value of nextAmount behind a "-" sign.
                amount.text = "-%s".format((upComingDebit.nextAmount ?: 0f).absoluteValue.formatAmount())

                if (upComingDebit.nextDate != null) {
                    from.text =
                        when {
                            upComingDebit.nextDate?.isToday(nowInDefaultZone()) == true ->
                                holderContext.getString(
                                    HistoryR.string.history_upcoming_transactions_date_remaining,
                                    holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining_today),
                                )

                            upComingDebit.nextDate?.isTomorrow() == true ->
                                holderContext.getString(
                                    HistoryR.string.history_upcoming_transactions_date_remaining,
                                    holderContext.getString(HistoryR.string.history_upcoming_transactions_remaining_tomorrow),
                                )

                            else -> {
                                holderContext.getString(
                                    HistoryR.string.history_upcoming_transactions_remaining,
                                    upComingDebit.nextDate?.printDayMonthLong(),
                                )
                            }
                        }

                    fromAccountContainer.show()
                    from.show()
                    selfPayment.show()
                }
            }

            // Insufficient funds take priority over the logo: the warning and top-up button are
            // shown and the logo container stays hidden from the reset above. The top-up click
            // does nothing when onTopUp is null.
            if (!upComingDebit.hasEnoughFunds) {
                binding.insufficientFundsContainer.show()
                binding.topUpButton.show()
                binding.topUpButton.setOnClickListener { onTopUp?.invoke() }
            } else if (!upComingDebit.merchantLogoUrl.isNullOrEmpty()) {
                binding.merchantPicture.show()
                binding.merchantPictureBackground.show()
                binding.merchantPictureContainer.show()

                if (itemView.isInEditMode) {
                    binding.merchantPicture
                        .setImageResource(CoreR.drawable.account_contact)
                } else {
                    // An empty string is passed when the URL reads as null at this point.
                    binding.merchantPicture.loadUrlImage(
                        upComingDebit.merchantLogoUrl ?: "",
                        circle = true,
                    )
                }
            }
        }
    }

    /**
     * Binds a history receipt and returns this holder through apply. Optional callbacks switch
     * features on: help-bot picking, souvenir picture import, title editing on long press and
     * opening the receipt.
     */
    fun bind(
        receiptViewItem: ReceiptViewItem,
        receiptContext: ReceiptContext?,
        onHelpBotPickerSuccess: ((ReceiptViewItem) -> Unit)? = null,
        account: ActiveAccount? = null,
        editLabelOnLongClick: Boolean = false,
        onUpdateSouvenirPicture: ((HistoryViewItem, Int, File, HistoryNavigator.PictureOrigin) -> Unit)? = null,
        onUserLabelClicked: ((HistoryViewItem) -> Unit)? = null,
        onLabelChanged: ((String) -> Unit)? = null,
        scrollToPosition: ((Int) -> Unit)? = null,
        onOpenReceipt: ((HistoryParams) -> Unit)? = null,
        isBackgroundTransparent: Boolean = false,
        dismissLabelEdition: Boolean = false,
        isFromHistoryScreen: Boolean,
        showDot: Boolean = true,
        includePadding: Boolean = true,
        isDarkBackGround: Boolean = false,
    ) =
        apply {
            bindHorizontalMargin(includePadding)

            // Applied in this order, so the dark background wins when both flags are set; with
            // neither flag the root background is not changed here.
            if (isBackgroundTransparent) {
                binding.root.setBackgroundResource(CoreR.drawable.background_transparent_ripple_neutral_z1)
            }

            if (isDarkBackGround) {
                binding.root.setBackgroundResource(CoreR.drawable.background_transparent_ripple_while_10)
            }

            // Dot
            if (showDot) {
                binding.dot.setBackgroundResource(receiptViewItem.getDotDrawableRes())
                binding.dot.show()
            } else {
                binding.dot.hide()
            }

            // Read after setting the dot resource; an animation-list drawable does not animate
            // until start() is called. This runs even when the dot is hidden.
            val background = binding.dot.background

            if (background is AnimationDrawable) {
                background.start()
            }

            // Title
            val additionalAccountInfo =
                account?.let {
                    HistoryParams.HistoryDataParams.AdditionalAccountInfo(
                        emitterId = it.label,
                        isSubAccount = it is SubAccount,
                        contributorIds = (it as? SubAccount)?.contributors?.map { it.id },
                        currentContributorId = (it as? SubAccount)?.owner?.id,
                        isCreditLineAccount = it is CreditLineAccount,
                    )
                }
            binding.text.text = receiptViewItem.buildTitle(binding.root.context, additionalAccountInfo)
            // Title and edit field get the same color resource, so swapping them during label
            // edition does not change the color.
            binding.text.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    receiptViewItem.getTitleColorRes(isDarkBackGround),
                ),
            )
            binding.editText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    receiptViewItem.getTitleColorRes(isDarkBackGround),
                ),
            )
            // Amount
            val isSubAccount = account != null
            binding.amount.setTextStyle(receiptViewItem.getTextStyleRes(account?.label))
            binding.amount.text = receiptViewItem.formatSignedAmount(receiptViewItem.receipt.amount, account?.label, isSubAccount)
            // Reversed receipts keep their amount text but show it struck through.
            binding.amount.setStrikeThrough(receiptViewItem.isReversed())
            binding.amount.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    receiptViewItem.getTextColorRes(account?.label, isDarkBackGround),
                ),
            )
            if (receiptViewItem.isOwedByContributor()) {
                binding.sharedPicture.show()
            } else {
                binding.sharedPicture.hide()
            }

            // When mainAccountOnly is set, the sender name is shown inside fromAccountContainer;
            // otherwise both are hidden.
            if (receiptViewItem.mainAccountOnly) {
                binding.fromAccountContainer.show()
                binding.accountText.text = receiptViewItem.getSenderName()
                binding.accountText.show()
            } else {
                binding.fromAccountContainer.hide()
                binding.accountText.hide()
            }

            // True when the receipt has a non-empty picture name, or else when a local souvenir
            // file exists. E.g. an empty picture name with an existing local file gives true; no
            // name and no file gives false.
            var hasSouvenirPicture =
                if (receiptViewItem.getPictureName().isNullOrEmpty()) {
                    receiptViewItem.localSouvenirPicture?.isFile == true
                } else {
                    true
                }
            // Adding a picture is offered only for receipts whose isAvailable is false and only
            // when the caller passed onUpdateSouvenirPicture.
            val canAddSouvenirPicture = !receiptViewItem.isAvailable && onUpdateSouvenirPicture != null

            // Null when receiptContext is null; a non-empty value is loaded as a circular image in
            // the card-receipt branch below.
            val hasSpecificMerchantLogo =
                receiptContext?.let { context ->
                    receiptViewItem.getCounterpartyName(context, additionalAccountInfo)
                }

            // True only when there is no souvenir picture, the receiver has no type, and the
            // receipt is one of the two card receipt types.
            val lydiaCardReceipt =
                !hasSouvenirPicture &&
                    receiptViewItem.receipt.receiver?.type == null &&
                    (
                        receiptViewItem.receipt.type == HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT ||
                            receiptViewItem.receipt.type == HistoryReceiptType.LYDIA_CARD
                    )

            // Picture precedence: souvenir picture, then the card-receipt image, then the
            // add-picture empty state, then nothing. Within the souvenir case, the local file is
            // checked before the server picture name.
            if (hasSouvenirPicture) {
                if (receiptViewItem.localSouvenirPicture?.isFile == true) {
                    binding.souvenirPicture.loadUrlImage(
                        url = receiptViewItem.localSouvenirPicture.toAsciiUriString(),
                        circle = false,
                        transformation = RoundedRectangleTransform(holderContext.getDimension2(CoreR.dimen.radius)),
                        placeHolderDrawable = CoreR.drawable.background_blue_05_radius_8dp,
                    )
                    bindSouvenirPictureVisibility(true)
                } else if (receiptViewItem.getPictureName() != null) {
                    // The server picture name is turned into an HD-format image URL.
                    binding.souvenirPicture.loadUrlImage(
                        url = PictureFormat.HD.withFormat(receiptViewItem.getPictureName()!!),
                        circle = false,
                        transformation = RoundedRectangleTransform(holderContext.getDimension2(CoreR.dimen.radius)),
                        placeHolderDrawable = CoreR.drawable.background_blue_05_radius_8dp,
                    )
                    bindSouvenirPictureVisibility(true)
                } else {
                    bindSouvenirPictureVisibility(false)
                }

                // Merchant views are hidden so an image from a previously bound receipt does not
                // appear next to the souvenir picture.
                binding.merchantPicture.hide()
                binding.merchantPictureBackground.hide()
                binding.merchantPictureContainer.hide()
            } else if (!hasSpecificMerchantLogo.isNullOrEmpty() && lydiaCardReceipt) {
                binding.merchantPicture.loadUrlImage(
                    hasSpecificMerchantLogo,
                    circle = true,
                )

                binding.merchantPicture.show()
                binding.merchantPictureBackground.show()
                binding.merchantPictureContainer.show()

                binding.souvenirPictureContainer.hide()
                binding.souvenirPicture.hide()
                binding.souvenirPictureEmptyStateContainer.makeInvisible()
            } else if (canAddSouvenirPicture) {
                binding.souvenirPictureContainer.makeInvisible()

                binding.merchantPictureContainer.hide()
                binding.merchantPictureBackground.hide()
                binding.merchantPicture.hide()

                binding.souvenirPicture.hide()
                binding.souvenirPictureEmptyStateContainer.show()

                // The progress view appears only while uploading and when localSouvenirPicture is
                // set but is not a file; a null local picture makes the check false, so the import
                // button shows.
                if (receiptViewItem.souvenirPictureUploading && receiptViewItem.localSouvenirPicture?.isFile == false) {
                    binding.souvenirPictureImportButton.hide()
                    binding.souvenirPictureProgress.show()
                    binding.souvenirPictureProgress.beginLoading()
                } else {
                    binding.souvenirPictureImportButton.show()
                    binding.souvenirPictureProgress.hide()
                }
            } else {
                // No picture of any kind: every picture view is hidden or made invisible.
                binding.souvenirPictureContainer.makeInvisible()
                binding.merchantPictureContainer.makeInvisible()
                binding.merchantPicture.makeInvisible()
                binding.souvenirPicture.hide()
                binding.merchantPictureBackground.hide()
                binding.merchantPicture.hide()
                binding.souvenirPictureEmptyStateContainer.makeInvisible()
            }

            // Tint follows the background: the opposite-secondary color on dark rows,
            // opposite-tertiary otherwise.
            binding.selfPayment.colorFilter =
                PorterDuffColorFilter(
                    holderContext.getColorCompat(if (isDarkBackGround) R.color.text_opposite_secondary else R.color.text_opposite_tertiary),
                    PorterDuff.Mode.SRC_ATOP,
                )
            // The self-payment icon is shown only when no account was passed in.
            binding.selfPayment.isVisible = receiptViewItem.receipt.isSelfPayment && account == null
            binding.root.setOnClickListener {
                // invoke on a non-null callback returns Unit, so the run block runs only when
                // onHelpBotPickerSuccess is null. E.g. while picking for the help bot a tap only
                // reports the item; otherwise the keyboard is hidden and the receipt is opened.
                onHelpBotPickerSuccess?.invoke(receiptViewItem) ?: run {
                    KeyboardUtil.hideKeyboard(holderContext)
                    onOpenReceipt?.invoke(
                        HistoryParams(
                            historyUIType =
                                if (additionalAccountInfo?.isSubAccount == true) {
                                    HistoryParams.HistoryUIType.Account
                                } else {
                                    HistoryParams.HistoryUIType.Main
                                },
                            historyDisplayMode =
                                if (isFromHistoryScreen) {
                                    HistoryParams.HistoryDisplayMode.ReceiptOnTopOfList(historyReceiptId = receiptViewItem.receipt.id)
                                } else {
                                    HistoryParams.HistoryDisplayMode.ReceiptOnly(historyReceiptId = receiptViewItem.receipt.id)
                                },
                            historyDataParams = HistoryParams.HistoryDataParams(additionalAccountInfo = additionalAccountInfo),
                        ),
                    )
                }
            }

            // Returning true consumes the long press, so the tap listener above does not also
            // fire. Editing starts before onUserLabelClicked is called.
            if (editLabelOnLongClick) {
                binding.root.setOnLongClickListener {
                    onLabelEditionClick(receiptViewItem, account, onLabelChanged, scrollToPosition)
                    onUserLabelClicked?.invoke(receiptViewItem)
                    true
                }
            }

            // Lets the caller end an ongoing title edit by rebinding the row: the edit field is
            // hidden and the title shown again.
            if (dismissLabelEdition) {
                binding.editText.hide()
                binding.text.show()
            }
        }
}
