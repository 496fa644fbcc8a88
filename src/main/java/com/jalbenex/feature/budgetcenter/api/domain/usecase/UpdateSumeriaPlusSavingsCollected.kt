/*
 * Use-case contract with no input and no result value, bound in BudgetCenterModule.
 */
package com.jalbenex.feature.budgetcenter.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class UpdateSumeriaPlusSavingsCollected : CompletableUseCase<Unit>()
