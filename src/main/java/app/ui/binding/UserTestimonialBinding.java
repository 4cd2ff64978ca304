/*
 * Binds an already inflated user testimonial view. bind finds six required children by id in
 * order, stops at the first one missing, and either builds the binding or throws an exception
 * naming that id. No inflate method is provided, so the view tree must already exist when bind is
 * called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserTestimonialBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; clUserTestimonial is a separate child found
   * under it, not this root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clUserTestimonial;

  @NonNull
  public final ImageView imgTestimonial;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtJobTestimonial;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserTestimonial;

  /**
   * Stores references without checks; the non-null guarantee comes only from bind.
   */
  public UserTestimonialBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clUserTestimonial, @NonNull ImageView imgTestimonial,
      @NonNull TextView txtDescription, @NonNull TextView txtJobTestimonial,
      @NonNull TextView txtTitle, @NonNull TextView txtUserTestimonial) {
    this.root = root;
    this.clUserTestimonial = clUserTestimonial;
    this.imgTestimonial = imgTestimonial;
    this.txtDescription = txtDescription;
    this.txtJobTestimonial = txtJobTestimonial;
    this.txtTitle = txtTitle;
    this.txtUserTestimonial = txtUserTestimonial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookup order matches parameter order. For example, if imgTestimonial and txtTitle are both
   * absent, only imgTestimonial is named, because the block exits at the first null.
   */
  @NonNull
  public static UserTestimonialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clUserTestimonial;
      ConstraintLayout clUserTestimonial = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserTestimonial == null) {
        break missingId;
      }

      id = R.id.imgTestimonial;
      // The cast requires an ImageView or subclass under this id; another class throws
      // ClassCastException rather than the missing-view error.
      ImageView imgTestimonial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTestimonial == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtJobTestimonial;
      TextView txtJobTestimonial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJobTestimonial == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserTestimonial;
      TextView txtUserTestimonial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserTestimonial == null) {
        break missingId;
      }

      // rootView is cast last, after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new UserTestimonialBinding((ConstraintLayout) rootView, clUserTestimonial,
          imgTestimonial, txtDescription, txtJobTestimonial, txtTitle, txtUserTestimonial);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
