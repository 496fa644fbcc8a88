/*
 * Hosts the ElectrumInput composable inside a classic Android View, so layouts and view code can
 * place it and set its properties. Each property is backed by Compose snapshot state, so assigning
 * one after the view is shown recomposes Content with the new value. Content passes most
 * properties straight to ElectrumInput. The text, both end icons and the error flag are instead
 * handed over as remembered state holders. The default onInputChanged copies typed text back into
 * value, and isValid tests that copy.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ElectrumInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var label: String by mutableStateOf("")
    var hint: String by mutableStateOf("")
    /**
     * The default rejects every string, so isValid returns false until a real validator is
     * assigned.
     */
    var validator: (String) -> Boolean by mutableStateOf({ false })
    var maxLines: Int by mutableStateOf(1)
    var errorText: String by mutableStateOf("")
    var error: Boolean by mutableStateOf(false)
    var value: String by mutableStateOf("")
    var inputEnabled: Boolean by mutableStateOf(true)
    var readOnly: Boolean by mutableStateOf(false)
    var keyboardActions: KeyboardActions by mutableStateOf(KeyboardActions())
    var keyboardOptions: KeyboardOptions by mutableStateOf(KeyboardOptions.Default)
    var visualTransformation: VisualTransformation by mutableStateOf(VisualTransformation.None)

    var customWidth: Dp by mutableStateOf(0.dp)

    var startIconResId: Int? by mutableStateOf(null)

    /**
     * Each view starts with its own Clear instance as the first end icon, while the second end
     * icon defaults to None.
     */
    var firstEndIconType: ElectrumInputEndIconType by mutableStateOf(
        ElectrumInputEndIconType.Clear()
    )

    var secondEndIconType: ElectrumInputEndIconType by mutableStateOf(ElectrumInputEndIconType.None)

    /**
     * Passed as onValueChange; the default returns the incoming TextFieldValue unchanged, so edits
     * go through as typed.
     */
    var onBeforeInputChanged: (TextFieldValue) -> TextFieldValue by mutableStateOf({ it })

    /**
     * Replacing this callback drops the write-back, so value and isValid stay on the last text
     * stored in value.
     */
    var onInputChanged: (String) -> Unit by mutableStateOf({
        value = it
    })

    @Composable
    override fun Content() {
        // These states are seeded once from the view's properties on first composition.
        val valueState = remember { mutableStateOf(value) }
        val firstEndIconTypeState = remember { mutableStateOf(firstEndIconType) }
        val secondEndIconTypeState = remember { mutableStateOf(secondEndIconType) }
        val errorState = remember { mutableStateOf(error) }

        ElectrumInput(
            textState = valueState,
            label = label,
            hint = hint,
            error = errorText,
            errorState = errorState,
            enabled = inputEnabled,
            readOnly = readOnly,
            keyboardActions = keyboardActions,
            onValueChange = onBeforeInputChanged,
            onTextChange = onInputChanged,
            keyboardOptions = keyboardOptions,
            width = customWidth,
            startIcon = startIconResId,
            maxLines = maxLines,
            endIcon = firstEndIconTypeState,
            trailingEndIcon = secondEndIconTypeState,
            isValid = validator,
        )
    }

    /**
     * Checks the view's value property, not the composable's text state, so the result depends on
     * onInputChanged keeping value in sync.
     */
    fun isValid(): Boolean = validator(value)
}
