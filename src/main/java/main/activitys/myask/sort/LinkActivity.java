/*
 * Screen for choosing an account: a VerticalListFragment of categories sits on one side, a
 * ContentFragment per category on the other, and a SearchFragment is laid over them when a query
 * is submitted. The boolean from start's extra goes into every content and search fragment to
 * select follow or pick mode. The category list calls complete once its data is ready, which shows
 * category 0, and then calls switchItem on selection. Content fragments are tagged with their
 * position, so each is created once and afterwards only hidden or shown. When a row hands a tap
 * back, onItemClickListener returns the bean as the activity result and finishes.
 */
package main.activitys.myask.sort;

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
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.Utility;

import java.util.List;

import main.activitys.myask.model.OfficalTypeModel;

/**
 * 关联媒体
 */
public class LinkActivity extends BaseActivity implements VerticalListFragment.VerticalListCompleteListener,
        ContentFragment.OnItemClickListener, SearchFragment.OnItemClickListener, View.OnFocusChangeListener, View.OnClickListener, TextWatcher {

    private static final String KEY_SORT_FLAG = "key_sort_flag";

    private FragmentManager fm;
    private List<OfficalTypeModel.TypeNameModel> leftData;
    /**
     * The content fragment now showing; it is hidden when another category is chosen.
     */
    private ContentFragment currentFragment;
    private SearchFragment mSearchFragment;
    private EditText mEditText;
    private TextView mSearch;
    private AppCompatImageView mIvClean;
    /**
     * Mode passed to child fragments; false when the extra is absent.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_choose);
        initActionBar(true);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (getIntent() != null) {
            flag = intent.getBooleanExtra(KEY_SORT_FLAG, false);
        }
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While search results are added, the arrow closes them instead of the screen, the
                // same as onBackPressed.
                if (mSearchFragment != null && mSearchFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(mSearchFragment).commitAllowingStateLoss();
                } else {
                    finish();
                }
            }
        });
        mEditText = (EditText) findViewById(R.id.id_et_search);
        mSearch = (TextView) findViewById(R.id.id_tv_search);
        mIvClean = (AppCompatImageView) findViewById(R.id.clear_text);
        // The search button starts hidden and disabled; focus reveals it and non-empty text
        // enables it.
        mSearch.setEnabled(false);
        mSearch.setVisibility(View.GONE);
        mSearch.setOnClickListener(this);
        mEditText.setOnFocusChangeListener(this);
        mEditText.addTextChangedListener(LinkActivity.this);
        mIvClean.setOnClickListener(this);
        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Reuses a category list the manager already holds in the container, so a second copy is
        // not added; the complete listener is attached either way.
        VerticalListFragment verticalListFragment = (VerticalListFragment) fm.findFragmentById(R.id.vertical_list_container);
        if (verticalListFragment == null) {
            verticalListFragment = new VerticalListFragment();
            fragmentTransaction.add(R.id.vertical_list_container, verticalListFragment).commitAllowingStateLoss();
        }
        verticalListFragment.setCompleteListener(this);
    }

    @Override
    public void complete(List<OfficalTypeModel.TypeNameModel> leftData) {
        this.leftData = leftData;
        showFragment(0);
    }

    @Override
    public void switchItem(int position) {
        showFragment(position);
    }

    /**
     * Shows the content fragment for a category position. For example, going from 0 to 2 hides the
     * fragment tagged "0" and adds a new one tagged "2"; going back to 0 finds "0" by tag, hides
     * "2" and shows "0". The listener is attached only when the fragment is newly created here.
     */
    private void showFragment(int position) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        ContentFragment contentFragment = (ContentFragment) fm.findFragmentByTag("" + position);

        if (null == contentFragment) {
            contentFragment = ContentFragment.newInstance(String.valueOf(leftData.get(position).getMedId()), flag);
            contentFragment.setOnItemClickListener(this);
        }

        if (null != currentFragment) {
            // Selecting the category that is already showing changes nothing.
            if (currentFragment.equals(contentFragment)) {
                return;
            }
            fragmentTransaction.hide(currentFragment);
        }

        if (contentFragment.isAdded()) {
            fragmentTransaction.show(contentFragment);
        } else {
            fragmentTransaction.add(R.id.sort_content_container, contentFragment, "" + position);
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Executes the commit at once so isAdded and currentFragment are correct for the next
        // switch.
        fm.executePendingTransactions();
        currentFragment = contentFragment;
    }

    @Override
    public void onItemClickListener(MediaNumberSortBean item) {
        Intent intent = new Intent();
        // The bean is Serializable, which lets it travel as an intent extra.
        intent.putExtra("key_choose_department", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // The search button is visible only while the field has focus.
        if (b) {
            mSearch.setVisibility(View.VISIBLE);
        } else {
            mSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_tv_search) {
            showSearch();
            Utility.dismissSoftInput(LinkActivity.this);
        } else if (id == R.id.clear_text) {
            mEditText.getText().clear();
            mIvClean.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Enables the search button and darkens its text only while the field has text.
        if (!mEditText.getText().toString().isEmpty()) {
            mSearch.setTextColor(ContextCompat.getColor(LinkActivity.this, R.color.color_000000));
            mSearch.setEnabled(true);
        } else {
            mSearch.setTextColor(ContextCompat.getColor(LinkActivity.this, R.color.color_B8B8B8));
            mSearch.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing the text hides the clear icon and removes the search results, which returns the
        // screen to the category lists.
        if (0 == editable.toString().length()) {
            mIvClean.setVisibility(View.GONE);
            if (mSearchFragment != null && mSearchFragment.isAdded()) {
                fm.beginTransaction().remove(mSearchFragment).commitAllowingStateLoss();
            }
        } else {
            mIvClean.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the search fragment once with the current query and updates it on later calls. When
     * it is already visible, the key is also set; otherwise it slides in, either shown again if it
     * is added but hidden, or added to its container.
     */
    private void showSearch() {
        if (mSearchFragment == null) {
            mSearchFragment = SearchFragment.newInstance(mEditText.getText().toString(), flag);
            mSearchFragment.setOnItemClickListener(this);
        } else {
            mSearchFragment.update(mEditText.getText().toString());
        }
        if (mSearchFragment.isAdded() && mSearchFragment.isVisible()) {
            mSearchFragment.setKey(mEditText.getText().toString());
        } else {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_right_in, 0);
            if (mSearchFragment.isAdded() && !mSearchFragment.isVisible()) {
                fragmentTransaction.show(mSearchFragment);
            } else {
                fragmentTransaction.add(R.id.search_content_container, mSearchFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back removes search results first, and only leaves the screen when none are added.
        if (mSearchFragment != null && mSearchFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mSearchFragment).commitAllowingStateLoss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts the screen with the mode flag; true selects follow mode in the lists.
     */
    public static void start(Context mContext, boolean tag) {
        Intent intent = new Intent(mContext, LinkActivity.class);
        intent.putExtra(KEY_SORT_FLAG, tag);
        mContext.startActivity(intent);
    }
}
