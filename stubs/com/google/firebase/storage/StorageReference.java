// Stand-in for com.google.firebase:firebase-storage (not the real thing; not served). No backend:
// every upload and metadata request fails.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * Only one leading slash is dropped here; Firebase normalizes every slash in the child path
     * and rejects an empty one.
     */
    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /**
     * Firebase returns an UploadTask, with progress listeners, pause and cancel, where this stub
     * gives a plain Task of snapshots.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        return Tasks.forException(new StorageException("Firebase Storage is not available in this build: " + getPath()));
    }

    public Task<StorageMetadata> getMetadata() {
        return Tasks.forException(new StorageException("Firebase Storage is not available in this build: " + getPath()));
    }

    @Override
    public String toString() {
        return "gs:///" + path;
    }
}
