/*
 * Static helpers shared across screens: JSON request bodies and fire-and-forget statistics and
 * advert-counting calls, permission checks, video definitions and time strings, advert navigation,
 * sharing through the social share library, bottom-sheet dialogs, HTML wrapping, MediaStore
 * values, file sizes, and stored lists. The list getters and setters all go through readList,
 * writeList and clearList, which share the one "data_list" SharedPreferences file. A getter must
 * use the same key and element type its setter wrote.
 */
package com.app.appmana.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.member.bean.OtherTagBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.view.video.SwitchVideoModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Subscriber;

public class Utils {

    /**
     * Lists the pickers keep between visits, as JSON under their key.
     */
    private static final String LIST_FILE = "data_list";

    public static RequestBody convertToRequestJsonBody(String json) {
        // The string is sent as given; the charset in the media type makes okhttp encode it as
        // UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static String delHTMLTag(String html) {
        return DataUtils.delHTMLTag(html);
    }

    /**
     * True when the permission is granted (callers ask for it when this is false).
     */
    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array yields true, because
        // nothing is checked.
        for (String permission : permissions) {
            if (!lacksPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The video's definitions for the player: 1080P, 720P (picked) and 480P.
     */
    public static List<SwitchVideoModel> setVideoResource(Context context, String title, QiniuData.Resource resource) {
        // resource must not be null, because its fields are read directly. Each URL passes through
        // GlideUtils.getVideoUrl.
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(new SwitchVideoModel("1080P", GlideUtils.getVideoUrl(resource.s1080), false));
        list.add(new SwitchVideoModel("720P", GlideUtils.getVideoUrl(resource.s720), true));
        list.add(new SwitchVideoModel("480P", GlideUtils.getVideoUrl(resource.s480), false));
        return list;
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from an hour up, built in sb.
     */
    public static String getStringForTime(long timeMs, StringBuilder sb) {
        // Integer division drops the milliseconds. For example, 3725000 ms gives 3725 s, which is
        // hours 1, minutes 2, seconds 5, printed as "1:02:05"; 65000 ms gives "01:05".
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        // Hours are not reduced modulo anything, so 30 hours prints as "30:00:00".
        long hours = totalSeconds / 3600;
        // Clearing the builder lets callers reuse one StringBuilder. The Formatter appends into
        // it, so the returned string is the whole content of sb.
        sb.setLength(0);
        Formatter formatter = new Formatter(sb, Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Reports a page visit (flag) with its parameter to the data collection endpoint.
     */
    public static void sendDataTol(String flag, long param) {
        // param is sent as its decimal string. All three callbacks are empty, so neither the
        // answer nor an error reaches the caller.
        RetrofitHelper.getInstance().getApiService().sendDataCol(flag, String.valueOf(param))
                .compose(BasePresenter.getTransformer())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                    }
                });
    }

    /**
     * Opens what an advert points at: 1 a video, 4 an event, 6 a live broadcast, 7 a web link.
     */
    public static void advertJumpTo(Context context, int maType, String maId, String title, String link) {
        // For type 1, maId must hold a decimal number, or Long.parseLong throws
        // NumberFormatException. Types 4 and 6 pass maId on as the target; type 7 uses link and
        // ignores maId. Any other type opens nothing.
        if (maType == 1) {
            BusinessUtils.startVideoActivity(context, Long.parseLong(maId));
        } else if (maType == 4) {
            BusinessUtils.startActivityWebView(context, title, maId);
        } else if (maType == 6) {
            BusinessUtils.startActivityEnterLiveWebView(context, title, maId);
        } else if (maType == 7) {
            BusinessUtils.startWebViewActivity(context, link, title);
        }
    }

    /**
     * Counts a view of an advert.
     */
    public static void advertShow(Context context, String locationId, String sort, String configId) {
        // Builds the same parameters as advertImg through advertParams. The reply and any error
        // are dropped by QuietSubscriber.
        RetrofitHelper.getInstance().getApiService().clickAdvertShow(advertParams(locationId, sort, configId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new QuietSubscriber<BaseResponseBean<ResponseBody>>());
    }

    /**
     * Counts a click on an advert.
     */
    public static void advertImg(Context context, String locationId, String sort, String configId) {
        RetrofitHelper.getInstance().getApiService().clickAdvertImg(advertParams(locationId, sort, configId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new QuietSubscriber<BaseResponseBean<ResponseBody>>());
    }

    /**
     * The keys are the parameter names sent by both advert counting calls.
     */
    private static Map<String, String> advertParams(String locationId, String sort, String configId) {
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);
        return map;
    }

    /**
     * Ignores every event. Because onError is implemented, even though it is empty, a failed
     * counting request is not raised as an unhandled error.
     */
    private static class QuietSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(T t) {
        }
    }

    /**
     * Shares a web page (a card with title, description and thumbnail); Twitter gets the title and
     * link as text with the image.
     */
    public static void UMengWxUrlShare(Context context, String url, String title, String introduction, String imgUrl,
                                       SHARE_MEDIA shareMedia, Activity activity, UMShareListener listener) {
        // Twitter gets plain text plus an image instead of a web card. The return stops the card
        // path below from sharing a second time.
        if (shareMedia == SHARE_MEDIA.TWITTER) {
            new ShareAction(activity)
                    .withText(title + "\n" + url)
                    .withMedia(new UMImage(context, imgUrl))
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
            return;
        }
        // The card carries the link, takes introduction as its description and loads imgUrl as the
        // thumbnail. Both paths need the Activity for ShareAction, while context only builds the
        // UMImage.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(context, imgUrl));
        web.setDescription(introduction);
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(listener)
                .share();
    }

    /**
     * Dims the window behind a popup.
     */
    public static void backgroundAlpha(Activity activity) {
        // The change is made on the window's attributes and takes effect only through
        // setAttributes. An alpha of 0.5 makes the activity window half transparent, and it stays
        // that way until lp.alpha is set back.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Shows the view as a sheet along the bottom, with the screen behind dimmed.
     */
    public static Dialog showBottomDialogAlpha(Context context, View view) {
        // showBottomDiglog has already called show(), so the dim flag and amount are set on a
        // window that is already showing; 0.5 dims what lies behind the sheet by half.
        Dialog dialog = showBottomDiglog(context, view);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.5f);
        return dialog;
    }

    /**
     * Shows the view as a sheet along the bottom of the screen.
     */
    public static Dialog showBottomDiglog(Context context, View view) {
        // requestWindowFeature must be called before setContentView, or Android throws an
        // AndroidRuntimeException.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent background lets the view's own shape show through. Bottom gravity, full
        // width and wrapped height pin the sheet across the foot of the screen at the view's
        // height. The dialog is shown before it is returned, so callers receive a visible dialog
        // to dismiss.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * An HTML fragment as a page whose pictures fit the screen width.
     */
    public static String getHtmlData(String bodyHTML) {
        // The viewport meta tag lays the page out at device width with zoom disabled. The img rule
        // shrinks wider pictures to the page width, and the auto height keeps their aspect ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%; width:auto; height:auto;}</style></head>";
        // bodyHTML is inserted as it is, so it must already be markup.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * The profile counts as complete when avatar, gender, area, phone, email, introduce and field
     * are all set.
     */
    public static boolean checkUserInfoIsFull(UserInfoBean userInfoBean) {
        // A null bean throws NullPointerException. gender is only checked for null, while the
        // other fields must be non-empty text.
        return !TextUtils.isEmpty(userInfoBean.avatar)
                && userInfoBean.gender != null
                && !TextUtils.isEmpty(userInfoBean.area)
                && !TextUtils.isEmpty(userInfoBean.phone)
                && !TextUtils.isEmpty(userInfoBean.email)
                && !TextUtils.isEmpty(userInfoBean.introduce)
                && !TextUtils.isEmpty(userInfoBean.field);
    }

    /**
     * Opens the system page of this app's settings (to grant a permission).
     */
    public static void startSetting(Activity activity) {
        // The package: Uri with this app's own package name opens this app's details page in
        // system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * The entries for display, separated by spaces.
     */
    public static String listToString(List<String> list) {
        // TextUtils.join calls toString on each entry. An empty list yields an empty string.
        return TextUtils.join(" ", list);
    }

    /**
     * The entries separated by commas, as the server takes id lists.
     */
    public static String listToString2(List<String> list) {
        // For example, ["3", "7"] becomes "3,7".
        return TextUtils.join(",", list);
    }

    public static JSONArray listToJson(List<?> list) {
        // JSON.toJSON converts the list and its beans into fastjson's JSONArray, whose toString is
        // the JSON text.
        return (JSONArray) JSON.toJSON(list);
    }

    /**
     * MediaStore values for a downloaded video, so the gallery lists it.
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time) {
        // DATE_TAKEN is in milliseconds, while DATE_MODIFIED and DATE_ADDED are in seconds, hence
        // time / 1000; time must therefore be given in milliseconds. The MIME type is always
        // video/mp4.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    /**
     * A file's size in the unit sizeType names: 1 B, 2 KB, 3 MB, 4 GB.
     */
    public static double getFilesSize(String path, int sizeType) {
        // File.length() gives 0 for a missing file, so a bad path reads as size 0. The divisors
        // are powers of 1024: 2621440 bytes with sizeType 3 gives 2621440 / 1048576 = 2.5. Any
        // sizeType other than 2, 3 or 4 returns bytes.
        double size = new File(path).length();
        switch (sizeType) {
            case 2:
                return size / 1024;
            case 3:
                return size / 1048576;
            case 4:
                return size / 1073741824;
            default:
                return size;
        }
    }

    /**
     * A file's size in MB.
     */
    public static double getAutoFileOrDoubleFilesSize(String path) {
        return getFilesSize(path, 3);
    }

    /**
     * The text with its first line indented by indentDp, leaving room for the badge before it.
     */
    public static SpannableString getSpannableString(Context context, float indentDp, Spanned text) {
        // dip2px turns indentDp into pixels. LeadingMarginSpan.Standard(first, rest) indents only
        // the first line by that amount and the other lines by 0, and the span covers the whole
        // text.
        SpannableString s = new SpannableString(text);
        s.setSpan(new LeadingMarginSpan.Standard(DensityUtils.dip2px(context, indentDp), 0), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return s;
    }

    public static ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> getTwoDataList(Context context, String key) {
        // The anonymous TypeToken keeps the full generic type, so Gson builds CategoryJumpListInfo
        // objects instead of plain maps. A key with nothing stored gives an empty list.
        return readList(context, key, new TypeToken<ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>>>() {
        }.getType());
    }

    public static void setTwoDataList(Context context, String key, List<Map<String, ArrayList<CategoryJumpListInfo>>> list) {
        writeList(context, key, list);
    }

    public static void setTwoDataListClear(Context context, String key, List<Map<String, ArrayList<CategoryJumpListInfo>>> list) {
        // Removes whatever is stored under key, so the next get returns an empty list.
        clearList(context, key);
    }

    public static List<CategoryJumpListBean> getDataList(Context context, String key) {
        return readList(context, key, new TypeToken<ArrayList<CategoryJumpListBean>>() {
        }.getType());
    }

    public static void setDataList(Context context, String key, List<CategoryJumpListBean> list) {
        writeList(context, key, list);
    }

    public static void setDataListClear(Context context, String key, List<?> list) {
        // The removal goes by key alone, so it clears a key of any of the three list kinds.
        clearList(context, key);
    }

    public static List<OtherTagBean> getOtherTagList(Context context, String key) {
        // Reads back what setOtherTagList wrote under the same key, as OtherTagBean objects.
        return readList(context, key, new TypeToken<ArrayList<OtherTagBean>>() {
        }.getType());
    }

    public static void setOtherTagList(Context context, String key, List<OtherTagBean> list) {
        writeList(context, key, list);
    }

    private static SharedPreferences listPrefs(Context context) {
        // Every list lives in this one private file, so keys used by the different list kinds must
        // not collide.
        return context.getSharedPreferences(LIST_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The stored list, or an empty one when nothing is stored.
     */
    private static <T> T readList(Context context, String key, Type type) {
        // A missing key becomes "[]", so Gson returns an empty list of the requested type instead
        // of null.
        String json = listPrefs(context).getString(key, null);
        if (json == null) {
            json = "[]";
        }
        // T comes from the caller's declared type without a check, and type must describe the
        // stored JSON for Gson to fill the fields.
        return new Gson().fromJson(json, type);
    }

    private static void writeList(Context context, String key, Object list) {
        // The whole list is serialized and replaces any earlier value. apply() updates the
        // in-memory preferences at once and writes to disk in the background, so the next readList
        // already sees the new list.
        listPrefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static void clearList(Context context, String key) {
        // Like writeList, the removal is visible to the next read at once and reaches the disk
        // later.
        listPrefs(context).edit().remove(key).apply();
    }
}
