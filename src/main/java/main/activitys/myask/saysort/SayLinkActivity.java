/*
 * Lets the user pick a circle or a topic from categorised lists, with a search overlay on top. The
 * start extras set the mode and a flag. The mode chooses titles, hints, endpoints and the category
 * code. The flag goes down to the content and search fragments. The left list fragment reports
 * loaded categories and taps through its listener. The activity answers by showing one content
 * fragment per category in the right container. A tapped item from either content or search comes
 * back through onItemClickListener, which returns it as the activity result and finishes. Back and
 * the arrow first remove the search overlay if it is added, and only then close.
 */
package main.activitys.myask.saysort;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.Utility;

import java.util.List;

import widget.LazyFragment;

public class SayLinkActivity extends BaseActivity implements
        SayVerticalListFragment.VerticalListCompleteListener,
        SayContentFragment.OnItemClickListener,
        SaySearchFragment.OnItemClickListener,
        View.OnFocusChangeListener,
        View.OnClickListener,
        TextWatcher {

    /**
     * Values stored under KEY_SORT_IS_CIRCLE by start(). A missing or unknown value falls through
     * to topic mode everywhere, because each check compares only against TYPE_CIRCLE.
     */
    public static final String TYPE_CIRCLE = "0";
    public static final String TYPE_TOPIC = "1";

    private static final String KEY_SORT_FLAG = "key_say_sort_flag";
    private static final String KEY_SORT_IS_CIRCLE = "key_say_is_circle";
    /**
     * Set by complete(), and the same list object the left fragment keeps. showFragment indexes
     * into it, so it must be filled before any switchItem call.
     */
    private List<CategoryBean> leftData;
    private LazyFragment currentFragment;
    private FragmentManager fm;
    /**
     * Passed unchanged to every content and search fragment. In the search fragment, true gives
     * rows a follow button and opens detail pages instead of returning a pick.
     */
    private boolean flag;
    private String categoryType;
    private EditText mEditText;
    private TextView mSearch;
    private SaySearchFragment mSearchFragment;
    private LinearLayout mLlCreate;
    private AppCompatImageView mIvClean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_choose);
        initActionBar(true);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        final TextView title = (TextView) findViewById(R.id.tv_title);
        mLlCreate = (LinearLayout) findViewById(R.id.id_ll_create);
        mLlCreate.setOnClickListener(this);

        Intent intent = getIntent();
        if (getIntent() != null) {
            // With no extras, flag stays false and categoryType null, which gives topic mode.
            flag = intent.getBooleanExtra(KEY_SORT_FLAG, false);
            categoryType = intent.getStringExtra(KEY_SORT_IS_CIRCLE);
        }
        if (TYPE_CIRCLE.equals(categoryType)) {
            title.setText("圈子");
            mLlCreate.setVisibility(View.VISIBLE);
        } else {
            mLlCreate.setVisibility(View.GONE);
            title.setText("话题");
        }
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search overlay is closed before the activity, so the arrow behaves like
                // onBackPressed.
                if (mSearchFragment != null && mSearchFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction()
                            .remove(mSearchFragment)
                            .commitAllowingStateLoss();
                } else {
                    finish();
                }
            }
        });
        mEditText = (EditText) findViewById(R.id.id_et_search);
        mEditText.setHint(TYPE_CIRCLE.equals(categoryType) ? "搜索圈子" : "搜索话题");
        mSearch = (TextView) findViewById(R.id.id_tv_search);
        mIvClean = (AppCompatImageView) findViewById(R.id.clear_text);

        mSearch.setEnabled(false);
        mSearch.setVisibility(View.GONE);

        mSearch.setOnClickListener(this);
        mEditText.setOnFocusChangeListener(this);
        mEditText.addTextChangedListener(this);
        mIvClean.setOnClickListener(this);

        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After recreation the fragment manager may already hold the list fragment. Reusing it
        // avoids adding a second copy to the container.
        SayVerticalListFragment fragment = (SayVerticalListFragment) fm.findFragmentById(R.id.vertical_list_container);
        if (fragment == null) {
            // "0" for circle and "1" for topic; the list fragment posts this code as categoryType.
            fragment = SayVerticalListFragment.newInstance(TYPE_CIRCLE.equals(categoryType) ? "0" : "1");
            transaction.add(R.id.vertical_list_container, fragment)
                    .commitAllowingStateLoss();
        }
        // Set in both branches so a reused fragment also reports back to this activity instance.
        fragment.setCompleteListener(this);
    }

    @Override
    public void complete(List<CategoryBean> leftData) {
        this.leftData = leftData;
        // An empty or missing category list leaves the content area blank.
        if (leftData != null && !leftData.isEmpty()) {
            showFragment(0);
        }
    }

    @Override
    public void switchItem(int position) {
        showFragment(position);
    }

    /**
     * 显示对应的fragment
     *
     * @param position
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Each category's fragment is tagged with its position as text, for example position 2
        // gives tag "2". A second visit to that category finds the same fragment instead of
        // building a new one.
        SayContentFragment fragment = (SayContentFragment) fm.findFragmentByTag(position + "");
        if (fragment == null) {
            //如果fragment未被添加,生成新的fragment
            fragment = SayContentFragment.newInstance(leftData.get(position).getCategoryId(),
                    flag, TYPE_CIRCLE.equals(categoryType));
            fragment.setOnItemClickListener(this);
        }
        if (currentFragment != null) {
            //如果是当前正在显示的fragment则无需切换
            if (currentFragment.equals(fragment)) {
                // Re-selecting the visible category drops the transaction uncommitted, so nothing
                // changes.
                return;
            }
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            //如果fragment未被添加,将他加入transaction
            transaction.add(R.id.sort_content_container, fragment, position + "");
        }
        transaction.commitAllowingStateLoss();
        // Runs the commit at once, so the next call's findFragmentByTag and isAdded already see
        // this fragment. A quick second tap then cannot create a duplicate.
        fm.executePendingTransactions();
        // Only set after the commit; hide() in the next switch relies on it being the fragment
        // actually shown.
        currentFragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus reveals the search button and hides the create row in circle mode. Losing focus
        // hides only the button; the create row stays hidden.
        if (hasFocus) {
            mSearch.setVisibility(View.VISIBLE);
            if (TYPE_CIRCLE.equals(categoryType)) {
                mLlCreate.setVisibility(View.GONE);
            }
        } else {
            mSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.id_tv_search) {
            showSearch();
            // The keyboard is closed after the search starts, so results are not covered.
            Utility.dismissSoftInput(this);
        } else if (i == R.id.clear_text) {
            mEditText.getText().clear();
            mIvClean.setVisibility(View.GONE);
        } else if (i == R.id.id_ll_create) {
            CreateCircleActivity.start(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The search button is enabled and dark only while the box has text, so showSearch never
        // runs with an empty key from the button.
        if (!mEditText.getText().toString().isEmpty()) {
            mSearch.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
            mSearch.setEnabled(true);
        } else {
            mSearch.setTextColor(ContextCompat.getColor(this, R.color.color_B8B8B8));
            mSearch.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the text, by typing or by the clear icon, also removes the search overlay and
        // uncovers the category lists.
        if (s.toString().length() == 0) {
            mIvClean.setVisibility(View.GONE);
            if (mSearchFragment != null && mSearchFragment.isAdded()) {
                fm.beginTransaction()
                        .remove(mSearchFragment)
                        .commitAllowingStateLoss();
            }
        } else {
            mIvClean.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索
     */
    private void showSearch() {
        // The first search builds the fragment with the key in its arguments. Later searches call
        // update(), which resets paging and rewrites that argument before the fragment is shown
        // again.
        if (mSearchFragment == null) {
            mSearchFragment = SaySearchFragment.newInstance(
                    mEditText.getText().toString(), flag, TYPE_CIRCLE.equals(categoryType));
            mSearchFragment.setOnItemClickListener(this);
        } else {
            mSearchFragment.update(mEditText.getText().toString());
        }
        //搜索fragment已显示时直接更换key重新搜索
        if (mSearchFragment.isAdded() && mSearchFragment.isVisible()) {
            mSearchFragment.setKey(mEditText.getText().toString());
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.push_right_in, 0);
            // A fragment that was removed is no longer added, so it goes to the add branch and is
            // attached again.
            if (mSearchFragment.isAdded() && mSearchFragment.isVisible() == false) {
                transaction.show(mSearchFragment);
            } else {
                transaction.add(R.id.search_content_container, mSearchFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        if (mSearchFragment != null && mSearchFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(mSearchFragment)
                    .commitAllowingStateLoss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The flag is stored as given. isCircle is turned into TYPE_CIRCLE or TYPE_TOPIC for the mode
     * extra.
     */
    public static void start(Context context, boolean flag, boolean isCircle) {
        Intent intent = new Intent(context, SayLinkActivity.class);
        intent.putExtra(KEY_SORT_FLAG, flag);
        if (isCircle) {
            intent.putExtra(KEY_SORT_IS_CIRCLE, TYPE_CIRCLE);
        } else {
            intent.putExtra(KEY_SORT_IS_CIRCLE, TYPE_TOPIC);
        }
        context.startActivity(intent);
    }

    @Override
    public void onItemClickListener(ZoneTopicBean bean) {
        Intent intent = new Intent();
        // The same extra key carries the bean for both circles and topics. Callers tell them apart
        // by the mode they started with.
        intent.putExtra("key_choose_topic", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
