/*
 * Loads the current user's articles a page at a time and deletes single articles, keeping the rows
 * in a shared list that the screen binds to. Each request is built from userId, or the stored
 * USER_ID when userId is null, together with order and the paging fields. A successful load
 * appends rows, copies the server's paging values back and updates total. A successful delete
 * removes the matching row. Every result reaches the screen only as a message on handler, so the
 * owner must assign handler before any click or request callback runs.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.ArticleListBean;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchMyArticleViewModel extends ManaBaseViewModel {

    /**
     * Must be assigned by the owning screen before click or any request callback, since each of
     * those calls sendMessage on it directly.
     */
    public Handler handler=null;
    /**
     * Every send first replaces this with a new Message.obtain(), because a Message that has been
     * queued on a Handler cannot be sent again.
     */
    private Message messageHa = Message.obtain();
    /**
     * Optional: when null, requests send the USER_ID preference instead, which defaults to 0.
     */
    public Long userId;


    public int mPageIndex = 1;  // 当前页数
    public int pageSize = 20;   // 每页条数
    /**
     * Copied from each successful response; nothing in this class reads it.
     */
    public boolean mHasNextPage=false;

    public ObservableField<String> viewTitle=new ObservableField();

    /**
     * Text of the server's totalRecord from the last successful load.
     */
    public ObservableField<String> total=new ObservableField<>();

    /**
     * Each loaded page is appended to the rows already here, and a successful delete removes one
     * row.
     */
    public final List<ArticleItem> list=new ArrayList<>();

    /**
     * Sent as orderByType; click only checks for the values 1 and 2 and never changes this field
     * itself.
     */
    public ObservableField<Integer> order=new ObservableField(1);

    public PchMyArticleViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View v) {
        // Tapping the option that is not the current order posts 1001, and tapping the current one
        // does nothing. For example, with order 1, tv_order2 posts 1001 while tv_order1 is
        // ignored.
        switch (v.getId()){
            case R.id.tv_order1:
                if (order.get()==2){
                    messageHa = Message.obtain();
                    messageHa.what = 1001;
                    handler.sendMessage(messageHa);
                }
                break;
            case R.id.tv_order2:
                if (order.get()==1){
                    messageHa = Message.obtain();
                    messageHa.what = 1001;
                    handler.sendMessage(messageHa);
                }

                break;

        }
    }


    /**
     * 获取我的文章
     */
    public void getMyArticle() {
        Map<String, String> map = new HashMap<>();
        // userId takes priority, and the stored USER_ID is only the fallback.
        if (userId!=null){
            map.put("userId",String.valueOf(userId));
        }else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID",0L)));
        }
        map.put("type", "1");
        map.put("questionType", "0");
        map.put("orderByType",String.valueOf(order.get()));
        // On success mPageIndex is overwritten with the server's pageIndex, so the caller must
        // change it before calling again to fetch a different page.
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", String.valueOf(pageSize));

        // The parameters are built before this check, but when it fails no request is made and
        // handler gets no message.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }

        getApiService().getMyCollectionArticleList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<ArticleListBean>() {
                    @Override
                    public void onSuccess(ArticleListBean data, String code, String msg) {
                        // A null body or list exits early, so the paging fields, total, list and
                        // handler are all left untouched.
                        if (data == null || data.list == null) return;
                        mHasNextPage=data.hasNextPage;
                        mPageIndex=data.pageIndex;
                        if (data.list!=null){
                            for (ArticleListBean.ListBean item:data.list){
                                // Maps each ListBean field by field into an ArticleItem from the
                                // item package.
                                list.add(new ArticleItem(item.id,item.title,item.nickName,item.avatar,item.answerCount,item.updateTime,item.status,item.image));
                            }
                            total.set(String.valueOf(data.totalRecord));
                        }else {
                            total.set("0");
                        }
                        messageHa = Message.obtain();
                        messageHa.what = 1002;

                        // Sent only after list and total are updated, so whoever handles 1002 sees
                        // the new rows.
                        handler.sendMessage(messageHa);
                    }

                    @Override
                    public void onFailure(ArticleListBean data, String code, String msg) {
                        // Failures only go to toLogin(code) and show no toast, unlike delete
                        // failures.
                        toLogin(code);
                    }
                }));
    }

    public void delete(Object tag){
        // The tag must be an ArticleItem; any other object throws ClassCastException here.
        deleteArticle((ArticleItem) tag);
    }



    /**
     * 删除文章
     */

    private void deleteArticle(ArticleItem bean){
        Map<String, String> map = new HashMap<>();

        map.put("topicQuestionId",String.valueOf(bean.id.get()));

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }

        getApiService().deleteQuestionOrArticle(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // Only the code "OK" removes the row locally, so any other success code
                        // leaves list and handler untouched.
                        if (code.equals("OK")) {
                            // The row is removed before 1002 is posted, so the handler sees the
                            // list without it.
                            deleteArticleListById(bean.id.get());
                            messageHa = Message.obtain();
                            messageHa.what = 1002;

                            handler.sendMessage(messageHa);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    /**
     * Scans the whole list and keeps the last row whose id equals the given id, then removes just
     * that one row. If no id matches, nothing is removed.
     */
    private void deleteArticleListById(String id) {
        if (list!=null&&list.size()>0){
            ArticleItem bean=null;
            for (ArticleItem item:list){
                if (item.id.get().equals(id)){
                    bean=item;
                }
            }
            if (bean!=null){
                list.remove(bean);
            }
        }


    }

}
