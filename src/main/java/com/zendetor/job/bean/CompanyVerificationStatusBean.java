/*
 * Parcelable set of three verification flags. Each flag is written as one byte in the order
 * company, real-name, field, and the constructor and readFromParcel must read them back in that
 * order.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyVerificationStatusBean implements Parcelable {
    private boolean isCompanyAuth;
    private boolean isRealNameAuth;
    private boolean isFieldAuth;


    public CompanyVerificationStatusBean() {
    }

    public CompanyVerificationStatusBean(Parcel in) {
        // Any non-zero byte is read as true, so the 1 or 0 written below round-trips.
        isCompanyAuth = in.readByte() != 0;
        isRealNameAuth = in.readByte() != 0;
        isFieldAuth = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<CompanyVerificationStatusBean> CREATOR = new Creator<CompanyVerificationStatusBean>() {
        @Override
        public CompanyVerificationStatusBean createFromParcel(Parcel in) {
            return new CompanyVerificationStatusBean(in);
        }

        @Override
        public CompanyVerificationStatusBean[] newArray(int size) {
            return new CompanyVerificationStatusBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 1 for true and 0 for false. Adding a flag means changing this method, the
        // constructor and readFromParcel together.
        parcel.writeByte((byte) (isCompanyAuth ? 1 : 0));
        parcel.writeByte((byte) (isRealNameAuth ? 1 : 0));
        parcel.writeByte((byte) (isFieldAuth ? 1 : 0));
    }
    /**
     * Setter names drop the "is" prefix even though the fields keep it.
     */
    public void setCompanyAuth(boolean companyAuth) {
        isCompanyAuth = companyAuth;
    }

    public void setRealNameAuth(boolean realNameAuth) {
        isRealNameAuth = realNameAuth;
    }

    public void setFieldAuth(boolean fieldAuth) {
        isFieldAuth = fieldAuth;
    }

    public boolean isCompanyAuth() {
        return isCompanyAuth;
    }

    public boolean isRealNameAuth() {
        return isRealNameAuth;
    }
    public boolean isFieldAuth() {
        return isFieldAuth;
    }

    /**
     * Refills an existing instance, reading the same three bytes in the same order.
     */
    public void readFromParcel(Parcel source) {
        isCompanyAuth = source.readByte() != 0;
        isRealNameAuth = source.readByte() != 0;
        isFieldAuth = source.readByte() != 0;
    }

}
