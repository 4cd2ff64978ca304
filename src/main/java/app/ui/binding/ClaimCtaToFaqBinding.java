/*
 * Holds the FAQ call-to-action layout, whose only required child is tvCtaToFaq; inflate creates
 * the tree and bind checks and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ClaimCtaToFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCtaToFaq;

  public ClaimCtaToFaqBinding(@NonNull ConstraintLayout root, @NonNull TextView tvCtaToFaq) {
    this.root = root;
    this.tvCtaToFaq = tvCtaToFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClaimCtaToFaqBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the inflated layout parameters without
    // attaching. addView then attaches only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.claim_cta_to_faq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimCtaToFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCtaToFaq;
      TextView tvCtaToFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaToFaq == null) {
        break missingId;
      }

      // With a single lookup, the error path below can only ever report tvCtaToFaq.
      return new ClaimCtaToFaqBinding((ConstraintLayout) rootView, tvCtaToFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
