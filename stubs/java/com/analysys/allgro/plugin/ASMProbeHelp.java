// Stand-in for Analysys analytics (com.analysys): the automatic-tracking probes, which record nothing here.
package com.analysys.allgro.plugin;

import android.os.Bundle;
import android.view.View;

public class ASMProbeHelp {
    private static final ASMProbeHelp INSTANCE = new ASMProbeHelp();

    public static ASMProbeHelp getInstance() { return INSTANCE; }

    /**
     * Does nothing here, so no view click is recorded, unlike the Analysys probe, which records it
     * as an automatic event.
     */
    public void trackViewOnClick(View view, boolean hasTrackClickAnn) {}

    public void trackTabLayout(Object listener, Object tab, boolean hasTrackClickAnn) {}

    public void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState, boolean hasTrackPvAnn) {}

    public void trackFragmentResume(Object fragment, boolean hasTrackPvAnn) {}

    public void trackFragmentPause(Object fragment, boolean hasTrackPvAnn) {}

    public void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser, boolean hasTrackPvAnn) {}

    public void trackOnHiddenChanged(Object fragment, boolean hidden, boolean hasTrackPvAnn) {}
}
