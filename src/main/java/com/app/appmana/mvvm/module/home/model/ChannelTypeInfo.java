/*
 * Carries one child channel entry (id, name and parent id) through an Android Parcel;
 * ChannelTypeBean reads a list of these through CREATOR.
 */
package com.app.appmana.mvvm.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelTypeInfo implements Parcelable {
    public int id;
    public String name;
    public int pid;

    public ChannelTypeInfo(){

    }

    /**
     * Reads int, string, int, matching writeToParcel; a change in either order would shift every
     * field after it.
     */
    protected ChannelTypeInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        pid = in.readInt();
    }

    public static final Creator<ChannelTypeInfo> CREATOR = new Creator<ChannelTypeInfo>() {
        @Override
        public ChannelTypeInfo createFromParcel(Parcel in) {
            return new ChannelTypeInfo(in);
        }

        @Override
        public ChannelTypeInfo[] newArray(int size) {
            return new ChannelTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(pid);
    }
}
