// Stand-in for Matisse (com.zhihu.matisse, the app's fork): one selected item.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Equality and hash go by the uri's text alone, while Matisse's Item also compares its id, mime
 * type, size and duration.
 */
public class Item implements Parcelable {
    public final Uri uri;
    public final String path;

    public Item(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Item && String.valueOf(uri).equals(String.valueOf(((Item) o).uri));
    }

    @Override
    public int hashCode() { return String.valueOf(uri).hashCode(); }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        public Item createFromParcel(Parcel in) { return new Item(in.readParcelable(Uri.class.getClassLoader()), in.readString()); }

        public Item[] newArray(int size) { return new Item[size]; }
    };
}
