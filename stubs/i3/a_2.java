package i3;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Stand-in for FirebaseUI's FirebaseImageLoader (Glide loader for firebase-storage references;
 * firebase-storage is not served here), with a_3 as its Factory. No storage bucket can be reached,
 * so every fetch reports the reference as not found.
 */
public class a_2 implements ModelLoader<StorageReference, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference.getPath()), new DataFetcher<InputStream>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                callback.onLoadFailed(new FileNotFoundException("no firebase storage here: " + reference.getPath()));
            }

            // Nothing is opened, so cleanup and cancel have nothing to do; FirebaseUI's fetcher
            // closes its stream and cancels its download here.
            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.REMOTE;
            }
        });
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    public static class a_3 implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new a_2();
        }

        @Override
        public void teardown() {
        }
    }
}
