/*
 * Returns the process-wide ArchTaskExecutor singleton, the same one on every call.
 */
package app.progress;

import androidx.arch.core.executor.ArchTaskExecutor;

/**
 * androidx.arch.core.executor.ArchTaskExecutor under this name.
 */
public final class ProgressExecutor {

    public static ArchTaskExecutor getInstance() {
        return ArchTaskExecutor.getInstance();
    }
}
