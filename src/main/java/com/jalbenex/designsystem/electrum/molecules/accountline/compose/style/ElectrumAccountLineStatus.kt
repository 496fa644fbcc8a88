/*
 * A sealed set of account-line states, where each state supplies the text colors for the account
 * name and the account description from the current ElectrumTheme. The getters are @Composable, so
 * the colors can only be read during composition and follow whichever theme is active. LabelCreate
 * carries a string resource and Group carries a member list; the other states carry no data.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose.style

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumAccountLineStatus {
    /**
     * Each subclass must supply both colors; a caller outside a composable cannot read them.
     */
    abstract val accountNameTextColor: Color
        @Composable get

    abstract val accountDescriptionTextColor: Color
        @Composable get

    object Default : ElectrumAccountLineStatus() {
        override val accountNameTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val accountDescriptionTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary
    }

    /**
     * The label defaults to the built-in create string, so LabelCreate() and
     * LabelCreate(R.string.electrum_account_line_status_create) are equal.
     */
    data class LabelCreate(
        @StringRes val label: Int = R.string.electrum_account_line_status_create,
    ) : ElectrumAccountLineStatus() {
        override val accountNameTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val accountDescriptionTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.tertiary
    }

    /**
     * Both texts are dimmed to tertiary.
     */
    object LabelFinalize : ElectrumAccountLineStatus() {
        override val accountNameTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.tertiary

        override val accountDescriptionTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.tertiary
    }

    /**
     * This is the only state whose description uses the highlight action color, while its name
     * stays tertiary.
     */
    object EmptyState : ElectrumAccountLineStatus() {
        override val accountNameTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.tertiary

        override val accountDescriptionTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.highlight.action
    }

    /**
     * Its colors match Default. Because it is a data class, two Group values are equal when their
     * member lists are equal, and an empty list is allowed.
     */
    data class Group(
        val members: List<ElectrumAccountLineMember> = emptyList(),
    ) : ElectrumAccountLineStatus() {
        override val accountNameTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val accountDescriptionTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary
    }
}
