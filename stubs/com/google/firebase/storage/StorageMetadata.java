// Stand-in for com.google.firebase:firebase-storage (not the real thing; not served). No backend:
// every upload and metadata request fails.
package com.google.firebase.storage;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class StorageMetadata {
    private final Map<String, String> customMetadata = new HashMap<>();

    @Nullable
    public String getCustomMetadata(String key) {
        // Always null here, as the map is never filled.
        return customMetadata.get(key);
    }
}
