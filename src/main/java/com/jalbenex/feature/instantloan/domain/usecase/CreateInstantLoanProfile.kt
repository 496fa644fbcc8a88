/*
 * Use case that sends a user's information to the credit network service to create an instant-loan
 * profile, then emits the UserInformation mapped back from the service's reply; Params carries the
 * single input.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.credit.model.UserInformation
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import javax.inject.Inject

class CreateInstantLoanProfile @Inject constructor(
    private val creditNetworkService: CreditNetworkService
) : SingleUseCase<CreateInstantLoanProfile.Params, UserInformation>() {

    /**
     * When params is present, the domain object is turned into a DTO, the call is run through
     * executeAndMapRx and its result is mapped back with fromUserInformationDto. When params is
     * null, the Single fails at once with an Exception and no request is made.
     */
    override fun buildUseCaseObservable(params: Params?): Single<UserInformation> {
        return params?.let {
            creditNetworkService.createUserInformation(
                userInformation = it.userInformation.toUserInformationDto()
            ).executeAndMapRx { UserInformation.fromUserInformationDto(it) }

        } ?: return Single.error(Exception("UserInformation should not be null"))

    }

    /**
     * Equality and hash depend only on the wrapped UserInformation.
     */
    class Params(val userInformation: UserInformation) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (userInformation != other.userInformation) return false

            return true
        }

        override fun hashCode(): Int {
            return userInformation.hashCode()
        }

        override fun toString(): String {
            return "Params(userInformation=$userInformation)"
        }
    }
}
