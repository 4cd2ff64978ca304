/*
 * Binds the description list layout, rooted at a ConstraintLayout, to its RecyclerView and title.
 * Only bind is offered, with no inflate, so the caller must pass a root that has already been
 * inflated. bind throws if either child is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DescriptionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView descriptionList;

  @NonNull
  public final TextView title;

  public DescriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView descriptionList, @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptionList = descriptionList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The list is checked first, so when both children are absent the message names rvDescription
    // and not txtTitle.
    missingId: {
      id = R.id.rvDescription;
      RecyclerView descriptionList = ViewBindings.findChildViewById(rootView, id);
      if (descriptionList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a wrong root type.
      return new DescriptionListBinding((ConstraintLayout) rootView, descriptionList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
