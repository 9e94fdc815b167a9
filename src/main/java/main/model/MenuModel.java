/*
 * Carries three strings, an id, a style value and a name, across a Parcel so that they survive
 * being passed in a Bundle. writeToParcel and the protected Parcel constructor must keep the same
 * field order, and CREATOR is the hook Android uses to rebuild instances.
 */
package main.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A bottom-tab menu entry; its pages read it from their arguments as a parcel (KEY_DAYA). */
public class MenuModel implements Parcelable {
    private String plateId;
    private String plateCss;
    private String plateName;
    public String getPlateId() { return plateId; }
    public String getPlateCss() { return plateCss; }
    public String getPlateName() { return plateName; }

    /**
     * Reads in the same order that writeToParcel writes: id, then style, then name. Reordering
     * only one side would swap the values.
     */
    protected MenuModel(Parcel in) {
        plateId = in.readString();
        plateCss = in.readString();
        plateName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plateId);
        dest.writeString(plateCss);
        dest.writeString(plateName);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<MenuModel> CREATOR = new Creator<MenuModel>() {
        @Override
        public MenuModel createFromParcel(Parcel in) { return new MenuModel(in); }

        @Override
        public MenuModel[] newArray(int size) { return new MenuModel[size]; }
    };
}
