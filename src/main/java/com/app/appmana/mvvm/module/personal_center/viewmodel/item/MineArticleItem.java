/*
 * Maps one of the user's own articles to bindable fields, following the same rules as ArticleItem.
 * The view count becomes text, the date is formatted by TimeUtils.format, and the image flag and
 * status label come from string resources. Taps on tv_item or more become a ReturnItemDomain
 * posted on the default EventBus.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel.item;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class MineArticleItem {

    /**
     * These are the same codes as ArticleItem's, so a subscriber that switches on the type treats
     * both kinds of row alike.
     */
    private static int OPEN_ARTICLE = 3001;
    private static int OPEN_MORE = 3002;

    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> viewCount = new ObservableField<>("0");
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> dateTitle = new ObservableField<>();
    public ObservableField<String> statusTitle = new ObservableField<>();
    public ObservableField<Integer> status = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    /**
     * 1 when image is non-empty, 2 when it is null or empty; neither value is a View visibility
     * constant.
     */
    public ObservableField<Integer> imageVisibility = new ObservableField<>();

    /**
     * Every field is set once here; nothing else in the class updates them.
     */
    public MineArticleItem(String id, String title, String nickname, String avatar, int viewCount,
                           long updateAt, int status, String image) {
        this.id.set(id);
        this.title.set(title);
        // The int count becomes text once, so a later change needs a new item or a direct set on
        // viewCount.
        this.viewCount.set(String.valueOf(viewCount));
        this.nickname.set(nickname);
        this.avatar.set(avatar);
        this.dateTitle.set(TimeUtils.format(updateAt));
        this.image.set(image);
        if(!TextUtils.isEmpty(image)) {
            imageVisibility.set(1);
        } else {
            imageVisibility.set(2);
        }
        
        this.status.set(status);
        // Statuses 0, 1, 2 and 3 map to string resources. Any other value leaves statusTitle null
        // while status still holds the number.
        if (status == 0){
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_caogao));
        } else if (status == 1){
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title5));
        } else if (status == 2){
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_post));
        } else if(status == 3) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title6));
        } else {
            this.status.set(status);
        }

    }

    public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<MineArticleItem> {
        @Override
        public void onItemClick(View view, MineArticleItem item) {
            // Built anew on each tap, so events posted earlier are not altered.
            ReturnItemDomain domain = new ReturnItemDomain();
            switch (view.getId()) {
                case R.id.tv_item:
                    domain.setType(OPEN_ARTICLE);
                    domain.setItem(item);
                    break;
                case R.id.more:
                    domain.setType(OPEN_MORE);
                    domain.setItem(item);
                    break;
            }
            EventBus.getDefault().post(domain);
        }

        /**
         * Empty; only the two-argument callback handles taps.
         */
        @Override
        public void onItemClick(View view, MineArticleItem item, Handler handler) {

        }
    }
}
