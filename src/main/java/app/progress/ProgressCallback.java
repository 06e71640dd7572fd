/*
 * Callback contract that receives progress values of a caller-chosen type.
 */
package app.progress;

public interface ProgressCallback<ProgressT> {

    void onProgress(ProgressT progress);

}
