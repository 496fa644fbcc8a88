/*
 * A search input built on ElectrumInput. The caller may pass in the text state and focus requester
 * or let the defaults be remembered. Typing writes into that shared state and then notifies
 * onValueChanged, and the keyboard's search action reports the current text. The previews show the
 * field empty, filled, and filled with error-style text.
 */
package com.jalbenex.designsystem.electrum.molecules.searchfield.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumSearchField(
    modifier: Modifier = Modifier,
    label: String,
    onSearch: ((String) -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    showCloseIcon: MutableState<Boolean> = remember { mutableStateOf(false) },
    onValueChanged: ((String) -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    isError: (String) -> Boolean = { it.isBlank() },
    value: MutableState<String> = remember { mutableStateOf("") },
    focusRequester: FocusRequester = remember { FocusRequester() },
    imeAction: ImeAction = ImeAction.Search,
    onFocusGained: (() -> Unit)? = null
) {

    // This is the same state object as value, so the write in onValueChange is what ElectrumInput
    // shows through textState.
    val searchText = value

    // The caller's modifier is kept and a focus listener is chained after it; onFocusGained runs
    // only when focus is gained, not when it is lost.
    val textFieldModifier = modifier.onFocusChanged {
        if (it.hasFocus) { onFocusGained?.invoke() }
    }

    // The icon follows the text: "" gives the grey variant, and "a" gives the normal one; it is
    // passed as startIcon.
    val trailingIcon =  if (searchText.value.isEmpty())
        R.drawable.ic_search_size_thick_grey
    else R.drawable.ic_search_size_thick


    val keyboardOptions = KeyboardOptions.Default
        .copy(
            imeAction = imeAction
        )

    // The keyboard fires the action that matches imeAction, so with the default Search, onSearch
    // receives the text held at that moment.
    val keyboardActions = KeyboardActions(
        onDone = {
            onDone?.invoke()
        },
        onSearch = { onSearch?.invoke(searchText.value) }
    )

    // The clear action is captured once, on first composition
    val endIcon: MutableState<ElectrumInputEndIconType> = remember {
        // A null onClear becomes a no-op, so the clear icon is always present.
        mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Clear(onClear ?: {}))
    }

    val labelColor = ElectrumTheme.colors.text.primary

    // The state is updated before the callback, so onValueChanged sees the same text the field
    // will show.
    val onValueChange = { newValue: String ->
        value.value = newValue
        onValueChanged?.invoke(newValue)
    }

    ElectrumInput(
        modifier = textFieldModifier,
        textState = searchText,
        hint = label,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        focusRequester = focusRequester,
        startIcon = trailingIcon,
        iconColor = labelColor,
        endIcon = endIcon,
        isValid = { !isError(it) },
        onTextChange = { onValueChange(it) }
    )
}

@Preview
@Composable
fun ElectrumSearchFieldPreview() {
    val modifier = Modifier
        .padding(
            start = ElectrumTheme.spacers.m,
            end = ElectrumTheme.spacers.m
        )

    ElectrumSearchField(
        modifier = modifier,
        label = "Input placeholder",
        onSearch = {},
        onFocusGained = {}
    )
}

@Preview
@Composable
fun ElectrumSearchFieldFilledPreview() {
    val modifier = Modifier
        .padding(
            start = ElectrumTheme.spacers.m,
            end = ElectrumTheme.spacers.m
        )

    // Supplying the state makes the field start with text, so the non-grey icon is shown.
    val searchText = remember { mutableStateOf(
        "Input placeholder") }

    ElectrumSearchField(
        modifier = modifier,
        label = "Input placeholder",
        onSearch = {},
        value = searchText,
        onFocusGained = {}
    )
}

@Preview
@Composable
fun ElectrumSearchFieldErrorPreview() {
    val modifier = Modifier
        .padding(
            start = ElectrumTheme.spacers.m,
            end = ElectrumTheme.spacers.m
        )

    val showClose = remember { mutableStateOf(true) }
    val searchText = remember { mutableStateOf(
        "Input placeholder error") }

    ElectrumSearchField(
        modifier = modifier,
        label = "Search",
        onSearch = {},
        showCloseIcon = showClose,
        value = searchText,
        onFocusGained = {}
    )
}
