/*
 * A RadioButton whose label follows language changes. It keeps the string id, or the string array
 * and index, behind its text, plus a hint id, and reLoadLanguage fetches them again through
 * ResourcesUtils. The ids start from the android:text and android:hint XML values and are replaced
 * whenever a setText* method runs.
 */
package com.app.appmana.view.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.StringUtils;

public class LanguageRadioButtonView extends RadioButton implements LanguageChangableView
{
    private static final String TAG = "AppTextView";
    /**
     * Zero means no resource; on reload a positive textId takes precedence over arrResId.
     */
    private int textId, hintId;
    private int arrResId, arrResIndex;

    public LanguageRadioButtonView(Context context)
    {
        super(context);
        init(context, null);
    }

    public LanguageRadioButtonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public LanguageRadioButtonView(Context context, AttributeSet attrs, int defStyle)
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
                // The raw attribute for a resource reference is '@' followed by the id digits,
                // e.g. "@789", so substring(1) leaves just the number.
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
        textId = id;
        setText(id);
    }

    @Override
    public void setTextWithString(String text)
    {
        // textId and arrResId are reset because a literal string cannot be reloaded.
        textId = 0;
        arrResId = 0;
        setText(text);
    }


    /**
     * 用字符串数组资源文件设置显示文本
     *
     * @param resId   resId    资源文件ID
     * @param index 字符串资源数组索引
     */
    @Override
    public void setTextByArrayAndIndex(int resId, int index)
    {
        arrResId = resId;
        arrResIndex = index;
        // textId is zeroed so that reLoadLanguage takes the array branch; for an array
        // {"Yes","No"} with index 1, the label shows "No", and a reload shows element 1 of the
        // array in the new language.
        textId = 0;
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
                setText(strs[arrResIndex]);
            }
            if (hintId > 0)
            {
                setHint(ResourcesUtils.getString(hintId));
            }
        }
        catch (Exception ex)
        {
            // A missing resource, or an index the reloaded array lacks, is only logged, and the
            // old text stays on screen.
            ex.printStackTrace();
        }

    }
}
