/*
 * Carries upload pricing options and display conditions as strings, and can cross Android
 * component boundaries through a Parcel. writeToParcel writes the nine fields in a fixed order,
 * the Parcel constructor reads them back in that same order, and CREATOR calls that constructor
 * when an object is rebuilt. The getters and setters just wrap the public fields, so both access
 * paths see the same values.
 */
package com.app.appmana.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadInputDataBean implements Parcelable {

    public String customizationCustomPrice;


    public String customizationPriceType;

    public String leaseCustomPrice;

    public String leasePriceType;

    public String other;

    public String saleCustomPrice;

    public String salePriceType;

    public String showConditions;//展示条件

    public String showConditionId;


    /**
     * No-arg constructor that leaves every field null, so callers fill them through setters or
     * direct assignment.
     */
    public UploadInputDataBean()
    {

    }

    /**
     * Reads must follow the exact order used in writeToParcel; adding, removing or reordering a
     * field on one side only shifts each later value into the wrong field. For example, swapping
     * the first two reads would put the customization price type into customizationCustomPrice.
     */
    protected UploadInputDataBean(Parcel in) {
        customizationCustomPrice = in.readString();
        customizationPriceType = in.readString();
        leaseCustomPrice = in.readString();
        leasePriceType = in.readString();
        other = in.readString();
        saleCustomPrice = in.readString();
        salePriceType = in.readString();
        showConditions = in.readString();
        showConditionId = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so it must
     * stay public static final.
     */
    public static final Creator<UploadInputDataBean> CREATOR = new Creator<UploadInputDataBean>() {
        @Override
        public UploadInputDataBean createFromParcel(Parcel in) {
            return new UploadInputDataBean(in);
        }

        @Override
        public UploadInputDataBean[] newArray(int size) {
            // Allocates a typed array of the requested size whose slots start as null.
            return new UploadInputDataBean[size];
        }
    };
    
    public String getCustomizationCustomPrice() {
        return customizationCustomPrice;
    }

    public void setCustomizationCustomPrice(String customizationCustomPrice) {
        this.customizationCustomPrice = customizationCustomPrice;
    }

    public String getCustomizationPriceType() {
        return customizationPriceType;
    }

    public void setCustomizationPriceType(String customizationPriceType) {
        this.customizationPriceType = customizationPriceType;
    }

    public String getLeaseCustomPrice() {
        return leaseCustomPrice;
    }

    public void setLeaseCustomPrice(String leaseCustomPrice) {
        this.leaseCustomPrice = leaseCustomPrice;
    }

    public String getLeasePriceType() {
        return leasePriceType;
    }

    public void setLeasePriceType(String leasePriceType) {
        this.leasePriceType = leasePriceType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getSaleCustomPrice() {
        return saleCustomPrice;
    }

    public void setSaleCustomPrice(String saleCustomPrice) {
        this.saleCustomPrice = saleCustomPrice;
    }

    public String getSalePriceType() {
        return salePriceType;
    }

    public void setSalePriceType(String salePriceType) {
        this.salePriceType = salePriceType;
    }

    public String getShowConditions() {
        return showConditions;
    }

    public void setShowConditions(String showConditions) {
        this.showConditions = showConditions;
    }

    public String getShowConditionId() {
        return showConditionId;
    }

    public void setShowConditionId(String showConditionId) {
        this.showConditionId = showConditionId;
    }

    @Override
    public String toString() {
        // Joins fields in order with each value in single quotes; a null field prints as the text
        // null.
        return "UploadInputDataBean{" +
                "customizationCustomPrice='" + customizationCustomPrice + '\'' +
                ", customizationPriceType='" + customizationPriceType + '\'' +
                ", leaseCustomPrice='" + leaseCustomPrice + '\'' +
                ", leasePriceType='" + leasePriceType + '\'' +
                ", other='" + other + '\'' +
                ", saleCustomPrice='" + saleCustomPrice + '\'' +
                ", salePriceType='" + salePriceType + '\'' +
                ", showConditions='" + showConditions + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 signals no special contents such as file descriptors, which fits because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine string writes form the layout the Parcel constructor reads back. writeString
        // accepts null, so unset fields round-trip as null.
        dest.writeString(customizationCustomPrice);
        dest.writeString(customizationPriceType);
        dest.writeString(leaseCustomPrice);
        dest.writeString(leasePriceType);
        dest.writeString(other);
        dest.writeString(saleCustomPrice);
        dest.writeString(salePriceType);
        dest.writeString(showConditions);
        dest.writeString(showConditionId);
    }
}
