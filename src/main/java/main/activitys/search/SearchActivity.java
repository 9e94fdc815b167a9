/*
 * Runs a search screen where a keyword typed in the text field, dictated by voice, or tapped in a
 * history or hot-word grid opens a ViewPager of result pages, one page per search-type tab loaded
 * from the server. onCreate sets up views, tab colours, listeners, the speech recognizer and both
 * grid adapters, loads saved history from a local database on a worker thread, and requests hot
 * words, whose successful response also requests the tab list. The first search hides the history
 * area and builds the tab strip and pager; each later search posts an RxBus event with code 297
 * that carries the keyword and the navId of the current tab. Tab taps and pager swipes stay in
 * step through setCurrentTab, and the handler han returns worker results to the UI thread.
 */
package main.activitys.search;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appdatabase.AppDatabaseManager;

import bean.RefreshEventBean;

import com.aliyun.vodplayerview.common.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.DialogUtils;
import core.util.EmptyUtils;
import core.util.Utility;
import core.util.dimen.DimenUtil;
import core.util.file.FileUtil;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import main.activitys.iflytek.FucUtil;
import main.activitys.iflytek.JsonParser;
import main.activitys.search.bean.SearchHistoryBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PropertiesUtil;

import ralretec.player.util.WDTVideoUtils;

import widget.ColumnHorizontalScrollView;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code passed with the microphone permission request in onClick.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * The what-code that makes han call executeStream; onResult sends it only when cyclic is set
     * and the result is the last one.
     */
    private static final int REFRESH = 1;
    private static final String REQUEST_PARAMS_KEY_WORD = "keyword";
    private static String TAG = "SearchActivity";


    //历史记录,热词

    private AppDatabaseManager databaseManager;
    /**
     * Both grid adapters use the same item layout and differ only in the delete button and its
     * handler, which only the history adapter has.
     */
    private CommonAdapter<SearchHistoryBean> mHistoryAdapter;
    private CommonAdapter<SearchHistoryBean> mHotAdapter;
    private TextInputEditText editext;
    private TextView search_button;//搜索按钮
    private AppCompatImageView clear_text;														 //输入框清除
    private RelativeLayout search_history;//历史记录父布局
    private LinearLayout history_layout;//历史记录表头
    /**
     * Filled only by initHotWords and appended to, never cleared, so a second successful hot-word
     * response would add its words after the first set.
     */
    private List<SearchHistoryBean> mHotList = new ArrayList<>();
    /**
     * The history adapter shows this list directly, so removals and additions here followed by
     * notifyDataSetChanged are what change the grid.
     */
    private List<SearchHistoryBean> mHistoryList = new ArrayList<>();
    /**
     * Each entry is a server row: navName is the label shown on the tab and navId is sent as
     * searchType. The same list object is given to SearchFragmentAdapter, so clearing and
     * refilling it in getSearchTab changes the adapter's data too.
     */
    private List<JSONObject> mTabList = new ArrayList<>();//搜索类型的tab数据
    private GridView mHistoryGridView, mHotWordGridView;//历史,热词展示
    /**
     * Resolved once in onCreate from the skin settings, then applied every time a tab is selected
     * or rebuilt.
     */
    private int mSelectColor, mUnSelectColor;																	//底部tab颜色
    /**
     * Current search keyword with spaces removed. The worker threads that call insertDataBase read
     * it when they run.
     */
    public String mKeyWord = "";
    private LinearLayout mLlSearchResult;//搜索结果父布局
    private ViewPager mViewPager;//搜索结果ViewPager
    private SearchFragmentAdapter mSearchFragmentAdapter;
    private int tabType = 0;
    /**
     * Index of the selected pager page. It starts at 0 and changes only in onPageSelected, and it
     * picks the tab whose navId is sent in search events.
     */
    public int mPosition;
    /**
     * Zero-based page index for selectBeansByPage; queryHistory resets it to 0 and getMore moves
     * it forward by one.
     */
    private int page = 0;//历史记录数据库分页需要的page
    private long totalNum = 0;//历史记录列表数据总数
    private int refreshType = 1;
    /**
     * Number of history rows per page; queryHistory loads a single page, so at most 10 keywords
     * show at first.
     */
    private int pagesize = 10;//分页大小
    /**
     * Index of the highlighted tab when initTabColumn rebuilds the strip; setCurrentTab updates
     * it.
     */
    private int columnSelectIndex = 0;									//默认第一个tab为选中状态
    private RelativeLayout mAllColumn;//所有的tab
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    private LinearLayout mRadioGroupContent;//底部tab内容
    /**
     * Screen width minus a 25dp inset, computed in initView and used as the strip width and as the
     * basis for the tab width.
     */
    private int mScreenWidth = 0;//屏幕宽度
    private int mItemWidth = 0;//item的宽度
    private int mMargin;//底部tab的margin
    private ImageView iv_clean;
    private LinearLayout ll_search_back;

    /**
     * Set from the "formVideo" intent extra (false if absent). When true, getSearchTab keeps only
     * the video tab and hides the tab row.
     */
    private boolean isFromVideo = false;//区分搜索种类的，

    /**
     * Made on the thread that builds the activity, which is the main thread, so posted runnables
     * and messages run on the UI thread. Message 1 restarts audio-stream recognition; messages 2
     * and 3 both only refresh the history grid.
     */
    Handler han = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH) {
                executeStream();
            }
            if (msg.what == 2) {
                mHistoryAdapter.notifyDataSetChanged();
            }
            if (msg.what == 3) {
                mHistoryAdapter.notifyDataSetChanged();
            }
        }

        ;
    };


    //----------------------------语音输入功能相关变量----------------------------//
    private RecognizerDialog mIatDialog;//语音识别Dialog
    /**
     * True while the dictation dialog is open, so a second tap on the voice button does not start
     * another session.
     */
    boolean mIsWorking;
    private Toast mToast;
    private SharedPreferences mSharedPreferences;//缓存，保存当前的引擎参数到下次使用
    String[] permission = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Return code of the last startListening call, checked against ErrorCode.SUCCESS in
     * executeStream.
     */
    int ret = 0; // 函数调用返回值
    private SpeechRecognizer mIat;// 语音听写对象
    /**
     * A LinkedHashMap keeps partial results in the order they arrive, keyed by their sn, so
     * joining the values rebuilds the sentence; a result with an sn already present replaces that
     * text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();//用HashMap存储听写结果
    /**
     * Together with resultType and language, these values are written to the recognizer in
     * setParam before every session.
     */
    private String mEngineType = "cloud";// 听写引擎
    private String language = "zh_cn";//识别语言
    private String resultType = "json";//语音听写结果类型
    private AppCompatImageView voice_input; 												//语音输入按钮
    private String mpp_package;

    /**
     * False by default, so onResult schedules the REFRESH message only if this is set elsewhere.
     */
    private boolean cyclic = false;// 音频流识别是否循环调用
    /**
     * Collects text only when resultType is "plain"; with the default "json" results go through
     * printResult instead.
     */
    private StringBuffer buffer = new StringBuffer();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: views must exist before colours, listeners and adapters use
        // them, and the adapters must exist before the history thread and the hot-word response
        // call notifyDataSetChanged on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // 状态栏深色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initView();
        initSelectColor();
        initUnSelectColor();
        initListener();


        //语音输入功能
        initVoiceInput();

        initAdapter();

        //汇总历史记录
        new Thread(new Runnable() {
            @Override
            public void run() {
                queryHistory();
            }
        }).start();
        //获取热词
        initHotWords();

        // Defaults to false when the extra is absent, which keeps every tab from the server.
        isFromVideo = getIntent().getBooleanExtra("formVideo", false);

        editext.performClick();
    }

    /**
     * 语音输入功能初始化
     */
    private void initVoiceInput() {
        //----------------------------语音输入功能----------------------------//
        // 使用SpeechRecognizer对象，通过createRecognizer方法创建单例并返回。
        mIat = SpeechRecognizer.createRecognizer(SearchActivity.this, mInitListener);

        // 初始化听写Dialog
        mIatDialog = new RecognizerDialog(this, mInitListener);
        // The recognizer is later used without a null check, so if createRecognizer returned null
        // this line would throw before onClick's null check could ever run.
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // Private preferences from which setParam reads accent, silence timeouts and punctuation,
        // each with a default when unset.
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
        // One Toast is reused by showTip, so each new tip replaces the text of the one on screen
        // instead of queueing another toast.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    }

    private void initView() {
        mViewStatus = findView(R.id.view_status);
        //搜索页面
        mLlSearchResult = findView(R.id.ll_search_result);
        history_layout = findView(R.id.ll_search_history);
        mViewPager = findView(R.id.viewPager);
        mHistoryGridView = findView(R.id.history_gridview);
        mHotWordGridView = findView(R.id.hotword_gridview);
        search_button = findView(R.id.search_button);
        clear_text = findView(R.id.clear_text);
        editext = findView(R.id.editext);

        voice_input = findView(R.id.voice_input);

        iv_clean = findView(R.id.iv_clean);
        search_history = findView(R.id.search_history);

        mColumnHorizontalScrollView = findViewById(R.id.mColumnHorizontalScrollView);
        mRadioGroupContent = findViewById(R.id.mRadioGroup_content);
        // For example, on a 1080px screen where 25dp equals 75px this gives 1005, and mItemWidth
        // becomes 201px, so five tabs fill the strip.
        mScreenWidth = WDTVideoUtils.getScreenWidth(this) - Utility.dp2px(this, 25);
        mItemWidth = mScreenWidth / 5;// 一个Item宽度
        mAllColumn = findViewById(R.id.rl_column);
        ll_search_back = findView(R.id.ll_search_back);
        ll_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read from app properties and compared in afterTextChanged and the clear-text branch; the
        // voice button is shown again only when it matches a particular package name.
        mpp_package = PropertiesUtil.getPropertiesURL(mActivity, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + mpp_package);
    }

    /**
     * 初始化tab
     */
    private void initTabColumn() {
        // Old tabs are removed first because this runs both from showTabViewPager and again when
        // getSearchTab receives tabs, and must not add duplicates.
        mRadioGroupContent.removeAllViews();
        int count = mTabList.size();
        mColumnHorizontalScrollView.setParam(this, mScreenWidth, mRadioGroupContent, mAllColumn);

        for (int i = 0; i < count; i++) {

            // Each tab is mItemWidth plus 2dp wide and fills the strip's height.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(mItemWidth + utils.Utility.dp2px(this, 2), LinearLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(0, 0, 0, 0);

            FrameLayout newsChannelLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.item_news_channel, null);
            TextView mTextView = (TextView) newsChannelLayout.findViewById(R.id.news_channel);
            View mContentView = newsChannelLayout.findViewById(R.id.news_channel_line);
            mTextView.setText(mTabList.get(i).optString("navName"));

            // On a rebuild only the tab at columnSelectIndex is drawn selected, with its underline
            // in the selected colour.
            if (columnSelectIndex == i) {
                mTextView.setSelected(true);
                mTextView.setTextColor(mSelectColor);
                mContentView.setBackgroundColor(mSelectColor);
                mContentView.setVisibility(View.VISIBLE);
            } else {
                mTextView.setSelected(false);
                mTextView.setTextColor(mUnSelectColor);
                mContentView.setVisibility(View.GONE);
            }
            // The click walks all tabs and compares each one with the clicked view by identity.
            // Setting the pager item makes ViewPager call onPageSelected when the page changes,
            // and that path scrolls the strip and posts the search event.
            newsChannelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
                        FrameLayout frameLayout = (FrameLayout) mRadioGroupContent.getChildAt(j);// 获得子Item的layout
                        TextView mTextView = (TextView) frameLayout.findViewById(R.id.news_channel);// 获得文字
                        View mContentView = frameLayout.findViewById(R.id.news_channel_line);// 获得底部线条
                        if (frameLayout != v) {
                            mTextView.setSelected(false);
                            mTextView.setTextColor(mUnSelectColor);
                            mContentView.setVisibility(View.GONE);
                        } else {
                            mTextView.setSelected(true);
                            mTextView.setTextColor(mSelectColor);
                            mContentView.setBackgroundColor(mSelectColor);
                            mContentView.setVisibility(View.VISIBLE);
                            mViewPager.setCurrentItem(j);//选中了哪个频道，ViewPager同时切换到对应页面
                        }


                    }
                }
            });

            // Inserting at index i keeps child index, mTabList index and pager page index equal,
            // which setCurrentTab and the click loop rely on.
            mRadioGroupContent.addView(newsChannelLayout, i, param);
        }

    }


    /***
     * 设置当前选择项
     */
    public void setCurrentTab(int index) {
        // The index must be below the child count; getChildAt returns null otherwise, and mView is
        // then dereferenced.
        columnSelectIndex = index;
        View mView = mRadioGroupContent.getChildAt(columnSelectIndex);
        int i = columnSelectIndex;
        int itemWidth = mView.getMeasuredWidth();
        int left = mView.getLeft();

        int widthOffset = 0;
        // Offset that centres the tab on the full screen width: a tab with left 400 and width 200
        // on a 1080px screen gives 400 + 100 - 540 = -40.
        widthOffset = left + itemWidth / 2 - DimenUtil.getScreenWidth() / 2;

        mColumnHorizontalScrollView.smoothScrollTo(widthOffset, 0);

        for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
            FrameLayout frameLayout = (FrameLayout) mRadioGroupContent.getChildAt(j);// 获得子Item的layout
            TextView mTextView = (TextView) frameLayout.findViewById(R.id.news_channel);
            View mContentView = frameLayout.findViewById(R.id.news_channel_line);
            boolean isSelect = i == j;
            if (i != j) {
                mTextView.setSelected(false);
                mTextView.setTextColor(mUnSelectColor);
                mContentView.setVisibility(View.GONE);
            } else {
                mTextView.setSelected(true);
                mTextView.setTextColor(mSelectColor);
                mContentView.setBackgroundColor(mSelectColor);
                mContentView.setVisibility(View.VISIBLE);
            }

            // The container is also marked selected, in addition to its text, so any selector on
            // the item layout follows the chosen tab.
            frameLayout.setSelected(isSelect);


        }


    }


    /**
     * tab选中的颜色
     */
    public void initSelectColor() {
        // The custom colour is used only when mSkinSwitch is "1", firstBgPath names an existing
        // file and a colour string is set; every other case, and any exception such as
        // Color.parseColor rejecting a bad string, falls back to textColorBluePrimary.
        try {
            String mSkinSwitch = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
            String mChannelSelectedColor = FrameWorkPreference.getCustomAppProfile("channelSelectedColor");
            String mFirstBgPath = FrameWorkPreference.getCustomAppProfile("firstBgPath");
            if (!TextUtils.isEmpty(mSkinSwitch) && mSkinSwitch.equals("1") && !TextUtils.isEmpty(mFirstBgPath) && FileUtil.isExist(mFirstBgPath)) {
                if (!TextUtils.isEmpty(mChannelSelectedColor)) {
                    mSelectColor = Color.parseColor(mChannelSelectedColor);
                } else {
                    mSelectColor = getResources().getColor(R.color.textColorBluePrimary);
                }
            } else {
                mSelectColor = getResources().getColor(R.color.textColorBluePrimary);
            }
        } catch (Exception e) {
            mSelectColor = getResources().getColor(R.color.textColorBluePrimary);
        }
    }

    /**
     * tab未选中的颜色
     */
    private void initUnSelectColor() {
        // Same checks as initSelectColor, reading channelUnSelectedColor and falling back to
        // textColorSecondPrimary.
        try {
            String mSkinSwitch = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
            String mChannelUnSelectedColor = FrameWorkPreference.getCustomAppProfile("channelUnSelectedColor");
            String mFirstBgPath = FrameWorkPreference.getCustomAppProfile("firstBgPath");
            if (!TextUtils.isEmpty(mSkinSwitch) && mSkinSwitch.equals("1") && !TextUtils.isEmpty(mFirstBgPath) && FileUtil.isExist(mFirstBgPath)) {
                if (!TextUtils.isEmpty(mChannelUnSelectedColor)) {
                    mUnSelectColor = Color.parseColor(mChannelUnSelectedColor);
                } else {
                    mUnSelectColor = getResources().getColor(R.color.textColorSecondPrimary);
                }
            } else {
                mUnSelectColor = getResources().getColor(R.color.textColorSecondPrimary);
            }
        } catch (Exception e) {
            mUnSelectColor = getResources().getColor(R.color.textColorSecondPrimary);
        }
    }

    private void initListener() {

        search_button.setOnClickListener(this);
        clear_text.setOnClickListener(this);
        editext.setOnClickListener(this);
        voice_input.setOnClickListener(this);

        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon and the voice button take turns: with an empty field the clear
                // icon hides and the voice button shows only for the matching package, while any
                // text hides the voice button for every package.
                if (editable.toString().length() == 0) {
                    if ("com.calnolor.dalrotia".equalsIgnoreCase(mpp_package)) {
                        voice_input.setVisibility(View.VISIBLE);
                    }
                    clear_text.setVisibility(View.GONE);

                } else {
                    voice_input.setVisibility(View.GONE);
                    clear_text.setVisibility(View.VISIBLE);

                }
            }
        });
        mHistoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText triggers afterTextChanged, so the clear icon appears before the search
                // starts.
                editext.setText(mHistoryList.get(position).getKeyWord());

                mKeyWord = editext.getText().toString();
                // All spaces are removed, not just the ends, so "new  york" is searched as
                // "newyork".
                mKeyWord = mKeyWord.replace(" ", "");
                if (mKeyWord.length() == 0) {
                    Toast.makeText(SearchActivity.this, getResources().getString(R.string.search_input_tip), Toast.LENGTH_SHORT).show();
                    return;
                }
                search_history.setVisibility(View.GONE);
                // The search starts 100 ms after the tap. Unlike a hot-word tap, a history tap
                // does not write to the database.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTabViewPager();
                    }
                }, 100);
            }
        });
        mHotWordGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                editext.setText(mHotList.get(position).getKeyWord());

                mKeyWord = editext.getText().toString();
                mKeyWord = mKeyWord.replace(" ", "");
                if (mKeyWord.length() == 0) {
                    Toast.makeText(SearchActivity.this, getResources().getString(R.string.search_input_tip), Toast.LENGTH_SHORT).show();
                    return;
                }
                search_history.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTabViewPager();
                    }
                }, 100);
                // Hot-word searches are saved to history on a worker thread, since insertDataBase
                // queries and writes the database.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        insertDataBase(mKeyWord);
                    }
                }).start();
            }
        });
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database is emptied in the background while the list and header are cleared
                // at once on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        databaseManager.deleteAll();
                    }
                }).start();
                mHistoryList.clear();
                mHistoryAdapter.notifyDataSetChanged();
                history_layout.setVisibility(View.GONE);
            }
        });
    }


    private void initAdapter() {
        //显示搜索历史列表
        mHistoryAdapter = new CommonAdapter<SearchHistoryBean>(
                this, mHistoryList, R.layout.seach_hotword_item) {
            @Override
            public void convert(ViewHolder holder, final SearchHistoryBean item) {

                holder.setText(R.id.hotword_text, item.getKeyWord());
                // Items at odd positions make their item_line invisible.
                if (holder.getPosition() % 2 != 0) {
                    holder.setVisibility(R.id.item_line, View.INVISIBLE);
                }
                holder.setVisibility(R.id.item_delete, View.VISIBLE);
                holder.setOnClickListener(R.id.item_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is deleted from the database in the background; the in-memory
                        // list and grid change at once, and the header hides when the last entry
                        // goes.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                databaseManager.delete(item);
                            }
                        }).start();
                        mHistoryList.remove(item);
                        mHistoryAdapter.notifyDataSetChanged();
                        if (mHistoryList.size() == 0) {
                            history_layout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        mHistoryGridView.setAdapter(mHistoryAdapter);

        //显示热词;
        mHotAdapter = new CommonAdapter<SearchHistoryBean>(
                this, mHotList, R.layout.seach_hotword_item) {
            @Override
            public void convert(ViewHolder holder, SearchHistoryBean item) {
                holder.setText(R.id.hotword_text, item.getKeyWord());
                if (holder.getPosition() % 2 != 0) {
                    holder.setVisibility(R.id.item_line, View.INVISIBLE);
                }
            }
        };
        mHotWordGridView.setAdapter(mHotAdapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voice_input) {
            if (mIat == null) {
                showTip("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
                return;
            }

            // Without the microphone permission the request is made and no dialog opens; the user
            // must tap again after granting it.
            if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
                PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
            } else {
                // mIsWorking blocks a second dialog while one is open; it is cleared in
                // printResult or when the dialog reports an error.
                if (!mIsWorking) {
                    // Buffer, field and partial results are reset so text from a previous session
                    // is not joined with the new one.
                    buffer.setLength(0);
                    editext.setText(null);// 清空显示内容
                    mIatResults.clear();
                    setParam(); // 设置参数
                    mIatDialog.setListener(mRecognizerDialogListener);
                    mIatDialog.show();
                    mIsWorking = true;
                }
            }
        } else if (v.getId() == R.id.clear_text) {
            editext.setText("");
            if ("com.calnolor.dalrotia".equalsIgnoreCase(mpp_package)) {
                voice_input.setVisibility(View.VISIBLE);
            }
            clear_text.setVisibility(View.GONE);
        } else if (v.getId() == R.id.search_button) {
            mKeyWord = editext.getText().toString();
            mKeyWord = mKeyWord.replace(" ", "");
            // An empty keyword after removing spaces is replaced by a fixed default keyword, which
            // is also shown in the field and saved to history.
            if (mKeyWord.length() == 0) {
                mKeyWord = "皖云";
                editext.setText("皖云");
                search_history.setVisibility(View.GONE);
                showTabViewPager();
            } else {
                search_history.setVisibility(View.GONE);

                showTabViewPager();
            }
            utils.Utility.dismissSoftInput(this);
            // Every search-button search, the default keyword included, is saved to history on a
            // worker thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    insertDataBase(mKeyWord);
                }
            }).start();

        }
    }


    // 听写监听器
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            showTip("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showTip("结束说话");
        }

        @Override
        public void onResult(com.iflytek.cloud.RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());

            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
                editext.setText(buffer.toString());
            }

            // The single & on two booleans gives the same result here as &&; the restart is
            // delayed 100 ms through han.
            if (cyclic & isLast) {
                // 最后的结果
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }
        }


        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // A tip shows on every volume change, replacing the previous one through the shared
            // Toast.
            showTip("当前正在说话，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    // 听写UI监听器
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Called for each partial result; isLast is not checked, so printResult rewrites the field
        // each time with everything received so far.
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);

        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
            // Clearing the flag after an error lets the next tap open a new dialog.
            mIsWorking = false;
        }

    };

    private void printResult(RecognizerResult results) {
        // The display text comes from JsonParser and the sn from a second parse of the same
        // string; if that parse fails, sn stays null and the text is stored under the null key,
        // which HashMap allows.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Values are joined in insertion order, so parts {1: "ab", 2: "c。"} give "abc。", and the
        // replace below removes the ideographic full stop to leave "abc".
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        editext.setText(resultBuffer.toString().replace("。", ""));
        voice_input.setVisibility(View.GONE);
        clear_text.setVisibility(View.VISIBLE);

        // Cleared on the first result delivered, not only the last, so the voice button can start
        // a new session once any text has arrived.
        mIsWorking = false;
    }


    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // Any code other than ErrorCode.SUCCESS is shown to the user; success is only logged.
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            editext.setText(mHistoryList.get(position).getKeyWord());
            mKeyWord = mHistoryList.get(position).getKeyWord();
            showTabViewPager();
        }
    };

    private void showTip(final String str) {
        // Reusing the one Toast means rapid tips overwrite each other instead of stacking.
        mToast.setText(str);
        mToast.show();
    }


    private void executeStream() {
        // Same reset as onClick's dialog path, so results from a previous session are not mixed
        // in.
        buffer.setLength(0);
        editext.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();
        // 设置音频来源为外部文件
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
        // Per the setting above, audio comes from writeAudio calls instead of the microphone; a
        // non-success return shows the error code and writes nothing.
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            // Reads the sample file through FucUtil; a null return cancels the started session
            // instead of leaving it waiting for audio.
            byte[] audioData = FucUtil.readAudioFile(this, "iattest.wav");
            if (null != audioData) {
                showTip("开始识别！");
                // 音频分三段写入
                ArrayList<byte[]> buffers = FucUtil.splitBuffer(audioData, audioData.length, audioData.length / 3);
                for (int i = 0; i < buffers.size(); i++) {
                    mIat.writeAudio(buffers.get(i), 0, buffers.get(i).length);
                    try {
                        Thread.sleep(1000); // 模拟音频采样延时
                    } catch (Exception e) {

                    }
                }
                mIat.stopListening();
            } else {
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // The language field is never reassigned in this class, so the accent branch runs and the
        // accent comes from preferences, defaulting to "mandarin".
        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            Log.e(TAG, "language:" + language);
            mIat.setParameter(SpeechConstant.ACCENT, lag);// 设置语言区域
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }
        Log.e(TAG, "last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The session audio is saved as a wav file under external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recognizer is cancelled before it is destroyed, so an active session stops first.
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
        // databaseManager is set only once queryHistory's thread has run, so it may still be null
        // here.
        if (databaseManager != null) {
            databaseManager.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void showTabViewPager() {
        // When the list is empty the request is started and the method goes on at once, so
        // initTabColumn and setTabDataToView below can run with no tabs before the response
        // arrives; the response then fills the tab strip and the pager.
        if (EmptyUtils.isEmpty(mTabList)) {
            getSearchTab();
        } else {
            // Every search after the tabs have loaded is broadcast with code 297, using the tab at
            // mPosition, so mPosition must be below the tab count.
            RefreshEventBean eventBean = new RefreshEventBean();
            eventBean.searchKey = mKeyWord;
            eventBean.searchType = mTabList.get(mPosition).optString("navId");
            RxBus.getDefault().post(new Event(297, eventBean));
        }
        // The result pane is built only the first time; while it is visible, later searches reach
        // the pages only through the 297 event.
        if (mLlSearchResult.getVisibility() == View.GONE) {
            mLlSearchResult.setVisibility(View.VISIBLE);
            initTabColumn();
            setTabDataToView();
        }

    }

    private void setTabDataToView() {
        // The adapter receives the keyword as it is at this moment and the tab list itself; later
        // keywords reach the pages only through the 297 events.
        mSearchFragmentAdapter = new SearchFragmentAdapter(getSupportFragmentManager(), mKeyWord, mTabList);
        mViewPager.setAdapter(mSearchFragmentAdapter);
        // The offscreen limit equals the tab count, so every result page stays in memory instead
        // of being destroyed when swiped away.
        mViewPager.setOffscreenPageLimit(mTabList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // A swipe updates mPosition before the event is built, so the event carries the
                // navId of the page just shown together with the current keyword.
                mPosition = position;
                setCurrentTab(position);
                RefreshEventBean eventBean = new RefreshEventBean();
                eventBean.searchKey = mKeyWord;
                eventBean.searchType = mTabList.get(mPosition).optString("navId");
                RxBus.getDefault().post(new Event(297, eventBean));

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //获取热词
    private void initHotWords() {
        RestClient.builder()
                .url("/system/cmsHotword/appHotword")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("hotWords::", response);
                        try {
                            JSONObject hotObject = new JSONObject(response);
                            // Only code 0 is treated as success; any other code or a JSON error is
                            // dropped without a message.
                            int code = hotObject.optInt("code");
                            if (code == 0) {
                                // The tab list is requested as soon as the code is 0, even if the
                                // data array turns out empty.
                                getSearchTab();
                                JSONArray data = hotObject.optJSONArray("data");
                                if (data == null || data.length() == 0) {
                                    return;
                                }
                                List<JSONObject> list = new ArrayList<>();
                                utils.Utility.addJSONArray2List(data, list);
                                // The first hot word becomes the keyword and fills the field, so
                                // pressing search without typing searches that word.
                                String hotName = list.get(0).optString("hotName");
                                if (!TextUtils.isEmpty(hotName)) {
                                    mKeyWord = hotName;
                                    editext.setText(mKeyWord);
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    SearchHistoryBean bean = new SearchHistoryBean();
                                    bean.setKeyWord(list.get(i).optString("hotName"));
                                    mHotList.add(bean);
                                }
                                // The grid is refreshed only when words exist; the early return
                                // above already covers an empty array.
                                if (mHotList.size() > 0) {
                                    mHotAdapter.notifyDataSetChanged();

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
                .build()
                .get();

    }

    //获取搜索类型Tab
    private void getSearchTab() {
        // A new loading dialog is made for each request; the success, failure and error callbacks
        // all close it.
        showLoading();
        RestClient.builder()
                .url("/app/appSearchNavigation/list")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        try {
                            JSONObject hotObject = new JSONObject(response);
                            Log.d("searchTypeList::", response);
                            int code = hotObject.optInt("code");
                            if (code == 0) {
                                // The list is cleared and refilled in place because the pager
                                // adapter holds this same object.
                                mTabList.clear();
                                JSONArray rows = hotObject.optJSONArray("rows");
                                // In video mode the tab row is hidden and only rows labelled as
                                // video are kept, so the pager normally has one page.
                                if (isFromVideo) {
                                    findView(R.id.mColumnll).setVisibility(View.GONE);
                                    for (int i = 0; i < rows.length(); i++) {
                                        JSONObject jsonObject = rows.optJSONObject(i);
                                        if (jsonObject.optString("navName").equals("视频")) {
                                            mTabList.add(jsonObject);
                                        }
                                    }
                                } else
                                    utils.Utility.addJSONArray2List(rows, mTabList);
                                // A search made before the tabs came built the tab strip and pager
                                // with none; they are filled now.
                                if (mSearchFragmentAdapter != null) {
                                    // The strip is rebuilt and the adapter notified only after the
                                    // pager adapter exists; otherwise showTabViewPager builds them
                                    // later from the filled list.
                                    initTabColumn();
                                    mSearchFragmentAdapter.notifyDataSetChanged();
                                    mViewPager.setOffscreenPageLimit(mTabList.size());
                                }
                            } else {
                                // A non-zero code shows the server's msg text, and the previous
                                // tabs have not been cleared at that point.
                                Toast.makeText(SearchActivity.this, hotObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        dismissLoading();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                })
                .build()
                .get();
    }


    private void dismissLoading() {
        // Closes only the dialog most recently made by showLoading, since mDialog is replaced on
        // each call.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public Dialog mDialog;

    private void showLoading() {
        // creatRequestDialog builds a fresh dialog each time, and the isShowing check then applies
        // to that new instance.
        mDialog = DialogUtils.creatRequestDialog(this);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Runs on a worker thread from onCreate; it opens the database and loads the first page of at
     * most pagesize (10) history rows, which are then shown on the UI thread.
     */
    private void queryHistory() {
        // Always loads the first page again, discarding any page position left by getMore.
        page = 0;
        databaseManager = AppDatabaseManager.getInstance();
        databaseManager.createDataBase(this);
        // The row count decides whether to query at all; with zero rows the empty list hides the
        // header below.
        totalNum = databaseManager.getHistoryNum();
        List<SearchHistoryBean> listByPage = new ArrayList<>();
        if (totalNum > 0) {
            listByPage = databaseManager.selectBeansByPage(page, pagesize);
        }
        final List<SearchHistoryBean> loaded = listByPage;
        // The adapter's list and the views are changed on the UI thread.
        han.post(new Runnable() {
            @Override
            public void run() {
                if (mHistoryAdapter != null) {
                    mHistoryList.clear();
                }
                mHistoryList.addAll(loaded);
                if (mHistoryList.size() > 0) {
                    history_layout.setVisibility(View.VISIBLE);
                    Log.e("queryHistory=", mHistoryList.size() + "");
                    Log.e("totalNum=", totalNum + "");
                    // Message 3 only calls notifyDataSetChanged, so the grid shows the list just
                    // filled.
                    han.sendEmptyMessage(3);
                } else {
                    history_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getMore() {
        // The page number is increased on the calling thread before the worker reads it, so each
        // call fetches the next pagesize rows.
        page++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<SearchHistoryBean> listByPage = databaseManager.selectBeansByPage(page, pagesize);
                // The next page is appended to the history list on the worker thread, and message
                // 2 then refreshes the grid on the UI thread.
                mHistoryList.addAll(listByPage);
                han.sendEmptyMessage(2);
            }
        }).start();
    }

    private void insertDataBase(String keyword) {
        // Runs on a worker thread. A keyword already stored is not inserted again, so repeating a
        // search adds no duplicate row.
        if (!databaseManager.find(keyword)) {
            // When the shown history holds 10 or more entries, its first entry is deleted from the
            // database before the insert; for example, with 10 shown keywords the first is removed
            // and the new keyword added, while the on-screen list itself is not changed here.
            if (mHistoryList.size() >= 10) {
                databaseManager.delete(mHistoryList.get(0));
            }
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean(keyword);
            databaseManager.insert(searchHistoryBean);
        }
    }

}
