/*
 * Fetches the saved fees between a start date and an end date from the network limit repository,
 * as a Single. Params holds both dates in lateinit fields, with value equality written by hand.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.domain.model.LimitSavedFees
import app.strings.O
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDateTime

class GetSavedFees @Inject constructor(
    @Named("network") private val limitRepository: LimitRepository,
) : SingleUseCase<GetSavedFees.Params, LimitSavedFees>() {
    override fun buildUseCaseObservable(params: Params?): Single<LimitSavedFees> {
        // Null params throws while the Single is being built, and both dates must already be set.
        return limitRepository.getSavedFees(params!!.dateStart, params.dateEnd)
    }

    class Params {
        lateinit var dateStart: LocalDateTime
        lateinit var dateEnd: LocalDateTime

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (dateStart != other.dateStart) return false
            return dateEnd == other.dateEnd
        }

        /**
         * Weighting dateStart by 31 means that swapping the start and end dates usually changes
         * the hash. Both fields are used, to match equals.
         */
        override fun hashCode(): Int = dateStart.hashCode() * 31 + dateEnd.hashCode()

        override fun toString(): String = O.a(22446) + dateStart + ", dateEnd=" + dateEnd + ")"
    }
}
