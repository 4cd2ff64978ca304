/*
 * Holds typed references to the views of the fragment_form_claim_camera layout, so callers need no
 * repeated findViewById calls. inflate creates the layout without attaching it, optionally adds it
 * to parent, and passes its top view to bind. bind looks up ten child views by id in a fixed
 * order. It either builds the binding from all of them or throws, naming the first id it could not
 * find. The fields are final and set once in the constructor, so a binding never changes which
 * views it points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButton;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * the concrete layout type.
 */
public final class ClaimCameraBinding implements ViewBinding {
    /**
     * The top view passed to bind, cast to ConstraintLayout; it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PreviewView cameraView;

    @NonNull
    public final ConstraintLayout clImagePackagesContent;

    @NonNull
    public final FrameLayout flTakePicture;

    @NonNull
    public final ImageView imgPlus;

    @NonNull
    public final LionButton lbLabel;

    @NonNull
    public final LinearLayout llGalleryImage;

    @NonNull
    public final MaterialCardView mcvFooter;

    /**
     * RecyclerView for the package images; it is only referenced here, and nothing in this class
     * sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvPackageImages;

    @NonNull
    public final TextView txtGuideDescription;

    @NonNull
    public final TextView txtGuideTitle;

    /**
     * Stores the given views as they are, with no checks; NonNull annotations are not enforced at
     * run time, so callers other than bind must pass real views themselves.
     */
    public ClaimCameraBinding(@NonNull ConstraintLayout root, @NonNull PreviewView cameraView,
            @NonNull ConstraintLayout clImagePackagesContent, @NonNull FrameLayout flTakePicture,
            @NonNull ImageView imgPlus, @NonNull LionButton lbLabel,
            @NonNull LinearLayout llGalleryImage, @NonNull MaterialCardView mcvFooter,
            @NonNull RecyclerView rvPackageImages, @NonNull TextView txtGuideDescription,
            @NonNull TextView txtGuideTitle) {
        this.root = root;
        this.cameraView = cameraView;
        this.clImagePackagesContent = clImagePackagesContent;
        this.flTakePicture = flTakePicture;
        this.imgPlus = imgPlus;
        this.lbLabel = lbLabel;
        this.llGalleryImage = llGalleryImage;
        this.mcvFooter = mcvFooter;
        this.rvPackageImages = rvPackageImages;
        this.txtGuideDescription = txtGuideDescription;
        this.txtGuideTitle = txtGuideTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ClaimCameraBinding bind(@NonNull View rootView) {
        // i always holds the id of the most recent lookup, so when a check fails it names exactly
        // the first absent view. For example, if cameraView is found but clImagePackagesContent is
        // not, the nested ifs stop at the second check with i equal to
        // R.id.clImagePackagesContent.
        int i = R.id.cameraView;
        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, i);
        if (previewView != null) {
            i = R.id.clImagePackagesContent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                i = R.id.flTakePicture;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (frameLayout != null) {
                    i = R.id.imgPlus;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.lbLabel;
                        LionButton lionButton = (LionButton) ViewBindings.findChildViewById(rootView, i);
                        if (lionButton != null) {
                            i = R.id.llGalleryImage;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout != null) {
                                i = R.id.mcvFooter;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                                if (materialCardView != null) {
                                    i = R.id.rvPackageImages;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                    if (recyclerView != null) {
                                        i = R.id.txtGuideDescription;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView != null) {
                                            i = R.id.txtGuideTitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView2 != null) {
                                                // Reached only when all ten lookups succeed;
                                                // rootView is cast here, so a top view of another
                                                // type fails with ClassCastException only after
                                                // every child was found.
                                                return new ClaimCameraBinding((ConstraintLayout) rootView, previewView, constraintLayout, frameLayout, imageView, lionButton, linearLayout, materialCardView, recyclerView, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name such as one ending in imgPlus when that view is absent.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ClaimCameraBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own top view rather than parent, which
        // is what bind expects as rootView.
        View root = inflater.inflate(R.layout.fragment_form_claim_camera, parent, false);
        // When attaching, parent must be non-null; the view is added before bind runs, so a bind
        // failure leaves it already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
