package com.app.appmana.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.app.appmana.net.ApiService;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;

/**
 * Base of the data-bound screens' view models. mContext is the screen currently using the view
 * model class (the screen sets it, and sets it again when it comes back); handler is the screen's
 * handler that the view model posts its results to.
 */
public class ManaBaseViewModel extends AndroidViewModel {

    public static Context mContext;
    public Handler handler;

    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> type1 = new ObservableField<>();

    public ManaBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Click handler that the layouts bind; the view models override it per view id.
     */
    public void click(View v) {
    }

    public ApiService getApiService() {
        return RetrofitHelper.getInstance().getApiService();
    }

    public void sendEmptyMessage(int what, Handler handler) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Opens the sign-in screen when a failed request's code says the user is not signed in.
     */
    public void toLogin(String code) {
        if ("Unauthorized".equals(code)) {
            BusinessUtils.startLoginActivity(mContext);
        }
    }

    public void finish() {
        ((Activity) mContext).finish();
    }

    /**
     * A user's avatar, from its image key.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String avatar) {
        GlideUtils.setImageHeader(view.getContext(), avatar, view);
    }

    /**
     * A video's or event's cover, from its image key or URL.
     */
    @BindingAdapter("loadResImage")
    public static void loadResImage(ImageView view, String thumb) {
        GlideUtils.setImageWithThumb(view.getContext(), GlideUtils.getImageUrl(thumb), view);
    }

    /**
     * An article's picture, from its image key or URL.
     */
    @BindingAdapter("loadThumbImage")
    public static void loadThumbImage(ImageView view, String image) {
        GlideUtils.setImageWithThumb(view.getContext(), GlideUtils.getImageUrl(image), view);
    }
}
