package com.google.firebase.storage;

/**
 * Stand-in for firebase-storage's StorageReference (firebase-storage is not served here): names a
 * file in a storage bucket. Glide is told how to load it in GlideModule.
 */
public class StorageReference {
    private final String path;

    public StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
