/*
 * Binds the channel preview layout, whose root is a ChannelPreview that serves as both root and
 * channelPreview. inflate creates the view tree and defers to bind, which checks the root for null
 * and casts it without searching for children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.sendbird.uikit.widgets.ChannelPreview;

import java.util.Objects;

public final class ChannelPreviewBinding implements ViewBinding {
    @NonNull
    public final ChannelPreview root;

    @NonNull
    public final ChannelPreview channelPreview;

    public ChannelPreviewBinding(@NonNull ChannelPreview rootView, @NonNull ChannelPreview channelPreview) {
        this.root = rootView;
        this.channelPreview = channelPreview;
    }

    @Override
    @NonNull
    public ChannelPreview getRoot() {
        return root;
    }

    @NonNull
    public static ChannelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.channel_preview, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException. The
        // inflate call above never attaches on its own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelPreviewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout root is not a ChannelPreview.
        ChannelPreview channelPreview = (ChannelPreview) rootView;

        return new ChannelPreviewBinding((ChannelPreview) rootView, channelPreview);
    }
}
