/*
 * Contract for a widget with a shared mutable boolean state, a suspending reload, and a Compose
 * renderer reporting changes through onChange.
 */
package com.jalbenex.lydiacardwidget.ui.binder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

interface LydiaCardWidgetProvider {
    val stateFlow: MutableStateFlow<Boolean>
    suspend fun reload()

    @Composable
    fun Render(
        modifier: Modifier,
        onChange: (Boolean) -> Unit
    )
}
