/*
 * Shows a share panel and turns taps into share actions. onCreate reads the link, image URL, title
 * and text from intent extras, wires the buttons in initView and, on API 23 and later, asks for
 * storage permissions. Each platform button first scans installed packages for the matching
 * client, then hands the stored fields to ShareUtils.shareWeb with that platform's SHARE_MEDIA
 * value, or shows a toast when the client is absent. The font button returns RESULTCODE_FONT to
 * the caller instead of sharing, and onActivityResult forwards results to UMShareAPI so the share
 * callbacks can fire.
 */
package ralretec.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mlibrary.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends Activity {

    /**
     * Result code sent to the starting activity when the font-size button is tapped; the caller
     * only receives it if it started this screen for a result.
     */
    public static final int RESULTCODE_FONT = 1;
    public static final int RESULTCODE_WX = 2;

    /**
     * getStringExtra returns null for a missing extra, so these empty defaults become null after
     * onCreate unless the caller sends every key; ShareUtils treats a null or empty image URL as a
     * request for the default logo.
     */
    public String shareURL = "";
    public String text = "";
    public String title = "";
    public String shareImageURL = "";

    /**
     * Tapping either the dimmed blank area or the cancel bar closes the panel without setting a
     * result.
     */
    LinearLayout blank;
    LinearLayout cancel;


    private TextView wx;
    private TextView pyq;
    private TextView qqfriend;
    private TextView qqzone;
    private TextView sina;
    private TextView fontsize;
    private TextView night;
    private TextView report;

    private final int REQUEST_PERMISSION = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_layout_video);

        try {
            shareURL = getIntent().getStringExtra("shareURL");
            shareImageURL = getIntent().getStringExtra("shareImageURL");
            title = getIntent().getStringExtra("title");
            text = getIntent().getStringExtra("text");
        } catch (Exception e) {
        }
        // initView must run after setContentView, since it looks up views inside
        // share_layout_video.
        initView();
        // Runtime permission checks exist only from API 23; earlier versions grant manifest
        // permissions at install.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissionList = new ArrayList<>();
            int hasWritePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Both permissions are requested whenever either one is missing.
            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            }
        }
    }

    private void initView() {
        blank = (LinearLayout) findViewById(R.id.blank);
        // Partial alpha lets the screen below show through the blank area.
        blank.setAlpha(0.8f);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cancel = (LinearLayout) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        wx = (TextView) findViewById(R.id.wx);
        pyq = (TextView) findViewById(R.id.pyq);
        qqfriend = (TextView) findViewById(R.id.qqfriend);
        qqzone = (TextView) findViewById(R.id.qqzone);
        sina = (TextView) findViewById(R.id.sina);
        fontsize = (TextView) findViewById(R.id.fontsize);

        // setResult must come before finish for the code to reach the caller; no Intent data is
        // attached.
        fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULTCODE_FONT);
                finish();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weiXin();
            }
        });
        pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixinCircle();
            }
        });
        qqfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qq();
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Qzone();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sina();
            }
        });
    }

    /**
     * WEIXIN and WEIXIN_CIRCLE share the same installed-client check and differ only in the
     * SHARE_MEDIA target; the same holds for QQ and QZONE.
     */
    public void weiXin() {
        if (isWeixinAvilible(ShareActivity.this)) {
            // R.mipmap.logo is the fallback thumbnail, used when shareImageURL is null or empty.
            ShareUtils.shareWeb(ShareActivity.this, shareURL, title, text, shareImageURL, R.mipmap.logo, SHARE_MEDIA.WEIXIN);
        } else {
            Toast.makeText(ShareActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    public void weixinCircle() {
        if (isWeixinAvilible(ShareActivity.this)) {
            ShareUtils.shareWeb(ShareActivity.this, shareURL, title, text, shareImageURL, R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            Toast.makeText(ShareActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    public void qq() {
        if (isQQClientAvailable(ShareActivity.this)) {
            ShareUtils.shareWeb(ShareActivity.this, shareURL, title, text, shareImageURL, R.mipmap.logo, SHARE_MEDIA.QQ);
        } else {
            Toast.makeText(ShareActivity.this, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    public void Qzone() {
        if (isQQClientAvailable(ShareActivity.this)) {
            ShareUtils.shareWeb(ShareActivity.this, shareURL, title, text, shareImageURL, R.mipmap.logo, SHARE_MEDIA.QZONE);
        } else {
            Toast.makeText(ShareActivity.this, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    public void Sina() {
        if (isWeiboAvilible(ShareActivity.this)) {
            ShareUtils.shareWeb(ShareActivity.this, shareURL, title, text, shareImageURL, R.mipmap.logo, SHARE_MEDIA.SINA);
        } else {
            Toast.makeText(ShareActivity.this, "请先安装微博", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Linear scan over every installed package for an exact package-name match; a null list counts
     * as not installed. The three check methods differ only in the package name, and being static,
     * any Context can call them.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo == null)
            return false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals("com.tencent.mm"))
                return true;
        }
        return false;
    }

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo == null)
            return false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals("com.tencent.mobileqq"))
                return true;
        }

        return false;
    }

    public static boolean isWeiboAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo == null)
            return false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals("com.sina.weibo"))
                return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets the share SDK read the result returned by the client app and then
        // call the listener set in ShareUtils.shareWeb, which shows the toast and closes this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
