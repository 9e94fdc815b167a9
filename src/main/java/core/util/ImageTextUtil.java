/*
 * Renders an HTML string into a TextView, with images fetched by UrlImageGetter, and makes each
 * image tappable. After parsing, each image span gets a click span over the same range. A tap
 * reports the list of all image URLs and that image's index to one static listener, which is set
 * separately and shared by every text view that uses this class.
 */
package core.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图文自适应
 */
public class ImageTextUtil {

    /**
     * 图片点击回调
     */
    public interface OnImageClickListener {

        void imageClicked (List<String> imageUrls, int position);
    }

    /**
     * Static and read when a tap happens, so the most recently set listener also serves text that
     * was set earlier. The reference is kept until it is replaced.
     */
    private static OnImageClickListener mOnImageClickListener;

    public static void setImageText (Context context, TextView tvText, String urlImgSource,
        LinkMovementMethod linkMovementMethod) {

        final TextView textViewFinal = tvText;

        textViewFinal.setTextIsSelectable(true);

        final Spanned spanned;

        // The flags overload is used only from API 24. COMPACT mode separates block elements with
        // single line breaks, while the older call keeps the legacy spacing.
        if (Build.VERSION.SDK_INT >= 24) {

            spanned = Html.fromHtml(
                urlImgSource, Html.FROM_HTML_MODE_COMPACT, new UrlImageGetter(context, textViewFinal), null
            );
        } else {

            spanned = Html.fromHtml(urlImgSource, new UrlImageGetter(context, textViewFinal), null);
        }

        final SpannableStringBuilder builder;

        // Edits the parsed result in place when it is already a SpannableStringBuilder. Otherwise
        // it copies the result so spans can be added.
        if (spanned instanceof SpannableStringBuilder) {

            builder = (SpannableStringBuilder)spanned;
        } else {

            builder = new SpannableStringBuilder(spanned);
        }

        ImageSpan[] spans = builder.getSpans(0, builder.length(), ImageSpan.class);

        // One list is filled during the loop and shared by every click span, so by the time of a
        // tap it holds every URL in span order.
        List<String> imageUrls = new ArrayList<>();

        for (int i = 0, loop = spans.length; i < loop; i++) {

            ImageSpan imageSpan = spans[i];

            String url = imageSpan.getSource();

            int start = builder.getSpanStart(imageSpan);
            int end = builder.getSpanEnd(imageSpan);

            imageUrls.add(url);

            // Copied into a local so that each anonymous span captures its own image's index; for
            // example, the third image reports position 2.
            int position = i;

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick (View widget) {

                    if (mOnImageClickListener != null) {

                        mOnImageClickListener.imageClicked(imageUrls, position);
                    }
                }
            };

            // Removes any clickable span that overlaps the image, such as the URLSpan from an
            // enclosing a tag, so a tap reaches only the image callback.
            ClickableSpan[] clickableSpans = builder.getSpans(start, end, ClickableSpan.class);

            if (clickableSpans != null && clickableSpans.length != 0) {

                for (ClickableSpan cs : clickableSpans) {
                    builder.removeSpan(cs);
                }
            }

            builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textViewFinal.setText(builder);

        // Click spans get no taps without a movement method such as LinkMovementMethod. Passing
        // null keeps the view's current one.
        if (linkMovementMethod != null) textViewFinal.setMovementMethod(linkMovementMethod);
    }

    /**
     * 添加图片点击事件
     */
    public static void setOnImageClickListener (OnImageClickListener listener) {

        mOnImageClickListener = listener;
    }
}
