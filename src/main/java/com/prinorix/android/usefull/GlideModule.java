/*
 * Sets up Glide for the app: GlideUrl models load through an OkHttp client built by
 * ApiClientFactory, Firebase StorageReference models get their own stream loader, and requests
 * start from default options that prefer RGB_565 decoding.
 */
package com.prinorix.android.usefull;

import a3.f_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.google.firebase.storage.StorageReference;

import remote.ApiClientFactory;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;

public final class GlideModule extends y2.a_2 {
    @Override
    public void a(Context context, Glide glide, Registry registry) {
        // replace removes the loaders already registered for GlideUrl to InputStream, so URL loads
        // go only through this client; append would leave the earlier loaders ahead of it.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory
                        (ApiClientFactory.Companion.newClientBuilder$default(ApiClientFactory.factory, 0L, 1, null).b()));
        registry.append(StorageReference.class, InputStream.class, new i3.a_2.a_3());
    }

    @Override
    public void b(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new f_2()
                .o(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public boolean c() {
        return false;
    }
}
