/*
 * Backs the cover-picking screen for a video. It builds a list of frame thumbnails from the video
 * url, marks one of them as checked, and can upload a picked image to Qiniu. atv records which of
 * two modes the tv_photo and tv_truncate buttons selected. Results reach the screen as message
 * codes 1002, 1003 and 10001 through the inherited handler.
 */
package com.app.appmana.mvvm.module.publish.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbViewModel extends ManaBaseViewModel {

    public ObservableField<String> buttonTitle = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>();
    /**
     * Holds 0 or 1: click sets 1 for tv_photo and 0 for tv_truncate.
     */
    public ObservableField<Integer> atv = new ObservableField<>(0);
    public Long userId;

    /**
     * Filled by getThumbs and scanned by setListSelctOne; because it is final, it is appended to
     * in place rather than replaced.
     */
    public final List<VideoThumbItem> list = new ArrayList<>();


    private Message messageHa = null;

    public VideoThumbViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void click(View v) {
        int id = v.getId();
        // Only tv_photo also notifies the screen, with code 1003.
        if(id==R.id.tv_photo){
            atv.set(1);
            sendEmptyMessage(1003,handler);
        }else if(id==R.id.tv_truncate){
            atv.set(0);
        }
    }

    /**
     * Appends one item per offset from 1 to count-1 without clearing the list, so count 4 gives
     * offsets 1, 2 and 3, and a second call adds another set. Each url asks Qiniu's vframe
     * processing for an 800x450 JPEG frame at that offset. With no oldUrl, the offset-1 frame is
     * checked and becomes thumb; otherwise every item starts unchecked and thumb keeps its value.
     * Code 1002 is sent once the loop ends, even when count is 1 or less and nothing was added.
     */
    public void  getThumbs(String url, Integer count,String oldUrl){
        for (int i = 1; i<count; i++){
            if(TextUtils.isEmpty(oldUrl)&&i==1){
                list.add(new VideoThumbItem(i,url+"?vframe/jpg/offset/"+i+"/w/800/h/450",true));
                thumb.set(url+"?vframe/jpg/offset/"+i+"/w/800/h/450");
            }else {
                list.add(new VideoThumbItem(i,url+"?vframe/jpg/offset/"+i+"/w/800/h/450",false));
            }

        }
        sendEmptyMessage(1002,handler);

    }



    private List<Integer> getThumbIndexs(String indexs){
        if(!TextUtils.isEmpty(indexs)){
            String[] ins = indexs.split(",");
            for(String s:ins){
                s.indexOf("offset/");
            }
        }
        return null;
    }



    /**
     * Uploads the picked cover image (七牛) and posts its key to the screen as 10001 under
     * "avatar".
     */
    public void getQiNiuToken(final String path) {
        getApiService().getQiNiuImgToken().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String code, String msg) {
                        if (!"OK".equals(code)) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // The upload runs only after an "OK" token reply. A null response counts
                        // as failure and shows info.error instead of sending 10001.
                        QiNiuInitialize.getSingleton().put(path, null, msg, (key, info, response) -> {
                            if (response != null) {
                                Message message = Message.obtain();
                                Bundle bundle = new Bundle();
                                bundle.putString("avatar", key);
                                message.setData(bundle);
                                message.what = 10001;
                                handler.sendMessage(message);
                            } else {
                                ToastUtils.showToast(info.error);
                            }
                        }, null);
                    }

                    @Override
                    public void onFailure(String data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Compares by reference, so item must be the very instance held in list; an item that is not
     * in list leaves every entry unchecked.
     */
    public void setListSelctOne(VideoThumbItem item){
        if(null!=list){
            for(VideoThumbItem item1:list){
                if(item1==item){
                    item1.checked.set(true);
                }else {
                    item1.checked.set(false);
                }
            }
        }
    }

}
