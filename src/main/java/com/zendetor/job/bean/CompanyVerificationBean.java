/*
 * Parcelable pair of strings. The Parcel constructor, writeToParcel and readFromParcel must all
 * use the same field order, apply_result then biz_no, or the values end up swapped.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyVerificationBean implements Parcelable {
    private String apply_result;
    private String biz_no;


    public CompanyVerificationBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; either string may come back null if it was
     * null when written.
     */
    public CompanyVerificationBean(Parcel in) {
        apply_result = in.readString();
        biz_no = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<CompanyVerificationBean> CREATOR = new Creator<CompanyVerificationBean>() {
        @Override
        public CompanyVerificationBean createFromParcel(Parcel in) {
            return new CompanyVerificationBean(in);
        }

        @Override
        public CompanyVerificationBean[] newArray(int size) {
            return new CompanyVerificationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(apply_result);
        parcel.writeString(biz_no);
    }

    public void setApply_result(String apply_result) {
        this.apply_result = apply_result;
    }

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public String getApply_result() {
        return apply_result;
    }

    public String getBiz_no() {
        return biz_no;
    }


    /**
     * Overwrites both fields of an existing instance, using the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        apply_result = source.readString();
        biz_no = source.readString();
    }
}
