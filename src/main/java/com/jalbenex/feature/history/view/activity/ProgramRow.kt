/*
 * Renders one program from a list as a full-width item in a lazy list, wrapping the click callback
 * in a ProgramClickHandler.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.feature.recurringtransaction.model.Program

internal class ProgramRow(
    private val programs: List<Program>,
    private val onProgramClicked: (program: Program) -> Unit,
) {
    @Composable
    fun renderProgramRow(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of programs; an out-of-range index throws from the
        // list lookup.
        val program = programs[index]
        ProgramItem(
            modifier = Modifier.fillMaxWidth(),
            program = program,
            onClick = ProgramClickHandler(
                onProgramClick = onProgramClicked
            )
        )
    }
}
