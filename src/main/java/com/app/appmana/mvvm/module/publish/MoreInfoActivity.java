/*
 * Collects the optional extra details of a publish form and returns them to the calling screen as
 * an activity result. init reads the caller's earlier values from intent extras into shared
 * fields: the creator list, the equipment list, the image paths and one UploadInputDataBean. It
 * then builds the draggable creator list, the image grid and the price and display-condition
 * controls. Picker dialogs, child activities and the picture selector write back into dataBean,
 * creatorList and the image lists, and picked local images are uploaded through QiNiuUtils, which
 * reports to mHandler. The confirm button checks custom prices, copies everything into a result
 * intent and finishes.
 */
package com.app.appmana.mvvm.module.publish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.UploadInputDataBean;
import com.app.appmana.mvvm.module.publish.adapter.DragRecyclerAdapter;
import com.app.appmana.mvvm.module.publish.adapter.GridImageAdapter;
import com.app.appmana.mvvm.module.publish.bean.CategoryBean;
import com.app.appmana.mvvm.module.publish.bean.CreatorBean;
import com.app.appmana.mvvm.module.publish.view.CreatorActivity;
import com.app.appmana.ui.widget.FullyGridLayoutManager;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.ui.widget.recycleritemhelper.OnStartDragListener;
import com.app.appmana.ui.widget.recycleritemhelper.SimpleItemTouchHelperCallback;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.qiniu.QiNiuUtils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.RecycleViewDivider;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own OnStartDragListener so the creator list adapter can start a drag through
 * mItemTouchHelper.
 */
public class MoreInfoActivity extends BaseRxActivity implements OnStartDragListener {
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRL;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.act_more_info_all_author_rc)
    RecyclerView recyclerViewAllAuthor;
    @BindView(R.id.act_more_info_all_author_add)
    TextView add;  //添加更多
    @BindView(R.id.act_more_info_upload_img_rc)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_show_jian)
    TextView tv_show_jian;
    @BindView(R.id.tv_lease)
    TextView tv_lease;  //租赁价
    @BindView(R.id.tv_sale)
    TextView tv_sale; //销售价
    @BindView(R.id.tv_other)
    TextView tv_other; //其他方式
    @BindView(R.id.tv_custom)
    TextView tv_custom;  //定制
    @BindView(R.id.rl_choose_lease)
    RelativeLayout rl_choose_lease;
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;
    @BindView(R.id.rl_other)
    RelativeLayout rl_other;
    @BindView(R.id.rl_custom)
    RelativeLayout rl_custom;
    @BindView(R.id.et_pinpai)
    EditText et_pinpai;  //品牌
    @BindView(R.id.tv_lease_define)
    TextView tv_lease_define; //租赁自定义
    @BindView(R.id.et_lease_define)
    EditText et_lease_define; //租赁自定义
    @BindView(R.id.ll_lease_define)
    LinearLayout ll_lease_define;
    @BindView(R.id.et_sale_define)
    EditText et_sale_define; //销售自定义
    @BindView(R.id.ll_sale_define)
    LinearLayout ll_sale_define;
    @BindView(R.id.et_custom_define)
    EditText et_custom_define; //定制自定义
    @BindView(R.id.ll_custom_define)
    LinearLayout ll_custom_define;

    @BindView(R.id.cb_lease)
    CheckBox cb_lease;  //租赁价
    @BindView(R.id.cb_sale)
    CheckBox cb_sale; //销售价
    @BindView(R.id.cb_custom)
    CheckBox cb_custom;  //定制
    @BindView(R.id.cb_other)
    CheckBox cb_other;  //其他方式

    @BindView(R.id.rl_tag_back)
    RelativeLayout rl_tag_back;

    /**
     * Creators shown in the draggable list. The same list object is given to DragRecyclerAdapter,
     * so adding to it and notifying the adapter refreshes the rows.
     */
    private ArrayList<CreatorBean> creatorList;

    /**
     * Request codes that onActivityResult switches on: REQ_AUTHOR is used for CreatorActivity and
     * MORE_WORK_WAY for OtherWorkWayActivity.
     */
    private final int REQ_OTHER = 100;
    private final int REQ_EQUIPMENT = 101;
    private final int REQ_AUTHOR = 102;
    private final int MORE_WORK_WAY = 103;
    private DragRecyclerAdapter dragRecyclerAdapter;
    /**
     * Equipment tags received from the caller and sent back on confirm; a REQ_EQUIPMENT result
     * replaces their contents in place.
     */
    private ArrayList<CategoryBean> equipmentList;

    /**
     * Holds the show conditions, the three price types with their custom prices and the other-way
     * text. It starts empty and is replaced by the first element of moreWorkDatas when the caller
     * sent one.
     */
    private UploadInputDataBean dataBean;
    /**
     * Wrapper list that carries dataBean as its single element in the result intent.
     */
    private ArrayList<UploadInputDataBean> inputsDatas;
    private ArrayList<UploadInputDataBean> moreWorkLookDatas;
    private ItemTouchHelper mItemTouchHelper;

    private GridImageAdapter imageAdapter;

    /**
     * Upper bound handed to the picture selector and the image grid: 100 minus the number of path
     * entries received from the caller.
     */
    private int maxNum = 100;

    /**
     * Images last returned by the picture selector. They are passed back into the selector as its
     * preselection and cleared once an upload batch reports message 1001.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Images that are already hosted: those received from the caller and those added after an
     * upload succeeds, all with choose model 2.
     */
    private List<LocalMedia> allUploadList = new ArrayList<>();
    /**
     * List the grid adapter displays. It is the same object given to imageAdapter.setList, so
     * edits here followed by a notify call update the grid.
     */
    private List<LocalMedia> allSelectList = new ArrayList<>();
    /**
     * Path entries received from the caller. On confirm it is rebuilt from allSelectList and sent
     * back as imageList.
     */
    private List<String> allImagePath = new ArrayList<>();
    private List<String> localImagePath = new ArrayList<>();

    /**
     * Buffer shared by every QiNiuUtils upload call of one batch; it is cleared after message
     * 1001.
     */
    private ArrayList<String> uploadImageList = new ArrayList<>();

    private DownloadProgressDialog dialog;
    /**
     * Upload token, requested in initGridImage and replaced when mHandler receives message 1002.
     * uploadImage does nothing while it is empty.
     */
    private String token;
    private TagAdapter equipmentTagAdapter;

    @Override
    protected int setLayout() {
        return R.layout.act_more_info;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter; this screen works only on its own fields.
        return null;
    }

    /**
     * Order matters here. The intent extras must be read into the lists before
     * initDragRecyclerView and initGridImage, because the adapters receive those list objects.
     * initClickListener reads moreWorkLookDatas to prefill the controls.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        equipmentList = new ArrayList<>();
        creatorList = new ArrayList<>();
        inputsDatas = new ArrayList<>();
        moreWorkLookDatas = new ArrayList<>();
        dataBean = new UploadInputDataBean();
        // setAlpha takes 0 to 255, so 50 leaves the tag background roughly one fifth opaque.
        rl_tag_back.getBackground().setAlpha(50);

        // Prefills the brand field only when the caller passed a non-empty value.
        String pinpai = getIntent().getStringExtra("pinpai");
        if (!TextUtils.isEmpty(pinpai))
            et_pinpai.setText(pinpai);

        // Replaces the default empty list only when the extra exists, so allImagePath is not null
        // below.
        if (getIntent().getStringArrayListExtra("selectImageList") != null) {
            allImagePath = getIntent().getStringArrayListExtra("selectImageList");
        }
        if (allImagePath.size() > 0) {
            for (String data : allImagePath) {
                // Each entry may hold several comma-separated paths, and every piece becomes its
                // own grid item. For example, one entry "a.jpg,b.jpg" adds two items.
                String[] dataArray = data.split(",");
                for (int i = 0; i < dataArray.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Choose model 2 marks an already hosted image. The delete handler uses this
                    // to remove the item from allUploadList rather than selectList.
                    localMedia.setChooseModel(2);
                    localMedia.setPath(dataArray[i]);
                    allUploadList.add(localMedia);
                }
            }
            // The limit counts entries, not split paths. With three entries maxNum becomes 97,
            // even if one entry held two paths.
            maxNum = 100 - allImagePath.size();
        } else {
            maxNum = 100;
        }
        if (allUploadList.size() > 0)
            allSelectList.addAll(allUploadList);

        // Each list is replaced only when its extra is found; otherwise the empty list created at
        // the top of init stays in use.
        if (getIntent().getStringArrayListExtra("creatorList") != null)
            creatorList = (ArrayList<CreatorBean>) getIntent().getSerializableExtra("creatorList");
        if (getIntent().getStringArrayListExtra("equipmentList") != null)
            equipmentList = (ArrayList<CategoryBean>) getIntent().getSerializableExtra("equipmentList");
        if (getIntent().getStringArrayListExtra("moreWorkDatas") != null) {
            // Only the first element becomes dataBean. Later edits change that element in place,
            // and initClickListener reads the same element for prefill.
            moreWorkLookDatas = (ArrayList<UploadInputDataBean>) getIntent().getSerializableExtra("moreWorkDatas");
            if (moreWorkLookDatas.size() > 0) {
                dataBean = moreWorkLookDatas.get(0);
            }
        }

        // The header shows only the close icon and the title.
        closeRL.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.x_close_b);
        title.setVisibility(View.VISIBLE);
        title.setText(ResourcesUtils.getString(R.string.act_more_info_title));

        //拖拽列表
        initDragRecyclerView();
        //初始化图片列表
        initGridImage();

        // Prefill and listeners come last because they read the views and dataBean set up above.
        initClickListener();
    }

    //拖拽列表
    private void initDragRecyclerView() {
        // Builds a vertical creator list with dividers. An ItemTouchHelper is then attached, with
        // a callback built around dragRecyclerAdapter.
        dragRecyclerAdapter = new DragRecyclerAdapter(this, this, creatorList);
        //添加布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewAllAuthor.setLayoutManager(manager);
        recyclerViewAllAuthor.setHasFixedSize(true);
        recyclerViewAllAuthor.setAdapter(dragRecyclerAdapter);
        //添加分割线
        recyclerViewAllAuthor.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL));
        //add ItemTouchHelper
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(dragRecyclerAdapter, mContext);
        // The helper is kept in a field because onStartDrag uses it to begin a drag that the
        // adapter requests.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerViewAllAuthor);
    }

    /**
     * Three-column image grid whose add cell opens the picture selector through
     * onAddPicClickListener.
     */
    private void initGridImage() {
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewImg.setLayoutManager(fullyGridLayoutManager);
        imageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Shares allSelectList with the adapter, so later changes to that list plus notify calls
        // change what the grid shows.
        imageAdapter.setList(allSelectList);
        // Sets the adapter's limit from maxNum as computed in init.
        imageAdapter.setSelectMax(maxNum);
        recyclerViewImg.setAdapter(imageAdapter);

        imageAdapter.setNotifyDataListener(new GridImageAdapter.NotifyDataListener() {
            @Override
            public void delete(int position) {
                // Removes the grid item at position together with its twin in the source list it
                // came from. Choose model 1 items are looked up by path in selectList, and all
                // others in allUploadList. When several entries share the path, the last match is
                // the one removed.
                String deletePath = allSelectList.get(position).getPath();
                int index = 0;
                if (allSelectList.get(position).getChooseModel() == 1) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (deletePath.equals(selectList.get(i).getPath())) {
                            index = i;
                        }
                    }
                    selectList.remove(index);
                } else {
                    for (int i = 0; i < allUploadList.size(); i++) {
                        if (deletePath.equals(allUploadList.get(i).getPath())) {
                            index = i;
                        }
                    }
                    allUploadList.remove(index);
                }
                // Removed only after the path and choose model were read above, while position
                // still pointed at the deleted item.
                allSelectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
                // Rebinds the items from position onward so their stored positions match the
                // shortened list.
                imageAdapter.notifyItemRangeChanged(position, allSelectList.size());
            }
        });
        // The token may also arrive later through message 1002 in mHandler. Uploads are skipped
        // until it is non-empty.
        token = QiNiuUtils.getImageToken(mHandler);
    }

    /**
     * Prefills the display conditions, the three price rows and the other-way row from the first
     * received data bean, then wires the row clicks. Each price row opens its picker only while
     * its checkbox is checked; otherwise it shows a hint toast.
     */
    private void initClickListener() {
        if (moreWorkLookDatas != null && moreWorkLookDatas.size() > 0) {
            UploadInputDataBean dataBean = moreWorkLookDatas.get(0);
            // Show conditions are stored as comma-separated codes 1, 2 and 3, each matched to one
            // string resource. The label joins the matching strings with the same separator that
            // the confirm handler and showTiaoJian compare against. For example, "1,3" shows
            // shi_nei_text and shi_on_line_text joined. Any other non-empty value clears the
            // label.
            String conditions = dataBean.getShowConditions();
            if (!TextUtils.isEmpty(conditions)) {
                if (conditions.equals("1")) {
                    tv_show_jian.setText(getString(R.string.shi_nei_text));
                } else if (conditions.equals("2")) {
                    tv_show_jian.setText(getString(R.string.shi_wai_text));
                } else if (conditions.equals("3")) {
                    tv_show_jian.setText(getString(R.string.shi_on_line_text));
                } else if (conditions.equals("1,2")) {
                    tv_show_jian.setText(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_wai_text));
                } else if (conditions.equals("1,3")) {
                    tv_show_jian.setText(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_on_line_text));
                } else if (conditions.equals("2,3")) {
                    tv_show_jian.setText(getString(R.string.shi_wai_text) + "，" + getString(R.string.shi_on_line_text));
                } else if (conditions.equals("1,2,3")) {
                    tv_show_jian.setText(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_wai_text) + "，" + getString(R.string.shi_on_line_text));
                } else {
                    tv_show_jian.setText("");
                }
            }
            String leasePriceType = dataBean.getLeasePriceType();
            String leaseCustomPrice = dataBean.getLeaseCustomPrice();
            // Price types "1" to "7" select one of the seven fixed range strings, and "8" means a
            // custom price typed into the edit field. In both cases the row's checkbox gets
            // checked. A type outside 1 to 8 checks the box but leaves the label unchanged.
            if (!TextUtils.isEmpty(leasePriceType)) {
                if (leasePriceType.equals("8")) {
                    cb_lease.setChecked(true);
                    ll_lease_define.setVisibility(View.VISIBLE);
                    tv_lease.setVisibility(View.GONE);
                    et_lease_define.setText(leaseCustomPrice);
                } else {
                    cb_lease.setChecked(true);
                    ll_lease_define.setVisibility(View.GONE);
                    tv_lease.setVisibility(View.VISIBLE);
                    if (leasePriceType.equals("1")) {
                        tv_lease.setText(R.string.two_wan_xia);
                    } else if (leasePriceType.equals("2")) {
                        tv_lease.setText(R.string.two_wan_to_five_wan);
                    } else if (leasePriceType.equals("3")) {
                        tv_lease.setText(R.string.five_wan_to_ten_wan);
                    } else if (leasePriceType.equals("4")) {
                        tv_lease.setText(R.string.ten_wan_to_sanshi_wan);
                    } else if (leasePriceType.equals("5")) {
                        tv_lease.setText(R.string.sanshi_to_wushiwan);
                    } else if (leasePriceType.equals("6")) {
                        tv_lease.setText(R.string.wushi_to_yibaiwan);
                    } else if (leasePriceType.equals("7")) {
                        tv_lease.setText(R.string.yibaiwan_shang);
                    }
                }
            }
            // Same mapping as the lease row, applied to the sale price.
            String salePriceType = dataBean.getSalePriceType();
            String saleCustomPrice = dataBean.getSaleCustomPrice();
            if (!TextUtils.isEmpty(salePriceType)) {
                if (salePriceType.equals("8")) {
                    cb_sale.setChecked(true);
                    ll_sale_define.setVisibility(View.VISIBLE);
                    tv_sale.setVisibility(View.GONE);
                    et_sale_define.setText(saleCustomPrice);
                } else {
                    cb_sale.setChecked(true);
                    ll_sale_define.setVisibility(View.GONE);
                    tv_sale.setVisibility(View.VISIBLE);
                    if (salePriceType.equals("1")) {
                        tv_sale.setText(R.string.two_wan_xia);
                    } else if (salePriceType.equals("2")) {
                        tv_sale.setText(R.string.two_wan_to_five_wan);
                    } else if (salePriceType.equals("3")) {
                        tv_sale.setText(R.string.five_wan_to_ten_wan);
                    } else if (salePriceType.equals("4")) {
                        tv_sale.setText(R.string.ten_wan_to_sanshi_wan);
                    } else if (salePriceType.equals("5")) {
                        tv_sale.setText(R.string.sanshi_to_wushiwan);
                    } else if (salePriceType.equals("6")) {
                        tv_sale.setText(R.string.wushi_to_yibaiwan);
                    } else if (salePriceType.equals("7")) {
                        tv_sale.setText(R.string.yibaiwan_shang);
                    }
                }
            }
            // Same mapping again, applied to the customization price.
            String customizationPriceType = dataBean.getCustomizationPriceType();
            String customizationCustomPrice = dataBean.getCustomizationCustomPrice();
            if (!TextUtils.isEmpty(customizationPriceType)) {
                if (customizationPriceType.equals("8")) {
                    cb_custom.setChecked(true);
                    ll_custom_define.setVisibility(View.VISIBLE);
                    tv_custom.setVisibility(View.GONE);
                    et_custom_define.setText(customizationCustomPrice);
                } else {
                    cb_custom.setChecked(true);
                    ll_custom_define.setVisibility(View.GONE);
                    tv_custom.setVisibility(View.VISIBLE);
                    if (customizationPriceType.equals("1")) {
                        tv_custom.setText(R.string.two_wan_xia);
                    } else if (customizationPriceType.equals("2")) {
                        tv_custom.setText(R.string.two_wan_to_five_wan);
                    } else if (customizationPriceType.equals("3")) {
                        tv_custom.setText(R.string.five_wan_to_ten_wan);
                    } else if (customizationPriceType.equals("4")) {
                        tv_custom.setText(R.string.ten_wan_to_sanshi_wan);
                    } else if (customizationPriceType.equals("5")) {
                        tv_custom.setText(R.string.sanshi_to_wushiwan);
                    } else if (customizationPriceType.equals("6")) {
                        tv_custom.setText(R.string.wushi_to_yibaiwan);
                    } else if (customizationPriceType.equals("7")) {
                        tv_custom.setText(R.string.yibaiwan_shang);
                    }
                }
            }
            // The other-way checkbox follows its text both ways: checked when text exists,
            // unchecked and cleared otherwise.
            String other = dataBean.getOther();
            if (!TextUtils.isEmpty(other)) {
                tv_other.setText(other);
                cb_other.setChecked(true);
            } else {
                tv_other.setText("");
                cb_other.setChecked(false);
            }

        }

        // These row handlers are set on every init, whether or not prefill data came in.
        rl_choose_lease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean lease_flag = cb_lease.isChecked();
                if (!lease_flag) {
                    ToastUtils.showToast(getString(R.string.check_lease_text));
                    return;
                }

                // Type codes passed to choosePrice: 1 for lease, 2 for sale, and anything else for
                // customization (3 here).
                choosePrice(1);
            }
        });

        rl_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sale_flag = cb_sale.isChecked();
                if (!sale_flag) {
                    ToastUtils.showToast(getString(R.string.check_sale_text));
                    return;
                }
                choosePrice(2);
            }
        });

        rl_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean custom_flag = cb_custom.isChecked();
                if (!custom_flag) {
                    ToastUtils.showToast(getString(R.string.check_custom_text));
                    return;
                }
                choosePrice(3);

            }
        });

        // Opens OtherWorkWayActivity with the current text, if any, as extra "text". Its reply
        // under "work_way" comes back through MORE_WORK_WAY.
        rl_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean other_flag = cb_other.isChecked();
                if (!other_flag) {
                    ToastUtils.showToast(getString(R.string.check_other_text));
                    return;
                }
                Intent intent = new Intent();
                String text = tv_other.getText().toString();
                if (!TextUtils.isEmpty(text))
                    intent.putExtra("text", text);
                intent.setClass(mContext, OtherWorkWayActivity.class);
                startActivityForResult(intent, MORE_WORK_WAY);
            }
        });

    }

    /**
     * Shows a single-column picker of the seven range strings plus the zidingyi entry. On submit
     * it writes the chosen type into dataBean for the row named by type. The code is the option's
     * position plus one, found by comparing the picked text with each string resource; for
     * example, picking the third entry sets "3". Choosing zidingyi sets "8" and reveals the custom
     * price field, whose text is read only on confirm.
     */
    private void choosePrice(int type) {
        final ArrayList<String> options3Items = new ArrayList<>();
        options3Items.add(getString(R.string.two_wan_xia));
        options3Items.add(getString(R.string.two_wan_to_five_wan));
        options3Items.add(getString(R.string.five_wan_to_ten_wan));
        options3Items.add(getString(R.string.ten_wan_to_sanshi_wan));
        options3Items.add(getString(R.string.sanshi_to_wushiwan));
        options3Items.add(getString(R.string.wushi_to_yibaiwan));
        options3Items.add(getString(R.string.yibaiwan_shang));
        options3Items.add(getString(R.string.zidingyi));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only options1 matters, because the picker is given a single list.
                String text = options3Items.get(options1);
                if (type == 1) {  //租赁价
                    if (text.equals(getString(R.string.zidingyi))) {
                        dataBean.setLeasePriceType("8");
                        ll_lease_define.setVisibility(View.VISIBLE);
                        tv_lease.setVisibility(View.GONE);
                    } else {
                        // Choosing a fixed range drops any custom price kept from earlier, so a
                        // stale custom value is not sent alongside a range code.
                        dataBean.setLeaseCustomPrice(null);
                        ll_lease_define.setVisibility(View.GONE);
                        tv_lease.setVisibility(View.VISIBLE);
                        tv_lease.setText(text);
                        if (text.equals(getString(R.string.two_wan_xia))) {
                            dataBean.setLeasePriceType("1");
                        } else if (text.equals(getString(R.string.two_wan_to_five_wan))) {
                            dataBean.setLeasePriceType("2");
                        } else if (text.equals(getString(R.string.five_wan_to_ten_wan))) {
                            dataBean.setLeasePriceType("3");
                        } else if (text.equals(getString(R.string.ten_wan_to_sanshi_wan))) {
                            dataBean.setLeasePriceType("4");
                        } else if (text.equals(getString(R.string.sanshi_to_wushiwan))) {
                            dataBean.setLeasePriceType("5");
                        } else if (text.equals(getString(R.string.wushi_to_yibaiwan))) {
                            dataBean.setLeasePriceType("6");
                        } else if (text.equals(getString(R.string.yibaiwan_shang))) {
                            dataBean.setLeasePriceType("7");
                        }
                    }
                } else if (type == 2) { //销售价
                    if (text.equals(getString(R.string.zidingyi))) {
                        dataBean.setSalePriceType("8");
                        ll_sale_define.setVisibility(View.VISIBLE);
                        tv_sale.setVisibility(View.GONE);
                    } else {
                        dataBean.setSaleCustomPrice(null);
                        ll_sale_define.setVisibility(View.GONE);
                        tv_sale.setVisibility(View.VISIBLE);
                        tv_sale.setText(text);
                        if (text.equals(getString(R.string.two_wan_xia))) {
                            dataBean.setSalePriceType("1");
                        } else if (text.equals(getString(R.string.two_wan_to_five_wan))) {
                            dataBean.setSalePriceType("2");
                        } else if (text.equals(getString(R.string.five_wan_to_ten_wan))) {
                            dataBean.setSalePriceType("3");
                        } else if (text.equals(getString(R.string.ten_wan_to_sanshi_wan))) {
                            dataBean.setSalePriceType("4");
                        } else if (text.equals(getString(R.string.sanshi_to_wushiwan))) {
                            dataBean.setSalePriceType("5");
                        } else if (text.equals(getString(R.string.wushi_to_yibaiwan))) {
                            dataBean.setSalePriceType("6");
                        } else if (text.equals(getString(R.string.yibaiwan_shang))) {
                            dataBean.setSalePriceType("7");
                        }
                    }
                } else {  //定制
                    if (text.equals(getString(R.string.zidingyi))) {
                        dataBean.setCustomizationPriceType("8");
                        ll_custom_define.setVisibility(View.VISIBLE);
                        tv_custom.setVisibility(View.GONE);
                    } else {
                        dataBean.setCustomizationCustomPrice(null);
                        ll_custom_define.setVisibility(View.GONE);
                        tv_custom.setVisibility(View.VISIBLE);
                        tv_custom.setText(text);
                        if (text.equals(getString(R.string.two_wan_xia))) {
                            dataBean.setCustomizationPriceType("1");
                        } else if (text.equals(getString(R.string.two_wan_to_five_wan))) {
                            dataBean.setCustomizationPriceType("2");
                        } else if (text.equals(getString(R.string.five_wan_to_ten_wan))) {
                            dataBean.setCustomizationPriceType("3");
                        } else if (text.equals(getString(R.string.ten_wan_to_sanshi_wan))) {
                            dataBean.setCustomizationPriceType("4");
                        } else if (text.equals(getString(R.string.sanshi_to_wushiwan))) {
                            dataBean.setCustomizationPriceType("5");
                        } else if (text.equals(getString(R.string.wushi_to_yibaiwan))) {
                            dataBean.setCustomizationPriceType("6");
                        } else if (text.equals(getString(R.string.yibaiwan_shang))) {
                            dataBean.setCustomizationPriceType("7");
                        }
                    }
                }
            }
        })
                .setSubmitText(getString(R.string.dialog_date_ok))
                .setCancelText(getString(R.string.dialog_sex_cancel))
                .setTitleText(getString(R.string.price_distance_text))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.home_cate_black_color))
                .setSubmitColor(getResources().getColor(R.color.blue_5))
                .setCancelColor(getResources().getColor(R.color.home_cate_black_color))
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(1, 1, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // The change listener does nothing; only the submit callback above writes
                    // results.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        pvOptions.setPicker(options3Items);
        pvOptions.show();
    }


    /**
     * Handles the close, add-creator, confirm and display-condition clicks. Close finishes without
     * setting a result.
     */
    @OnClick({R.id.header_left_img_rl, R.id.act_more_info_sure, R.id.act_show_tiao_jian, R.id.act_more_info_all_author_add})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.header_left_img_rl:
                finish();
                break;
            case R.id.act_more_info_all_author_add: //添加创作信息
                intent.setClass(this, CreatorActivity.class);
                startActivityForResult(intent, REQ_AUTHOR);
                break;
            case R.id.act_more_info_sure:
                // Turns the display label back into codes by exact text match. A label matching no
                // single or two-part combination, including an empty label or the three-part one,
                // is stored as "1,2,3".
                String showCondition = tv_show_jian.getText().toString();
                if (showCondition.equals(getString(R.string.shi_nei_text))) {
                    dataBean.setShowConditions("1");
                } else if (showCondition.equals(getString(R.string.shi_wai_text))) {
                    dataBean.setShowConditions("2");
                } else if (showCondition.equals(getString(R.string.shi_on_line_text))) {
                    dataBean.setShowConditions("3");
                } else if (showCondition.equals(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_wai_text))) {
                    dataBean.setShowConditions("1,2");
                } else if (showCondition.equals(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_on_line_text))) {
                    dataBean.setShowConditions("1,3");
                } else if (showCondition.equals(getString(R.string.shi_wai_text) + "，" + getString(R.string.shi_on_line_text))) {
                    dataBean.setShowConditions("2,3");
                } else {
                    dataBean.setShowConditions("1,2,3");
                }

                // A custom type ("8") needs text in its field. On empty text a toast appears and
                // the screen stays open, with the show conditions already written to dataBean. For
                // other types the field is not read.
                String leasePriceType = dataBean.getLeasePriceType();
                if (!TextUtils.isEmpty(leasePriceType)) {
                    if (leasePriceType.equals("8")) {
                        String leaseDefine = et_lease_define.getText().toString().trim();
                        if (TextUtils.isEmpty(leaseDefine)) {
                            ToastUtils.showToast(getString(R.string.input_price_text));
                            return;
                        }
                        dataBean.setLeaseCustomPrice(leaseDefine);
                    }
                }

                String salePriceType = dataBean.getSalePriceType();
                if (!TextUtils.isEmpty(salePriceType)) {
                    if (salePriceType.equals("8")) {
                        String saleDefine = et_sale_define.getText().toString().trim();
                        if (TextUtils.isEmpty(saleDefine)) {
                            ToastUtils.showToast(getString(R.string.input_price_text));
                            return;
                        }
                        dataBean.setSaleCustomPrice(saleDefine);
                    }
                }

                String customizationPriceType = dataBean.getCustomizationPriceType();
                if (!TextUtils.isEmpty(customizationPriceType)) {
                    if (customizationPriceType.equals("8")) {
                        String customDefine = et_custom_define.getText().toString().trim();
                        if (TextUtils.isEmpty(customDefine)) {
                            ToastUtils.showToast(getString(R.string.input_price_text));
                            return;
                        }
                        dataBean.setCustomizationCustomPrice(customDefine);
                    }
                }

                // After clear and add, inputsDatas holds exactly dataBean.
                inputsDatas.clear();
                inputsDatas.add(dataBean);

                // creatorList is always sent, even when empty. Equipment, images, brand and
                // inputsDatas are sent only when present.
                intent.putExtra("creatorList", creatorList);
                if (equipmentList.size() > 0)
                    intent.putExtra("equipmentList", equipmentList);

                // Rebuilds allImagePath from the grid so the result reflects deletions and new
                // uploads. Each grid item gives one path, so a comma entry received in init comes
                // back as separate entries.
                allImagePath.clear();
                for (int i = 0; i < allSelectList.size(); i++) {
                    allImagePath.add(allSelectList.get(i).getPath());
                }
                if (allImagePath.size() > 0)
                    intent.putExtra("imageList", (Serializable) allImagePath);
                String pinpai = et_pinpai.getText().toString().trim();
                if (!TextUtils.isEmpty(pinpai))
                    intent.putExtra("pinpai", pinpai);

                if (inputsDatas.size() > 0) {
                    intent.putExtra("inputsDatas", inputsDatas);
                }

                // Returns RESULT_OK with the extras creatorList, equipmentList, imageList, pinpai
                // and inputsDatas, as far as each was set above.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.act_show_tiao_jian:
                showTiaoJian();
                break;
        }
    }

    /**
     * Opens a bottom dialog with three checkboxes whose starting state is parsed from the current
     * label. Its finish button rebuilds the label from the checked boxes, using the row texts
     * tv_nei, tv_wai and tv_on_line. Nothing is written to dataBean here; the confirm button
     * converts the label later.
     */
    private void showTiaoJian() {
        View view = View.inflate(mContext, R.layout.choose_show_tian_jian_layout, null);
        Dialog dialog = Utils.showBottomDiglog(mContext, view);

        TextView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_finish = view.findViewById(R.id.tv_finish);
        CheckBox cb_nei = view.findViewById(R.id.cb_nei);
        CheckBox cb_wai = view.findViewById(R.id.cb_wai);
        TextView tv_nei = view.findViewById(R.id.tv_nei);
        TextView tv_wai = view.findViewById(R.id.tv_wai);
        CheckBox cb_on_line = view.findViewById(R.id.cb_on_line);
        TextView tv_on_line = view.findViewById(R.id.tv_on_line);
        LinearLayout ll_nei = view.findViewById(R.id.ll_nei);
        LinearLayout ll_wai = view.findViewById(R.id.ll_wai);
        LinearLayout ll_on_line = view.findViewById(R.id.ll_on_line);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //点击整行切换勾选状态
        ll_nei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_nei.isChecked())
                    cb_nei.setChecked(false);
                else
                    cb_nei.setChecked(true);
            }
        });
        ll_wai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_wai.isChecked())
                    cb_wai.setChecked(false);
                else
                    cb_wai.setChecked(true);
            }
        });
        ll_on_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_on_line.isChecked())
                    cb_on_line.setChecked(false);
                else
                    cb_on_line.setChecked(true);
            }
        });

        // A label matching no known combination leaves every box as inflated from the layout.
        String showConditions = tv_show_jian.getText().toString();
        if (showConditions.equals(getString(R.string.shi_nei_text))) {
            cb_nei.setChecked(true);
            cb_wai.setChecked(false);
            cb_on_line.setChecked(false);
        } else if (showConditions.equals(getString(R.string.shi_wai_text))) {
            cb_nei.setChecked(false);
            cb_wai.setChecked(true);
            cb_on_line.setChecked(false);
        } else if (showConditions.equals(getString(R.string.shi_on_line_text))) {
            cb_nei.setChecked(false);
            cb_wai.setChecked(false);
            cb_on_line.setChecked(true);
        } else if (showConditions.equals(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_wai_text))) {
            cb_nei.setChecked(true);
            cb_wai.setChecked(true);
            cb_on_line.setChecked(false);
        } else if (showConditions.equals(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_on_line_text))) {
            cb_nei.setChecked(true);
            cb_wai.setChecked(false);
            cb_on_line.setChecked(true);
        } else if (showConditions.equals(getString(R.string.shi_wai_text) + "，" + getString(R.string.shi_on_line_text))) {
            cb_nei.setChecked(false);
            cb_wai.setChecked(true);
            cb_on_line.setChecked(true);
        } else if (showConditions.equals(getString(R.string.shi_nei_text) + "，" + getString(R.string.shi_wai_text) + "，" + getString(R.string.shi_on_line_text))) {
            cb_nei.setChecked(true);
            cb_wai.setChecked(true);
            cb_on_line.setChecked(true);
        }

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one box must be checked; otherwise the dialog stays open with a toast.
                if (!cb_nei.isChecked() && !cb_wai.isChecked() && !cb_on_line.isChecked()) {
                    ToastUtils.showToast(getString(R.string.please_choose_show_text));
                    return;
                }

                String nei = tv_nei.getText().toString();
                String wai = tv_wai.getText().toString();
                String on_line = tv_on_line.getText().toString();

                // The seven branches cover every non-empty combination. Their order (nei, wai,
                // on_line) and separator match what the confirm handler and initClickListener
                // compare against.
                if (cb_nei.isChecked() && cb_wai.isChecked() && cb_on_line.isChecked()) {
                    tv_show_jian.setText(nei + "，" + wai + "，" + on_line);
                } else if (cb_nei.isChecked() && !cb_wai.isChecked() && !cb_on_line.isChecked()) {
                    tv_show_jian.setText(nei);
                } else if (!cb_nei.isChecked() && cb_wai.isChecked() && !cb_on_line.isChecked()) {
                    tv_show_jian.setText(wai);
                } else if (!cb_nei.isChecked() && !cb_wai.isChecked() && cb_on_line.isChecked()) {
                    tv_show_jian.setText(on_line);
                } else if (cb_nei.isChecked() && cb_wai.isChecked() && !cb_on_line.isChecked()) {
                    tv_show_jian.setText(nei + "，" + wai);
                } else if (!cb_nei.isChecked() && cb_wai.isChecked() && cb_on_line.isChecked()) {
                    tv_show_jian.setText(wai + "，" + on_line);
                } else if (cb_nei.isChecked() && !cb_wai.isChecked() && cb_on_line.isChecked()) {
                    tv_show_jian.setText(nei + "，" + on_line);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Routes each child result by request code. All branches except MORE_WORK_WAY act only on
     * RESULT_OK, and for CHOOSE_REQUEST that means the code path taken when the picture selector
     * returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Replaces the equipment list's contents in place with the returned "TAGS" list. A
            // null or empty result leaves the list empty.
            case REQ_EQUIPMENT:
                if (resultCode == RESULT_OK) {
                    ArrayList<CategoryBean> resultList = (ArrayList<CategoryBean>) data.getSerializableExtra("TAGS");

                    if (equipmentList.size() > 0) {
                        equipmentList.clear();
                    }
                    if (resultList != null && resultList.size() > 0)
                        equipmentList.addAll(resultList);

                    equipmentTagAdapter.notifyDataChanged();
                }
                break;

            // A returned creator is appended to the end of the list, and then the whole list is
            // redrawn.
            case REQ_AUTHOR:
                if (resultCode == RESULT_OK) {
                    CreatorBean creatorBean = (CreatorBean) data.getSerializableExtra("creator");
                    if (creatorBean != null)
                        creatorList.add(creatorBean);

                    LogUtils.e(creatorList.size());

                    dragRecyclerAdapter.notifyDataSetChanged();
                }
                break;
            case MORE_WORK_WAY:  //其他工作方式
                // Reads the result whenever data exists, without checking resultCode. Empty text
                // leaves the row unchanged.
                if (data != null) {
                    String text = data.getStringExtra("work_way");
                    if (!TextUtils.isEmpty(text)) {
                        tv_other.setText(text);
                        dataBean.setOther(text);
                    }
                }
                break;

            // Resets the grid to the hosted images only. The new picks are not shown until their
            // upload finishes and message 1001 appends the hosted paths.
            case PictureConfig.CHOOSE_REQUEST:   // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                if (allUploadList.size() > 0) {
                    allSelectList.clear();
                    allSelectList.addAll(allUploadList);
                } else {
                    allSelectList.clear();
                }
                imageAdapter.setList(allSelectList);
                imageAdapter.notifyDataSetChanged();

                // Recomputed from allImagePath, which message 1001 also grows, so the next
                // selector opening allows fewer picks.
                maxNum = 100 - allImagePath.size();

                // selectList stays set as the selector's preselection until message 1001 clears
                // it.
                uploadImage(selectList);

                break;

        }
    }

    /**
     * Uploads every local path in the list, one QiNiuUtils call per path, behind a progress
     * dialog. It returns at once on an empty list or an empty token. In that case no dialog
     * appears, and the picks stay out of the grid because onActivityResult already reset it.
     */
    public void uploadImage(List<LocalMedia> localMediaList) {
        if (localMediaList.size() <= 0)
            return;
        if (TextUtils.isEmpty(token))
            return;

        List<String> locations = new ArrayList<>();
        for (int i = 0; i < localMediaList.size(); i++) {
            // Paths containing "http" anywhere are treated as already hosted and skipped.
            if (localMediaList.get(i).getPath().indexOf("http") == -1) {
                locations.add(localMediaList.get(i).getPath());
            }
        }
        dialog = new DownloadProgressDialog(this, R.style.CustomDialog);
        dialog.show();
        // Each call gets the batch size and the same uploadImageList. Results come back to
        // mHandler as message 1001, with the hosted keys under resultImagePath.
        for (String path : locations) {
            QiNiuUtils.uploadImages(path, locations.size(), token, uploadImageList, mHandler);
        }
    }

    /**
     * Created as an activity field, so it runs on the main thread's looper, where the views may be
     * touched. Message codes: 1001 means an upload batch is done, 1002 carries a new token, and
     * 1003 only dismisses the progress dialog.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // On 1001, each returned key without "http" becomes a hosted image. IMAGE_HOST
                    // is prefixed and the item is appended to the grid and to allUploadList with
                    // choose model 2, so a later delete looks it up there.
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        dialog.dismiss();
                        selectList.clear();
                        ArrayList<String> result = bundle.getStringArrayList("resultImagePath");
                        for (String item : result) {
                            if (item != null && item.indexOf("http") == -1) {
                                LocalMedia media = new LocalMedia();
                                media.setChooseModel(2);
                                media.setPath(GlideUtils.IMAGE_HOST + item);
                                allSelectList.add(media);
                                imageAdapter.notifyDataSetChanged();
                                allUploadList.add(media);
                                localImagePath.add(GlideUtils.IMAGE_HOST + item);
                                allImagePath.add(GlideUtils.IMAGE_HOST + item);
                            }
                        }
                        // Empties the shared buffer so the next batch starts with no leftovers.
                        uploadImageList.clear();
                    }
                    break;
                case 1002:
                    Bundle b = msg.getData();
                    // Replaces the token used by later uploadImage calls.
                    token = b.getString("token");
                    break;
                case 1003:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Opens the gallery in multi-select mode for images only, without camera, crop or compression,
     * allowing 1 up to maxNum picks. The previous selectList is preselected. The result comes back
     * to onActivityResult under CHOOSE_REQUEST.
     */
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(MoreInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(false)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(false)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    /**
     * Entry point for the OnStartDragListener given to DragRecyclerAdapter. It begins the drag
     * through the helper built in initDragRecyclerView.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
}
