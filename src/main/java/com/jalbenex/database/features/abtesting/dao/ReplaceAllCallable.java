/*
 * Inserts a list of values through the DAO's insertion adapter inside one transaction and returns
 * null, so the work can be handed off as a Callable. Both fields must be set before call() runs.
 */
package com.jalbenex.database.features.abtesting.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class ReplaceAllCallable implements Callable<Void> {

    public ABTestingKeyValueDao_Impl dao;

    public List values;

    @Nullable
    @Override
    public Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfABTestingKeyValueDO.insert(values);
            dao.__db.setTransactionSuccessful();

        } finally {
            dao.__db.endTransaction();
        }
        return null;
    }
}
