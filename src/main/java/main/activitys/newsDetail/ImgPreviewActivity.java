/*
 * Shows a full-screen pager with a black background, holding the image URLs from the "imglist"
 * list in the Intent's "b" bundle. Glide loads each image, and the pager opens at the bundle's
 * "position". Tapping any image finishes the activity. The pager is built in code and set as the
 * content view.
 */
package main.activitys.newsDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import core.appwidget.BaseActivity;

public class ImgPreviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getBundleExtra("b");
        final ArrayList<String> images = b == null ? null : b.getStringArrayList("imglist");
        // A missing bundle or list becomes an empty list, so the adapter reports zero pages
        // instead of failing.
        final ArrayList<String> list = images == null ? new ArrayList<String>() : images;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check matches a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> finish());
                Glide.with(image).load(list.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem when ViewPager drops a page that is
                // out of its kept range.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // Runs after the adapter is set, so the index refers to real pages. getInt gives 0 when
        // "position" is absent. ViewPager clamps an index out of range, e.g. 5 with three images
        // shows the third.
        if (b != null) pager.setCurrentItem(b.getInt("position"));
    }
}
