/*
 * Shows a profile page: a header with avatar, name, counts and follow buttons, a tab strip, and a
 * list of one profile's articles, videos, short videos, answers or comments, loaded page by page
 * from REST endpoints. The intent extra toType picks the mode: "1" loads a profile by cpId with
 * article and video tabs, "-1" loads the signed-in user's own lists, and "2" loads another user's
 * lists. The tab strip exists twice, one copy inside the list header and one pinned copy that the
 * scroll listener shows once the header scrolls away, so every highlight change is written to both
 * holders. Each loader advances its own cursor and end flag, clears its list on REFRESH, and
 * notifies the one shared adapter, while pull-to-refresh and scrolling reach the loaders through
 * requestNewsList.
 */
package main.activitys.homePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.ToastCustomUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomFooter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;

import org.json.JSONObject;

import sign.activity.LoginActivity;

import utils.Utility;

import widget.GlideCircleTransform;

/**
 * Description: 用户主页
 */
public class MyHomePageActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * One adapter serves every tab: onClick swaps its data list and type, and getAmberVideo hands
	 * it the short-video list through a separate setter.
	 */
	private MyCommontAdapter adapter;

	private RecyclerView recyclerView;
	/**
	 * columns_top is the pinned strip in the activity layout; columns_move is the strip inside the
	 * list header, found only after initHeadView has run.
	 */
	private LinearLayout columns_top, columns_move;
	private ImageView mine_icon;
	private TextView tv_nick_name, tv_title;
	private TextView my_follow, fans, chat, tv_care, tv_uncare;
	private RelativeLayout arrow_back, include_his;

	private XRefreshView mRefreshView;
	private GridLayoutManager mLayoutManager;

	/**
	 * Per-tab end flags, set when a load-more page brings back fewer than 10 items;
	 * requestNewsList and the tab clicks read them to decide whether another page may be asked
	 * for.
	 */
	private boolean articleend = false, videoend = false, qaend = false, commentend = false,amber = false;

	/**
	 * 0 articles, 1 videos, 2 answers, 3 comments; initContent sets 4, which makes requestNewsList
	 * reload every section through initData instead of one tab.
	 */
	private int currentTab;

	/**
	 * realHolder binds the strip in the header (columns_move) and shamHolder the pinned strip
	 * (columns_top); both are always updated together so the two copies never show different
	 * selections or counts.
	 */
	private ViewHolder realHolder;
	private ViewHolder shamHolder;

	private View headView;

	/**
	 * Falls back to "-1" when the intent carries no toType, which is the own-page mode.
	 */
	private String toType = "-1", toUserId;// 类型、对方id
	/**
	 * Address of the next short-video page; getAmberVideo reads it on a load-more and then clears
	 * it, so each stored address is requested at most once.
	 */
	private String nextPageURL = "";

	private List<JSONObject> articlelist = new ArrayList<>(); // 文章
	private List<JSONObject> videolist = new ArrayList<>(); // 视频
	private List<JSONObject> qalist = new ArrayList<>(); // 问答
	private List<JSONObject> commentlist = new ArrayList<>(); // 评论

	/**
	 * Tells each success callback whether to clear its list before adding (REFRESH) or append
	 * (LOADMORE), and which stop call to make on the refresh view.
	 */
	private int refreshType = REFRESH; // 1 刷新 2 加载

	/**
	 * Two paging schemes: article and video counters are 1-based page numbers, while qastart and
	 * commentstart are 0-based item offsets that grow by 10 and are sent as start and end.
	 */
	private int articlestartPage = 1, videostartPage = 1, qastart, commentstart;

	/**
	 * Holds the "obj" of the last profile response; the scroll listener reads it to fill the title
	 * once the header is scrolled away.
	 */
	private JSONObject userObj;

	private CustomFooter customFooter;
	private CustomGifHeader mCustomGifHeader;

	private static final int REFRESH = 1;
	private static final int LOADMORE = 2;

	private static final String TAG = "MyHomePageActivity";

	/**
	 * mBean keeps the first-page response; load-more rows are appended both to its rows and to
	 * mVideoListEntityList, and the adapter receives both.
	 */
	private AliVideoInfoBean mBean;
	private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList = new ArrayList<>();
	/**
	 * Short-video count from a profile response; it wins over the list size for the count label
	 * when it is non-empty and not "0".
	 */
	private String hupoVideos;
	/**
	 * "1" only when the short-video tab restarted this activity, which switches the layout to the
	 * three-column grid.
	 */
	private String resume;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view must be set before initContent, since every findViewById there looks
		// into it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myhomepage);
		initContent();
		// Status bar icons are switched to the dark variant after the layout is in place.
		ImmersionBar.with(this).statusBarDarkFont(true).init();
	}

	/**
	 * Order matters here: extras come first because the layout choice depends on toType and
	 * resume, the adapter must exist before initHeadView asks it for a header, and the header
	 * views must exist before initView fills them.
	 */
	private void initContent() {
		toType = getIntent().getStringExtra("toType");
		toUserId = getIntent().getStringExtra("toUserId");
		resume = getIntent().getStringExtra("resume");

		mRefreshView = findViewById(R.id.xrefreshview);
		recyclerView = findViewById(R.id.recyclerview);

		columns_top = findViewById(R.id.columns_top);// 滑动后的导航标签列表

		shamHolder = new ViewHolder();
		initTabTop(shamHolder, columns_top);

		recyclerView.setHasFixedSize(true);
		// A linear list with adapter type 0 is used only for toType "1" without resume; "1" with
		// resume "1", and every other toType, including a missing one, get a three-column grid
		// with adapter type 4.
		if ("1".equals(toType)) {
			if (!TextUtils.isEmpty(resume) && resume.equals("1")) {
				mLayoutManager = new GridLayoutManager(this, 3);
				mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
				recyclerView.setLayoutManager(mLayoutManager);
				recyclerView.addItemDecoration(new LineItemDecoration(this, LinearLayout.VERTICAL, R.drawable.list_divider));
				// This branch runs only when toType is "1", so the condition here always selects
				// articlelist.
				adapter = new MyCommontAdapter(this, "1".equals(toType) ? articlelist : qalist, 4);
			} else {
				recyclerView.setLayoutManager(new LinearLayoutManager(this));
				recyclerView.addItemDecoration(new LineItemDecoration(this, LinearLayout.VERTICAL, R.drawable.list_divider));
				adapter = new MyCommontAdapter(this, "1".equals(toType) ? articlelist : qalist, 0);
			}
		} else {
			mLayoutManager = new GridLayoutManager(this, 3);
			mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(mLayoutManager);
			recyclerView.addItemDecoration(new LineItemDecoration(this, LinearLayout.VERTICAL, R.drawable.list_divider));
			// This branch runs only when toType is not "1", so the condition always selects
			// qalist; the short videos reach the adapter later through setmVideoListEntityList.
			adapter = new MyCommontAdapter(this, "1".equals(toType) ? articlelist : qalist, 4);
		}
		// the header and the load-more footer take a whole row of the grid
		if (mLayoutManager != null) mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			// Example: with getItemCount() of 8, position 0 and position 7 each take all three
			// columns, while positions 1 to 6 fill two rows of three.
			@Override
			public int getSpanSize(int position) { return position == 0 || position == adapter.getItemCount() - 1 ? 3 : 1; }
		});

		// initHeadView also sets a CustomFooter, but the one created next replaces it, and
		// customFooter is the instance the loaders and the scroll listener drive later.
		initHeadView();
		customFooter = new CustomFooter(this);
		adapter.setCustomLoadMoreView(customFooter);
		// The scroll listener pins the tab strip, starts load-more and switches tabs on horizontal
		// movement.
		recyclerView.addOnScrollListener(new MyScrollChange());


		// Automatic load-more is on, the refresh header stays pinned for 1000 ms, and horizontal
		// moves are passed through, which MyScrollChange uses for tab switching.
		mRefreshView.setPullLoadEnable(true);
		mRefreshView.setAutoLoadMore(true);
		mRefreshView.setPinnedTime(1000);
		mRefreshView.setMoveForHorizontal(true);
		mCustomGifHeader = new CustomGifHeader(this);
		mRefreshView.setCustomHeaderView(mCustomGifHeader);
		mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh restarts the current tab from its first page; while currentTab
				// is 4 this reloads every section through initData.
				refreshType = REFRESH;
				requestNewsList(true);
			}

			@Override
				public void onLoadMore(boolean isSilence) {
				// Every branch here only closes the footer and marks load-more complete; further
				// pages are requested from MyScrollChange, which calls requestNewsList(false).
				refreshType = LOADMORE;
				if (currentTab == 3 && commentend) {
					mRefreshView.setLoadComplete(true);
					customFooter.onStateComplete();
				} else if (currentTab == 2 && qaend) {
					mRefreshView.setLoadComplete(true);
					customFooter.onStateComplete();
				} else if (currentTab == 1 && videoend) {
					mRefreshView.setLoadComplete(true);
					customFooter.onStateComplete();
				} else if (currentTab == 0 && articleend) {
					mRefreshView.setLoadComplete(true);
					customFooter.onStateComplete();
				}else{
					mRefreshView.setLoadComplete(true);
					customFooter.onStateComplete();
				}

			}
		});
		// Set after the header, footer and span lookup are in place, so the first layout pass
		// already sees them.
		recyclerView.setAdapter(adapter);

		// Runs after initHeadView has already checked toType; that check only looks for "1", so a
		// null value there behaves like "-1".
		if (TextUtils.isEmpty(toType)) {
			toType = "-1";
		}
		if ("1".equals(toType)) {
			currentTab = 0;
		} else {
			currentTab = 2;
		}

		// Whatever the branch above chose, the activity starts with currentTab 4, so the first
		// pull-to-refresh goes through initData and reloads all sections.
		currentTab = 4;

		initView();
	}

	/**
	 * Binds one copy of the strip into a holder and makes this activity the click handler of its
	 * five tab cells, so a tap on either copy reaches onClick with the same view id.
	 */
	private void initTabTop(ViewHolder hd, View head) {
		hd.my_article = head.findViewById(R.id.my_article);
		hd.my_video = head.findViewById(R.id.my_video);
		hd.my_qa = head.findViewById(R.id.my_qa);
		hd.my_comment = head.findViewById(R.id.my_comment);

		hd.tv_article = head.findViewById(R.id.tv_article);
		hd.tv_video = head.findViewById(R.id.tv_video);
		hd.tv_qa = head.findViewById(R.id.tv_qa);
		hd.tv_comment = head.findViewById(R.id.tv_comment);
		hd.v_articlebottom = head.findViewById(R.id.v_articlebottom);

		hd.rlAmber = head.findViewById(R.id.rl_amber);
		hd.tvAmberCount = head.findViewById(R.id.tv_amber);
		hd.tvAmberName = head.findViewById(R.id.my_amber);
		hd.v_amber = head.findViewById(R.id.v_amber);

		hd.v_videobottom = head.findViewById(R.id.v_videobottom);
		hd.v_qabottom = head.findViewById(R.id.v_qabottom);
		hd.v_commentbottom = head.findViewById(R.id.v_commentbottom);

		head.findViewById(R.id.rl_article).setOnClickListener(this);
		head.findViewById(R.id.rl_video).setOnClickListener(this);
		head.findViewById(R.id.rl_qa).setOnClickListener(this);
		head.findViewById(R.id.rl_comment).setOnClickListener(this);
		head.findViewById(R.id.rl_amber).setOnClickListener(this);
	}

	/**
	 * setHeaderView inflates the header layout into the adapter and returns it; the follow, chat
	 * and name views are looked up inside that returned view.
	 */
	private void initHeadView() {
		headView = adapter.setHeaderView(R.layout.myhometop, recyclerView);
		adapter.setCustomLoadMoreView(new CustomFooter(this));
		columns_move = headView.findViewById(R.id.columns_move);

		include_his = headView.findViewById(R.id.include_his);
		mine_icon = headView.findViewById(R.id.mine_icon);
		tv_nick_name = headView.findViewById(R.id.tv_nick_name);
		my_follow = headView.findViewById(R.id.my_follow);
		fans = headView.findViewById(R.id.fans);
		chat = headView.findViewById(R.id.chat);
		chat.setOnClickListener(this);
		tv_care = headView.findViewById(R.id.tv_care);
		tv_uncare = headView.findViewById(R.id.tv_uncare);
		tv_care.setOnClickListener(this);
		tv_uncare.setOnClickListener(this);
		// A cpId profile has no chat button, follow count or its label, so they are hidden for
		// toType "1".
		if ("1".equals(toType)) {
			chat.setVisibility(View.GONE);
			my_follow.setVisibility(View.GONE);
			headView.findViewById(R.id.tv_carelabel).setVisibility(View.GONE);
		}

		// The in-header strip can only be bound now, because columns_move lives in the header just
		// inflated.
		realHolder = new ViewHolder();
		initTabTop(realHolder, columns_move);
	}

	/**
	 * Shows the tab cells each mode uses, highlights the starting tab in both holders, sets the
	 * first- or third-person labels, and starts the first load.
	 */
	private void initView() {
		tv_title = findViewById(R.id.tv_title);

		arrow_back = findViewById(R.id.arrow_back);

		arrow_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyHomePageActivity.this.finish();
			}
		});
		findViewById(R.id.iv_backtop).setOnClickListener(this);

		// Mode "1" shows only the article and video cells; resume "1" highlights the short-video
		// cell, otherwise the article cell is highlighted.
		if ("1".equals(toType)) {
			columns_move.findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
			columns_move.findViewById(R.id.rl_article).setVisibility(View.VISIBLE);
			columns_move.findViewById(R.id.rl_qa).setVisibility(View.GONE);
			columns_move.findViewById(R.id.rl_comment).setVisibility(View.GONE);

			columns_top.findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
			columns_top.findViewById(R.id.rl_article).setVisibility(View.VISIBLE);
			columns_top.findViewById(R.id.rl_qa).setVisibility(View.GONE);
			columns_top.findViewById(R.id.rl_comment).setVisibility(View.GONE);

			if (!TextUtils.isEmpty(resume) && resume.equals("1")) {
				realHolder.tvAmberCount.setTextColor(getResources().getColor(R.color.my_red));
				realHolder.tvAmberName.setTextColor(getResources().getColor(R.color.my_red));
				realHolder.v_amber.setVisibility(View.VISIBLE);
				realHolder.my_video.setText("他的视频");

				shamHolder.tvAmberCount.setTextColor(getResources().getColor(R.color.my_red));
				shamHolder.tvAmberName.setTextColor(getResources().getColor(R.color.my_red));
				shamHolder.v_amber.setVisibility(View.VISIBLE);
				shamHolder.my_video.setText("他的视频");
			} else {
				realHolder.tv_article.setTextColor(getResources().getColor(R.color.my_red));
				realHolder.my_article.setTextColor(getResources().getColor(R.color.my_red));
				realHolder.v_articlebottom.setVisibility(View.VISIBLE);
				realHolder.my_video.setText("他的视频");

				shamHolder.tv_article.setTextColor(getResources().getColor(R.color.my_red));
				shamHolder.my_article.setTextColor(getResources().getColor(R.color.my_red));
				shamHolder.v_articlebottom.setVisibility(View.VISIBLE);
				shamHolder.my_video.setText("他的视频");
			}
		} else {
			// Modes "-1" and "2" show the comment cell and hide the other three listed cells, and
			// the short-video cell starts highlighted.
			columns_move.findViewById(R.id.rl_video).setVisibility(View.GONE);
			columns_move.findViewById(R.id.rl_article).setVisibility(View.GONE);
			columns_move.findViewById(R.id.rl_qa).setVisibility(View.GONE);
			columns_move.findViewById(R.id.rl_comment).setVisibility(View.VISIBLE);

			columns_top.findViewById(R.id.rl_video).setVisibility(View.GONE);
			columns_top.findViewById(R.id.rl_article).setVisibility(View.GONE);
			columns_top.findViewById(R.id.rl_qa).setVisibility(View.GONE);
			columns_top.findViewById(R.id.rl_comment).setVisibility(View.VISIBLE);

			realHolder.tvAmberCount.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.tvAmberName.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_amber.setVisibility(View.VISIBLE);

			shamHolder.tvAmberCount.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.tvAmberName.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_amber.setVisibility(View.VISIBLE);

			// The own page hides the other-user block and uses first-person labels; any other mode
			// uses the third-person labels.
			if ("-1".equals(toType)) {
				tv_title.setText("我的主页");
				include_his.setVisibility(View.GONE);

				realHolder.tvAmberName.setText("我的小视频");
				realHolder.my_video.setText("我的视频");
				realHolder.my_qa.setText("我的问答");
				realHolder.my_comment.setText("我的评论");

				shamHolder.tvAmberName.setText("我的小视频");
				shamHolder.my_video.setText("我的视频");
				shamHolder.my_qa.setText("我的问答");
				shamHolder.my_comment.setText("我的评论");
			} else {
				realHolder.tvAmberName.setText("他的小视频");
				realHolder.my_video.setText("他的视频");
				realHolder.my_qa.setText("他的问答");
				realHolder.my_comment.setText("他的评论");

				shamHolder.tvAmberName.setText("他的小视频");
				shamHolder.my_video.setText("他的视频");
				shamHolder.my_qa.setText("他的问答");
				shamHolder.my_comment.setText("他的评论");
			}
		}
		// true makes getAmberVideo use the given path and replace its list rather than follow
		// nextPageURL.
		initData(true);
	}

	/**
	 * 此处会做相应的刷新，加载  数据 并显示出来
	 * @param isFirstLoadView 是否是第一次加载
	 */
	private void initData(boolean isFirstLoadView) {
		// Dispatches on toType: "1" loads the cp detail, articles and videos; "-1" loads the own
		// short videos, answers and comments; "2" loads the other user's profile and lists; any
		// other value loads nothing.
		if ("1".equals(toType)) {
			getzmhDetail();
			loadArticleData();
			loadVideoData();
		} else if ("-1".equals(toType)) {
			// The own list is keyed by the userId stored in the app profile, the other user's list
			// by toUserId; cpId is sent empty in both cases.
			getAmberVideo("/portal/resources/v1/myHupoList.jsp",FrameWorkPreference.getCustomAppProfile("userId"),"",isFirstLoadView);
			loadMyQaData();
			loadMyCommentData();
		}else if("2".equals(toType)){
			// getUserInfo declares an encoding exception; it is only printed, and the two list
			// loads below still run.
			try {
				getUserInfo(toUserId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			getAmberVideo("/portal/resources/v1/userHupoList.jsp",toUserId,"",isFirstLoadView);
			loadUserQaData();
			loadUserCommentData();
		}
	}

	/**
	 * On a first load the given path is requested and the list is replaced; on a later load the
	 * path becomes nextPageURL, which is cleared at once so the same page is not asked for twice.
	 */
	private void getAmberVideo(String path,String userId,String cpId,boolean isFirstLoadView) {
		if (!isFirstLoadView){
			path = nextPageURL;
			nextPageURL = null;
		}
		// With no path, no request is sent; a Handler on the current thread stops load-more with
		// true after 500 ms so the footer closes.
		if (path==null||path.length()==0){
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mRefreshView.stopLoadMore(true);
				}
			},500);
			return;
		}
		// userId, cpId and the stored deviceId go out as parameters of a POST.
		RestClient.builder()
				.url(path)
				.params("userId",userId)
				.params("cpId",cpId)
				.params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
				.success(new ISuccess() {


					@Override
					public void onSuccess(String response) {
						try {
							// Size before appending, used below to work out where the new rows
							// start.
							int oldSize = mVideoListEntityList.size();
							if (!isFirstLoadView) {
								AliVideoInfoBean mLoadMoreBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
								// An empty load-more page stops load-more with false, shows a
								// toast and returns before the adapter or count label are touched.
								if (mLoadMoreBean.rows == null || mLoadMoreBean.rows.isEmpty()) {
									mRefreshView.stopLoadMore(false);

									ToastCustomUtils.showShortCenterCustomToast(MyHomePageActivity.this, "没有更多了");
									return;
								}
								mVideoListEntityList.addAll(mLoadMoreBean.rows);
								// This line needs mBean from an earlier first load, since
								// load-more rows are appended to its rows as well.
								mBean.rows.addAll(mLoadMoreBean.rows);
							} else {
								// A first load replaces mBean and swaps the whole list content, so
								// stale rows from an earlier refresh disappear.
								mBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
								mVideoListEntityList.clear();
								mVideoListEntityList.addAll(mBean.rows);
							}

							if (mBean.msg.equals("success")) {
								adapter.setmVideoListEntityList(mVideoListEntityList);
								// Example: hupoVideos "12" shows 12 whatever the list holds;
								// hupoVideos "0" or empty with 5 rows loaded shows 5.
								if (!TextUtils.isEmpty(hupoVideos)&&!"0".equals(hupoVideos)) {
									realHolder.tvAmberCount.setText(hupoVideos);
									shamHolder.tvAmberCount.setText(hupoVideos);
								} else {
									realHolder.tvAmberCount.setText(mVideoListEntityList.size()+"");
									shamHolder.tvAmberCount.setText(mVideoListEntityList.size()+"");
								}
								if (isFirstLoadView){
									adapter.notifyDataSetChanged();
								}else {
									// Notifies the appended rows, offset by the header.
									int positionStart = adapter.getStart() + oldSize;
									// Example: if getStart() returns 1, oldSize is 10 and the list
									// now holds 20, rows from position 11 onwards, 10 of them, are
									// announced as inserted.
									adapter.notifyItemRangeInserted(positionStart, mVideoListEntityList.size() - oldSize);
								}
								// The full bean is handed over after the notify calls.
								adapter.setmAmberVideoInfoBean(mBean);

								// The stop call follows refreshType; with no next page stored,
								// load-more is then stopped with true.
								if (refreshType == REFRESH) {
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
								}
								if (nextPageURL == null || nextPageURL.length() == 0) {
									mRefreshView.stopLoadMore(true);
								}
							} else {
								// A response whose msg is not "success" is only logged; the list
								// and labels keep their old content.
								FrameWorkLogger.e(TAG,mBean.msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})
				.failure(new IFailure() {
					@Override
					public void onFailure() {
						// Failure and error both end the refresh with false and leave the list as
						// it was.
						mRefreshView.stopRefresh(false);
					}
				})
				.error(new IError() {
					@Override
					public void onError(int code, String msg) {
						mRefreshView.stopRefresh(false);
					}
				})
				.build()
				.post();
	}

	/**
	 * Puts both strips back to the unselected look, primary text color and no underline on any
	 * tab; callers then paint the one selected tab.
	 */
	private void resumtab() {
		realHolder.tvAmberName.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.tvAmberCount.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.my_article.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.my_video.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.my_qa.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.my_comment.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.tv_article.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.tv_video.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.tv_qa.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.tv_comment.setTextColor(getResources().getColor(R.color.textColorPrimary));
		realHolder.v_amber.setVisibility(View.GONE);
		realHolder.v_articlebottom.setVisibility(View.GONE);
		realHolder.v_videobottom.setVisibility(View.GONE);
		realHolder.v_qabottom.setVisibility(View.GONE);
		realHolder.v_commentbottom.setVisibility(View.GONE);


		shamHolder.tvAmberName.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.tvAmberCount.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.my_article.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.my_video.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.my_qa.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.my_comment.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.tv_article.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.tv_video.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.tv_qa.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.tv_comment.setTextColor(getResources().getColor(R.color.textColorPrimary));
		shamHolder.v_amber.setVisibility(View.GONE);
		shamHolder.v_articlebottom.setVisibility(View.GONE);
		shamHolder.v_videobottom.setVisibility(View.GONE);
		shamHolder.v_qabottom.setVisibility(View.GONE);
		shamHolder.v_commentbottom.setVisibility(View.GONE);
	}

	/*****
	 * MyHomePage 网络请求
	 *******/

	private void loadMyCommentData() {
		// Requests the own comments from offset commentstart to commentstart + 10; example: the
		// first call sends start 0 and end 10, and a success moves commentstart to 10.
		RestClient.builder()
				.url("/portal/comment/my")
				.params("start", commentstart)
				.params("end", commentstart + 10)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							// "res" defaults to "9008" when absent, so only a response that
							// carries "9007" counts as a success.
							if (jb.optString("res", "9008").equals("9007")) {
								commentstart = commentstart + 10;
								JSONObject jbObj = (JSONObject) jb.opt("obj");
								// A refresh clears the list before the new items are added; the
								// end flag is only worked out on load-more, where a page of 7
								// comments sets commentend and one of 10 clears it.
								if (refreshType == REFRESH) {
									commentlist.clear();
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
									if (jbObj.optJSONArray("comments").length() < 10) {
										commentend = true;
									} else {
										commentend = false;
									}
								}
								// Both strips show the "size" field of the response as the comment
								// count.
								shamHolder.tv_comment.setText(jbObj.optString("size"));
								realHolder.tv_comment.setText(jbObj.optString("size"));
								Utility.addJSONArray2List(jbObj.optJSONArray("comments"), commentlist);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// Runs after every success response, even one that threw while
							// parsing; once the end flag is set the footer is shown as complete.
							mRefreshView.stopRefresh();
							if (commentend) {
								customFooter.onStateComplete();
								mRefreshView.stopLoadMore();

							}
						}
					}
				})

				.failure(new

						IFailure() {
							@Override
							public void onFailure() {
								// Failure and error only end the refresh; commentstart is not
								// advanced, so the next load asks for the same range again.
								mRefreshView.stopRefresh();
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
								mRefreshView.stopRefresh();
							}
						})

				.build()

				.post();

	}

	/**
	 * Same paging as the own-comment loader but for toUserId; the count labels are updated before
	 * the list is changed.
	 */
	private void loadUserCommentData() {
		RestClient.builder()
				.url("/portal/comment/user")
				.params("userId", toUserId)
				.params("start", commentstart)
				.params("end", commentstart + 10)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							if (jb.optString("res", "9008").equals("9007")) {
								// The offset only moves after a success, so a failed call leaves
								// the next request on the same range.
								commentstart = commentstart + 10;
								JSONObject jbObj = (JSONObject) jb.opt("obj");

								realHolder.tv_comment.setText(jbObj.optString("size"));
								shamHolder.tv_comment.setText(jbObj.optString("size"));
								if (refreshType == REFRESH) {
									commentlist.clear();
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
									if (jbObj.optJSONArray("comments").length() < 10) {
										commentend = true;
									} else {
										commentend = false;
									}
								}
								Utility.addJSONArray2List(jbObj.optJSONArray("comments"), commentlist);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							mRefreshView.stopRefresh();
							if (commentend) {
								customFooter.onStateComplete();
								mRefreshView.stopLoadMore();
							}
						}
					}
				})

				.failure(new

						IFailure() {
							@Override
							public void onFailure() {
								mRefreshView.stopRefresh();
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
								mRefreshView.stopRefresh();
							}
						})

				.build()

				.post();

	}

	/**
	 * Requests the own answers from offset qastart to qastart + 10, with the same success check
	 * and end rule as the comment loaders.
	 */
	private void loadMyQaData() {
		RestClient.builder()
				.url("/portal/answer/my")
				.params("start", qastart)
				.params("end", qastart + 10)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							if (jb.optString("res", "9008").equals("9007")) {
								qastart = qastart + 10;
								JSONObject jbObj = (JSONObject) jb.opt("obj");

								realHolder.tv_qa.setText(jbObj.optString("size"));
								shamHolder.tv_qa.setText(jbObj.optString("size"));
								if (refreshType == REFRESH) {
									qalist.clear();
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
									// Fewer than 10 answers on a load-more page marks the tab as
									// ended, which requestNewsList then honours.
									if (jbObj.optJSONArray("answers").length() < 10) {
										qaend = true;
									} else {
										qaend = false;
									}
								}
								Utility.addJSONArray2List(jbObj.optJSONArray("answers"), qalist);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							mRefreshView.stopRefresh();
							if (qaend) {
								customFooter.onStateComplete();
								mRefreshView.stopLoadMore();
							}
						}
					}
				})

				.failure(new

						IFailure() {
							@Override
							public void onFailure() {
								mRefreshView.stopRefresh();
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
								mRefreshView.stopRefresh();
							}
						})

				.build()

				.post();

	}

	/**
	 * Answers of toUserId, paged by qastart like the own-answer loader.
	 */
	private void loadUserQaData() {
		RestClient.builder()
				.url("/portal/answer/user")
				.params("userId", toUserId)
				.params("start", qastart)
				.params("end", qastart + 10)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							if (jb.optString("res", "9008").equals("9007")) {
								qastart = qastart + 10;
								JSONObject jbObj = (JSONObject) jb.opt("obj");

								realHolder.tv_qa.setText(jbObj.optString("size"));
								shamHolder.tv_qa.setText(jbObj.optString("size"));
								if (refreshType == REFRESH) {
									qalist.clear();
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
									// Example: a load-more page of 3 answers sets qaend, so the
									// next load-more for tab 2 only shows the complete footer.
									if (jbObj.optJSONArray("answers").length() < 10) {
										qaend = true;
									} else {
										qaend = false;
									}
								}
								Utility.addJSONArray2List(jbObj.optJSONArray("answers"), qalist);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							mRefreshView.stopRefresh();
							if (qaend) {
								customFooter.onStateComplete();
								mRefreshView.stopLoadMore();
							}
						}
					}
				})

				.failure(new

						IFailure() {
							@Override
							public void onFailure() {
								mRefreshView.stopRefresh();
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
								mRefreshView.stopRefresh();
							}
						})

				.build()

				.post();

	}


	/**
	 * Videos are only loaded in mode "1"; in the other modes this does nothing.
	 */
	private void loadVideoData() {
		if ("1".equals(toType))
			loadZmhVideoList();
	}

	/**
	 * Pages by startPage, which grows by one per success; the success check reads "resultCode"
	 * against "0000" and the items sit in a top-level "videoList" array.
	 */
	private void loadZmhVideoList() {
		RestClient.builder()
				.url("/portal/resources/v1/cpVideo.jsp")
				.params("cpId", toUserId)
				.params("startPage", videostartPage)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							if (jb.optString("resultCode", "9008").equals("0000")) {

								videostartPage = videostartPage + 1;

								if (refreshType == REFRESH) {
									videolist.clear();
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
									// Fewer than 10 videos on a load-more page marks the video tab
									// as ended.
									if (jb.optJSONArray("videoList").length() < 10) {
										videoend = true;
									} else {
										videoend = false;
									}
								}
								Utility.addJSONArray2List(jb.optJSONArray("videoList"), videolist);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							mRefreshView.stopRefresh();
							if (videoend) {
								customFooter.onStateComplete();
								mRefreshView.stopLoadMore();
							}
						}
					}
				})

				.failure(new

						IFailure() {
							@Override
							public void onFailure() {
								mRefreshView.stopRefresh();
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
								mRefreshView.stopRefresh();
							}
						})

				.build()

				.post();
	}

	/**
	 * Pages by offset derived from a 1-based page number; example: articlestartPage 3 sends
	 * pageSize 10 and pageOffset (3 - 1) * 10 = 20.
	 */
	private void loadArticleData() {

		RestClient.builder()
				.url("/portal/cp/contents")
				.params("cpId", toUserId)
				.params("pageSize", 10)
				.params("pageOffset", (articlestartPage - 1) * 10)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							// Success is "res" equal to "9007" like the answer and comment
							// loaders, but the items come in a top-level "obj" array.
							if (jb.optString("res", "9008").equals("9007")) {

								articlestartPage = articlestartPage + 1;

								if (refreshType == REFRESH) {
									articlelist.clear();
									mRefreshView.stopRefresh();
								} else {
									mRefreshView.stopLoadMore();
									if (jb.optJSONArray("obj").length() < 10) {
										articleend = true;
									} else {
										articleend = false;
									}
								}
								Utility.addJSONArray2List(jb.optJSONArray("obj"), articlelist);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							mRefreshView.stopRefresh();
							if (articleend) {
								customFooter.onStateComplete();
								mRefreshView.stopLoadMore();
							}
						}
					}
				})

				.failure(new

						IFailure() {
							@Override
							public void onFailure() {
								mRefreshView.stopRefresh();
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
								mRefreshView.stopRefresh();
							}
						})

				.build()

				.post();
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id, so taps on the header strip and on the pinned strip are handled
		// alike.
		int i = v.getId();
		if (R.id.rl_amber == i) {
			// The short-video tab restarts this activity with the same extras plus resume "1",
			// which rebuilds it with the grid layout; the zero transition is requested so the
			// restart does not animate.
			MyHomePageActivity.this.finish();
			Intent mIntent = new Intent(MyHomePageActivity.this,MyHomePageActivity.class);
			mIntent.putExtra("toType",toType);
			mIntent.putExtra("toUserId",toUserId);
			mIntent.putExtra("resume","1");
			overridePendingTransition(0,0);
			startActivity(mIntent);
		} else if (R.id.rl_article == i) {

			// A tab click adds a divider decoration only when the list has none, so repeated
			// clicks do not stack decorations on the list.
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			if (recyclerView.getItemDecorationCount() == 0)
			recyclerView.addItemDecoration(new LineItemDecoration(this,
					LinearLayout.VERTICAL, R.drawable.list_divider));

			// Switching a tab only points the adapter at the list it already holds; nothing is
			// requested here, so an unloaded tab stays empty until a refresh or load-more.
			adapter.setType(0);
			adapter.setData(articlelist);
			adapter.notifyDataSetChanged();

			resumtab();
			realHolder.tv_article.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_article.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_articlebottom.setVisibility(View.VISIBLE);

			shamHolder.tv_article.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_article.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_articlebottom.setVisibility(View.VISIBLE);
			currentTab = 0;

			// An ended tab shows the complete footer; otherwise load-more is stopped and marked
			// not complete so scrolling to the bottom can page this tab again.
			if (articleend) {
				customFooter.onStateComplete();
			} else {
				mRefreshView.stopLoadMore();
				mRefreshView.setLoadComplete(false);
			}
		} else if (R.id.rl_video == i) {
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			if (recyclerView.getItemDecorationCount() == 0)
			recyclerView.addItemDecoration(new LineItemDecoration(this,
					LinearLayout.VERTICAL, R.drawable.list_divider));

			// Type 1 with videolist, which only the cp video loader fills.
			adapter.setType(1);
			adapter.setData(videolist);
			adapter.notifyDataSetChanged();

			resumtab();
			realHolder.tv_video.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_video.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_videobottom.setVisibility(View.VISIBLE);

			shamHolder.tv_video.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_video.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_videobottom.setVisibility(View.VISIBLE);

			currentTab = 1;

			if (videoend) {
				customFooter.onStateComplete();
			} else {
				mRefreshView.stopLoadMore();
				mRefreshView.setLoadComplete(false);
			}
		} else if (R.id.rl_qa == i) {
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			if (recyclerView.getItemDecorationCount() == 0)
			recyclerView.addItemDecoration(new LineItemDecoration(this,
					LinearLayout.VERTICAL, R.drawable.list_divider));

			// Type 2 with qalist, filled by the own or other-user answer loader.
			adapter.setType(2);
			adapter.setData(qalist);
			adapter.notifyDataSetChanged();
			resumtab();
			realHolder.tv_qa.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_qa.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_qabottom.setVisibility(View.VISIBLE);

			shamHolder.tv_qa.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_qa.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_qabottom.setVisibility(View.VISIBLE);
			currentTab = 2;

			if (qaend) {
				customFooter.onStateComplete();
			} else {
				mRefreshView.stopLoadMore();
				mRefreshView.setLoadComplete(false);
			}

		} else if (R.id.rl_comment == i) {
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			if (recyclerView.getItemDecorationCount() == 0)
			recyclerView.addItemDecoration(new LineItemDecoration(this,
					LinearLayout.VERTICAL, R.drawable.list_divider));

			// Type 3 with commentlist, filled by the own or other-user comment loader.
			adapter.setType(3);
			adapter.setData(commentlist);
			adapter.notifyDataSetChanged();

			resumtab();
			realHolder.tv_comment.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_comment.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_commentbottom.setVisibility(View.VISIBLE);

			shamHolder.tv_comment.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_comment.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_commentbottom.setVisibility(View.VISIBLE);
			currentTab = 3;

			if (commentend) {
				customFooter.onStateComplete();
			} else {
				mRefreshView.stopLoadMore();
				mRefreshView.setLoadComplete(false);
			}
		}else if (R.id.iv_backtop == i) {
			// Scrolls the list back to the header row.
			recyclerView.smoothScrollToPosition(0);
		} else if (R.id.tv_care == i) {
			// 1 asks care to follow, 0 to unfollow, both for the profile shown here.
			care(1, toType, toUserId);
		} else if (R.id.tv_uncare == i) {
			care(0, toType, toUserId);
		} else if (R.id.chat == i) {

			// Chat first needs a signed-in account; otherwise a toast is shown and the login
			// screen opened.
			if (!AccountManager.getSignState()) {
				ToastUtils.showShort("请登录后操作");
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}

		}
	}

	/**
	 * Maps the isFollowed field: "0" shows the follow button, "1" shows the unfollow button, and
	 * any other value, including an empty one, hides both.
	 */
	private void setCareState(String res) {
		if ("0".equals(res)) {
			tv_care.setVisibility(View.VISIBLE);
			tv_uncare.setVisibility(View.GONE);
		} else if ("1".equals(res)) {
			tv_care.setVisibility(View.GONE);
			tv_uncare.setVisibility(View.VISIBLE);
		} else {
			tv_care.setVisibility(View.GONE);
			tv_uncare.setVisibility(View.GONE);
		}
	}

	/**
	 * Needs a signed-in account; posts toType and toUserId to the cancel or add path, and on
	 * success swaps the two buttons and shows a toast.
	 */
	private void care(final int care, String type, String id) {

		if (!AccountManager.getSignState()) {
			ToastUtils.showShort("请登录后操作");
			startActivity(new Intent(this, LoginActivity.class));
			return;
		}

		String URL;
		if (care == 0) {
			URL = "/portal/relation/cancel";
		} else {
			URL = "/portal/relation/add";
		}

		RestClient.builder()
				.url(URL)
				.params("toType", type)
				.params("toUserId", id)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {

						try {
							JSONObject jb = new JSONObject(response);
							// Unlike the loaders, this call counts "9009" as success.
							if (jb.optString("res", "9008").equals("9009")) {

								if (care == 0) {
									tv_care.setVisibility(View.VISIBLE);
									tv_uncare.setVisibility(View.GONE);
									ToastUtils.showShort("已取消关注");
								} else {
									tv_care.setVisibility(View.GONE);
									tv_uncare.setVisibility(View.VISIBLE);
									ToastUtils.showShort("已关注");
								}

								// Posts an Event with code 258 on the default RxBus, so
								// subscribers elsewhere can react to the follow change.
								RxBus.getDefault().post(new Event(258));

							} else {

								// Any other result shows the server's resMsg text.
								ToastUtils.showShort(jb.optString("resMsg"));
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})

				.failure(new

						IFailure() {
							// Failure and error are ignored, so the buttons keep their state.
							@Override
							public void onFailure() {
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {
							}
						})

				.build()

				.post();
	}

	/**
	 * One instance per strip copy, holding the labels, count texts and underlines of all five
	 * tabs.
	 */
	class ViewHolder {
		private TextView my_article, my_video, my_qa, my_comment;
		private TextView tv_article, tv_video, tv_qa, tv_comment;
		private View v_articlebottom, v_videobottom, v_qabottom, v_commentbottom;

		private RelativeLayout rlAmber;
		private TextView tvAmberCount;
		private TextView tvAmberName;
		private View v_amber;
	}

	/***** Tab改变 *******/

	private void changeTab(boolean direction) {

		// Called on horizontal scrolling. Mode "1" toggles between 0 and 1; other modes cycle 1 to
		// 3, true stepping down (3, 2, 1, then back to 3) and false stepping up. Example: from the
		// starting value 4, false gives 1 and true gives 3. Each step loads the new tab, then
		// repaints the highlight; the adapter data itself is not swapped here.
		if ("1".equals(toType)) {
			if (currentTab == 0) {
				currentTab = 1;
				loadVideoData();

			} else {
				currentTab = 0;
				loadArticleData();
			}
		} else {

			if (direction) {

				if (currentTab > 1) {
					currentTab = currentTab - 1;
				} else {
					currentTab = 3;
				}

			} else {

				if (currentTab < 3) {
					currentTab = currentTab + 1;
				} else {
					currentTab = 1;
				}
			}
			if (currentTab == 1) {
				loadVideoData();

			} else if (currentTab == 2) {
				loadQaData();
			} else {
				loadCommentData();
			}
		}
		// Both strips are reset before the new tab is painted, so exactly the tab now in
		// currentTab ends up highlighted.
		resumtab();

		if (currentTab == 0) {
			realHolder.tv_article.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_article.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_articlebottom.setVisibility(View.VISIBLE);

			shamHolder.tv_article.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_article.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_articlebottom.setVisibility(View.VISIBLE);

		} else if (currentTab == 1) {
			realHolder.tv_video.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_video.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_videobottom.setVisibility(View.VISIBLE);

			shamHolder.tv_video.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_video.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_videobottom.setVisibility(View.VISIBLE);

		} else if (currentTab == 2) {
			realHolder.tv_qa.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_qa.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_qabottom.setVisibility(View.VISIBLE);

			shamHolder.tv_qa.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_qa.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_qabottom.setVisibility(View.VISIBLE);

		} else if (currentTab == 3) {
			realHolder.tv_comment.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.my_comment.setTextColor(getResources().getColor(R.color.my_red));
			realHolder.v_commentbottom.setVisibility(View.VISIBLE);

			shamHolder.tv_comment.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.my_comment.setTextColor(getResources().getColor(R.color.my_red));
			shamHolder.v_commentbottom.setVisibility(View.VISIBLE);
		}

	}

	/*****
	 * MyHomePage 网络请求
	 ******/

	private void loadCommentData() {
		// The own-page mode uses the own-comment path; every other mode asks for toUserId's
		// comments.
		if ("-1".equals(toType))
			loadMyCommentData();
		else
			loadUserCommentData();

	}

	private void loadQaData() {
		// The answer loader is chosen the same way, by whether toType is "-1".
		if ("-1".equals(toType))
			loadMyQaData();
		else
			loadUserQaData();

	}

	/**
	 * On load-more, a tab already known to be finished only shows the complete footer and sends
	 * no request.
	 */
	private void requestNewsList(boolean isFirstLoadView) {
		if (!isFirstLoadView && currentTab == 3 && commentend) {
			customFooter.onStateComplete();
			return;
		} else if (!isFirstLoadView && currentTab == 2 && qaend) {
			customFooter.onStateComplete();
			return;
		} else if (!isFirstLoadView && currentTab == 1 && videoend) {
			customFooter.onStateComplete();
			return;
		} else if (!isFirstLoadView && currentTab == 0 && articleend) {
			customFooter.onStateComplete();
			return;
		}
		// A first load resets the current tab's cursor, end flag and list; tab 4 resets all four
		// cursors but keeps the lists and end flags. Example: tab 2 sets qastart to 0, so
		// loadQaData sends start 0 and end 10.
		if (isFirstLoadView){
			if (currentTab == 0) {
				articlestartPage = 1;
				articleend = false;
				articlelist.clear();

			} else if (currentTab == 1) {
				videostartPage = 1;
				videoend = false;
				videolist.clear();

			} else if (currentTab == 2) {
				qastart = 0;
				qaend = false;

				qalist.clear();

			} else if (currentTab == 3) {
				commentstart = 0;
				commentend = false;
				commentlist.clear();
			} else if (currentTab == 4) {
				articlestartPage = 1;
				videostartPage = 1;
				qastart = 0;
				commentstart = 0;
			}
			// Notified after the clear so the list does not show removed rows while the request
			// runs.
			adapter.notifyDataSetChanged();
		}


		if (currentTab == 0)
			loadArticleData();
		else if (currentTab == 1)
			loadVideoData();
		else if (currentTab == 2)
			loadQaData();
		else if (currentTab == 3)
			loadCommentData();
		else if (currentTab == 4){
			// For tab 4 the whole mode is reloaded; with false, getAmberVideo follows nextPageURL
			// instead of the first-page path.
			initData(isFirstLoadView);
		}

	}

	/**
	 * Converts dp to pixels, rounding half up; example: 64 dp at density 3.0 gives 64 * 3 + 0.5 =
	 * 192.5, cast to 192.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * The layout manager is cast to LinearLayoutManager, which also covers the GridLayoutManager
	 * since that class extends it.
	 */
	public class MyScrollChange extends RecyclerView.OnScrollListener {
		private boolean mStart = false;

		private MyScrollChange() {
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			LinearLayoutManager ls = (LinearLayoutManager) recyclerView.getLayoutManager();
			if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
				mStart = true;
			} else if (newState == RecyclerView.SCROLL_STATE_IDLE) {

				// Load-more starts only when scrolling stops with the last row fully visible and
				// the last scroll step moved towards the end; any other stop shows the footer as
				// complete.
				if (ls.findLastCompletelyVisibleItemPosition() == ls.getItemCount() - 1 && isSlidingToLast) {
					refreshType = LOADMORE;
					// Marks load-more as not complete before the request so the refresh view
					// accepts the new page.
					mRefreshView.setLoadComplete(false);
					requestNewsList(false);
				} else {
					customFooter.onStateComplete();

				}


			}
		}

		/**
		 * True only while the last onScrolled step had a positive vertical delta.
		 */
		boolean isSlidingToLast = false;

		@Override
		public void onScrolled(RecyclerView recyclerView, int a, int b) {
			super.onScrolled(recyclerView, a, b);
			// 上滑
			if (b > 0)
				isSlidingToLast = true;
				// 向下滚动
			else if (b < 0)
				isSlidingToLast = false;
			else
				isSlidingToLast = false;

			// Any horizontal delta switches tab: a positive one moves forward with
			// changeTab(false), a negative one backward with changeTab(true).
			if (a > 0) {
				mStart = false;
				changeTab(false);
			} else if (a < 0) {
				mStart = false;
				changeTab(true);
			}
			LinearLayoutManager ls = (LinearLayoutManager) recyclerView.getLayoutManager();
			if (null != ls && null != columns_move) {

				int firstPosition = ls.findFirstVisibleItemPosition();

				// Past the second row the header is surely gone, so the pinned strip is shown
				// without measuring.
				if (firstPosition > 1) {
					columns_top.setVisibility(View.VISIBLE);
				} else {
					View view = ls.findViewByPosition(firstPosition);
					if (null != view) {
						int itemCount = view.getHeight();
						// Example: first position 0, a 600 px header with top at -450 and density
						// 3.0 give currItemTop 450 and a threshold of 600 - 192 = 408, so the
						// pinned strip and title appear.
						int currItemTop = firstPosition * itemCount - view.getTop();
						int topCombinedHeight = itemCount - dip2px(MyHomePageActivity.this, 64);
						if (currItemTop >= topCombinedHeight) {
							columns_top.setVisibility(View.VISIBLE);
							// The title takes nickName for a cp profile, sname for another user
							// and the own-page text otherwise; without a loaded profile the title
							// is left as it is.
							if (null != userObj) {
								if ("1".equals(toType))
									tv_title.setText(userObj.optString("nickName"));
								else if ("2".equals(toType)) {
									tv_title.setText(userObj.optString("sname"));
								} else {
									tv_title.setText("我的主页");
								}
							}

						} else {
							columns_top.setVisibility(View.GONE);
							// The own page keeps its title while the header is visible; other
							// modes clear it.
							if (!"-1".equals(toType))
								tv_title.setText("");
						}
					}
				}
			}
		}
	}

	/**** 获取用户信息 *********/

	private void getUserInfo(String officialId) throws UnsupportedEncodingException {

		// GET with officialId; on success fills the header from "obj" and stores it in userObj for
		// the scroll listener's title.
		RestClient.builder()
				.url("/app/officialChannel/OfficialList")
				.params("officialId", officialId)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {
						// A page closed before the answer came has nothing left to show it in.
						if (isDestroyed()) {
							return;
						}
						LogUtils.d("getOfficialList==" + response);
						JSONObject jb;
						try {
							jb = new JSONObject(response);
							if (jb.optString("res", "9008").equals("9007")) {
								userObj = jb.getJSONObject("obj");
								if (null != userObj) {
									// When the profile's mobile equals the signed-in user id, the
									// page turns into the own-page mode: toType becomes "-1", the
									// other-user block is hidden and the labels switch to first
									// person.
									if (userObj.optString("mobile").equals(AccountManager.getSignUserId())) {
										toType = "-1";
										tv_title.setText("我的主页");
										include_his.setVisibility(View.GONE);
										realHolder.my_video.setText("我的视频");
										realHolder.my_qa.setText("我的问答");
										realHolder.my_comment.setText("我的评论");

										shamHolder.my_video.setText("我的视频");
										shamHolder.my_qa.setText("我的问答");
										shamHolder.my_comment.setText("我的评论");
									} else {
										setCareState(userObj.optString("isFollowed"));
										// Loads uploadfile as a circular image with the default
										// head image passed to GlideOptionsUtils.baseOptions, and
										// sets the drawable on mine_icon once it is ready.
										Glide.with(MyHomePageActivity.this)
												.load(userObj.optString("uploadfile"))
												.apply(GlideOptionsUtils.
														baseOptions(R.mipmap.mine_icon_headimg,R.mipmap.mine_icon_headimg)
														.transform(new GlideCircleTransform(MyHomePageActivity.this)))
												.into(new SimpleTarget<Drawable>() {
													@Override
													public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
														mine_icon.setImageDrawable(resource);
													}
												});

										tv_nick_name.setText(userObj.optString("sname"));
										my_follow.setText(userObj.optString("followers"));
										fans.setText(userObj.optString("fans"));

									}

									// Stored so later short-video pages keep showing the server
									// count; example: an empty value with 4 videos loaded shows 4,
									// and with none loaded yet shows 0.
									hupoVideos = userObj.optString("hupoVideos");

									if (!TextUtils.isEmpty(hupoVideos)) {
										realHolder.tvAmberCount.setText(hupoVideos);
										shamHolder.tvAmberCount.setText(hupoVideos);
									} else {
										realHolder.tvAmberCount.setText(mVideoListEntityList.size()+"");
										shamHolder.tvAmberCount.setText(mVideoListEntityList.size()+"");
									}

								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})
				.failure(new IFailure() {
					@Override
					public void onFailure() {
						// Failure and error are only logged; the header keeps its default content.
						LogUtils.d("getOfficialList=" + "onFailure" + "=");
					}
				})
				.error(new IError() {
					@Override
					public void onError(int code, String msg) {
						LogUtils.d("getOfficialList=" + "onError" + "=" + msg);

					}
				})
				.build()
				.get();
	}

	/******** 获取自媒体详情 ********/

	private void getzmhDetail() {

		// POSTs cpId and, on success, fills follow state, avatar, article and video counts,
		// nickname and fans from the cp's "obj", which also becomes userObj.
		RestClient.builder()
				.url("/portal/cp/detail")
				.params("cpId", toUserId)
				.success(new ISuccess() {

					@Override
					public void onSuccess(String response) {
						// A page closed before the answer came has nothing left to show it in.
						if (isDestroyed()) {
							return;
						}
						JSONObject jb;
						try {
							jb = new JSONObject(response);
							if (jb.optString("res", "9008").equals("9007")) {
								userObj = jb.getJSONObject("obj");
								if (null != userObj) {
									setCareState(userObj.optString("isFollowed"));
									Glide.with(MyHomePageActivity.this)
											.load(userObj.optString("headImage"))
											.apply(GlideOptionsUtils.
													baseOptions(R.mipmap.mine_icon_headimg,R.mipmap.mine_icon_headimg)
													.transform(new GlideCircleTransform(MyHomePageActivity.this)))
											.into(new SimpleTarget<Drawable>() {
												@Override
												public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
													mine_icon.setImageDrawable(resource);
												}
											});

									// Article and video counts come from contSize and videoSize
									// and go to both strips.
									realHolder.tv_article.setText(userObj.optString("contSize"));
									realHolder.tv_video.setText(userObj.optString("videoSize"));

									shamHolder.tv_article.setText(userObj.optString("contSize"));
									shamHolder.tv_video.setText(userObj.optString("videoSize"));

									tv_nick_name.setText(userObj.optString("nickName"));
									fans.setText(userObj.optString("fansSize"));

									hupoVideos = userObj.optString("hupoVideos");

									// Same count rule as getUserInfo: a non-empty hupoVideos wins,
									// otherwise the number of short videos loaded so far.
									if (!TextUtils.isEmpty(hupoVideos)) {
										realHolder.tvAmberCount.setText(hupoVideos);
										shamHolder.tvAmberCount.setText(hupoVideos);
									} else {
										realHolder.tvAmberCount.setText(mVideoListEntityList.size()+"");
										shamHolder.tvAmberCount.setText(mVideoListEntityList.size()+"");
									}
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

				})

				.failure(new

						IFailure() {
							// Failure and error leave the header unchanged.
							@Override
							public void onFailure() {
							}
						})

				.error(new

						IError() {
							@Override
							public void onError(int code, String msg) {

							}
						})

				.build()

				.post();
	}


}
