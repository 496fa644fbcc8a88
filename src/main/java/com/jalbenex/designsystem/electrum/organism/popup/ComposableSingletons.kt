/*
 * Holds Electrum popup preview content as composable lambdas in reassignable internal properties.
 * There are two pairs, and in each one a description lambda builds an ElectrumPopup. That lambda
 * fetches its button content through a getter each time it composes, so the popup shows whatever
 * its paired buttons property holds at that moment. The Alt pair repeats the same content but
 * reads only its own buttons property, so reassigning one pair leaves the other unchanged.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType

object ComposableSingletons {
    // Shared composable lambdas used by the Electrum popup previews.
    object ElectrumPopUpComposeKt {

        /**
         * Button slot content is an input plus four buttons (Primary, Secondary, Danger, Default),
         * each with a no-op click. The error flag starts true and is remembered, so it survives
         * recomposition, and ElectrumInput receives the state holder itself rather than its
         * current value.
         */
        internal var popUpButtonsLambda: @Composable () -> Unit = {
            val isErrorState = remember { mutableStateOf(true) }
            ElectrumInput(
                label = "Label",
                error = "Error text",
                errorState = isErrorState,
            )
            ElectrumPopUpButton(
                text = "Primary action",
                type = ElectrumPopUpButtonType.Primary,
                onClick = {},
            )
            ElectrumPopUpButton(
                text = "Secondary action",
                type = ElectrumPopUpButtonType.Secondary,
                onClick = {},
            )
            ElectrumPopUpButton(
                text = "Danger action",
                type = ElectrumPopUpButtonType.Danger,
                onClick = {},
            )
            ElectrumPopUpButton(
                text = "Default action",
                type = ElectrumPopUpButtonType.Default,
                onClick = {},
            )
        }

        /**
         * The embedded newline forces a break after "also", while the rest of the text has no
         * break of its own. Buttons come from the getter when this runs, not from a value captured
         * at definition.
         */
        internal var popUpDescriptionLambda: @Composable () -> Unit = {
            ElectrumPopup(
                title = "Electrum popup title",
                description = "Long description with multiple lines, forced but also\n" +
                        "not forced new line",
                onDismissRequest = {},
                pictureRes = R.drawable.ic_update_circle_legacy,
                buttons = getPopUpButtonsLambda(),
            )
        }

        /**
         * The property already gets a JVM getter named getPopUpButtonsLambda, so this function
         * needs another JVM name to avoid a clashing signature.
         */
        @JvmName("getPopUpButtonsLambdaFun")
        internal fun getPopUpButtonsLambda(): @Composable (() -> Unit) {
            // Reads the property on every call, so a reassignment is seen by the next caller.
            return popUpButtonsLambda
        }

        /**
         * Renamed for the same getter clash with popUpDescriptionLambda.
         */
        @JvmName("getPopUpDescriptionLambdaFun")
        internal fun getPopUpDescriptionLambda(): @Composable (() -> Unit) {
            return popUpDescriptionLambda
        }

        /**
         * Same content as popUpButtonsLambda, but a separate property that only
         * popUpDescriptionAltLambda reads.
         */
        internal var popUpButtonsAltLambda: @Composable () -> Unit = {
            val isErrorState = remember { mutableStateOf(true) }
            ElectrumInput(
                label = "Label",
                error = "Error text",
                errorState = isErrorState,
            )
            ElectrumPopUpButton(
                text = "Primary action",
                type = ElectrumPopUpButtonType.Primary,
                onClick = {},
            )
            ElectrumPopUpButton(
                text = "Secondary action",
                type = ElectrumPopUpButtonType.Secondary,
                onClick = {},
            )
            ElectrumPopUpButton(
                text = "Danger action",
                type = ElectrumPopUpButtonType.Danger,
                onClick = {},
            )
            ElectrumPopUpButton(
                text = "Default action",
                type = ElectrumPopUpButtonType.Default,
                onClick = {},
            )
        }

        /**
         * Differs from popUpDescriptionLambda only in taking its buttons from the Alt getter.
         */
        internal var popUpDescriptionAltLambda: @Composable () -> Unit = {
            ElectrumPopup(
                title = "Electrum popup title",
                description = "Long description with multiple lines, forced but also\n" +
                        "not forced new line",
                onDismissRequest = {},
                pictureRes = R.drawable.ic_update_circle_legacy,
                buttons = getPopUpButtonsAltLambda(),
            )
        }

        /**
         * Renamed to avoid clashing with the property's own generated getter.
         */
        @JvmName("getPopUpButtonsAltLambdaFun")
        internal fun getPopUpButtonsAltLambda(): @Composable (() -> Unit) {
            return popUpButtonsAltLambda
        }

        /**
         * Same getter clash avoidance for popUpDescriptionAltLambda.
         */
        @JvmName("getPopUpDescriptionAltLambdaFun")
        internal fun getPopUpDescriptionAltLambda(): @Composable (() -> Unit) {
            return popUpDescriptionAltLambda
        }
    }
}
