package main.activitys.videoDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/** Video detail page: the content-detail page of AudioDetailActivity, started with "videoId" (or "contId") for the content id. */
public class VideoDetailActivity extends AudioDetailActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent i = getIntent();
        String id = i.getStringExtra("videoId");
        if (TextUtils.isEmpty(id)) id = i.getStringExtra("contId");
        if (TextUtils.isEmpty(i.getStringExtra("audioId"))) i.putExtra("audioId", id);
        if (!i.hasExtra("dataObjId")) i.putExtra("dataObjId", 3);
        super.onCreate(savedInstanceState);
    }
}
