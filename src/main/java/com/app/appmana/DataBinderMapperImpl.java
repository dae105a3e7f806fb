/*
 * Maps Android layout resource ids and root-view tags to data binding objects for 83 layouts, and
 * maps binding-variable ids to their names. getDataBinder turns a resource id into a private
 * internal id from 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch
 * methods by (id - 1) / 50, and that method checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId runs the other
 * way, from the same tag strings back to resource ids, and convertBrIdToString reads a variable
 * name from a fixed table. Every table is static and filled once; the two nested holder classes
 * build their maps only when their method first reads them.
 */
package com.app.appmana;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.databinding.AAreaBindingImpl;
import com.app.appmana.databinding.ABindEmailBindingImpl;
import com.app.appmana.databinding.ABindPhoneBindingImpl;
import com.app.appmana.databinding.AForgetPasswordBindingImpl;
import com.app.appmana.databinding.AInputCodeBindingImpl;
import com.app.appmana.databinding.AInputEmailCodeBindingImpl;
import com.app.appmana.databinding.ALoginBindingImpl;
import com.app.appmana.databinding.ALoginCodeBindingImpl;
import com.app.appmana.databinding.ALoginGjPhoneBindingImpl;
import com.app.appmana.databinding.ALoginSetHeadBindingImpl;
import com.app.appmana.databinding.ALoginSetNicknameBindingImpl;
import com.app.appmana.databinding.ALoginSetPasswordBindingImpl;
import com.app.appmana.databinding.APchAboutBindingImpl;
import com.app.appmana.databinding.APchAreaBindingImpl;
import com.app.appmana.databinding.APchCareerEditBindingImpl;
import com.app.appmana.databinding.APchCityEditBindingImpl;
import com.app.appmana.databinding.APchEditBindingImpl;
import com.app.appmana.databinding.APchEnIntroduceEditBindingImpl;
import com.app.appmana.databinding.APchEnnameEditBindingImpl;
import com.app.appmana.databinding.APchFacebooklinkEditBindingImpl;
import com.app.appmana.databinding.APchFieldEditBindingImpl;
import com.app.appmana.databinding.APchHomelinkEditBindingImpl;
import com.app.appmana.databinding.APchInstagramlinkEditBindingImpl;
import com.app.appmana.databinding.APchIntroduceEditBindingImpl;
import com.app.appmana.databinding.APchIntroductionBindingImpl;
import com.app.appmana.databinding.APchLanguageEditBindingImpl;
import com.app.appmana.databinding.APchMyArticleBindingImpl;
import com.app.appmana.databinding.APchMyCollectBindingImpl;
import com.app.appmana.databinding.APchMyFansBindingImpl;
import com.app.appmana.databinding.APchMyFollowsBindingImpl;
import com.app.appmana.databinding.APchMyTopicBindingImpl;
import com.app.appmana.databinding.APchMyWorksBindingImpl;
import com.app.appmana.databinding.APchNameEditBindingImpl;
import com.app.appmana.databinding.APchNicknameEditBindingImpl;
import com.app.appmana.databinding.APchPushEditBindingImpl;
import com.app.appmana.databinding.APchQqlinkEditBindingImpl;
import com.app.appmana.databinding.APchSchoolEditBindingImpl;
import com.app.appmana.databinding.APchSearchBindingImpl;
import com.app.appmana.databinding.APchSettingBindingImpl;
import com.app.appmana.databinding.APchSignatureEditBindingImpl;
import com.app.appmana.databinding.APchTwitterlinkEditBindingImpl;
import com.app.appmana.databinding.APchWechatlinkEditBindingImpl;
import com.app.appmana.databinding.APchWeibolinkEditBindingImpl;
import com.app.appmana.databinding.APersonalCenterHomeBindingImpl;
import com.app.appmana.databinding.APersonalCenterIndexBindingImpl;
import com.app.appmana.databinding.APhoneLoginBindingImpl;
import com.app.appmana.databinding.ARegisterBindingImpl;
import com.app.appmana.databinding.ASetPhoneBindingImpl;
import com.app.appmana.databinding.ASetPwdBindingImpl;
import com.app.appmana.databinding.AVideoThumbEditBindingImpl;
import com.app.appmana.databinding.ActBindMobileBindingImpl;
import com.app.appmana.databinding.ActVideoCommentReportBindingImpl;
import com.app.appmana.databinding.CustomTextviewBgBindingImpl;
import com.app.appmana.databinding.FPchMyCollectBindingImpl;
import com.app.appmana.databinding.FPchMyTopicBindingImpl;
import com.app.appmana.databinding.FPchMyWorksBindingImpl;
import com.app.appmana.databinding.HeaderPchAreaBackBindingImpl;
import com.app.appmana.databinding.HeaderPchBackBindingImpl;
import com.app.appmana.databinding.HeaderPchSaveBindingImpl;
import com.app.appmana.databinding.HeaderPchSearchBindingImpl;
import com.app.appmana.databinding.HeaderVideoNextBindingImpl;
import com.app.appmana.databinding.ItemAreaBindingImpl;
import com.app.appmana.databinding.ItemBannerBindingImpl;
import com.app.appmana.databinding.ItemFMyCollectActivityBindingImpl;
import com.app.appmana.databinding.ItemFMyCollectArticleBindingImpl;
import com.app.appmana.databinding.ItemFMyCollectVideoBindingImpl;
import com.app.appmana.databinding.ItemFMyTopic1BindingImpl;
import com.app.appmana.databinding.ItemFMyTopicArticleBindingImpl;
import com.app.appmana.databinding.ItemInterspaceBindingImpl;
import com.app.appmana.databinding.ItemIvPchiBindingImpl;
import com.app.appmana.databinding.ItemLanguageBindingImpl;
import com.app.appmana.databinding.ItemListAreaBindingImpl;
import com.app.appmana.databinding.ItemListCityBindingImpl;
import com.app.appmana.databinding.ItemMcActivityBindingImpl;
import com.app.appmana.databinding.ItemMyArticleBindingImpl;
import com.app.appmana.databinding.ItemMyWorksTyBindingImpl;
import com.app.appmana.databinding.ItemPchMyFansBindingImpl;
import com.app.appmana.databinding.ItemPchMyFollowsBindingImpl;
import com.app.appmana.databinding.ItemPchMyWorksBindingImpl;
import com.app.appmana.databinding.ItemPchMyWorksfBindingImpl;
import com.app.appmana.databinding.ItemPciListBindingImpl;
import com.app.appmana.databinding.ItemSpaceBindingImpl;
import com.app.appmana.databinding.ItemVideoThumbBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state: every field is static and final, and nothing in the class
 * changes a table after its static block has run. Separate instances therefore all answer the same
 * way for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run without gaps from 1 to 83, one per layout, and are used only inside this
   * class. 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not above 0 as an unknown layout. A new constant must be
   * unique and above 0, and it needs a case in the switch method that its group number selects.
   */
  private static final int LAYOUT_AAREA = 1;

  private static final int LAYOUT_ABINDEMAIL = 2;

  private static final int LAYOUT_ABINDPHONE = 3;

  private static final int LAYOUT_AFORGETPASSWORD = 4;

  private static final int LAYOUT_AINPUTCODE = 5;

  private static final int LAYOUT_AINPUTEMAILCODE = 6;

  /**
   * Worked route for this id: (7 - 1) / 50 = 6 / 50 = 0, so a_login is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ALOGIN = 7;

  private static final int LAYOUT_ALOGINCODE = 8;

  private static final int LAYOUT_ALOGINGJPHONE = 9;

  private static final int LAYOUT_ALOGINSETHEAD = 10;

  private static final int LAYOUT_ALOGINSETNICKNAME = 11;

  private static final int LAYOUT_ALOGINSETPASSWORD = 12;

  private static final int LAYOUT_APCHABOUT = 13;

  private static final int LAYOUT_APCHAREA = 14;

  private static final int LAYOUT_APCHCAREEREDIT = 15;

  private static final int LAYOUT_APCHCITYEDIT = 16;

  private static final int LAYOUT_APCHEDIT = 17;

  private static final int LAYOUT_APCHENINTRODUCEEDIT = 18;

  private static final int LAYOUT_APCHENNAMEEDIT = 19;

  private static final int LAYOUT_APCHFACEBOOKLINKEDIT = 20;

  private static final int LAYOUT_APCHFIELDEDIT = 21;

  private static final int LAYOUT_APCHHOMELINKEDIT = 22;

  private static final int LAYOUT_APCHINSTAGRAMLINKEDIT = 23;

  private static final int LAYOUT_APCHINTRODUCEEDIT = 24;

  private static final int LAYOUT_APCHINTRODUCTION = 25;

  private static final int LAYOUT_APCHLANGUAGEEDIT = 26;

  private static final int LAYOUT_APCHMYARTICLE = 27;

  private static final int LAYOUT_APCHMYCOLLECT = 28;

  private static final int LAYOUT_APCHMYFANS = 29;

  private static final int LAYOUT_APCHMYFOLLOWS = 30;

  private static final int LAYOUT_APCHMYTOPIC = 31;

  private static final int LAYOUT_APCHMYWORKS = 32;

  private static final int LAYOUT_APCHNAMEEDIT = 33;

  private static final int LAYOUT_APCHNICKNAMEEDIT = 34;

  private static final int LAYOUT_APCHPUSHEDIT = 35;

  private static final int LAYOUT_APCHQQLINKEDIT = 36;

  private static final int LAYOUT_APCHSCHOOLEDIT = 37;

  private static final int LAYOUT_APCHSEARCH = 38;

  private static final int LAYOUT_APCHSETTING = 39;

  private static final int LAYOUT_APCHSIGNATUREEDIT = 40;

  private static final int LAYOUT_APCHTWITTERLINKEDIT = 41;

  private static final int LAYOUT_APCHWECHATLINKEDIT = 42;

  private static final int LAYOUT_APCHWEIBOLINKEDIT = 43;

  private static final int LAYOUT_APERSONALCENTERHOME = 44;

  private static final int LAYOUT_APERSONALCENTERINDEX = 45;

  private static final int LAYOUT_APHONELOGIN = 46;

  private static final int LAYOUT_AREGISTER = 47;

  private static final int LAYOUT_ASETPHONE = 48;

  private static final int LAYOUT_ASETPWD = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50 =
   * 0 in integer division.
   */
  private static final int LAYOUT_AVIDEOTHUMBEDIT = 50;

  /**
   * Id 51 is the first of the second group: (51 - 1) / 50 = 1. This constant and every later one
   * up to 83 must have its case in internalGetViewDataBinding1, or getDataBinder returns null for
   * it.
   */
  private static final int LAYOUT_ACTBINDMOBILE = 51;

  private static final int LAYOUT_ACTVIDEOCOMMENTREPORT = 52;

  private static final int LAYOUT_CUSTOMTEXTVIEWBG = 53;

  private static final int LAYOUT_FPCHMYCOLLECT = 54;

  private static final int LAYOUT_FPCHMYTOPIC = 55;

  private static final int LAYOUT_FPCHMYWORKS = 56;

  private static final int LAYOUT_HEADERPCHAREABACK = 57;

  private static final int LAYOUT_HEADERPCHBACK = 58;

  private static final int LAYOUT_HEADERPCHSAVE = 59;

  private static final int LAYOUT_HEADERPCHSEARCH = 60;

  private static final int LAYOUT_HEADERVIDEONEXT = 61;

  private static final int LAYOUT_ITEMAREA = 62;

  private static final int LAYOUT_ITEMBANNER = 63;

  private static final int LAYOUT_ITEMFMYCOLLECTACTIVITY = 64;

  private static final int LAYOUT_ITEMFMYCOLLECTARTICLE = 65;

  private static final int LAYOUT_ITEMFMYCOLLECTVIDEO = 66;

  private static final int LAYOUT_ITEMFMYTOPIC1 = 67;

  private static final int LAYOUT_ITEMFMYTOPICARTICLE = 68;

  private static final int LAYOUT_ITEMINTERSPACE = 69;

  private static final int LAYOUT_ITEMIVPCHI = 70;

  private static final int LAYOUT_ITEMLANGUAGE = 71;

  private static final int LAYOUT_ITEMLISTAREA = 72;

  private static final int LAYOUT_ITEMLISTCITY = 73;

  private static final int LAYOUT_ITEMMCACTIVITY = 74;

  private static final int LAYOUT_ITEMMYARTICLE = 75;

  private static final int LAYOUT_ITEMMYWORKSTY = 76;

  private static final int LAYOUT_ITEMPCHMYFANS = 77;

  private static final int LAYOUT_ITEMPCHMYFOLLOWS = 78;

  private static final int LAYOUT_ITEMPCHMYWORKS = 79;

  private static final int LAYOUT_ITEMPCHMYWORKSF = 80;

  private static final int LAYOUT_ITEMPCILIST = 81;

  private static final int LAYOUT_ITEMSPACE = 82;

  /**
   * At 83, this is the highest id and also the size used for both lookup tables; (83 - 1) / 50 =
   * 1. Ids 84 to 100 would still fall in group 1, but an id of 101 or more gives group 2, which
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_ITEMVIDEOTHUMB = 83;

  /**
   * Maps R.layout resource ids to the internal ids above. The initial capacity of 83 equals the
   * number of puts, so filling it needs no growth. SparseIntArray keeps its keys sorted and
   * answers get by binary search, returning 0 for any resource id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs one resource id with one internal id. A second put on the same resource id
    // replaces the first. If two resource ids shared one internal id, both would reach the same
    // switch case, whose tag check accepts only one layout's tag, so the other layout would always
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_area, LAYOUT_AAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bind_email, LAYOUT_ABINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bind_phone, LAYOUT_ABINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_forget_password, LAYOUT_AFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_input_code, LAYOUT_AINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_input_email_code, LAYOUT_AINPUTEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login, LAYOUT_ALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login_code, LAYOUT_ALOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login_gj_phone, LAYOUT_ALOGINGJPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login_set_head, LAYOUT_ALOGINSETHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login_set_nickname, LAYOUT_ALOGINSETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login_set_password, LAYOUT_ALOGINSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_about, LAYOUT_APCHABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_area, LAYOUT_APCHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_career_edit, LAYOUT_APCHCAREEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_city_edit, LAYOUT_APCHCITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_edit, LAYOUT_APCHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_en_introduce_edit, LAYOUT_APCHENINTRODUCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_enname_edit, LAYOUT_APCHENNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_facebooklink_edit, LAYOUT_APCHFACEBOOKLINKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_field_edit, LAYOUT_APCHFIELDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_homelink_edit, LAYOUT_APCHHOMELINKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_instagramlink_edit, LAYOUT_APCHINSTAGRAMLINKEDIT);
    // a_pch_introduce_edit and a_pch_en_introduce_edit are separate keys with separate internal
    // ids, 24 and 18. Each reaches its own case and its own tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_introduce_edit, LAYOUT_APCHINTRODUCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_introduction, LAYOUT_APCHINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_language_edit, LAYOUT_APCHLANGUAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_my_article, LAYOUT_APCHMYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_my_collect, LAYOUT_APCHMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_my_fans, LAYOUT_APCHMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_my_follows, LAYOUT_APCHMYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_my_topic, LAYOUT_APCHMYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_my_works, LAYOUT_APCHMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_name_edit, LAYOUT_APCHNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_nickname_edit, LAYOUT_APCHNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_push_edit, LAYOUT_APCHPUSHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_qqlink_edit, LAYOUT_APCHQQLINKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_school_edit, LAYOUT_APCHSCHOOLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_search, LAYOUT_APCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_setting, LAYOUT_APCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_signature_edit, LAYOUT_APCHSIGNATUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_twitterlink_edit, LAYOUT_APCHTWITTERLINKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_wechatlink_edit, LAYOUT_APCHWECHATLINKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pch_weibolink_edit, LAYOUT_APCHWEIBOLINKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_personal_center_home, LAYOUT_APERSONALCENTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_personal_center_index, LAYOUT_APERSONALCENTERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_phone_login, LAYOUT_APHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_register, LAYOUT_AREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_set_phone, LAYOUT_ASETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_set_pwd, LAYOUT_ASETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_video_thumb_edit, LAYOUT_AVIDEOTHUMBEDIT);
    // First entry whose internal id (51) belongs to the second switch group. The table itself is
    // flat and does not record the grouping; only the division in getDataBinder does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_mobile, LAYOUT_ACTBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_comment_report, LAYOUT_ACTVIDEOCOMMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_textview_bg, LAYOUT_CUSTOMTEXTVIEWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_pch_my_collect, LAYOUT_FPCHMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_pch_my_topic, LAYOUT_FPCHMYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_pch_my_works, LAYOUT_FPCHMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pch_area_back, LAYOUT_HEADERPCHAREABACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pch_back, LAYOUT_HEADERPCHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pch_save, LAYOUT_HEADERPCHSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pch_search, LAYOUT_HEADERPCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_video_next, LAYOUT_HEADERVIDEONEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_my_collect_activity, LAYOUT_ITEMFMYCOLLECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_my_collect_article, LAYOUT_ITEMFMYCOLLECTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_my_collect_video, LAYOUT_ITEMFMYCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_my_topic_1, LAYOUT_ITEMFMYTOPIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_my_topic_article, LAYOUT_ITEMFMYTOPICARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interspace, LAYOUT_ITEMINTERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iv_pchi, LAYOUT_ITEMIVPCHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_area, LAYOUT_ITEMLISTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_city, LAYOUT_ITEMLISTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mc_activity, LAYOUT_ITEMMCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_article, LAYOUT_ITEMMYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_works_ty, LAYOUT_ITEMMYWORKSTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pch_my_fans, LAYOUT_ITEMPCHMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pch_my_follows, LAYOUT_ITEMPCHMYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pch_my_works, LAYOUT_ITEMPCHMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pch_my_worksf, LAYOUT_ITEMPCHMYWORKSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pci_list, LAYOUT_ITEMPCILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    // Last put, leaving 83 pairs. That is the same count as the LAYOUT_ constants and as the keys
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_thumb, LAYOUT_ITEMVIDEOTHUMB);
  }

  /**
   * Builds the binding for internal ids 1 to 50. In each case the view is accepted only if its tag
   * equals "layout/<name>_0". Because equals is called on the string literal, a tag of another
   * type simply fails the match instead of throwing there. A match returns a new binding built
   * from the given component and root view. A mismatch throws IllegalArgumentException naming the
   * layout and the received tag. An id with no case here leaves the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.a_area maps to internal id 1, and (1 - 1) / 50 = 0 routes it
      // here. A root view tagged "layout/a_area_0" then yields an AAreaBindingImpl.
      case  LAYOUT_AAREA: {
        if ("layout/a_area_0".equals(tag)) {
          return new AAreaBindingImpl(component, view);
        }
        // A view whose tag names another layout, for example "layout/a_login_0" arriving with the
        // a_area id, is rejected here. It is never built with the wrong binding class.
        throw new IllegalArgumentException("The tag for a_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ABINDEMAIL: {
        if ("layout/a_bind_email_0".equals(tag)) {
          return new ABindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ABINDPHONE: {
        if ("layout/a_bind_phone_0".equals(tag)) {
          return new ABindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_AFORGETPASSWORD: {
        if ("layout/a_forget_password_0".equals(tag)) {
          return new AForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_AINPUTCODE: {
        if ("layout/a_input_code_0".equals(tag)) {
          return new AInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_AINPUTEMAILCODE: {
        if ("layout/a_input_email_code_0".equals(tag)) {
          return new AInputEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_input_email_code is invalid. Received: " + tag);
      }
      // Id 7. The tag must be exactly "layout/a_login_0"; equals compares whole strings, so
      // "layout/a_login_code_0", which belongs to id 8, does not match here even though it starts
      // the same way.
      case  LAYOUT_ALOGIN: {
        if ("layout/a_login_0".equals(tag)) {
          return new ALoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login is invalid. Received: " + tag);
      }
      // Id 8, a_login_code. Its tag differs from a_login's only by the "_code" part, and the
      // whole-string comparison keeps the two apart.
      case  LAYOUT_ALOGINCODE: {
        if ("layout/a_login_code_0".equals(tag)) {
          return new ALoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ALOGINGJPHONE: {
        if ("layout/a_login_gj_phone_0".equals(tag)) {
          return new ALoginGjPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login_gj_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ALOGINSETHEAD: {
        if ("layout/a_login_set_head_0".equals(tag)) {
          return new ALoginSetHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login_set_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ALOGINSETNICKNAME: {
        if ("layout/a_login_set_nickname_0".equals(tag)) {
          return new ALoginSetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login_set_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ALOGINSETPASSWORD: {
        if ("layout/a_login_set_password_0".equals(tag)) {
          return new ALoginSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHABOUT: {
        if ("layout/a_pch_about_0".equals(tag)) {
          return new APchAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_about is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHAREA: {
        if ("layout/a_pch_area_0".equals(tag)) {
          return new APchAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_area is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHCAREEREDIT: {
        if ("layout/a_pch_career_edit_0".equals(tag)) {
          return new APchCareerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_career_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHCITYEDIT: {
        if ("layout/a_pch_city_edit_0".equals(tag)) {
          return new APchCityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_city_edit is invalid. Received: " + tag);
      }
      // a_pch_edit shares its ending with many *_edit layouts such as a_pch_name_edit. Only the
      // exact string "layout/a_pch_edit_0" passes, so each of those layouts needs its own internal
      // id and case.
      case  LAYOUT_APCHEDIT: {
        if ("layout/a_pch_edit_0".equals(tag)) {
          return new APchEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHENINTRODUCEEDIT: {
        if ("layout/a_pch_en_introduce_edit_0".equals(tag)) {
          return new APchEnIntroduceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_en_introduce_edit is invalid. Received: " + tag);
      }
      // Id 19, a_pch_enname_edit, is distinct from a_pch_name_edit (id 33). A tag from one never
      // satisfies the other's check.
      case  LAYOUT_APCHENNAMEEDIT: {
        if ("layout/a_pch_enname_edit_0".equals(tag)) {
          return new APchEnnameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_enname_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHFACEBOOKLINKEDIT: {
        if ("layout/a_pch_facebooklink_edit_0".equals(tag)) {
          return new APchFacebooklinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_facebooklink_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHFIELDEDIT: {
        if ("layout/a_pch_field_edit_0".equals(tag)) {
          return new APchFieldEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_field_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHHOMELINKEDIT: {
        if ("layout/a_pch_homelink_edit_0".equals(tag)) {
          return new APchHomelinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_homelink_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHINSTAGRAMLINKEDIT: {
        if ("layout/a_pch_instagramlink_edit_0".equals(tag)) {
          return new APchInstagramlinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_instagramlink_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHINTRODUCEEDIT: {
        if ("layout/a_pch_introduce_edit_0".equals(tag)) {
          return new APchIntroduceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_introduce_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHINTRODUCTION: {
        if ("layout/a_pch_introduction_0".equals(tag)) {
          return new APchIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHLANGUAGEEDIT: {
        if ("layout/a_pch_language_edit_0".equals(tag)) {
          return new APchLanguageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_language_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHMYARTICLE: {
        if ("layout/a_pch_my_article_0".equals(tag)) {
          return new APchMyArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_my_article is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHMYCOLLECT: {
        if ("layout/a_pch_my_collect_0".equals(tag)) {
          return new APchMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHMYFANS: {
        if ("layout/a_pch_my_fans_0".equals(tag)) {
          return new APchMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHMYFOLLOWS: {
        if ("layout/a_pch_my_follows_0".equals(tag)) {
          return new APchMyFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_my_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHMYTOPIC: {
        if ("layout/a_pch_my_topic_0".equals(tag)) {
          return new APchMyTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_my_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHMYWORKS: {
        if ("layout/a_pch_my_works_0".equals(tag)) {
          return new APchMyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_my_works is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHNAMEEDIT: {
        if ("layout/a_pch_name_edit_0".equals(tag)) {
          return new APchNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_name_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHNICKNAMEEDIT: {
        if ("layout/a_pch_nickname_edit_0".equals(tag)) {
          return new APchNicknameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_nickname_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHPUSHEDIT: {
        if ("layout/a_pch_push_edit_0".equals(tag)) {
          return new APchPushEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_push_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHQQLINKEDIT: {
        if ("layout/a_pch_qqlink_edit_0".equals(tag)) {
          return new APchQqlinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_qqlink_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHSCHOOLEDIT: {
        if ("layout/a_pch_school_edit_0".equals(tag)) {
          return new APchSchoolEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_school_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHSEARCH: {
        if ("layout/a_pch_search_0".equals(tag)) {
          return new APchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_search is invalid. Received: " + tag);
      }
      // Id 39, routed here because (39 - 1) / 50 = 0.
      case  LAYOUT_APCHSETTING: {
        if ("layout/a_pch_setting_0".equals(tag)) {
          return new APchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHSIGNATUREEDIT: {
        if ("layout/a_pch_signature_edit_0".equals(tag)) {
          return new APchSignatureEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_signature_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHTWITTERLINKEDIT: {
        if ("layout/a_pch_twitterlink_edit_0".equals(tag)) {
          return new APchTwitterlinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_twitterlink_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHWECHATLINKEDIT: {
        if ("layout/a_pch_wechatlink_edit_0".equals(tag)) {
          return new APchWechatlinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_wechatlink_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_APCHWEIBOLINKEDIT: {
        if ("layout/a_pch_weibolink_edit_0".equals(tag)) {
          return new APchWeibolinkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pch_weibolink_edit is invalid. Received: " + tag);
      }
      // Ids 44 and 45 (a_personal_center_home and a_personal_center_index) share a prefix but have
      // separate cases and tags.
      case  LAYOUT_APERSONALCENTERHOME: {
        if ("layout/a_personal_center_home_0".equals(tag)) {
          return new APersonalCenterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_personal_center_home is invalid. Received: " + tag);
      }
      case  LAYOUT_APERSONALCENTERINDEX: {
        if ("layout/a_personal_center_index_0".equals(tag)) {
          return new APersonalCenterIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_personal_center_index is invalid. Received: " + tag);
      }
      case  LAYOUT_APHONELOGIN: {
        if ("layout/a_phone_login_0".equals(tag)) {
          return new APhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_AREGISTER: {
        if ("layout/a_register_0".equals(tag)) {
          return new ARegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ASETPHONE: {
        if ("layout/a_set_phone_0".equals(tag)) {
          return new ASetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_set_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ASETPWD: {
        if ("layout/a_set_pwd_0".equals(tag)) {
          return new ASetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_set_pwd is invalid. Received: " + tag);
      }
      // Id 50, the last case reachable in this method. The next layout, act_bind_mobile with id
      // 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_AVIDEOTHUMBEDIT: {
        if ("layout/a_video_thumb_edit_0".equals(tag)) {
          return new AVideoThumbEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_video_thumb_edit is invalid. Received: " + tag);
      }
    }
    // getDataBinder only passes ids 1 to 50 here, and each of those has a case above. This null is
    // returned only when the method is called with an id outside that range.
    return null;
  }

  /**
   * Performs the same tag check and construction as internalGetViewDataBinding0, for internal ids
   * 51 to 83. Any other id leaves the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the boundary case of the split: (51 - 1) / 50 = 1 sends it here rather than to
      // internalGetViewDataBinding0.
      case  LAYOUT_ACTBINDMOBILE: {
        if ("layout/act_bind_mobile_0".equals(tag)) {
          return new ActBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVIDEOCOMMENTREPORT: {
        if ("layout/act_video_comment_report_0".equals(tag)) {
          return new ActVideoCommentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_comment_report is invalid. Received: " + tag);
      }
      // Id 53, custom_textview_bg. It gets the same tag check as every other layout; no case skips
      // the check.
      case  LAYOUT_CUSTOMTEXTVIEWBG: {
        if ("layout/custom_textview_bg_0".equals(tag)) {
          return new CustomTextviewBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_textview_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_FPCHMYCOLLECT: {
        if ("layout/f_pch_my_collect_0".equals(tag)) {
          return new FPchMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_pch_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FPCHMYTOPIC: {
        if ("layout/f_pch_my_topic_0".equals(tag)) {
          return new FPchMyTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_pch_my_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FPCHMYWORKS: {
        if ("layout/f_pch_my_works_0".equals(tag)) {
          return new FPchMyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_pch_my_works is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPCHAREABACK: {
        if ("layout/header_pch_area_back_0".equals(tag)) {
          return new HeaderPchAreaBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pch_area_back is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPCHBACK: {
        if ("layout/header_pch_back_0".equals(tag)) {
          return new HeaderPchBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pch_back is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPCHSAVE: {
        if ("layout/header_pch_save_0".equals(tag)) {
          return new HeaderPchSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pch_save is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPCHSEARCH: {
        if ("layout/header_pch_search_0".equals(tag)) {
          return new HeaderPchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pch_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIDEONEXT: {
        if ("layout/header_video_next_0".equals(tag)) {
          return new HeaderVideoNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_video_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // Ids 64 to 66 (item_f_my_collect_activity, _article and _video) differ only after
      // "item_f_my_collect_". The full tag string is what selects among them.
      case  LAYOUT_ITEMFMYCOLLECTACTIVITY: {
        if ("layout/item_f_my_collect_activity_0".equals(tag)) {
          return new ItemFMyCollectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_my_collect_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFMYCOLLECTARTICLE: {
        if ("layout/item_f_my_collect_article_0".equals(tag)) {
          return new ItemFMyCollectArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_my_collect_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFMYCOLLECTVIDEO: {
        if ("layout/item_f_my_collect_video_0".equals(tag)) {
          return new ItemFMyCollectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_my_collect_video is invalid. Received: " + tag);
      }
      // The tag is the layout name followed by "_0", so for item_f_my_topic_1 it ends in "_1_0".
      // The 1 is part of the layout name item_f_my_topic_1, not a variant index.
      case  LAYOUT_ITEMFMYTOPIC1: {
        if ("layout/item_f_my_topic_1_0".equals(tag)) {
          return new ItemFMyTopic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_my_topic_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFMYTOPICARTICLE: {
        if ("layout/item_f_my_topic_article_0".equals(tag)) {
          return new ItemFMyTopicArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_my_topic_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERSPACE: {
        if ("layout/item_interspace_0".equals(tag)) {
          return new ItemInterspaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interspace is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIVPCHI: {
        if ("layout/item_iv_pchi_0".equals(tag)) {
          return new ItemIvPchiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iv_pchi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTAREA: {
        if ("layout/item_list_area_0".equals(tag)) {
          return new ItemListAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCITY: {
        if ("layout/item_list_city_0".equals(tag)) {
          return new ItemListCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMCACTIVITY: {
        if ("layout/item_mc_activity_0".equals(tag)) {
          return new ItemMcActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mc_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYARTICLE: {
        if ("layout/item_my_article_0".equals(tag)) {
          return new ItemMyArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWORKSTY: {
        if ("layout/item_my_works_ty_0".equals(tag)) {
          return new ItemMyWorksTyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_works_ty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPCHMYFANS: {
        if ("layout/item_pch_my_fans_0".equals(tag)) {
          return new ItemPchMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pch_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPCHMYFOLLOWS: {
        if ("layout/item_pch_my_follows_0".equals(tag)) {
          return new ItemPchMyFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pch_my_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPCHMYWORKS: {
        if ("layout/item_pch_my_works_0".equals(tag)) {
          return new ItemPchMyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pch_my_works is invalid. Received: " + tag);
      }
      // item_pch_my_worksf (id 80) and item_pch_my_works (id 79) differ by one trailing letter.
      // Exact equality is what routes each tag to its own binding class.
      case  LAYOUT_ITEMPCHMYWORKSF: {
        if ("layout/item_pch_my_worksf_0".equals(tag)) {
          return new ItemPchMyWorksfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pch_my_worksf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPCILIST: {
        if ("layout/item_pci_list_0".equals(tag)) {
          return new ItemPciListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pci_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACE: {
        if ("layout/item_space_0".equals(tag)) {
          return new ItemSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
      }
      // Id 83, the highest; (83 - 1) / 50 = 1 routes it here, and no later case exists.
      case  LAYOUT_ITEMVIDEOTHUMB: {
        if ("layout/item_video_thumb_0".equals(tag)) {
          return new ItemVideoThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_thumb is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 83, which getDataBinder never sends here.
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. It returns null for resource ids
   * this class does not know, and throws only when a known layout's view has a missing or
   * unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put into INTERNAL_LAYOUT_ID_LOOKUP, such as one belonging to another
    // module, comes back as 0. The method then returns null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 83 handled here. A null
      // tag is reported as a RuntimeException at this point, so a missing tag gives a different
      // message from the per-case "invalid" error for a wrong one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts ids into groups of 50: 1–50 give 0 and 51–83 give 1. For example,
      // id 83 gives 82 / 50 = 1. Subtracting 1 first keeps id 50 in group 0, where 50 / 50 would
      // have given 1 and sent it to a method with no case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts end here with null, as does any group number without a case above.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it throws if
   * the first view has no tag; on every other path it returns null, so no binding is built through
   * this method for any of these 83 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. No other element of the array is examined, and a null first element
      // is not checked before getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/a_login_0" into R.layout.a_login.
   * It returns 0, the same "unknown" value the internal table uses, for a null tag or any string
   * not among the 83 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here is what initializes InnerLayoutIdLookup and builds its map. The lookup
    // is exact and case-sensitive, so "Layout/a_login_0" or a tag without the "_0" suffix returns
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Testing for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id from InnerBrLookup. Ids 0 to 8 have names. Any
   * other id, such as 9 or -1, gets null from SparseArray.get, and the method passes that null
   * straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other packages that this one depends on. A new list with four newly
   * created mappers is built on every call, so changing the returned list does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a different class that shares the simple name DataBinderMapperImpl. The full
    // package name on each line is what tells them apart from this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names, indexed by id. As a nested static class, it is initialized
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 fits ids 0 to 8 without growth. SparseArray keeps its keys sorted, so get is a
     * binary search over these nine entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". The other eight names take ids 1 to 8 in alphabetical order,
      // "adapter" through "viewTitle", so adding a name in the middle would shift the ids after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "atv");
      sKeys.put(3, "buttonTitle");
      sKeys.put(4, "handler");
      sKeys.put(5, "listener");
      sKeys.put(6, "potion");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewTitle");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, its map is built
   * only when that method first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(83) rounds its table up to 128 slots, with a resize threshold of 128 × 0.75 = 96.
     * The 83 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Keys use the same "layout/<name>_0" strings that the two switch methods compare against,
      // so a tag accepted there maps back to its resource id here. Round trip: "layout/a_area_0"
      // gives R.layout.a_area, then internal id 1, then group 0, then AAreaBindingImpl.
      // com.app.appmana.R is the same R class used unqualified in the static block above, since
      // this file is in that package.
      sKeys.put("layout/a_area_0", com.app.appmana.R.layout.a_area);
      sKeys.put("layout/a_bind_email_0", com.app.appmana.R.layout.a_bind_email);
      sKeys.put("layout/a_bind_phone_0", com.app.appmana.R.layout.a_bind_phone);
      sKeys.put("layout/a_forget_password_0", com.app.appmana.R.layout.a_forget_password);
      sKeys.put("layout/a_input_code_0", com.app.appmana.R.layout.a_input_code);
      sKeys.put("layout/a_input_email_code_0", com.app.appmana.R.layout.a_input_email_code);
      sKeys.put("layout/a_login_0", com.app.appmana.R.layout.a_login);
      sKeys.put("layout/a_login_code_0", com.app.appmana.R.layout.a_login_code);
      sKeys.put("layout/a_login_gj_phone_0", com.app.appmana.R.layout.a_login_gj_phone);
      sKeys.put("layout/a_login_set_head_0", com.app.appmana.R.layout.a_login_set_head);
      sKeys.put("layout/a_login_set_nickname_0", com.app.appmana.R.layout.a_login_set_nickname);
      sKeys.put("layout/a_login_set_password_0", com.app.appmana.R.layout.a_login_set_password);
      sKeys.put("layout/a_pch_about_0", com.app.appmana.R.layout.a_pch_about);
      sKeys.put("layout/a_pch_area_0", com.app.appmana.R.layout.a_pch_area);
      sKeys.put("layout/a_pch_career_edit_0", com.app.appmana.R.layout.a_pch_career_edit);
      sKeys.put("layout/a_pch_city_edit_0", com.app.appmana.R.layout.a_pch_city_edit);
      sKeys.put("layout/a_pch_edit_0", com.app.appmana.R.layout.a_pch_edit);
      sKeys.put("layout/a_pch_en_introduce_edit_0", com.app.appmana.R.layout.a_pch_en_introduce_edit);
      sKeys.put("layout/a_pch_enname_edit_0", com.app.appmana.R.layout.a_pch_enname_edit);
      sKeys.put("layout/a_pch_facebooklink_edit_0", com.app.appmana.R.layout.a_pch_facebooklink_edit);
      sKeys.put("layout/a_pch_field_edit_0", com.app.appmana.R.layout.a_pch_field_edit);
      sKeys.put("layout/a_pch_homelink_edit_0", com.app.appmana.R.layout.a_pch_homelink_edit);
      sKeys.put("layout/a_pch_instagramlink_edit_0", com.app.appmana.R.layout.a_pch_instagramlink_edit);
      sKeys.put("layout/a_pch_introduce_edit_0", com.app.appmana.R.layout.a_pch_introduce_edit);
      sKeys.put("layout/a_pch_introduction_0", com.app.appmana.R.layout.a_pch_introduction);
      sKeys.put("layout/a_pch_language_edit_0", com.app.appmana.R.layout.a_pch_language_edit);
      sKeys.put("layout/a_pch_my_article_0", com.app.appmana.R.layout.a_pch_my_article);
      sKeys.put("layout/a_pch_my_collect_0", com.app.appmana.R.layout.a_pch_my_collect);
      sKeys.put("layout/a_pch_my_fans_0", com.app.appmana.R.layout.a_pch_my_fans);
      sKeys.put("layout/a_pch_my_follows_0", com.app.appmana.R.layout.a_pch_my_follows);
      sKeys.put("layout/a_pch_my_topic_0", com.app.appmana.R.layout.a_pch_my_topic);
      sKeys.put("layout/a_pch_my_works_0", com.app.appmana.R.layout.a_pch_my_works);
      sKeys.put("layout/a_pch_name_edit_0", com.app.appmana.R.layout.a_pch_name_edit);
      sKeys.put("layout/a_pch_nickname_edit_0", com.app.appmana.R.layout.a_pch_nickname_edit);
      sKeys.put("layout/a_pch_push_edit_0", com.app.appmana.R.layout.a_pch_push_edit);
      sKeys.put("layout/a_pch_qqlink_edit_0", com.app.appmana.R.layout.a_pch_qqlink_edit);
      sKeys.put("layout/a_pch_school_edit_0", com.app.appmana.R.layout.a_pch_school_edit);
      sKeys.put("layout/a_pch_search_0", com.app.appmana.R.layout.a_pch_search);
      sKeys.put("layout/a_pch_setting_0", com.app.appmana.R.layout.a_pch_setting);
      sKeys.put("layout/a_pch_signature_edit_0", com.app.appmana.R.layout.a_pch_signature_edit);
      sKeys.put("layout/a_pch_twitterlink_edit_0", com.app.appmana.R.layout.a_pch_twitterlink_edit);
      sKeys.put("layout/a_pch_wechatlink_edit_0", com.app.appmana.R.layout.a_pch_wechatlink_edit);
      sKeys.put("layout/a_pch_weibolink_edit_0", com.app.appmana.R.layout.a_pch_weibolink_edit);
      sKeys.put("layout/a_personal_center_home_0", com.app.appmana.R.layout.a_personal_center_home);
      sKeys.put("layout/a_personal_center_index_0", com.app.appmana.R.layout.a_personal_center_index);
      sKeys.put("layout/a_phone_login_0", com.app.appmana.R.layout.a_phone_login);
      sKeys.put("layout/a_register_0", com.app.appmana.R.layout.a_register);
      sKeys.put("layout/a_set_phone_0", com.app.appmana.R.layout.a_set_phone);
      sKeys.put("layout/a_set_pwd_0", com.app.appmana.R.layout.a_set_pwd);
      sKeys.put("layout/a_video_thumb_edit_0", com.app.appmana.R.layout.a_video_thumb_edit);
      // act_bind_mobile opens the second switch group, but this map is flat. Grouping matters only
      // in getDataBinder.
      sKeys.put("layout/act_bind_mobile_0", com.app.appmana.R.layout.act_bind_mobile);
      sKeys.put("layout/act_video_comment_report_0", com.app.appmana.R.layout.act_video_comment_report);
      sKeys.put("layout/custom_textview_bg_0", com.app.appmana.R.layout.custom_textview_bg);
      sKeys.put("layout/f_pch_my_collect_0", com.app.appmana.R.layout.f_pch_my_collect);
      sKeys.put("layout/f_pch_my_topic_0", com.app.appmana.R.layout.f_pch_my_topic);
      sKeys.put("layout/f_pch_my_works_0", com.app.appmana.R.layout.f_pch_my_works);
      sKeys.put("layout/header_pch_area_back_0", com.app.appmana.R.layout.header_pch_area_back);
      sKeys.put("layout/header_pch_back_0", com.app.appmana.R.layout.header_pch_back);
      sKeys.put("layout/header_pch_save_0", com.app.appmana.R.layout.header_pch_save);
      sKeys.put("layout/header_pch_search_0", com.app.appmana.R.layout.header_pch_search);
      sKeys.put("layout/header_video_next_0", com.app.appmana.R.layout.header_video_next);
      sKeys.put("layout/item_area_0", com.app.appmana.R.layout.item_area);
      sKeys.put("layout/item_banner_0", com.app.appmana.R.layout.item_banner);
      sKeys.put("layout/item_f_my_collect_activity_0", com.app.appmana.R.layout.item_f_my_collect_activity);
      sKeys.put("layout/item_f_my_collect_article_0", com.app.appmana.R.layout.item_f_my_collect_article);
      sKeys.put("layout/item_f_my_collect_video_0", com.app.appmana.R.layout.item_f_my_collect_video);
      sKeys.put("layout/item_f_my_topic_1_0", com.app.appmana.R.layout.item_f_my_topic_1);
      sKeys.put("layout/item_f_my_topic_article_0", com.app.appmana.R.layout.item_f_my_topic_article);
      sKeys.put("layout/item_interspace_0", com.app.appmana.R.layout.item_interspace);
      sKeys.put("layout/item_iv_pchi_0", com.app.appmana.R.layout.item_iv_pchi);
      sKeys.put("layout/item_language_0", com.app.appmana.R.layout.item_language);
      sKeys.put("layout/item_list_area_0", com.app.appmana.R.layout.item_list_area);
      sKeys.put("layout/item_list_city_0", com.app.appmana.R.layout.item_list_city);
      sKeys.put("layout/item_mc_activity_0", com.app.appmana.R.layout.item_mc_activity);
      sKeys.put("layout/item_my_article_0", com.app.appmana.R.layout.item_my_article);
      sKeys.put("layout/item_my_works_ty_0", com.app.appmana.R.layout.item_my_works_ty);
      sKeys.put("layout/item_pch_my_fans_0", com.app.appmana.R.layout.item_pch_my_fans);
      sKeys.put("layout/item_pch_my_follows_0", com.app.appmana.R.layout.item_pch_my_follows);
      sKeys.put("layout/item_pch_my_works_0", com.app.appmana.R.layout.item_pch_my_works);
      sKeys.put("layout/item_pch_my_worksf_0", com.app.appmana.R.layout.item_pch_my_worksf);
      sKeys.put("layout/item_pci_list_0", com.app.appmana.R.layout.item_pci_list);
      sKeys.put("layout/item_space_0", com.app.appmana.R.layout.item_space);
      // Last of the 83 keys. A layout added above must also get its tag here, or getLayoutId
      // returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/item_video_thumb_0", com.app.appmana.R.layout.item_video_thumb);
    }
  }
}
