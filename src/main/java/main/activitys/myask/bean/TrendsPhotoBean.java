/*
 * Tracks one picked image or video through upload. It keeps public fields for paths and ids, a
 * progress value, upload, completion and failure flags, and a preview Bitmap. Only imagePath has
 * accessors; the other fields are read and written directly.
 */
package main.activitys.myask.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class TrendsPhotoBean implements Serializable{
    public String imagePath;
    public String id;
    public String glidePath;
    /**
     * The flags all start false and progress starts at 0. Nothing in this class updates them or
     * keeps them consistent with each other.
     */
    public boolean isUpload=false;
    public boolean isComplete=false;
    public boolean isFailed=false;
    public int progress=0;
    public String videoId;
    public Bitmap subBitmap;
    public String imageId;
    public boolean isVideo;


    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
