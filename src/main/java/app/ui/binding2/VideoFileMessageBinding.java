/*
 * Binds the video file message layout, whose root is a MyVideoFileMessageView stored as both root
 * and videoFileMessageView. inflate inflates the tree, attaches it to parent only on request, and
 * returns bind's result, which null-checks and casts the root with no child lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.sendbird.uikit.widgets.MyVideoFileMessageView;

import java.util.Objects;

public final class VideoFileMessageBinding implements ViewBinding {
    @NonNull
    public final MyVideoFileMessageView root;

    @NonNull
    public final MyVideoFileMessageView videoFileMessageView;

    public VideoFileMessageBinding(@NonNull MyVideoFileMessageView rootView,
                                   @NonNull MyVideoFileMessageView videoFileMessageView) {
        this.root = rootView;
        this.videoFileMessageView = videoFileMessageView;
    }

    @Override
    @NonNull
    public MyVideoFileMessageView getRoot() {
        return root;
    }

    @NonNull
    public static VideoFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating against parent without attaching lets it supply layout params. attachToParent
        // true requires a non-null parent for addView below.
        View root = inflater.inflate(LayoutIds.video_file_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFileMessageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of a different view type throws ClassCastException here.
        MyVideoFileMessageView videoFileMessageView = (MyVideoFileMessageView) rootView;

        return new VideoFileMessageBinding((MyVideoFileMessageView) rootView, videoFileMessageView);
    }
}
