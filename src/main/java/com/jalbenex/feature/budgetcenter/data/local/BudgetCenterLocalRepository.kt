/*
 * Database-backed BudgetCenterRepository that keeps the collected-savings record through a DAO.
 * Writes build adjusted copies of the data object and pass them to dao.update, insert or delete;
 * getCollected returns the object as stored. observeCollected wraps the DAO's flow in a small Flow
 * and FlowCollector pair that converts each emitted object to the domain model while it is being
 * collected.
 */
package com.jalbenex.feature.budgetcenter.data.local

import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao
import com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository
import com.jalbenex.feature.budgetcenter.domain.model.extension.toSumeriaPlusSavingsCollected
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Singleton
class BudgetCenterLocalRepository @Inject constructor(
    private val dao: SumeriaPlusSavingsCollectedDao
) : BudgetCenterRepository {

    /**
     * Copies rather than mutating, then persists the copy with the flag set; the caller's instance
     * keeps its old flag value.
     */
    override suspend fun markAnimationPlayed(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO) {
        val spscdo = sumeriaPlusSavingsCollectedDO.copy(isCurrentCollectedAmountAnimationPlayed = true)
        return dao.update(spscdo)
    }

    override suspend fun deleteCollected(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO) {
        return dao.delete(sumeriaPlusSavingsCollectedDO)
    }

    override suspend fun getCollected(): SumeriaPlusSavingsCollectedDO? {
        return dao.findCollected()
    }

    /**
     * A new record starts with a last-seen amount of "0.00" and an unplayed animation, so the
     * first stored state reads as a change from 0.00 to amount.
     */
    override suspend fun insertCollected(amount: String) {
        dao.insert(
            SumeriaPlusSavingsCollectedDO(
                lastSeenCollectedAmount = "0.00",
                currentCollectedAmount = amount,
                isCurrentCollectedAmountAnimationPlayed = false,
            )
        )
    }

    override suspend fun updateCollectedAmount(
        sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO,
        amount: String
    ) {
        // Shifts the stored current amount into lastSeen and resets the flag: with current "12.50"
        // and amount "15.00", the saved row holds lastSeen "12.50", current "15.00", played false.
        // Calling it again with the same amount leaves lastSeen equal to current.
        val spscdo = sumeriaPlusSavingsCollectedDO.copy(
            lastSeenCollectedAmount = sumeriaPlusSavingsCollectedDO.currentCollectedAmount,
            currentCollectedAmount = amount,
            isCurrentCollectedAmountAnimationPlayed = false,
        )
        return dao.update(spscdo)
    }

    override suspend fun observeCollected(): Flow<SumeriaPlusSavingsCollected?> {
        val flow = dao.observeCollected()
        return ObserveFlow(flow)
    }

    /**
     * Converts each emitted data object to the domain model before passing it on; a null emission
     * stays null instead of being dropped.
     */
    private class ObserveFlowCollector(
        private val collector: FlowCollector<SumeriaPlusSavingsCollected?>
    ) : FlowCollector<SumeriaPlusSavingsCollectedDO?> {

        override suspend fun emit(value: SumeriaPlusSavingsCollectedDO?) {
            val spsc = value?.toSumeriaPlusSavingsCollected()
            return collector.emit(spsc)
        }
    }

    /**
     * Nothing is read from the DAO flow until collect is called, and each collect call starts a
     * fresh collection of the underlying flow.
     */
    private class ObserveFlow(
        private val flow: Flow<SumeriaPlusSavingsCollectedDO?>,
    ) : Flow<SumeriaPlusSavingsCollected?> {

        override suspend fun collect(collector: FlowCollector<SumeriaPlusSavingsCollected?>) {
            flow.collect(ObserveFlowCollector(collector))
        }
    }

    companion object
}
