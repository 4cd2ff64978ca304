/*
 * Binds the timeline_message layout, whose root is a TimelineMessageView. rootView and
 * messageItemView are both that root, and bind makes no id lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.TimelineMessageView;

import java.util.Objects;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class TimelineMessageBinding implements ViewBinding {
    @NonNull
    public final TimelineMessageView rootView;

    @NonNull
    public final TimelineMessageView messageItemView;

    public TimelineMessageBinding(@NonNull TimelineMessageView rootView,
            @NonNull TimelineMessageView messageItemView) {
        this.rootView = rootView;
        this.messageItemView = messageItemView;
    }

    @NonNull
    public TimelineMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout root rather than parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.timeline_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineMessageBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root of another class fails at the
        // next cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        TimelineMessageView messageItemView = (TimelineMessageView) rootView;

        return new TimelineMessageBinding((TimelineMessageView) rootView, messageItemView);
    }
}
