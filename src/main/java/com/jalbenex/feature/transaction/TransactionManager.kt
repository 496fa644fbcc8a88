/*
 * Keeps one process-wide in-memory cache of pending transfers and transactions, built lazily by
 * obtain from the application's Hilt entry point. Transactions are held both in an ordered list
 * and in an id-keyed map, and replaceTransaction updates both together.
 */
package com.jalbenex.feature.transaction

import android.content.Context
import androidx.collection.ArrayMap
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.feature.history.model.FakeTransaction
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.transaction.network.usecase.GetFilterHistory
import com.jalbenex.feature.transaction.network.usecase.GetHistory
import com.jalbenex.feature.transaction.network.usecase.GetHistoryCache
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stores the cache of [PendingTransfer] and [Transaction] in memory
 */
class TransactionManager private constructor(
    val context: Context,
    val getHistory: GetHistory,
    val getFilterHistory: GetFilterHistory,
    val getHistoryCache: GetHistoryCache
) {

    val pendingTransfers = ArrayList<PendingTransfer>()
    var pendingTransfersById = ArrayMap<Int, PendingTransfer>()

    val transactions = ArrayList<Transaction>()
    /**
     * Copy-on-write set: iteration runs over a snapshot, so adding while iterating does not throw,
     * and equal items are stored once.
     */
    val fakeTransactions = CopyOnWriteArraySet<FakeTransaction>()
    private var transactionsById = ArrayMap<String, Transaction>(100)

    /**
     * Overwrites an existing entry only: with ids [a, b, c], id b replaces index 1 and the map
     * entry, while an unknown id yields -1 and changes nothing.
     */
    fun replaceTransaction(id: String, transaction: Transaction) {

        // Replace the cached transaction having the same id
        val transactionIndex = obtain(context).transactions
            .indexOfFirst {
                it.id == id
            }
        transactionIndex.takeUnless { it == -1 }?.let {
            transactions[transactionIndex] = transaction
            transactionsById[id] = transaction
        }

    }

    @JvmOverloads
    fun transfer(historyRefId: String, amount: Float,  referenceId: String? = null) {
        // Intentionally does nothing
    }

    open class TransactionManagerListener

    companion object {

        private var instance: TransactionManager? = null

        /**
         * The first call builds the instance and later calls return it, ignoring their context
         * argument.
         */
        @JvmStatic
        fun obtain(context: Context): TransactionManager {
            if (instance == null) {
                // The application context is used so the cached instance holds no Activity.
                val applicationContext = context.applicationContext
                val entryPoint = EntryPointAccessors.fromApplication(applicationContext, LegacyEntryPoint::class.java)
                instance = TransactionManager(
                    entryPoint.getApplicationContext(),
                    entryPoint.getHistory(),
                    entryPoint.getFilterHistory(),
                    entryPoint.getHistoryCache()
                )
            }
            return instance!!
        }

    }

}
