/*
 * Builds a sample signup profile from a random user's email and names plus the employee's
 * professional situation, filling birth date, address and country with fixed defaults. run calls
 * both injected use cases in turn and fails if either returns null.
 */
package com.jalbenex.feature.signup.impl.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetEmployeeProfessionalSituation
import com.jalbenex.feature.randomdata.domain.usecase.GetRandomUser
import app.strings.O
import javax.inject.Inject
import org.joda.time.LocalDate

class GetRandomSignupInfo @Inject constructor(
	private val getRandomUser: GetRandomUser,
	private val getEmployeeProfessionalSituation: GetEmployeeProfessionalSituation
) : SingleUseCase<Unit, GetRandomSignupInfo.RandomSignupInfo>() {

	companion object {
		/**
		 * This is evaluated once when the companion is first initialized, so the date stays fixed
		 * for the life of the process and does not move with each call.
		 */
		private val BIRTH_DATE = LocalDate.now().minusYears(20)
		private val DEFAULT_COUNTRY: CountryDisplay = CountryDisplay(
			"FR",
			O.a(12245),
			"France",
			"France"
		)
	}

	data class RandomSignupInfo(
		val email: String,
		val firstName: String,
		val lastName: String,
		val birthDate: LocalDate = BIRTH_DATE,
		val address: AddressResult = AddressResult(
			"Paris",
			"75001",
			"75, Paris, Île-de-France",
			"Paris",
			0.97036546f
		),
		val country: CountryDisplay = DEFAULT_COUNTRY,
		val professionalSituation: Situation
	)

	override suspend fun run(params: Unit): RandomSignupInfo {
		/**
		 * The !! operator throws NullPointerException when either use case returns null, so run
		 * fails instead of building partial info.
		 */
		val randomUser = getRandomUser.run(Unit)!!
		val employeeProfessionalSituation = getEmployeeProfessionalSituation.run(Unit)!!
		return RandomSignupInfo(
			// Keep only letters, digits, '@' and '.' so the email stays valid
			email = randomUser.email.filter { it.isLetterOrDigit() || it == '@' || it == '.' },
			firstName = randomUser.firstName,
			lastName = randomUser.lastName,
			professionalSituation = employeeProfessionalSituation
		)
	}
}
