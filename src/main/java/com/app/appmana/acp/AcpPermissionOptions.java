package com.app.appmana.acp;

/**
 * What one permission request asks for, built with Builder. Only the permissions are set by
 * callers; the dialog texts and flags keep their defaults.
 */
public class AcpPermissionOptions {
    private String mRationalMessage = "此功能需要您授权，否则将不能正常使用";
    private String mRationalBtn = "我知道了";
    private String mDeniedMessage = "您拒绝了权限申请，此功能将不能正常使用，您可以去设置页面重新授权";
    private String mDeniedCloseBtn = "关闭";
    private String mDeniedSettingBtn = "设置权限";
    private boolean dialogCancelable = false;
    private boolean dialogCanceledOnTouchOutside = false;
    /**
     * Handed back through AcpPermissionListener.onDismissAsk.
     */
    private int type = 0;
    /**
     * Marks the home screen's request, whose refusal is remembered under "home_permission".
     */
    private boolean isHome = false;
    private String[] mPermissions;

    private AcpPermissionOptions(Builder builder) {
        mPermissions = builder.mPermissions;
    }

    public String getRationalMessage() {
        return mRationalMessage;
    }

    public String getRationalBtnText() {
        return mRationalBtn;
    }

    public String getDeniedMessage() {
        return mDeniedMessage;
    }

    public String getDeniedCloseBtn() {
        return mDeniedCloseBtn;
    }

    public String getDeniedSettingBtn() {
        return mDeniedSettingBtn;
    }

    public boolean isDialogCancelable() {
        return dialogCancelable;
    }

    public boolean isDialogCanceledOnTouchOutside() {
        return dialogCanceledOnTouchOutside;
    }

    public int getType() {
        return type;
    }

    public boolean getIsHome() {
        return isHome;
    }

    public String[] getPermissions() {
        return mPermissions;
    }

    public static class Builder {
        private String[] mPermissions = new String[0];

        public Builder setPermissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public AcpPermissionOptions build() {
            return new AcpPermissionOptions(this);
        }
    }
}
