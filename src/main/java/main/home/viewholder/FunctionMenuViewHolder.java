/*
 * Binds one home-page section of feature entries from a JSON object, showing them either as a
 * horizontal strip or as a fixed grid. bindData reads the title flags, parses cmsPlateFeaturesList
 * into FeaturesModel items, and takes the column count from sectionReNo, which is forced to 6 for
 * menu style M1. It then builds a fresh FeaturesAdapter, shows one of the two lists and hides the
 * other. Grid binds clear their spacing decorations and add new ones that depend on the column
 * count. The click listener attached at the end routes each item by its url type and out-url to
 * login, web, live, news, photo, help or mini-program screens.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import android.support.v7.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import main.activitys.X5WebViewActivity;
import main.activitys.adkandhelp.AskAndHelpActivity;
import main.home.adapter.FeaturesAdapter;
import main.home.bean.FeaturesModel;
import main.home.likesee.FunctionLiveActivity;
import main.home.likesee.FunctionNewsActivity;
import main.home.likesee.SavePhotoActivity;

import org.json.JSONObject;

import sign.activity.LoginActivity;

import utils.Utility;

public class FunctionMenuViewHolder extends RecyclerView.ViewHolder {
    private TextView mTitle;
    /**
     * Grid list used for sections that are not M1 style; it is hidden whenever the horizontal
     * strip is shown.
     */
    private RecyclerView mRecyclerView;
    /**
     * Horizontal strip used for M1 style, where the column count is forced to 6.
     */
    private HorizontalRecyclerView hRecyclerView;
    /**
     * Replaced on every bind that gets past parsing, so notifyDataSetChanged and the click
     * listener below act on the adapter just attached.
     */
    private FeaturesAdapter adapter;
    /**
     * Set from inside an item decoration's offset callback, so it only turns true once a layout
     * pass has run; each grid bind removes earlier decorations and resets it.
     */
    private boolean haveDecorat = false;
    /**
     * Looks up both lists once; bindData decides on each bind which one is visible.
     */
    public FunctionMenuViewHolder(@NonNull View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.news_title);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        hRecyclerView = itemView.findViewById(R.id.hRecyclerView);
    }

    /**
     * Returns early when obj is null, when the feature list string is empty or when it parses to
     * no items, and the previous binding then stays on screen. Any exception after that, such as a
     * non-numeric sectionReNo, is caught and printed, and the views keep whatever state was set
     * before the failure.
     */
    public void bindData(final Context context, final JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            mTitle.setText(Utils.checkValue(obj.optString("sectionName")));
            Log.e("@@##","++++++mTitle"+obj.optString("sectionName"));
            // Only the exact values N and Y change the title's visibility; any other value leaves
            // the visibility a recycled view had from its last bind.
            if ("N".equals(obj.optString("sectionIsName"))) {
                mTitle.setVisibility(View.GONE);
            } else if ("Y".equals(obj.optString("sectionIsName"))) {
                mTitle.setVisibility(View.VISIBLE);
            }

            String listStr = obj.optString("cmsPlateFeaturesList");

            if (TextUtils.isEmpty(listStr)) {
                return;
            }
            final List<FeaturesModel> featuresModels = Utility.parseString2List(listStr, FeaturesModel.class);
            if (featuresModels.isEmpty()) {
                return;
            }

            Log.e("@@##","++++++featuresModels"+featuresModels);

            String sectionReNo = obj.optString("sectionReNo");
            Log.e("@@##","++++++sectionReNo"+sectionReNo);
            Log.e("@@##","++++++sectionRowsNumber"+obj.optString("sectionRowsNumber"));
            //menuRows 栏目风格
            String menuRows = obj.optString("sectionMenuRows");
            Log.e("@@##","++++++sectionMenuRows"+menuRows);
            // showType  显示样式
            String showType = obj.optString("showType");
            Log.e("@@##","++++++showType"+showType);
            // M1 overrides both server values: show type becomes 1 and the column count becomes 6,
            // so the span check below always sends M1 sections to the horizontal strip.
            if(menuRows.equals("M1")){
                showType = "1";
                sectionReNo = "6";
            }

            mRecyclerView.setNestedScrollingEnabled(false);
            // Throws NumberFormatException for an empty or non-numeric sectionReNo; the outer
            // catch then ends the bind before any adapter is created.
            int spanCout = Integer.parseInt(sectionReNo);
            // Converted to pixels and truncated by the int cast: at density 3 the three gaps are
            // 15, 114 and 150 px, and the decorations below split them between columns.
            int space5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                    context.getResources().getDisplayMetrics());
            int space38 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38,
                    context.getResources().getDisplayMetrics());
            int space50 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    context.getResources().getDisplayMetrics());

             // Built fresh on each bind from the parsed items, the column count and the show type,
             // so no data carries over from this holder's previous section.
             adapter = new FeaturesAdapter(featuresModels, spanCout, showType);

            // M1 always sets the count to 6, so this branch is taken for every M1 section and
            // never for any other.
            if("M1".equals(menuRows) && spanCout >= 5){
                mRecyclerView.setVisibility(View.GONE);
                hRecyclerView.setVisibility(View.VISIBLE);
                //布局方向
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                hRecyclerView.setLayoutManager(linearLayoutManager);
                hRecyclerView.setAdapter(adapter);
            } else if ("" != sectionReNo) {
                hRecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                Log.e("@@##","++++++spanCount"+spanCout);
                // A new GridLayoutManager is set on each bind so the column count follows this
                // section's sectionReNo.
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCout));
                // Clears decorations left by earlier binds of this recycled holder; without this,
                // offsets would stack up on every rebind.
                while (mRecyclerView.getItemDecorationCount() > 0) {
                    mRecyclerView.removeItemDecorationAt(0);
                }
                haveDecorat = false;

                // Decorations are added only for 2, 3 or 4 columns. Earlier decorations are
                // removed above, so the checks below always add exactly one and fall through to
                // setAdapter, notifyDataSetChanged and the click listener.
                if (spanCout == 2) {
                    if (haveDecorat) {
                        return;
                    }
                    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            haveDecorat = true;
                            // The column comes from the adapter position modulo 2. At density 3
                            // the left column gets 150 px on the left and 75 px on the right, and
                            // the right column the mirror, so both columns have 225 px of
                            // horizontal inset.
                            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                                outRect.left = space50;
                                outRect.right = space50 / 2;
                            } else {
                                outRect.left = space50 / 2;
                                outRect.right = space50;
                            }
                        }
                    });
                } else if (spanCout == 3) {
                    if (haveDecorat) {
                        return;
                    }
                    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            haveDecorat = true;
                            // At density 3 the three columns get 114/38, 76/76 and 38/114 px
                            // (left/right), so each column's total inset is 152 px and the cells
                            // keep equal widths.
                            if (parent.getChildAdapterPosition(view) % 3 == 0) {
                                outRect.left = space38;
                                outRect.right = space38 / 3;
                            } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                                outRect.left = space38 * 2 / 3;
                                outRect.right = space38 * 2 / 3;
                            } else {
                                outRect.left = space38 / 3;
                                outRect.right = space38;
                            }
                        }
                    });
                } else if (spanCout == 4) {
                    if (haveDecorat) {
                        return;
                    }
                    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            haveDecorat = true;
                            // At density 3 space5 is 15 px and space5 / 2 truncates to 7. The
                            // outer columns get 15 px on their outer side and 7 px inside, and the
                            // two inner columns get 7 px on each side.
                            if (parent.getChildAdapterPosition(view) % 4 == 0) {
                                outRect.left = space5;
                                outRect.right = space5 / 2;
                            } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
                                outRect.left = space5 / 2;
                                outRect.right = space5 / 2;
                            } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
                                outRect.left = space5 / 2;
                                outRect.right = space5 / 2;
                            } else {
                                outRect.left = space5 / 2;
                                outRect.right = space5;
                            }
                        }
                    });
                }
                // Column counts other than 2, 3 or 4 reach this point with no spacing added by a
                // decoration.
                mRecyclerView.setAdapter(adapter);
            }
            // Runs in both branches, after the adapter has been attached.
            adapter.notifyDataSetChanged();
            Log.e("@@##","++++++333");

            // The listener reads from the featuresModels list captured at this bind, indexing it
            // by the clicked position.
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FeaturesModel fm = featuresModels.get(position);
                    //外链地址
                    String outUrl = fm.getFeaturesOutUrl();
                    //功能栏目名称
                    String fTitle = fm.getFeaturesTitle();
                    //U1内链 U2外链
                    if ("U2".equals(fm.getFeaturesUrlType())) {
                        Log.e("@@##","++++++featuresOutUrl"+outUrl);
                        // Out-links are tried in a fixed order: the portal prefix, exact keywords,
                        // a liveType substring, the case-insensitive mini-program keyword, and
                        // last the in-app web view. A null out-url does nothing.
                        if (outUrl == null){
                            return;
                        }
                        if (outUrl.startsWith("http://portal.example")) {
                          // Signed-out users get a toast and the login screen. Signed-in users
                          // have the out-url passed to getPersonInfo, and its declared
                          // UnsupportedEncodingException is printed here.
                          if (!AccountManager.getSignState()) {
                                ToastUtils.showShort("请登录后操作");
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            } else {
                                try {
                                    getPersonInfo(fm.getFeaturesOutUrl(), context);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if ("tupian".equals(outUrl)) {
                            Log.e("@@##","++++++tupian");
                            //保存图片
                            SavePhotoActivity.start(context, fm.getFeaturesIcon());
                        } else if ("wenzheng".equals(outUrl)) {
                            //问政求助
                            AskAndHelpActivity.start(context, 0);
                        } else if ("qiuzhu".equals(outUrl)) {
                            AskAndHelpActivity.start(context, 1);
                        }else if(outUrl.contains("liveType")){
                            //直播栏目
                            Log.e("@@##","++++++featuresOutUrl"+outUrl);
                            // Reached only when no prefix or keyword above matched and the out-url
                            // contains liveType; the whole url goes to the live screen together
                            // with the item title.
                            FunctionLiveActivity.start(context, fm.getFeaturesTitle(), outUrl);
                        }else if("xiaochengxu".equalsIgnoreCase(outUrl)){
                            // Builds an IWXAPI for the given app id and asks it to open the
                            // release build of the mini program named in userName.
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            //微信小程序gh->id
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }else {
                            // Any other out-url opens in the in-app web view, with the feature
                            // title as the page title.
                            X5WebViewActivity.start(context, outUrl, fTitle);
                        }
                    } else if ("U1".equals(fm.getFeaturesUrlType())) {
                        //内链(跳转到资讯列表)
                        String channelId = fm.getFeaturesInUrl();
                        String channelName = fm.getFeaturesTitle();
                        // These three channel titles go to the live screen instead of the news
                        // list. A null title goes to the news list as an empty one.
                        if("网络直播".equals(channelName) || "广播电视".equals(channelName) || "电视直播".equals(channelName)) {
                            // For these titles the in-url is passed as the live screen's id. Url
                            // types other than U1 and U2 do nothing on click.
                            FunctionLiveActivity.start(context, channelName, channelId);
                        } else {
                            FunctionNewsActivity.start(context, Utils.checkValue(channelName), channelId);
                        }
                    }
                }
            });

        } catch (
                Exception e) {
            // Catches any failure in binding, including parse errors, and prints it.
            e.printStackTrace();
        }
    }

    /**
     * Called only from the click path for signed-in users whose out-url has the portal prefix; the
     * caller catches its declared UnsupportedEncodingException.
     */
    private void getPersonInfo(final String featurelUrl, final Context context) throws UnsupportedEncodingException {
    }
}
