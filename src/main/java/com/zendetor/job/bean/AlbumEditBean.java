/*
 * Holds one album photo and sends it through a Parcel in a fixed field order, so it can be rebuilt
 * on the receiving screen. The constructors set only id and url, plus the select flag in the
 * three-argument form. Everything else stays at its default until a setter changes it. The two
 * flags are kept apart, and nothing here keeps them consistent across photos.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One company album photo: its upload id and url, whether it is the album's default (cover)
 * picture, and whether it is the photo chosen on the album edit screen. A Parcelable, so the album
 * travels between screens in a Bundle.
 */
public class AlbumEditBean implements Parcelable {

    private String id;
    private String url;
    /**
     * No constructor sets this flag, so it is false until setDefaultPic is called.
     */
    private boolean defaultPic;
    private boolean select;

    public AlbumEditBean() {
    }

    public AlbumEditBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    /**
     * The third argument marks the photo as the chosen one, not as the default picture.
     */
    public AlbumEditBean(String id, String url, boolean select) {
        this.id = id;
        this.url = url;
        this.select = select;
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, url, defaultPic, select.
     */
    protected AlbumEditBean(Parcel in) {
        id = in.readString();
        url = in.readString();
        // Any non-zero byte reads as true, but writeToParcel only ever writes 0 or 1.
        defaultPic = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract needs this public static field. createFromParcel hands off to
     * the Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<AlbumEditBean> CREATOR = new Creator<AlbumEditBean>() {
        @Override
        public AlbumEditBean createFromParcel(Parcel in) {
            return new AlbumEditBean(in);
        }

        @Override
        public AlbumEditBean[] newArray(int size) {
            return new AlbumEditBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // If a field is added, it must be written here and read in the Parcel constructor at the
        // same position, or every later field is read from the wrong bytes.
        parcel.writeString(id);
        parcel.writeString(url);
        parcel.writeByte((byte) (defaultPic ? 1 : 0));
        parcel.writeByte((byte) (select ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDefaultPic() {
        return defaultPic;
    }

    public void setDefaultPic(boolean defaultPic) {
        this.defaultPic = defaultPic;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this photo's flag. Clearing the flag on the other photos is up to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
