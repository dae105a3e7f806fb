/*
 * Resume file record made Parcelable; the Parcel constructor reads id, userId, resumePath,
 * resumeName, createTime and updateTime in the same order that writeToParcel writes them.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class RecruitResumeBean implements Parcelable {

    public long id;
    /**
     * userId is an int here and travels with writeInt, so changing its type means changing both
     * parcel methods together.
     */
    public int userId;
    public String resumePath;
    public String resumeName;
    public long createTime;
    public long updateTime;


    /**
     * Protected and the only constructor, so code outside the package and subclasses gets
     * instances only through CREATOR.
     */
    protected RecruitResumeBean(Parcel in) {
        id = in.readLong();
        userId = in.readInt();
        resumePath = in.readString();
        resumeName = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
    }

    public static final Creator<RecruitResumeBean> CREATOR = new Creator<RecruitResumeBean>() {
        @Override
        public RecruitResumeBean createFromParcel(Parcel in) {
            return new RecruitResumeBean(in);
        }

        @Override
        public RecruitResumeBean[] newArray(int size) {
            return new RecruitResumeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(userId);
        dest.writeString(resumePath);
        dest.writeString(resumeName);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
    }
}
