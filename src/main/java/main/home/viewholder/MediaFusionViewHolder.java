/*
 * Shows one home-feed section of account entries as either a single-column list or a grid, and the
 * holder is reused across sections. bindData reads the section JSON, sets the title and its
 * visibility, and parses "officialAccountList" into MediaFusionBean items. Those items go to a new
 * MediaFusionAdapter that both lists share. "sectionMenuRows" decides which list is visible, and
 * the grid takes its column count from "sectionReNo" plus a horizontal spacing decoration for 2, 3
 * or 4 columns. Old decorations are removed before one is added, so the grid holds at most one
 * spacing decoration after a bind, and any exception empties both lists.
 */
package main.home.viewholder;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.util.Utils;

import java.util.List;

import main.home.adapter.MediaFusionAdapter;
import main.home.bean.MediaFusionModel;

import org.json.JSONObject;

import utils.Utility;

/**
 * Holds one section row with two nested lists, and only one of them is visible after a bind. The
 * holder is reused, so every bind must set visibility, layout manager and adapter again.
 */
public class MediaFusionViewHolder extends RecyclerView.ViewHolder{
    private RecyclerView mRecyclerView;//网格
    private RecyclerView hRecyclerView;//单列列表
    /**
     * Created anew on each successful bind and attached to whichever list the section's layout
     * selects. It also receives the column count.
     */
    private MediaFusionAdapter hAdapter;
    private TextView mTitle;
    /**
     * Records whether a spacing decoration is already attached to the grid. It becomes true only
     * once a decoration has laid out a child; each grid bind removes earlier decorations and
     * resets it, so offsets are not stacked when this holder is rebound.
     */
    private boolean  haveDecorat=false;

    public MediaFusionViewHolder(@NonNull View itemView) {
        super(itemView);
        mRecyclerView =(RecyclerView) itemView.findViewById(R.id.recyclerView);
        hRecyclerView =(RecyclerView) itemView.findViewById(R.id.hRecyclerView);
        mTitle=(TextView)itemView.findViewById(R.id.news_title);
    }

    /**
     * Expects the section object. A null object returns at once without touching the views. Empty
     * account data returns after the title is set, leaving both lists as the previous bind left
     * them.
     */
    public void bindData(final Context context, JSONObject jObj) {
        if(jObj==null){
            return;
        }
        try {
            mTitle.setText(Utils.checkValue(jObj.optString("sectionName")));
            // Only "N" hides the title and only "Y" shows it. Any other value keeps the visibility
            // from the previous bind of this recycled holder.
            if ("N".equals(jObj.optString("sectionIsName"))){
                mTitle.setVisibility(View.GONE);
            }else if ("Y".equals(jObj.optString("sectionIsName"))){
                mTitle.setVisibility(View.VISIBLE);
            }

            String officialAccountListString = jObj.optString("officialAccountList");
            if (TextUtils.isEmpty(officialAccountListString)){
                return;
            }
            Log.e("@@##","++++++officialAccountList："+officialAccountListString);
            List<MediaFusionModel.MediaFusionBean> recommendModels=Utility.parseString2List(officialAccountListString,MediaFusionModel.MediaFusionBean.class);
            if (recommendModels.isEmpty()){
                return;
            }
            Log.e("@@##","++++++recommendModels"+recommendModels);
            //sectionReNo为每行的图文位数
            String sectionReNo = jObj.optString("sectionReNo");
            Log.e("@@##","++++++sectionReNo"+sectionReNo);
            Log.e("@@##","++++++sectionRowsNumber"+jObj.optString("sectionRowsNumber"));
            String menuRows = jObj.optString("sectionMenuRows");
            Log.e("@@##","++++++sectionMenuRows"+menuRows);
            // "sectionReNo" is the number of items per row. If it is missing or not a number,
            // parseInt throws, and the catch below ends the bind and empties both lists.
            final int spanCount= Integer.parseInt(sectionReNo);
            // Spacing values are converted from dp to pixels and truncated to int. At density 2.0
            // they are 50, 76 and 100 px.
            final int space25 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,25, context.getResources().getDisplayMetrics());
            final int space38 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,38, context.getResources().getDisplayMetrics());
            final int space50 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, context.getResources().getDisplayMetrics());

            hAdapter=new MediaFusionAdapter(context,recommendModels,spanCount);//两种列表共用一个适配器
            // "M1" selects the single-column list, and every other value, including empty, selects
            // the grid. The column parse above runs for both, so the list also needs a numeric
            // "sectionReNo".
            if ("M1".equals(menuRows)){//单列列表
                hRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                hRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                hRecyclerView.setLayoutManager(manager);
                hRecyclerView.setAdapter(hAdapter);
            }else {//网格
                mRecyclerView.setVisibility(View.VISIBLE);
                hRecyclerView.setVisibility(View.GONE);
                mRecyclerView.setNestedScrollingEnabled(false);
                //判断多图文位
                if(sectionReNo!="") {
                    Log.e("@@##","++++++spanCount"+spanCount);
                    // Items fill the columns left to right, so with the default span size item i
                    // lands in column i % spanCount. The decorations below rely on that.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    //设置间隔，间隔只添加一次
                    while (mRecyclerView.getItemDecorationCount() > 0) {
                        mRecyclerView.removeItemDecorationAt(0);
                    }
                    haveDecorat=false;
                    if (spanCount==2){
                        if (!haveDecorat){
                            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                    haveDecorat =true;
                                    // Two columns: the outer edges get 50 dp and each side of the
                                    // middle gap gets 25 dp, so the gap totals 50 dp. At 100 px,
                                    // even positions get left 100 and right 50, and odd positions
                                    // get left 50 and right 100.
                                    if ((parent.getChildAdapterPosition(view)) % 2 == 0) {
                                        outRect.left=space50;
                                        outRect.right=space50/2;
                                    }else{
                                        outRect.left=space50/2;
                                        outRect.right=space50;
                                    }
                                }
                            });
                        }
                    }else if (spanCount==3){
                        if (!haveDecorat){
                            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                    haveDecorat =true;
                                    // Three columns: each column's left plus right offset is 4/3
                                    // of 38 dp, so the columns get equal widths while the outer
                                    // edges and both gaps are 38 dp. At 76 px, integer division
                                    // gives 76/25, 50/50 and 25/76.
                                    if ((parent.getChildAdapterPosition(view)) % 3 == 0) {
                                        outRect.left=space38;
                                        outRect.right=space38/3;
                                    }else if((parent.getChildAdapterPosition(view)) % 3 == 1){
                                        outRect.left=space38*2/3;
                                        outRect.right=space38*2/3;
                                    }else{
                                        outRect.left=space38/3;
                                        outRect.right=space38;
                                    }
                                }
                            });
                        }
                    }else if (spanCount==4){
                        if (!haveDecorat){
                            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                    haveDecorat =true;
                                    // Four columns: the outer edges are 25 dp, and every inner gap
                                    // is 25 dp made of two halves. At 50 px the offsets are 50/25,
                                    // 25/25, 25/25 and 25/50.
                                    if ((parent.getChildAdapterPosition(view)) % 4 == 0) {
                                        outRect.left=space25;
                                        outRect.right=space25/2;
                                    }else if((parent.getChildAdapterPosition(view)) % 4 == 1){
                                        outRect.left=space25/2;
                                        outRect.right=space25/2;
                                    }else if((parent.getChildAdapterPosition(view)) % 4 == 2){
                                        outRect.left=space25/2;
                                        outRect.right=space25/2;
                                    }else{
                                        outRect.left=space25/2;
                                        outRect.right=space25;
                                    }
                                }
                            });
                        }
                    }
                }
                // Set after the layout manager and decoration so the first layout already uses
                // them. A spanCount other than 2, 3 or 4 gets the grid with no spacing.
                mRecyclerView.setAdapter(hAdapter);
            }

        }catch (Exception e){
            e.printStackTrace();
            // Clearing both adapters makes a failed bind show no items, rather than the items of
            // the section this holder showed before.
            mRecyclerView.setAdapter(null);
            hRecyclerView.setAdapter(null);
        }
    }
}
