/*
 * Inserts every offer in one database transaction through the shared DAO's insertion adapter; both
 * fields must be set before call runs.
 */
package com.jalbenex.database.features.lydiaoffer.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class InsertOffersCallable implements Callable<Void> {

    public LydiaOfferDetailDao_Impl dao;

    public List offers;

    @SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
    @Override
    @Nullable
    public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally, so endTransaction
        // in finally either commits all rows or rolls all of them back.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(offers);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }


}
