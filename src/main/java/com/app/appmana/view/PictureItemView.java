/*
 * A LinearLayout that inflates one item layout holding a label and an input field, then exposes
 * both views and helpers that read the field's text. Each constructor stores the context and then
 * calls init(). init() fills tv and et and adds the inflated item as this view's child, so the
 * getters and text helpers work once construction returns.
 */
package com.app.appmana.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;

public class PictureItemView extends LinearLayout {
    Context mContext;
    PictureItemData editTextData;

    TextView tv;

    EditText et;

    /**
     * A non-static inner class, so each instance needs an enclosing PictureItemView. Its
     * constructor sets every string to empty rather than null.
     */
    public class PictureItemData {
        String itemName;
        String tvName;
        String etHint;

        public PictureItemData() {
            itemName = "";
            tvName = "";
            etHint = "";
        }
    }


    public PictureItemView(Context context, PictureItemData inData) {
        super(context);
        this.mContext = context;
        // Only this constructor stores the data object. The attribute constructors leave
        // editTextData null, and init() never reads it.
        this.editTextData = inData;
        init();
    }

    public PictureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public PictureItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public TextView getTv(){
        return tv;
    }



    public EditText getEt(){
        return et;
    }

    private void init() {
        // Inflated with a null parent and attached afterwards by addView, so the item's root
        // layout attributes are not applied during inflation.
        View item = View.inflate(mContext, R.layout.layout_item_picture, null);

        tv = item.findViewById(R.id.tv);
        et = item.findViewById(R.id.et);

        addView(item);
    }

    public String getEtText(){
        return et.getText().toString();
    }

    public boolean isEtEmpty(){
        // TextUtils.isEmpty counts both null and "" as empty, but text made only of spaces counts
        // as filled.
        if (TextUtils.isEmpty(et.getText().toString())){
            return true;
        }
        return false;
    }
}
