/*
 * Binds MemberOrderBean rows into one of two layouts, chosen by the layout id passed to the
 * constructor. One is a compact order record showing an icon, the time, the amount and the status.
 * The other is an activity ticket order showing price, quantity, total and action buttons, styled
 * first by setBtnBackground and then by order status and by whether the activity has ended. Button
 * clicks read the row index from the view tag, look the order up in the constructor's list and
 * report to the ActionListener, which must be set before rows bind.
 */
package com.app.appmana.mvvm.module.member.adpter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

public class MemberRecordThreeAdapter extends CommonRecyclerAdapter<MemberOrderBean> {
    /**
     * The layout id chooses the branch in convert. The list is kept to find the last row and to
     * look orders up on click.
     */
    private Integer layoutId;
    private List<MemberOrderBean> data;

    /**
     * Each callback receives the clicked button and the row index read from that button's tag.
     */
    public interface ActionListener {
        /**
         * 去支付
         */
        void onToPayClick(View view, int position);

        /**
         * 去取消
         */
        void onToCanel(View view, int position);

        /**
         * 取票码
         */
        void onQrcodeClick(View view, int position);


    }

    private ActionListener actionListener;


    public MemberRecordThreeAdapter(Context context, List<MemberOrderBean> data, int layoutResId) {

        super(context, data, layoutResId);
        this.layoutId = layoutResId;
        this.data = data;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void convert(CommonViewHolder holder, MemberOrderBean bean, int position) {

        if (layoutId == R.layout.mc_recordthree_item) {
            ImageView iv = holder.getView(R.id.icon);
            TextView tvName = holder.getView(R.id.name);
            TextView tvTime = holder.getView(R.id.time);
            TextView tvPrice = holder.getView(R.id.tv_price);
            TextView tvStatus = holder.getView(R.id.tv_status);


            if (bean.productType == 1) {

                Glide.with(mContext).load(R.mipmap.mc_vip).into(iv);
            } else if (bean.productType == 2) {
                Glide.with(mContext).load(R.mipmap.mc_vip).into(iv);

            } else {
                Glide.with(mContext).load(R.mipmap.mc_vip).into(iv);
            }
            tvName.setText(bean.productName);
            // orderTime is epoch milliseconds, shown as month/day, year and 24-hour time.
            tvTime.setText(DateTimeUtil.formatDate(new Date(bean.orderTime), "MM/dd yyyy HH:mm"));
            // A null amount shows as 0.0: the conditional widens the int 0 to double, and
            // concatenation prints the Double's text, so 12.5 prints as 12.5.
            Double price = (bean.amount == null) ? 0 : bean.amount.doubleValue();


            if (bean.orderStatus == 4 || bean.orderStatus == 5) {
                price = price.doubleValue();
            }
            tvPrice.setText(price + "");
            tvStatus.setText(getStatus(bean.orderStatus));
            LinearLayout lltMore = holder.getView(R.id.lltMore);
            // The more row appears only under the last item of the list.
            if (position == data.size() - 1) {
                lltMore.setVisibility(View.VISIBLE);
            } else {
                lltMore.setVisibility(View.GONE);
            }
        } else if (layoutId == R.layout.mc_recordtwo_item) {
            TextView tvLevel = holder.getView(R.id.tvName);
            tvLevel.setText(bean.des);


            TextView tvStatus = holder.getView(R.id.tvStatus);
            tvStatus.setText(getStatus(bean.orderStatus));

            ImageView ivThumb = holder.getView(R.id.ivThumb);
            Glide.with(mContext).load(GlideUtils.getImageUrl(bean.thumb)).into(ivThumb);


            TextView tvTime = holder.getView(R.id.tvTime);
            tvTime.setText(bean.formatActivityTime);


            TextView tvAddress = holder.getView(R.id.tvAddress);
            tvAddress.setText(bean.activityCity);

            TextView tvTicketName = holder.getView(R.id.tvTicketName);
            tvTicketName.setText(bean.productName);
            LinearLayout lltMore = holder.getView(R.id.lltMore);
            if (position == data.size() - 1) {
                lltMore.setVisibility(View.VISIBLE);
            } else {
                lltMore.setVisibility(View.GONE);
            }

            TextView tvPrice = holder.getView(R.id.tvPrice);
            // A nonzero orderPoint replaces both the unit price and the total with points, so 300
            // gives 300Point twice. Otherwise both show behind ￥ as the Double's text, so 25 shows
            // as ￥25.0.
            Double price = (bean.price == null) ? 0.0 : bean.price.doubleValue();
            Double sum = (bean.amount == null) ? 0.0 : bean.amount.doubleValue();
            Integer point = (bean.orderPoint == null) ? 0 : bean.orderPoint;
            String priceStr = "";
            String sumStr = "";

            if (point != null && point != 0) {
                priceStr = point + "Point";
                sumStr = point + "Point";
            } else {
                priceStr = "￥" + price;
                sumStr = "￥" + sum;
            }

            tvPrice.setText(priceStr);
            TextView tvQuantity = holder.getView(R.id.tvQuantity);
            tvQuantity.setText("x " + bean.quantity);

            TextView tvSumMoney = holder.getView(R.id.tvSumMoney);
            tvSumMoney.setText(sumStr);
            TextView tvBottombtn = holder.getView(R.id.tvBottombtn);
            // Order matters here. setBtnBackground sets the background, visibility and a label,
            // then the text colour is forced to white, and the status branches below may replace
            // the label and colour again.
            setBtnBackground(tvBottombtn, bean.orderStatus);
            tvBottombtn.setTextColor(mContext.getResources().getColor(R.color.white));

            TextView tvCanelbtn = holder.getView(R.id.tvCanelbtn);
            // Both buttons carry the row index, so the shared click handlers know which order was
            // tapped.
            tvCanelbtn.setTag(position);
            tvBottombtn.setTag(position);
            // Status 2 gets the mc_memberorderdetail_lister label and the status2 text; the cancel
            // button shows only when canCancel is 1.
            if (bean.orderStatus == 2) {
                tvBottombtn.setText(mContext.getResources().getString(R.string.mc_memberorderdetail_lister));
                tvStatus.setText(mContext.getResources().getString(R.string.mc_memberrecord_status2));
                if (bean.canCancel != null && bean.canCancel == 1) {

                    tvCanelbtn.setVisibility(View.VISIBLE);
                    tvCanelbtn.setTextColor(mContext.getResources().getColor(R.color.mc_green5));


                    tvCanelbtn.setTag(position);
                } else {
                    tvCanelbtn.setVisibility(View.GONE);
                }


            } else if (bean.orderStatus == 1) {
                // Status 1 gets the pay label in green, overriding the white set above, and cancel
                // stays hidden.
                tvBottombtn.setText(mContext.getResources().getString(R.string.go_to_pay_text));
                tvBottombtn.setTextColor(mContext.getResources().getColor(R.color.mc_green5));
                tvCanelbtn.setVisibility(View.GONE);
            } else {
                tvCanelbtn.setVisibility(View.GONE);
            }

            // On the first bind, the view's original text colours are cached under the tvStatus
            // id; every bind restores them, so the grey of an expired row does not carry over to a
            // recycled view.
            if (tvStatus.getTag(R.id.tvStatus) == null) {
                tvStatus.setTag(R.id.tvStatus, tvStatus.getTextColors());
            }
            tvStatus.setTextColor((ColorStateList) tvStatus.getTag(R.id.tvStatus));

            // holdEndTime is compared in milliseconds with the current time. A past end shows the
            // expired label, hides both buttons and sets orderStatus to 0 on the bean, so later
            // clicks on that row match neither callback branch.
            if (bean.holdEndTime != null && bean.holdEndTime < new Date().getTime()) {
                tvStatus.setText(mContext.getResources().getString(R.string.mc_memberrecord_status7));
                bean.orderStatus = 0;

                tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_1));
                tvBottombtn.setVisibility(View.GONE);
                tvCanelbtn.setVisibility(View.GONE);

            } else if (!(bean.orderStatus == 8 || bean.orderStatus == 9)) {
                tvBottombtn.setVisibility(View.VISIBLE);
            }


            // Listeners are attached only when an ActionListener is already set at bind time.
            if (actionListener != null) {

                tvBottombtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index comes from the tag at click time. Status 2 calls
                        // onQrcodeClick, status 1 calls onToPayClick, and any other status does
                        // nothing.
                        int position = (int) view.getTag();
                        MemberOrderBean item = data.get(position);
                        if (item.orderStatus == 2) {
                            actionListener.onQrcodeClick(view, position);
                        } else if (item.orderStatus == 1) {
                            actionListener.onToPayClick(view, position);
                        }
                    }
                });


                tvCanelbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        // Cancel reports any order found at that index without rechecking its
                        // status.
                        MemberOrderBean item = data.get(position);
                        if (item != null) {
                            actionListener.onToCanel(view, position);
                        }
                    }
                });


            }


        }
    }

    /**
     * 设置订单状态 按钮背景
     */
    private void setBtnBackground(TextView tvBottombtn, Integer status) {
        String str = "";
        // Switching on the Integer unboxes it, so status must be non-null; codes without a case,
        // such as 0 or 7, leave the label empty.
        switch (status) {
            case 1:
                tvBottombtn.setVisibility(View.VISIBLE);
                tvBottombtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ma_item_btn2));
                tvBottombtn.setTextColor(mContext.getResources().getColor(R.color.pk_blue_1));

                str = "待支付";
                break;
            case 2:
                tvBottombtn.setVisibility(View.VISIBLE);
                tvBottombtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ma_item_btn));
                tvBottombtn.setTextColor(mContext.getResources().getColor(R.color.white));

                str = "已支付";
                break;
            case 3:
                tvBottombtn.setVisibility(View.GONE);
                str = "已取消";
                break;
            case 4:
                tvBottombtn.setVisibility(View.GONE);
                str = "部分退款";
                break;
            case 5:
                tvBottombtn.setVisibility(View.GONE);
                str = "全额退款";
                break;
            case 6:
                str = "已完成";
                break;
            case 8:

                str = "待审核";
                break;
            case 9:

                str = "审核不通过";

                break;
        }
        // This final check decides visibility: only 8 and 9 end hidden, and every other status, 3
        // to 5 included, ends visible.
        if (status == 8 || status == 9) {
            tvBottombtn.setVisibility(View.GONE);
        } else {
            tvBottombtn.setVisibility(View.VISIBLE);
        }
        tvBottombtn.setText(str);

    }

    /**
     * Maps an order status code to the same labels setBtnBackground uses. Unknown codes give an
     * empty string, and a null code throws on unboxing.
     */
    private String getStatus(Integer status) {
        String str = "";
        switch (status) {
            case 1:
                str = "待支付";
                break;
            case 2:
                str = "已支付";
                break;
            case 3:
                str = "已取消";
                break;
            case 4:
                str = "部分退款";
                break;
            case 5:
                str = "全额退款";
                break;
            case 6:
                str = "已完成";
                break;

            case 8:

                str = "待审核";
                break;
            case 9:

                str = "审核不通过";

                break;
        }
        return str;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


}
