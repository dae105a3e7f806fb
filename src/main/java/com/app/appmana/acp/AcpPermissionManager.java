/*
 * Runs one runtime-permission request at a time for the whole app, starting from the application
 * context. request stores the options and callback, then checks each requested permission that the
 * manifest declares. If none is denied it reports onGranted at once; otherwise it launches
 * AcpPermissionActivity. checkRequestPermissionRationale receives an activity, keeps it as the
 * host and asks the system for the denied permissions. The outcome arrives through
 * onRequestPermissionsResult, or through onActivityResult after a settings screen. Callback,
 * options, denied list and host activity are fields shared by all these steps, and onDestroy ends
 * a run.
 */
package com.app.appmana.acp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.appmana.utils.tool.SharedPreferencesUtil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * <p> 权限管理
 */
public class AcpPermissionManager {

    private static final String TAG = "AcpPermissionManager";
    /**
     * Lets onRequestPermissionsResult ignore results from requests made with any other code.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x38;  //请求权限的唯一标识码
    /**
     * onActivityResult re-checks permissions only for this code, which every settings screen
     * launched by startSetting uses.
     */
    private static final int REQUEST_CODE_SETTING = 0X39;        //请求权限设置的唯一标识码

    private Context mContext;                           //只有在Application里面建立，所以不会出现内存泄漏
    private AcpPermissionService mService;             //请求权限服务类
    private Activity mActivity;                         //权限回调的Activity
    private AcpPermissionListener mCallback;            //权限回调
    /**
     * Refilled by each checkSelfPermission run and read by checkRequestPermissionRationale, so it
     * holds the denials of the last check.
     */
    private final List<String> mDeniedPermissions = new LinkedList<>();  //没有通过的权限
    private AcpPermissionOptions mOptions;             //配置信息

    /**
     * A requested permission missing from here is never checked or asked for: with options
     * [CAMERA, X], X undeclared and CAMERA granted, the run ends in onGranted.
     */
    private final Set<String> mManifestPermissions = new HashSet<>(1);

    AcpPermissionManager(Context context) {
        mContext = context;
        mService = new AcpPermissionService();
        //获取manifest中声明的权限
        getManifestPermissions();
    }

    private synchronized void getManifestPermissions() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return;
        }
        String[] permissions = packageInfo.requestedPermissions;
        if (permissions == null) {
            return;
        }
        for (String permission : permissions) {
            mManifestPermissions.add(permission);
        }
    }

    /**
     * 权限请求
     */
    synchronized void request(AcpPermissionOptions options, AcpPermissionListener callback) {
        mCallback = callback;
        mOptions = options;
        checkSelfPermission();//检测权限
    }

    /**
     * 检查那些权限没有通过
     */
    private synchronized void checkSelfPermission() {
        // Cleared first so that denials from an earlier run, or from before a visit to settings,
        // are not asked for again.
        mDeniedPermissions.clear();
        //小于M的话默认是通过的
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i(TAG, "Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
            if (mCallback != null) {
                mCallback.onGranted();
            }
            Log.i(TAG, "checkSelfPermission onGranted = ");
            onDestroy();
            return;
        }
        for (String permission : mOptions.getPermissions()) {
            if (mManifestPermissions.contains(permission)) {//Manifest包含对应权限
                int check = mService.checkSelfPermission(mContext, permission);//校验该权限有没有被允许
                Log.i(TAG, "checkSelfPermission = "+check);
                // Only an explicit denial counts; any other result is treated as granted.
                if (check == PackageManager.PERMISSION_DENIED) {
                    mDeniedPermissions.add(permission);
                }
            }
        }

        if (mDeniedPermissions.isEmpty()) {//说明通过
            Log.i(TAG, "mDeniedPermissions.isEmpty()");
            if (mCallback != null) {
                mCallback.onGranted();
            }
            Log.i(TAG, "mDeniedPermissions onGranted = ");
            onDestroy();
        } else {
            // Leaves the callback and options in place for the steps that follow the launched
            // activity.
            startAcpActivity();
        }
    }

    /**
     * 发起
     */
    private synchronized void startAcpActivity() {
        Intent intent = new Intent(mContext, AcpPermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     //通过Application打开必须添加该标识
        mContext.startActivity(intent);
    }


    /**
     * Returns every permission in the options, not only the denied ones.
     */
    synchronized String[] getPerMissionArray() {
        return mOptions.getPermissions();
    }


    /**
     * 请求权限
     */
    synchronized void checkRequestPermissionRationale(Activity activity) {
        mActivity = activity;
        boolean rationale = false;
        for (String permission : mDeniedPermissions) {  //解释申请
            // Once one permission yields true, the || skips the service call for the rest; the
            // flag only goes to the log below, and the denied list is requested either way.
            rationale = rationale || mService.shouldShowRequestPermissionRationale(mActivity, permission);//判断用户是否拒绝过
        }
        Log.i(TAG, "rationale = " + rationale + "     " + mDeniedPermissions.size());
        // The system request takes an array, built here from the last check's denied list.
        final String[] deniedPermissions = mDeniedPermissions.toArray(new String[mDeniedPermissions.size()]);
        requestPermissions(deniedPermissions);
    }

    /**
     * 展示当权限被拒绝时
     */
    private synchronized void showRationalDialog(final String[] permissions) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setMessage(mOptions.getRationalMessage())
                .setPositiveButton(mOptions.getRationalBtnText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(permissions);
                    }
                }).create();
        dialog.setCancelable(mOptions.isDialogCancelable());
        dialog.setCanceledOnTouchOutside(mOptions.isDialogCanceledOnTouchOutside());
        dialog.show();
    }

    /**
     * 权限请求
     */
    private synchronized void requestPermissions(String[] permissions) {
        mService.requestPermissions(mActivity, permissions, REQUEST_CODE_PERMISSION);
    }

    private boolean isRationale = false;
    /**
     * 权限返回结果
     */
    synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, AppCompatActivity activity) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            final List<String> grantedPermissions = new LinkedList<>();
            final List<String> deniedPermissions = new LinkedList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {     //通过
                    grantedPermissions.add(permission);
                } else {
                    deniedPermissions.add(permission);
                    // After a denial, false here means the system will not show the prompt again,
                    // typically because the user chose not to be asked; onDismissAsk then fires
                    // once per such permission, before onDenied.
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    if (!showRequestPermission) {
                        Log.i(TAG, "shouldShowRequestPermissionRationale =  不再询问  "+isRationale);
                        //!showRationale时候拒绝了  被拒绝且不在问
                        if(mCallback != null){
                            mCallback.onDismissAsk(mOptions.getType());
                        }
                    }
                }
            }

            // If the system returns empty arrays, as when the request is interrupted, neither
            // branch runs, and the host activity and callback stay as they are.
            if (!grantedPermissions.isEmpty() && deniedPermissions.isEmpty()) {        //全部通过
                if (mCallback != null) {
                    mCallback.onGranted();
                }
                Log.i(TAG, "onGranted = ");
                onDestroy();
            } else if (!deniedPermissions.isEmpty()) {
                Log.i(TAG, "onGranted =  拒绝权限  ");

                //拒绝主页权限
                if(mOptions.getIsHome()){
                    SharedPreferencesUtil.getInstance().putString("home_permission", "refuse");
                }

                if (mCallback != null) {
                    mCallback.onDenied(deniedPermissions);
                }
                onDestroy();
            }
        }
    }

    /**
     * Offers a choice after a denial: closing reports the given permissions as denied and ends the
     * run, while the settings button opens system settings, whose return reaches onActivityResult.
     */
    private synchronized void showDeniedDialog(final List<String> permissions) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setMessage(mOptions.getDeniedMessage())
                .setNegativeButton(mOptions.getDeniedCloseBtn(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCallback != null) {
                            mCallback.onDenied(permissions);
                        }
                        onDestroy();
                    }
                })
                .setPositiveButton(mOptions.getDeniedSettingBtn(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startSetting();
                    }
                })
                .create();
        dialog.setCancelable(mOptions.isDialogCancelable());
        dialog.setCanceledOnTouchOutside(mOptions.isDialogCanceledOnTouchOutside());
        dialog.show();
    }

    /**
     * Ends a run: the host activity is finished and cleared, and the callback is dropped so late
     * results reach no listener; options and the denied list are kept.
     */
    private void onDestroy() {
        if (mActivity != null) {
            mActivity.finish();
            mActivity = null;
        }
        mCallback = null;
    }

    /**
     * 打开设置
     */
    private void startSetting() {
        // On MIUI the vendor permission screen is tried first, when some activity can handle its
        // intent.
        if (MiuiOs.isMIUI()) {
            Intent miuiIntent = MiuiOs.getSettingIntent(mActivity);
            if (MiuiOs.isIntentAvailable(mActivity, miuiIntent)) {
                mActivity.startActivityForResult(miuiIntent, REQUEST_CODE_SETTING);
                return;
            }
        }

        // Otherwise this app's details page opens, and if no activity handles that, the general
        // application list opens.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.parse("package:" + mActivity.getPackageName()));
            mActivity.startActivityForResult(intent, REQUEST_CODE_SETTING);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                mActivity.startActivityForResult(intent, REQUEST_CODE_SETTING);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return from settings with a live callback re-runs the whole check with the same
        // options, which may report onGranted or launch the permission activity again; any other
        // result ends the run.
        if (mCallback != null && mOptions != null && requestCode == REQUEST_CODE_SETTING) {
            checkSelfPermission();
        } else {
            onDestroy();
        }
    }

}
