/*
 * Shows the ticket types of one activity in a list, lets the user pick one row and a quantity,
 * keeps a running price and point total, and hands the chosen ticket to the registration-info or
 * payment flow. Each onResume starts two requests: one refetches the member status and one reloads
 * the ticket list, which setDefault(0) then preselects. The row adapter, the item click handler
 * and the plus and minus buttons share ticketBeanList, currentPotion and each bean's checked and
 * quantity fields. Every change ends in notifyDataSetChanged and getSumMoney so that rows and
 * totals follow. statusBean decides which member-only rows are disabled.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.member.bean.FieldInfo;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberPunishmentBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusPrice;
import com.app.appmana.mvvm.module.member.bean.MemberTicketBean;
import com.app.appmana.mvvm.module.member.dialog.MemberClauseDialog;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class MemberTicketActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headTitle;
    @BindView(R.id.rwDetail)
    XRecyclerView rwDetail;
    @BindView(R.id.tvQuantity)
    EditText tvQuantity;
    @BindView(R.id.ivAddBtn)
    ImageView ivAddBtn;
    @BindView(R.id.ivMovBtn)
    ImageView ivMovBtn;
    @BindView(R.id.lltNext)
    LinearLayout lltNext;
    @BindView(R.id.header_right_lin)
    LinearLayout headRightLin;
    @BindView(R.id.lltSumPrice)
    LinearLayout lltSumPrice;
    @BindView(R.id.tvSumPrice)
    TextView tvSumPrice;
    @BindView(R.id.lltSumPoint)
    LinearLayout lltSumPoint;
    @BindView(R.id.tvPointFirst)
    TextView tvPointFirst;
    @BindView(R.id.tvSumPoint)
    TextView tvSumPoint;

    /**
     * Backing list for the adapter. It is created once in init, and getDicketDetail clears and
     * refills this same instance, so the adapter keeps seeing the current rows without being
     * rebuilt.
     */
    private List<MemberTicketBean> ticketBeanList;
    private CommonRecyclerAdapter adapter = null;
    /**
     * Read from the "id" extra in init and sent to both the ticket-detail request and the
     * free-ticket check.
     */
    private String activityId = "0";

    /**
     * Activity parsed from the "activityBean" extra. Its activityRegInfo JSON lists the
     * registration fields that checkRequired and refreshFileInfo rebuild into fieldInfos.
     */
    private MemberActivityBean bean;
    /**
     * Registration fields. checkRequired and refreshFileInfo reassign this list on every call, and
     * it is serialized to JSON for BusinessUtils.executePay.
     */
    private List<FieldInfo> fieldInfos;
    private UserInfoBean userinfo;
    /**
     * Member state of the current user, with status and memberType defaulted to 0 when missing.
     * Only memberType 2 with status 1 passes the adapter's and the Next button's member-only
     * rules.
     */
    private MemberStatusBean statusBean;
    /**
     * Index of the row treated as selected. setDefault and an accepted item click set it, and only
     * the row at this index drives the plus and minus button state in convert.
     */
    private Integer currentPotion = 0;

    @Override
    protected int setLayout() {
        return R.layout.act_mc_ticketdetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarTransparent();
        activityId = getIntent().getStringExtra("id");
        String beanString = getIntent().getStringExtra("activityBean");
        // An empty or missing extra leaves bean null. checkRequired then returns 0, so Next skips
        // the registration-info screen.
        if (!TextUtils.isEmpty(beanString)) {
            bean = JSONObject.parseObject(beanString, MemberActivityBean.class);
        }

        String memberBean = getIntent().getStringExtra("statusBean");
        // Starting value only. getMemberStatus replaces statusBean once its request succeeds.
        if (!TextUtils.isEmpty(memberBean)) {
            statusBean = JSONObject.parseObject(memberBean, MemberStatusBean.class);
        }
        // Must exist before initView, because the adapter is constructed around this list
        // reference.
        ticketBeanList = new ArrayList<>();
        initView();
        ActivityCollector.addActivity(this);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        headTitle.setText(getResources().getString(R.string.mc_ticket_title));

        // Filling in 0 for missing values lets the later comparisons with int literals, such as
        // memberType != 2, unbox these Integer fields.
        if (statusBean == null) statusBean = new MemberStatusBean();
        if (statusBean != null) {
            if (statusBean.status == null) statusBean.status = 0;
            if (statusBean.memberType == null) statusBean.memberType = 0;
        }

        // Hides the header action for a user with a nonzero memberType and status 1. For example,
        // memberType 2 with status 1 hides it, and memberType 0 shows it. Clicking it calls
        // executePay with no ticket.
        if (statusBean.memberType != null && statusBean.memberType != 0 && (statusBean.status == null || statusBean.status == 1)) {
            headRightLin.setVisibility(View.GONE);
        } else {
            headRightLin.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rwDetail.setLayoutManager(linearLayoutManager);
        (adapter = new CommonRecyclerAdapter<MemberTicketBean>(mContext, ticketBeanList, R.layout.item_mc_ticket) {
            @Override
            public void convert(CommonViewHolder holder, MemberTicketBean bean, int position) {
                TextView tvPrice = holder.getView(R.id.tvPrice);
                TextView tvPoint = holder.getView(R.id.tvPoint);
                TextView tvStatus = holder.getView(R.id.tvStatus);
                LinearLayout lltStatus = holder.getView(R.id.lltStatus);
                TextView tvEndtime = holder.getView(R.id.tvEndtime);
                TextView tvHint = holder.getView(R.id.tvHint);
                TextView tvDes = holder.getView(R.id.tvDes);
                TextView tvTicketName = holder.getView(R.id.tvTicketName);
                tvTicketName.setText(bean.ticketName);

                LinearLayout lltHint = holder.getView(R.id.lltHint);
                // The hint block appears only for cancelType 1, the same value that makes
                // checkClause show the clause dialog before a free purchase.
                if (bean.cancelType != null && bean.cancelType == 1) {
                    lltHint.setVisibility(View.VISIBLE);
                } else {
                    lltHint.setVisibility(View.GONE);
                }

                /** in case point and price */
                TextView tvPriceFirst = holder.getView(R.id.tvPriceFirst);
                TextView tvPriceEnd = holder.getView(R.id.tvPriceEnd);
                TextView tvPointFirst = holder.getView(R.id.tvPointFirst);


                // curPrice is the text shown in tvPrice. curPrice1 is only compared with "免费"
                // further down. Price 10 with point 5 gives curPrice "10" and curPrice1 "105".
                // Price 0 with point 50 gives curPrice "免费" and curPrice1 "50". No price and no
                // point gives "免费" for both.
                String curPrice = "";
                String curPrice1 = "";
                if (bean.price != null && bean.price != 0) {
                    curPrice = bean.price.toString();
                    curPrice1 = bean.price.toString();
                    tvPriceFirst.setVisibility(View.VISIBLE);
                    if (bean.point != null) {
                        if (bean.point != 0) {
                            tvPriceEnd.setVisibility(View.VISIBLE);
                            tvPoint.setText("" + bean.point);
                            curPrice1 += bean.point;
                        } else {
                            tvPriceEnd.setVisibility(View.GONE);
                        }
                    } else {
                        tvPriceEnd.setVisibility(View.GONE);
                    }

                } else {
                    if (bean.point != null) {
                        if (bean.point != 0) {
                            curPrice1 = "" + bean.point;
                            curPrice = "免费";
                            tvPriceFirst.setVisibility(View.GONE);
                            tvPoint.setText(String.valueOf(bean.point));
                            tvPriceEnd.setVisibility(View.VISIBLE);
                        } else {
                            curPrice = curPrice1 = "免费";
                        }
                    } else {
                        tvPoint.setVisibility(View.GONE);
                        curPrice = curPrice1 = "免费";
                        tvPointFirst.setVisibility(View.GONE);
                    }
                }

                /** set style by pay type */
                if (bean.payType != null) {
                    switch (bean.payType) {
                        case 1:
                            tvPriceFirst.setVisibility(View.VISIBLE);
                            tvPrice.setVisibility(View.VISIBLE);
                            tvPoint.setVisibility(View.GONE);
                            tvPriceEnd.setVisibility(View.GONE);
                            tvPointFirst.setVisibility(View.GONE);
                            break;
                        case 2:
                            if (bean.point != null && bean.point != 0) {
                                tvPoint.setText("" + bean.point);
                            }
                            tvPointFirst.setVisibility(View.GONE);
                            tvPoint.setVisibility(View.VISIBLE);
                            tvPoint.setTextSize(22.0f);
                            tvPriceEnd.setVisibility(View.VISIBLE);
                            tvPrice.setVisibility(View.GONE);
                            tvPriceFirst.setVisibility(View.GONE);
                            break;
                        case 3:
                            tvPointFirst.setVisibility(View.VISIBLE);
                            tvPriceFirst.setVisibility(View.VISIBLE);
                            tvPoint.setTextSize(14.0f);
                            tvPoint.setVisibility(View.VISIBLE);
                            tvPrice.setVisibility(View.VISIBLE);
                            tvPriceEnd.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                // With neither price nor point, the prefix and suffix views are hidden even if
                // payType made them visible.
                if (curPrice1.equals("免费")) {
                    tvPriceFirst.setVisibility(View.GONE);
                    tvPriceEnd.setVisibility(View.GONE);
                }

                tvPrice.setText(curPrice);
                // The badge is hidden for "售卖中" and otherwise shows the raw status text.
                if (!TextUtils.isEmpty(bean.saleStatus)) {
                    if (bean.saleStatus.equals("售卖中")) {
                        lltStatus.setVisibility(View.GONE);
                    } else {
                        tvStatus.setText(bean.saleStatus);
                        lltStatus.setVisibility(View.VISIBLE);
                    }

                    /** 会员票，普通用户 */
                    if (bean.buyType != null && bean.buyType == 2) {
                        // A member-only row (buyType 2) for anyone other than memberType 2 with
                        // status 1 forces the badge visible in the red style, even when it is on
                        // sale.
                        if (statusBean.memberType != 2 || statusBean.status != 1) {
                            lltStatus.setVisibility(View.VISIBLE);
                            lltStatus.setBackground(getResources().getDrawable(R.drawable.bg_ticket_status));
                            tvStatus.setTextColor(getResources().getColor(R.color.red_4));
                        }
                    }
                }
                // A row that has not started shows its sale begin time with hint6, and any other
                // row gets its end time with hint4. Because of the visibility check below, only
                // the begin-time text is ever left visible.
                if (bean.saleStatus != null && bean.saleStatus.equals("未开始")) {
                    tvEndtime.setText(DateTimeUtil.formatDate(new Date(bean.sellBeginTime), "yyyy.MM.dd HH:mm:ss") + getResources().getString(R.string.mc_ticket_hint6));
                } else {
                    tvEndtime.setText(DateTimeUtil.formatDate(new Date(bean.sellEndTime), "yyyy.MM.dd HH:mm:ss") + getResources().getString(R.string.mc_ticket_hint4));
                }

                LinearLayout lltDes = holder.getView(R.id.lltDes);
                if (TextUtils.isEmpty(bean.des)) {
                    lltDes.setVisibility(View.GONE);
                } else {
                    lltDes.setVisibility(View.VISIBLE);
                    tvDes.setText(bean.des);
                }

                RelativeLayout rLtGb = holder.getView(R.id.rLtGb);
                LinearLayout lltRightIcon = holder.getView(R.id.lltRightIcon);

                if ("未开始".equals(bean.saleStatus)) {
                    tvEndtime.setVisibility(View.VISIBLE);
                } else {
                    tvEndtime.setVisibility(View.GONE);
                }

                /** 会员售卖标记判断-待定处理 */
                ImageView ivSaleTag = holder.getView(R.id.ivSaleTag);
                // Only runs when the holder finds the tag view. buyType 2 rows show the on-sale
                // tag image, and others hide the tag.
                if (ivSaleTag != null) {
                    if (bean.buyType != null && bean.buyType == 2) {
                        ivSaleTag.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag_item.png")).into(ivSaleTag);
                        // Defaults memberSet on the bean itself, so later reads of this row,
                        // including getSumMoney, see 0 instead of null.
                        if (bean.memberSet == null) bean.memberSet = 0;
                        if (bean.memberSet == 7) {
                            Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag_item.png")).into(ivSaleTag);
                        }
                    } else {
                        ivSaleTag.setVisibility(View.GONE);
                    }
                }

                // Disabled rows are those sold out, ended or not started, or member-only rows for
                // a user who is not memberType 2 with status 1. For example, a buyType 2 row in
                // "售卖中" is disabled for memberType 1. Binding also unchecks the bean and greys
                // every text.
                if (bean.saleStatus != null && (bean.saleStatus.equals("已售罄") || bean.saleStatus.equals("已结束")
                        || bean.saleStatus.equals("未开始")) || (bean.buyType != null && bean.buyType == 2 && (statusBean.memberType != 2 || statusBean.status != 1))) {
                    rLtGb.setBackground(getResources().getDrawable(R.drawable.bg_ticket_disable));
                    bean.checked = false;
                    lltRightIcon.setVisibility(View.GONE);
                    rLtGb.setEnabled(false);
                    tvTicketName.setTextColor(getResources().getColor(R.color.gray_1));
                    tvPrice.setTextColor(getResources().getColor(R.color.gray_1));
                    tvEndtime.setTextColor(getResources().getColor(R.color.gray_1));
                    tvPriceFirst.setTextColor(getResources().getColor(R.color.gray_1));
                    tvPointFirst.setTextColor(getResources().getColor(R.color.gray_1));
                    tvPoint.setTextColor(getResources().getColor(R.color.gray_1));
                    tvPriceEnd.setTextColor(getResources().getColor(R.color.gray_1));
                    // When the current row is disabled, the shared plus and minus buttons are
                    // hidden, so its quantity cannot be stepped.
                    if (position == currentPotion) {
                        ivAddBtn.setVisibility(View.GONE);
                        ivMovBtn.setVisibility(View.GONE);
                    }

                    // The badge background tells the two ended states apart from the not-started
                    // state, and both use grey text.
                    if ("已售罄".equals(bean.saleStatus) || "已结束".equals(bean.saleStatus)) {
                        lltStatus.setBackground(getResources().getDrawable(R.drawable.bg_ticket_status2));
                        tvStatus.setTextColor(getResources().getColor(R.color.gray_1));
                    } else if ("未开始".equals(bean.saleStatus)) {
                        lltStatus.setBackground(getResources().getDrawable(R.drawable.bg_ticket_status3));
                        tvStatus.setTextColor(getResources().getColor(R.color.gray_1));
                    }
                    tvDes.setTextColor(getResources().getColor(R.color.gray_1));
                    tvHint.setTextColor(getResources().getColor(R.color.gray_1));

                    // For member-only rows the tag switches to the off-sale image. A row that
                    // would otherwise be selling ("售卖中" or "即将售罄") shows the join-membership text
                    // instead of its status.
                    if (ivSaleTag != null && bean.buyType != null && bean.buyType == 2 && (statusBean.memberType == null || statusBean.memberType != 2 || statusBean.status == null || statusBean.status != 1)) {
                        Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_off_sale_tag.png")).into(ivSaleTag);

                        if ("售卖中".equals(bean.saleStatus) || "即将售罄".equals(bean.saleStatus)) {
                            tvStatus.setText("加入会员后可享");
                        } else {
                            tvStatus.setText(bean.saleStatus);
                        }
                        tvStatus.setTextColor(getResources().getColor(R.color.gray_1));
                        lltStatus.setBackground(getResources().getDrawable(R.drawable.bg_ticket_status3));
                    }
                } else {
                    // An enabled row at currentPotion is checked again on every bind, so it stays
                    // selected after each notifyDataSetChanged.
                    if (position == currentPotion) {
                        bean.checked = true;
                    }
                    if (position == currentPotion && (bean.checked != null && bean.checked)) {

                        ivAddBtn.setVisibility(View.VISIBLE);
                        ivMovBtn.setVisibility(View.VISIBLE);
                        // The plus icon turns inactive once quantity reaches maxBuyNum, for
                        // example 5 of 5. The minus icon turns inactive at 1 or below. A null
                        // quantity leaves both icons active.
                        if (bean.quantity != null && bean.quantity >= bean.maxBuyNum) {
                            ivAddBtn.setBackground(getResources().getDrawable(R.mipmap.quantity_add_icon));
                        } else {
                            ivAddBtn.setBackground(getResources().getDrawable(R.mipmap.quantity_add_icon_active));
                        }

                        if (bean.quantity != null && bean.quantity <= 1) {
                            ivMovBtn.setBackground(getResources().getDrawable(R.mipmap.quantity_minus_icon));
                        } else {
                            ivMovBtn.setBackground(getResources().getDrawable(R.mipmap.quantity_minus_icon_active));
                        }
                    }

                    // Every other enabled row is unchecked here, so after binding, no bound row
                    // other than currentPotion stays checked.
                    if (position == currentPotion && (bean.checked != null && bean.checked)) {
                        rLtGb.setBackground(getResources().getDrawable(R.drawable.bg_ticket_checkeditem));
                        lltRightIcon.setVisibility(View.VISIBLE);
                        rLtGb.setEnabled(true);
                    } else {
                        rLtGb.setBackground(getResources().getDrawable(R.drawable.bg_ticket_item));
                        bean.checked = false;
                        lltRightIcon.setVisibility(View.GONE);
                        rLtGb.setEnabled(true);
                    }

                    // Colours are set explicitly in this branch as well, matching the views the
                    // disabled branch turns grey.
                    lltStatus.setBackground(getResources().getDrawable(R.drawable.bg_ticket_status));
                    tvStatus.setTextColor(getResources().getColor(R.color.red_4));
                    tvTicketName.setTextColor(getResources().getColor(R.color.black_1));
                    tvPrice.setTextColor(getResources().getColor(R.color.mc_green1));
                    tvPriceFirst.setTextColor(getResources().getColor(R.color.mc_green1));
                    tvPointFirst.setTextColor(getResources().getColor(R.color.mc_green1));
                    tvPoint.setTextColor(getResources().getColor(R.color.mc_green1));
                    tvPriceEnd.setTextColor(getResources().getColor(R.color.mc_green1));
                    tvEndtime.setTextColor(getResources().getColor(R.color.black_1));


                    tvDes.setTextColor(getResources().getColor(R.color.gray_1));
                    tvHint.setTextColor(getResources().getColor(R.color.mc_hit1));
                }
            }
        }).setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Click rule: an unchecked row becomes current only if buyType is 1, or if it is
                // member-only and the user has a nonzero memberType with status 1.
                MemberTicketBean bean = ticketBeanList.get(position);
                if (!bean.checked
                        && ((bean.buyType != null && bean.buyType == 2 && statusBean.memberType != 0 && statusBean.status == 1) || (bean.buyType != null && bean.buyType == 1))) {
                    bean.checked = true;
                    currentPotion = position;
                } else {
                    // A rejected or repeated click unchecks the row, except that row 0 is kept
                    // checked, and it leaves currentPotion unchanged. Member-only rows also show
                    // the membership hint toast.
                    bean.checked = false;
                    if (position == 0) bean.checked = true;
                    if (bean.buyType != null && bean.buyType == 2) {
                        ToastUtils.showToast(getResources().getString(R.string.mc_tickethead_righthint));
                    }
                }

                // A row that has never had a quantity gets 0 if it is sold out, ended or not
                // started, and 1 otherwise. The text box then mirrors that value.
                if (bean.quantity != null) {
                    tvQuantity.setText(String.valueOf(bean.quantity));
                } else {
                    if (bean.saleStatus != null && (bean.saleStatus.equals("已售罄") || bean.saleStatus.equals("已结束") || bean.saleStatus.equals("未开始"))) {
                        bean.quantity = 0;
                        tvQuantity.setText("0");
                    } else {
                        bean.quantity = 1;
                        tvQuantity.setText("1");
                    }
                }

                // Resets every other row to unchecked with quantity 0, and gives the clicked row
                // quantity 1 when it is checked and sellable. For example, clicking sellable row 2
                // of 3 leaves rows 0 and 1 at 0, sets row 2 to 1 and shows "1".
                ticketBeanList.stream().forEach(e -> {
                    if (position != ticketBeanList.indexOf(e)) {
                        e.checked = false;
                        e.quantity = 0;
                    } else {

                        if (e.checked) {
                            if (bean.saleStatus != null && !bean.saleStatus.equals("已售罄") && !bean.saleStatus.equals("已结束")
                                    && !bean.saleStatus.equals("未开始")) {
                                e.quantity = 1;
                                tvQuantity.setText("1");
                            }

                        }
                    }
                });


                // Rebinding runs convert's selection rules before the totals are summed.
                adapter.notifyDataSetChanged();
                getSumMoney();
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        rwDetail.setAdapter(adapter);
    }

    private void getDicketDetail() {
        // Clearing and notifying first removes stale rows while the request runs. A non-OK code,
        // an empty list or a failure leaves the list empty, and nothing is preselected.
        ticketBeanList.clear();
        adapter.notifyDataSetChanged();
        getApiService().getTicketDetail(activityId).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<List<MemberTicketBean>>(mContext, true, new DkListener<List<MemberTicketBean>>() {
            @Override
            public void onSuccess(List<MemberTicketBean> list, String code, String msg) {
                if (code.equals("OK")) {
                    if (list != null && list.size() > 0) {
                        ticketBeanList.addAll(list);
                        // Preselects the first row, which also sets its quantity and the totals.
                        setDefault(0);
                    }
                }
            }

            @Override
            public void onFailure(List<MemberTicketBean> list, String code, String msg) {

            }
        }));
    }

    /**
     * Makes row i current, and checks it only under the same buyType and member rule as an item
     * click. Unsellable rows get quantity 0 and the rest get 1. The caller must pass an index
     * inside ticketBeanList; getDicketDetail calls this only after a non-empty result.
     */
    private void setDefault(int i) {
        currentPotion = i;
        MemberTicketBean bean = ticketBeanList.get(i);

        if ((bean.buyType != null && bean.buyType == 2 && statusBean.memberType != 0 && statusBean.status == 1)
                || (bean.buyType != null && bean.buyType == 1)) {
            bean.checked = true;
        } else {
            bean.checked = false;
        }

        if (bean.saleStatus != null && (bean.saleStatus.equals("已售罄") ||
                bean.saleStatus.equals("已结束") || bean.saleStatus.equals("未开始"))) {
            bean.quantity = 0;
            tvQuantity.setText("0");
        } else {
            bean.quantity = 1;
            tvQuantity.setText("1");
        }
        adapter.notifyDataSetChanged();
        getSumMoney();
    }

    @OnClick({R.id.header_cancel, R.id.header_right_lin, R.id.ivAddBtn, R.id.ivMovBtn, R.id.lltNext})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.header_cancel:
                finish();
                break;

            case R.id.header_right_lin:
                // Hands off to BusinessUtils.executePay with fixed arguments and no ticket or
                // field data.
                BusinessUtils.executePay(mContext, "2", "2", null, null);
                break;

            case R.id.ivAddBtn:
                // The quantity is read from the text box, not from the bean. Integer.parseInt
                // throws on text that is not an integer.
                int quantity = 0;
                if (!TextUtils.isEmpty(tvQuantity.getText())) {
                    quantity = Integer.parseInt(tvQuantity.getText().toString());
                }

                // Steps the first checked row up to its maxBuyNum. For example, with maxBuyNum 3
                // and the box at 3, the value becomes 4, then goes back to 3 with the limit toast.
                // With no checked row, nothing is stored and only the totals are recomputed.
                List<MemberTicketBean> addBeans = ticketBeanList.stream().filter(e -> {
                    if (e.checked == null) return false;
                    else return e.checked;
                }).collect(Collectors.toList());
                if (addBeans != null && addBeans.size() > 0) {
                    int maxQuantity = addBeans.get(0).maxBuyNum;
                    quantity++;
                    if (quantity > maxQuantity) {
                        ToastUtils.showToast("超出最大购买数");
                        quantity--;
                    }
                    addBeans.get(0).quantity = quantity;
                    tvQuantity.setText(String.valueOf(quantity));
                }
                getSumMoney();
                break;

            case R.id.ivMovBtn:
                // An empty box changes nothing except the totals. Otherwise the value drops by
                // one, never below 0, and is written to the first checked row. For example, "1"
                // becomes 0.
                int quantity1 = 0;
                if (!TextUtils.isEmpty(tvQuantity.getText())) {
                    quantity1 = Integer.parseInt(tvQuantity.getText().toString());
                    List<MemberTicketBean> movBeans = ticketBeanList.stream().filter(e -> e.checked != null && e.checked).collect(Collectors.toList());
                    if (quantity1 <= 0) {
                        quantity1 = 0;
                        tvQuantity.setText(String.valueOf(quantity1));
                    } else {
                        quantity1--;
                        tvQuantity.setText(String.valueOf(quantity1));
                    }
                    if (movBeans != null && movBeans.size() > 0) {
                        movBeans.get(0).quantity = quantity1;
                    }
                }
                getSumMoney();
                break;

            case R.id.lltNext:
                // Collects checked rows with a positive quantity. More than one such row stops the
                // flow with hint5.
                List<MemberTicketBean> beans = ticketBeanList.stream().filter(e -> e.quantity != null && e.quantity != 0 && e.quantity > 0 && e.checked).collect(Collectors.toList());
                if (beans.size() > 1) {
                    ToastUtils.showToast(getResources().getString(R.string.mc_ticket_hint5));
                    return;
                }
                if (beans != null && beans.size() > 0) {
                    MemberTicketBean ticketBean = beans.get(0);
                    // A selected row that is sold out, ended or not started is refused with its
                    // status in the toast.
                    if (ticketBean.saleStatus != null && (ticketBean.saleStatus.equals("已售罄") || ticketBean.saleStatus.equals("已结束") || ticketBean.saleStatus.equals("未开始"))) {
                        ToastUtils.showToast("票种：" + ticketBean.saleStatus);
                        return;
                    }
                }

                // checkRequired result 2 with a selection opens the registration-info screen, and
                // 1 reports that the user info could not be loaded. In all other cases, including
                // 2 without a selection, the code goes on to the free or paid path. Each
                // checkRequired call re-parses fieldInfos.
                if (checkRequired() == 2 && beans.size() > 0) {
                    BusinessUtils.startMemberOrderUserInfo(mContext, bean, fieldInfos, beans.get(0));
                } else if (checkRequired() == 1) {
                    ToastUtils.showToast("不可以付款，获取用户信息失败");
                } else {
                    if (beans.size() > 0) {
                        MemberTicketBean ticketBean = beans.get(0);
                        // A ticket with price 0 and no points counts as free and goes through
                        // checkClause, which may block it or show the clause dialog before paying.
                        if (ticketBean.price != null && (ticketBean.price == 0 || String.valueOf(ticketBean.price).equals("免费"))
                                && (ticketBean.point == null || ticketBean.point == 0)) {
                            checkClause(ticketBean);
                        } else {
                            // Paid member-only tickets are refused unless the user is memberType 2
                            // with status 1.
                            if (ticketBean != null && ticketBean.buyType != null && ticketBean.buyType == 2) {
                                if (statusBean.memberType != null && (statusBean.memberType != 2 || statusBean.status != 1)) {
                                    ToastUtils.showToast("非the point会员，无法购买会员专属权益票");
                                    return;
                                }
                            }
                            // Fills the name, phone and email field values from the cached user
                            // info before fieldInfos is serialized into the pay call with the
                            // ticket id and quantity.
                            refreshFileInfo();
                            BusinessUtils.executePay(mContext, "3", String.valueOf(ticketBean.id), JSONObject.toJSONString(fieldInfos), String.valueOf(ticketBean.quantity));
                        }
                    } else {
                        // No checked row with a positive quantity was found.
                        ToastUtils.showToast(getResources().getString(R.string.mc_ticket_hint));
                    }
                }
                break;
        }
    }

    /**
     * Asks the server whether a free ticket may be taken. The caller ignores the returned flag,
     * because the outcome is carried by the dialogs and the pay calls inside the callback.
     */
    private boolean checkClause(MemberTicketBean ticketBean) {
        final boolean[] canBuy = {false};
        getApiService().canbuyFreeTicket(activityId).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<List<MemberPunishmentBean>>(mContext, false, new DkListener<List<MemberPunishmentBean>>() {
            @Override
            public void onSuccess(List<MemberPunishmentBean> list, String code, String msg) {
                if (code.equals("OK")) {
                    if (list != null && list.size() > 0) {
                        // Records without an activityId are dropped. Any remaining record blocks
                        // the purchase and shows a dialog spanning the smallest begin string to
                        // the largest end string. Collections.min and Collections.max compare
                        // these strings lexically, not as dates.
                        list = list.stream().filter(e -> e.activityId != null).collect(Collectors.toList());
                    }

                    if (list != null && list.size() > 0) {
                        canBuy[0] = true;
                        List<String> fromDate = new ArrayList<>();
                        List<String> endDate = new ArrayList<>();
                        String min;
                        String max;
                        list.stream().forEach(e -> {
                            fromDate.add(e.beginDateFrm);
                            endDate.add(e.endDateFrm);
                        });
                        min = Collections.min(fromDate);
                        max = Collections.max(endDate);
                        showPunishDialog(min + " - " + max);
                    } else {
                        // With no blocking record, cancelType 1 asks the user to confirm the
                        // clause dialog before paying, where cancel does nothing. Any other ticket
                        // pays at once.
                        if (ticketBean.cancelType != null && ticketBean.cancelType == 1) {
                            new MemberClauseDialog(1, getResources().getString(R.string.mc_ticket_title1), getResources().getString(R.string.mc_ticket_tcontent1), new MemberClauseDialog.DialogClick() {
                                @Override
                                public void confirmCLick() {
                                    refreshFileInfo();
                                    BusinessUtils.executePay(mContext, "3", String.valueOf(ticketBean.id), JSONObject.toJSONString(fieldInfos), String.valueOf(ticketBean.quantity));
                                }

                                @Override
                                public void canelClick() {

                                }
                            }).show(getFragmentManager(), "clauseDialog");
                        } else {
                            refreshFileInfo();
                            BusinessUtils.executePay(mContext, "3", String.valueOf(ticketBean.id), JSONObject.toJSONString(fieldInfos), String.valueOf(ticketBean.quantity));
                        }
                    }
                }
            }

            // A failed check shows nothing and does not pay.
            @Override
            public void onFailure(List<MemberPunishmentBean> list, String code, String msg) {

            }
        }));
        return canBuy[0];
    }


    /**
     * Inserts the date range into the mc_ticket_content2 format string and shows it as a type-2
     * dialog. Both buttons only close it.
     */
    private void showPunishDialog(String date) {
        String content = String.format(getResources().getString(R.string.mc_ticket_content2), date);
        new MemberClauseDialog(2, getResources().getString(R.string.mc_ticket_title2), content, new MemberClauseDialog.DialogClick() {
            @Override
            public void confirmCLick() {
            }

            @Override
            public void canelClick() {
            }
        }).show(getFragmentManager(), "clauseDialog");
    }

    /**
     * Re-parses the fields from bean.activityRegInfo and fills the values named "姓名", "手机号" and
     * "邮箱" from the user info cached under "CENTERUSERINFO". Other fields keep their parsed
     * values. Without cached info, the fields stay unfilled.
     */
    private void refreshFileInfo() {
        fieldInfos = JSONArray.parseArray(bean.activityRegInfo, FieldInfo.class);
        String userBeanInfo = SPUtils.getString("CENTERUSERINFO", "");
        if (fieldInfos != null && !TextUtils.isEmpty(userBeanInfo)) {
            userinfo = JSONObject.parseObject(userBeanInfo, UserInfoBean.class);
            fieldInfos.stream().forEach(e -> {
                if (e.name.equals("姓名")) {
                    e.value = userinfo.name;
                } else if (e.name.equals("手机号")) {
                    e.value = userinfo.phone;
                } else if (e.name.equals("邮箱")) {
                    e.value = userinfo.email;
                }
            });
        }

    }

    /**
     * Only fields with required == 1 are checked. For example, a required name and phone with an
     * empty phone gives 2, and any required field with another name always gives 2. As side
     * effects it also reassigns fieldInfos and userinfo.
     */
    private int checkRequired() {
        /** 0. 不需要收集信息 1. 获取系统用户基本信息失败 ，2 请补齐信息*/
        int state[] = {0};
        if (bean != null && !TextUtils.isEmpty(bean.activityRegInfo)) {
            fieldInfos = JSONArray.parseArray(bean.activityRegInfo, FieldInfo.class);
            String userBeanInfo = SPUtils.getString("CENTERUSERINFO", "");
            if (!TextUtils.isEmpty(userBeanInfo)) {
                userinfo = JSONObject.parseObject(userBeanInfo, UserInfoBean.class);
                List<FieldInfo> fieldinfoList = fieldInfos.stream().filter(e -> e.required == 1).collect(Collectors.toList());
                fieldinfoList.stream().forEach(e -> {
                    if (e.name.equals("姓名")) {
                        if (TextUtils.isEmpty(userinfo.name)) {
                            state[0] = 2;
                        }
                    } else if (e.name.equals("手机号")) {
                        if (TextUtils.isEmpty(userinfo.phone)) {
                            state[0] = 2;
                        }
                    } else if (e.name.equals("邮箱")) {
                        if (TextUtils.isEmpty(userinfo.email)) {
                            state[0] = 2;
                        }
                    } else {
                        state[0] = 2;
                    }
                });

            } else {
                state[0] = 1;
            }
        }
        return state[0];
    }

    /**
     * Recomputes the footer totals from every row's checked flag and quantity, so it must run
     * after any change to those.
     */
    private void getSumMoney() {
        if (ticketBeanList != null) {
            // One-element arrays let the lambda below add to values declared outside it.
            double[] priceSum = {0};
            double[] pointSum = {0};
            ticketBeanList.stream().forEach(e -> {
                // A memberSet 3 row for a memberType 2 user, or a memberSet 4 row for any
                // memberType of 1 or more, is skipped and adds nothing to the running totals. For
                // example, a checked row with quantity 2 at price 10 followed by such a row ends at
                // 20.
                if (e.memberSet != null && e.memberSet == 3 && statusBean.memberType != null && statusBean.memberType == 2) {
                    return;
                } else if (e.memberSet != null && e.memberSet == 4 && statusBean.memberType != null && statusBean.memberType >= 1) {
                    return;
                } else {
                    // Only checked rows count. Price adds up when payType is not 2, and points add
                    // up when payType is not 1, so payType 3 adds to both. Boolean.TRUE.equals
                    // treats a null checked as false.
                    if (e.quantity != null && e.price != null && e.price != 0 && e.payType != null && e.payType != 2 && Boolean.TRUE.equals(e.checked)) {
                        priceSum[0] += e.quantity * e.price;
                    }
                    if (e.quantity != null && e.point != null && e.point != 0 && e.payType != null && e.payType != 1 && Boolean.TRUE.equals(e.checked)) {
                        pointSum[0] += e.quantity * e.point;
                    }
                }


            });

            // Chooses the footer layout. For example, quantity 2 of a payType 3 row at price 10
            // and point 5 gives 20.0 and 10.0, and both panels are shown. Points alone hide the
            // price panel and enlarge the point text. Otherwise the price panel shows the sum,
            // including 0.0.
            if (priceSum[0] != 0 && pointSum[0] != 0) {
                lltSumPrice.setVisibility(View.VISIBLE);
                lltSumPoint.setVisibility(View.VISIBLE);
                tvSumPrice.setText("" + priceSum[0]);
                tvSumPoint.setText("" + pointSum[0]);
                tvSumPoint.setTextSize(14.0f);
                tvPointFirst.setVisibility(View.VISIBLE);
            } else if (priceSum[0] == 0 && pointSum[0] != 0) {
                lltSumPrice.setVisibility(View.GONE);
                lltSumPoint.setVisibility(View.VISIBLE);
                tvPointFirst.setVisibility(View.GONE);
                tvSumPoint.setText("" + pointSum[0]);
                tvSumPoint.setTextSize(24.0f);
            } else {
                lltSumPrice.setVisibility(View.VISIBLE);
                lltSumPoint.setVisibility(View.GONE);
                tvSumPrice.setText("" + priceSum[0]);
            }
        }

    }

    /**
     * Replaces statusBean with the server's userStatus, or an empty bean, and defaults its status
     * and memberType to 0. It caches the whole response under "memberStatus" and the integral
     * under "memberIntegral". The list is not rebound here, so rows show the new status only from
     * their next bind.
     */
    private void getMemberStatus() {
        getApiService().getMemberStatusPrice().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<MemberStatusPrice>(mContext, false, new DkListener<MemberStatusPrice>() {
                    @Override
                    public void onSuccess(MemberStatusPrice bean, String code, String msg) {
                        if (code.equals("OK")) {
                            statusBean = bean.userStatus != null ? bean.userStatus : new MemberStatusBean();
                            if (statusBean != null && statusBean.status == null) statusBean.status = 0;
                            if (statusBean != null && statusBean.memberType == null) statusBean.memberType = 0;
                            SPUtils.setString("memberStatus", JSONObject.toJSONString(bean));
                            if (bean.userStatus != null) SPUtils.setInt("memberIntegral", bean.userStatus.integral);
                        }
                    }

                    @Override
                    public void onFailure(MemberStatusPrice bean, String code, String msg) {
                        // An "Unauthorized" failure sends the user to the login screen, and other
                        // failures are ignored.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Both requests run every time the activity resumes, including the first start. Reloading the
     * tickets resets the selection to row 0 and the quantity to its default.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMemberStatus();
        getDicketDetail();
    }
}
