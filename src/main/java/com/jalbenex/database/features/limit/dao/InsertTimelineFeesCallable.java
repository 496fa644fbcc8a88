/*
 * Inserts timelineFees as one transaction, reaching the database and insertion adapter through
 * TimelineFeesDao_Impl's static accessors. If insert throws, setTransactionSuccessful is skipped
 * and endTransaction rolls the batch back. call() returns null on success.
 */
package com.jalbenex.database.features.limit.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class InsertTimelineFeesCallable implements Callable<Void> {
    public List timelineFees;
    public TimelineFeesDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        TimelineFeesDao_Impl.getDatabase(dao).beginTransaction();
        try {
            TimelineFeesDao_Impl.getInsertionAdapter(dao).insert(this.timelineFees);
            TimelineFeesDao_Impl.getDatabase(dao).setTransactionSuccessful();
        } finally {
            TimelineFeesDao_Impl.getDatabase(dao).endTransaction();
        }
        return null;
    }
}
