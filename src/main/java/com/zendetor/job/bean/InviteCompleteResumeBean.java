/*
 * Represents one selectable resume section in a pick list that is passed between screens as a
 * Parcelable. The plain constructor sets all four fields. The Parcel constructor and writeToParcel
 * form a matched pair that must list fields in the same order and with the same types, or
 * unparcelled objects get shifted values.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One resume section a company can ask a job seeker to complete: label is the section title shown,
 * key the section code sent with the request. enable is false for a section that is already
 * complete (it cannot be picked); select marks a section picked. A Parcelable, so the list travels
 * in a Bundle.
 */
public class InviteCompleteResumeBean implements Parcelable {

    private String label;
    private String key;
    private boolean enable;
    private boolean select;

    public InviteCompleteResumeBean(String label, String key, boolean enable, boolean select) {
        this.label = label;
        this.key = key;
        this.enable = enable;
        this.select = select;
    }

    /**
     * Fields are read in the order writeToParcel writes them: label, key, enable, select.
     */
    protected InviteCompleteResumeBean(Parcel in) {
        label = in.readString();
        key = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        enable = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild each bean and
     * newArray to size arrays of them.
     */
    public static final Creator<InviteCompleteResumeBean> CREATOR = new Creator<InviteCompleteResumeBean>() {
        @Override
        public InviteCompleteResumeBean createFromParcel(Parcel in) {
            return new InviteCompleteResumeBean(in);
        }

        @Override
        public InviteCompleteResumeBean[] newArray(int size) {
            return new InviteCompleteResumeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null label or key is written as a null string and read back as null by readString.
        parcel.writeString(label);
        parcel.writeString(key);
        parcel.writeByte((byte) (enable ? 1 : 0));
        parcel.writeByte((byte) (select ? 1 : 0));
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
