/*
 * Home screen that shows one of three dashboards, picked by the typeid of the shared
 * UserComm.userInfo: layoutDls for typeid 4, layoutFws for typeid 1, and layoutSj for typeids 0, 2
 * and 3. setData reads that global user info, sets section visibility, fills the figures and
 * message badge, and then builds the scrolling message headline in setHeadLineData.
 * Pull-to-refresh only posts a RefreshEvent with what 3 on RxBus; the screen is rebound when a
 * RefreshEvent with what 5 reaches eventBus. Clicks route to activities, and several are gated by
 * isAuthBus, which blocks typeid 0 and offers the join flow in bussett. Saving the QR image hands
 * its URL through the saveImgUrl field so the permission result callback can finish the save.
 */
package com.quavifen.dingdanbao.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseFragment;
import com.quavifen.dingdanbao.bean.MsgBean;
import com.quavifen.dingdanbao.bean.UserInfo;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.ui.home.activity.GTTActivity;
import com.quavifen.dingdanbao.ui.home.activity.InputMoneyActivity;
import com.quavifen.dingdanbao.ui.home.activity.MsgActivity;
import com.quavifen.dingdanbao.ui.home.activity.OrderListActivity;
import com.quavifen.dingdanbao.ui.home.activity.RechargeActivity;
import com.quavifen.dingdanbao.ui.home.activity.ShopManageActivity;
import com.quavifen.dingdanbao.ui.home.activity.StaffActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGrActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGtActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionQyActivity;
import com.quavifen.dingdanbao.ui.home.activity.WithdrawActivity;
import com.quavifen.dingdanbao.ui.mine.activity.MyLimitActivity;
import com.quavifen.dingdanbao.util.SaveNetPhotoUtils;
import com.quavifen.dingdanbao.util.StringUtil;
import com.quavifen.dingdanbao.util.Utils;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.util.rxbus.Subscribe;
import com.quavifen.dingdanbao.util.rxbus.ThreadMode;
import com.quavifen.dingdanbao.util.statusBar.StatusBarUtils;
import com.quavifen.dingdanbao.widget.HeadLineView;
import com.quavifen.dingdanbao.widget.dialog.CommonDialog;
import com.quavifen.dingdanbao.widget.dialog.CommonDialog2;
import com.quavifen.dingdanbao.widget.popup.DownImgPopupView;
import com.quavifen.dingdanbao.widget.popup.JoinPopupView;
import com.quavifen.dingdanbao.widget.popup.SelectOnePopupView;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ButterKnife-bound views for all three dashboards at once: the qydl, fws and sj groups.
 * setData shows one group and hides the others, so every field must exist in fragment_home even
 * when its group is hidden.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.ll_qydls_header)
    LinearLayout llQydlsHeader;
    @BindView(R.id.riv_qydl_logo)
    RoundedImageView rivQydlLogo;
    @BindView(R.id.tv_qydl_name)
    TextView tvQydlName;
    @BindView(R.id.tv_qydl_sign)
    TextView tvQydlSign;
    @BindView(R.id.tv_qydl_tt_taday_price)
    TextView tvQydlTtTadayPrice;
    @BindView(R.id.tv_qydl_tt_taday_ctt)
    TextView tvQydlTtTadayctt;
    @BindView(R.id.rl_qydl_gtt)
    LinearLayout rlQydlGtt;
    @BindView(R.id.rl_qydl_service)
    LinearLayout rlQydlService;
    @BindView(R.id.hlv_dls)
    HeadLineView hlvDls;
    @BindView(R.id.ll_dl_msg)
    LinearLayout llDlMsg;
    @BindView(R.id.tv_qydl_taday_order_price)
    TextView tvQydlTadayOrderPrice;
    @BindView(R.id.tv_qydl_order_all_price)
    TextView tvQydlOrderAllPrice;
    @BindView(R.id.rl_qydl_order)
    LinearLayout rlQydlOrder;
    @BindView(R.id.tv_qydl_msg_num)
    TextView tvQydlMsgNum;
    @BindView(R.id.tv_fws_gtt_taday_price)
    TextView tvFwsGttTadayPrice;
    @BindView(R.id.tv_fws_gtt_taday_ctt)
    TextView tvFwsGttTadayCtt;
    @BindView(R.id.rl_fws_gtt)
    LinearLayout rlFwsGtt;
    @BindView(R.id.rl_fws_shop_in)
    LinearLayout rlFwsShopIn;
    @BindView(R.id.rl_fws_service)
    LinearLayout rlFwsService;
    @BindView(R.id.rl_fws_recharge)
    LinearLayout rlFwsRecharge;
    @BindView(R.id.rl_fws_my_limit)
    LinearLayout rlFwsMyLimit;
    @BindView(R.id.ll_fws_header)
    LinearLayout llFwsHeader;
    @BindView(R.id.riv_fws_logo)
    RoundedImageView rivFwsLogo;
    @BindView(R.id.tv_fws_name)
    TextView tvFwsName;
    @BindView(R.id.tv_fws_sign)
    TextView tvFwsSign;
    @BindView(R.id.hlv_fws)
    HeadLineView hlvFws;
    @BindView(R.id.ll_fws_msg)
    LinearLayout llFwsMsg;
    @BindView(R.id.tv_fws_taday_order_price)
    TextView tvFwsTadayOrderPrice;
    @BindView(R.id.tv_fws_order_all_price)
    TextView tvFwsOrderAllPrice;
    @BindView(R.id.tv_fws_msg_num)
    TextView tvFwsMsgNum;
    @BindView(R.id.rl_fws_order)
    LinearLayout rlFwsOrder;
    @BindView(R.id.ll_sj_header)
    LinearLayout llSjHeader;
    @BindView(R.id.riv_sj_logo)
    RoundedImageView rivSjLogo;
    @BindView(R.id.tv_sj_shop_name)
    TextView tvSjShopName;
    @BindView(R.id.tv_sj_name)
    TextView tvSjName;
    @BindView(R.id.iv_Shop_manage)
    ImageView ivShopManage;
    @BindView(R.id.tv_Shop_manage)
    TextView tvShopManage;
    @BindView(R.id.tv_sj_sign)
    TextView tvSjSign;
    @BindView(R.id.tv_sj_gtt_taday_price)
    TextView tvSjGttTadayPrice;
    @BindView(R.id.tv_sj_gtt_taday_ctt)
    TextView tvSjGttTadayCtt;
    @BindView(R.id.rl_sj_gtt)
    LinearLayout rlSjGtt;
    @BindView(R.id.rl_sj_service)
    LinearLayout rlSjService;
    @BindView(R.id.rl_sj_shop_manager)
    LinearLayout rlSjShopManager;
    @BindView(R.id.rl_yg_service)
    LinearLayout rlYgService;
    @BindView(R.id.rl_sj_user_manager)
    LinearLayout rlSjUserManager;
    @BindView(R.id.rl_sj_withdraw)
    LinearLayout rlSjWithdraw;
    @BindView(R.id.hlv_sj)
    HeadLineView hlvSj;
    @BindView(R.id.ll_sj_msg)
    LinearLayout llSjMsg;
    @BindView(R.id.tv_sj_withdraw_total_price)
    TextView tvSjWithdrawTotalPrice;
    @BindView(R.id.tv_sj_taday_receipt_price)
    TextView tvSjTadayReceiptPrice;
    @BindView(R.id.tv_sj_receipt_total_price)
    TextView tvSjReceiptTotalPrice;
    @BindView(R.id.tv_sj_msg_num)
    TextView tvSjMsgNum;
    @BindView(R.id.rl_yg_order)
    LinearLayout rlYgOrder;
    @BindView(R.id.rl_sj_order)
    LinearLayout rlSjOrder;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_ctt)
    View viewCtt;
    @BindView(R.id.iv_more_2)
    ImageView ivMore2;
    @BindView(R.id.view_ctt2)
    View viewCtt2;
    @BindView(R.id.iv_more_3)
    ImageView ivMore3;
    @BindView(R.id.tv_fws_money)
    TextView tvFwsMoney;
    @BindView(R.id.tv_fws_zero)
    TextView tvFwsZero;
    @BindView(R.id.tv_fws_balance)
    TextView tvFwsBalance;
    @BindView(R.id.rl_sj_shop_manager3)
    LinearLayout rlSjShopManager3;
    @BindView(R.id.rl_fws_service2)
    LinearLayout rlFwsService2;
    @BindView(R.id.rl_kongbai2)
    LinearLayout rlKongbai2;
    @BindView(R.id.lin_ctt2)
    LinearLayout linCtt2;
    @BindView(R.id.lin_ctt)
    LinearLayout linCtt;
    @BindView(R.id.ll_sj_layout1)
    LinearLayout llSjLayout1;
    @BindView(R.id.ll_sj_layout2)
    LinearLayout llSjLayout2;
    @BindView(R.id.ll_yg_layout)
    LinearLayout llYgLayout;
    @BindView(R.id.rl_sj_qr_code)
    LinearLayout rlSjQrCode;
    @BindView(R.id.rl_sj_shouqian)
    RelativeLayout rlSjShouqian;
    @BindView(R.id.rl_sj_saoma)
    RelativeLayout rlSjSaoma;
    @BindView(R.id.layout_fws)
    View layoutFws;
    @BindView(R.id.layout_qydl)
    View layoutDls;
    @BindView(R.id.layout_sj)
    View layoutSj;


    /**
     * Takes no arguments, and getBundleExtras ignores any extras, so nothing needs to be put in a
     * Bundle before showing it.
     */
    public static Fragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, which setData needs because it touches
     * views. The base class handles the event first, then only what == 5 matters here: the refresh
     * spinner stops and the screen is rebound from the current UserComm.userInfo.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        if (event.what == 5) {
            mRefreshLayout.finishRefresh();
            setData();
        }
    }

    /**
     * Rebinds everything from the global UserComm.userInfo and returns early with views untouched
     * if it is null. It is called once from initView and again on each RefreshEvent with what 5,
     * so every branch sets both VISIBLE and GONE states explicitly rather than relying on the
     * layout defaults.
     */
    public void setData() {
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo == null) {
            return;
        }
        // One flag controls both ctt blocks (viewCtt/linCtt and viewCtt2/linCtt2) together, so
        // they are either all shown or all hidden.
        if (userInfo.isIs_cttrmb()) {
            viewCtt.setVisibility(View.VISIBLE);
            linCtt.setVisibility(View.VISIBLE);
            viewCtt2.setVisibility(View.VISIBLE);
            linCtt2.setVisibility(View.VISIBLE);
        } else {
            viewCtt.setVisibility(View.GONE);
            linCtt.setVisibility(View.GONE);
            viewCtt2.setVisibility(View.GONE);
            linCtt2.setVisibility(View.GONE);
        }


        // rlSjShopManager ends up VISIBLE and rlKongbai2 ends up GONE in both branches. Only the
        // shop-in entry, the third shop manager entry and the two service entries switch, and the
        // icon and label are replaced only when the flag is true.
        if (userInfo.isIs_shangjia()) {
            rlFwsShopIn.setVisibility(View.GONE);
            rlSjShopManager.setVisibility(View.VISIBLE);
            rlSjShopManager3.setVisibility(View.GONE);
            ivShopManage.setImageResource(R.drawable.ic_business_admin);
            tvShopManage.setText("店铺管理");
            rlFwsService.setVisibility(View.GONE);
            rlFwsService2.setVisibility(View.VISIBLE);
            rlKongbai2.setVisibility(View.GONE);
        } else {
            rlFwsShopIn.setVisibility(View.VISIBLE);
            rlSjShopManager.setVisibility(View.VISIBLE);
            rlSjShopManager3.setVisibility(View.VISIBLE);
            rlFwsService.setVisibility(View.VISIBLE);
            rlFwsService2.setVisibility(View.GONE);
            rlKongbai2.setVisibility(View.GONE);
        }
        // typeid 4 shows only the layoutDls dashboard and fills its header, figures and badge.
        if (userInfo.getTypeid() == 4) {
            layoutDls.setVisibility(View.VISIBLE);
            layoutFws.setVisibility(View.GONE);
            layoutSj.setVisibility(View.GONE);
            // Glide shows ic_default_icon if the photo load fails. getContext() is used directly,
            // so this runs only while the fragment is attached.
            Glide.with(getContext()).load(userInfo.getPhoto()).error(R.drawable.ic_default_icon).into(rivQydlLogo);
            tvQydlName.setText(userInfo.getRealname());
            tvQydlTtTadayPrice.setText(StringUtil.isFullDef(userInfo.getGtt_rmb(), "0"));
            tvQydlTtTadayctt.setText(StringUtil.isFullDef(userInfo.getCtt_rmb(), "0"));
            tvQydlSign.setText(userInfo.getIdentity());
            tvQydlTadayOrderPrice.setText(StringUtil.isFullDef(userInfo.getToday_money(), "0"));
            tvQydlOrderAllPrice.setText(StringUtil.isFullDef(userInfo.getTotal_money(), "0"));
            // The badge appears only for a positive count. For example, a count of 3 shows "3",
            // while 0 hides the badge rather than showing "0".
            if (userInfo.getMsgcount() > 0) {
                tvQydlMsgNum.setText(userInfo.getMsgcount() + "");
                tvQydlMsgNum.setVisibility(View.VISIBLE);
            } else {
                tvQydlMsgNum.setVisibility(View.GONE);
            }
        } else if (userInfo.getTypeid() == 1) {
            layoutDls.setVisibility(View.GONE);
            layoutFws.setVisibility(View.VISIBLE);
            layoutSj.setVisibility(View.GONE);
            Glide.with(getContext()).load(userInfo.getPhoto()).error(R.drawable.ic_default_icon).into(rivFwsLogo);
            tvFwsName.setText(userInfo.getRealname());
            tvFwsSign.setText(userInfo.getIdentity());

            tvFwsGttTadayPrice.setText(StringUtil.isFullDef(userInfo.getGtt_rmb(), "0"));
            tvFwsGttTadayCtt.setText(StringUtil.isFullDef(userInfo.getCtt_rmb(), "0"));

            // TextUtils.isEmpty treats null and "" alike, so either one shows "0". For example,
            // "12.50" is shown as is, and null shows "0".
            tvFwsMoney.setText(TextUtils.isEmpty(userInfo.getFws_money()) ? "0" : userInfo.getFws_money());
            tvFwsZero.setText(TextUtils.isEmpty(userInfo.getFws_zero()) ? "0" : userInfo.getFws_zero());
            tvFwsBalance.setText(TextUtils.isEmpty(userInfo.getFws_balance()) ? "0" : userInfo.getFws_balance());

            tvFwsTadayOrderPrice.setText(StringUtil.isFullDef(userInfo.getToday_money(), "0"));
            tvFwsOrderAllPrice.setText(StringUtil.isFullDef(userInfo.getTotal_money(), "0"));
            if (userInfo.getMsgcount() > 0) {
                tvFwsMsgNum.setVisibility(View.VISIBLE);
                tvFwsMsgNum.setText(userInfo.getMsgcount() + "");
            } else {
                tvFwsMsgNum.setVisibility(View.GONE);
            }
        } else if (userInfo.getTypeid() == 0 || userInfo.getTypeid() == 2 || userInfo.getTypeid() == 3) {
            layoutDls.setVisibility(View.GONE);
            layoutFws.setVisibility(View.GONE);
            layoutSj.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(userInfo.getPhoto()).error(R.drawable.ic_default_icon).into(rivSjLogo);
            // typeid 0 shows the mobile number in the shop-name slot, and typeids 2 and 3 show the
            // merchant name there.
            if (userInfo.getTypeid() == 0) {
                tvSjShopName.setText(StringUtil.isFullDef(userInfo.getMobile()));
            } else {
                tvSjShopName.setText(StringUtil.isFullDef(userInfo.getMerchant_name()));
            }
            tvSjName.setText(StringUtil.isFullDef(userInfo.getRealname()));
            tvSjGttTadayPrice.setText(StringUtil.isFullDef(userInfo.getGtt_rmb(), "0"));
            tvSjGttTadayCtt.setText(StringUtil.isFullDef(userInfo.getCtt_rmb(), "0"));
            tvSjSign.setText(userInfo.getIdentity());
            tvSjReceiptTotalPrice.setText(StringUtil.isFullDef(userInfo.getTotal_money(), "0"));
            tvSjTadayReceiptPrice.setText(StringUtil.isFullDef(userInfo.getToday_money(), "0"));
            tvSjWithdrawTotalPrice.setText(StringUtil.isFullDef(userInfo.getTotal_withdrawal(), "0"));
            // typeid 3 shows only llYgLayout. Typeids 0 and 2 show the two sj layouts instead, so
            // typeid 3 and the others never show both sets at once.
            if (userInfo.getTypeid() == 2) {
                llYgLayout.setVisibility(View.GONE);
                llSjLayout1.setVisibility(View.VISIBLE);
                llSjLayout2.setVisibility(View.VISIBLE);
            } else if (userInfo.getTypeid() == 3) {
                llYgLayout.setVisibility(View.VISIBLE);
                llSjLayout1.setVisibility(View.GONE);
                llSjLayout2.setVisibility(View.GONE);
            } else if (userInfo.getTypeid() == 0) {
                llYgLayout.setVisibility(View.GONE);
                llSjLayout1.setVisibility(View.VISIBLE);
                llSjLayout2.setVisibility(View.VISIBLE);
            }
            if (userInfo.getMsgcount() > 0) {
                tvSjMsgNum.setVisibility(View.VISIBLE);
                tvSjMsgNum.setText(userInfo.getMsgcount() + "");
            } else {
                tvSjMsgNum.setVisibility(View.GONE);
            }
        }
        // The headline is rebuilt on every setData call, using the message list carried in the
        // same user info.
        setHeadLineData(userInfo.getMsglist());
    }

    /**
     * Turns the message list into headline pages and hands them to the HeadLineView that belongs
     * to the dashboard chosen by typeid. Each message becomes one line made of the title, three
     * spaces and addtime, and lines are paired two per page. The headline scrolls only when the
     * pages need it, and it is hidden for an empty list.
     */
    private void setHeadLineData(List<MsgBean> list) {
        UserInfo userInfo = UserComm.userInfo;
        List<View> views = new ArrayList<>();
        List<String> data = new ArrayList<>();
        for (MsgBean datum : list) {
            data.add(datum.getTitle() + "   " + datum.getAddtime());
        }
        // 每个滚动条目显示两条消息
        for (int i = 0; i < data.size(); i += 2) {
            // Inflated with a null parent because HeadLineView receives the finished views through
            // setViews instead of having them attached here.
            View v = View.inflate(getContext(), R.layout.item_home_head_line, null);
            TextView tv_title_1 = v.findViewById(R.id.tv_title1);
            TextView tv_title_2 = v.findViewById(R.id.tv_title2);
            LinearLayout lin_dot_2 = v.findViewById(R.id.lin_dot2);
            tv_title_1.setText(data.get(i));
            // With an odd count the last page has one line. For example, 5 messages give i = 0, 2,
            // 4 and so 3 pages, and on the third page tv_title2 stays unset and its dot row is
            // hidden.
            if (data.size() > i + 1) {
                tv_title_2.setText(data.get(i + 1));
            } else {
                lin_dot_2.setVisibility(View.GONE);
            }
            views.add(v);
        }
        // This typeid choice mirrors setData for 4 and for 0/2/3, but the else branch catches
        // every other typeid, not only 1, and feeds hlvFws.
        if (userInfo.getTypeid() == 4) {
            hlvDls.setViews(views);
            if (!Utils.isNullOrEmpty(list)) {
                hlvDls.setVisibility(View.VISIBLE);
                // More than 2 messages means more than one page, so scrolling starts. For example,
                // 2 messages fit on one page and stop() is called, while 3 messages make two pages
                // and start() is called.
                if (list.size() > 2) {
                    hlvDls.start();
                } else {
                    hlvDls.stop();
                }
            } else {
                hlvDls.setVisibility(View.GONE);
            }
            // The position is ignored, so tapping any item opens the message list. The listener is
            // replaced on each setData call rather than added again.
            hlvDls.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(MsgActivity.class);
                }
            });
        } else if (userInfo.getTypeid() == 2 || userInfo.getTypeid() == 0 || userInfo.getTypeid() == 3) {
            hlvSj.setViews(views);
            if (!Utils.isNullOrEmpty(list)) {
                hlvSj.setVisibility(View.VISIBLE);
                if (list.size() > 2) {
                    hlvSj.start();
                } else {
                    hlvSj.stop();
                }
            } else {
                hlvSj.setVisibility(View.GONE);
            }
            hlvSj.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(MsgActivity.class);
                }
            });
        } else {
            hlvFws.setViews(views);
            if (!Utils.isNullOrEmpty(list)) {
                hlvFws.setVisibility(View.VISIBLE);
                if (list.size() > 2) {
                    hlvFws.start();
                } else {
                    hlvFws.stop();
                }
            } else {
                hlvFws.setVisibility(View.GONE);
            }
            hlvFws.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(MsgActivity.class);
                }
            });
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * All three headers get status-bar padding because any one of them may be shown after setData.
     * jionData is filled before setData and before any click can reach bussett.
     */
    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), llQydlsHeader);
        StatusBarUtils.setPaddingSmart(getContext(), llFwsHeader);
        StatusBarUtils.setPaddingSmart(getContext(), llSjHeader);
        StatusBarUtils.darkMode(getActivity(), false);
        jionData.add("个人");
        jionData.add("个体");
        jionData.add("企业");
        setData();
        // The refresh spinner is closed right after posting event 3. This fragment rebinds only
        // when a RefreshEvent with what 5 arrives later through eventBus.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                RxBus.getDefault().post(new RefreshEvent<>(3, null));
                mRefreshLayout.finishRefresh();
            }
        });
        // Loading more has nothing to load: it finishes at once and marks the list as having no
        // more data. The empty onRefresh here is never used through setOnLoadMoreListener, so
        // pull-to-refresh stays handled by the listener above.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * Labels offered by SelectOnePopupView in bussett. bussett compares the chosen text against
     * these same literals, so any change to a label must be made in both places.
     */
    List<String> jionData = new ArrayList<>();

    /**
     * Handles every tappable entry on all three dashboards. A fresh Bundle is made per click and
     * carries the type extra expected by GTTActivity or InputMoneyActivity.
     */
    @OnClick({R.id.ll_dl_msg, R.id.rl_qydl_gtt, R.id.rl_qydl_service, R.id.ll_fws_msg, R.id.rl_fws_gtt, R.id.rl_fws_shop_in, R.id.rl_fws_service, R.id.rl_fws_recharge, R.id.rl_fws_my_limit, R.id.rl_fws_service2, R.id.ll_sj_msg, R.id.rl_sj_gtt, R.id.rl_sj_service, R.id.rl_sj_shop_manager, R.id.rl_sj_shop_manager3, R.id.rl_sj_user_manager, R.id.rl_sj_withdraw, R.id.rl_yg_service, R.id.rl_qydl_order, R.id.rl_fws_order, R.id.rl_sj_order, R.id.rl_yg_order, R.id.rl_sj_shouqian, R.id.rl_sj_saoma, R.id.rl_sj_qr_code})
    public void onViewClicked(View view) {
        Bundle data = new Bundle();
        switch (view.getId()) {
            case R.id.ll_dl_msg:
            case R.id.ll_fws_msg:
            case R.id.ll_sj_msg:
                startActivity(MsgActivity.class);
                break;
            case R.id.rl_qydl_gtt:
                // GTTActivity receives "type" as a String: "1" from this dashboard, "2" from the
                // fws one and "3" from the sj one.
                data.putString("type", "1");
                startActivity(GTTActivity.class, data);
                break;
            case R.id.rl_qydl_service:
            case R.id.rl_fws_service:
            case R.id.rl_sj_service:
            case R.id.rl_yg_service:
            case R.id.rl_fws_service2:
                // Gated by isAuthBus, so typeid 0 gets the join prompt instead. Typeids 2 and 3
                // are offered the fuwushang phone, and every other typeid is offered tel400.
                // Confirming opens the dialer through callPhone.
                if (!isAuthBus()) return;
                CommonDialog dialog = new CommonDialog(getContext());
                String phoneNum;
                String msg;
                if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3) {
                    phoneNum = UserComm.userInfo.getFuwushang_phone();
                    msg = "是否拨打" + UserComm.userInfo.getFuwushang_phone() + "联系服务商？";
                } else {
                    phoneNum = UserComm.userInfo.getTel400();
                    msg = "是否拨打" + UserComm.userInfo.getTel400() + "联系客服？";
                }
                dialog.content(msg);
                dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        callPhone(phoneNum);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.rl_fws_gtt:
                data.putString("type", "2");
                startActivity(GTTActivity.class, data);
                break;
            // These two entries start the join flow directly, without the isAuthBus check.
            case R.id.rl_fws_shop_in:
            case R.id.rl_sj_shop_manager3:
                bussett();
                break;
            case R.id.rl_fws_recharge:
                startActivity(RechargeActivity.class);
                break;
            case R.id.rl_fws_my_limit:
                startActivity(MyLimitActivity.class);
                break;
            case R.id.rl_sj_gtt:
                if (isAuthBus()) {
                    data.putString("type", "3");
                    startActivity(GTTActivity.class, data);
                }
                break;
            case R.id.rl_sj_shop_manager:
                // typeids 1 to 4 open shop management, and typeid 0 or any other value goes to the
                // join flow instead.
                if (UserComm.userInfo.getTypeid() == 1|| UserComm.userInfo.getTypeid() == 2|| UserComm.userInfo.getTypeid() == 3|| UserComm.userInfo.getTypeid() == 4) {
                    startActivity(ShopManageActivity.class);
                } else {
                    bussett();

                }
                break;
            // Opens staff management with no isAuthBus check, unlike withdraw and the sj order
            // entry below.
            case R.id.rl_sj_user_manager:
                startActivity(StaffActivity.class);
                break;
            case R.id.rl_sj_withdraw:
                if (isAuthBus())
                    startActivity(WithdrawActivity.class);
                break;
            // These order entries open the list without a check, while rl_sj_order below requires
            // isAuthBus.
            case R.id.rl_qydl_order:
            case R.id.rl_fws_order:
            case R.id.rl_yg_order:
                startActivity(OrderListActivity.class);
                break;
            case R.id.rl_sj_order:
                if (isAuthBus())
                    startActivity(OrderListActivity.class);
                break;
            case R.id.rl_sj_qr_code:
                // Returning here has the same effect as break, because nothing follows the switch.
                if (!isAuthBus()) return;
                new XPopup.Builder(getContext()).moveUpToKeyboard(true)
                        .asCustom(new DownImgPopupView(getContext(), UserComm.userInfo.getQrcode(), new DownImgPopupView.CallBack() {
                            @Override
                            public void saveQrCode(String url) {
                                // The URL is stored in the field first because saveImg may end in
                                // a permission request, and onRequestPermissionsResult then reads
                                // the same field to finish the save.
                                saveImgUrl = url;
                                saveImg();
                            }
                        }))
                        .show();
                break;
            case R.id.rl_sj_saoma:
                if (isAuthBus()) {
                    // InputMoneyActivity receives "type" as an int, unlike the String extras used
                    // for GTTActivity: 1 for this entry and 2 for rl_sj_shouqian.
                    data.putInt("type", 1);
                    startActivity(InputMoneyActivity.class, data);
                }

                break;
            case R.id.rl_sj_shouqian:
                if (isAuthBus()) {
                    data.putInt("type", 2);
                    startActivity(InputMoneyActivity.class, data);
                }

                break;
        }
    }

    /**
     * Returns false for typeid 0, and in that case shows a prompt whose left button starts
     * the join flow. With null user info it returns false without any prompt.
     */
    private boolean isAuthBus() {
        // For typeids other than 0 this stays true and no dialog is shown. For example, typeid 2
        // returns true immediately.
        boolean isBus = UserComm.userInfo != null;
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null && userInfo.getTypeid() == 0) {
            isBus = false;
            CommonDialog2 dialog = new CommonDialog2(getContext());
            dialog.content("请完善商家资料");
            dialog.leftContent("去申请");
            dialog.rightContent("取消");
            dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                @Override
                public void onLeft() {
                    bussett();
                    dialog.dismiss();

                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        return isBus;
    }

    /**
     * Starts a two-step join flow. The user first picks a label from jionData; "企业" and "个体" then
     * show a JoinPopupView and open their activity only after commit, while "个人" opens its
     * activity at once. Any other returned string does nothing.
     */
    private void bussett() {
        new XPopup.Builder(getContext()).moveUpToKeyboard(true)
                .asCustom(new SelectOnePopupView(getContext(), jionData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String data) {
                        if (data.equals("企业")) {
                            new XPopup.Builder(getContext()).moveUpToKeyboard(true)
                                    .asCustom(new JoinPopupView(getContext(), new JoinPopupView.CallBack() {
                                        @Override
                                        public void onCommit() {
                                            startActivity(StoreJionQyActivity.class);
                                        }
                                    })).show();
                        } else if (data.equals("个体")) {
                            new XPopup.Builder(getContext()).moveUpToKeyboard(true)
                                    .asCustom(new JoinPopupView(getContext(), new JoinPopupView.CallBack() {
                                        @Override
                                        public void onCommit() {
                                            startActivity(StoreJionGtActivity.class);
                                        }
                                    })).show();
                        } else if (data.equals("个人")) {
                            startActivity(StoreJionGrActivity.class);
                        }
                    }
                }))
                .show();
    }

    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);//系统的拨号
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Set by the QR popup callback before saveImg runs, and read again in
     * onRequestPermissionsResult.
     */
    String saveImgUrl;

    /**
     * Above LOLLIPOP, that is API 22 and later, the write permission is checked first, and a
     * missing permission defers the save to onRequestPermissionsResult. For example, on API 21 or
     * on a device that already has the permission, the photo is saved at once.
     */
    public void saveImg() {
        //先申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the check in onRequestPermissionsResult, which then
                // saves the same saveImgUrl.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                SaveNetPhotoUtils.savePhoto(getContext(), saveImgUrl);
            }
        } else {
            SaveNetPhotoUtils.savePhoto(getContext(), saveImgUrl);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //判断是否允许获取到权限
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SaveNetPhotoUtils.savePhoto(getContext(), saveImgUrl);
        }
        // Passes the result on to the base Fragment handling after this fragment's own check.
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
