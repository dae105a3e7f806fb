/*
 * Holds a channel category, its child entries and a selection flag, and can travel through an
 * Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and child entries go through ChannelTypeInfo's own CREATOR.
 */
package com.app.appmana.mvvm.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChannelTypeBean implements Parcelable {

    public int id;
    public int child_id;
    public String parent_name;
    public String name;
    public String pid;
    public List<ChannelTypeInfo> child = new ArrayList<>();
    public boolean isChoose = false;

    public ChannelTypeBean(){

    }

    protected ChannelTypeBean(Parcel in) {
        id = in.readInt();
        child_id = in.readInt();
        parent_name = in.readString();
        name = in.readString();
        pid = in.readString();
        // readTypedList fills the list that already exists, so child must be created before this
        // line runs; the field initializer does that.
        in.readTypedList(child, ChannelTypeInfo.CREATOR);
        // Parcel.readBoolean and writeBoolean exist only from API level 29.
        isChoose = in.readBoolean();
    }

    public static final Creator<ChannelTypeBean> CREATOR = new Creator<ChannelTypeBean>() {
        @Override
        public ChannelTypeBean createFromParcel(Parcel in) {
            return new ChannelTypeBean(in);
        }

        @Override
        public ChannelTypeBean[] newArray(int size) {
            return new ChannelTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(child_id);
        dest.writeString(parent_name);
        dest.writeString(name);
        dest.writeString(pid);
        dest.writeTypedList(child);
        dest.writeBoolean(isChoose);
    }

}
