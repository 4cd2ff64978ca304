/*
 * Gives typed fields for the views of the bottom_membership_dialog layout. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by id in a
 * fixed order. bind either returns a binding holding all of them or throws naming the first one
 * absent. The fields are final, so a binding is a fixed set of references into one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

/**
 * ViewBinding for R.layout.bottom_membership_dialog
 */
public final class BottomMembershipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnNext;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMembership;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSwipe;

  public BottomMembershipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnNext, @NonNull ConstraintLayout container, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMembership, @NonNull TextView tvTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.ivClose = ivClose;
    this.rvMembership = rvMembership;
    this.tvTitle = tvTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the root. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_membership_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMembershipDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnNext;
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again at the return. A root of any other
      // type makes bind throw ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvMembership;
      RecyclerView rvMembership = ViewBindings.findChildViewById(rootView, id);
      if (rvMembership == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new BottomMembershipDialogBinding((ConstraintLayout) rootView, btnNext, container,
          ivClose, rvMembership, tvTitle, vSwipe);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
