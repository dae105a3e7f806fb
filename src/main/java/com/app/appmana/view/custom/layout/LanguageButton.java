/*
 * A Button that remembers where its text came from, either a string id or a string array plus an
 * index, along with its hint id, so reLoadLanguage can fetch both again after a language change.
 * init reads the ids from the android:text and android:hint XML attributes, and each setText*
 * method records its new source. Reload uses setText(int) and setHint(int), which resolve against
 * the button's own context.
 */
package com.app.appmana.view.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.app.appmana.utils.tool.StringUtils;

public class LanguageButton extends Button implements LanguageChangableView
{
    /**
     * Zero means no resource is recorded.
     */
    private int textId, hintId;
    private int arrResId, arrResIndex;

    public LanguageButton(Context context)
    {
        super(context);
        init(context, null);
    }

    public LanguageButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public LanguageButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        if (attrs != null)
        {
            String textStr = attrs.getAttributeValue(ANDROIDXML, "text");
            if (textStr != null && textStr.length() >= 2)
            {
                // A reference attribute such as @string/x arrives as '@' plus the decimal id, e.g.
                // "@123", so dropping the first character leaves "123" for string2int.
                int id = StringUtils.string2int(textStr.substring(1, textStr.length()));
                textId = id;
            }

            String hintStr = attrs.getAttributeValue(ANDROIDXML, "hint");
            if (hintStr != null && hintStr.length() >= 2)
            {
                int id = StringUtils.string2int(hintStr.substring(1, hintStr.length()));
                hintId = id;
            }
        }
    }


    /**
     * 根据资源文件ID 设置显示文本
     *
     * @param id 资源文件ID
     */
    @Override
    public void setTextById(int id)
    {
        textId = id;
        setText(id);
    }

    @Override
    public void setTextWithString(String text)
    {
        // Clearing textId and arrResId stops reLoadLanguage from replacing this string.
        textId = 0;
        arrResId = 0;
        setText(text);
    }


    /**
     * 用字符串数组资源文件设置显示文本
     *
     * @param resId resId 资源文件ID
     * @param index 字符串资源数组索引
     */
    @Override
    public void setTextByArrayAndIndex(int resId, int index)
    {
        // Clearing textId matters because reLoadLanguage checks it before arrResId and would
        // otherwise bring back the old single string.
        textId = 0;
        arrResId = resId;
        arrResIndex = index;
        String[] strs = getContext().getResources().getStringArray(resId);
        setText(strs[index]);
    }


    /**
     * 重新加载语言
     */
    @Override
    public void reLoadLanguage()
    {
        try
        {
            // textId wins over arrResId; the hint reloads on its own, but a failure in the text
            // lookup also skips it, since both share one try.
            if (textId > 0)
            {
                setText(textId);
            }
            else if (arrResId > 0)
            {
                String[] strs = getContext().getResources().getStringArray(arrResId);
                setText(strs[arrResIndex]);
            }
            if (hintId > 0)
            {
                setHint(hintId);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
}
