/*
 * Inserts the items list through the DAO's insertion adapter in one transaction, so any failure
 * rolls back every row; items and daoImpl must be set before call.
 */
package com.jalbenex.database.features.bankconnect.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class InsertAllCallable implements Callable<Void> {
    public List items;
    public BankConnectDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        daoImpl.database.beginTransaction();
        try {
            daoImpl.insertionAdapter.insert(items);
            daoImpl.database.setTransactionSuccessful();
            return null;
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
