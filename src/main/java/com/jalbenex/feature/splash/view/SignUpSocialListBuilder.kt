/*
 * Fills a lazy list with the sign-up welcome text: a pay heading, then one row per pay string, a
 * win heading, then one row per win string, and finally the SignUpContent block. All headings and
 * rows use the theme's opposite primary text colour.
 */
package com.jalbenex.feature.splash.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.splash.model.SignInWelcomeSection

/**
 * Items appear in call order, so moving a call moves it on screen. An empty array drops only its
 * rows, and both headings still show.
 */
internal fun LazyListScope.buildSignUpList(
    payItems: Array<String>,
    winItems: Array<String>,
    titleStyle: TextStyle,
    textStyle: TextStyle
) {
    item {
        Text(
            text = stringResource(id = SignInWelcomeSection.Pay.payTitleResId),
            color = ElectrumTheme.colors.text.opposite.primary,
            style = titleStyle,
            modifier = Modifier.padding(top = Dp(ElectrumTheme.spacers.m * 2))
        )
    }
    items(payItems) {
        Text(
            text = it,
            color = ElectrumTheme.colors.text.opposite.primary,
            style = textStyle
        )
    }
    item {
        Text(
            text = stringResource(id = SignInWelcomeSection.Win.winTitleResId),
            color = ElectrumTheme.colors.text.opposite.primary,
            style = titleStyle
        )
    }
    items(winItems) {
        Text(
            text = it,
            color = ElectrumTheme.colors.text.opposite.primary,
            style = textStyle
        )
    }
    item {
        SignUpContent()
    }
}
