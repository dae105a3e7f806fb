/*
 * Offers two actions. One downloads a file over OkHttp through a progress-reporting body, showing
 * bytes, percent and speed in three text views and a progress dialog while writing to a local
 * file. The other opens PictureSelector for one video and, on a good result, starts UploadActivity
 * with its path. init creates the dialog that the progress callbacks show and dismiss. downFile
 * and saveResponseBodyTodisk provide a Retrofit-based download and a chunked body-to-file copy.
 */
package com.app.appmana.mvvm.module.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.net.okhttp.ServiceGenerator;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.tool.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class TestActivity extends BaseActivity {
    @BindView(R.id.text_download_1)
    TextView tv1;
    @BindView(R.id.text_download_2)
    TextView tv2;
    @BindView(R.id.text_download_3)
    TextView tv3;
    DownloadProgressDialog dialog;

    private final int OPEN_VIDEO=100;

    @Override
    protected void init(Bundle savedInstanceState) {
        dialog = new DownloadProgressDialog(this, R.style.CustomDialog);
    }


    @OnClick({R.id.text,R.id.text_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_download:
                downFile2("https://imtt.dd.qq.com/16891/apk/4CDF180C27D68395049D9E73EE3CD36A.apk?fsname=com.app.appmana_2.0.4_300014.apk&csr=1bbd");
                break;
            // Asks for exactly one video with no camera entry and a 10-second minimum; the pick
            // comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
            case R.id.text:
                //选择视频
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .synOrAsy(false)
                        .videoMinSecond(10)
                        .isDragFrame(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    private void downFile2(String url) {
        OkHttpClient client = new OkHttpClient();

        //获取请求对象
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Request request = builder.build();
        //发起异步请求
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread; the body is wrapped so that reading through the
                // wrapper reports progress to the listener below.
                ResponseBody body = response.body();
                ProgressResponseBody responseBody = new ProgressResponseBody(body, new ProgressUIListener() {

                    @Override
                    public void onUIProgressStart(long totalBytes) {
                        super.onUIProgressStart(totalBytes);
                        dialog.show();
                    }

                    //这里是下载进度的回调
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        // Example: percent 0.42 shows "42%" and sets the dialog to 42, while the
                        // raw byte counts go into tv1.
                        tv1.setText(numBytes + "||||" + totalBytes);
                        tv2.setText((int) (100 * percent) + "%");
                        tv3.setText(speed + "kb/s");
                        dialog.setProgressNum((int) (100 * percent));

                    }

                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        dialog.dismiss();
                    }
                });
                BufferedSource source = responseBody.source();
                // Any earlier file is deleted, the parent directories are created, then an empty
                // file is made before the copy.
                File file = new File("sdcard/temp.apk");
                if (file.exists()) {
                    file.delete();
                }
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                // readAll pulls the whole body through the wrapper's source into the file, so
                // progress is measured as bytes are copied.
                source.readAll(sink);
                sink.flush();
                source.close();
            }
        });
    }

    private void downFile(String url) {
        // Uses the same progress handling as downFile2, but hands the listener to ServiceGenerator
        // to build the download service; the response callbacks leave the body unread.
        ServiceGenerator.getApiServiceForDownload(new ProgressUIListener() {
            @Override
            public void onUIProgressStart(long totalBytes) {
                super.onUIProgressStart(totalBytes);
                dialog.show();
            }

            //这里是下载进度的回调
            @Override
            public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                tv1.setText(numBytes + "||||" + totalBytes);
                tv2.setText((int) (100 * percent) + "%");
                tv3.setText(speed + "kb/s");
                dialog.setProgressNum((int) (100 * percent));

            }

            @Override
            public void onUIProgressFinish() {
                super.onUIProgressFinish();
                dialog.dismiss();
            }
        })
                .downloadVideo(url)
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {


                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Copies the body into a file under the app's external files directory in 4096-byte chunks. It
     * returns true after flushing, and false on any IOException, including one thrown while
     * closing the streams.
     */
    private boolean saveResponseBodyTodisk(ResponseBody body, String path) {
        try {
            File futureStudioIconFile = new File(getExternalFilesDir(null) + File.separator + path);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // -1 marks the end of the stream; every other count is written exactly as
                    // read, so a short final chunk is not padded.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.frag_test;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    //结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick from the selector request is handled; the first item's path must
        // be non-empty to start UploadActivity with it under "path".
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList != null && localMediaList.size() > 0 && !StringUtils.isEmpty(localMediaList.get(0).getPath())) {
                Intent intent = new Intent(this, UploadActivity.class);
                intent.putExtra("path", localMediaList.get(0).getPath());
                startActivity(intent);
            } else {
                ToastUtils.showToast("please retry again later...");
            }
        }
    }
}
