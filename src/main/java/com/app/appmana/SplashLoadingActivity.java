/*
 * Decides where the app goes at launch and, when an advert image URL was saved earlier, shows that
 * image as a full-screen splash with a skip button and a countdown. init picks the route from
 * stored flags: the guide screen on first run, otherwise straight to MainTabActivity unless the
 * deal flag is set and a saved image URL exists. On the advert path the saved image is shown at
 * once, while getDatas fetches the advert list, picks the image whose shape best fits the screen
 * and saves its URL for the next launch. The skip button, an advert tap and the end of the timer
 * each lead to MainTabActivity and pass on the wechat_linkData extra.
 */
package com.app.appmana;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPSplashUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 启动页面
 */
public class SplashLoadingActivity extends BaseActivity {

    @BindView(R.id.ad_image)
    ImageView ad_image;
    @BindView(R.id.ad_timer)
    Button ad_timer;
    @BindView(R.id.tv_advert_back)
    TextView tv_advert_back;
    private CountDownTimer textTimer;

    /**
     * Label counter for adCountDown; it is only ever decremented, so it covers one pass of the
     * countdown per activity instance.
     */
    private Integer secondsLeft = 5;
    /**
     * Extra from the launching intent, handed on unchanged on every route that opens
     * MainTabActivity.
     */
    String wechat_linkData;

    //写SD卡权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together by verifyStoragePermissions, although only the write permission is
     * checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_splash_loading;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        wechat_linkData = getIntent().getStringExtra("wechat_linkData");

        // When getFirstGuided reports a first run, the guide opens instead of any advert, and
        // setFirstGuided is called before finishing.
        if (SPUtils.getFirstGuided(mContext)) {
            SplashLoadingActivity.this.startActivity(this, GuideActivity.class);
            SPUtils.setFirstGuided(mContext);
            finish();
        } else {
            // The advert path is taken only when APP_CHECK_DEAL is stored as true; a missing key
            // defaults to false and goes straight to the main tabs.
            if (SPUtils.getBoolean("APP_CHECK_DEAL", false)) {
                String kaiImageUrl = SPSplashUtil.get(mContext, "imageUrl", "").toString();
                // This URL was saved by getDatas on an earlier launch, so an advert fetched now
                // appears only on the next start.
                if (!TextUtils.isEmpty(kaiImageUrl)) {

                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                    Glide.with(this).load(kaiImageUrl).apply(options).into(ad_image);

                    // advert_type is also saved by getDatas, so a stored "2" shows the back label
                    // before any reply arrives; setAlpha takes 0 to 255, and 80 is about 31%
                    // opaque.
                    if ("2".equals(SPSplashUtil.get(mContext, "advert_type", "0").toString())) {

                        tv_advert_back.setVisibility(View.VISIBLE);
                        tv_advert_back.getBackground().setAlpha(80);

                    }

                    // verifyNetwork fetches only when a connection is active, while adCountDown
                    // runs either way, so the splash still ends on the timer when offline.
                    verifyNetwork();
                    adCountDown();
                } else {
                    Intent intent = new Intent(SplashLoadingActivity.this, MainTabActivity.class);
                    intent.putExtra("wechat_linkData", wechat_linkData);
                    startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);
                    // Resetting the stored id to "0" makes the next successful fetch treat any
                    // other image id as new and save its URL again.
                    SPSplashUtil.put(this, "id", "0");
                    finish();
                }
            } else {
                Intent intent = new Intent(SplashLoadingActivity.this, MainTabActivity.class);
                intent.putExtra("wechat_linkData", wechat_linkData);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
                finish();
            }
        }

        // Attached on every route, including those that already called finish; it only has an
        // effect while the advert path is on screen.
        ad_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳过时停止倒计时，避免倒计时结束后再次跳转
                if (textTimer != null) {
                    textTimer.cancel();
                }
                Intent intent = new Intent(SplashLoadingActivity.this, MainTabActivity.class);
                intent.putExtra("wechat_linkData", wechat_linkData);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from opening MainTabActivity after the activity has been
        // destroyed, for example when the user leaves with the back key.
        if (textTimer != null) {
            textTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Checks only the write permission; if it is missing, both storage permissions are requested
     * with code REQUEST_EXTERNAL_STORAGE and the answer arrives in the activity's permission
     * callback. Any exception is printed and ignored.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Message codes that getPicture posts to handler.
     */
    private static final int LOAD_SUCCESS = 1;
    private static final int LOAD_ERROR = -1;

    public void verifyNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no connected active network a short toast is shown and the saved advert stays as it
        // is.
        if (info != null && info.isConnected()) {
            Log.i("当前网络可用", info.toString());
            getDatas();
        } else {
            Toast.makeText(SplashLoadingActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    private void getDatas() {

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Point realScreenSize = new Point();
        wm.getDefaultDisplay().getSize(realScreenSize);
        int screenWidth = realScreenSize.x;
        int screenHeight = realScreenSize.y;
        // Height over width; a 1080×2340 screen gives 2340 / 1080 ≈ 2.17, and the float cast keeps
        // the fraction.
        float screenRatio = (float) screenHeight / screenWidth;

        // A reply whose code is not "OK", or one that reaches onFailure, changes nothing, leaving
        // the saved advert in place.
        RetrofitHelper.getInstance().getApiService().getDataMsg("10").compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<ScreenAdvertBean>>(SplashLoadingActivity.this, false, new DkListener<List<ScreenAdvertBean>>() {
                    @Override
                    public void onSuccess(final List<ScreenAdvertBean> data, String code, String msg) {
                        if (code.equals("OK")) {

                            Gson gson = new Gson();

                            if (data != null && data.size() > 0) {

                                // Each advert's image field holds a JSON list of size variants;
                                // later adverts overwrite what earlier ones saved, so the last one
                                // whose chosen id differs from the stored id wins.
                                for (int s = 0; s < data.size(); s++) {
                                    List<ScreenAdvertImgBean> resultIM =
                                            gson.fromJson(data.get(s).image, new TypeToken<List<ScreenAdvertImgBean>>() {
                                            }.getType());


                                    // 选出宽高比最接近屏幕的图片
                                    float diffs = 100;
                                    int num = 0;
                                    // Keeps the variant with the smallest gap to the screen ratio,
                                    // and any gap below the starting 100 replaces it. For a 2.17
                                    // screen and variants of 1.5, 2.0 and 2.2, the gaps are 0.67,
                                    // 0.17 and 0.03, so index 2 is chosen; on a tie the strict
                                    // test keeps the earlier index.
                                    for (int i = 0; i < resultIM.size(); i++) {
                                        float ratio = (resultIM.get(i).height / resultIM.get(i).width);
                                        float diff = Math.abs(screenRatio - ratio);
                                        if (diff < diffs) {
                                            diffs = diff;
                                            num = i;
                                        }
                                    }

                                    int type = data.get(0).type;


                                    // Type 2 stores advert_type for the next launch and shows the
                                    // back label now; any other type hides the label but leaves
                                    // the stored value as it was.
                                    if (type == 2) {

                                        SPSplashUtil.put(mContext, "advert_type", type + "");

                                        tv_advert_back.setVisibility(View.VISIBLE);
                                        tv_advert_back.getBackground().setAlpha(80);
                                    } else {
                                        tv_advert_back.setVisibility(View.GONE);
                                    }
                                    String id = SPSplashUtil.get(mContext, "id", "0").toString();
                                    final String idd = resultIM.get(num).id;
                                    // The URL is saved only when the chosen image id changes, so
                                    // an unchanged advert keeps its earlier entries; the imageUrl
                                    // field is set as well, for getPicture.
                                    if (!idd.equals(id)) {
                                        SPSplashUtil.put(SplashLoadingActivity.this.mContext, "id", idd);

                                        String imageKey = resultIM.get(num).key;
                                        SPSplashUtil.put(SplashLoadingActivity.this.mContext, "imageUrl", GlideUtils.getImageUrl(resultIM.get(num).key));
                                        imageUrl = GlideUtils.getImageUrl(imageKey);
                                    }
                                }
                                // A tap closes the splash the same way skipping does, then reports
                                // the click and opens the advert's target, both taken from the
                                // first entry of the list.
                                ad_image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (data != null && data.size() > 0) {
                                            textTimer.cancel();
                                            Intent intent = new Intent(SplashLoadingActivity.this, MainTabActivity.class);
                                            intent.putExtra("wechat_linkData", wechat_linkData);
                                            startActivity(intent);
                                            ((Activity) mContext).overridePendingTransition(0, 0);
                                            finish();

                                            int maType = data.get(0).maType;
                                            String maId = data.get(0).maId;
                                            String titleAd = data.get(0).title;
                                            String link = data.get(0).link;

                                            String sort = data.get(0).sort;
                                            String locationId = data.get(0).locationId;
                                            String id = data.get(0).id;
                                            advertImg(locationId, sort, id);
                                            Utils.advertJumpTo(mContext, maType, maId, titleAd, link);
                                        }
                                    }
                                });
                            }
                            // One impression is reported per successful non-empty reply, for the
                            // first advert only.
                            if (data != null && data.size() > 0) {
                                String sort = data.get(0).sort;
                                String locationId = data.get(0).locationId;
                                String id = data.get(0).id;
                                advertShow(locationId, sort, id);
                            }

                        }
                    }

                    @Override
                    public void onFailure(List<ScreenAdvertBean> data, String code, String msg) {
                    }
                }));
    }

    String imageUrl;

    /**
     * 获取网络图片
     */
    public void getPicture() {

        InputStream is = null;
        FileOutputStream fos = null;

        // Blocking network and file I/O, so it cannot run on the main thread. Only a 200 response
        // writes adImage.jpg at the root of external storage, copying 1024 bytes at a time; any
        // other status sends no message.
        try {
            // imageUrl stays null until getDatas saves a changed image, and building a URL from
            // null throws, which lands in the catch.
            URL url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);// 设置超时的时间
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                is = conn.getInputStream();// 获取输入流
                // 指定文件存储的位置
                File file = new File(Environment.getExternalStorageDirectory(), "adImage.jpg");// 获取内存卡的公有目录
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);// 写到本地
                }
                fos.flush();

                handler.sendEmptyMessage(LOAD_SUCCESS);
            }
        } catch (Exception e) {
            // The return still runs the finally block, so the streams are closed on failure as
            // well.
            handler.sendEmptyMessage(LOAD_ERROR);
            e.printStackTrace();
            return;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                // A failed close also sends LOAD_ERROR, so one call can post LOAD_SUCCESS followed
                // by LOAD_ERROR.
                handler.sendEmptyMessage(LOAD_ERROR);
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound to the main looper, so getPicture's messages are handled on the UI thread whichever
     * thread sent them; each case only breaks, so no result changes the screen.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_SUCCESS:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 广告条图片点击计数
     */
    public void advertImg(final String locationId, String sort, String configId) {
        // Reports a click for one advert slot; getDatas fills these keys from the first advert.
        // The reply is ignored whether it succeeds or fails.
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);

        RetrofitHelper.getInstance().getApiService().clickAdvertImg(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ResponseBody>(this, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data, String code, String msg) {
                        if (code.equals("OK")) {
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody data, String code, String msg) {
                    }
                }));
    }

    //广告条图片被展示计数
    private void advertShow(String locationId, String sort, String configId) {

        // Same request shape as advertImg, sent to the impression call instead; its reply is
        // ignored as well.
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);

        RetrofitHelper.getInstance().getApiService().clickAdvertShow(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ResponseBody>(this, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data, String code, String msg) {
                        if (code.equals("OK")) {
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody data, String code, String msg) {
                    }
                }));
    }


    /**
     * A 4-second timer with 1-second ticks. secondsLeft starts at 5 and drops once per tick, so the label
     * reads 4, 3, 2 and, if a fourth tick fires, 1.
     */
    public void adCountDown() {
        textTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                secondsLeft--;
                if (secondsLeft <= 0) {
                    ad_timer.setText(getString(R.string.next_jump) + " " + "1");
                } else {
                    ad_timer.setText(getString(R.string.next_jump) + " " + String.valueOf(secondsLeft));
                }
            }

            @Override
            public void onFinish() {
                // When the last tick is skipped, secondsLeft is still 2. Dropping it to 1 makes the final
                // label read 1 either way.
                if (secondsLeft == 2) {
                    secondsLeft--;
                }
                ad_timer.setText(getString(R.string.next_jump) + " " + String.valueOf(secondsLeft));
                textTimer.cancel();
                // Reaching here means neither the skip button nor an advert tap cancelled the
                // timer.
                Intent intent = new Intent(SplashLoadingActivity.this, MainTabActivity.class);
                intent.putExtra("wechat_linkData", wechat_linkData);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
                finish();

            }
        }.start();

    }

}
