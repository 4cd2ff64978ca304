/*
 * Inflates or wraps the sender-detail screen and exposes its views, holding twelve direct view
 * references and five nested section bindings. inflate builds the view tree from the layout and
 * hands its root to bind. bind walks the ids in field order; for each section id it first finds
 * the section view and then calls that section's own bind. A failure inside a section therefore
 * surfaces from the section's bind before the outer lookups continue. Sections are reached through
 * their binding's fields or its getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.pickup_regular_sender_detail. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class PickupRegularSenderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view: the section's view is reached through its getRoot.
   */
  @NonNull
  public final PickupRegularDraftSectionBinding clDraftSection;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PickupRegularDropShipperSectionBinding dropShipperSection;

  @NonNull
  public final PickupRegularErrorSectionBinding pageErrorView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final TextInputEditText edtSenderName;

  @NonNull
  public final TextInputLayout tflSenderName;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText packageNoteInput;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView senderNameLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView tvSchedule;

  /**
   * Typed as a plain View, so any view class under vWalkThrough is accepted.
   */
  @NonNull
  public final View vWalkThrough;

  @NonNull
  public final PickupRegularHeaderBinding header;

  @NonNull
  public final PickupRegularDummyStepBinding dummyStep2;

  private PickupRegularSenderDetailBinding(@NonNull LinearLayout rootView, @NonNull PickupRegularDraftSectionBinding clDraftSection, @NonNull Button btnNext, @NonNull PickupRegularDropShipperSectionBinding dropShipperSection, @NonNull PickupRegularErrorSectionBinding pageErrorView, @NonNull LinearLayout pageContentView, @NonNull TextInputEditText edtSenderName, @NonNull TextInputLayout tflSenderName, @NonNull TextInputEditText addressInput, @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText packageNoteInput, @NonNull TextView addressText, @NonNull TextView senderNameLabel, @NonNull TextView noteLabel, @NonNull TextView tvSchedule, @NonNull View vWalkThrough, @NonNull PickupRegularHeaderBinding header, @NonNull PickupRegularDummyStepBinding dummyStep2) {
    this.rootView = rootView;
    this.clDraftSection = clDraftSection;
    this.btnNext = btnNext;
    this.dropShipperSection = dropShipperSection;
    this.pageErrorView = pageErrorView;
    this.pageContentView = pageContentView;
    this.edtSenderName = edtSenderName;
    this.tflSenderName = tflSenderName;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.packageNoteInput = packageNoteInput;
    this.addressText = addressText;
    this.senderNameLabel = senderNameLabel;
    this.noteLabel = noteLabel;
    this.tvSchedule = tvSchedule;
    this.vWalkThrough = vWalkThrough;
    this.header = header;
    this.dummyStep2 = dummyStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupRegularSenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; LayoutInflater then has no parent from which to
    // build layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupRegularSenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from its
    // attributes, while attachToRoot stays false. The addView below attaches the root only when
    // asked, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.pickup_regular_sender_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Section ids are found as plain View and wrapped by their own bind; every other id is cast to
   * its widget type.
   */
  @NonNull
  public static PickupRegularSenderDetailBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.clDraftSection;
      View clDraftSection = ViewBindings.findChildViewById(rootView, id);
      if (clDraftSection == null) {
        break missingId;
      }
      // The draft section's bind runs before btnNext is looked up; any exception it throws passes
      // through unchanged, so the message then comes from the section and not from this method.
      PickupRegularDraftSectionBinding binding_clDraftSection = PickupRegularDraftSectionBinding.bind(clDraftSection);

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dropShipperSection;
      View dropShipperSection = ViewBindings.findChildViewById(rootView, id);
      if (dropShipperSection == null) {
        break missingId;
      }
      // The section's bind checks its own eleven children and throws naming the first one absent,
      // for example rvDropShipper, before this method reaches pageErrorView.
      PickupRegularDropShipperSectionBinding binding_dropShipperSection = PickupRegularDropShipperSectionBinding.bind(dropShipperSection);

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Needs clErrorPageContainer inside the error section and a LinearLayout as that section's
      // root.
      PickupRegularErrorSectionBinding binding_pageErrorView = PickupRegularErrorSectionBinding.bind(pageErrorView);

      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      TextInputEditText edtSenderName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.tflSenderName;
      TextInputLayout tflSenderName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflSenderName == null) {
        break missingId;
      }

      id = R.id.addressInput;
      TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.packageNoteInput;
      TextInputEditText packageNoteInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (packageNoteInput == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.senderNameLabel;
      TextView senderNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      TextView noteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.vWalkThrough;
      View vWalkThrough = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's bind needs txtStepTitle, idcFirst, idcThird and vSeparator2 beneath this
      // view.
      PickupRegularHeaderBinding binding_header = PickupRegularHeaderBinding.bind(header);

      id = R.id.dummyStep2;
      View dummyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyStep2 == null) {
        break missingId;
      }
      PickupRegularDummyStepBinding binding_dummyStep2 = PickupRegularDummyStepBinding.bind(dummyStep2);

      // Reached only after all seventeen ids resolved; rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new PickupRegularSenderDetailBinding((LinearLayout) rootView, binding_clDraftSection, btnNext, binding_dropShipperSection, binding_pageErrorView, pageContentView, edtSenderName, tflSenderName, addressInput, addressLayout, packageNoteInput, addressText, senderNameLabel, noteLabel, tvSchedule, vWalkThrough, binding_header, binding_dummyStep2);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
