/*
 * Binds the privacy-policy dialog layout: agree and disagree TextViews and a RecyclerView for the
 * content, under a ConstraintLayout root. inflate creates the view tree from the layout resource
 * and hands it to bind. bind checks the three children in order and either returns typed
 * references or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class InitialPrivacyPolicyDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final RecyclerView contentList;

  public InitialPrivacyPolicyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeButton, @NonNull TextView disagreeButton,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialPrivacyPolicyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and inflate returns
    // the layout root rather than parent, so bind always receives the dialog's own root.
    View root = inflater.inflate(R.layout.initial_privacy_policy_dialog_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is added once, here, not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialPrivacyPolicyDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      // Looked up last, so if btnDisagree is also missing the error names btnDisagree instead of
      // rvContent.
      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      return new InitialPrivacyPolicyDialogFragmentBinding((ConstraintLayout) rootView, agreeButton,
          disagreeButton, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
