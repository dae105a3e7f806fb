/*
 * An EditText that stores the resource source of its text and hint so reLoadLanguage can show them
 * again in the current language. init takes the ids from the android:text and android:hint XML
 * attributes, the setText* methods record each new source, and reload fetches strings through
 * ResourcesUtils.getString.
 */
package com.app.appmana.view.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.StringUtils;

public class LanguageEditTextView extends EditText implements LanguageChangableView
{
    private static final String TAG = "AppTextView";
    /**
     * Resource ids, with 0 meaning none; textId and arrResId are alternatives, and textId is
     * checked first.
     */
    private int textId, hintId;
    private int arrResId, arrResIndex;

    public LanguageEditTextView(Context context)
    {
        super(context);
        init(context, null);
    }


    public LanguageEditTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public LanguageEditTextView(Context context, AttributeSet attrs, int defStyle)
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
                // Compiled XML gives a reference as '@' followed by the numeric id, e.g. "@456";
                // the substring drops the '@'.
                int id = StringUtils.string2int(textStr.substring(1, textStr.length()));
                textId = id;
            }

			String hintStr = attrs.getAttributeValue(ANDROIDXML, "hint");
			if (hintStr != null && hintStr.length() >= 2) {
				int id = StringUtils.string2int(hintStr
						.substring(1, hintStr.length()));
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
        // arrResId is left as it is, but reLoadLanguage tests textId first, so the new id still
        // takes over.
        textId = id;
        setText(id);
    }

    @Override
    public void setTextWithString(String text)
    {
        // A literal string has no id to reload, so textId and arrResId are reset.
        textId = 0;
        arrResId = 0;
        setText(text);
    }


    /**
     * 用字符串数组资源文件设置显示文本
     *
     * @param resId resId    资源文件ID
     * @param index index    字符串资源数组索引
     */
    @Override
    public void setTextByArrayAndIndex(int resId, int index)
    {
        textId = 0;
        arrResId = resId;
        arrResIndex = index;
        // An index outside the array throws here, outside any try, so the caller sees it;
        // reLoadLanguage catches the same failure instead.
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
                // Reloading replaces the field's whole content, including anything the user typed,
                // whenever textId is set.
                setText(ResourcesUtils.getString(textId));
            }
            else if (arrResId > 0)
            {
                String[] strs = getContext().getResources().getStringArray(arrResId);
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
