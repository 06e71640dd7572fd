/*
 * Listener contract that receives progress updates of any type the implementer picks.
 */
package app.progress;

public interface ProgressListener<ProgressT> {

    void onProgress(ProgressT progress);

}
