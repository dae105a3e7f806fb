/*
 * Arranges child views left to right and wraps to a new row when the next child's width plus
 * horizontal margins would pass the inner width. onMeasure runs this wrap rule to size the
 * container, and onLayout runs it again to group children into rows, kept in mAllViews and
 * mLineHeight, and place them. The set/add methods inflate tag layouts with this view as parent,
 * fill in text, attach a click handler that reports the tag text to the OnTagClickListener, and
 * append them without removing earlier children. cleanTag removes every child, so a caller
 * refilling the view clears it first.
 */
package com.app.appmana.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvvm.module.publish.bean.CategoryBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class XCFlowLayout extends ViewGroup {

    /**
     * Kept from the constructor; setVideoTagListData uses its own context parameter, not this
     * field.
     */
    private Context context;
    /**
     * Copy of the last list given to setDataAndRemove, cleared and refilled on each call.
     */
    private List<CategoryBean> cateDatas = new ArrayList<>();
    /**
     * 存储所有的View
     */
    private ArrayList<ArrayList<View>> mAllViews = new ArrayList<ArrayList<View>>();
    /**
     * Runs parallel to mAllViews: entry i is the height of row i, taken from its tallest child
     * including vertical margins; both lists are rebuilt on every onLayout.
     */
    private ArrayList<Integer> mLineHeight = new ArrayList<Integer>();

    //随机颜色
    private boolean isColorful;


    //解析布局
    private LayoutInflater mInflater = LayoutInflater.from(getContext());

    /**
     * Called from every tag's click handler with that tag's current text; clicks are ignored while
     * it is null.
     */
    private OnTagClickListener onTagClickListener;
    private OnTagDelClickListener onTagDelClickListener;

    /**
     * All constructors end here; no XML attributes are read.
     */
    public XCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    public XCFlowLayout(Context context) {
        this(context, null);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width size is the limit for wrapping even when the mode is UNSPECIFIED, where the
        // size can be 0 and every child then starts its own row.
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        //每一行实际占有的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        //遍历每个childView
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //单独只是测量一个View
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            @SuppressWarnings("all")
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //childView实际占有的自己宽高
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example with 300px inner width and child footprints 120, 120, 100: rows become [120,
            // 120] (240) and [100], so width is 240 and height is the sum of both row heights.
            if (lineWidth + cWidth > widthVal - getPaddingLeft() - getPaddingRight()) {
                // A first child wider than the whole row takes this branch with lineWidth 0, so a
                // zero-height empty row is added before it.
                width = Math.max(width, lineWidth);
                lineWidth = cWidth;
                height += lineHeight;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }

            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // 宽度如果不是EXACTLY，则设置宽度为子view测量后的宽度之和
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthVal : width
                + getPaddingLeft() + getPaddingRight();
        // 高度如果不是EXACTLY，则设置高度为子view测量后的高度之和
        int measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightVal : height
                + getPaddingTop() + getPaddingBottom();
        // setPadding below runs after the size is set, so the padding subtracted in this pass is
        // the one left by the previous pass.
        setMeasuredDimension(measuredWidth, measuredHeight);
        //设置padding值
        setPadding(dp2px(10),dp2px(0),dp2px(0),dp2px(0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //清除分组内容
        mAllViews.clear();
        // Rows are regrouped from scratch because children or the width may have changed since the
        // last layout.
        mLineHeight.clear();

        //获取当前控件的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        ArrayList<View> lineViews = new ArrayList<View>();
        int cCount = getChildCount();

        //分组的准备工作
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //获取当前子view的宽度和高度
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //判断当前的宽度是否满足换行的条件
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //换行
                mLineHeight.add(lineHeight);
                //记录当前行的view对象
                mAllViews.add(lineViews);
                lineWidth = 0;//重置行的宽度
                //下一行的高度
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        //记录最后一行的属性
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        //得到总行数
        int lineNum = mLineHeight.size();
        for (int i = 0; i < lineNum; i++) {
            //得到当前行的View集合
            lineViews = mAllViews.get(i);
            //当前行的最大高度
            lineHeight = mLineHeight.get(i);

            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // A GONE child keeps its place in the row list but is not laid out and does not
                // move the next child's left edge.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                //计算childView的left，top，right，bottom
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                // The next child starts after this child's width and both horizontal margins.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            // Rows stack by the tallest footprint in each, so shorter children sit at the row's
            // top.
            top += lineHeight;
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets XML attributes of inflated tag layouts, margins included, produce the
        // MarginLayoutParams that measure and layout cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }


    //动态添加热门标签
    public void setData(String[] tags) {

        // Each string becomes one TextView appended after any existing tags.
        for (int i = 0, n = tags.length; i < n; i++) {
            //布局解析
            final TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_textview_my_hot, this, false);
            //设置背景透明度
            tv.getBackground().setAlpha(30);
            tv.setText(tags[i]);  //设置值
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTagClickListener != null) {
                        // Reads the text at click time, so a later setText on this view is what
                        // gets reported.
                        onTagClickListener.TagClick(tv.getText().toString());
                    }
                }
            });

            if (isColorful) {
                // nextInt gives a random RGB value below 0xFFFFFF, and OR with 0xFF000000 makes it
                // fully opaque, e.g. 0x3366CC becomes 0xFF3366CC. This replaces the background
                // drawable, so the alpha set above no longer applies.
                tv.setBackgroundColor(new Random().nextInt(0xFFFFFF) | 0xFF000000);
            }
            addView(tv);

        }

    }

    //动态添加视频标签，前两个使用其他颜色的布局
    public void setDataTags(String[] tags) {

        for (int i = 0, n = tags.length; i < n; i++) {
            //布局解析
            final TextView tv;
            // Indices 0 and 1 use the other layout; from index 2 on, the plain video tag layout is
            // used.
            if (i == 0 || i == 1) {
                // This layout's root is a container: the text is found inside by id, the alpha
                // goes on the root's background, and the root is what gets added.
                final View view = mInflater.inflate(R.layout.flowlayout_other_color_tags, this, false);
                tv = view.findViewById(R.id.tv_tags_text);
                //设置背景透明度
                view.getBackground().setAlpha(30);
                tv.setText(tags[i]);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTagClickListener != null) {
                            onTagClickListener.TagClick(tv.getText().toString());
                        }
                    }
                });
                addView(view);

            } else {
                tv = (TextView) mInflater.inflate(R.layout.flowlayout_video_tags, this, false);

                //设置背景透明度
                tv.getBackground().setAlpha(30);
                tv.setText(tags[i]);  //设置值
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTagClickListener != null) {
                            onTagClickListener.TagClick(tv.getText().toString());
                        }
                    }
                });
                addView(tv);

            }

        }
    }


    //动态添加视频上传的标签，已选中的使用其他颜色的布局
    public void setVideoTagListData(Context context, final List<String> selectedIds, final List<videoTagGroupBean.videoTagGroupChildBean> tagBeans) {
        // Tags whose id is in selectedIds get the other-color layout; an empty selectedIds sends
        // every tag to the plain layout in the last branch.
        for (int i = 0; i < tagBeans.size(); i++) {
            final TextView tv;
            if (selectedIds.size() > 0) {
                if (selectedIds.contains(tagBeans.get(i).id)) {
                    final View view = mInflater.inflate(R.layout.flowlayout_other_color_tags, this, false);
                    tv = view.findViewById(R.id.tv_tags_text);
                    //设置背景透明度
                    view.getBackground().setAlpha(30);
                    // Shows name when LanguageUtils.isZh is true for the given context, otherwise
                    // enName; the click reports whichever text is shown.
                    if (LanguageUtils.isZh(context)) {
                        tv.setText(tagBeans.get(i).name);
                    } else {
                        tv.setText(tagBeans.get(i).enName);
                    }
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onTagClickListener != null) {
                                onTagClickListener.TagClick(tv.getText().toString());
                            }
                        }
                    });
                    addView(view);
                } else {
                    tv = (TextView) mInflater.inflate(R.layout.flowlayout_video_tags, this, false);
                    //设置背景透明度
                    tv.getBackground().setAlpha(30);
                    if (LanguageUtils.isZh(context)) {
                        tv.setText(tagBeans.get(i).name);  //设置值
                    } else {
                        tv.setText(tagBeans.get(i).enName);  //设置值
                    }
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onTagClickListener != null) {
                                onTagClickListener.TagClick(tv.getText().toString());
                            }
                        }
                    });
                    addView(tv);
                }
            } else {
                tv = (TextView) mInflater.inflate(R.layout.flowlayout_video_tags, this, false);
                //设置背景透明度
                tv.getBackground().setAlpha(30);
                if (LanguageUtils.isZh(context)) {
                    tv.setText(tagBeans.get(i).name);  //设置值
                } else {
                    tv.setText(tagBeans.get(i).enName);  //设置值
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTagClickListener != null) {
                            onTagClickListener.TagClick(tv.getText().toString());
                        }
                    }
                });
                addView(tv);
            }

        }

    }


    public void removeTag(int position) {
        postInvalidate();
    }

    /**
     * 展示选择的类别标签
     *
     * @param list
     */
    public void setDataAndRemove(List<CategoryBean> list) {
        // Only the backing list is reset; category views added earlier stay until cleanTag is
        // called.
        this.cateDatas.clear();
        // With a null list cateDatas stays empty, so the loop below never runs and list.get is
        // never reached.
        if (list != null) this.cateDatas.addAll(list);
        for (int i = 0, n = cateDatas.size(); i < n; i++) {
            //布局解析
            final View view = mInflater.inflate(R.layout.flowlayout_text_cate, this, false);
            final TextView tv_cate_text = view.findViewById(R.id.tv_cate_text);
            final TextView tv_delete = view.findViewById(R.id.tv_delete);
            //设置背景透明度
            tv_cate_text.getBackground().setAlpha(30);
            tv_cate_text.setText(list.get(i).getTitle());  //设置值
            tv_cate_text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTagClickListener != null) {
                        // Surrounding whitespace is trimmed from the category text before it is
                        // reported.
                        onTagClickListener.TagClick((tv_cate_text.getText().toString()).trim());
                    }
                }
            });
            tv_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    postInvalidate();
                }
            });
            addView(view);
        }
    }

    //动态添加标签列表
    public void setListData(List<String> list) {

        // Plain tags: no background alpha and no random color, unlike setData and addTag.
        for (int i = 0, n = list.size(); i < n; i++) {
            //布局解析
            final TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_textview_my, this, false);
            tv.setText(list.get(i));  //设置值
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTagClickListener != null) {
                        onTagClickListener.TagClick(tv.getText().toString());
                    }
                }
            });
            addView(tv);
        }

    }

    //添加一个tag
    public void addTag(String tag) {
        // Appends one tag at the end; onMeasure and onLayout place it on the next layout pass.
        TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_textview_my, this, false);
        tv.setText(tag);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTagClickListener != null) {
                    onTagClickListener.TagClick(tv.getText().toString());
                }
            }
        });
        if (isColorful) {
            // Same random opaque background as setData when colorful mode is on.
            tv.setBackgroundColor(new Random().nextInt(0xFFFFFF) | 0xFF000000);
        }

        addView(tv);
    }

    /**
     * Only affects tags added by setData and addTag after this call; existing tags keep their
     * background.
     */
    public void setColorful(boolean colorful) {
        this.isColorful = colorful;
    }

    /**
     * Removes every child at once; the row lists are rebuilt on the next onLayout.
     */
    public void cleanTag() {
        removeAllViews();
    }

    //将dp转换成px
    public int dp2px(int dp) {
        // applyDimension scales by display density and returns a float, which the cast truncates:
        // 10dp at density 2.75 gives 27.5, stored as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    public interface OnTagClickListener {
        void TagClick(String name);
    }

    public interface OnTagDelClickListener {
        void TagClick(int position, List list);
    }

    /**
     * Stored for the click handlers; it can be set before or after tags are added, since each
     * handler reads the field at click time.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }


}
