/*
 * Inserts items through GatewayDao_Impl's insertion adapter inside one transaction. It uses the
 * static accessors because the DAO's fields are private.
 */
package com.jalbenex.database.features.gateaway.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * daoImpl and items must be assigned before call(). The null return is the only value a Void
 * callable can give.
 */
class GatewayDao_Impl_InsertAll implements Callable<Void> {
    /**
     * getDatabase reads daoImpl.__db directly, so a daoImpl left null throws a
     * NullPointerException on the first line of call().
     */
    public GatewayDao_Impl daoImpl;
    public List items;

    @Override
    @Nullable
    public Void call() throws Exception {
        GatewayDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            // H() follows j(), so a throw from j() skips H() and k() still runs.
            GatewayDao_Impl.getInsertionAdapter(daoImpl).insert(items);
            GatewayDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            GatewayDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
