/*
 * Binds AllMenuBean entries into a multi-type recycler list. The MultiTypeSupport given to the
 * constructor goes to CommonRecyclerAdapter, and convert branches on item.level to fill that
 * level's view ids. Levels 1, 2 and 3 show a name, a price and an in-use mark, and only let a buy
 * tap through when isBuy is true. Level -1 shows a card whose buy button always forwards, and any
 * other level shows a free entry with no buy action. Every forwarded buy tap reaches one optional
 * OnItemBuyListener with the row position.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.base.MultiTypeSupport;
import com.app.appmana.mvvm.module.personal_center.domain.AllMenuBean;

import java.util.List;

public class RecruitAllMenuAdapter extends CommonRecyclerAdapter<AllMenuBean> {
    /**
     * Null until setOnBuyListener is called. It is read at tap time, so taps before it is set are
     * dropped.
     */
    private OnItemBuyListener mOnItemBuyListener = null;

    /**
     * Row layouts come from multiTypeSpport rather than one layout id. That is why convert checks
     * level before it looks up any view.
     */
    public RecruitAllMenuAdapter(Context context, List<AllMenuBean> datas, MultiTypeSupport<AllMenuBean> multiTypeSpport) {
        super(context, datas, multiTypeSpport);
    }

    public void setOnBuyListener(OnItemBuyListener holder){
        this.mOnItemBuyListener = holder;
    }

    /**
     * Each branch sets both sides of its visibility and alpha choices, because holders are reused
     * and would otherwise keep another item's state.
     */
    @Override
    public void convert(CommonViewHolder holder, final AllMenuBean item, final int position) {

        if(item.level == 1){
            Button btnA = holder.getView(R.id.btn_a);
            TextView tvACount = holder.getView(R.id.tv_a_count);
            TextView tvAMoney = holder.getView(R.id.tv_a_money);

            TextView tvUseA = holder.getView(R.id.tv_use_a);
            ImageView ivSign = holder.getView(R.id.iv_sign);
            Button btnBuyA = holder.getView(R.id.btn_buy_a);

            btnA.setText(item.comboName);
            // recruitCount is joined to "" to make a String. An int passed straight to setText
            // would be taken as a string resource id.
            tvACount.setText(""+item.recruitCount);
            tvAMoney.setText(item.price);

            // An in-use entry shows tv_use_a and iv_sign and hides the buy button with INVISIBLE.
            // INVISIBLE keeps the button's space, so the row's layout does not shift.
            if(item.isUse){
                tvUseA.setVisibility(View.VISIBLE);
                ivSign.setVisibility(View.VISIBLE);
                btnBuyA.setVisibility(View.INVISIBLE);
            }else{
                tvUseA.setVisibility(View.INVISIBLE);
                ivSign.setVisibility(View.INVISIBLE);
                btnBuyA.setVisibility(View.VISIBLE);
            }

            // Alpha 100 out of 255 draws the button background at about 39% opacity to mark it
            // unavailable, and 255 restores full opacity.
            if(!item.isBuy){
                btnBuyA.getBackground().setAlpha(100);
            }else{
                btnBuyA.getBackground().setAlpha(255);
            }

            btnBuyA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Matches the dimmed look: with isBuy false the tap ends here, even though the
                    // button stays visible and clickable.
                    if(!item.isBuy){
                        return;
                    }

                    if( mOnItemBuyListener != null){
                        mOnItemBuyListener.onItemClick(position);
                    }
                }
            });

        }else if(item.level == 2){

            // Level 2 repeats the level 1 rules using the _b view ids.
            Button btnB = holder.getView(R.id.btn_b);
            TextView tvBCount = holder.getView(R.id.tv_b_count);
            TextView tvBMoney = holder.getView(R.id.tv_b_money);
            Button btnBuyB = holder.getView(R.id.btn_buy_b);

            TextView tvUseB = holder.getView(R.id.tv_use_b);
            ImageView ivSign = holder.getView(R.id.iv_sign);


            btnB.setText(item.comboName);
            tvBCount.setText(""+item.recruitCount);
            tvBMoney.setText(item.price);

            if(item.isUse){
                tvUseB.setVisibility(View.VISIBLE);
                ivSign.setVisibility(View.VISIBLE);
                btnBuyB.setVisibility(View.INVISIBLE);
            }else{
                tvUseB.setVisibility(View.INVISIBLE);
                ivSign.setVisibility(View.INVISIBLE);
                btnBuyB.setVisibility(View.VISIBLE);
            }

            if(!item.isBuy){
                btnBuyB.getBackground().setAlpha(100);
            }else{
                btnBuyB.getBackground().setAlpha(255);
            }


            btnBuyB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!item.isBuy){
                        return;
                    }

                    if( mOnItemBuyListener != null){
                        mOnItemBuyListener.onItemClick(position);
                    }
                }
            });

        }else if(item.level == 3){

            // Level 3 has no count view, so recruitCount is not shown for it.
            Button btnC = holder.getView(R.id.btn_c);
            TextView tvCMoney = holder.getView(R.id.tv_c_money);
            Button btnBuyC = holder.getView(R.id.btn_buy_c);

            TextView tvUseC = holder.getView(R.id.tv_use_c);
            ImageView ivSign = holder.getView(R.id.iv_sign);

            btnC.setText(item.comboName);
            tvCMoney.setText(item.price);

            if(item.isUse){
                tvUseC.setVisibility(View.VISIBLE);
                ivSign.setVisibility(View.VISIBLE);
                btnBuyC.setVisibility(View.INVISIBLE);
            }else{
                tvUseC.setVisibility(View.INVISIBLE);
                ivSign.setVisibility(View.INVISIBLE);
                btnBuyC.setVisibility(View.VISIBLE);
            }

            if(!item.isBuy){
                btnBuyC.getBackground().setAlpha(100);
            }else{
                btnBuyC.getBackground().setAlpha(255);
            }


            btnBuyC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!item.isBuy){
                        return;
                    }

                    if( mOnItemBuyListener != null){
                        mOnItemBuyListener.onItemClick(position);
                    }
                }
            });

        }else if(item.level == -1){

            // Level -1 does not check isUse or isBuy. Every tap on btn_buy_card is forwarded to
            // the listener when one is set.
            Button btnBuyCard = holder.getView(R.id.btn_buy_card);
            Button btnMonthCard = holder.getView(R.id.btn_month_card);
            TextView tvMonthCardCount = holder.getView(R.id.tv_month_card_count);
            TextView tvCardMoney = holder.getView(R.id.tv_card_money);

            btnMonthCard.setText(item.comboName);
            tvMonthCardCount.setText(""+item.recruitCount);
            tvCardMoney.setText(item.price);

            btnBuyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if( mOnItemBuyListener != null){
                        mOnItemBuyListener.onItemClick(position);
                    }
                }
            });

        }else{

            // Any level not matched above, such as 0, lands here. It shows the name, the count and
            // the in-use mark but sets no click listener.
            Button btnFree = holder.getView(R.id.btn_free);
            TextView tvFreeCount = holder.getView(R.id.tv_free_count);
            TextView tvUseFree = holder.getView(R.id.tv_use_free);
            ImageView ivSign = holder.getView(R.id.iv_sign);

            btnFree.setText(item.comboName);
            tvFreeCount.setText(""+item.recruitCount);

            if(item.isUse){
                tvUseFree.setVisibility(View.VISIBLE);
                ivSign.setVisibility(View.VISIBLE);
            }else{
                tvUseFree.setVisibility(View.INVISIBLE);
                ivSign.setVisibility(View.INVISIBLE);
            }

        }

    }

    /**
     * Receives the position of a tapped buy button. Levels 1 to 3 call it only when isBuy is true,
     * and level -1 calls it on every tap.
     */
    public interface OnItemBuyListener {
        void onItemClick(int position);
    }

}
