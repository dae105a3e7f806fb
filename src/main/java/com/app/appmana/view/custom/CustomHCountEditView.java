/*
 * Text input row that filters typed characters through BusinessUtils.checkRule and, when a maximum
 * is bound, shows a "count/max" label. It inflates custom_evh_count20, and each instance registers
 * a TextWatcher on tv_val when it is constructed. setValue stores the limit and rule code on every
 * bind, but on the first bind only it sets up the label, length limit and initial text. The line
 * mode is applied here only when max_count is bound. After each edit the watcher calls the
 * InverseBindingListener stored by changeValue, and getValue hands the text back to data binding.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.app.appmana.R;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.CustomHelper;

/**
 * Each instance keeps its own limit, rule and change listener.
 */
public class CustomHCountEditView extends LinearLayout{
    /**
     * Gate for one-time setup in setValue; each instance starts at 1, which enables setup for its
     * first bind.
     */
    int initCount = 1;
    /**
     * Rule code passed to BusinessUtils.checkRule for every character; check_rule replaces it.
     */
    private int type = 1001;
    /**
     * Bound max_count, 0 until set; 0 selects the watcher branch that filters without counting.
     */
    private int total;
    /**
     * Supplied through changeValue; while it is null, edits are not reported back to data binding.
     */
    private InverseBindingListener mInverseBindingListener;
    /**
     * initEditText needs tv_val and tv_count, which each constructor inflates first.
     */
    public CustomHCountEditView(Context context) {
        super(context);
        inflate(getContext(), R.layout.custom_evh_count20,this);

        initEditText();
    }
    public CustomHCountEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_evh_count20,this);

        initEditText();
    }
    public CustomHCountEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.custom_evh_count20,this);

        initEditText();
    }


    private void initEditText(){
        initCount = 1;
        final EditText et_val = findViewById(R.id.tv_val );
        final TextView tv_count = findViewById(R.id.tv_count);
        // Attached once per instance, so the initial setText in setValue is filtered and counted
        // like typed text.
        et_val.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No maximum bound yet, so the label is not touched.
                if(total ==0){
                    for (int i = 0; i < editable.length(); i++) {
                        char currentChar = editable.charAt(i);
                        // 删除不符合校验规则的字符
                        if (!BusinessUtils.checkRule(type,String.valueOf(currentChar))) {
                            editable.delete(i, i+1);
                        }
                    }
                }else{
                    // Example with total 20 and "x?y" where '?' fails the rule: 'x' counts 1, '?'
                    // is deleted and i steps back so 'y', now at index 1, counts 2; the label
                    // reads "2/20".
                    int input_val = 0;
                    for (int i = 0; i < editable.length(); i++) {
                        char currentChar = editable.charAt(i);
                        // 统计符合校验规则的字符，删除其余字符
                        if (BusinessUtils.checkRule(type,String.valueOf(currentChar))) {
                            input_val++;
                        } else {
                            editable.delete(i, i+1);
                            // Revisits index i, which holds the character that followed the
                            // deleted one.
                            i--;
                        }
                    }
                    // Reflects only characters left after filtering.
                    tv_count.setText(input_val+"/"+total);

                }
                // Tells data binding the text changed, which makes it call getValue and write the
                // value to the bound tvValText.
                if(null!=mInverseBindingListener){
                    mInverseBindingListener.onChange();
                }
            }
        });
    }

    /**绑定数据(数据绑定)**/
    @BindingAdapter({"max_count","tvValText","check_rule","lines"})
    public static void setValue(CustomHCountEditView view, Integer max_count,
                                String tvValText,
                                Integer check_rule,
                                Integer lines){
        // A null max_count or check_rule keeps the previous value and does not reset it.
        if(null==max_count){
        }else{
            view.total = max_count;
        }
        if(null==check_rule){
        }else{
            view.type = check_rule;
        }


        EditText tv_val = view.findViewById(R.id.tv_val );
        // initCount starts at 1 and is raised below, so this setup runs on the first bind only;
        // later binds update only total and type.
        if(view.initCount==1){
            TextView tv_count = view.findViewById(R.id.tv_count);
            if(null==max_count){
                // Without a maximum the label stays hidden, since this block never runs again for
                // the instance.
                tv_count.setVisibility(GONE);
            }else{
                // The same max_count drives both the EditText limit and the label.
                CustomHelper.setEditTextLengthLimit(tv_val,max_count);
                if(tvValText==null){
                    tv_count.setText("0/"+max_count);
                }else{
                    // Starts from the raw string length; the setText below runs the watcher, which
                    // recounts after filtering when max_count is non-zero.
                    tv_count.setText(tvValText.length()+"/"+max_count);
                }
                // Nested in the max_count branch, so with a null max_count the lines attribute has
                // no effect and the EditText keeps its layout settings. Null lines gives one
                // scrolling line; for example 4 gives a 4-line multi-line input.
                if(lines==null){
                    tv_val.setSingleLine(true); // 设置为单行
                    tv_val.setHorizontallyScrolling(true); // 设置允许水平滚动
                    tv_val.setLines(1); // 设置行数
                }else{
                    tv_val.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE); // 设置为多行输入
                    tv_val.setSingleLine(false); // 设置为多行输入
                    tv_val.setHorizontallyScrolling(false); // 禁用水平滚动
                    tv_val.setLines(lines); // 设置行数
                }
            }

            // Passes the bound text through the watcher: filtering, the counter and the binding
            // notification all follow from this call.
            tv_val.setText(tvValText);
            view.initCount++;
        }
    }
    /**
     * Returns the EditText's current text for two-way binding, or an empty string when the view is
     * null.
     */
    @InverseBindingAdapter(attribute = "tvValText", event = "tvValTextAttrChanged")
    public static String getValue(CustomHCountEditView element){
        if(null!=element){
            EditText tv_val = element.findViewById(R.id.tv_val );
            return tv_val.getText().toString();
        }
        return "";
    }
    /**
     * Keeps the listener the watcher notifies; a null listener is logged and the one already
     * stored is kept.
     */
    @BindingAdapter(value = {"tvValTextAttrChanged",}, requireAll = false)
    public static void changeValue(CustomHCountEditView element,
                                   InverseBindingListener inverseBindingListener){
        if(null==inverseBindingListener){
            Log.e("错误！","InverseBindingListener为空!");
        }else{
            element.mInverseBindingListener = inverseBindingListener;
        }
    }

}
