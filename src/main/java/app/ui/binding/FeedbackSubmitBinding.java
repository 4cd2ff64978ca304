/*
 * Wraps the views of a form layout whose root is a ScrollView in final fields. inflate builds the
 * tree and passes its root to bind, which looks up each child in a fixed order and casts it. bind
 * throws on the first absent child before any binding object exists. Unlike the other fields,
 * scrollView is taken from the root itself rather than found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.CustomSpinner;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSubmitBinding implements ViewBinding {
  /**
   * The same object as scrollView; both fields are filled from the root given to bind.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LionAppCompatAutoCompleteTextView actEmail;

  @NonNull
  public final LionAppCompatAutoCompleteTextView actFeedback;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatCheckBox cbAgreePolicy;

  /**
   * Not looked up by id: bind casts the root to ScrollView, so this field never triggers the
   * missing-view error.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomSpinner spinnerCategory;

  @NonNull
  public final TextInputLayout tflEmail;

  @NonNull
  public final TextInputLayout tflFeedback;

  @NonNull
  public final TextView txtAgreePolicy;

  @NonNull
  public final TextView txtTitle;

  /**
   * Plain field assignment with no checks; bind passes its root twice, once for rootView and once
   * for scrollView.
   */
  public FeedbackSubmitBinding(@NonNull ScrollView rootView,
      @NonNull LionAppCompatAutoCompleteTextView actEmail,
      @NonNull LionAppCompatAutoCompleteTextView actFeedback, @NonNull Button btnSend,
      @NonNull AppCompatCheckBox cbAgreePolicy, @NonNull ScrollView scrollView,
      @NonNull CustomSpinner spinnerCategory, @NonNull TextInputLayout tflEmail,
      @NonNull TextInputLayout tflFeedback, @NonNull TextView txtAgreePolicy,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actEmail = actEmail;
    this.actFeedback = actFeedback;
    this.btnSend = btnSend;
    this.cbAgreePolicy = cbAgreePolicy;
    this.scrollView = scrollView;
    this.spinnerCategory = spinnerCategory;
    this.tflEmail = tflEmail;
    this.tflFeedback = tflFeedback;
    this.txtAgreePolicy = txtAgreePolicy;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the stored root, which is also the object held in scrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; parent must be
    // non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.feedback_submit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ScrollView fails with ClassCastException at the scrollView cast, after
   * the first four lookups have already succeeded.
   */
  @NonNull
  public static FeedbackSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actEmail;
      LionAppCompatAutoCompleteTextView actEmail = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (actEmail == null) {
        break missingId;
      }

      id = R.id.actFeedback;
      LionAppCompatAutoCompleteTextView actFeedback = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (actFeedback == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cbAgreePolicy;
      AppCompatCheckBox cbAgreePolicy = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePolicy == null) {
        break missingId;
      }

      // Placed between the cbAgreePolicy and spinnerCategory checks; it changes no id, so a later
      // failure still reports the id being looked up at that point.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.spinnerCategory;
      CustomSpinner spinnerCategory = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.tflEmail;
      TextInputLayout tflEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflEmail == null) {
        break missingId;
      }

      id = R.id.tflFeedback;
      TextInputLayout tflFeedback = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflFeedback == null) {
        break missingId;
      }

      id = R.id.txtAgreePolicy;
      TextView txtAgreePolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAgreePolicy == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // scrollView is passed twice, first as the root and then as the scrollView field, matching
      // the constructor's first and sixth parameters.
      return new FeedbackSubmitBinding(scrollView, actEmail, actFeedback, btnSend, cbAgreePolicy,
          scrollView, spinnerCategory, tflEmail, tflFeedback, txtAgreePolicy, txtTitle);
    }
    // id holds the last value assigned before the break, for example R.id.tflEmail if that view is
    // absent while the earlier ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
