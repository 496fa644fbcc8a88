/*
 * Exposes the phone contacts from the repository bound under the "local" name as an Rx use case
 * that takes no parameters.
 */
package com.jalbenex.feature.recipient.network.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.recipient.PhoneContactRepository
import com.jalbenex.feature.recipient.model.PhoneContact
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit

class GetPhoneContacts @Inject constructor(@Named("local")private val repository: PhoneContactRepository) : FlowableUseCase<List<PhoneContact>, Unit>() {
    /**
     * params is ignored, so null is accepted; the repository's Flowable is returned without
     * mapping.
     */
    override fun buildFlowable(params: Unit?): Flowable<List<PhoneContact>> {
        return repository.getPhoneContacts()
    }
}
