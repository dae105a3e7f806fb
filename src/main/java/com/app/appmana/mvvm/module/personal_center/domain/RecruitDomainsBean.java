/*
 * Carries one video entry and makes it Parcelable so it can pass through Android Parcels.
 * writeToParcel and the Parcel constructor handle the same fields in the same order, and the read
 * side depends on that order.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.appmana.mvvm.module.video.bean.QiniuData;

public class RecruitDomainsBean implements Parcelable {
    public boolean isLast;
    //--视频id--
    public int id;
    //--视频作者id--
    public long userId;
    //--视频英文名--
    public String title;
    //--视频缩略图--
    public String thumb;
    //--视频地址--
    public String filePath;
    //--视频观看次数 --
    public String viewCount;
    //---七牛数据---
    public String qiniuData;
    /**
     * Not written to or read from the parcel, so a copy rebuilt through CREATOR has data null;
     * only the qiniuData String travels.
     */
    public QiniuData data;
    //-------用户信息--------
    public String nickname;
    public String avatar;
    //-------标签数--------
    public int chooseCount;

    public RecruitDomainsBean() {
    }

    /**
     * Reads in write order: id, userId, title, thumb, filePath, viewCount, qiniuData, nickname,
     * avatar, chooseCount, isLast; swapping any two reads would shift every later value.
     */
    protected RecruitDomainsBean(Parcel in) {
        id = in.readInt();
        userId = in.readLong();
        title = in.readString();
        thumb = in.readString();
        filePath = in.readString();
        viewCount = in.readString();
        qiniuData = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        chooseCount = in.readInt();
        isLast = in.readBoolean();
    }

    /**
     * Parcel uses this to rebuild instances; newArray only sizes the array and leaves each slot
     * null.
     */
    public static final Creator<RecruitDomainsBean> CREATOR = new Creator<RecruitDomainsBean>() {
        @Override
        public RecruitDomainsBean createFromParcel(Parcel in) {
            return new RecruitDomainsBean(in);
        }

        @Override
        public RecruitDomainsBean[] newArray(int size) {
            return new RecruitDomainsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(userId);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(filePath);
        dest.writeString(viewCount);
        dest.writeString(qiniuData);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(chooseCount);
        dest.writeBoolean(isLast);
    }
}
