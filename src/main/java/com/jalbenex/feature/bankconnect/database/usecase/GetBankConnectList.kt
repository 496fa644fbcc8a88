package com.jalbenex.feature.bankconnect.database.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.model.BankConnect
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Get [BankConnect] from the local database
 */
class GetBankConnectList @Inject constructor(@Named("local") private val repository: BankConnectRepository) : FlowableUseCase<PagingData<BankConnect>, GetBankConnectList.Params>() {

    // region 2- Inherited method
    override fun buildFlowable(params: Params?): Flowable<PagingData<BankConnect>> {
        // params must be non-null; the !! throws when Pager builds the paging source, not when
        // this method returns.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                initialLoadSize = 20,
            ),
            pagingSourceFactory = {
                repository.getBanksPagingSource(
                    search = params!!.search,
                    parentId = params.parentBankConnectId,
                    kycFilter = params.kycFilter,
                    beneficiariesFilter = params.beneficiariesFilter,
                )
            },
        ).flowable
            .map { pagingData ->
                pagingData.map { bankConnectFullDO: BankConnectFullDO ->
                    BankConnect.fromFullDO(
                        bankConnectDO = bankConnectFullDO,
                        parentName = bankConnectFullDO.bankConnect.parentBankConnectId?.let {
                            // When used, parent bank is the bank that must be displayed
                            repository.getBankById(it).blockingGet().name
                        } ?: bankConnectFullDO.bankConnect.name,
                    )
                }
            }
            .debounce(300, TimeUnit.MILLISECONDS)
    }
    // endregion 2- Inherited method

    companion object

    // region 5- Inner classes
    /**
     * The parameters to provide to use case
     *
     * @property search The search text to filter data
     * @property parentBankConnectId The parent bank connection id to filter data
     */
    class Params(
        val search: String?,
        val parentBankConnectId: String?,
        val kycFilter: Boolean,
        val beneficiariesFilter: Boolean,
    )
    // endregion 5- Inner classes
}
