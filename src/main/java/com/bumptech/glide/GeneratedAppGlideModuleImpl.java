/*
 * Each configuration hook Glide calls goes to one GlideModule created with this object, no
 * manifest module is excluded, and the request manager factory adapts Glide's lifecycle and tree
 * node into the arguments GlideRequestManager's constructor takes.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.prinorix.android.usefull.GlideModule;
import com.prinorix.android.usefull.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name for the app's module (what Glide's annotation processor writes):
 * it applies GlideModule and has every RequestManager made as a GlideRequestManager, which
 * ImageLoader relies on.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule = new GlideModule();

    /**
     * The context argument is not kept.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty set, so no manifest-declared module is skipped.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Listener registration is forwarded straight to Glide's lifecycle, and getDescendants is
        // passed as a method reference, so the tree node is asked again on each call instead of
        // once here.
        return (glide, lifecycle, treeNode, context) -> new GlideRequestManager(glide, new x2.l_2() {
            @Override
            public void addListener(LifecycleListener listener) {
                lifecycle.addListener(listener);
            }

            @Override
            public void removeListener(LifecycleListener listener) {
                lifecycle.removeListener(listener);
            }
        }, treeNode::getDescendants, context);
    }
}
