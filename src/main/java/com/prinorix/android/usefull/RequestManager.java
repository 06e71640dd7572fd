package com.prinorix.android.usefull;

import a3.f_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager with the shortened member names GlideRequestManager and the image
 * callers use, each handing on to com.bumptech.glide.RequestManager. Glide builds every request
 * through as(), which goes through l, so each load returns this package's RequestBuilder (a
 * GlideRequestBuilder once GlideRequestManager overrides l).
 */
public class RequestManager extends com.bumptech.glide.RequestManager {
    protected final Glide n;
    protected final Context o;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        n = glide;
        o = context;
    }

    @Override
    public <R> com.bumptech.glide.RequestBuilder<R> as(Class<R> resourceClass) {
        return l(resourceClass);
    }

    public <R> RequestBuilder<R> l(Class<R> resourceClass) {
        return new RequestBuilder<>(n, this, resourceClass, o);
    }

    public RequestBuilder<Bitmap> m() {
        return (RequestBuilder<Bitmap>) asBitmap();
    }

    public RequestBuilder<Drawable> n() {
        return (RequestBuilder<Drawable>) asDrawable();
    }

    public RequestBuilder<Drawable> s(Uri uri) {
        return (RequestBuilder<Drawable>) load(uri);
    }

    public RequestBuilder<Drawable> t(String string) {
        return (RequestBuilder<Drawable>) load(string);
    }

    public RequestBuilder<Drawable> F(Uri uri) {
        return s(uri);
    }

    public RequestBuilder<Drawable> G(String string) {
        return t(string);
    }

    protected void y(f_2 toSet) {
        super.setRequestOptions(toSet);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        y(toSet instanceof f_2 ? (f_2) toSet : (f_2) new f_2().apply(toSet));
    }
}
