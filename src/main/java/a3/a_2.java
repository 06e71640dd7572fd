package a3;

/**
 * Glide's BaseRequestOptions under its shortened name, as a type: f_2 (RequestOptions) is the only
 * class that implements it, so every a_2 is also a com.bumptech.glide.request.BaseRequestOptions.
 */
public interface a_2<T extends a_2<T>> {
}
