/*
 * A TextView that tracks the resource behind its text and hint so reLoadLanguage can show them
 * again in the current language; CustomPchTvSelect registers titles with it through setTextById.
 * Text comes either from a single string id or from a string array entry, and the single id wins
 * when both are set. The hint is tracked separately.
 */
package com.app.appmana.view.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.StringUtils;

public class LanguageTextView extends TextView implements LanguageChangableView
{
    private static final String TAG = "AppTextView";
    /**
     * Resource ids, or 0 when no resource is recorded.
     */
    private int textId, hintId;
    private int arrResId, arrResIndex;

    public LanguageTextView(Context context)
    {
        super(context);
        init(context, null);
    }

    public LanguageTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public LanguageTextView(Context context, AttributeSet attrs, int defStyle)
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
                // For android:text="@string/x" the attribute value reads as '@' plus the id
                // digits, e.g. "@321"; stripping the first character gives the number.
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
        // Storing the id before showing it lets reLoadLanguage repeat this lookup; arrResId is not
        // cleared, but textId is checked first.
        setText(id);
    }

    @Override
    public void setTextWithString(String text)
    {
        // With textId and arrResId at 0, reLoadLanguage leaves this string alone.
        textId = 0;
        arrResId = 0;
        setText(text);
    }


    /**
     * 用字符串数组资源文件设置显示文本
     *
     * @param resId resId      资源文件ID
     * @param index 字符串资源数组索引
     */
    @Override
    public void setTextByArrayAndIndex(int resId, int index)
    {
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
            if (textId > 0)
            {
                setText(ResourcesUtils.getString(textId));
            }
            else if (arrResId > 0)
            {
                String[] strs = getContext().getResources().getStringArray(arrResId);
                // arrResIndex is reused on the newly loaded array, so each language's array must
                // keep its entries at matching positions for the same item to show.
                setText(strs[arrResIndex]);
            }
            if (hintId > 0)
            {
                setHint(ResourcesUtils.getString(hintId));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
}
