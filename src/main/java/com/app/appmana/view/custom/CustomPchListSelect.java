/*
 * Settings row with a plain title, a one-line flow of tag labels and a clickable area. Only the
 * attribute constructor inflates custom_pch_list_select20. Tags arrive through setValue's tagList
 * or the static setList; both clear the shared list, refill it and call notifyDataChanged, and the
 * adapter's getView turns each string into an item_field_text label.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.view.custom.layout.MyFollowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag list and adapter are static, so all instances share one list; binding any view replaces
 * the tags behind the shared adapter.
 */
public class CustomPchListSelect extends LinearLayout  {
    private String tvValText;
    private View.OnClickListener selectClickFun;

    public CustomPchListSelect(Context context) {
        super(context);
    }
    public CustomPchListSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_pch_list_select20,this);
    }
    public CustomPchListSelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adapter data, changed in place by setList and setValue.
     */
    static private List<String> list = new ArrayList<>();
    private static TagAdapter mAdapter = new TagAdapter<String>(list) {
        @Override
        public View getView(FlowLayout parent, int position, String item) {
            // Each tag is inflated against the layout that shows it, without being attached
            // to it.
            TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_field_text, parent, false);
            // The root of item_field_text has to be a TextView for the cast above to succeed.
            textView.setText(item);
            return textView;
        }
    };

    /**
     * A null tagList is ignored and the current tags stay; an empty one clears them.
     */
    public static void setList(List<String> tagList) {
        if(null!=tagList){
            list.clear();
            list.addAll(tagList);
            mAdapter.notifyDataChanged();
        }

    }

    /**绑定数据 + 绑定点击事件(数据绑定)**/
    @BindingAdapter({"tvTitleText","tagList","onClickFun","onSelectTag","onHintText","_visible"})
    public static void setValue(CustomPchListSelect view,
                                String tvTitleText,
                                List<String> tagList,
                                View.OnClickListener onClickFun,
                                String onTag,
                                String hintTxt,
                                Boolean _visible){

        TextView tv_title =  view.findViewById(R.id.tv_title);
        if( null!=tvTitleText){
            // The title is shown as given, with no resource lookup.
            tv_title.setText(tvTitleText);
        }
        // Kept local. The shared adapter still keeps the layout it was last set on, as its change
        // listener, until the next bind.
        MyFollowLayout myFollowLayout = view.findViewById(R.id.tv_val);
        if(null!=tagList){
            // On each bind with a non-null tagList, this view's MyFollowLayout is limited to one
            // line and attached to the shared adapter before the list is replaced and
            // notifyDataChanged is called.
            myFollowLayout.setMaxLine(1);
            myFollowLayout.setAdapter(mAdapter);
            list.clear();
            list.addAll(tagList);
            mAdapter.notifyDataChanged();
        }

        LinearLayout tv_select = view.findViewById(R.id.tv_select);//绑定点击
        // The tag is set on the clicked layout only when a listener is bound.
        if(null!=onClickFun){
            tv_select.setOnClickListener(onClickFun);
            tv_select.setTag(onTag);
        }
        if(null!=_visible){
            // A layout without is_visible is skipped.
            View tv_v = view.findViewById(R.id.is_visible);
            if(null!=tv_v){
                if(_visible){
                    tv_v.setVisibility(View.VISIBLE);
                }else{
                    tv_v.setVisibility(View.GONE);
                }

            }
        }

    }
}
