/*
 * Abstract coroutine-based use case with Unit and SelectedAccount as type arguments.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.model.SelectedAccount

abstract class ObserveSelectedAccount : FlowableUseCase<Unit, SelectedAccount>()
