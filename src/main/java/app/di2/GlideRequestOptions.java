/*
 * Subclasses Glide's RequestOptions to narrow return types. Every override forwards its arguments
 * unchanged to the parent and casts the result to GlideRequestOptions. Chained calls such as new
 * GlideRequestOptions().centerCrop().override(100) therefore stay typed as this class without
 * casts at the call site. Nothing is stored beyond what the parent keeps.
 */
package app.di2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {

    @NonNull
    @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the load is served only from memory or disk cache, never fetched from its
        // source.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // The optional forms apply the crop only to resource types the parent can transform and
        // leave other types untouched. centerCrop(), by contrast, makes the transformation
        // required.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // A Bitmap transformation that is likewise not required; compare transform(Transformation)
        // below.
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation only for resources of resourceClass, for example a
        // Transformation<Bitmap> paired with Bitmap.class.
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int width) {
        // The parent uses the single value for both width and height, so override(200) requests
        // 200 by 200 pixels.
        return (GlideRequestOptions) super.override(width);
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public GlideRequestOptions placeholder(int resourceId) {
        // Drawable resource id shown while the load is pending; the overload below takes a
        // Drawable instance instead.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        // Y ties the value to the option's declared type, so passing a value of the wrong type
        // fails at compile time.
        return (GlideRequestOptions) super.set(option, y);
    }

    @NonNull
    @Override
    public GlideRequestOptions signature(@NonNull Key signature) {
        // The key becomes part of the cache key, so changing it makes earlier cached results miss.
        return (GlideRequestOptions) super.signature(signature);
    }

    @NonNull
    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Scales the target size and must lie between 0 and 1. For example, 0.5 with a 400-pixel
        // target decodes at about 200 pixels.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    public GlideRequestOptions timeout(int value) {
        // Timeout, in milliseconds, for the underlying fetch.
        return (GlideRequestOptions) super.timeout(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Unlike the optional variants, this marks the transformation as required for the load.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges settings from another options object into this one, so o may be any
        // BaseRequestOptions subtype.
        return (GlideRequestOptions) super.apply(o);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // From here on the parent copies the options before each further change rather than
        // modifying this instance.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean use) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(use);
    }

    @NonNull
    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    /**
     * The cast holds because the copy keeps the runtime class of this object.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which forms of the resource, such as the source data, the decoded result, both
        // or none, are kept in the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public GlideRequestOptions encodeQuality(int quality) {
        // Compression quality for encoding Bitmaps, in the 0 to 100 range that Bitmap.compress
        // uses.
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public GlideRequestOptions error(int resourceId) {
        // Shown when the load fails; fallback() below is shown instead when the model itself is
        // null.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions fallback(int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions fallback(Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    public GlideRequestOptions frame(long frameTimeMicros) {
        // Frame time, in microseconds, used when decoding a still frame from a video source.
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // Freezes these options so the parent rejects further changes, unless autoClone() was set.
        return (GlideRequestOptions) super.lock();
    }
}
