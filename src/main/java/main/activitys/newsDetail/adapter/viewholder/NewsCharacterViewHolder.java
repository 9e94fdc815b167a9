/*
 * Shows a list of imported-news titles as bullet lines inside an AutoScrollTextView. Each title
 * becomes a SpannableString of a bullet, two spaces and the name, sized by the stored font-size
 * grade. Read titles colour everything after the bullet with the secondary or custom colour;
 * unread titles colour only the bullet blue. A single title is shown still, while two or more
 * start auto-scrolling, and a tap marks that title read and launches it through PushLaunchUtils.
 * Any exception thrown while binding is logged and dropped.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import bean.ImportNewsBean;

import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.log.FrameWorkLogger;
import core.util.BooleanUtils;
import core.util.UiUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import utils.PushLaunchUtils;

import widget.AutoScrollTextView;

public class NewsCharacterViewHolder extends RecyclerView.ViewHolder {
    private AutoScrollTextView auto_scroll;
    /**
     * Colour for read titles, recomputed on every bind from the custom font colour or the theme's
     * secondary text colour.
     */
    private int color_2;

    public NewsCharacterViewHolder(View itemView) {
        super(itemView);
        auto_scroll = (AutoScrollTextView) itemView.findViewById(R.id.auto_scroll);
    }
    /**
     * A null list throws on size() and is only logged; an empty list takes the multi-title branch
     * and yields no lines.
     */
    public void bindData(final List<ImportNewsBean.ContentListEntity.ChildListEntity> titles,int  mFontSize) {
            try {
                int grade = itemView.getContext().getSharedPreferences("detail_font_size", Context.MODE_PRIVATE).getInt("fontSizeGrade", 2);
                // Used below in AbsoluteSizeSpan with dip set to true, so this grade's size is
                // applied in dp to the whole line, bullet included.
                int mFontSize1 = FontSizeHelper.getFontSizeByGrade(grade);
                String fontColor = FrameWorkPreference.getCustomAppProfile("fontColor");
                if (TextUtils.isEmpty(fontColor)) {
                    color_2 = itemView.getContext().getResources().getColor(R.color.textColorSecondPrimary);
                } else {
                    color_2 = Color.parseColor(fontColor);
                }
                // With one title there is nothing to cycle through, so scrolling is stopped after
                // the single line is set.
                if (titles.size() == 1) {
                    boolean hasRead = BooleanUtils.isHasRead(titles.get(0).contId);
                    String content = "\u2022  " + titles.get(0).name;
                    List<SpannableString> arrayList = new ArrayList<SpannableString>();
                    SpannableString spannable = new SpannableString(content);
                    if(hasRead){
                        spannable.setSpan(new AbsoluteSizeSpan(mFontSize1, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // For content "•  News", index 0 is the bullet, so span 1 to length
                        // colours the two spaces and the name and leaves the bullet at the view's
                        // default colour.
                        spannable.setSpan(new ForegroundColorSpan(color_2), 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        arrayList.add(spannable);
                    }else{
                        spannable.setSpan(new AbsoluteSizeSpan(mFontSize1, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Span 0 to 1 colours only the bullet blue; the name keeps the view's
                        // default text colour.
                        spannable.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        arrayList.add(spannable);
                    }

                    auto_scroll.setTextList(arrayList);
                    auto_scroll.stopAutoScroll();
                } else {
                    List<SpannableString> arrayList = new ArrayList<>();
                    for (ImportNewsBean.ContentListEntity.ChildListEntity titleStr : titles) {
                        boolean hasRead = BooleanUtils.isHasRead(titleStr.contId);
                        String content = "\u2022  " + titleStr.name;
                        SpannableString spannable = new SpannableString(content);
                        if(hasRead){
                            spannable.setSpan(new AbsoluteSizeSpan(mFontSize1, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(color_2), 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            arrayList.add(spannable);
                        }else{
                            spannable.setSpan(new AbsoluteSizeSpan(mFontSize1, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            arrayList.add(spannable);
                        }
                    }
                    auto_scroll.setTextList(arrayList);
                    auto_scroll.startAutoScroll();
                }
                // Position indexes back into titles because the lines were built in the same order
                // as the list.
                auto_scroll.setOnItemClickListener(new AutoScrollTextView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        FrameWorkPreference.addCustomAppProfile(titles.get(position).contId, titles.get(position).contId);
                        UiUtils.setTextAppearance(textView, R.style.SkinTextView_666666);
                        PushLaunchUtils.clickEvent(titles.get(position), itemView.getContext());
                    }
                });
            } catch (Exception e) {
                FrameWorkLogger.e("NewsCharacterViewHolder",e.getMessage());
            }

    }
}
