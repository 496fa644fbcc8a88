/*
 * Declares the abstract use case that takes no input and yields a single splash navigator auth
 * flow destination; subclasses supply the logic.
 */
package com.jalbenex.feature.splash.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.splash.api.SplashNavigator

abstract class AuthFlowDestinationLoad :
    SingleUseCase<Unit, SplashNavigator.AuthFlowDestination>()
