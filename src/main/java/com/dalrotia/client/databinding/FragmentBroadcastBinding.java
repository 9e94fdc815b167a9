/*
 * Binds fragment_broadcast, whose root is a NestedScrollView, to three children found by id: two
 * RecyclerViews and a VideoPlayer. inflate builds the tree and passes its root to bind. bind casts
 * the root, looks up the children in order and throws with the resource name of the first one it
 * cannot find. The root is stored twice, as the private rootView behind getRoot and as the public
 * nsvContents field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class FragmentBroadcastBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Refers to the same view as rootView and getRoot, not to a separate child.
     */
    @NonNull
    public final NestedScrollView nsvContents;

    @NonNull
    public final RecyclerView rvChannelPrograms;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final VideoPlayer videoPlayer;

    private FragmentBroadcastBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView nsvContents,
            @NonNull RecyclerView rvChannelPrograms, @NonNull RecyclerView rvList, @NonNull VideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.nsvContents = nsvContents;
        this.rvChannelPrograms = rvChannelPrograms;
        this.rvList = rvList;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root of another type fails with ClassCastException
     * even when all three children are present.
     */
    @NonNull
    public static FragmentBroadcastBinding bind(@NonNull View rootView) {
        // The root view doubles as the nsvContents view.
        NestedScrollView nsvContents = (NestedScrollView) rootView;

        int id;
        // Lookups run rv_channel_programs, rv_list, then video_player and stop at the first miss.
        // If rv_list is absent, id holds R.id.rv_list and video_player is never searched.
        missingId: {
            id = R.id.rv_channel_programs;
            RecyclerView rvChannelPrograms = rootView.findViewById(id);
            if (rvChannelPrograms == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.video_player;
            // The assignment needs the found view to be a VideoPlayer; a view of another type with
            // this id would fail with ClassCastException.
            VideoPlayer videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new FragmentBroadcastBinding((NestedScrollView) rootView, nsvContents, rvChannelPrograms, rvList,
                    videoPlayer);
        }
        // getResourceName gives the package:type/entry form, so the rv_list example produces a
        // message ending in id/rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
