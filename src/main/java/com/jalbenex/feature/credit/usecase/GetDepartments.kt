/*
 * Abstract SingleUseCase typed by Unit and a list of Department, implemented by subclasses.
 */
package com.jalbenex.feature.credit.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.credit.model.Department

abstract class GetDepartments : SingleUseCase<Unit, List<Department>>()
