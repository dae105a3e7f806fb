package com.app.appmana.view.custom.layout;

/**
 * A view whose displayed text can be re-resolved from resources by calling reLoadLanguage after
 * the app language changes.
 */
public interface LanguageChangableView
{
    /**
     * Namespace used to read the raw android:text and android:hint values from an AttributeSet.
     */
    String ANDROIDXML = "http://schemas.android.com/apk/res/android";

    /**
     * 根据资源文件ID 设置显示文本
     *
     * @param id 资源文件ID
     */
    void setTextById(int id);

    // 设置字符串文本
    void setTextWithString(String text);

    /**
     * 用字符串数组资源文件设置显示文本
     *
     * @param resId resId 资源文件ID
     * @param index 字符串资源数组索引
     */
    void setTextByArrayAndIndex(int resId, int index);

    /**
     * 重新加载语言
     */
    void reLoadLanguage();

}
