/*
 * Models the three kinds of paywall button, each giving the shape and border width to draw it
 * with. Icon uses the theme's medium radius shape with a 2 dp border, TextWithIcon uses a circle
 * with a 2 dp border, and Text picks both from its own flags. The getters are composable because
 * some read ElectrumTheme, so they can only be read during composition.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import android.support.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

interface PayWallButtonType {

    val backgroundShape: Shape
        @Composable get

    val borderWidth: Dp
        @Composable get

    data class Icon(
        @DrawableRes val iconRes: Int? = null
    ) : PayWallButtonType {

        override val backgroundShape: Shape
            @Composable get() {
                return ElectrumTheme.radius.mShape
            }

        override val borderWidth: Dp
            @Composable get() = 2.dp
    }

    data class Text(
        val text: ElectrumAnnotatedString,
        val smallPadding: Boolean,
        val circleShape: Boolean,
        val addBorder: Boolean,
        val appendLydiaPlusIcon: Boolean
    ) : PayWallButtonType {

        /**
         * Wraps a plain String with toElectrumAnnotatedString, and every flag defaults to false.
         */
        constructor(
            text: String,
            smallPadding: Boolean = false,
            circleShape: Boolean = false,
            addBorder: Boolean = false,
            appendLydiaPlusIcon: Boolean = false
        ) : this(text.toElectrumAnnotatedString(), smallPadding, circleShape, addBorder, appendLydiaPlusIcon)

        override val backgroundShape: Shape
            /**
             * With circleShape true the button is fully round, otherwise it uses the same medium
             * radius shape as Icon.
             */
            @Composable get() = if (circleShape) CircleShape else ElectrumTheme.radius.mShape

        override val borderWidth: Dp
            /**
             * With addBorder false the width is 0.dp, so no border shows.
             */
            @Composable get() = if (addBorder) 2.dp else 0.dp
    }

    data class TextWithIcon(
        val text: ElectrumAnnotatedString,
        @DrawableRes val iconRes: Int? = null,
        val smallPadding: Boolean = false,
        val appendLydiaPlusIcon: Boolean = false
    ) : PayWallButtonType {

        /**
         * Here iconRes has no default, so callers passing a String must give it explicitly, even
         * if null.
         */
        constructor(
            text: String,
            @DrawableRes iconRes: Int?,
            smallPadding: Boolean = false,
            appendLydiaPlusIcon: Boolean = false
        ) : this(text.toElectrumAnnotatedString(), iconRes, smallPadding, appendLydiaPlusIcon)

        override val backgroundShape: Shape
            @Composable get() = CircleShape

        override val borderWidth: Dp
            @Composable get() = 2.dp
    }
}
