package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.recurringtransaction.model.Program

private class SelectedProgramClickHandler(
    private val onProgramClick: (Program) -> Unit,
    private val selectedProgram: Program
) : (Program) -> Unit {
    /**
     * The incoming program is accepted only to fit the (Program) -> Unit shape.
     */
    override fun invoke(program: Program) = onProgramClicked(program)

    // Reports the program captured at creation rather than the argument.
    private fun onProgramClicked(program: Program) = onProgramClick.invoke(selectedProgram)
}
