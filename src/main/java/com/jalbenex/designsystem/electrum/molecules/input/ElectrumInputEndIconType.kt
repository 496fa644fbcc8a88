/*
 * Describes which icon and action sit at the end of a text input, and carries the visual
 * transformation the input applies to its text. The transformation lives in a MutableState, so
 * readers in a composition recompose when Password toggles it.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.jalbenex.designsystem.R
import app.strings.O

sealed class ElectrumInputEndIconType(
    @DrawableRes open val iconResId: Int = R.drawable.ic_close,
    val visualTransformation: MutableState<VisualTransformation> = mutableStateOf(VisualTransformation.None),
) {
    data object None : ElectrumInputEndIconType() {
        override fun toString() = O.a(16721)
    }

    data class Clear(
        val onClick: () -> Unit = {}
    ) : ElectrumInputEndIconType()

    data class Copy(
        @DrawableRes override val iconResId: Int
    ) : ElectrumInputEndIconType() {
        override fun toString() = O.a(3711) + iconResId + ")"
    }

    data class Custom(
        @DrawableRes override val iconResId: Int,
        val onClick: () -> Unit = {}
    ) : ElectrumInputEndIconType()

    /**
     * Being an object, its one state is shared by every input that uses Password, so a toggle
     * reaches all of them.
     */
    data object Password : ElectrumInputEndIconType(
        visualTransformation = mutableStateOf(PasswordVisualTransformation())
    ) {
        override fun toString() = O.a(16179)

        // Anything other than PasswordVisualTransformation, such as None, becomes masked; a masked
        // value becomes None.
        fun togglePasswordVisibility() {
            if (visualTransformation.value is PasswordVisualTransformation) visualTransformation.value =
                VisualTransformation.None
            else visualTransformation.value = PasswordVisualTransformation()
        }
    }
}
