/*
 * Wraps one history receipt with the screen-side state needed to render it in the history list or
 * detail view, and derives display values from the receipt's type, status, amount and parties.
 * Most getters first decide direction through isIncomingFor, then use that answer to pick a color,
 * sign, style or weight. The delivery-state enum is computed once from the receipt when the item
 * is built. buildTitle resolves a title and an optional bullet-separated subtitle, then styles
 * them with spans. Local file and attachment values take precedence over the server receipt until
 * an upload completes.
 */
package com.jalbenex.feature.history.view.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.core.extension.getFontTypeface
import com.jalbenex.core.extension.printDateSlashTimeWithPrefix
import com.jalbenex.core.extension.toAsciiUriString
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.view.misc.CustomTypefaceSpan
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import kotlin.Lazy
import kotlin.math.abs

/**
 * UI wrapper of [HistoryReceipt] to allow manipulation of just this side
 */
data class ReceiptViewItem(
    val receipt: HistoryReceiptImpl,
    val souvenirPictureUploading: Boolean = false,
    val isNewReceipt: Boolean = false,
    val localSouvenirPicture: File? = null, //Used locally on Android to display picture before upload
    private val localReceiptAttachment: HistoryReceiptImpl.ReceiptAttachment? = null, //Used locally on Android to display document before upload
    val account: ActiveAccount?,
    val memberId: String?,
    ) : HistoryViewItem {

    /**
     * One shared two-decimal formatter backs every instance's amount formatting.
     */
    companion object {
        /**
         * The default locale is read on first access and then kept, so 12.5 formats as "12.50"
         * under an English locale or "12,50" under a French one for the life of the process.
         */
        private val numberFormat2Digits: Lazy<NumberFormat> = lazy {
            NumberFormat.getInstance(Locale.getDefault()).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }
        }
        private val numberFormat: NumberFormat get() = numberFormat2Digits.value
    }

    /**
     * Delivery-state buckets for withdrawals, card payments, peer-to-peer transfers and external
     * bank transfers. NOT_HANDLED covers every other receipt type, and card payments that are
     * neither pending nor reversed.
     */
    enum class ETAStatus {
        WITHDRAW_INSTANT,
        WITHDRAW_PENDING,
        WITHDRAW_PENDING_FULLY_REFUNDED,
        WITHDRAW_SETTLED,
        WITHDRAW_REVERSED,
        LYDIA_CARD_PENDING,
        LYDIA_CARD_REVERSED,
        P2P_PENDING_FULLY_REFUNDED,
        P2P_PENDING_RECIPIENT_NOT_REGISTERED,
        P2P_PENDING_RECIPIENT_NOT_REGISTERED_CANCEL_REQUEST_DONE,
        P2P_PENDING_RECIPIENT_NOT_KYC,
        P2P_PENDING_REFUND_REQUESTED,
        P2P_SETTLED,
        P2P_REVERSED,
        EXTERNAL_BANK_TRANSFER_PENDING,
        EXTERNAL_BANK_TRANSFER_SETTLED,
        EXTERNAL_BANK_TRANSFER_REVERSED,
        NOT_HANDLED
    }

    /**
     * These are declared in the class body rather than the constructor, so data-class equals,
     * hashCode and copy ignore them, and a copy starts again from these defaults.
     */
    var customNote: String? = null
    var customLabel: String? = null
    var hidden: Boolean = false
    val mainAccountOnly = if (!hidden && !isAvailable && (receipt.amount < 0) && !receipt.isShared) {
        !customNote.isNullOrEmpty() || !customLabel.isNullOrEmpty() || receipt.emitter?.type == "main_account"
    } else {
        false
    }
    /**
     * Evaluated once at construction from the immutable receipt, so later changes to the mutable
     * fields above do not affect it.
     */
    val etaStatus: ETAStatus = when (receipt.type) {
        HistoryReceiptType.WITHDRAW -> {
            when {
                // Pending is tested before reversed and instant, so a pending instant withdrawal
                // is WITHDRAW_PENDING, or WITHDRAW_PENDING_FULLY_REFUNDED once a refund was both
                // requested and done.
                receipt.status == HistoryReceiptStatus.PENDING ->
                    when {
                        receipt.isRefundRequested && receipt.isRefundDone -> ETAStatus.WITHDRAW_PENDING_FULLY_REFUNDED
                        else -> ETAStatus.WITHDRAW_PENDING
                    }

                receipt.status == HistoryReceiptStatus.REVERSED ->
                    ETAStatus.WITHDRAW_REVERSED

                receipt.isInstant ->
                    ETAStatus.WITHDRAW_INSTANT

                else ->
                    ETAStatus.WITHDRAW_SETTLED
            }
        }
        // Both payment and collect variants, in their v1 and v2 forms, share the same status
        // mapping.
        HistoryReceiptType.P2P_PAYMENT, HistoryReceiptType.P2P_PAYMENT_V2,
        HistoryReceiptType.P2P_COLLECT, HistoryReceiptType.P2P_COLLECT_V2 -> {
            when (receipt.status) {
                HistoryReceiptStatus.REVERSED -> ETAStatus.P2P_REVERSED
                HistoryReceiptStatus.PENDING -> {
                    // Only an explicit false counts as unregistered. A null recipient or a null
                    // registration flag falls through to P2P_PENDING_RECIPIENT_NOT_KYC.
                    if (receipt.recipient?.isRegistered == false) {
                        when {
                            // Refund states are checked before cancellability. A requested refund
                            // that is not done maps to REFUND_REQUESTED, and a requested refund
                            // that is done maps to FULLY_REFUNDED, whatever canCancelPending says.
                            receipt.isRefundRequested && !receipt.isRefundDone -> ETAStatus.P2P_PENDING_REFUND_REQUESTED
                            receipt.isRefundRequested && receipt.isRefundDone -> ETAStatus.P2P_PENDING_FULLY_REFUNDED
                            receipt.canCancelPending.not() -> ETAStatus.P2P_PENDING_RECIPIENT_NOT_REGISTERED_CANCEL_REQUEST_DONE
                            else -> ETAStatus.P2P_PENDING_RECIPIENT_NOT_REGISTERED
                        }
                    } else {
                        ETAStatus.P2P_PENDING_RECIPIENT_NOT_KYC
                    }
                }

                else -> ETAStatus.P2P_SETTLED
            }
        }
        HistoryReceiptType.EXTERNAL_BANK_TRANSFER -> {
            when (receipt.status) {
                HistoryReceiptStatus.REVERSED -> ETAStatus.EXTERNAL_BANK_TRANSFER_REVERSED
                HistoryReceiptStatus.PENDING -> ETAStatus.EXTERNAL_BANK_TRANSFER_PENDING
                else -> ETAStatus.EXTERNAL_BANK_TRANSFER_SETTLED
            }
        }
        HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT -> {
            when (receipt.status) {
                HistoryReceiptStatus.REVERSED -> ETAStatus.LYDIA_CARD_REVERSED
                HistoryReceiptStatus.PENDING -> ETAStatus.LYDIA_CARD_PENDING
                else -> ETAStatus.NOT_HANDLED
            }
        }
        else -> ETAStatus.NOT_HANDLED
    }
    /**
     * Returns true for every receipt, so every check on isAvailable here passes.
     */
    val isAvailable: Boolean get() = true

    /**
     * Decides whether the receipt counts as money coming in, from the viewpoint of the given
     * account emitter, or of the user when that emitter is null.
     */
    fun isIncomingFor(accountEmitterId: String?): Boolean {
        // For these two types, direction follows only the sign of the amount, for example 5.0 is
        // incoming and -5.0 or 0 is not, whatever emitter is passed.
        if (receipt.type == HistoryReceiptType.AISPIS_TRANSACTION || receipt.type == HistoryReceiptType.LYDIA_CARD_MARQETA_REFUND) {
            return if (receipt.amount > 0) true else false
        }
        // With an emitter id, the receipt is incoming only when that id equals the receiver id. A
        // null receiver therefore gives false.
        return if (accountEmitterId != null) {
            accountEmitterId == receipt.receiver?.id
        } else {
            // Without an emitter, a shared receipt is never incoming, even when its amount is
            // positive.
            if (!receipt.isShared && receipt.amount > 0) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Reversed amounts are muted. Pending amounts use primary text when incoming and secondary
     * when not. Settled incoming amounts use the brand color, and settled outgoing amounts use
     * primary text.
     */
    @Composable
    fun amountColor(accountEmitterId: String?): Color {
        val isIncomingFor = isIncomingFor(accountEmitterId)
        return when (receipt.status) {
            HistoryReceiptStatus.REVERSED -> ElectrumTheme.colors.text.quaternary
            HistoryReceiptStatus.PENDING -> {
                if (isIncomingFor) ElectrumTheme.colors.text.primary
                else ElectrumTheme.colors.text.secondary
            }
            else -> {
                if (isIncomingFor) ElectrumTheme.colors.brand.primary
                else ElectrumTheme.colors.text.primary
            }
        }
    }

    @Composable
    fun amountDecoration(): TextDecoration {
        return if (receipt.status == HistoryReceiptStatus.REVERSED) TextDecoration.LineThrough else TextDecoration.None
    }

    @Composable
    fun amountStyle(): TextStyle {
        return ElectrumTheme.typography.body.regular.copy(
            textDecoration = amountDecoration()
        )
    }

    @Composable
    fun originalAmountStyle(): TextStyle {
        return ElectrumTheme.typography.body.regular.copy(
            fontSize = ElectrumTextStyles.fontSize16,
            fontWeight = FontWeight.Medium,
            textDecoration = originalAmountDecoration()
        )
    }

    @Composable
    fun originalAmountDecoration(): TextDecoration {
        return if (receipt.status == HistoryReceiptStatus.REVERSED) TextDecoration.LineThrough else TextDecoration.None
    }

    /**
     * Mirrors amountColor one step lighter. Direction only matters while the receipt is pending,
     * and the incoming check runs only in that branch.
     */
    @Composable
    fun originalAmountColor(accountEmitterId: String?): Color {
        return when (receipt.status) {
            HistoryReceiptStatus.REVERSED -> ElectrumTheme.colors.text.quaternary
            HistoryReceiptStatus.PENDING -> {
                val isIncomingFor = isIncomingFor(accountEmitterId)
                if (isIncomingFor) ElectrumTheme.colors.text.secondary
                else ElectrumTheme.colors.text.tertiary
            }
            else -> ElectrumTheme.colors.text.secondary
        }
    }

    /**
     * The time prefix comes from the core string resources and is passed to the date formatter.
     */
    fun formatTime(context: Context): String {
        return receipt.dateTime.printDateSlashTimeWithPrefix(context.getString(com.jalbenex.core.R.string.prefix_time))
    }

    /**
     * True when the viewer is a sub-account with a known current contributor, and a P2P_COLLECT
     * receipt's payer is one of the other contributors.
     */
    fun isPaidByAdditionalAccount(additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?): Boolean {
        // The second check is smart-cast safe: once isSubAccount is known to be true,
        // additionalAccountInfo cannot be null.
        return if ((additionalAccountInfo?.isSubAccount != true) || (additionalAccountInfo.currentContributorId == null)) {
            false
        } else {
            var requestedByContributor: Long? = null

            // Only the v1 collect type qualifies here; P2P_COLLECT_V2 returns false.
            if (receipt?.payer?.id != null &&
                (receipt.type == HistoryReceiptType.P2P_COLLECT)
            ) {
                // Contributor ids are Longs and the payer id is a String, so the match compares
                // string forms. With ids [7, 9], current 7 and payer "9", the result is 9. With
                // payer "3" there is no match and the result is null.
                requestedByContributor = additionalAccountInfo.contributorIds?.firstOrNull {
                    it.toString() == receipt.payer?.id
                }

                // Compares the Long contributor id with the current one. In the example above, 9
                // differs from 7 and gives true, while payer "7" gives false.
                val requestedByOtherContributor = requestedByContributor != additionalAccountInfo.currentContributorId

                (requestedByContributor != null && requestedByOtherContributor)
            } else {
                false
            }
        }
    }

    /**
     * True for an outgoing amount whose payer is a contributor of the sub-account other than the
     * current member. Non-sub-accounts and empty contributor lists give false.
     */
    fun isOwedByContributor(): Boolean {
        // The cast to SubAccount yields null for any other account type, and isNullOrEmpty then
        // treats that as empty.
        return if (memberId == null || receipt.payer?.id == null || (account as? SubAccount)?.contributors.isNullOrEmpty()) {
            false
        } else {
            val requestedByContributor = (account as? SubAccount)?.contributors?.firstOrNull {
                it.id.toString() == receipt.payer?.id
            }

            // Both sides are compared as strings, because memberId is a String while contributor
            // ids are not.
            val requestedByOtherContributor = requestedByContributor?.id?.toString() != memberId
            (requestedByContributor != null && requestedByOtherContributor && receipt.amount < 0)
        }
    }

    /**
     * View-system counterpart of the Compose colors. A dark background always picks an opposite
     * color, primary for incoming and secondary for outgoing. On a light background, pending and
     * reversed both use quaternary text.
     */
    @ColorRes
    fun getTextColorRes(
        accountEmitterId: String?,
        isDarkBackground: Boolean = false,
    ): Int {
        val isIncomingFor = isIncomingFor(accountEmitterId)
        return if (isIncomingFor) {
            when (receipt.status) {
                HistoryReceiptStatus.REVERSED, HistoryReceiptStatus.PENDING -> {
                    if (isDarkBackground) com.jalbenex.designsystem.R.color.text_opposite_primary
                    else com.jalbenex.designsystem.R.color.text_quaternary
                }
                else -> {
                    if (isDarkBackground) com.jalbenex.designsystem.R.color.text_opposite_primary
                    else com.jalbenex.designsystem.R.color.brand_primary
                }
            }
        } else {
            when (receipt.status) {
                HistoryReceiptStatus.REVERSED, HistoryReceiptStatus.PENDING -> {
                    if (isDarkBackground) com.jalbenex.designsystem.R.color.text_opposite_secondary
                    else com.jalbenex.designsystem.R.color.text_quaternary
                }
                else -> {
                    if (isDarkBackground) com.jalbenex.designsystem.R.color.text_opposite_secondary
                    else com.jalbenex.designsystem.R.color.text_primary
                }
            }
        }
    }

    /**
     * Formats the absolute value with two decimals and adds a direction prefix. For example, -12.5
     * outgoing gives "- 12.50" and 3 incoming gives "+ 3.00".
     */
    fun formatSignedAmount(amount: Float, accountEmitterId: String?, isFromAccount: Boolean): String {
        var signedAmount = numberFormat.format(abs(amount))
        val isIncomingFor = isIncomingFor(accountEmitterId)
        // A shared receipt viewed outside any account, and not from an account screen, shows no
        // sign at all, for example just "12.50".
        signedAmount = if (receipt.isShared && accountEmitterId == null && !isFromAccount) {
            signedAmount
        } else {
            if (isIncomingFor) {
                "+ $signedAmount"
            } else {
                "- $signedAmount"
            }
        }
        return signedAmount
    }

    fun isReversed() = receipt.status == HistoryReceiptStatus.REVERSED

    /**
     * Incoming amounts are semibold, and everything else uses the regular body style.
     */
    @StyleRes
    fun getTextStyleRes(accountEmitterId: String?): Int {
        val isIncomingFor = isIncomingFor(accountEmitterId)
        return if (isIncomingFor) {
            com.jalbenex.designsystem.R.style.TextStyle_Semibold_Body
        } else {
            com.jalbenex.designsystem.R.style.TextStyle_Regular_Body
        }
    }

    /**
     * Only reversal changes the title color, and only on a light background. Dark backgrounds
     * always use the opposite primary color.
     */
    fun getTitleColorRes(isDarkBackground: Boolean): Int {
        return if (receipt.status == HistoryReceiptStatus.REVERSED) {
            if (isDarkBackground) com.jalbenex.designsystem.R.color.text_opposite_primary
            else com.jalbenex.designsystem.R.color.text_tertiary
        } else {
            if (isDarkBackground) com.jalbenex.designsystem.R.color.text_opposite_primary
            else com.jalbenex.designsystem.R.color.text_primary
        }
    }

    /**
     * Returns the payer's name for outgoing receipts paid by someone other than memberId. When the
     * payer is missing, this still gives null.
     */
    fun getOtherPayerName(memberId: String): String? {
        return if (receipt.payer?.id != memberId && receipt.amount < 0) {
            receipt.payer?.name
        } else {
            null
        }
    }

    /**
     * The first branch selects the animated transition dot for pending receipts.
     */
    @DrawableRes
    fun getDotDrawableRes(): Int {
        return when {
            receipt.status == HistoryReceiptStatus.PENDING && isAvailable -> com.jalbenex.feature.history.impl.R.drawable.dot_color_transition
            isAvailable -> com.jalbenex.feature.history.impl.R.drawable.dot_grey_30
            else -> com.jalbenex.feature.history.impl.R.drawable.dot_blue_50
        }
    }

    /**
     * A non-empty note takes precedence over the emitter's name. An empty or null note falls back
     * to the emitter name, which may itself be null.
     */
    fun getSenderName(): String? {
        return (receipt.note.takeIf { it?.isNotEmpty() == true } ?: receipt.emitter?.name)
    }

    fun getLocalisedLabel(): LocalisationKey? {
        // The local receiver name is used only when its value is non-empty. Otherwise the
        // receiver's name key is returned, or null.
        return receipt.localReceiverName?.takeIf { it.value?.isNotEmpty() == true } ?: receipt.receiver?.name
    }

    /**
     * The locally picked attachment shadows the server one, so a document can be shown before its
     * upload returns.
     */
    fun getLocalReceiptAttachment(): HistoryReceiptImpl.ReceiptAttachment? = localReceiptAttachment ?: receipt.receiptAttachment

    /**
     * Returns the name of the local souvenir picture when there is one,
     * otherwise the receipt's picture name if it is not blank.
     */
    fun getPictureName(): String? {
        // A local file is returned as an ASCII URI string. A blank or null server picture name
        // becomes null.
        return localSouvenirPicture?.toAsciiUriString() ?: receipt.souvenirPicture.takeIf { it.isNullOrBlank() == false }
    }

    /**
     * Builds the styled row or header text as a bold title, optionally followed by a
     * regular-weight " • subtitle" at the same size.
     */
    fun buildTitle(
        context: Context,
        additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
        isFromList: Boolean = true,
        skipUserLabel: Boolean = false,
        addSubtitle: Boolean = true,
    ): CharSequence {
        // The list uses 18 and the detail header uses 24, applied to both title and subtitle
        // spans.
        val textSize = if (isFromList) 18f else 24f
        var subtitle: String? = null
        // Branches are tried in order, so a user label wins over every other rule unless
        // skipUserLabel is set.
        val title = when {
            receipt.userLabel.isNullOrEmpty() == false && !skipUserLabel -> {
                // case: if it's a custom user label which was set
                receipt.userLabel
            }

            // Shared receipts without their own subtitle show the provision string. The subtitle
            // depends on the viewer: the receiver label for the emitter or when there is no
            // emitter context, the sender name for the receiver, and none for anyone else.
            receipt.isShared && receipt.subtitle.isNullOrEmpty() -> {
                // case: Transaction Received de Sender name • Provision
                // case: Transaction Received de Sender + receiver • Provision
                val isEmittedByMe =
                    additionalAccountInfo?.emitterId != null && additionalAccountInfo.emitterId == receipt.emitter?.id
                // An empty localized label is dropped, so the result is never a bare bullet with
                // nothing after it.
                subtitle = when {
                    additionalAccountInfo?.emitterId == null || isEmittedByMe -> getLocalisedLabel()?.localized(context)
                        ?.takeIf { it.isNotEmpty() }?.let { label ->
                            " \u2022 $label"
                        }
                    additionalAccountInfo?.emitterId == receipt.receiver?.id -> getSenderName()?.let { " \u2022 $it" }
                    else -> null
                }
                context.getString(com.jalbenex.feature.history.impl.R.string.history_transaction_provision)
            }

            // Shows the provision string with the receipt's account id as subtitle when another
            // contributor paid through the sub-account.
            isPaidByAdditionalAccount(additionalAccountInfo) && receipt.subtitle.isNullOrEmpty() -> {
                // Transaction Paid for by Contributor A • Provision
                subtitle = receipt?.accountId?.let { " \u2022 $it" }
                context.getString(com.jalbenex.feature.history.impl.R.string.history_transaction_provision)
            }

            // When the subtitle would just repeat the localized title, only the title is shown.
            !receipt.subtitle.isNullOrEmpty() && receipt.title.localized(context) == receipt.subtitle -> {
                receipt.title.localized(context)
            }

            else -> {
                // default case: a label with an optional subtitle linked
                subtitle = receipt.subtitle?.takeIf { it.isNotBlank() && addSubtitle }?.let {
                    " \u2022 $it"
                }
                // In the default case, a blank subtitle, or addSubtitle set to false, leaves
                // subtitle null and only the title is styled.
                receipt.title.localized(context)
            }
        }

        // Both typefaces are resolved from design-system font resources and must be non-null for
        // the spans below.
        val proximaNovaBold = context.getFontTypeface(com.jalbenex.designsystem.R.font.proxima_nova_bold)
        val proximaNovaRegular = context.getFontTypeface(com.jalbenex.designsystem.R.font.proxima_nova_regular)

        // The title occupies offsets 0 to its length, and the subtitle starts right where the
        // title ends. For example, "Coffee" spans 0 to 6 in bold and " • Lunch" spans 6 to 14 in
        // regular.
        val spannable = SpannableStringBuilder()
        spannable.append(title)
        // With exclusive-exclusive flags, text later inserted at either edge does not inherit the
        // bold span.
        spannable.setSpan(
            CustomTypefaceSpan(
                typeface = proximaNovaBold!!,
                textSize = textSize
            ),
            0,
            title?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Set the span flag
        )

        // The subtitle span is added only when subtitle text exists, so a title-only result
        // carries a single span.
        if (!subtitle.isNullOrEmpty()) {
            spannable.append(subtitle)
            spannable.setSpan(
                CustomTypefaceSpan(
                    typeface = proximaNovaRegular!!,
                    textSize = textSize
                ),
                title?.length ?: 0,
                (title?.length ?: 0) + subtitle!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Set the span flag
            )
        }

        // An immutable copy of the builder, with its spans, is returned instead of the mutable
        // builder.
        val resultString = SpannedString(spannable)

        return resultString
    }
}
