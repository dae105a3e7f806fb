/*
 * Shows a bottom sheet that lists the reward rules passed in by the caller, with one row per rule
 * showing its amount and integral, and reports the tapped row's position to a DialogClick.
 * onCreate sets the style, onCreateView inflates the layout and sets the slide animation, and
 * initView builds the RecyclerView adapter and sizes the window to full width at the bottom with a
 * half-dimmed background. A row tap is packed into a Map that is stored as the row view's tag and
 * then passed to the inner ClickListener. ClickListener checks the marker id in that Map before it
 * reports the position and closes the sheet.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.member.bean.MemberIntegralBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberIntegralTypeDialog extends DialogFragment {
    private DialogClick dialogClick;
    View cView;
    private CommonRecyclerAdapter adapter;
    RecyclerView rwSelect;
    /**
     * The adapter receives this same list, so a position reported by a row click indexes straight
     * into it.
     */
    private List<MemberIntegralBean.RuleBean> selectBeanList;
    /**
     * Both this field and the list are set only by the three-argument constructor. The adapter and
     * the layout manager use this context instead of the inflater's.
     */
    private Context mcontext;

    public MemberIntegralTypeDialog(){
    }

    public MemberIntegralTypeDialog(Context mcontext, List<MemberIntegralBean.RuleBean> selectBeanList, DialogClick dialogClick){
        this.mcontext = mcontext;
        this.dialogClick = dialogClick;
        this.selectBeanList = selectBeanList;
    }

    /**
     * One re-created after a rotation or a process restore has neither the rules nor the
     * caller's DialogClick, so it closes itself rather than show an empty sheet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.d_mc_integraltype_select, container);
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    void initView(View view){
        rwSelect = view.findViewById(R.id.rwSelect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        rwSelect.setLayoutManager(linearLayoutManager);
        adapter = new CommonRecyclerAdapter<MemberIntegralBean.RuleBean>(mcontext,selectBeanList, R.layout.item_mc_integraltype_select) {
            @Override
            public void convert(CommonViewHolder holder, MemberIntegralBean.RuleBean bean, int position) {
                TextView tv_money= holder.getView(R.id.tv_money);
                TextView giftMoney = holder.getView(R.id.tv_giftmoney);
                // String.valueOf turns the numbers into text first, because a bare int passed to
                // setText would be read as a string resource id.
                tv_money.setText(String.valueOf(bean.amount));
                giftMoney.setText(String.valueOf(bean.integral));
            }
        };
        rwSelect.setAdapter(adapter);
        ClickListener clickListener = new ClickListener();
        // This tags the row with id and position and hands it straight to ClickListener,
        // which does the reporting.
        adapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Map<String,Object> map = new HashMap<>();
                // The "id" entry has to equal the constant that ClickListener compares against, or
                // the tap is ignored.
                map.put("id",90931);
                map.put("position",position);
                view.setTag(map);
                // The listener is called directly rather than through performClick, so the tag set
                // just above is the one it reads.
                clickListener.onClick(view);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        //设置弹出窗口大小
        Window window = getDialog().getWindow();
        // The decor view's default padding is cleared so that MATCH_PARENT really spans the screen
        // edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口背景变暗
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private class ClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // The tag must be a Map that holds both "id" and "position", otherwise the cast or the
            // parse throws. Each value is turned into a String and parsed back to an int, so an
            // Integer 5 becomes "5" and then 5.
            Map<String, Object> map = (Map<String, Object>) view.getTag();
            int id = Integer.parseInt(map.get("id").toString());
            if(id == 90931){
                // Without a callback the tap neither reports the position nor closes the sheet.
                if(dialogClick!=null){
                    dialogClick.itemClick(Integer.parseInt(map.get("position").toString()));
                    MemberIntegralTypeDialog.this.dismiss();
                }
            }
        }
    }

    /**
     * position is the adapter position of the tapped row, which is its index in the rule list.
     */
    public interface DialogClick{
        void itemClick(int position);
    }
}
