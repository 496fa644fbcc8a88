/*
 * Lists the help screen sections, giving each a header string, a top-padding dimension resource
 * and an optional icon. No entry sets sectionIcon, so it is always null.
 */
package com.jalbenex.feature.humanbanking.bank.model

import androidx.annotation.DimenRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.humanbanking.bank.R

enum class HumanBankingSectionType(
    val sectionText: StringOrRes,
    @DimenRes val paddingTop: Int,
    val sectionIcon: Int? = null,
) {
    INBOX_SECTION(
        paddingTop = com.jalbenex.designsystem.R.dimen.spacer_ml,
        sectionText = styledOrPlain(R.string.human_banking_help_tab_messages_title)
    ),
    /**
     * This entry uses the none spacer, so it gets no top padding, while the other three sections
     * get ml or l spacing.
     */
    MANUAL_SECTION(
        paddingTop = com.jalbenex.designsystem.R.dimen.spacer_none,
        sectionText = styledOrPlain(R.string.human_banking_help_quick_answers_section_title)
    ),
    HELP_BOT_SECTION(
        paddingTop = com.jalbenex.designsystem.R.dimen.spacer_l,
        sectionText = styledOrPlain(R.string.human_banking_help_bot_section_title)
    ),
    ADVISOR_SECTION(
        paddingTop = com.jalbenex.designsystem.R.dimen.spacer_ml,
        sectionText = styledOrPlain(R.string.human_banking_help_advisor_section_title)
    )
}
