/*
 * Base use case that streams a wallet design of type T and takes no input.
 */
package com.jalbenex.feature.lydiacardwidget

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveLydiaCardWidgetWalletDesign<T : Any> : FlowableUseCase<Unit, T>()
