// Stand-in for iPlayer (com.android.iplayer): the default controller, holding widgets and a title.
package com.android.iplayer.controller;

import android.content.Context;

public class VideoController extends GestureController {
    private String title;

    public VideoController(Context context) { super(context); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public void initViews() {}

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }
}
