// Stand-in for iPlayer (com.android.iplayer): adds the default widgets to a controller; the top bar has the tag "toolBar".
package com.android.iplayer.widget;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;

public final class WidgetFactory {
    private WidgetFactory() {}

    public static void bindDefaultControls(BaseController controller) {
        ControlToolBarView toolBar = new ControlToolBarView(controller.getContext());
        toolBar.setTarget("toolBar");
        ControlFunctionBarView functionBar = new ControlFunctionBarView(controller.getContext());
        functionBar.setTarget("functionBar");
        ControlStatusView status = new ControlStatusView(controller.getContext());
        status.setTarget("status");
        ControlGestureView gesture = new ControlGestureView(controller.getContext());
        gesture.setTarget("gesture");
        ControlCompletionView completion = new ControlCompletionView(controller.getContext());
        completion.setTarget("completion");
        controller.addControllerWidget(toolBar, functionBar, gesture, completion, status);
    }
}
