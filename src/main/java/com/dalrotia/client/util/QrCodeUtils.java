/*
 * Renders a text string as a black-and-white QR code Bitmap with ZXing, optionally with a logo
 * over the centre. Both createQrCodeImage overloads encode the text as UTF-8 at the requested size
 * and copy the resulting BitMatrix row by row into an ARGB pixel array. The logo overload then
 * hands that bitmap to addLogo. Empty input and encoding failures both end in a null return.
 */
package com.dalrotia.client.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/*
二维码生成工具类
 */
public class QrCodeUtils {

    //生成二维码(有logo)
    public static Bitmap createQrCodeImage(int width, int height, String url, Bitmap logo){
        // A null logo makes addLogo return the plain code, so this then matches the two-argument
        // overload.
        try {
            // Null or empty text returns null without calling the encoder.
            if( url == null || "".equals(url) || url.length() < 1 ){
                return  null;
            }

            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            //设置编码
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            //生成二维码
            QRCodeWriter writer = new QRCodeWriter();
            // A WriterException thrown here is caught below, printed, and turned into a null
            // result.
            BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            //生成一个二维矩阵图, 遍历数组
            int[] pixels = new int[width * height];
            for(int h = 0; h < height; h++) {
                for(int w = 0; w < width; w++) {
                    if(bm.get(w, h)) {
                        // Pixels are stored row-major at h * width + w. For example, with width
                        // 200 the module at w=5, h=2 lands at index 405.
                        pixels[h * width + w] = Color.BLACK;
                    } else {
                        pixels[h * width + w] = Color.WHITE;
                    }
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride equal to width matches the row-major layout that the loop filled.
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return addLogo(qrBitmap, logo);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    //生成二维码（无logo）
    public static Bitmap createQrCodeImage(int width , int height , String url){
        try{
            if( url == null || "".equals(url) || url.length() < 1 ){
                return  null;
            }

            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            //设置编码
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            //生成二维码
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            //生成一个二维矩阵图, 遍历数组
            int[] pixels = new int[width * height];
            for(int h = 0; h < height; h++) {
                for(int w = 0; w < width; w++) {
                    if(bm.get(w, h)) {
                        pixels[h * width + w] = Color.BLACK;
                    } else {
                        pixels[h * width + w] = Color.WHITE;
                    }
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return qrBitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the QR bitmap unchanged when either bitmap is null or the logo has zero size. It
     * returns null when the QR bitmap has zero size, or when drawing throws.
     */
    private static Bitmap addLogo(Bitmap bmp,Bitmap logo){
        if(bmp == null||logo ==null){
            return  bmp;
        }

        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();
        int logow = logo.getWidth();
        int logoh = logo.getHeight();

        if(bmpW==0||bmpH==0){
            return  null;
        }

        if(logow==0||logoh==0){
            return  bmp;
        }

        // Scales the logo so its drawn width is one sixth of the code's width, with the same
        // factor on both axes. For example, bmpW 300 and logow 100 give a factor of 0.5 and a
        // 50-pixel-wide logo.
        float scaleFactor = bmpW*1.0f/6/logow;
        Bitmap bitmap = Bitmap.createBitmap(bmpW,bmpH, Bitmap.Config.ARGB_8888);

        try{
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bmp,0,0,null);
            canvas.scale(scaleFactor,scaleFactor,bmpW>>1,bmpH>>1);
            // Subtraction binds tighter than >>, so the logo is placed at (bmpW-logow)/2. Because
            // the scale is centred on the bitmap's middle, it stays centred: 300 and 100 give
            // x=100, which is scaled about 150 to span 125 to 175.
            canvas.drawBitmap(logo,bmpW-logow >> 1,bmpH-logoh>>1,null);
            canvas.save();
            canvas.restore();
        }catch (Exception e){
            bitmap=null;
            e.getStackTrace();
        }
        return  bitmap;
    }

}
