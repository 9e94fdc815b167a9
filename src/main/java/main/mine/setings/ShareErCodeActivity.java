/*
 * Shows a QR code for an invitation link and saves it on request. onCreate binds the views, then
 * initData reads the "erCode_Url" and "invitational_code" extras, adds the code to the link as a
 * query parameter, and renders the link with the app logo. The resulting bitmap is kept in
 * retBitmap for the save button.
 */
package main.mine.setings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.QrCodeUtil;

import ralretec.player.util.WDTVideoUtils;

public class ShareErCodeActivity  extends BaseActivity implements View.OnClickListener {
   private ImageView erCodeImg ;
   private String erCodeUrl;
   private String myInvitaitionCode;
   private  TextView mTvNumber ;
   private TextView tvSaveCode ;
   private RelativeLayout arrowBack;
   private TextView saveCode ;
   /**
    * Built in initData; it stays null when no URL extra was given, and then the save button does
    * nothing.
    */
   private Bitmap retBitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitational_code);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView();
        initData();
    }

    private void initView(){
        arrowBack = (RelativeLayout) findViewById(R.id.arrow_back);
        arrowBack.setOnClickListener(this);

        tvSaveCode = (TextView) findViewById(R.id.tv_save_ercode);
        tvSaveCode.setOnClickListener(this);
        erCodeImg =  (ImageView) findViewById(R.id.erCodeImg);

        mTvNumber =  (TextView)  findViewById(R.id.id_tv_number);

    }

    private void initData(){
        if (getIntent() != null){
            erCodeUrl = getIntent().getStringExtra("erCode_Url");
            myInvitaitionCode = getIntent().getStringExtra("invitational_code");
        }

        // The code is joined to fit the URL's shape: "page?" becomes "page?code=42", "page?a=1"
        // becomes "page?a=1&code=42", and "page" becomes "page?code=42". Without a code, the URL
        // is used as it is and the number label keeps its layout text.
        if ( !TextUtils.isEmpty(erCodeUrl)){
            String retUrl = erCodeUrl;
            if (!TextUtils.isEmpty(myInvitaitionCode)){
                if (erCodeUrl.endsWith("?")){
                    erCodeUrl = erCodeUrl  + "code=" + myInvitaitionCode;
                }else if (erCodeUrl.contains("?")){
                    erCodeUrl = erCodeUrl + "&" + "code="+myInvitaitionCode;
                }else {
                    erCodeUrl = erCodeUrl + "?" + "code="+myInvitaitionCode;
                }
                mTvNumber.setText(myInvitaitionCode);
            }
            Log.e("分享二维码:",erCodeUrl);
            Bitmap frontBitmap = QrCodeUtil.localMapToBitmap(ShareErCodeActivity.this,R.mipmap.logo);
            // The QR side length is 300dp converted to pixels for this screen, and the logo bitmap
            // is passed in to be drawn along with the code.
            retBitmap = QrCodeUtil.createQRCodeBitmap(erCodeUrl, WDTVideoUtils.dp2px(ShareErCodeActivity.this,300.0f),"UTF-8","H",
                    "2", Color.BLACK, Color.WHITE, null, frontBitmap, 0.2f);
            erCodeImg.setImageBitmap(retBitmap);
        }

    }

    @Override
    public void onClick(View v) {
        int id =  v.getId() ;
        if (id ==  R.id.arrow_back){
            finish();
        }else if (id == R.id.tv_save_ercode){
            //保存二维码图片
              if (retBitmap != null){
               QrCodeUtil.saveBitmap2file(retBitmap,ShareErCodeActivity.this);
            }

        }
    }
}
