/*
 * Talks to a remote media service over HTTP. It reads a video's duration on the calling thread. It
 * fetches an upload token and uploads images on new threads, which report back through the
 * caller's Handler: 1002 carries the token, 1001 is sent once every expected image is uploaded,
 * and 1003 on failure.
 */
package com.app.appmana.utils.qiniu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.utils.tool.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class QiNiuUtils {

    /**
     * 获取时长
     * @param path
     */
    public static int getDuration(String path) {
        // Spaces in the path become %20 before it goes into the query URL; other characters pass
        // as they are.
        String url = "https://video.vendor.example/" + path.replace(" ", "%20") + "?avinfo";
        JSONObject resultJSON = HttpUtils.sendGet(url);
        String formatResult;
        if (resultJSON != null &&  resultJSON.getString("error") == null ) {
            // The format field is itself parsed as JSON to read duration; "12.9" becomes 12
            // because intValue drops the fraction, and a null result, an error field or a missing
            // duration yields 0.
            formatResult = JSONObject.parseObject(resultJSON.getString("format")).getString("duration");
            if (formatResult != null) {
                Double data = Double.parseDouble(formatResult);
                return data.intValue();
            }
        }
        return 0;
    }

    public static String getImageToken(final Handler mHandler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String baseUrl = RetrofitHelper.getBaseUrl() + "common/upload/token/image";
                JSONObject jsonObject = HttpUtils.sendGet(baseUrl);
                if (jsonObject != null &&  "OK".equals(jsonObject.getString("code"))) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("token", jsonObject.getString("data"));
                    message.what = 1002;
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        }).start();
        // Returns an empty string at once; the token reaches the caller only as "token" in message
        // 1002, and nothing is sent if the request fails or the code is not OK.
        return "";
    }


    public static void uploadImages(final String imagePath , final int picSize,  final String token, final ArrayList<String> resultImagePath, final Handler mHandler) {
        new Thread() {
            private UploadManager uploadManager;
            private SimpleDateFormat sdf;

            @Override
            public void run() {

                uploadManager = new UploadManager();
                sdf = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
                int index = imagePath.lastIndexOf("/");
                // The key is video_, then the file name after the last slash, then a
                // yyyyMMddHHmmss timestamp; /a/b/pic.jpg gives video_pic.jpg followed by 14
                // digits.
                String key = "video_" + imagePath.substring(index + 1) + sdf.format(new Date());
                uploadManager.put(imagePath, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                        if (TextUtils.isEmpty(info.error)) {
                            resultImagePath.add(key);
                            // Calls share resultImagePath and picSize, so with picSize 3 only the
                            // third successful upload sends 1001 with all keys.
                            if (picSize == resultImagePath.size()) {
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("resultImagePath", resultImagePath);
                                message.what = 1001;
                                message.setData(bundle);
                                mHandler.sendMessage(message);
                            }
                        } else {
                            ToastUtils.showToast("Upload Fail");
                            mHandler.sendEmptyMessage(1003);
                        }
                    }
                }, null);
            }
        }.start();
    }

}
