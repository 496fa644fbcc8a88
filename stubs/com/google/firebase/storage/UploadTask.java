// Stand-in for com.google.firebase:firebase-storage (not the real thing; not served). No backend:
// every upload and metadata request fails.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask {
    private UploadTask() {}

    /** State of an upload: bytes sent out of the total, its error if it failed, and its task. */
    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;
        private final Exception error;
        private final Task<TaskSnapshot> task;

        public TaskSnapshot(long bytesTransferred) {
            this(bytesTransferred, bytesTransferred, null, null);
        }

        public TaskSnapshot(long bytesTransferred, long totalByteCount, Exception error, Task<TaskSnapshot> task) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.error = error;
            this.task = task;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        /** The upload's failure, or null when it has none. */
        public Exception getError() {
            return error;
        }

        /** The task this snapshot belongs to (the real API types it as UploadTask, itself a Task). */
        public Task<TaskSnapshot> getTask() {
            return task;
        }
    }
}
