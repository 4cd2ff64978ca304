/*
 * Wraps a view tree of the ixnoto_reference_package_section layout, holding typed references to
 * its LinearLayout root and two TextView children. inflate builds the tree and hands it to bind,
 * which looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first missing id. The fields are final, so the references never change after
 * construction.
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

/**
 * Binding for ixnoto_reference_package_section with a LinearLayout root. btnPackageReference
 * is typed TextView, so the view under that id must be a TextView or a subclass, or its assignment
 * throws ClassCastException.
 */
public final class IxnotoReferencePackageSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnPackageReference;

  @NonNull
  public final TextView txtPackageReferenceMessage;

  public IxnotoReferencePackageSectionBinding(@NonNull LinearLayout root,
      @NonNull TextView btnPackageReference, @NonNull TextView txtPackageReferenceMessage) {
    this.root = root;
    this.btnPackageReference = btnPackageReference;
    this.txtPackageReferenceMessage = txtPackageReferenceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IxnotoReferencePackageSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand still lets a non-null parent supply
    // layout params, but parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ixnoto_reference_package_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnotoReferencePackageSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnPackageReference;
      TextView btnPackageReference = ViewBindings.findChildViewById(rootView, id);
      if (btnPackageReference == null) {
        break missingId;
      }

      id = R.id.txtPackageReferenceMessage;
      TextView txtPackageReferenceMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageReferenceMessage == null) {
        break missingId;
      }

      return new IxnotoReferencePackageSectionBinding((LinearLayout) rootView,
          btnPackageReference, txtPackageReferenceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
