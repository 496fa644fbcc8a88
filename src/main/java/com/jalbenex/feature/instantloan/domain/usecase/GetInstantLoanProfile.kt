/*
 * Loads the user's instant-loan profile from the credit service and wraps it as a Known state
 * holding the mapped UserInformation, with Unknown as the alternative outcome.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.credit.model.InstantLoanProfileState
import com.jalbenex.feature.credit.model.UserInformation
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import com.jalbenex.feature.credit.model.UserInformationDto
import io.reactivex.Single
import javax.inject.Inject

class GetInstantLoanProfile @Inject constructor(
  private val creditNetworkService: CreditNetworkService
) : SingleUseCase<Unit, InstantLoanProfileState>() {

  override fun buildUseCaseObservable(params: Unit?): Single<InstantLoanProfileState> =
    creditNetworkService
      .getUserInformation()
      .executeAndMapRx<UserInformationDto, InstantLoanProfileState>(
        notFoundDefault = InstantLoanProfileState.Unknown,
        mapper = {
          InstantLoanProfileState.Known(
            it.run { UserInformation.fromUserInformationDto(this) }
          )
        }
      )

}
