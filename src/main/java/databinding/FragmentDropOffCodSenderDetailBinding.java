/*
 * Binds a layout whose LinearLayout root contains text inputs with their TextInputLayouts, an
 * auto-complete field, a button, a content container and a plain View, plus four included sections
 * and an error page that are each wrapped by a nested binding. inflate always routes through bind,
 * which checks the thirteen ids beneath the root in field order. bind builds each nested binding
 * from its include root as soon as that root is found. The instance is created only after every
 * lookup succeeds. Otherwise the id of the first missing view is turned into its resource name and
 * thrown in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.binding.PageErrorBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_drop_off_cod_sender_detail. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentDropOffCodSenderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LionAppCompatAutoCompleteTextView actvRoute;

  @NonNull
  public final Button btnNext;

  /**
   * Wraps the view found under R.id.clDraftSection.
   */
  @NonNull
  public final SenderDraftSectionBinding clDraftSection;

  /**
   * Wraps the view found under R.id.dropShipperSection.
   */
  @NonNull
  public final DropShipperSectionBinding dropShipperSection;

  /**
   * Wraps the view found under R.id.dummyStep2.
   */
  @NonNull
  public final SenderDummyStep2Binding dummyStep2;

  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final TextInputEditText edtSenderName;

  /**
   * Wraps the view found under R.id.header.
   */
  @NonNull
  public final SenderStepHeaderBinding header;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Comes from PageErrorBinding in app.ui.binding, built by its bind from the view under
   * R.id.pageErrorView.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final TextInputLayout tflRoute;

  @NonNull
  public final TextInputLayout tflSenderName;

  /**
   * Typed as plain View, so bind accepts whatever view class sits under this id and performs no
   * cast for it.
   */
  @NonNull
  public final View vWalkThrough;

  /**
   * Private and positional; several arguments share a type, such as the two TextInputEditText and
   * the two TextInputLayout fields, so swapped arguments here would still compile.
   */
  private FragmentDropOffCodSenderDetailBinding(@NonNull LinearLayout rootView, @NonNull LionAppCompatAutoCompleteTextView actvRoute, @NonNull Button btnNext, @NonNull SenderDraftSectionBinding clDraftSection, @NonNull DropShipperSectionBinding dropShipperSection, @NonNull SenderDummyStep2Binding dummyStep2, @NonNull TextInputEditText edtNote, @NonNull TextInputEditText edtSenderName, @NonNull SenderStepHeaderBinding header, @NonNull LinearLayout pageContentView, @NonNull PageErrorBinding pageErrorView, @NonNull TextInputLayout tflRoute, @NonNull TextInputLayout tflSenderName, @NonNull View vWalkThrough) {
    this.rootView = rootView;
    this.actvRoute = actvRoute;
    this.btnNext = btnNext;
    this.clDraftSection = clDraftSection;
    this.dropShipperSection = dropShipperSection;
    this.dummyStep2 = dummyStep2;
    this.edtNote = edtNote;
    this.edtSenderName = edtSenderName;
    this.header = header;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.tflRoute = tflRoute;
    this.tflSenderName = tflSenderName;
    this.vWalkThrough = vWalkThrough;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and carries no
   * container layout params.
   */
  @NonNull
  public static FragmentDropOffCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and attaching is done separately with
   * addView, so attachToParent true depends on a non-null parent.
   */
  @NonNull
  public static FragmentDropOffCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drop_off_cod_sender_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so after a break it names the view that was missing.
   * Example: if actvRoute and btnNext are found but the clDraftSection include is not, the message
   * names clDraftSection and no later id is checked.
   */
  @NonNull
  public static FragmentDropOffCodSenderDetailBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.actvRoute;
      // findChildViewById is generic, so the value is cast to LionAppCompatAutoCompleteTextView at
      // this assignment; a view of another class under this id throws ClassCastException.
      LionAppCompatAutoCompleteTextView actvRoute = ViewBindings.findChildViewById(rootView, id);
      if (actvRoute == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clDraftSection;
      View clDraftSection = ViewBindings.findChildViewById(rootView, id);
      if (clDraftSection == null) {
        break missingId;
      }
      // Called straight after its root is found, so anything the nested bind throws is raised
      // before the remaining ids are looked up.
      SenderDraftSectionBinding binding_clDraftSection = SenderDraftSectionBinding.bind(clDraftSection);

      id = R.id.dropShipperSection;
      View dropShipperSection = ViewBindings.findChildViewById(rootView, id);
      if (dropShipperSection == null) {
        break missingId;
      }
      DropShipperSectionBinding binding_dropShipperSection = DropShipperSectionBinding.bind(dropShipperSection);

      id = R.id.dummyStep2;
      View dummyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyStep2 == null) {
        break missingId;
      }
      // Built from the include root found under R.id.dummyStep2, just like the other nested
      // bindings.
      SenderDummyStep2Binding binding_dummyStep2 = SenderDummyStep2Binding.bind(dummyStep2);

      id = R.id.edtNote;
      TextInputEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      TextInputEditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SenderStepHeaderBinding binding_header = SenderStepHeaderBinding.bind(header);

      id = R.id.pageContentView;
      LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Same pattern: the raw view found under R.id.pageErrorView is passed to
      // PageErrorBinding.bind.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.tflRoute;
      TextInputLayout tflRoute = ViewBindings.findChildViewById(rootView, id);
      if (tflRoute == null) {
        break missingId;
      }

      id = R.id.tflSenderName;
      TextInputLayout tflSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tflSenderName == null) {
        break missingId;
      }

      id = R.id.vWalkThrough;
      View vWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FragmentDropOffCodSenderDetailBinding((LinearLayout) rootView, actvRoute, btnNext, binding_clDraftSection, binding_dropShipperSection, binding_dummyStep2, edtNote, edtSenderName, binding_header, pageContentView, binding_pageErrorView, tflRoute, tflSenderName, vWalkThrough);
    }
    // getResourceName converts the numeric id left by the last attempted lookup into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
