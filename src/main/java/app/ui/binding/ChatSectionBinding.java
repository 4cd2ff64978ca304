/*
 * Binds the chat section layout. inflate builds R.layout.chat_section and hands the root to bind,
 * which requires one child, btnChatCS, and uses the root itself as container. If btnChatCS is
 * absent, bind throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ChatSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnChatCS;

  @NonNull
  public final LinearLayout container;

  public ChatSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChatCS,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnChatCS = btnChatCS;
    this.container = container;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params for the root and leaves adding it to
    // attachToParent. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.chat_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChatCS;
      TextView btnChatCS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChatCS == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout rather than a lookup, so it is the same object
      // as rootView and can never be missing.
      LinearLayout container = (LinearLayout) rootView;

      return new ChatSectionBinding((LinearLayout) rootView, btnChatCS, container);
    }
    // Reached only when btnChatCS was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
