/*
 * Holds one page of ranking results: the item list plus paging metadata such as page index, totals
 * and next/previous page numbers. It carries no logic; callers read the public fields directly.
 */
package com.app.appmana.douyin;

import java.util.List;

public class HomeDouyinBangOrderBean {

    public List<HomeDouyinBangOrderInfo> list;
    public int pageIndex;
    public int totalPage;
    public int totalRecord;

    public int pageSize;
    public int startRowIndex;
    public int endRowIndex;
    public int lastPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int nextPage;
    public int prevPage;
    public int firstPage;


    /**
     * As a non-static inner class, each instance is tied to an enclosing HomeDouyinBangOrderBean
     * and can only be created through one.
     */
    public class HomeDouyinBangOrderInfo {

        public int id;
        public String thumb;
        public Long userId;
        public String userNickName;
        public String userAvatar;
        public String title;
        public String introduction; //视频介绍,后端设置
        public String tagGroupInfoName;

        public List<String> tagGroupInfoList;

        public List<String> otherTagGroupInfoList;
        public List<String> categoryTagGroupInfoList;
        public String tagGroupInfo; //标签组,前端显示参数,程序自动生成

        /**
         * Sort, heat and weight come in week, total and month variants plus a plain heat and
         * weight, all kept as Strings rather than numbers.
         */
        public String weekSort;
        public String totalSort;
        public String monthSort;

        public String weekHeat;
        public String totalHeat;
        public String monthHeat;

        public String heat;

        public String weekWeight;
        public String totalWeight;
        public String monthWeight;

        public String weight;


        public String userField;
        public int viewCount; //观看数（实时）
        public int likeCount; //点赞数（实时）
        public int playCount; //播放数
        public int collectionCount; //收藏数（实时）
        public int answerCount; //回答数
        public int status; //状态(0:释放  1:上架 )
        public String isPub;
        public Long duration;
        public int allowDownload;  // 是否允许下载，0不允许  1允许
        public int type;
        public Long createTime;
        public Long updateTime;

        /**
         * Per-period clear markers matching the week, month and total heat fields above.
         */
        public int clearHeat;
        public int clearWeekHeat;
        public int clearMonthHeat;

        public int rank;
        /**
         * isOpen starts as false, but isLike below has no initial value and stays null unless set.
         * The primitive isFollow, isZan and isCollect default to false.
         */
        public Boolean isOpen = false;
        public int weekExist;
        public int totalExist;
        public int monthExist;

        public Boolean isLike;
        public boolean isFollow = false;
        public boolean isZan = false;
        public boolean isCollect = false;

        public float videoWidth;
        public float videoHeight;
        public int videoId;
        public String filePath;

        public String qiniuMarkData;
        public String qiniuData;
        public String equipment;
        public int userType;
    }
}
