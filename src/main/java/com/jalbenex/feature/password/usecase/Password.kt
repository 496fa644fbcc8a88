/*
 * Changes the password through the network repository and, once that completes, marks any stored
 * local member with isNeedKyc set to true, completing without a value.
 */
package com.jalbenex.feature.password.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.PasswordRepository
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class Password @Inject constructor(@Named("network") private val networkRepository: PasswordRepository,
								   @Local val memberRepository: MemberRepository) : CompletableUseCase<Password.Params>() {
	override fun buildCompletable(params: Params?): Completable {
		// params must not be null, or the !! throws. andThen subscribes to the member lookup only
		// after the password change completes successfully.
		return networkRepository.changePassword(params!!.oldPassword, params.newPassword)
			.andThen(memberRepository.getOptionalMember())
			.doOnSuccess {
				// When no local member is stored, nothing is written.
				if (it.isPresent) {
					val member = it.get().copy(isNeedKyc = true)
					memberRepository.setMember(member)
				}
			}
			.ignoreElement()
	}

	class Params(val oldPassword: String?, val newPassword: String)
}
