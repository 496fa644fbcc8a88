// Stand-in for com.google.firebase:firebase-storage (not the real thing; not served). No backend:
// every upload and metadata request fails.
package com.google.firebase.storage;

public class UploadTask {
    private UploadTask() {}

    public static class TaskSnapshot {
        private final long bytesTransferred;

        public TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}
