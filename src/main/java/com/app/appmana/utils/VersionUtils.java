/*
 * Reads the installed app's version code and name from PackageManager, and fetches a store web
 * page to scrape a remote version and download link. getVersion() reads the whole response into
 * one string. It then tries the line-based extractors getVersion(String) and getdownUrl, and falls
 * back to the getTwoHtml* substring extractors when either returns empty. The results are stored
 * in the static fields finalVersion and finalDownUrl, which each successful fetch overwrites, and
 * are returned as "version;url". The fetch blocks on network I/O, so it must run off Android's
 * main thread.
 */
package com.app.appmana.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUtils {
    static String uriAPI="https://a.app.qq.com/o/simple.jsp?pkgname=com.app.appmana";
    /**
     * Starts as null and holds the last scraped version; finalDownUrl holds the last scraped link.
     */
    static String finalVersion;
    static String finalDownUrl="";
    /**
     * 获取本地软件版本号
     */
    public static int getLocalVersionCode(Context ctx) {
        // Stays 0 when the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = ctx.getApplicationContext().getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static String getLocalVersionName(Context ctx) {
        // Stays "" when the package lookup fails.
        String versionName = "";
        try {
            // 获取软件版本名，对应AndroidManifest.xml下android:versionName
            versionName = ctx.getApplicationContext().getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /** 获取服务器软件版本号和下载地址
     *  返回 "版本号;下载地址"，获取失败返回空串*/
    public static String getVersion() {
        String strVersion = "";
        try {
            // The store page is a setting (system property appmana.version.page), as the API base is.
            URL url = new URL(System.getProperty("appmana.version.page", uriAPI));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // This bounds the connect phase and each read at 5 s.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("User-Agent",
                    "string.format(\"%s/%s (linux; android %s; %s build/%s)\", appName, appVersion, build.version.release, build.manufacturer, build.id)");
            conn.connect();
            // getInputStream is read before the status; an HTTP error status makes it throw
            // IOException, which the catch turns into "".
            InputStream is = conn.getInputStream();
            int code = conn.getResponseCode();
            if (code == 200) {
                // convertStreamToString joins lines with no separator, so this text holds no "\n",
                // the line-based extractors return "", and the getTwoHtml* fallbacks supply both
                // values.
                String result = convertStreamToString(is);
                finalVersion = VersionUtils.getVersion( result);
                if (TextUtils.isEmpty(finalVersion)){
                    finalVersion = VersionUtils.getTwoHtmlVersion(result);
                }
                finalDownUrl = VersionUtils.getdownUrl( result);
                if (TextUtils.isEmpty(finalDownUrl)){
                    finalDownUrl = VersionUtils.getTwoHtmldownUrl(result);
                }

                // Both parts must be non-empty; otherwise the result is "".
                if (!finalVersion.equals("") && !finalDownUrl.equals("")) {
                    return finalVersion + ";" + finalDownUrl;
                }
                return strVersion;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Only text that contains a newline is scanned. The first line with "apkCode" after its first
     * character is kept, with spaces, commas, tabs, CRs and quotes stripped; the text after the
     * first ':' is returned if CheckUtils.isNumeric accepts it. For example, `"apkCode": 123,`
     * becomes `apkCode:123` and returns "123".
     */
    public static String getVersion(String str) {
        String mStr = "";
        int returnPos = str.indexOf("\n");
        if (returnPos >= 0) {
            String[] mString = str.split("\n");
            String tempStr = "";
            for (int i = 0; i < mString.length; i++) {
                tempStr = mString[i];
                tempStr = tempStr.replaceAll(" ", "");
                tempStr = tempStr.replace(",", "");
                int pos = tempStr.indexOf("apkCode");
                if (pos > 0) {
                    tempStr = tempStr.replaceAll("\t", "");
                    tempStr = tempStr.replaceAll("\r", "");
                    tempStr = tempStr.replaceAll("\"", "");
                    if (CheckUtils.isNumeric(tempStr.substring(tempStr.indexOf(":") + 1))) {
                        mStr = tempStr.substring(tempStr.indexOf(":") + 1);
                        return mStr;
                    }
                }
            }
        }
        return mStr;
    }

    public static String getTwoHtmlVersion(String str) {
        String mStr = "";
        String tempStr = str;
        tempStr = tempStr.replaceAll(" ", "");
        tempStr = tempStr.replace(",", "");
        // After spaces and commas are removed, the slice runs from 13 characters past the start of
        // "versionCode" to one character before "versionName". Any out-of-range index, such as a
        // missing "versionName", is swallowed and gives "".
        int startPos = tempStr.indexOf("versionCode");// 找开始
        int endPos = tempStr.indexOf("versionName");// 找结束

        try {
            if (startPos >= 0) {
                mStr = tempStr.substring(startPos + 13, endPos - 1);
            }
        } catch (Exception e) {

        }
        return mStr;
    }

    public static String getTwoHtmldownUrl(String str) {
        String mStr = "";
        String tempStr = str;
        tempStr = tempStr.replaceAll(" ", "");
        tempStr = tempStr.replace(",", "");
        // Slices from 9 characters past "apkUrl" to 2 before the first "lang"; index exceptions
        // are swallowed and leave "".
        int startPos = tempStr.indexOf("apkUrl");// 找开始
        int endPos = tempStr.indexOf("lang");// 找结束

        try {
            mStr = tempStr.substring(startPos + 9, endPos - 2);
        } catch (Exception e) {

        }
        return mStr;
    }


    public static String getdownUrl(String str) {
        String mStr = "";
        int returnPos = str.indexOf("\n");
        if (returnPos >= 0) {
            String[] mString = str.split("\n");
            String tempStr = "";
            for (int i = 0; i < mString.length; i++) {
                tempStr = mString[i];
                tempStr = tempStr.replaceAll(" ", "");
                tempStr = tempStr.replace(",", "");
                int pos = tempStr.indexOf("downUrl");
                if (pos > 0) {
                    tempStr = tempStr.replaceAll("\t", "");
                    tempStr = tempStr.replaceAll("\r", "");
                    tempStr = tempStr.replaceAll("\"", "");
                    if (!TextUtils.isEmpty(tempStr.substring(tempStr.indexOf(":") + 1))) {
                        mStr = tempStr.substring(tempStr.indexOf(":") + 1);
                        return mStr;
                    }
                }
            }
        }
        return mStr;
    }

    /**
     * 把网络连接返回来的InputStream转换为String
     *
     * @param is InputStream传入参数
     * @return String类型的返回参数
     */
    private static String convertStreamToString(InputStream is) {
        StringBuffer sb = new StringBuffer();
        BufferedReader br = null;
        try {
            // Uses the platform default charset. readLine strips line terminators, so all lines
            // run together; on an IOException the text read so far is returned, and closing the
            // reader also closes the stream.
            br = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

}
