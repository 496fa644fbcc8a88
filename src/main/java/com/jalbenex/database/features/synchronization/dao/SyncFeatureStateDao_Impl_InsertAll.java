/*
 * Writes the states list through the DAO's sync feature state insertion adapter, reaching __db and
 * the adapter as fields of the DAO. endTransaction in finally closes the transaction on both
 * paths, and any exception from insert reaches the caller after that.
 */
package com.jalbenex.database.features.synchronization.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every state in one transaction and returns null to satisfy Callable<Void>. A failure
 * rolls back the whole list.
 */
class SyncFeatureStateDao_Impl_InsertAll implements Callable<Void> {
    public List states;
    public SyncFeatureStateDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfSyncFeatureStateDO.insert(states);
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
