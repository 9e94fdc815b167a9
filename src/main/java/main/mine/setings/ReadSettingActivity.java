/*
 * Lets the user pick the reading font size and the app typeface, stores both choices and tells
 * other screens through RxBus events. onCreate opens the "detail_font_size" preferences, then
 * initView wires the size chooser and initListView builds the font list, in that order because the
 * list code uses views and preferences set up earlier. A size tap goes through reset, saveFontSize
 * and a label update. A font tap saves the label under FONT_USED, applies it through
 * applyAppFonts, posts an event and closes the screen.
 */
package main.mine.setings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.FontBean;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ReadSettingActivity extends BaseActivity{
    /**
     * Holds the "detail_font_size" file, whose only key here is fontSizeGrade (1 to 4). It is
     * assigned in onCreate before initView reads it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private TextView sizetext;
    private RelativeLayout rl_fontSelect;
    /**
     * Filled once by initListView in the same order as its label array; it is the list the font
     * adapter displays.
     */
    private List<FontBean> fontBeans = new ArrayList<>();
    private ListView pop_list;
    private TextView tv_font;
    private CommonAdapter<FontBean> popadpter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_seating_layout);
        //设置状态栏黑色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        //获取阅读界面的字体大小
        mSharedPreferences = getSharedPreferences("detail_font_size", MODE_PRIVATE);
        // initView must run first: it looks up tv_font and rl_fontSelect, which initListView
        // writes to and attaches listeners to.
        initView();
        initListView();
    }
    private void initListView() {
        // Each label is shown in the list, stored as the FONT_USED value and matched by
        // applyAppFonts, so the three places must use the same strings.
        String[] config = new String[]{"系统字体", "方正仿宋"};
        String usedFont = FrameWorkPreference.getCustomAppProfile("FONT_USED");
        tv_font.setText(usedFont);
        for (int i = 0; i < config.length; i++) {
            FontBean fontBean = new FontBean();
            fontBean.setFontName(config[i]);

            // When a font is stored, only the exact match is marked used. For example, a stored
            // "方正仿宋" marks item 1 and leaves item 0 unmarked. A stored value that matches no label
            // marks nothing, but tv_font still shows it.
            if (!TextUtils.isEmpty(usedFont)) {
                if (config[i].equals(usedFont)) {
                    fontBean.setUsed(true);
                } else {
                    fontBean.setUsed(false);
                }
            } else {
                // With nothing stored, item 0 is treated as the current font and its label
                // replaces the empty text set above.
                if (i == 0) {
                    fontBean.setUsed(true);
                    tv_font.setText(config[0]);
                } else {
                    fontBean.setUsed(false);
                }
            }

            fontBeans.add(fontBean);
        }
        pop_list = findView(R.id.pop_list);
        popadpter = new CommonAdapter<FontBean>(ReadSettingActivity.this, fontBeans, R.layout.item_font_list) {
            @Override
            public void convert(ViewHolder holder,final FontBean item) {
                holder.setText(R.id.item_name, item.getFontName());
                //是否是当前正在使用的字体
                if (item.isUsed()) {
                    holder.setText(R.id.tv_used, "使用中");
                    holder.setBackGroundResource(R.id.tv_used, R.drawable.shape_of_download_r);
                } else {
                    holder.setText(R.id.tv_used, "使用");
                    holder.setBackGroundResource(R.id.tv_used, R.drawable.tv_btn_gray_shape);
                }
                holder.setOnClickListener(R.id.tv_used, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Persists the choice first, then reconfigures Calligraphy, posts event
                        // 324 and finishes. The new font therefore only reaches views inflated
                        // after this point.
                        rl_fontSelect.setVisibility(View.GONE);
                        tv_font.setText(item.getFontName());
                        FrameWorkPreference.addCustomAppProfile("FONT_USED", item.getFontName());
                        applyAppFonts(item.getFontName());
                        RxBus.getDefault().post( new Event(324));
                        ReadSettingActivity.this.finish();
                    }
                });
            }
        };
        pop_list.setAdapter(popadpter);
        // Tapping the overlay outside a row hides it without changing the font.
        rl_fontSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_fontSelect.setVisibility(View.GONE);
            }
        });
    }
    private void initView() {
        sizetext=(TextView)findViewById(R.id.sizetext);
        // A missing key defaults to grade 2. A stored value outside 1 to 4 matches no branch, so
        // the label keeps its layout text.
        int gradeFont = mSharedPreferences.getInt("fontSizeGrade", 2);
        if(1 == gradeFont){
            sizetext.setText("小字体");
        }else if(2 == gradeFont){
            sizetext.setText("标准字体");
        }else  if(3 == gradeFont){
            sizetext.setText("大字体");
        }else if(4 == gradeFont){
            sizetext.setText("超大字体");
        }

        rl_fontSelect = (RelativeLayout) findViewById(R.id.rl_fontSelect);
        tv_font = findView(R.id.tv_font);
        findView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findView(R.id.font_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_fontSelect.setVisibility(View.VISIBLE);
            }
        });
        findView(R.id.font_size_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findView(R.id.chose_size_layout).setVisibility(View.VISIBLE);
            }
        });
        findView(R.id.quit_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findView(R.id.chose_size_layout).setVisibility(View.GONE);
            }
        });
        findView(R.id.font_s_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reset clears all four check images and hides the chooser before this one is
                // marked, so exactly one option shows as selected.
                reset();
                ((ImageView) findView(R.id.img_s)).setImageResource(R.mipmap.time_line_begin);
                // Writes grade 1 and posts event 304 before the label updates; the other three
                // size handlers repeat this pattern with grades 2, 3 and 4.
                saveFontSize(1);
                sizetext.setText("小字体");
                getSupportDelegate().pop();
            }
        });
        findView(R.id.font_n_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
                ((ImageView) findView(R.id.img_n)).setImageResource(R.mipmap.time_line_begin);
                saveFontSize(2);
                sizetext.setText("标准字体");
                 getSupportDelegate().pop();
            }
        });
        findView(R.id.font_b_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
                ((ImageView) findView(R.id.img_b)).setImageResource(R.mipmap.time_line_begin);
                saveFontSize(3);
                sizetext.setText("大字体");
                getSupportDelegate().pop();
            }
        });
        findView(R.id.font_bb_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
                ((ImageView) findView(R.id.img_bb)).setImageResource(R.mipmap.time_line_begin);
                saveFontSize(4);
                sizetext.setText("超大字体");
                getSupportDelegate().pop();
            }
        });

    }
    /**
     * Maps a font label to a Calligraphy default font path and stores that path under
     * CURRENT_FONTS. It also sets isFromFontSettingJump so code elsewhere can see that the font
     * changed here.
     */
    public  void applyAppFonts(String usedType) {
        if ("方正兰亭刊黑".equals(usedType)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/FZLTKHK.TTF")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            );
            SharedPreferencesUtil.setString(this, "CURRENT_FONTS", "fonts/FZLTKHK.TTF");
            FrameWorkPreference.setAppFlag("isFromFontSettingJump", true);
        } else if ("方正仿宋".equals(usedType)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/FZFSJT.TTF")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            );
            SharedPreferencesUtil.setString(this, "CURRENT_FONTS", "fonts/FZFSJT.TTF");
            FrameWorkPreference.setAppFlag("isFromFontSettingJump", true);
        } else {
            applySystemFonts();
        }
    }
    public  void applySystemFonts() {
        // Sets up Calligraphy the same way as the named fonts but with an empty path, and stores
        // that same empty path under CURRENT_FONTS.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        SharedPreferencesUtil.setString(this, "CURRENT_FONTS", "");
        FrameWorkPreference.setAppFlag("isFromFontSettingJump", true);
    }
    private void saveFontSize(int gradeFont){
        // commit writes synchronously, so the new grade is saved before event 304 reaches
        // subscribers that may read it.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("fontSizeGrade", gradeFont);
        mEditor.commit();
        RxBus.getDefault().post( new Event(304));
    }
    /**
     * Shared by all four size handlers. Because it also hides chose_size_layout, each size tap
     * closes the chooser.
     */
    private void reset() {
        ((ImageView) findView(R.id.img_s)).setImageResource(R.mipmap.setup_select_other);
        ((ImageView) findView(R.id.img_n)).setImageResource(R.mipmap.setup_select_other);
        ((ImageView) findView(R.id.img_b)).setImageResource(R.mipmap.setup_select_other);
        ((ImageView) findView(R.id.img_bb)).setImageResource(R.mipmap.setup_select_other);
        findView(R.id.chose_size_layout).setVisibility(View.GONE);
    }
    /**
     * 初始化字体由Preferences中获取的字体 默认为2（标准字体）
     */
    private void initFontSize() {
        // Uses the same default of 2 as initView. performClick runs the full handler, so this also
        // rewrites the grade, posts event 304 and calls pop again; a value outside 1 to 4 does
        // nothing.
        int gradeFont = mSharedPreferences.getInt("fontSizeGrade", 2);
        switch (gradeFont) {
            case 1:
                findView(R.id.font_s_layout).performClick();
                break;
            case 2:
                findView(R.id.font_n_layout).performClick();
                break;
            case 3:
                findView(R.id.font_b_layout).performClick();
                break;
            case 4:
                findView(R.id.font_bb_layout).performClick();
                break;
        }
    }
    //登录提醒
    public void loginDialog(){
        // Both buttons only dismiss the dialog, and the content text is replaced after inflation.
        final Dialog dialog= new Dialog(this);
        dialog.setContentView(R.layout.dialog_log_out_new);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        String tv="您还未登录，无法领取推送打开APP积分奖励，请先登录";
        ((TextView)dialog.findViewById(R.id.tv_common_advise_content)).setText(tv);
        TextView sure=(TextView)dialog.findViewById(R.id.sure);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
