// Stand-in for com.google.firebase:firebase-storage (not the real thing; not served). No backend:
// every upload and metadata request fails.
package com.google.firebase.storage;

/**
 * The library's one is a checked FirebaseException.
 */
public class StorageException extends RuntimeException {
    public StorageException(String message) {
        super(message);
    }
}
