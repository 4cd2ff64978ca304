/*
 * Binds a section whose ConstraintLayout root holds an image and an included card, the card
 * wrapped in a ScanBarcodeCardBinding. inflate builds the tree from
 * R.layout.scan_barcode_drop_package_section and bind resolves both children, throwing with the id
 * of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binding for the scan barcode drop package section.
 */
public final class ScanBarcodeBraviNiaSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconMbg;

    @NonNull
    public final ScanBarcodeCardBinding scanBarcodeBraviNiaBinding;

    public ScanBarcodeBraviNiaSectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView iconMbg,
        @NonNull ScanBarcodeCardBinding scanBarcodeBraviNiaBinding
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconMbg = iconMbg;
        this.scanBarcodeBraviNiaBinding = scanBarcodeBraviNiaBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanBarcodeBraviNiaSectionBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Not attached by the inflater itself; addView below attaches when attachToParent is true,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.scan_barcode_drop_package_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScanBarcodeBraviNiaSectionBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
        // ClassCastException before any missing-id check.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int id;

        missingId: {
            id = R.id.imgIconMbg;
            ImageView iconMbg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconMbg == null) {
                break missingId;
            }

            // The include is null-checked as a plain View before ScanBarcodeCardBinding.bind
            // receives it, so its absence is reported here as R.id.incScanBarcodeBraviNia.
            id = R.id.incScanBarcodeBraviNia;
            View scanBarcodeBraviNiaView = ViewBindings.findChildViewById(view, id);
            if (scanBarcodeBraviNiaView == null) {
                break missingId;
            }
            ScanBarcodeCardBinding scanBarcodeBraviNiaBinding = ScanBarcodeCardBinding.bind(scanBarcodeBraviNiaView);

            return new ScanBarcodeBraviNiaSectionBinding(
                rootLayout,
                rootLayout,
                iconMbg,
                scanBarcodeBraviNiaBinding
            );
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
