package com.bumptech.glide.load;

/**
 * Glide's DataSource under its shortened name, with the same constants (a3.e_2 maps by name).
 */
public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
