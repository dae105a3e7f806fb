/*
 * Reads the pixel size of a video on a background thread and writes it into one entry of a shared
 * list. It parses jsonData as QiniuData and builds the SwitchVideoModel list. When that list has
 * at least two entries, it opens the second entry's URL with MediaMetadataRetriever. The size is
 * written to videList at position from the background thread. The task's return value is always
 * null, and onPostExecute only logs.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.view.video.SwitchVideoModel;

import java.util.HashMap;
import java.util.List;

public class VideoWHAsyncTask extends AsyncTask<Integer,Integer,List<Integer>> {
    Context context;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> videList;
    String jsonData;
    /**
     * Index into videList of the entry that receives videoWidth and videoHeight.
     */
    int position;
    public VideoWHAsyncTask(Context context,List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> videList,String jsonData,int position){
        this.context = context;
        this.videList = videList;
        this.position = position;
        this.jsonData = jsonData;
    }


    @Override
    protected List<Integer> doInBackground(Integer... integers) {
        if(!TextUtils.isEmpty(jsonData) && jsonData.length()>0){
            QiniuData data = JSON.parseObject(jsonData,QiniuData.class);
            List<SwitchVideoModel> switchVideoModels =  Utils.setVideoResource(context, jsonData, data.resource);
            // Index 1 is read, so a list with zero or one entry is skipped and the stored size of
            // the entry stays as it was.
            if(switchVideoModels!=null && switchVideoModels.size()>1){
                getVideoWidthAndHeight(switchVideoModels.get(1).getUrl());
            }
        }
        return null;
    }


    private void getVideoWidthAndHeight(String videoUrl){
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        float videoWidth = 0, videoHeight = 0;
        try {
            // Opening the URL uses an empty request-header map.
            media.setDataSource(videoUrl, new HashMap());
            // extractMetadata can return null, and Float.parseFloat(null) then throws a
            // NullPointerException, which sends control to the catch block.
            videoWidth = Float.parseFloat(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Float.parseFloat(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            // unreachable video or unreadable metadata: store 0 x 0
            videoWidth = 0;
            videoHeight = 0;
            // This return still passes through finally, so the zeroed values are the ones written
            // to the list.
            return;
        } finally {
            Log.i("zzm","视频的宽：  "+videoWidth);
            Log.i("zzm","视频的高：  "+videoHeight);
            // Any exception from release or from get is swallowed here, for example a position
            // outside videList, which leaves the list unchanged.
            try {
                media.release();
                // Whole pixel counts from metadata, such as "1920" and "1080", are stored as
                // 1920.0f and 1080.0f.
                videList.get(position).videoWidth = videoWidth;
                videList.get(position).videoHeight = videoHeight;
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void onPostExecute(List<Integer> integers) {
        super.onPostExecute(integers);
        LogUtils.LogE("VideoWHAsyncTask ","onPostExecute()");
    }
}
