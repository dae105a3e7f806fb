/*
 * Fills a read-only profile introduction view from a UserInfoBean. initUserInfo copies each field
 * id into list and adds each non-empty website or social link to list2 as an Item with the website
 * icon. It also sends one handler message for each link added. WeChat and QQ values are stored but
 * not listed. The two lists are bound to layouts through items and items2, and tapping an Item
 * shows its URL as a toast.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.app.appmana.R;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PchIntroductionViewModel extends ManaBaseViewModel {

    public UserInfoBean userInfoBean;
    /**
     * Starts as null and must be assigned before initUserInfo whenever the bean has any of the
     * five listed links, since each of those sends a message through it.
     */
    public Handler handler = null;

    /**
     * A fresh Message is obtained for each send, because a queued Message cannot be sent twice.
     */
    private Message messageHa = Message.obtain();

    public ObservableField<String> introduction = new ObservableField<>("");
    public ObservableField<String> facebookLink = new ObservableField<>("");
    public ObservableField<String> homeLink = new ObservableField<>("");
    public ObservableField<String> instagramLink = new ObservableField<>("");
    public ObservableField<String> qqLink = new ObservableField<>("");
    public ObservableField<Integer> qqVisible = new ObservableField<>();
    public ObservableField<String> twitterLink = new ObservableField<>("");
    public ObservableField<String> wechatLink = new ObservableField<>("");
    public ObservableField<Integer> wechatVisible = new ObservableField<>();
    public ObservableField<String> weiboLink = new ObservableField<>("");

    private int MESSAGE_A = 1001;
    private int MESSAGE_B = 1001;
    private int MESSAGE_C = 1001;
    private int MESSAGE_D = 1001;
    private int MESSAGE_E = 1001;


    public PchIntroductionViewModel(Application application) {
        super(application);
    }

    /**
     * Appends to list and list2 without clearing them, so calling it twice duplicates entries.
     * Nothing happens when userInfoBean is null.
     */
    public void initUserInfo() {

        if (userInfoBean != null) {

            List<String> fieldIds = DataUtils.arrayToList(userInfoBean.field);
            // A null result from arrayToList leaves list unchanged.
            if (fieldIds != null) {
                for (String s : fieldIds) {
                    list.add(s);
                }
            }

            introduction.set(userInfoBean.introduce);

            // Each non-empty link is stored, added to list2 and announced to the handler, in the
            // fixed order home, Weibo, Instagram, Facebook, Twitter. For example, a bean with only
            // homeLink and twitterLink yields two items and two messages.
            if (!TextUtils.isEmpty(userInfoBean.homeLink)) {
                homeLink.set(userInfoBean.homeLink);
                list2.add(new Item(userInfoBean.homeLink, R.mipmap.social_icon_website));
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_A;
                handler.sendMessage(messageHa);
            }
            if (!TextUtils.isEmpty(userInfoBean.weiboLink)) {
                weiboLink.set(userInfoBean.weiboLink);
                list2.add(new Item(userInfoBean.weiboLink, R.mipmap.social_icon_website));
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_B;
                handler.sendMessage(messageHa);
            }
            if (!TextUtils.isEmpty(userInfoBean.instagramLink)) {
                instagramLink.set(userInfoBean.instagramLink);
                list2.add(new Item(userInfoBean.instagramLink, R.mipmap.social_icon_website));
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_C;
                handler.sendMessage(messageHa);
            }
            if (!TextUtils.isEmpty(userInfoBean.facebookLink)) {
                facebookLink.set(userInfoBean.facebookLink);
                list2.add(new Item(userInfoBean.facebookLink, R.mipmap.social_icon_website));
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_D;
                handler.sendMessage(messageHa);
            }
            if (!TextUtils.isEmpty(userInfoBean.twitterLink)) {
                twitterLink.set(userInfoBean.twitterLink);
                list2.add(new Item(userInfoBean.twitterLink, R.mipmap.social_icon_website));
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_E;
                handler.sendMessage(messageHa);
            }
            // WeChat and QQ visibility is copied only when the matching link is non-empty;
            // otherwise the visibility stays null.
            if (!TextUtils.isEmpty(userInfoBean.wechatLink)) {
                wechatLink.set(userInfoBean.wechatLink);
                wechatVisible.set(userInfoBean.wechatVisible);
            }
            if (!TextUtils.isEmpty(userInfoBean.qqLink)) {
                qqLink.set(userInfoBean.qqLink);
                qqVisible.set(userInfoBean.qqVisible);
            }
        }
    }

    @Override
    public void click(View view) {
        super.click(view);

        switch (view.getId()) {
        }
    }

    public final ObservableList<String> list = new ObservableArrayList<>();
    // 7 and 5 are the generated data binding variable ids
    public final ItemBinding<String> items = ItemBinding.of(7, R.layout.custom_textview_bg);

    /**
     * Row model for list2, holding the link text and the drawable resource to show.
     */
    public static class Item {

        public ObservableField<String> imgUrl = new ObservableField<>("");
        public ObservableField<Integer> imgResource = new ObservableField<>();


        /**
         * Both values are wrapped in observables so that bound rows can read them.
         */
        Item(String url, Integer resource) {
            imgUrl.set(url);
            imgResource.set(resource);
        }


        /**
         * Sets the resource id directly on the given view.
         */
        public static void loadResImage(ImageView iv, int res) {
            iv.setImageResource(res);
        }


        /**
         * 定义回调接口
         */
        public interface OnItemClickListener {
            void onItemClick(final Item item);
        }

        /**
         * Default click handler, which shows the item's imgUrl as a toast.
         */
        public static class ItemClickListener implements OnItemClickListener {
            @Override
            public void onItemClick(final Item item) {
                ToastUtils.showToast(item.imgUrl.get());
            }
        }
    }

    public final ObservableList<Item> list2 = new ObservableArrayList<>();
    /**
     * Passed to every list2 row as an extra binding variable so that each row can report its
     * clicks.
     */
    private Item.OnItemClickListener listener = new Item.ItemClickListener();
    /**
     * Each Item in list2 is bound to item_iv_pchi, with listener attached as a second variable.
     */
    public final ItemBinding<Item> items2 = ItemBinding.<Item>of(7, R.layout.item_iv_pchi)
            .bindExtra(5, listener);
}
