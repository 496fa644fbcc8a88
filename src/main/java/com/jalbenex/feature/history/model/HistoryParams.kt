/*
 * Bundles the options for opening a history screen into one Parcelable value, so it can be passed
 * along wherever Android expects a Parcelable. Every constructor parameter has a default, so
 * HistoryParams() alone gives the main list-only history with empty filters. Nested sealed types
 * describe how the screen is shown (display mode) and which variant it is (UI type). The UI type
 * drives a tracking reason and the computed flags at the end of the class.
 */
package com.jalbenex.feature.history.model

import android.os.Parcelable
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryParams(
    val title: String? = null,
    val description: String? = null,
    val openSearch: Boolean = false,
    val historyUIType: HistoryUIType = HistoryUIType.Main,
    val applyAccountHistoryDisplayOption: Boolean = true,

    val historyDisplayMode: HistoryDisplayMode = HistoryDisplayMode.ListOnly,
    val historyDataParams: HistoryDataParams = HistoryDataParams(),
    val historyFilters: HistoryFilters = HistoryFilters()
) : Parcelable {

    /**
     * ListOnly carries no data. The two receipt modes both need a receipt id and differ only in
     * whether the list sits underneath.
     */
    @Parcelize
    sealed class HistoryDisplayMode : Parcelable {
        @Parcelize
        data object ListOnly : HistoryDisplayMode()

        @Parcelize
        data class ReceiptOnly(val historyReceiptId: String) : HistoryDisplayMode()

        @Parcelize
        data class ReceiptOnTopOfList(val historyReceiptId: String) : HistoryDisplayMode()
    }


    /**
     * Every field has a default, so an empty HistoryDataParams() is valid. With no other value,
     * receiptContext is HOMEPAGE_HISTORY.
     */
    @Parcelize
    data class HistoryDataParams(
        val additionalAccountInfo: AdditionalAccountInfo? = null,
        val cardId: String? = null,
        val historySource: HistorySource? = null,
        val isFromHelpBotPicker: Boolean = false,
        val isFromPush: Boolean = false,
        val editLabelOnOpening: Boolean = false,
        val addSouvenirPictureOnOpening: Boolean = false,
        val receiptContext: ReceiptContext = ReceiptContext.HOMEPAGE_HISTORY,
    ) : Parcelable {

        /**
         * Unlike its parent, this has no defaults, so every field must be given explicitly. The
         * contributor fields may still be null.
         */
        @Parcelize
        data class AdditionalAccountInfo(
            val emitterId: String,
            val contributorIds: List<Long>?,
            val currentContributorId: Long?,
            val isSubAccount: Boolean,
            val isCreditLineAccount: Boolean
        ) : Parcelable
    }

    @Parcelize
    sealed class HistoryUIType : Parcelable {
        @Parcelize
        data object Account : HistoryUIType()

        @Parcelize
        data object HelpBot : HistoryUIType()

        @Parcelize
        data object Main : HistoryUIType()

        @Parcelize
        data object PFM : HistoryUIType()

        @Parcelize
        data object LydiaCard : HistoryUIType()

        @Parcelize
        data object RecurringTransaction : HistoryUIType()

        @Parcelize
        data object BusinessPayerId : HistoryUIType()

        @Parcelize
        data object Mandate : HistoryUIType()

        @Parcelize
        data object TotalWins : HistoryUIType()

        /**
         * Eight of the nine objects are matched explicitly, so only HelpBot reaches else and gives
         * OTHER. For example, TotalWins gives WIN_TAB.
         */
        fun toAdvancedSearchReason(): HistoryAdvancedSearchReason {
            return when (this) {
                is Account -> HistoryAdvancedSearchReason.ACCOUNT
                is Main -> HistoryAdvancedSearchReason.ACTIVITY
                is RecurringTransaction -> HistoryAdvancedSearchReason.RECURRING_CARD_TRANSACTIONS
                is BusinessPayerId -> HistoryAdvancedSearchReason.CASHBACK
                is LydiaCard -> HistoryAdvancedSearchReason.CARD
                is Mandate -> HistoryAdvancedSearchReason.MANDATES
                is PFM -> HistoryAdvancedSearchReason.PFM
                is TotalWins -> HistoryAdvancedSearchReason.WIN_TAB
                else -> HistoryAdvancedSearchReason.OTHER
            }
        }
    }
    /**
     * isNotAccount is always the negation of isAccount.
     */
    val isNotAccount get() = historyUIType !is HistoryUIType.Account
    /**
     * False for PFM, BusinessPayerId, RecurringTransaction and Mandate. True for the other five
     * types, such as Main, Account or HelpBot.
     */
    val isGeneralHistory get() = historyUIType !is HistoryUIType.PFM && historyUIType !is HistoryUIType.BusinessPayerId && historyUIType !is HistoryUIType.RecurringTransaction && historyUIType !is HistoryUIType.Mandate
    val isAccount get() = historyUIType is HistoryUIType.Account
}
