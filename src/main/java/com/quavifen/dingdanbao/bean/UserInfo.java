/*
 * Holds the reply of api/user/info, which the Gson converter fills into these fields by name, so
 * each field name must match its JSON key. Nothing in the class sets a value after parsing;
 * callers read only through the getters. Money amounts are kept as the strings the server sends,
 * and getMsglist never returns null. UserComm.userInfo holds the current instance, and
 * MainPresenter replaces it on each successful reload.
 */
package com.quavifen.dingdanbao.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息（api/user/info）。typeid：0 未入驻，1 服务商，2 商家，3 商家员工，4 代理商。
 */
public class UserInfo {
    private int typeid;
    private String mobile;
    private String realname;
    private String photo;
    private String identity;
    private int identity_count;
    private String merchant_name;
    /**
     * Amounts stay as strings, so they appear exactly as the server formats them; they must be
     * parsed before any arithmetic.
     */
    private String gtt_rmb;
    private String ctt_rmb;
    private String today_money;
    private String total_money;
    private String total_withdrawal;
    private String fws_money;
    private String fws_zero;
    private String fws_balance;
    /**
     * Sent separately from msglist; nothing here keeps the two consistent.
     */
    private int msgcount;
    private List<MsgBean> msglist;
    private String tel400;
    private String fuwushang_phone;
    private String qrcode;
    private String inviteqrcode;
    private String ctt_num;
    private String gtt_num;
    private String zfb_account;
    private String regstatus;
    private String fwsmsg;
    /**
     * Order counts by state; a key missing from the reply leaves the field at 0.
     */
    private int waitpay;
    private int waitsend;
    private int waitreceive;
    private int finish;
    /**
     * Feature and status flags; a key missing from the reply leaves the flag false.
     */
    private boolean is_taskshow;
    private boolean is_cttrmb;
    private boolean is_shangjia;
    private boolean is_valid;
    private boolean is_fuwushang;
    private boolean is_mytaskent;
    private boolean is_newtask;
    private boolean is_invite;
    /**
     * Changes after a bindBox call only once MainPresenter reloads the user info.
     */
    private boolean is_bind_voicebox;
    private boolean isbindwechat;
    private boolean isbindalipay;

    public int getTypeid() {
        return typeid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIdentity() {
        return identity;
    }

    public int getIdentity_count() {
        return identity_count;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getGtt_rmb() {
        return gtt_rmb;
    }

    public String getCtt_rmb() {
        return ctt_rmb;
    }

    public String getToday_money() {
        return today_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_withdrawal() {
        return total_withdrawal;
    }

    public String getFws_money() {
        return fws_money;
    }

    public String getFws_zero() {
        return fws_zero;
    }

    public String getFws_balance() {
        return fws_balance;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public List<MsgBean> getMsglist() {
        // Returns a new empty list each time the field is null, so adding to that list does not
        // change this object.
        return msglist == null ? new ArrayList<>() : msglist;
    }

    public String getTel400() {
        return tel400;
    }

    public String getFuwushang_phone() {
        return fuwushang_phone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getInviteqrcode() {
        return inviteqrcode;
    }

    public String getCtt_num() {
        return ctt_num;
    }

    public String getGtt_num() {
        return gtt_num;
    }

    public String getZfb_account() {
        return zfb_account;
    }

    public String getRegstatus() {
        return regstatus;
    }

    public String getFwsmsg() {
        return fwsmsg;
    }

    public int getWaitpay() {
        return waitpay;
    }

    public int getWaitsend() {
        return waitsend;
    }

    public int getWaitreceive() {
        return waitreceive;
    }

    public int getFinish() {
        return finish;
    }

    public boolean isIs_taskshow() {
        return is_taskshow;
    }

    public boolean isIs_cttrmb() {
        return is_cttrmb;
    }

    public boolean isIs_shangjia() {
        return is_shangjia;
    }

    public boolean isIs_valid() {
        return is_valid;
    }

    public boolean isIs_fuwushang() {
        return is_fuwushang;
    }

    public boolean isIs_mytaskent() {
        return is_mytaskent;
    }

    public boolean isIs_newtask() {
        return is_newtask;
    }

    public boolean isIs_invite() {
        return is_invite;
    }

    public boolean isIs_bind_voicebox() {
        return is_bind_voicebox;
    }

    public boolean isIsbindwechat() {
        return isbindwechat;
    }

    public boolean isIsbindalipay() {
        return isbindalipay;
    }
}
