/*
 * Binds the user_message2 layout, whose root is a MyUserMessageView. Both fields refer to that
 * root, and bind performs no child lookups. The only ways bind can fail are a null root or a root
 * of another class.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.MyUserMessageView;

import java.util.Objects;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class UserMessageBinding2 implements ViewBinding {
    @NonNull
    public final MyUserMessageView rootView;

    @NonNull
    public final MyUserMessageView messageItemView;

    public UserMessageBinding2(@NonNull MyUserMessageView rootView,
            @NonNull MyUserMessageView messageItemView) {
        this.rootView = rootView;
        this.messageItemView = messageItemView;
    }

    @NonNull
    public MyUserMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserMessageBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent. attachToParent true
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.user_message2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageBinding2 bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView before the cast is tried.
        Objects.requireNonNull(rootView, "rootView");

        MyUserMessageView messageItemView = (MyUserMessageView) rootView;

        return new UserMessageBinding2((MyUserMessageView) rootView, messageItemView);
    }
}
