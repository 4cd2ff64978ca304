/*
 * Binds the nearby_pos_section_layout view into a section made of a header, an included item bound
 * through NearbyPostBinding, a LinearLayout, a RecyclerView and two texts. inflate creates the
 * tree and calls bind. bind walks six ids in order, builds the nested binding as soon as its view
 * is found, and throws naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuataVoSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMitraHeader;

    /**
     * Holds the nested binding for the view whose id is lPosPartnerDefault. The field name and the
     * id differ, so search the layout by the id, not by the field name.
     */
    @NonNull
    public final NearbyPostBinding quataVoItem;

    @NonNull
    public final LinearLayout llMitraSection;

    @NonNull
    public final RecyclerView rvQuataVoList;

    @NonNull
    public final TextView tvJumbopackInfo;

    @NonNull
    public final TextView txtSeeAllMitraPos;

    public QuataVoSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMitraHeader, @NonNull NearbyPostBinding quataVoItem,
            @NonNull LinearLayout llMitraSection, @NonNull RecyclerView rvQuataVoList,
            @NonNull TextView tvJumbopackInfo, @NonNull TextView txtSeeAllMitraPos) {
        this.rootView = rootView;
        this.clMitraHeader = clMitraHeader;
        this.quataVoItem = quataVoItem;
        this.llMitraSection = llMitraSection;
        this.rvQuataVoList = rvQuataVoList;
        this.tvJumbopackInfo = tvJumbopackInfo;
        this.txtSeeAllMitraPos = txtSeeAllMitraPos;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuataVoSectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nearby_pos_section_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuataVoSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clMitraHeader;
            ConstraintLayout clMitraHeader = ViewBindings.findChildViewById(rootView, id);
            if (clMitraHeader == null) {
                break missingId;
            }

            // A missing included view is reported as lPosPartnerDefault, not quataVoItem, because
            // the message comes from this id.
            id = R.id.lPosPartnerDefault;
            View lPosPartnerDefault = ViewBindings.findChildViewById(rootView, id);
            if (lPosPartnerDefault == null) {
                break missingId;
            }
            // The nested binding is built before the later children are checked. It therefore runs
            // even if, say, rvQuataVoList turns out to be missing and this whole call then throws.
            NearbyPostBinding binding_quataVoItem = NearbyPostBinding.bind(lPosPartnerDefault);

            id = R.id.llMitraSection;
            LinearLayout llMitraSection = ViewBindings.findChildViewById(rootView, id);
            if (llMitraSection == null) {
                break missingId;
            }

            id = R.id.rvQuataVoList;
            // Only the RecyclerView itself is bound; this class sets no adapter on it.
            RecyclerView rvQuataVoList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuataVoList == null) {
                break missingId;
            }

            id = R.id.tvJumbopackInfo;
            TextView tvJumbopackInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvJumbopackInfo == null) {
                break missingId;
            }

            id = R.id.txtSeeAllMitraPos;
            TextView txtSeeAllMitraPos = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAllMitraPos == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six lookups. clMitraHeader
            // is a separate child found by id, not the root.
            return new QuataVoSectionBinding((ConstraintLayout) rootView, clMitraHeader,
                    binding_quataVoItem, llMitraSection, rvQuataVoList, tvJumbopackInfo,
                    txtSeeAllMitraPos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
