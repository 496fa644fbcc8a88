/*
 * Function object that forwards any Throwable to viewModel.updateErrorState; the lateinit
 * viewModel must be assigned before the first invoke.
 */
package com.jalbenex.feature.helpbot.viewmodel

private class HelpBotSendMessageErrorHandler : (Throwable) -> Unit {
        lateinit var viewModel: HelpBotViewModel
        override fun invoke(throwable: Throwable) {
            onError(throwable)
        }

        fun onError(e: Throwable) {
            viewModel.updateErrorState(e)
        }
    }
