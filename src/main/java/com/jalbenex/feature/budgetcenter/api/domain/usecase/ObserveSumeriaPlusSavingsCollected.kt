/*
 * Use-case contract that takes no input and streams SumeriaPlusSavingsCollected values;
 * BudgetCenterModule binds its implementation.
 */
package com.jalbenex.feature.budgetcenter.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected

abstract class ObserveSumeriaPlusSavingsCollected : FlowableUseCase<Unit, SumeriaPlusSavingsCollected>()
