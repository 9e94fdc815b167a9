/*
 * Holds one tag section: a title and a nested vertical list of that tag's items. On every bind,
 * bindData copies the array's objects into a new list and shows them through a fresh
 * LikeSeeAdapter.
 */
package main.index.refresh.topic.topicdetail;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import java.util.ArrayList;

import main.home.adapter.LikeSeeAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.Utility;

public class TopicDetailListViewHolder extends RecyclerView.ViewHolder {
    public ImageView img;
    public TextView title;
    public RecyclerView recyclerView;

    public TopicDetailListViewHolder(View itemView,boolean isItem) {
        super(itemView);
        // Only item rows look up their views; header holders keep null fields.
        if (isItem){
            title=(TextView)itemView.findViewById(R.id.title);
            img=(ImageView)itemView.findViewById(R.id.img);
            recyclerView=(RecyclerView)itemView.findViewById(R.id.rv_list);


        }
    }

    public void bindData(JSONArray mtitle,Context context,String contTypeName){


        title.setText(contTypeName);
        ArrayList<JSONObject> list=new ArrayList<>();
        LogUtils.d("mtitle="+mtitle);
        Utility.addJSONArray2List(mtitle,list);
        LikeSeeAdapter mAdapter = new LikeSeeAdapter(context, list);
        // Each bind sets a new layout manager and adapter, so a recycled row shows only the items
        // of the tag it is now bound to.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

    }
}
