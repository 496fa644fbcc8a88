/*
 * Base completable use case that sets the wallet design. Its Params holds a nullable value of type
 * T.
 */
package com.jalbenex.feature.lydiacardwidget

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class SeLydiaCardWidgetWalletDesign<T> :
    CompletableUseCase<SeLydiaCardWidgetWalletDesign.Params<T>>() {

    data class Params<T>(val lydiaCardWidgetWalletDesign: T?)
}
