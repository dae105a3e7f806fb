/*
 * Job posting fields made Parcelable for passing through Android Parcels. Fields are written and
 * read in one fixed order, alphabetical by name rather than in declaration order, and the two
 * methods must keep that order in step.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class RecruitPublishDataBean implements Parcelable {

    public long id;
    public String positionName;
    /**
     * salaryBegin and salaryEnd are ints here, while several other beans hold salary bounds as
     * Strings.
     */
    public int salaryBegin;
    public int salaryEnd;
    public int negotiable;

    public long workAddressId;
    public int education;
    public int experience;
    public String recruitNature;
    public String positionDes;
    public int status;
    public String updateTime;
    public long createTime;
    public String cityName;

    /**
     * Reads cityName first and workAddressId last, matching writeToParcel; reading salaryBegin
     * where negotiable was written would put the negotiable int into salaryBegin and shift every
     * later field.
     */
    protected RecruitPublishDataBean(Parcel in) {
        cityName = in.readString();
        createTime = in.readLong();
        education = in.readInt();
        experience = in.readInt();
        id = in.readLong();
        negotiable = in.readInt();
        positionDes = in.readString();
        positionName = in.readString();
        recruitNature = in.readString();
        salaryBegin = in.readInt();
        salaryEnd = in.readInt();
        status = in.readInt();
        updateTime = in.readString();
        workAddressId = in.readLong();
    }

    public RecruitPublishDataBean() {
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance; newArray returns a sized array of
     * nulls.
     */
    public static final Creator<RecruitPublishDataBean> CREATOR = new Creator<RecruitPublishDataBean>() {
        @Override
        public RecruitPublishDataBean createFromParcel(Parcel in) {
            return new RecruitPublishDataBean(in);
        }

        @Override
        public RecruitPublishDataBean[] newArray(int size) {
            return new RecruitPublishDataBean[size];
        }
    };

    /**
     * No file descriptors are written, so describeContents returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeLong(createTime);
        dest.writeInt(education);
        dest.writeInt(experience);
        dest.writeLong(id);
        dest.writeInt(negotiable);
        dest.writeString(positionDes);
        dest.writeString(positionName);
        dest.writeString(recruitNature);
        dest.writeInt(salaryBegin);
        dest.writeInt(salaryEnd);
        dest.writeInt(status);
        dest.writeString(updateTime);
        dest.writeLong(workAddressId);
    }
}
