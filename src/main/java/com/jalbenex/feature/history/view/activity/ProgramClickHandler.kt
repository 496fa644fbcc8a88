/*
 * Wraps a program callback in a function object; invoking it with a program forwards that same
 * program unchanged to the callback.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.recurringtransaction.model.Program

internal class ProgramClickHandler(
    private val onProgramClick: (Program) -> Unit
) : (Program) -> Unit {
    override fun invoke(program: Program) = onProgramClicked(program)

    private fun onProgramClicked(program: Program) {
        onProgramClick.invoke(program)
    }
}
