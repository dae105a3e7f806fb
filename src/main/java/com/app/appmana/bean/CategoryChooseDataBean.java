/*
 * Carries one tag-group choice between screens through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back by position.
 * The two Boolean fields are sent as one byte each, so null survives the trip.
 */
package com.app.appmana.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CategoryChooseDataBean implements Parcelable {

    public String groupId; // 组id
    public Boolean isCategory; // 是否自定义
    public Boolean isCategoryAdd = false; // 是否编辑（默认false， false代表不需要添加）
    public ArrayList<String> tagIds; // 需要添加的父id
    public String useTagId; // 使用的id
    public String name; // 名字
    public String enName; // 英文名称

    public CategoryChooseDataBean() {

    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a new field must be added at the
     * same spot in both methods.
     */
    protected CategoryChooseDataBean(Parcel in) {
        groupId = in.readString();
        byte tmpIsCategory = in.readByte();
        // Byte 0 restores null, 1 gives true and any other value gives false; for example, a
        // written 2 reads back as false.
        isCategory = tmpIsCategory == 0 ? null : tmpIsCategory == 1;
        byte tmpIsCategoryAdd = in.readByte();
        // A parcelled null replaces the false default, because the field initializer runs before
        // this constructor body.
        isCategoryAdd = tmpIsCategoryAdd == 0 ? null : tmpIsCategoryAdd == 1;
        tagIds = in.createStringArrayList();
        useTagId = in.readString();
        name = in.readString();
        enName = in.readString();
    }

    /**
     * Lets the platform rebuild instances and arrays when the bean is unparcelled, for example
     * from Intent extras.
     */
    public static final Creator<CategoryChooseDataBean> CREATOR = new Creator<CategoryChooseDataBean>() {
        @Override
        public CategoryChooseDataBean createFromParcel(Parcel in) {
            return new CategoryChooseDataBean(in);
        }

        @Override
        public CategoryChooseDataBean[] newArray(int size) {
            return new CategoryChooseDataBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Boolean getCategory() {
        return isCategory;
    }

    public void setCategory(Boolean category) {
        isCategory = category;
    }

    public ArrayList<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(ArrayList<String> tagIds) {
        this.tagIds = tagIds;
    }

    public Boolean getCategoryAdd() {
        return isCategoryAdd;
    }

    public void setCategoryAdd(Boolean categoryAdd) {
        isCategoryAdd = categoryAdd;
    }

    public String getUseTagId() {
        return useTagId;
    }

    public void setUseTagId(String useTagId) {
        this.useTagId = useTagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        // The coding is null to 0, true to 1 and false to 2; for example, isCategory false writes
        // 2.
        dest.writeByte((byte) (isCategory == null ? 0 : isCategory ? 1 : 2));
        dest.writeByte((byte) (isCategoryAdd == null ? 0 : isCategoryAdd ? 1 : 2));
        // writeStringList pairs with createStringArrayList in the reader, and a null list comes
        // back null.
        dest.writeStringList(tagIds);
        dest.writeString(useTagId);
        dest.writeString(name);
        dest.writeString(enName);
    }
}
