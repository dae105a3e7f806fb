/*
 * A plain Serializable carrier. Every field is public with a matching getter and there are no
 * setters, so callers fill it by assigning the fields directly. The boxed Integer and Long fields
 * stay null until they are set. editStatus is a primitive int and starts at 0.
 */
package com.app.appmana.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the upload screens collected about a video, handed to the tag screen that publishes it:
 * the uploaded file (key, size), its texts, cover, creators and publishing options.
 */
public class UploadInputBean implements Serializable {

    /**
     * Boxed, so a value that was never set stays null.
     */
    public Integer allowDownload;
    public String videoBusinessForm;
    public String creationYear;
    public String creationMonth;
    /**
     * The getter hands back this same list, not a copy.
     */
    public ArrayList<String> creatorIds;
    public String creatorJson;
    public String brand;
    public Integer isOriginal;
    public String key;
    public String source;
    public Integer status;
    public String thumb;
    public String title;
    public String introduction;
    public String enIntroduction;
    /**
     * Primitive, so an unset edit status reads as 0, unlike the boxed fields.
     */
    public int editStatus;
    /** The more-information images' URLs, joined by commas. */
    public String images;
    /**
     * Null until it is set.
     */
    public Long videoId;
    public Integer videoWidth;
    public Integer videoHeight;

    public Integer getAllowDownload() {
        return allowDownload;
    }

    public String getVideoBusinessForm() {
        return videoBusinessForm;
    }

    public String getCreationYear() {
        return creationYear;
    }

    public String getCreationMonth() {
        return creationMonth;
    }

    public ArrayList<String> getCreatorIds() {
        return creatorIds;
    }

    public String getCreatorJson() {
        return creatorJson;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getIsOriginal() {
        return isOriginal;
    }

    public String getKey() {
        return key;
    }

    public String getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getEnIntroduction() {
        return enIntroduction;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public String getImages() {
        return images;
    }

    public Long getVideoId() {
        return videoId;
    }

    /**
     * Like the other Integer getters, this can return null, and unboxing that null into an int
     * throws a NullPointerException.
     */
    public Integer getVideoWidth() {
        return videoWidth;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }
}
