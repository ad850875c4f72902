/*
 * Pairs a string code with its display text and a selection flag, and can be written to a Parcel
 * and rebuilt from it through writeToParcel and CREATOR. The int constructor turns numeric codes
 * into text, so a code that started as an int and one that started as a string compare equal as
 * strings.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code with its display text, as used by pickers, label groups and filters; select marks the
 * entry chosen in a label group. A Parcelable, so lists of it travel in a Bundle.
 */
public class CodeValueBean implements Parcelable {

    private String code;
    private String value;
    /**
     * Travels through the Parcel along with code and value, so a chosen state survives passing the
     * list in a Bundle.
     */
    private boolean select;

    public CodeValueBean() {
    }

    public CodeValueBean(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * The numeric code is kept as its decimal text, so getCode() returns "3" for 3.
     */
    public CodeValueBean(int code, String value) {
        this(String.valueOf(code), value);
    }

    /**
     * Fields are read in the order writeToParcel writes them: code, value, select.
     */
    protected CodeValueBean(Parcel in) {
        code = in.readString();
        value = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        select = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field by name to rebuild the class from a Parcel,
     * so it must keep that name and those modifiers.
     */
    public static final Creator<CodeValueBean> CREATOR = new Creator<CodeValueBean>() {
        @Override
        public CodeValueBean createFromParcel(Parcel in) {
            return new CodeValueBean(in);
        }

        @Override
        public CodeValueBean[] newArray(int size) {
            return new CodeValueBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds only strings and a flag, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position; a mismatch makes every later field read the wrong bytes.
        parcel.writeString(code);
        parcel.writeString(value);
        parcel.writeByte((byte) (select ? 1 : 0));
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The display text, so a picker that shows items by toString shows the value.
     */
    @Override
    public String toString() {
        return value == null ? "" : value;
    }
}
