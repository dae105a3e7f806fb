/*
 * Parses a JSON string into QiniuData on a background thread and turns its resource into a list of
 * SwitchVideoModel through Utils.setVideoResource with the given title. The list is then handed to
 * the JSONVideoInterface on the main thread. The arguments given to execute are ignored, and all
 * input comes from the constructor.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.view.video.SwitchVideoModel;

import java.util.List;

public class VideoAsyncTask extends AsyncTask<String,Integer, List<SwitchVideoModel>> {
    ComplexDouyinListVideo mDouYinVideo;
    Context context;
    String title,qiniuData;
    /**
     * May be null, in which case the parsed list is simply dropped in onPostExecute.
     */
    JSONVideoInterface videoInterface;
    public VideoAsyncTask(Context context,String title,String qiniuData,JSONVideoInterface videoInterface){
        this.context = context;
        this.title = title;
        this.qiniuData = qiniuData;
        this.videoInterface = videoInterface;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        LogUtils.LogE("VideoAsyncTask ","onPreExecute()");
    }


    @Override
    protected void onPostExecute(List<SwitchVideoModel> switchVideoModelList) {
        super.onPostExecute(switchVideoModelList);
        if(videoInterface!=null){
            // Receives null when qiniuData was null or empty, so implementations must accept a
            // null list.
            videoInterface.onJsonComplete(switchVideoModelList);
        }
        LogUtils.LogE("VideoAsyncTask ","onPostExecute()");
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        LogUtils.LogE("VideoAsyncTask ","onProgressUpdate()");
    }

    @Override
    protected List<SwitchVideoModel> doInBackground(String... strings) {
        // The length check adds nothing beyond TextUtils.isEmpty; null and "" both take the else
        // branch.
        if(!TextUtils.isEmpty(qiniuData) && qiniuData.length()>0){
            QiniuData data = JSON.parseObject(qiniuData,QiniuData.class);
            // data.resource is passed as parsed, and the title only labels the entries built by
            // setVideoResource.
            return Utils.setVideoResource(context, title, data.resource);
        }else{
            return null;
        }

    }
}
