/*
 * Holds the views of the fragment_apply_person layout as one object. It binds the same fourteen
 * ids, with the same view types, as the gov binding, but reads them from a different layout
 * resource. inflate builds the tree and calls bind, which can also be called directly on an
 * existing root. bind finds every child by id before creating the object and throws on the first
 * missing one, so no field is ever null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentApplyPersonBinding implements ViewBinding {
    /**
     * Private and returned unchanged by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText comNameEdit;

    @NonNull
    public final TextView commit;

    @NonNull
    public final ImageView gou;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final RelativeLayout idcardChoseLayout;

    @NonNull
    public final EditText idcardEdit;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgIdcard;

    @NonNull
    public final EditText infoEdit;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView typeChose;

    /**
     * Only bind calls this, and it does so after confirming that every view it passes is non-null.
     */
    private FragmentApplyPersonBinding(@NonNull ConstraintLayout rootView, @NonNull EditText comNameEdit,
            @NonNull TextView commit, @NonNull ImageView gou, @NonNull LinearLayout iconLayout,
            @NonNull RelativeLayout idcardChoseLayout, @NonNull EditText idcardEdit, @NonNull ImageView img,
            @NonNull ImageView imgIcon, @NonNull ImageView imgIdcard, @NonNull EditText infoEdit,
            @NonNull LinearLayout llSelect, @NonNull EditText nameEdit, @NonNull EditText phoneEdit,
            @NonNull TextView typeChose) {
        this.rootView = rootView;
        this.comNameEdit = comNameEdit;
        this.commit = commit;
        this.gou = gou;
        this.iconLayout = iconLayout;
        this.idcardChoseLayout = idcardChoseLayout;
        this.idcardEdit = idcardEdit;
        this.img = img;
        this.imgIcon = imgIcon;
        this.imgIdcard = imgIdcard;
        this.infoEdit = infoEdit;
        this.llSelect = llSelect;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.typeChose = typeChose;
    }

    /**
     * Returning ConstraintLayout spares callers a cast when they need the root's own type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, no LayoutParams are built for the root and nothing is attached; placement
     * is left to the caller.
     */
    @NonNull
    public static FragmentApplyPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only together with attachToParent false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static FragmentApplyPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching through the inflater would make it return parent instead of the layout root,
        // so false is passed and the root is added by hand. Passing parent still yields
        // LayoutParams suited to it.
        View root = inflater.inflate(R.layout.fragment_apply_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either every one of the fourteen views is found and a binding is returned, or an exception
     * names the first one missing.
     */
    @NonNull
    public static FragmentApplyPersonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, and a miss ends the block at once. If every view up
        // to idcard_edit exists but img is missing, id holds R.id.img, and img_icon through
        // type_chose are never searched.
        missingId: {
            id = R.id.com_name_edit;
            // The search covers rootView itself and then its children, and it stops at the first
            // view carrying the id.
            EditText comNameEdit = rootView.findViewById(id);
            if (comNameEdit == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.gou;
            ImageView gou = rootView.findViewById(id);
            if (gou == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            LinearLayout iconLayout = rootView.findViewById(id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.idcard_chose_layout;
            RelativeLayout idcardChoseLayout = rootView.findViewById(id);
            if (idcardChoseLayout == null) {
                break missingId;
            }

            id = R.id.idcard_edit;
            EditText idcardEdit = rootView.findViewById(id);
            if (idcardEdit == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_idcard;
            ImageView imgIdcard = rootView.findViewById(id);
            if (imgIdcard == null) {
                break missingId;
            }

            id = R.id.info_edit;
            EditText infoEdit = rootView.findViewById(id);
            if (infoEdit == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.name_edit;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            EditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.type_chose;
            TextView typeChose = rootView.findViewById(id);
            if (typeChose == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; a root that is not a ConstraintLayout then
            // fails with ClassCastException.
            return new FragmentApplyPersonBinding((ConstraintLayout) rootView, comNameEdit, commit, gou, iconLayout,
                    idcardChoseLayout, idcardEdit, img, imgIcon, imgIdcard, infoEdit, llSelect, nameEdit, phoneEdit,
                    typeChose);
        }
        // In the img example, getResourceName gives the package:type/entry form, so the message
        // ends with id/img.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps a layout without a required view from yielding a binding with a null
        // @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
