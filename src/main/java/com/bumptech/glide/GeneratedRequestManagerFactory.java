/*
 * Request-manager factory Glide uses for this app: each build call returns a new
 * GlideRequestManager, so code that casts Glide's RequestManager to that type gets one.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.di2.GlideRequestManager;

/**
 * Generated-style factory that builds the app's GlideRequestManager for every Glide.with call.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Passes all four arguments through unchanged.
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
