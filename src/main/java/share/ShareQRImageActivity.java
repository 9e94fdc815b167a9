/*
 * Reuses the parent share panel and, once its layout exists, puts a QR code of the inherited
 * shareURL into the view with id blank. The report listener is a static slot filled through
 * setShareListener and cleared only when the screen really finishes, not on a configuration
 * change.
 */
package share;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnolor.business.R;

import core.util.QrCodeUtil;

/** Share panel that also shows the shared link as a QR code to scan. */
public class ShareQRImageActivity extends ralretec.share.ShareActivity {
    public interface ShareListener { void doReport(); }

    static ShareListener sShareListener;

    public static void setShareListener(ShareListener listener) { sShareListener = listener; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout blank = findViewById(R.id.blank);
        if (blank == null) return;
        blank.setAlpha(1f);
        blank.setGravity(Gravity.CENTER);
        // This is 220 dp in pixels for this screen, e.g. 440 px at density 2.0. The same size is
        // used for the bitmap and its layout, so the image is not rescaled.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, getResources().getDisplayMetrics());
        ImageView qr = new ImageView(this);
        qr.setImageBitmap(QrCodeUtil.createQRCodeBitmap(shareURL, size, "UTF-8", "H", "2", Color.BLACK, Color.WHITE, null,
                QrCodeUtil.localMapToBitmap(this, R.mipmap.logo), 0.2f));
        blank.addView(qr, new LinearLayout.LayoutParams(size, size));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) sShareListener = null;
    }
}
