/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs a verb and a
 * relative path with how its arguments are bound (path segment, query string, form field, JSON
 * body or multipart part) and with the type the response is read into. The areas are recruitment
 * and resumes, video feeds and discovery, topics, login and account, personal center, messages,
 * search, uploads, watch lists ("look orders"), and follows and live rooms. Many URLs are declared
 * more than once: once with a typed BaseResponseBean, once returning the raw ResponseBody, and in
 * both rx.Observable (RxJava 1) and io.reactivex.Observable (RxJava 2) forms. The Retrofit
 * instance that builds this interface therefore needs call adapters for both Observable types.
 * Paths are relative and resolve under the base URL, and only downloadVideo replaces that URL per
 * call.
 */
package com.app.appmana.net;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseResponseBean2;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.bean.BannerBean;
import com.app.appmana.bean.BaseActivityBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.BaseRecommendBean;
import com.app.appmana.bean.CategoryChildListBean;
import com.app.appmana.bean.CategoryChooseListBean;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryListBean;
import com.app.appmana.bean.ChannelBean;
import com.app.appmana.bean.CheckVersionBean;
import com.app.appmana.bean.CreateCategoryBean;
import com.app.appmana.bean.DiscoverNavigationBean;
import com.app.appmana.bean.DiscoverRecommendBean;
import com.app.appmana.bean.EditUploadVideoBean;
import com.app.appmana.bean.FansListBean;
import com.app.appmana.bean.FansVideoBean2;
import com.app.appmana.bean.FindTopicBean;
import com.app.appmana.bean.FindUserBean;
import com.app.appmana.bean.FollowDataBean;
import com.app.appmana.bean.GroupListBean;
import com.app.appmana.bean.HomeCateListBean;
import com.app.appmana.bean.HomeLiveListBean;
import com.app.appmana.bean.HomeSpeechListBean;
import com.app.appmana.bean.HotAuthorListBean;
import com.app.appmana.bean.HotRecommendVideoBean;
import com.app.appmana.bean.HotTagBean;
import com.app.appmana.bean.HotTopicBean;
import com.app.appmana.bean.HotVideoBean;
import com.app.appmana.bean.LogoutReasonBean;
import com.app.appmana.bean.MessageListBean;
import com.app.appmana.bean.MineActivityBean;
import com.app.appmana.bean.MyCollectionBean;
import com.app.appmana.bean.PersonalHomePageBean;
import com.app.appmana.bean.PersonalTopicListBean;
import com.app.appmana.bean.RecommendAuthorBean;
import com.app.appmana.bean.RecommendCategoryBean;
import com.app.appmana.bean.RecommendEventBean;
import com.app.appmana.bean.RecommendTuiJianBean;
import com.app.appmana.bean.RelateVideosBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.SearchAllTagsBean;
import com.app.appmana.bean.SearchBangOrderBean;
import com.app.appmana.bean.SearchListBean;
import com.app.appmana.bean.SearchListBean2;
import com.app.appmana.bean.SearchListBean3;
import com.app.appmana.bean.SearchListBean4;
import com.app.appmana.bean.SearchNewDomainBean;
import com.app.appmana.bean.SubscriptionListBean;
import com.app.appmana.bean.TopicMemberListBean;
import com.app.appmana.bean.TopicVideoListBean;
import com.app.appmana.bean.UserBseBean;
import com.app.appmana.bean.UserInfoArticleBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.UserInfoHomeLiveJoinBean;
import com.app.appmana.bean.UserLiveBean;
import com.app.appmana.bean.UserVideoDouyinBean;
import com.app.appmana.bean.VideoCommentBean;
import com.app.appmana.bean.VideoDetailResponse;
import com.app.appmana.bean.common.UpVideoBean;
import com.app.appmana.bean.common.VideoDownloadBean;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.bean.login.ThirdUserBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.bean.topicDetailsBean;
import com.app.appmana.douyin.DouyinLiveDetailBean;
import com.app.appmana.douyin.HomeDouyinBangOrderBean;
import com.app.appmana.douyin.HomeDouyinTuiJianBean;
import com.app.appmana.douyin.HomeGuanZhuZanCollBean;
import com.app.appmana.douyin.HomeNewFocusBean;
import com.app.appmana.mvvm.module.home.model.ChannelCityBean;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;
import com.app.appmana.mvvm.module.home.model.DiscoverLookOrderBean;
import com.app.appmana.mvvm.module.home.model.NewVideoBean;
import com.app.appmana.mvvm.module.home.model.RecommendChannelBean;
import com.app.appmana.mvvm.module.home.model.RecruitChannelBean;
import com.app.appmana.mvvm.module.home.model.RecruitOrganizationBean;
import com.app.appmana.mvvm.module.login.viewmodel.item.ImageCodeBean;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberActivityListBean;
import com.app.appmana.mvvm.module.member.bean.MemberHomeBean;
import com.app.appmana.mvvm.module.member.bean.MemberIntegralBean;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.mvvm.module.member.bean.MemberPunishmentBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusPrice;
import com.app.appmana.mvvm.module.member.bean.MemberTicketBean;
import com.app.appmana.mvvm.module.member.bean.OtherTagBean;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.message.bean.TopicMessageBean;
import com.app.appmana.mvvm.module.personal_center.domain.AllMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.module.personal_center.domain.ArticleListBean;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.mvvm.module.personal_center.domain.FieldListBean;
import com.app.appmana.mvvm.module.personal_center.domain.JobModifyAddressBean;
import com.app.appmana.mvvm.module.personal_center.domain.MineMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.domain.MyFollowListBean;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitAddressBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCityBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCompanyBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCountBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCurrentMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailOtherBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitEmailBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitMenuBuyBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitMenuCountBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeFileBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserInfoBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserJobBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentCollectJobBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentDetailBean;
import com.app.appmana.mvvm.module.personal_center.domain.ResumeLineCheckBean;
import com.app.appmana.mvvm.module.personal_center.domain.ResumeUserCityBean;
import com.app.appmana.mvvm.module.personal_center.domain.SearchJobBean;
import com.app.appmana.mvvm.module.personal_center.domain.TopicListBean;
import com.app.appmana.mvvm.module.personal_center.domain.UserAuthBean;
import com.app.appmana.mvvm.module.publish.bean.CategoryBean;
import com.app.appmana.mvvm.module.publish.bean.EditVideoBean;
import com.app.appmana.mvvm.module.publish.bean.ImageBean;
import com.app.appmana.mvvm.module.publish.bean.UploadBean;
import com.app.appmana.mvvm.module.searh.bean.SearchCategoryListBean;
import com.app.appmana.mvvm.module.searh.bean.SearchDomainBean;
import com.app.appmana.mvvm.module.searh.bean.SearchLabelBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;
import com.app.appmana.mvvm.module.user.bean.ArticleBean;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.mvvm.module.user.bean.EventBean;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.user.bean.LikeVideoBean;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoDetailBean;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.mvvm.module.user.bean.UserCreateLookOrderBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.RecommendVideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoCreateLookOrderBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit creates a proxy for this interface, and calling a method only builds the request. For
 * Observable returns the HTTP call runs when the Observable is subscribed, and each new
 * subscription sends it again. For the Call return it runs on execute or enqueue. Overloaded names
 * such as getIndexList, getAreaList, getCountryList, getUserIndexAticleList and getMessageList are
 * separate methods to Retrofit, each with its own path.
 */
public interface ApiService {

    /**
     * 赋能增值招聘
     **/

    @GET("u/recruit/resume/")
    Observable<ResponseBody> recruitTestResume();

    /**
     * Same GET as recruitTestResume above, but the converter reads the JSON into
     * BaseResponseBean<RecruitResumeBean> instead of handing back the unparsed body. Callers then
     * read the resume from the wrapper's payload.
     */
    @GET("u/recruit/resume/")
    Observable<BaseResponseBean<RecruitResumeBean>> recruitUserResume();

    /**
     * The POST shares its path with the two GETs above; the verb alone decides whether the resume
     * is read or written. The RequestBody is sent unchanged, so its own media type becomes the
     * request's Content-Type.
     */
    @POST("u/recruit/resume/")
    Observable<BaseResponseBean<RecruitResumeBean>> uploadResume(@Body RequestBody requestBody);

    /** 在线简历 **/
    @GET("u/recruit/resume/online/info/{userId}")
    Observable<BaseResponseBean<ReceiveLineResumeBean>> resumeOnLineInfo(@Path("userId") String userId);

    /**
     * Hits the same URL as resumeOnLineInfo but returns the raw ResponseBody, which the caller
     * must read and parse itself. The userId is path-encoded, and null throws
     * IllegalArgumentException before any request is made.
     */
    @GET("u/recruit/resume/online/info/{userId}")
    Observable<ResponseBody> resumeOnLineTestInfo(@Path("userId") String userId);

    /** 求职意向 - 添加、修改、删除 **/
    @POST("u/recruit/resume/online/info/expectation")
    Observable<BaseResponseBean<BaseDataBean>> addExpectJob(@Body RequestBody requestBody);

    /**
     * Add and edit of a job expectation share one URL: POST creates and PUT updates. The body
     * alone carries the fields, so an edit body has to identify the entry it changes.
     */
    @PUT("u/recruit/resume/online/info/expectation")
    Observable<BaseResponseBean<BaseDataBean>> editExpectJob(@Body RequestBody requestBody);

    /**
     * Deletion puts the id in the path instead of a body. For example, id 42 produces a DELETE to
     * u/recruit/resume/online/info/expectation/42.
     */
    @DELETE("u/recruit/resume/online/info/expectation/{id}")
    Observable<BaseResponseBean<BaseDataBean>> deleteExpectJob(@Path("id") int id);

    /** 教育经历 - 添加 编辑 删除 **/
    @POST("u/recruit/resume/online/info/education/experience")
    Observable<BaseResponseBean<BaseDataBean>> addEducationExe(@Body RequestBody requestBody);

    /**
     * Follows the same POST/PUT pair as the expectation endpoints: the PUT here updates an
     * education entry described entirely by the body.
     */
    @PUT("u/recruit/resume/online/info/education/experience")
    Observable<BaseResponseBean<BaseDataBean>> editEducationExe(@Body RequestBody requestBody);

    /**
     * An int id becomes the final path segment. Negative values are sent as written, for example
     * ".../education/experience/-1", with no check on this side.
     */
    @DELETE("u/recruit/resume/online/info/education/experience/{id}")
    Observable<BaseResponseBean<BaseDataBean>> deleteEducationExe(@Path("id") int id);

    /** 工作经历 - 添加 编辑 删除 **/
    @POST("u/recruit/resume/online/info/work/experience")
    Observable<BaseResponseBean<BaseDataBean>> addJobExe(@Body RequestBody requestBody);

    /**
     * PUT counterpart of addJobExe on the same URL. The return wrapper matches the add and delete
     * calls, so one response handler can serve all three.
     */
    @PUT("u/recruit/resume/online/info/work/experience")
    Observable<BaseResponseBean<BaseDataBean>> editJobExe(@Body RequestBody requestBody);

    /**
     * Removes one work-experience entry by id in the path. Unlike the add and edit calls, it sends
     * no body at all.
     */
    @DELETE("u/recruit/resume/online/info/work/experience/{id}")
    Observable<BaseResponseBean<BaseDataBean>> deleteJobExe(@Path("id") int id);

    /** 项目经验 - 添加 编辑 删除 **/
    @POST("u/recruit/resume/online/info/project/experience")
    Observable<BaseResponseBean<BaseDataBean>> addProjectExe(@Body RequestBody requestBody);

    /**
     * Edits a project entry with PUT on the URL that addProjectExe POSTs to. Callers choose the
     * method by whether the entry already exists.
     */
    @PUT("u/recruit/resume/online/info/project/experience")
    Observable<BaseResponseBean<BaseDataBean>> editProjectExe(@Body RequestBody requestBody);

    /**
     * Same delete-by-path pattern as the education and work entries. This completes the third
     * add/edit/delete trio under online/info.
     */
    @DELETE("u/recruit/resume/online/info/project/experience/{id}")
    Observable<BaseResponseBean<BaseDataBean>> deleteProjectExe(@Path("id") int id);

    /***修改简历优势***/
    @POST("u/recruit/resume/online/info/advantage")
    Observable<BaseResponseBean<BaseDataBean>> editResumeAdvantage(@Body RequestBody requestBody);

    /**推广作品 - 发布**/
    @POST("u/recruit/resume/online/info/product/show")
    Observable<BaseResponseBean<BaseDataBean>> pushResumeProduct(@Body RequestBody requestBody);

    /**
     * GET twin of pushResumeProduct's POST on the same path. It returns the unparsed body, so the
     * promoted works are decoded by the caller.
     */
    @GET("u/recruit/resume/online/info/product/show")
    Observable<ResponseBody> getResumeProduct();

    /**上传简历文档**/
    @POST("u/recruit/resume/online/info/file")
    Observable<BaseResponseBean<BaseDataBean>> uploadResumeFile(@Body RequestBody requestBody);

    /**上传的简历文档/上传的照片/上传的视频**/
    @GET("u/recruit/resume/online/info/file")
    Observable<BaseResponseBean<List<RecruitResumeFileBean>>> userResumeLineFile();

    /**是否上传过在线简历和简历文档**/
    @GET("u/recruit/resume/online/info/resume/check")
    Observable<BaseResponseBean<ResumeLineCheckBean>> resumeLineFileCheck();

    /**删除简历文档**/
    @DELETE("u/recruit/resume/online/info/file/{id}")
    Observable<BaseResponseBean<BaseDataBean>> deleteResumeFile(@Path("id") long id);

    /** 编辑公司简介 **/
    @POST("u/recruit/company/info")
    Observable<BaseResponseBean<BaseDataBean>> saveCompanyIntro(@Body RequestBody requestBody);

    /**
     * GET on the path that saveCompanyIntro POSTs to. The result is read into RecruitCompanyBean
     * inside the standard wrapper.
     */
    @GET("u/recruit/company/info")
    Observable<BaseResponseBean<RecruitCompanyBean>> recruitCompanyInfo();

    /**
     * Raw-body variant of recruitCompanyInfo for the same URL. Nothing is converted, so JSON
     * errors only surface where the caller parses.
     */
    @GET("u/recruit/company/info")
    Observable<ResponseBody> recruitTestCompanyInfo();

    /** 上传图片视频 **/
    @POST("u/recruit/company/photo")
    Observable<BaseResponseBean<BaseDataBean>> recruitCompanyPhoto(@Query("companyPhoto") String companyPhoto);

    /**
     * POST without a body: the single value travels as the caseImage query parameter and is
     * percent-encoded where needed. Passing null drops the parameter, so the POST then carries no
     * data.
     */
    @POST("u/recruit/company/case/image")
    Observable<BaseResponseBean<BaseDataBean>> recruitCasePhoto(@Query("caseImage") String caseImage);

    /**
     * Same shape as recruitCasePhoto. Only the query key changes to caseVideo, with the value
     * again in the URL rather than a body.
     */
    @POST("u/recruit/company/case/video")
    Observable<BaseResponseBean<BaseDataBean>> recruitCaseVideo(@Query("caseVideo") String caseVideo);

    /** 接收邮箱 **/
    @GET("u/recruit/email/")
    Observable<BaseResponseBean<List<RecruitEmailBean>>> recruitEmailList();

    /**
     * Adds a receiving address through the email query parameter on a bodiless POST to the same
     * path recruitEmailList reads.
     */
    @POST("u/recruit/email/")
    Observable<BaseResponseBean<BaseDataBean>> recruitAddEmail(@Query("email") String email);

    /**
     * Removes one receiving email by its int id, taken from the list that recruitEmailList
     * returns.
     */
    @DELETE("u/recruit/email/{id}")
    Observable<BaseResponseBean<BaseDataBean>> recruitDelEmail(@Path("id") int id);

    /** 工作地址 **/
    @GET("u/recruit/address/")
    Observable<BaseResponseBean<List<RecruitAddressBean>>> recruitAddressList();

    /**
     * Raw-body twin of recruitAddressList on u/recruit/address/. The caller gets the JSON text
     * unparsed.
     */
    @GET("u/recruit/address/")
    Observable<ResponseBody> recruitTestAddressList();

    /**
     * Adding, listing, modifying and deleting addresses all share the u/recruit/address base. Here
     * a POST carries the new address as the body.
     */
    @POST("u/recruit/address/")
    Observable<BaseResponseBean<BaseDataBean>> recruitAddAddress(@Body RequestBody requestBody);

    /**
     * Deletes an address by id in the path. This is the only address call that appends a segment
     * to the base path.
     */
    @DELETE("u/recruit/address/{id}")
    Observable<BaseResponseBean<BaseDataBean>> recruitDelAddress(@Path("id") int id);

    /**
     * PUT on the address base path. Unlike most edits here, which return BaseDataBean, this one
     * reads its result into JobModifyAddressBean.
     */
    @PUT("u/recruit/address/")
    Observable<BaseResponseBean<JobModifyAddressBean>> recruitModifyAddress(@Body RequestBody requestBody);

    /**
     * Same PUT as recruitModifyAddress but returns the raw body. The same RequestBody instance can
     * serve either variant.
     */
    @PUT("u/recruit/address/")
    Observable<ResponseBody> recruitModifyTestAddress(@Body RequestBody requestBody);

    /** 新增职位 **/
    @POST("u/recruit/info/")
    Observable<BaseResponseBean<BaseDataBean>> recruitPost(@Body RequestBody requestBody);

    /** 修改 职位**/
    @PUT("u/recruit/info/")
    Observable<BaseResponseBean<BaseDataBean>> recruitAlter(@Body RequestBody requestBody);

    /** 删除 职位**/
    @DELETE("u/recruit/info/{id}")
    Observable<BaseResponseBean<BaseDataBean>> recruitDelete(@Path("id") long id);

    /** 获取 职位**/
    @GET("u/recruit/info/")
    Observable<BaseResponseBean<RecruitmentBean>> recruitData(@QueryMap ArrayMap<String, Object> map);

    /**
     * Raw twin of recruitData. Each map entry becomes a query parameter through its value's
     * toString, and a null key or value makes Retrofit throw. Parameters appear in the ArrayMap's
     * iteration order, which is hash-sorted rather than insertion order.
     */
    @GET("u/recruit/info/")
    Observable<ResponseBody> recruitDataTest(@QueryMap ArrayMap<String, Object> map);

    /** 查询状态的数量 **/
    @GET("u/recruit/info/status/count")
    Observable<BaseResponseBean<RecruitCountBean>> recruitDataCount();

    /** 上架/下架 **/
    @GET("u/recruit/info/updown/{id}")
    Observable<BaseResponseBean<BaseDataBean>> recruitOnOff(@Path("id") long id);

    /**
     * Same GET as recruitOnOff, which the comment above labels as listing or unlisting a post, so
     * calling it has that effect. Only the response decoding differs.
     */
    @GET("u/recruit/info/updown/{id}")
    Observable<ResponseBody> recruitTestOnOff(@Path("id") long id);

    /** 职位详情 **/
    @GET("u/recruit/info/{id}")
    Observable<BaseResponseBean<RecruitmentDetailBean>> recruitDetail(@Path("id") long id);

    /**
     * Raw twin of recruitDetail under the u/ prefix. recruitJobDetail reads the same bean from
     * recruit/info/detail/{id} instead.
     */
    @GET("u/recruit/info/{id}")
    Observable<ResponseBody> recruitTestDetail(@Path("id") long id);

    /** 招聘方信息 **/
    @GET("recruit/info/{userId}")
    Observable<BaseResponseBean<RecruitUserInfoBean>> recruitUserInfo(@Path("userId") String userId);

    /** 招聘方的职位列表 **/
    @GET("recruit/info/")
    Observable<BaseResponseBean<RecruitUserJobBean>> recruitUserJob(@QueryMap Map<String, String> map);

    /** 会员体系 **/
    @GET("u/recruit/combo/all")
    Observable<ResponseBody> recruitTestMenu();

    /**
     * Reads all packages from recruit/combo/ without the u/ prefix that the other combo calls use.
     * It returns an RxJava 2 Observable.
     */
    @GET("recruit/combo/")
    io.reactivex.Observable<BaseResponseBean<List<AllMenuBean>>> recruitAllMenu();

    /**
     * Typed twin of recruitTestMenu on u/recruit/combo/all: an RxJava 1 Observable whose payload
     * is a list of MineMenuBean.
     */
    @GET("u/recruit/combo/all")
    Observable<BaseResponseBean<List<MineMenuBean>>> recruitMenu();

    /** 管理会员 **/
    @GET("u/recruit/combo/count")
    Observable<ResponseBody> recruitMenuTestCount();

    //会员使用数量
    @GET("u/recruit/combo/count")
    io.reactivex.Observable<RecruitMenuCountBean> recruitMenuCount();

    /** 会员剩余天数及使用详情**/
    @GET("u/recruit/combo/count")
    io.reactivex.Observable<RecruitMenuCountBean> recruitMenuDetailCount();

    /** 过期会员标签**/
    @GET("u/recruit/combo/tip")
    Observable<ResponseBody> recruitOverdueTip();

    /** 删除套餐 **/
    @GET("recruit/combo/del/{userId}")
    Observable<BaseResponseBean<BaseDataBean>> delMenu(@Path("userId") long userId);

    /** 购买会员 **/
    @POST("u/recruit/combo/check")
    Observable<BaseResponseBean<RecruitMenuBuyBean>> recruitCheckMenuBuy(@Body RequestBody requestBody);

    /**
     * Same POST as recruitCheckMenuBuy, but as an RxJava 2 Observable of the raw body, so the buy
     * check can be consumed from either Rx version.
     */
    @POST("u/recruit/combo/check")
    io.reactivex.Observable<ResponseBody> recruitCheckMenu(@Body RequestBody requestBody);

    /** 用户基础信息相关接口 **/
    @POST("u/recruit/resume/online/info/base")
    Observable<BaseResponseBean<BaseDataBean>> modifyUserInfo(@Body RequestBody requestBody);

    /** 查询地区 **/
    @GET("u/recruit/address/city")
    Observable<BaseResponseBean<List<RecruitCityBean>>> getAllCity();

    /**
     * Raw twin of getAllCity. The typed version reads the same JSON as a list of RecruitCityBean.
     */
    @GET("u/recruit/address/city")
    Observable<ResponseBody> getAllTestCity();

    /** 简历投递 **/
    @POST("u/recruit/resume/send")
    Observable<BaseResponseBean<BaseDataBean>> sendResume(@Body RequestBody requestBody);

    /** 发送在线简历 **/
    @POST("u/recruit/resume/online/send/online")
    Observable<BaseResponseBean<BaseDataBean>> sendResumeFile(@Body RequestBody requestBody);

    /** 用户简历处理 **/
    @GET("u/recruit/manage/send/resume")
    Observable<BaseResponseBean<RecruitmentBean>> userSendResumeRecord(@QueryMap ArrayMap<String, Object> map);

    /** 收藏求职处理 **/
    @GET("u/recruit/collect/list")
    Observable<BaseResponseBean<RecruitmentCollectJobBean>> userCollectResumeRecord(@QueryMap ArrayMap<String, Object> map);
    /**
     * Raw twin of userCollectResumeRecord with the same ArrayMap of query parameters. Null values
     * in the map are rejected before sending.
     */
    @GET("u/recruit/collect/list")
    Observable<ResponseBody> userCollectResumeTestRecord(@QueryMap ArrayMap<String, Object> map);

    /** 职位详情 其它 **/
    @GET("recruit/info/{userId}/{recruitId}")
    Observable<BaseResponseBean<RecruitDetailOtherBean>> recruitDetailOther(@Path("userId") long userId, @Path("recruitId") long recruitId);

    /** 收藏职位 **/
    @GET("u/recruit/collect/{recruitId}")
    Observable<BaseResponseBean<BaseDataBean>> userCollectJob(@Path("recruitId") long recruitId);

    /** 取消收藏职位 **/
    @GET("u/recruit/collect/cancel/{recruitId}")
    Observable<BaseResponseBean<BaseDataBean>> userCancelCollectJob(@Path("recruitId") long recruitId);

    /**
     * Job detail via recruit/info/detail/{id} without the u/ prefix, read into the same bean that
     * recruitDetail uses.
     */
    @GET("recruit/info/detail/{id}")
    Observable<BaseResponseBean<RecruitmentDetailBean>> recruitJobDetail(@Path("id") long id);

    /**
     * Unparsed twin of recruitJobDetail. A long id such as 10000000001 is written in full into the
     * path.
     */
    @GET("recruit/info/detail/{id}")
    Observable<ResponseBody> recruitJobTestDetail(@Path("id") long id);

    /** 简历状态修改 **/
    @POST("u/recruit/manage/status/{id}/{status}")
    Observable<BaseResponseBean<BaseDataBean>> changeStatus(@Path("id") int id, @Path("status") String status);

    /** 用户资料状态 **/
    @GET("u/recruit/company/status/{deviceType}")
    Observable<BaseResponseBean<UserAuthBean>> userAuthState(@Path("deviceType") String deviceType);

    /** 收到的简历处理 **/
    @POST("u/recruit/manage/")
    Observable<BaseResponseBean<ReceiveResumeBean>> getUserReceiveResume(@Body RequestBody requestBody);

    /**
     * Raw twin of getUserReceiveResume: the same POST body, with the list returned as unparsed
     * JSON.
     */
    @POST("u/recruit/manage/")
    Observable<ResponseBody> getUserReceiveTestResume(@Body RequestBody requestBody);

    /** 投递的简历是否已读 **/
    @GET("u/recruit/manage/read/{id}")
    Observable<BaseResponseBean<BaseDataBean>> setResumeRead(@Path("id") String id);

    /**
     * The unread count arrives as the wrapper's Integer payload. Unboxing it straight to int
     * throws NullPointerException when that payload is null.
     */
    @GET("u/recruit/manage/unread")
    Observable<BaseResponseBean<Integer>> getUserResumeUnread();

    /**
     * Parameterless GET whose payload is the list of cities offered as channel filters.
     */
    @GET("recruit/info/search/city")
    Observable<BaseResponseBean<List<ChannelCityBean>>> channelCity();

    /**
     * Reads the position-type tree. channelType further down reads a list of the same bean from
     * recruit/positionType/ instead.
     */
    @GET("recruit/positionType/search/tree")
    Observable<BaseResponseBean<List<ChannelTypeBean>>> channelAllType();

    //组合搜索
    @POST("recruit/info/search")
    Observable<BaseResponseBean<RecruitChannelBean>> channelSearch(@Body RequestBody requestBody);

    /**
     * Same POST URL and body parameter as channelSearch, but the JSON is read into
     * RecruitOrganizationBean. Callers pick the method that matches the result shape they expect.
     */
    @POST("recruit/info/search")
    Observable<BaseResponseBean<RecruitOrganizationBean>> channelSearchOrgan(@Body RequestBody requestBody);

    //当前会员类型以及价格
    @GET("u/recruit/combo/current")
    io.reactivex.Observable<BaseResponseBean<RecruitCurrentMenuBean>> recruitCurrentMenu();

    /**
     * Raw RxJava 1 twin of recruitCurrentMenu, which reads the same URL as RxJava 2 with a typed
     * payload.
     */
    @GET("u/recruit/combo/current")
    Observable<ResponseBody> recruitTestCurrentMenu();

    /** 搜索职业 **/
    @GET("u/recruit/info/search/position_name/{keyword}")
    Observable<ResponseBody> searchTestJobName(@Path("keyword") String keyword);

    /**
     * The keyword is a path segment, so Retrofit percent-encodes it. For example, "UI/UX" is sent
     * as UI%2FUX rather than splitting the path, and null throws.
     */
    @GET("u/recruit/info/search/position_name/{keyword}")
    Observable<BaseResponseBean<List<SearchJobBean>>> searchJobName(@Path("keyword") String keyword);

    /**
     * 赋能增值视频信息流
     **/
    //当前登录用户 推荐分类
    @GET("mobile/index/nav/list")
    io.reactivex.Observable<BaseResponseBean<List<HomeCateListBean>>> getCateList();

    //首页演讲列表
    @GET("mobile/index/talk/list")
    io.reactivex.Observable<BaseResponseBean<List<HomeSpeechListBean>>> getSpeechList();

    //当前用户推广列表
    @GET("mobile/discover/discoverList")
    io.reactivex.Observable<BaseResponseBean<List<RecommendCategoryBean>>> recommendCategoryList();

    //推荐话题列表
    @GET("topic/recommendnew/list")
    io.reactivex.Observable<BaseResponseBean<List<RecommendTuiJianBean>>> recommendTuiJianList();

    //每日推荐列表
    @GET("mobile/recommend/topicRecommend/pageList")
    Observable<BaseResponseBean<GroupListBean>> groupList();

    /**
     * Uses mobile/topic/getIndexList rather than the daily-recommend path above, yet reads into
     * the same GroupListBean, and returns RxJava 2 instead of RxJava 1.
     */
    @GET("mobile/topic/getIndexList")
    io.reactivex.Observable<BaseResponseBean<GroupListBean>> groupList2();

    //当前登录用户 推荐的用户列表
    @GET("mobile/recommend/hotUser/pageList")
    Observable<BaseResponseBean<HotAuthorListBean>> hotDouyinFoucsUserList(@Query("userId") Long userId, @QueryMap Map<String, String> map);

    /**
     * A null userId is left out of the query string entirely, so the request goes to the path with
     * no parameters rather than with "userId=null".
     */
    @GET("mobile/recommend/hotUser/pageList")
    Observable<BaseResponseBean<HotAuthorListBean>> hotNewFoucsUserList(@Query("userId") Long userId);

    /**
     * RxJava 2 twin of hotNewFoucsUserList. It has the same null-skipping userId and no extra map,
     * unlike hotDouyinFoucsUserList.
     */
    @GET("mobile/recommend/hotUser/pageList")
    io.reactivex.Observable<BaseResponseBean<HotAuthorListBean>> hotUserList(@Query("userId") Long userId);

    //当前登录用户 被推荐的用户视频列表
    @GET("mobile/discover/hotVideoList")
    io.reactivex.Observable<BaseResponseBean<List<RecommendAuthorBean>>> recommendUserList(@Query("userId") Long userId);

    //当前登录用户 每日推荐的最新话题列表
    @GET("mobile/recommend/fansHotTopic/pageList")
    io.reactivex.Observable<BaseResponseBean<List<HotTopicBean>>> hotTopicList();

    //当前登录用户 关注的用户视频列表
    @GET("mobile/recommend/myFansUser/pageList")
    io.reactivex.Observable<BaseResponseBean<FansVideoBean2>> myFansUser(@QueryMap Map<String, String> map);

    //当前直播列表
    @GET("bytedance/currentLive")
    io.reactivex.Observable<BaseResponseBean<List<HomeLiveListBean>>> getHomeLiveList();
    //抖音 当前直播列表
    @GET("bytedance/currentLive")
    Observable<BaseResponseBean<List<HomeLiveListBean>>> getDouyinHomeLiveList();
    //抖音 直播详情
    @GET("bytedance/{id}")
    Observable<BaseResponseBean<DouyinLiveDetailBean>> getDouyinLiveDetail(@Path("id") String id);
    //发现推荐栏目列表
    @GET("discover/getChanneItemlList")
    io.reactivex.Observable<BaseResponseBean<List<RecommendChannelBean>>> getHomeChannelList();

    /**
     * RxJava 1 twin of getHomeChannelList. Both read the same JSON into a list of
     * RecommendChannelBean.
     */
    @GET("discover/getChanneItemlList")
    Observable<BaseResponseBean<List<RecommendChannelBean>>> getHomeChannelList2();

    //官方活动列表 会员
    @GET("mactivity/online")
    Observable<BaseResponseBean<MemberActivityListBean>> getMemberActivity(@QueryMap Map<String, String> map);

    //官方活动列表 会员详情
    @GET("mactivity/{id}")
    Observable<BaseResponseBean<MemberActivityBean>> getMemberActivityOne(@Path("id") String id);

    //抖音 官方活动列表
    @GET("activity/indexList")
    Observable<BaseResponseBean<BaseActivityBean>> activityList(@QueryMap Map<String, String> map);

    //最新活动列表
    @GET("mobile/discover/newActivity/pageList")
    io.reactivex.Observable<BaseResponseBean<RecommendEventBean>> hotEventList();

    //当前登录用户 热门推荐内容列表 视频
    @GET("mobile/recommend/hotVideoList")
    Observable<BaseResponseBean<HotVideoBean>> hotVideoList(@QueryMap Map<String, String> map);

    /**
     * Same URL as hotVideoList, but the map takes Object values, each converted with toString. For
     * example, Integer 1 becomes "1" in the query string.
     */
    @GET("mobile/recommend/hotVideoList")
    io.reactivex.Observable<BaseResponseBean<HotVideoBean>> hotVideoList2(@QueryMap Map<String, Object> map);

    //热门推荐视频分页
    @GET("mobile/2.0/recommend/hotVideoPage")
    io.reactivex.Observable<BaseResponseBean<HotRecommendVideoBean.PageBean>> getRecommendVideoList(@QueryMap Map<String, Object> map);

    //热门推荐视频列表及id
    @GET("mobile/2.0/recommend/hotVideoList")
    io.reactivex.Observable<BaseResponseBean<HotRecommendVideoBean>> getRecommendVideoListAndIds(@QueryMap Map<String, Object> map);

    //最新栏目列表
    @GET("mobile/discover/newVideo/pageList")
    io.reactivex.Observable<BaseResponseBean<NewVideoBean>> newVideoList(@QueryMap Map<String, Object> map);

    //抖音 最新进入列表
    @GET("mobile/discover/newVideo/pageList")
    Observable<BaseResponseBean<NewVideoBean>> newVideoList2(@QueryMap Map<String, String> map);

    //发现导航
    @GET("discovery/nav/")
    io.reactivex.Observable<BaseResponseBean<List<DiscoverNavigationBean>>> getDiscoveryHany();

    //发现模块推荐
    @GET("fav/recommend")
    io.reactivex.Observable<BaseResponseBean<List<DiscoverRecommendBean>>> getDisLookOrderRecommed();

    //发现模块跟多作品
    @POST("search/list2")
    io.reactivex.Observable<BaseResponseBean<DiscoverLookOrderBean>> getProduction(@Body RequestBody requestBody);

    //发现模块活动
    @GET("activity/indexList")
    Observable<BaseResponseBean> setReadOne(@QueryMap Map<String, String> map);

    //会员状态
    @GET("u/member/status")
    Observable<BaseResponseBean<MemberStatusBean>> getMemberStatus();

    //会员状态价格
    @GET("u/member/status_price")
    Observable<BaseResponseBean<MemberStatusPrice>> getMemberStatusPrice();

    //发现模块 会员积分配置
    @GET("u/member/integral/list_set")
    Observable<BaseResponseBean<MemberIntegralBean>> getMemberIntegral();

    //发现模块 会员列表
    @GET("mactivity/memberHome1")
    Observable<BaseResponseBean<MemberHomeBean>> getMemberIndex(@Query("version") String version);

    //发现模块 会员订单列表
    @GET("u/morder/ticket/order")
    Observable<BaseResponseBean<List<MemberOrderBean>>> getMemberActivityOrder();

    //发现模块 创建充值订单
    @POST("u/morder/")
    Observable<BaseResponseBean<MemberOrderBean>> createPayOrder(@QueryMap Map<String, String> map);

    //发现模块 根据产品id获取订单
    @GET("u/morder/order/{id}")
    Observable<BaseResponseBean<MemberOrderBean>> getMemberOrderById(@Path("id") String id);

    //发现模块 会员订单列表
    @GET("u/morder/order")
    Observable<BaseResponseBean<List<MemberOrderBean>>> getMemberOrderList();

    //发现模块 判断是否可用兑换会员月票券
    @GET("u/morder/canbuy_free_ticket/{id}")
    Observable<BaseResponseBean<List<MemberPunishmentBean>>> canbuyFreeTicket(@Path("id") String id);

    //发现模块 取消订单
    @POST("u/morder/{id}")
    Observable<BaseResponseBean<String>> canelOrder(@Path("id") String id);

    //发现模块 取消订单惩罚
    @GET("u/morder/punishment/{id}")
    Observable<BaseResponseBean<String>> canelOrderForPunishment(@Path("id") String id);

    //发现模块 获取订单id
    @POST("u/morder/identify")
    Observable<BaseResponseBean<String>> getOrderId(@QueryMap Map<String, String> map);

    //发现模块 活动票券详情
    @GET("mactivity/tickets/{id}")
    Observable<BaseResponseBean<List<MemberTicketBean>>> getTicketDetail(@Path("id") String id);

    //我的收藏看单列表
    @GET("u/fav/collectList")
    Observable<BaseResponseBean<List<CreateListBean>>> getOrderCollectList(@QueryMap Map<String, Object> map);

    //当前登录用户 推荐视频列表
    @GET("video/recommendList")
    Observable<BaseResponseBean<BaseRecommendBean>> recommendList(@QueryMap Map<String, String> map);

    //当前视频相关视频列表
    @GET("mobile/video/videoList")
    io.reactivex.Observable<BaseResponseBean<RecommendVideoBean>> ioGetAboutVideoList(@QueryMap Map<String, String> map);

    //推荐视频
    @GET("video/findVideoList")
    Observable<BaseResponseBean<BaseRecommendBean>> findVideoList(@QueryMap Map<String, String> map);

    //推荐用户
    @GET("video/findUserList")
    Observable<BaseResponseBean<FindUserBean>> findUserList(@QueryMap Map<String, String> map);

    //推荐话题
    @GET("topic/findList")
    Observable<BaseResponseBean<FindTopicBean>> findTopicList(@QueryMap Map<String, String> map);

    //热门标签
    @GET("common/hotTagList")
    Observable<BaseResponseBean<ArrayList<HotTagBean>>> getHotTagList();

    //获取视频详情
    @GET("video/detail")
    Observable<BaseResponseBean<VideoBean>> getIndexList(@QueryMap Map<String, String> map);

    //分享视频详情
    @GET("video/detail")
    Observable<BaseResponseBean<VideoDetailResponse>> getVideoDetail(@QueryMap Map<String, String> map);

    //获取视频的评论列表
    @GET("mobile/video/commentList")
    Observable<BaseResponseBean<CommentBean>> getCommentList(@QueryMap Map<String, String> map);

    /**
     * RxJava 2 twin of getCommentList on mobile/video/commentList with the same String map and the
     * same CommentBean payload.
     */
    @GET("mobile/video/commentList")
    io.reactivex.Observable<BaseResponseBean<CommentBean>> ioGetCommentList(@QueryMap Map<String, String> map);

    /**
     * Uses video/commentList without the mobile/ prefix and reads VideoCommentBean, so its JSON is
     * handled separately from the CommentBean calls.
     */
    @GET("video/commentList")
    Observable<BaseResponseBean<VideoCommentBean>> getVideoCommentList(@QueryMap Map<String, String> map);

    //视频的相关话题列表
    @GET("mobile/video/topicList")
    io.reactivex.Observable<BaseResponseBean<FocusTopicBean>> ioGetAboutTopicList(@QueryMap Map<String, String> map);

    /**
     * RxJava 1 twin of ioGetAboutTopicList, sharing URL, parameters and FocusTopicBean payload.
     */
    @GET("mobile/video/topicList")
    Observable<BaseResponseBean<FocusTopicBean>> getAboutTopicList(@QueryMap Map<String, String> map);

    //可关联作品列表
    @GET("video/relationList")
    Observable<BaseResponseBean<List<RelateVideosBean>>> getRelateVideoList(@QueryMap Map<String, String> map);

    //我的订阅列表
    @GET("video/subscriptionList")
    Observable<BaseResponseBean<SubscriptionListBean>> subscriptionList(@QueryMap Map<String, String> map);

    //我的收藏数量
    @GET("fav/count")
    io.reactivex.Observable<BaseResponseBean<VideoCollectOrderCountBean>> ioGetVideoCollectCount(@QueryMap ArrayMap<String, String> map);

    /**
     * RxJava 1 twin of ioGetVideoCollectCount. It accepts any Map instead of requiring an
     * ArrayMap.
     */
    @GET("fav/count")
    Observable<BaseResponseBean<VideoCollectOrderCountBean>> getVideoCollectCount(@QueryMap Map<String, String> map);

    //当前登录的用户查看视频的浏览量
    @GET("video/viewCount/{id}")
    io.reactivex.Observable<BaseResponseBean<BaseDataBean>> ioGetVideoViewCount(@Path("id") String id);

    /**
     * RxJava 1 twin of ioGetVideoViewCount. The video id is the only input, placed as the last
     * path segment.
     */
    @GET("video/viewCount/{id}")
    Observable<BaseResponseBean<BaseDataBean>> getVideoViewCount(@Path("id") String id);

    //视频推广广告位数据
    @GET("operations/list/{locationId}")
    io.reactivex.Observable<BaseResponseBean<List<ScreenAdvertBean>>> ioGetVideoAdvert(@Path("locationId") String locationId);

    /**
     * RxJava 1 twin of ioGetVideoAdvert. locationId selects which ad slot's list is returned and
     * is path-encoded.
     */
    @GET("operations/list/{locationId}")
    Observable<BaseResponseBean<List<ScreenAdvertBean>>> getVideoAdvert(@Path("locationId") String locationId);

    /**
     * Bodiless POST whose parameters all travel in the query string from the map. The payload type
     * is ResponseBody inside the wrapper.
     */
    @POST("operations/click")
    Observable<BaseResponseBean<ResponseBody>> clickAdvertImg(@QueryMap Map<String, String> map);

    /**
     * Same shape as clickAdvertImg, posting to operations/show with the map as query parameters.
     */
    @POST("operations/show")
    Observable<BaseResponseBean<ResponseBody>> clickAdvertShow(@QueryMap Map<String, String> map);

//=================================================================================================================================

    /**
     * 赋能增值话题
     */

    @GET("topic/detail")
    Observable<BaseResponseBean<topicDetailsBean>> topicDetail(@Query("topicId") String topicId);

    //话题下的会员
    @GET("topic/memberList")
    Observable<BaseResponseBean<TopicMemberListBean>> topicMemberList(@QueryMap Map<String, String> map);

    //话题下的视频
    @GET("topic/videoList")
    Observable<BaseResponseBean<TopicVideoListBean>> topicVideoList(@QueryMap Map<String, String> map);

//=================================================================================================================================


    /**
     * 赋能增值 视频预览
     */
    //公开
    @POST("u/video/pub/{id}")
    Observable<BaseResponseBean<ResponseBody>> videoOpen(@Path("id") Long id);

    //删除
    @FormUrlEncoded
    @POST("video/delete")
    Observable<BaseResponseBean<BaseDataBean>> deleteVideo(@FieldMap Map<String, String> fieldMap);

    //抖音 下载
    @GET("mobile/video/getDownloadUrl")
    Observable<BaseResponseBean<VideoDownloadBean>> getVideoDownload(@QueryMap Map<String, String> map);

//=================================================================================================================================

    /**
     * 赋能增值登录
     **/
    @FormUrlEncoded
    @POST("passport/checEmailOrPhone")
    Observable<BaseResponseBean<Integer>> checkRegisterUser(@FieldMap Map<String, String> fieldMap);

    //第三方账号
    @FormUrlEncoded
    @POST("passport/third/createBinding")
    Observable<BaseResponseBean<ThirdUserBean>> createThirdAccount(@FieldMap Map<String, String> fieldMap);

    //手机号登录
    @FormUrlEncoded
    @POST("passport/mobil_login")
    Observable<BaseResponseBean<TokenUserBean>> login(@FieldMap Map<String, String> fieldMap);

    /**
     *  赋能增值 检查版本更新
     */
    @GET("common/version")
    Observable<BaseResponseBean<CheckVersionBean>> checkVersion(@QueryMap Map<String, String> map);


//=================================================================================================================================

    /**
     * 赋能增值个人中心
     **/
    //用户直播列表
    @GET("bytedance/user/all/{userId}")
    Observable<BaseResponseBean<UserInfoHomeLiveJoinBean>> getIndexLiveList(@Path("userId") String userId, @QueryMap Map<String, String> map);

    //个人中心首页
    @GET("mobile/u/getIndexList")
    Observable<BaseResponseBean<UserInfoHomeBean>> getIndexList(@Query("userId") Long userId);

    //用户基础信息
    @GET("u/base/get")
    Observable<BaseResponseBean<UserBseBean>> getUserBase();

    //活动详情
    @GET("activity/detail")
    Observable<BaseResponseBean<ActivityDetailBean>> getActivityDetail(@QueryMap Map<String, String> map);

    //抖音 活动详情
    @GET("mobile/activity/detail")
    Observable<BaseResponseBean<ActivityDetailBean>> getDouyinActivityDetail(@QueryMap Map<String, String> map);

    //轮播图列表
    @GET("video/bannerList")
    io.reactivex.Observable<BaseResponseBean<List<BannerBean>>> bannerList2();

    //修改用户资料
    @POST("u/info/basic/save")
    Observable<BaseResponseBean<UserInfoBean>> modifyMemberInfo(@QueryMap Map<String, Object> map);

    //用户直播信息
    @GET("bytedance/user/{userId}")
    io.reactivex.Observable<BaseResponseBean<UserLiveBean>> getUserLive(@Path("userId") String userId);

    //推荐详情
    @GET("v2/recommend/{id}")
    Observable<BaseResponseBean<HomeGuanZhuZanCollBean>> getGanzhuZanCollect(@Path("id") String id);

    /**
     * RxJava 2 twin of getGanzhuZanCollect, reading the same v2/recommend/{id} JSON into
     * HomeGuanZhuZanCollBean.
     */
    @GET("v2/recommend/{id}")
    io.reactivex.Observable<BaseResponseBean<HomeGuanZhuZanCollBean>> ioGetGanzhuZanCollect(@Path("id") String id);
    //视频详情直播间
    @GET("bytedance/videoLive/{videoId}")
    Observable<BaseResponseBean<UserLiveBean>> getVideoLiveInfo(@Path("videoId") String videoId);

    //视频详情直播间
    @GET("bytedance/videoLive/{videoId}")
    io.reactivex.Observable<BaseResponseBean<UserLiveBean>> ioGetVideoLiveInfo(@Path("videoId") String videoId);

    //绑定手机号或邮箱
    @POST("user/b/binding")
    io.reactivex.Observable<BaseResponseBean> bindPhoneOrEmail(@QueryMap Map<String, String> map);

    //抖音修改手机号
    @POST("u/changePhone")
    io.reactivex.Observable<BaseResponseBean> changePhone(@QueryMap Map<String, String> map);

    //抖音修改邮箱
    @POST("u/changeEmail")
    io.reactivex.Observable<BaseResponseBean> changeEmail(@QueryMap Map<String, String> map);

    //抖音获取用户相关信息
    @GET("mobile/u/getInfo")
    io.reactivex.Observable<BaseResponseBean<UserInfoBean>> getUserInfoIo(@QueryMap Map<String, String> map);

    //抖音修改个性签名
    @POST("u/changeSignature")
    io.reactivex.Observable<BaseResponseBean<BaseDataBean>> changeSignature(@Query("signature") String signature);

    //抖音修改个人描述
    @POST("u/changeIntroduce")
    io.reactivex.Observable<BaseResponseBean<BaseDataBean>> changeIntroduce(@Query("introduce") String introduce);

    //抖音修改性别
    @POST("u/changeGender")
    io.reactivex.Observable<BaseResponseBean<BaseDataBean>> changeGender(@Query("gender") Integer gender);

    //生成验证码图片
    @GET("captcha/generate")
    Observable<BaseResponseBean<ImageCodeBean>> getCaptcha();

    //校验验证码（未登录）
    @FormUrlEncoded
    @POST("passport/checkCodeNoLogin")
    Observable<BaseResponseBean<TokenUserBean>> checkCode(@FieldMap Map<String, String> map);

    //校验验证码 pc
    @FormUrlEncoded
    @POST("passport/checkCodepc")
    Observable<BaseResponseBean<TokenUserBean>> checkCodePc(@FieldMap Map<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("passport/registerWithValid")
    Observable<BaseResponseBean<TokenUserBean>> registerUser(@FieldMap Map<String, String> map);

    //发送手机或邮箱验证码
    @FormUrlEncoded
    @POST("customer/sendPhoneOrEmailCode")
    Observable<BaseResponseBean<BaseDataBean>> getCheckCode(@FieldMap Map<String, String> map);

    //区域码列表
    @GET("areacode/areaCodeList")
    Observable<BaseResponseBean<LoginCodeBean>> areaCodeList(@QueryMap Map<String, String> map);

    //用户是否存在
    @GET("u/checkEmailOrPhone")
    Observable<BaseResponseBean<Boolean>> checkPhoneOrEmail(@QueryMap Map<String, String> map);

    /**
     * Raw twin of checkPhoneOrEmail. The typed version reads the answer as a Boolean payload.
     */
    @GET("u/checkEmailOrPhone")
    Observable<ResponseBody> checkPoneOrEmailTest(@QueryMap Map<String, String> map);

    //抖音注册
    @FormUrlEncoded
    @POST("passport/registerWithValid")
    Observable<BaseResponseBean<BaseDataBean>> register(@FieldMap Map<String, String> map);

    //手机登录重置
    @FormUrlEncoded
    @POST("passport/resetMobilePassword")
    Observable<BaseResponseBean<TokenUserBean>> resetPassword(@FieldMap Map<String, String> map);

    //验证码或密码重新登录
    @FormUrlEncoded
    @POST("passport/phone_login")
    Observable<BaseResponseBean<TokenUserBean>> setPasswordLogin(@FieldMap Map<String, String> map);

    //昵称是否可用
    @FormUrlEncoded
    @POST("mobile/u/mobilCheckNickName")
    Observable<BaseResponseBean<BaseDataBean>> checkNickName(@FieldMap Map<String, String> map);

    //修改昵称同时，修改token
    @FormUrlEncoded
    @POST("mobile/u/changeNickname")
    Observable<BaseResponseBean<TokenUserBean>> changeNickname(@FieldMap Map<String, String> map);

    //修改头像，同时修改token
    @FormUrlEncoded
    @POST("mobile/u/changeAvatarAndNickName")
    Observable<BaseResponseBean<TokenUserBean>> changeAvatarNickName(@FieldMap Map<String, String> map);

    //获取首页导航列表信息
    @GET("common/categoryAllList")
    Observable<BaseResponseBean<ChannelBean>> channelList();

    /**
     * Same URL as channelList, but the wrapper has no type argument, so the payload is not bound
     * to ChannelBean and callers get no typed data.
     */
    @GET("common/categoryAllList")
    Observable<BaseResponseBean> getChannelList();

    //分类列表
    @GET("common/categoryList")
    Observable<BaseResponseBean<CategoryListBean>> getCategoryList();

    /**
     * Same URL as getCategoryList, read into SearchCategoryListBean instead of CategoryListBean,
     * for callers that need the search-side shape.
     */
    @GET("common/categoryList")
    Observable<BaseResponseBean<SearchCategoryListBean>> getCategoryList2();

    //首页标签
    @GET("video/tag/index/tags")
    Observable<BaseResponseBean<ArrayList<CategoryJumpListBean>>> homeChannelList();

    //招聘导航列表
    @GET("recruit/positionType/")
    Observable<BaseResponseBean<List<ChannelTypeBean>>> channelType();

    //国家列表
    @GET("common/country/list")
    Observable<BaseResponseBean<ArrayList<String>>> getCountryList();

    //地区列表
    @GET("u/relation/areaList")
    Observable<BaseResponseBean<ArrayList<String>>> getAreaList();

    //根据地区查省份
    @GET("mobile/area/getProvince")
    Observable<BaseResponseBean<JSONObject>> getAreaList(@QueryMap Map<String, String> map);

    //国家列表
    @GET("mobile/area/getCountry")
    Observable<BaseResponseBean<JSONObject>> getCountryList(@QueryMap Map<String, String> map);

    //获取个人城市
    @GET("mobile/area/getCity")
    Observable<BaseResponseBean<ResumeUserCityBean>> getUserCityList(@QueryMap Map<String, String> map);

    /**
     * Payload is a list of AreaBean for the country given in the query map. This complements
     * getUserCityList, which reads ResumeUserCityBean.
     */
    @GET("mobile/area/getCityByCountryId")
    Observable<BaseResponseBean<List<AreaBean>>> getCityListByCountryId(@QueryMap Map<String, String> map);

    //第三方登陆
    @FormUrlEncoded
    @POST("passport/login/third")
    Observable<BaseResponseBean<ThirdUserBean>> thirdLogin(@FieldMap Map<String, String> map);

    //绑定QQ
    @GET("passport/qqBindCallback2")
    Observable<BaseResponseBean<BaseDataBean>> bindQQ(@QueryMap Map<String, String> map);

    //绑定微博
    @GET("passport/weiboBindCallback2")
    Observable<BaseResponseBean<BaseDataBean>> bindSina(@QueryMap Map<String, String> map);

    //绑定微信
    @GET("passport/oauthBindCallback2")
    Observable<BaseResponseBean<BaseDataBean>> bindWeChat(@QueryMap Map<String, String> map);

    //第三方解绑
    @POST("user/b/unThirdBinding")
    Observable<BaseResponseBean<BaseDataBean>> unBind(@QueryMap Map<String,String> map);

    //我的动态列表
    @GET("mobile/u/myDynamicPageList")
    Observable<BaseResponseBean<DynamicBean>> getDynamicPageList(@QueryMap Map<String, String> map);

    //设置个人资料 1
    @FormUrlEncoded
    @POST("mobile/u/basic/save")
    Observable<BaseResponseBean<BaseDataBean>> editInfoBasic(@FieldMap Map<String, String> map);

//领域列表
    @GET("mobile/u/fieldList")
    Observable<BaseResponseBean<List<FieldListBean.ListBean>>> getFields();

//添加个人资料 3
    @FormUrlEncoded
    @POST("mobile/u/info/createThumb")
    Observable<BaseResponseBean<BaseDataBean>> updateThumb(@FieldMap Map<String, String> map);

//修改用户的领域
    @POST("u/changeField")
    Observable<BaseResponseBean<BaseDataBean>>changeField(@Query("field")String field);

//修改英文名
    @FormUrlEncoded
    @POST("u/changeEnName")
    Observable<BaseResponseBean<BaseDataBean>>editEnName(@FieldMap Map<String,String> map);

//修改用户的所在地
    @FormUrlEncoded
    @POST("u/changeCountryArea")
    Observable<BaseResponseBean<BaseDataBean>>editUserLoc(@FieldMap Map<String,String> map);

//修改个人头像
    @FormUrlEncoded
    @POST("u/changeAvatar")
    Observable<BaseResponseBean<BaseDataBean>>editUserAvatar(@FieldMap Map<String,String> map);

//修改个人昵称
    @FormUrlEncoded
    @POST("u/changeNickname")
    Observable<BaseResponseBean<BaseDataBean>>editNickname(@FieldMap Map<String,String> map);

//个人修改密码
@POST("u/password/change")
Observable<BaseResponseBean<BaseDataBean>>changeUsrPwd(@QueryMap  Map<String, String> map);

//注销原因
@GET("common/close/reason")
Observable<BaseResponseBean<List<LogoutReasonBean>>> logoutReason();

//账户注销
@POST("passport/user/close")
Observable<BaseResponseBean<BaseDataBean>> logoutExit(@Body RequestBody requestBody);

//我的关注
@GET("mobile/u/followList")
Observable<BaseResponseBean<MyFollowListBean>> getMyFollows(@QueryMap Map<String, String> map);

//关注列表
@GET("u/relation/followList")
Observable<BaseResponseBean<MyFollowListBean>> getFollowList(@QueryMap Map<String, String> map);

//我的粉丝
@GET("customer/fansList/{userId}")
Observable<BaseResponseBean<MyFollowListBean>> getMyFans(@Path("userId") String userId, @QueryMap Map<String,String> map);

//粉丝列表
@GET("customer/fansList/{userId}")
Observable<BaseResponseBean<FansListBean>> getFansList(@Path("userId") String userId, @Query("pageIndex") String pageIndex);

//我的关注-动态
@GET("mobile/recommend/myFansUser/pageList")
io.reactivex.Observable<BaseResponseBean<FansVideoBean2>> myFollowVideo(@QueryMap Map<String, Object> map);

//我的关注-动态
@GET("mobile/recommend/myFansUser/pageList")
Observable<BaseResponseBean<FansVideoBean2>> myFollowVideoPage(@QueryMap Map<String, String> map);

//我的关注-文章
@GET("mobile/recommend/myFansUser/pageList2")
io.reactivex.Observable<BaseResponseBean<FansVideoBean2>> myFollowAticle(@QueryMap Map<String, Object> map);

//我的关注-文章
@GET("mobile/recommend/myFansUser/pageList2")
Observable<BaseResponseBean<FansVideoBean2>> myFollowAticleMore(@QueryMap Map<String, Object> map);

//我的基础信息
@GET("mobile/u/getInfo")
Observable<BaseResponseBean<UserInfoBean>> getUserInfo(@QueryMap Map<String, String> map);

//我的基础信息
@GET("u/info/get")
Observable<BaseResponseBean<UserInfoBean>> getUserInfo2(@QueryMap Map<String, String> map);

//用户主页信息获取
@GET("mobile/u/getIndexList")
Observable<BaseResponseBean<UserInfoHomeBean>> getUserIndexAticleList(@Query("userId")Long userId);

//用户文章信息获取
@GET("article/findUserArticlePage2")
Observable<BaseResponseBean<UserInfoArticleBean>> getUserIndexAticleList(@QueryMap Map<String, String> map);

//未读数量
@GET("mobile/u/getUnReadCount")
Observable<BaseResponseBean<JSONObject>> getUnReadCount();

//我的作品列表
@GET("customer/findVideoList")
Observable<BaseResponseBean<MineVideoList>> getWorksList(@QueryMap Map<String,String> map);

//我的喜欢作品列表
@GET("mobile/u/getLikeVideoList")
Observable<BaseResponseBean<LikeVideoBean>> getLikeWorksList(@QueryMap Map<String, String> map);

//我的话题列表
@GET("topic/findList")
Observable<BaseResponseBean<TopicListBean>> getTopicList(@QueryMap Map<String,String> map);

//个人中心 我的话题列表
@GET("u/topic/center/myTopicList")
Observable<BaseResponseBean<TopicListBean>> getMyTopicList(@QueryMap Map<String,String> map);

//关注数量
@GET("mobile/recommend/followCount")
Observable<BaseResponseBean<Integer>> getfollow();

//我的文章列表
@GET("mobile/u/getArticleList2")
Observable<BaseResponseBean<ArticleBean>> getArticleList(@QueryMap Map<String,String> map);

//收藏文章
@FormUrlEncoded
@POST("u/topicquestion/like")
Observable<BaseResponseBean<BaseDataBean>> articleCollection(@FieldMap Map<String,String> map);

//删除问题或文章
@FormUrlEncoded
@POST("u/topicquestion/delete")
Observable<BaseResponseBean<BaseDataBean>> deleteQuestionOrArticle(@FieldMap Map<String,String> map);

//我关注的话题
@GET("mobile/u/getTopicList")
Observable<BaseResponseBean<FocusTopicBean>> getFocusTopicList(@QueryMap Map<String,String> map);

//活动列表
@GET("mobile/u/getActivityList")
Observable<BaseResponseBean<EventBean>> getEventList(@QueryMap Map<String,String> map);

//评论点赞或取消
@FormUrlEncoded
@POST("u/comment/commentLikeOrCancel")
Observable<BaseResponseBean<BaseDataBean>> likeComment(@FieldMap Map<String,String> map);

//我的收藏列表
@GET("u/topicquestion/getMyCollectionQuestion")
Observable<BaseResponseBean<ArticleListBean>> getMyCollectionArticleList(@QueryMap Map<String,String> map);

//我的收藏列表
@GET("u/activity/myCollectionActivity")
Observable<BaseResponseBean<MineActivityBean>> getMyCollectionActivityList(@QueryMap Map<String,String> map);

//我的收藏列表
@GET("u/relation/collectionList")
Observable<BaseResponseBean<MineVideoList>> getMyCollectionList(@QueryMap Map<String,String> map);

//我的收藏列表
@GET("u/relation/collectionList")
Observable<BaseResponseBean<MyCollectionBean>> getCollectionList(@Query("orderBy") String orderBy, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

//点赞、收藏
@FormUrlEncoded
@POST("u/relation/comment/{domainId}")
Observable<BaseResponseBean<BaseDataBean>> likeCollection(@Path("domainId") String domainId,@FieldMap Map<String,String> map);

//点赞、收藏状态
@GET("relation/comment/{domainId}")
io.reactivex.Observable<BaseResponseBean<CommentBean>> comment(@Path("domainId") String domainId,@QueryMap Map<String,String> map);

//用户视频先关信息获取
@GET("customer/info/{userId}")
Observable<BaseResponseBean<PersonalHomePageBean>> userInfo(@Path("userId") String userId);

//测试 点赞、收藏
@FormUrlEncoded
@POST(" u/relation/comment/{domainId}")
Observable<ResponseBody> testCang(@Path("domainId") String domainId,@FieldMap Map<String,String> map);

//保存播放记录
@FormUrlEncoded
@POST("video/savePlayRecord")
Observable<BaseResponseBean<BaseDataBean>> savePlayRecord(@FieldMap Map<String, String> map);

//用户话题列表
@GET("customer/topicList/{userId}")
Observable<BaseResponseBean<PersonalTopicListBean>> topicList(@Path("userId") String userId, @QueryMap HashMap<String,String> map);

//获取所有的视频
@GET("customer/videoList/{userId}")
Observable<BaseResponseBean<PersonalTopicListBean>> videoList(@Path("userId") String userId,@QueryMap HashMap<String,String> map);

//我的视频列表
@GET("mobile/2.0/u/getVideoList")
Observable<BaseResponseBean<UserVideoDouyinBean>> mineDouyinVideoList(@QueryMap Map<String,String> map);

//我的视频列表
@GET("mobile/u/getVideoList")
Observable<BaseResponseBean<MineVideoList>> mineVideoList(@QueryMap Map<String,String> map);

//视频状态列表
@GET("mobile/video/indexStatusList")
io.reactivex.Observable<BaseResponseBean<EditVideoBean>> getStatusIndexList(@QueryMap Map<String,String> map);

//视频列表
@GET("mobile/2.0/u/getVideoList")
Observable<BaseResponseBean<MineVideoList>> videoDetailList(@QueryMap Map<String,String> map);

//视频列表
@GET("mobile/2.0/u/getVideoList")
Observable<ResponseBody> videoTestDetailList(@QueryMap Map<String,String> map);

//编辑视频
@GET("u/video/detail/{id}")
io.reactivex.Observable<BaseResponseBean<EditUploadVideoBean>> editVideoDetail(@Path("id") String id);

//我创建的看单列表
@GET("u/fav/createList")
Observable<BaseResponseBean<List<CreateListBean>>> getMyCreateNewList(@QueryMap Map<String,Object> map);

//我创建的看单列表
@GET("u/fav/createList")
Observable<ResponseBody> getMyCreateNewTestList(@QueryMap Map<String,Object> map);

//上传图片
@Multipart
@POST("common/upload/image")
Observable<BaseResponseBean<String>> upImage(@PartMap Map<String, RequestBody> fieldMap, @Part MultipartBody.Part Photo);

//视频相关视频列表
@GET("mobile/video/videoList")
Observable<BaseResponseBean<RecommendVideoBean>> getAboutVideoList(@QueryMap Map<String, String> fieldMap);

//发表评论
@FormUrlEncoded
@POST("u/comment/createComment")
Observable<BaseResponseBean<BaseDataBean>> addComment(@FieldMap Map<String, String> fieldMap);

    //回复评论
    @FormUrlEncoded
    @POST("u/comment/createReplyNew")
    Observable<BaseResponseBean<BaseDataBean>> replyComment(@FieldMap Map<String, String> fieldMap);

    //删除评论
    @POST("mobile/comment/delete/{commentId}")
    Observable<BaseResponseBean<String>> deleteComment(@Path("commentId") String commentId);
//举报
@FormUrlEncoded
@POST("u/report/")
    Observable<BaseResponseBean<BaseDataBean>> report(@FieldMap Map<String, String> fieldMap);

//当前登录的用户是否是过期用户
@GET("mobile/u/islogin")
Observable<BaseResponseBean<BaseDataBean>> isPastToken();

    /**
     * 消息
     **/
    @GET("mobile/2.0/message/indexList")
    io.reactivex.Observable<BaseResponseBean<List<MessageBean>>> getMessageList(@Query("userId") Long userId);

    /**
     * Overload of the RxJava 2 getMessageList above, with a different path and RxJava 1. Page
     * index and size are strings placed in the query string, and null values are omitted.
     */
    @GET("u/message/list")
    Observable<BaseResponseBean<MessageListBean>> getMessageList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    //话题消息列表
    @GET("mobile/message/getTopicMessagePageList")
    io.reactivex.Observable<BaseResponseBean<TopicMessageBean>> getTopicMessageList(@QueryMap Map<String, Object> map);

    /**
     * RxJava 1 twin of getTopicMessageList, sharing path, Object-valued map and TopicMessageBean
     * payload.
     */
    @GET("mobile/message/getTopicMessagePageList")
    Observable<BaseResponseBean<TopicMessageBean>> getTopicMessageListS(@QueryMap Map<String, Object> map);

    //按话题设为已读
    @FormUrlEncoded
    @POST("mobile/message/setReadByTopicId")
    Observable<BaseResponseBean> setReadById(@FieldMap Map<String, String> fieldMap);

    //按类型设为已读
    @FormUrlEncoded
    @POST("mobile/message/setRead")
    Observable<BaseResponseBean> setReadByType(@FieldMap Map<String, String> fieldMap);

    /**
     * 赋能增值 看点
     **/
    //搜索
    @GET("mobile/2.0/search/otherList")
    io.reactivex.Observable<BaseResponseBean<SearchDomainBean>> searchGroup_2(@QueryMap Map<String, Object> fieldMap);

    /**
     * RxJava 1 twin of searchGroup_2 on the 2.0 path with the same SearchDomainBean payload.
     */
    @GET("mobile/2.0/search/otherList")
    Observable<BaseResponseBean<SearchDomainBean>> searchGroup(@QueryMap Map<String, Object> fieldMap);

    /**
     * RxJava 2 search on mobile/search/otherList, without the 2.0 segment, reading the same
     * SearchDomainBean as the two methods above.
     */
    @GET("mobile/search/otherList")
    io.reactivex.Observable<BaseResponseBean<SearchDomainBean>> searchGroup2(@QueryMap Map<String, Object> fieldMap);

    /**
     * Video search whose payload is a list of TotalSearchBean. Map values are turned into strings
     * with toString.
     */
    @GET("mobile/2.0/search/list/video")
    Observable<BaseResponseBean<List<TotalSearchBean>>> searchAll(@QueryMap Map<String, Object> map);

    /**
     * Same GET as searchAll, with the payload declared as ResponseBody inside the wrapper instead
     * of a typed list.
     */
    @GET("mobile/2.0/search/list/video")
    Observable<BaseResponseBean<ResponseBody>> searchAll1(@QueryMap Map<String, Object> map);

    /**
     * The whole response is read straight into SearchNewDomainBean, with no BaseResponseBean
     * wrapper, unlike the other search/list2 calls.
     */
    @POST("search/list2")
    Observable<SearchNewDomainBean> otherSearch(@Body RequestBody requestBody);

    /**
     * Wrapped variant of the search/list2 POST, reading the payload as SearchDomainBean.
     */
    @POST("search/list2")
    Observable<BaseResponseBean<SearchDomainBean>> otherSearch1(@Body RequestBody requestBody);

    /**
     * Raw twin of otherSearch1 for the same POST body.
     */
    @POST("search/list2")
    Observable<ResponseBody> otherTestSearch1(@Body RequestBody requestBody);

    /**
     * Identical in path, verb, body and return type to otherSearch1. Only the method name differs.
     */
    @POST("search/list2")
    Observable<BaseResponseBean<SearchDomainBean>> otherVideo(@Body RequestBody requestBody);

    /**
     * Sends a GET with query parameters to search/list2, while the methods above POST a body to
     * it, and reads the payload as HotVideoBean.
     */
    @GET("search/list2")
    Observable<BaseResponseBean<HotVideoBean>> otherVideoList(@QueryMap Map<String, String> map);

    //抖音推荐视频列表
    @GET("v2/recommend/")
    Observable<BaseResponseBean<HomeDouyinTuiJianBean>> getTuiVideoTest(@QueryMap ArrayMap<String,String> map);

    //抖音推荐视频列表
    @GET("v2/recommend/")
    Observable<ResponseBody> getTestJianVideo(@QueryMap Map<String, String> map);

    /**
     * Raw GET on stat/getRankingListmini, the path that bangOrderRanking reads into
     * HomeDouyinBangOrderBean.
     */
    @GET("stat/getRankingListmini")
    Observable<ResponseBody> getTestBangVideo(@QueryMap Map<String, String> map);

    //抖音推荐视频列表
    @GET("v2/recommend/list")
    Observable<BaseResponseBean<HomeDouyinTuiJianBean>> getTuiVideo(@QueryMap ArrayMap<String,String> map);

    //上报已观看的推荐视频
    @POST("v2/recommend/watched")
    Observable<BaseResponseBean<BaseDataBean>> videoWatchRecord(@Body RequestBody requestBody);

    /**
     * Raw twin of videoWatchRecord, posting the same body to v2/recommend/watched.
     */
    @POST("v2/recommend/watched")
    Observable<ResponseBody> videoWatchRecord2(@Body RequestBody requestBody);

    //搜索轮播图
    @GET("operations/list/{locationId}")
    Observable<ResponseBody> getTestDataMsg(@Path("locationId") String locationId);

    //搜索轮播图
    @GET("operations/list/{locationId}")
    Observable<BaseResponseBean<List<ScreenAdvertBean>>>getDataMsg(@Path("locationId") String locationId);

    //抖音搜索轮播图
    @GET("operations/list/{locationId}")
    io.reactivex.Observable<BaseResponseBean<List<ScreenAdvertBean>>>searchAdvert(@Path("locationId") String locationId);

    //排行榜
    @GET("stat/getRankingList")
    io.reactivex.Observable<BaseResponseBean<SearchBangOrderBean>>bangOrderWeek(@QueryMap Map<String,Object> map);

    //抖音排行榜
    @GET("stat/getRankingListmini")
    Observable<BaseResponseBean<HomeDouyinBangOrderBean>>bangOrderRanking(@QueryMap ArrayMap<String,String> map);

    //抖音看点推荐视频列表
    @GET("video/careList")
    Observable<BaseResponseBean<HomeNewFocusBean>>getFoucsrecommend(@QueryMap ArrayMap<String,String> map);

    //忘记密码
    @FormUrlEncoded
    @POST("passport/forgetPassword")
    Observable<BaseResponseBean<BaseDataBean>> forgetPassword(@FieldMap Map<String, String> fieldMap);

    //我的收藏
    @GET("u/fav/collectList")
    Observable<BaseResponseBean<List<CreateListBean>>>getMyCollectList();

    //我的创建列表
    @GET("u/fav/createList")
    Observable<BaseResponseBean<List<CreateListBean>>>getMyCreateList();

    //上传多张图片
    @Multipart
    @POST("common/upload/images")
    io.reactivex.Observable<BaseResponseBean<LinkedTreeMap<String,ImageBean>>>uploadMultiImages(@PartMap Map<String,String[]> map, @Part List<MultipartBody.Part> partList);



    /**
     * 赋能创建/编辑
     **/
    //获取七牛云上传token
    @GET("common/upload/token/video")
    io.reactivex.Observable<BaseResponseBean<String>> getQiNiuToken();

    //获取七牛云上传token
    @GET("common/upload/token/file")
    io.reactivex.Observable<BaseResponseBean<String>> getQiNiuFileToken();

    //获取七牛云上传token
    @GET("common/upload/token/file")
    Observable<ResponseBody> getQiNiuFileTestToken();

    //获取七牛云上传token
    @GET("common/upload/image/token")
    Observable<BaseResponseBean<String>> getQiNiuImgToken();

    //上传视频
    @Multipart
    @POST("common/upload/video")
    io.reactivex.Observable<BaseResponseBean<UploadBean>> uploadVideo(@Part MultipartBody.Part file);

    //上传单张图片
    @Multipart
    @POST("common/upload/image")
    io.reactivex.Observable<BaseResponseBean<String>> uploadSingleImage(@PartMap Map<String,RequestBody> partMap);

    //编辑视频创建视频分类
    @Multipart
    @POST("video/tag/create")
    io.reactivex.Observable<BaseResponseBean<CreateCategoryBean>> createNewCategory(@PartMap Map<String,RequestBody> partMap);

    //新创建视频分类
    @Multipart
    @POST("other/createTag")
    io.reactivex.Observable<BaseResponseBean<CreateCategoryBean>> createOtherTag(@PartMap Map<String,RequestBody> partMap);

    //保存视频文章
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("u/video/create2")
    io.reactivex.Observable<BaseResponseBean<Integer>> publish2(@Body RequestBody requestBody);

    //编辑视频文章
    @POST("u/video/update2")
    io.reactivex.Observable<BaseResponseBean<Integer>> update(@Body RequestBody requestBody);

    //保存视频文章
    @POST("u/video/create")
    io.reactivex.Observable<BaseResponseBean<Integer>> publish(@QueryMap Map<String,Object> map);

    //获取所有分类
    @GET("common/categoryVideo")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryBean>>> getAllCategory(@QueryMap Map<String, Integer> map);

    //获取标签分类
    @GET("video/tag/group")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryJumpListBean>>> getJumpEditCategory(@QueryMap Map<String,String> map);

    //获取标签分类
    @GET("video/tag/group")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryJumpListBean>>> getJumpCategory();

    //获取子分类
    @GET("video/tag/category/child/{tagId}")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryChildListBean>>> getChildEditCategory(@Path("tagId") String tagId,@Query("videoId")String videoId);

    //获取子分类
    @GET("video/tag/category/child/{tagId}")
    Observable<BaseResponseBean<ArrayList<CategoryChildListBean>>> getChildCategory(@Path("tagId") String tagId);

    //搜索用标签分组
    @GET("video/tag/group/childnew")
    Observable<BaseResponseBean<List<SearchAllTagsBean>>> getChildSearchCategory();

    /**
     * RxJava 2 twin of getChildSearchCategory on video/tag/group/childnew.
     */
    @GET("video/tag/group/childnew")
    io.reactivex.Observable<BaseResponseBean<List<SearchAllTagsBean>>> getDisChildSearchCategory();

    /**
     * Reads video/tag/group/child, not childnew, into the same SearchAllTagsBean list as the two
     * methods above.
     */
    @GET("video/tag/group/child")
    Observable<BaseResponseBean<List<SearchAllTagsBean>>> getSearchTags();

    //获取所有分类
    @GET("video/tag/category")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryChooseListBean>>> getAllCategorys(@QueryMap Map<String,String> map);

    //获取标签所有分类
    @GET("video/tag/category/child/all")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryJumpListBean>>> getAllEditCategory(@QueryMap Map<String,String> map);

    //获取标签所有分类
    @GET("video/tag/category/child/all")
    io.reactivex.Observable<BaseResponseBean<ArrayList<CategoryJumpListBean>>> getAllCategory();

    //其他标签列表
    @GET("mobile/u/fieldListOther")
    io.reactivex.Observable<BaseResponseBean<ArrayList<OtherTagBean>>> getAllTags(@QueryMap Map<String,String> map);

//=================================================================================================================================
    /**
     * 赋能增值收藏
     **/

    @DELETE("u/fav/collect/{id}")
    Observable<BaseResponseBean<ResponseBody>> cancelCollectlookOrder(@Path("id") String id);

    /**
     * Posts a JSON body to u/fav/collectVideo and returns the raw body for the caller to
     * interpret.
     */
    @POST("u/fav/collectVideo")
    Observable<ResponseBody> collectMorelookOrder(@Body RequestBody requestBody);

    /**
     * Raw twin of getVideoLookOrderList for fav/collectVideo/{id}.
     */
    @GET("fav/collectVideo/{id}")
    Observable<ResponseBody> collectVideoList2(@Path("id") String id);

    /**
     * Reads fav/collectVideo1/{id}, a different path from the ones around it, with extra query
     * parameters from an ArrayMap.
     */
    @GET("fav/collectVideo1/{id}")
    Observable<ResponseBody> testLookOrderList(@Path("id") String id,@QueryMap ArrayMap<String,String> map);

    /**
     * RxJava 1 typed read of fav/collectVideo/{id} as a list of VideoDetailLookOrderListBean.
     */
    @GET("fav/collectVideo/{id}")
    Observable<BaseResponseBean<List<VideoDetailLookOrderListBean>>> getVideoLookOrderList(@Path("id") String id);

    /**
     * RxJava 2 twin of getVideoLookOrderList with the same path and payload.
     */
    @GET("fav/collectVideo/{id}")
    io.reactivex.Observable<BaseResponseBean<List<VideoDetailLookOrderListBean>>> ioGetVideoLookOrderList(@Path("id") String id);

    /**
     * Reads a watch list's detail from fav/recommendFav/{id}. The id is the only input.
     */
    @GET("fav/recommendFav/{id}")
    Observable<BaseResponseBean<LookOrderVideoDetailBean>>getLookOrderDetail(@Path("id") String id);

    /**
     * Reads the videos inside one watch list from fav/videos/{id} into LookOrderVideoListBean.
     */
    @GET("fav/videos/{id}")
    Observable<BaseResponseBean<LookOrderVideoListBean>>getLookOrderListVideoDetail(@Path("id") String id);

    /**
     * Bodiless POST that collects a watch list by id. It is undone by cancelCollectlookOrder's
     * DELETE on u/fav/collect/{id}.
     */
    @POST("u/fav/collectFav/{id}")
    Observable<BaseResponseBean<ResponseBody>> collectlookOrder(@Path("id") String id);

    /**
     * DELETE on u/fav/{id}, the base that lookOrderSave POSTs to and createlookOrderSave PUTs to.
     */
    @DELETE("u/fav/{id}")
    Observable<BaseResponseBean<ResponseBody>> lookOrderdelete(@Path("id") String id);

    /**
     * POSTs a new watch list and reads the whole response directly into VideoCreateLookOrderBean,
     * without the BaseResponseBean wrapper.
     */
    @POST("u/fav/")
    Observable<VideoCreateLookOrderBean> lookOrderSave(@Body RequestBody requestBody);

    /**
     * PUT on the same u/fav/ path as lookOrderSave, returning the raw body.
     */
    @PUT("u/fav/")
    Observable<ResponseBody> createlookOrderSave(@Body RequestBody requestBody);

//=================================================================================================================================
    /**
     * 赋能增值 Live进入
     **/
    //关注
    @POST("u/relation/follow/{userId}")
    Observable<BaseResponseBean<BaseDataBean>> followUser(@Path("userId") String userId);

    /**
     * Same follow POST as followUser, but reads the payload as FollowDataBean for callers that
     * need more than the basic result.
     */
    @POST("u/relation/follow/{userId}")
    Observable<BaseResponseBean<FollowDataBean>> followUserData(@Path("userId") String userId);

    //取关
    @POST("u/relation/unfollow/{userId}")
    Observable<BaseResponseBean<BaseDataBean>> unfollowUser(@Path("userId") String userId);

    /**
     * Same unfollow POST as unfollowUser, with the payload read as FollowDataBean.
     */
    @POST("u/relation/unfollow/{userId}")
    Observable<BaseResponseBean<FollowDataBean>> unfollowUserData(@Path("userId") String userId);

    //关注
    @GET("bytedance/sub/{liveId}")
    Observable<BaseResponseBean> subscribeLive(@Path("liveId") String liveId);

    //取关
    @GET("bytedance/unsub/{liveId}")
    Observable<BaseResponseBean> cancelSubscribeLive(@Path("liveId") String liveId);

    //取消点赞
    @POST("u/relation/cancel/like/{videoId}")
    Observable<BaseResponseBean<BaseDataBean>> cancelLike(@Path("videoId") String videoId);

    //取消收藏
    @POST("u/relation/cancel/collection/{videoId}")
    Observable<BaseResponseBean<BaseDataBean>> cancelCollectionVideo(@Path("videoId") String videoId);

    //本地上传
    @Multipart
    @POST("common/upload/video")
    Observable<BaseResponseBean<BaseDataBean>> upload(@PartMap Map<String, RequestBody> fieldMap, @Part MultipartBody.Part Photo);
//=================================================================================================================================


    /**
     * 赋能增值 推荐
     **/

    //添加话题
    @POST("u/topic/add")
    @FormUrlEncoded
    Observable<BaseResponseBean<BaseDataBean>> addTopic(@FieldMap Map<String, String> fieldMap);

//批量添加话题
    @POST("u/topic/addBatch")
    @FormUrlEncoded
    Observable<BaseResponseBean<BaseDataBean>> addBatchTopic(@FieldMap Map<String, Object> fieldMap);

    //加入话题
    @POST("u/topic/join")
    Observable<BaseResponseBean<BaseDataBean>> joinTopic(@Query("topicId") String topicId);

    //推荐话题
    @POST("u/topic/recommend")
    @FormUrlEncoded
    Observable<BaseResponseBean<BaseDataBean>> recommendTopic(@FieldMap Map<String, String> fieldMap);

    //推荐话题
    @POST("u/topic/recommendBatch")
    @FormUrlEncoded
    Observable<BaseResponseBean<BaseDataBean>> recommendBatchTopic(@FieldMap Map<String, Object> fieldMap);

//离开话题
    @POST("u/topic/leave")
    Observable<BaseResponseBean<BaseDataBean>> leaveTopic(@Query("topicId") String topicId);

    /**
     * 赋能增值 我的
     **/
    @GET("fav/createList/{userId}")
    Observable<BaseResponseBean<UserCreateLookOrderBean>> getUserCreateOrderList(@Path("userId") Long userId,@QueryMap Map<String, String> map);

    /**
     * The collected-list counterpart of getUserCreateOrderList, with the user id in the path and
     * paging or filters in the query map.
     */
    @GET("fav/collectList/{userId}")
    Observable<BaseResponseBean<UserCreateLookOrderBean>> getUserCollectOrderList(@Path("userId") Long userId,@QueryMap Map<String,String> map);

    /**
     * First of four GETs on search/list with the same String map. Each reads a different bean,
     * chosen by the shape the caller expects.
     */
    @GET("search/list")
    Observable<BaseResponseBean<SearchListBean>> getSearchList(@QueryMap Map<String,String> map);

    /**
     * Same request as getSearchList, read into SearchListBean2.
     */
    @GET("search/list")
    Observable<BaseResponseBean<SearchListBean2>> getSearchList2(@QueryMap Map<String,String> map);

    /**
     * Same request as getSearchList, read into SearchListBean3.
     */
    @GET("search/list")
    Observable<BaseResponseBean<SearchListBean3>> getSearchList3(@QueryMap Map<String,String> map);

    /**
     * Same request as getSearchList, read into SearchListBean4.
     */
    @GET("search/list")
    Observable<BaseResponseBean<SearchListBean4>> getSearchList4(@QueryMap Map<String,String> map);

//=================================================================================================================================

    /**
     * 赋能增值 发现
     **/

    //搜索历史
    @GET("mobile/2.0/search/findTenList")
    io.reactivex.Observable<BaseResponseBean<List<SearchLabelBean>>> searchHistoryList(@QueryMap Map<String, Object> fieldMap);
    //保存搜索关键词
    @FormUrlEncoded
    @POST("mobile/search/saveHistorySearch")
    Observable<BaseResponseBean2> saveKeyWords(@FieldMap Map<String, String> fieldMap);

    //删除标签
    @FormUrlEncoded
    @POST("mobile/2.0/search/deleteHistorySearch")
    Observable<BaseResponseBean> deleteHistoryLabel(@FieldMap Map<String, Object> fieldMap);

    //热门搜索
    @GET("mobile/search/findHotSearchList")
    io.reactivex.Observable<BaseResponseBean<List<SearchLabelBean>>> hotSearchList();

    /**
     * RxJava 1 twin of hotSearchList, with no parameters and the same SearchLabelBean list.
     */
    @GET("mobile/search/findHotSearchList")
    Observable<BaseResponseBean<List<SearchLabelBean>>> hotSearchList2();

    //上传视频
    @Multipart
    @POST("common/upload/video")
    Observable<BaseResponseBean<UpVideoBean>> upVideo(@PartMap Map<String, RequestBody> fieldMap, @Part MultipartBody.Part Video);


    /**
     * 流式下载文件
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadVideo(@Url String url);

    /**
     * 下载数据收集
     */
    @GET("data/col")
    Observable<ResponseBody> sendDataCol(@Query("flag") String flag, @Query("param") String param);


    /**
     * GET with the video id in the path and nothing else. The result is read into BaseDataBean.
     */
    @GET ("video/addMark/{id}")
    Observable<BaseResponseBean<BaseDataBean>> addMark(@Path("id") String id);

    /**
     * Raw twin of addMark for the same video/addMark/{id} request.
     */
    @GET ("video/addMark/{id}")
    Observable<ResponseBody> addMark1(@Path("id") String id);
}
