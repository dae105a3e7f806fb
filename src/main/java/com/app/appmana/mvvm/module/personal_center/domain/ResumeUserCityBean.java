/*
 * Each uppercase field holds the cities for that letter. Only 22 letters are declared; there is no
 * field for I, O, U or V. A field that is never assigned stays null rather than holding an empty
 * list, so callers must check it before iterating.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.ArrayList;

/**
 * Cities grouped by the initial letter of their name.
 */
public class ResumeUserCityBean {

    public ArrayList<UserCityBean> A;
    public ArrayList<UserCityBean> B;
    public ArrayList<UserCityBean> C;
    public ArrayList<UserCityBean> D;
    public ArrayList<UserCityBean> E;
    public ArrayList<UserCityBean> F;
    public ArrayList<UserCityBean> G;
    public ArrayList<UserCityBean> H;
    public ArrayList<UserCityBean> J;
    public ArrayList<UserCityBean> K;
    public ArrayList<UserCityBean> L;
    public ArrayList<UserCityBean> M;
    public ArrayList<UserCityBean> N;
    public ArrayList<UserCityBean> P;
    public ArrayList<UserCityBean> Q;
    public ArrayList<UserCityBean> R;
    public ArrayList<UserCityBean> S;
    public ArrayList<UserCityBean> T;
    public ArrayList<UserCityBean> W;
    public ArrayList<UserCityBean> X;
    public ArrayList<UserCityBean> Y;
    public ArrayList<UserCityBean> Z;
}
