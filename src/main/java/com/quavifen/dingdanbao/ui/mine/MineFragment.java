/*
 * Builds the profile tab from the shared user record in UserComm.userInfo. setData shows or hides
 * menu rows based on that user's flags and typeid. Each tapped row then leads to an activity, a
 * dialog or a popup. setData paints the screen once from initView and again whenever an RxBus
 * RefreshEvent with what 6 arrives. Pull-to-refresh only posts a what 3 event and closes its
 * spinner at once. Actions gated by isAuthBus can send the user into the merchant application
 * popups in bussett. The presenter's toServiceSuccess callback restarts MainActivity.
 */
package com.quavifen.dingdanbao.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.dingdanbao.App;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseFragment;
import com.quavifen.dingdanbao.bean.UserInfo;
import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.ui.MainContract;
import com.quavifen.dingdanbao.ui.MainPresenter;
import com.quavifen.dingdanbao.ui.home.activity.GTTActivity;
import com.quavifen.dingdanbao.ui.home.activity.ScannerActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGrActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGtActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionQyActivity;
import com.quavifen.dingdanbao.ui.mine.activity.AboutActivity;
import com.quavifen.dingdanbao.ui.mine.activity.BindAlipayActivity;
import com.quavifen.dingdanbao.ui.mine.activity.BindWeChatActivity;
import com.quavifen.dingdanbao.ui.mine.activity.ChangeAccountActivity;
import com.quavifen.dingdanbao.ui.mine.activity.ChangeBankActivity;
import com.quavifen.dingdanbao.ui.mine.activity.ChangePwdActivity;
import com.quavifen.dingdanbao.ui.mine.activity.CutUserActivity;
import com.quavifen.dingdanbao.ui.mine.activity.HelpActivity;
import com.quavifen.dingdanbao.ui.mine.activity.MyAddressActivity;
import com.quavifen.dingdanbao.ui.mine.activity.MyBankActivity;
import com.quavifen.dingdanbao.ui.mine.activity.MyLimitActivity;
import com.quavifen.dingdanbao.ui.mine.activity.MyOpinionActivity;
import com.quavifen.dingdanbao.ui.mine.activity.SetPayPwdActivity;
import com.quavifen.dingdanbao.ui.mine.activity.SettingActivity;
import com.quavifen.dingdanbao.ui.mine.activity.UserInfoActivity;
import com.quavifen.dingdanbao.ui.mine.activity.ctt.CTTDetailsActivity;
import com.quavifen.dingdanbao.ui.mine.activity.gs.GsDetailsActivity;
import com.quavifen.dingdanbao.ui.mine.activity.order.OrderManagerActivity;
import com.quavifen.dingdanbao.ui.mine.activity.task.MydailiteskActivity;
import com.quavifen.dingdanbao.ui.mine.activity.task.MyfuwuActivity;
import com.quavifen.dingdanbao.ui.mine.activity.task.MyteskActivity;
import com.quavifen.dingdanbao.ui.user.LoginActivity;
import com.quavifen.dingdanbao.ui.web.WebActivity;
import com.quavifen.dingdanbao.util.SpUtils;
import com.quavifen.dingdanbao.util.StringUtil;
import com.quavifen.dingdanbao.util.file_with_cache.CleanCacheHelper;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.util.rxbus.Subscribe;
import com.quavifen.dingdanbao.util.rxbus.ThreadMode;
import com.quavifen.dingdanbao.util.statusBar.StatusBarUtils;
import com.quavifen.dingdanbao.widget.MineItemView;
import com.quavifen.dingdanbao.widget.dialog.CommonDialog;
import com.quavifen.dingdanbao.widget.dialog.CommonDialog2;
import com.quavifen.dingdanbao.widget.popup.CodePopupView;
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
 * The fragment inherits mPresenter from BaseFragment, typed as MainPresenter, and implements
 * MainContract.View so the presenter can call back into it.
 */
public class MineFragment extends BaseFragment<MainPresenter> implements MainContract.View {

    /**
     * Request code passed to requestPermissions in openBox and matched again in
     * onRequestPermissionsResult. Both places must use the same value or the scanner never opens
     * after a grant.
     */
    private final int REQUEST_PERMISION_CODE_CAMARE = 0;
    private final int RESULT_REQUEST_CODE = 1;

    /**
     * Creates a bare instance with no arguments. getBundleExtras is empty, so nothing is read from
     * fragment arguments.
     */
    public static Fragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void createPresenter() {
        // Does not construct the presenter; it only attaches this fragment as its view. mPresenter
        // must therefore already exist when this runs, or the call throws.
        mPresenter.setView(this);
    }

    /**
     * Repaints the whole tab from UserComm.userInfo and is safe to call repeatedly. Not every row
     * is reset on each call: linSetting, llRemind and incCgt are only ever set VISIBLE here. After
     * a typeid change they keep whatever an earlier call or the layout gave them.
     */
    public void setData() {
        // Runs before the null check, so the cache row shows the current cache size even when no
        // user is loaded.
        mivCache.setHintText(CleanCacheHelper.getTotalCacheSize(getContext()));
        UserInfo user = UserComm.userInfo;
        // With no user, every other view keeps its layout or previous state, including the order
        // badges and the name fields.
        if (user == null) {
            return;
        }
        // These five rows are hidden for every logged-in user first. linWallet is shown again only
        // in the final else branch of the typeid split, and llInviteCode is hidden once more
        // below.
        llChangeAccount.setVisibility(View.GONE);
        llInviteCode.setVisibility(View.GONE);
        linBindBox.setVisibility(View.GONE);
        linWallet.setVisibility(View.GONE);
        llSetPayPwd.setVisibility(View.GONE);

        // A count above one reveals the identity switch link. For example, 2 shows it, while 1 or
        // 0 hides it.
        if (user.getIdentity_count() >1){
            tvChangeUser.setVisibility(View.VISIBLE);
        }else {
            tvChangeUser.setVisibility(View.GONE);
        }

        // The VIP badge appears only for valid users, and its icon is chosen by typeid. Typeid 1
        // loads f_vip_icon, 4 loads d_vip_icon, and any other value, such as 2, loads vip_icon.
        if (user.isIs_valid()) {
            if (user.getTypeid() == 1) {
                Glide.with(this).load(R.mipmap.f_vip_icon).into(ivVip);
            }else  if (user.getTypeid() == 4) {
                Glide.with(this).load(R.mipmap.d_vip_icon).into(ivVip);
            }else  {
                Glide.with(this).load(R.mipmap.vip_icon).into(ivVip);
            }
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        if (user.isIs_fuwushang()) {
            // 是否为服务商
            linService.setVisibility(View.GONE);
        } else {
            // 申请成为服务商
            linService.setVisibility(View.VISIBLE);
        }
        // The task row's visibility starts from is_mytaskent. In the typeid 1 branch below it is
        // forced visible whatever this flag says.
        if (user.isIs_mytaskent()) {
            linTask.setVisibility(View.VISIBLE);
        } else {
            linTask.setVisibility(View.GONE);
        }
        // A new task shows 新! through setHintText2; otherwise the hint is cleared with an empty
        // string through setHintText.
        if (user.isIs_newtask()) {
            tvTask.setHintText2("新!");
        } else {
            tvTask.setHintText("");
        }

        // Both counters go through StringUtil.isFullDef with "0" as the fallback argument before
        // being shown.
        String ctt = StringUtil.isFullDef(user.getCtt_num(), "0");
        String gtt = StringUtil.isFullDef(user.getGtt_num(), "0");
        tvCtt.setText(ctt);
        tvGtt.setText(gtt);

        // is_invite retitles mivInviteCode and toggles llInviteCode2. llInviteCode is hidden on
        // the next line regardless of this flag.
        if (user.isIs_invite()) {
            // 我的邀请码
            mivInviteCode.setTitleText("我的推荐码");
            llInviteCode2.setVisibility(View.VISIBLE);
        } else {
            llInviteCode2.setVisibility(View.GONE);
        }
        llInviteCode.setVisibility(View.GONE);
        // The typeid split has three arms: 4, 1, and everything else, with 2 handled separately
        // inside the last arm. Rows a branch does not mention keep the state set above.
        if (user.getTypeid() == 4) {
            // 代理商
            llMyLimit.setVisibility(View.GONE);
            llBindWechat.setVisibility(View.GONE);
            llBindAlipay.setVisibility(View.GONE);
            llChangeBank.setVisibility(View.GONE);
            linWallet.setVisibility(View.GONE);
            linWallet2.setVisibility(View.VISIBLE);
            llChangePwd.setVisibility(View.GONE);
            llMyAddress.setVisibility(View.GONE);
        } else if (user.getTypeid() == 1) {
            linWallet.setVisibility(View.GONE);
            linWallet2.setVisibility(View.VISIBLE);
            llMyLimit.setVisibility(View.GONE);
            llChangePwd.setVisibility(View.GONE);
            llBindWechat.setVisibility(View.GONE);
            linTask.setVisibility(View.VISIBLE);


            llMyAddress.setVisibility(View.GONE);
            llBindAlipay.setVisibility(View.GONE);
            llChangeBank.setVisibility(View.GONE);
            // The Alipay hint is filled from zfb_account even though llBindAlipay is hidden in
            // this arm. An empty or null account clears the hint.
            if (!TextUtils.isEmpty(user.getZfb_account())) {
                mivAlipay.setHintText(user.getZfb_account());
            } else {
                mivAlipay.setHintText("");
            }
        } else {
            // Only this arm shows linWallet and the bind-box, setting, remind and cgt sections.
            // linWallet2 is not touched here.
            linWallet.setVisibility(View.VISIBLE);
            llMyLimit.setVisibility(View.GONE);
            linBindBox.setVisibility(View.VISIBLE);
            linSetting.setVisibility(View.VISIBLE);
            llChangePwd.setVisibility(View.GONE);

            llMyAddress.setVisibility(View.GONE);

            llRemind.setVisibility(View.VISIBLE);
            llChangeBank.setVisibility(View.GONE);
            incCgt.setVisibility(View.VISIBLE);

            // is_bind_voicebox also decides, in onViewClicked, whether tapping the bind-box row
            // offers unbinding or opens the scanner.
            if (user.isIs_bind_voicebox()) {
                tvBindBox.setHintText("已绑定");
            } else {
                tvBindBox.setHintText("未绑定");
            }

            // Both inner arms hide the WeChat and Alipay rows; only typeid 2 also refreshes the
            // Alipay hint from zfb_account.
            if (user.getTypeid() == 2) {
                llBindWechat.setVisibility(View.GONE);
                llBindAlipay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(user.getZfb_account())) {
                    mivAlipay.setHintText(user.getZfb_account());
                } else {
                    mivAlipay.setHintText("");
                }
                if (TextUtils.isEmpty(user.getRegstatus()) || user.getRegstatus().equals("3") || user.getRegstatus().equals("6")) {

                } else {
                }
            } else {
                llBindWechat.setVisibility(View.GONE);
                llBindAlipay.setVisibility(View.GONE);
            }
        }


        // If the photo fails to load, Glide shows ic_default_icon instead.
        Glide.with(getContext()).load(user.getPhoto()).error(R.drawable.ic_default_icon).into(ivMineImg);
        tvMineName.setText(user.getRealname());
        tvMineType.setText(user.getIdentity());
        tvMinePhone.setText(user.getMobile());
        if (user.isIsbindwechat()) {
            // 已绑定
        } else {
            // 未绑定
        }
        if (user.isIsbindalipay()) {
            // 已绑定
        } else {
            // 未绑定
        }

        // The four badges follow waitpay, waitsend, waitreceive and finish, in the same order as
        // rel_mine_order1 to rel_mine_order4. Those rows open OrderManagerActivity at positions 1
        // to 4.
        setOrderNum(tvMineOrder1Mess, user.getWaitpay());
        setOrderNum(tvMineOrder2Mess, user.getWaitsend());
        setOrderNum(tvMineOrder3Mess, user.getWaitreceive());
        setOrderNum(tvMineOrder4Mess, user.getFinish());
    }

    /**
     * Returns false and offers the merchant application when the user has typeid 0. A null
     * user returns false without any prompt, so callers may go on to read UserComm.userInfo.
     */
    private boolean isAuthBus(){
        if (UserComm.userInfo != null && UserComm.userInfo.getTypeid() == 0) {
            CommonDialog2 dialog = new CommonDialog2(getContext());
            dialog.content("请先申请成为商家");
            dialog.leftContent("去申请");
            dialog.rightContent("取消");
            dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                @Override
                public void onLeft() {
                    // Choosing to apply opens the type picker before this dialog closes. The
                    // picker uses jionData, which initView fills.
                    bussett();
                    dialog.dismiss();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return false;
        }
        // For any typeid other than 0, the result is true only when a user is loaded. That is why
        // the click handlers can dereference UserComm.userInfo right after a true result.
        return UserComm.userInfo != null;
    }

    /**
     * Filled once in initView with three labels. bussett compares the picked string against these
     * exact labels, so the two must change together.
     */
    private List<String> jionData = new ArrayList<>();

    /**
     * The 企业 and 个体 choices first show JoinPopupView and open their form activity only on commit.
     * The 个人 choice opens StoreJionGrActivity directly. Any other string does nothing.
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
                })).show();
    }

    /**
     * A positive count is shown as text, while zero or a negative count hides the badge. For
     * example, 3 shows "3" and 0 hides it. n + "" turns the int into a string.
     */
    public void setOrderNum(TextView text, int n) {
        if (n > 0) {
            text.setText(n + "");
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    // 我的
    @BindView(R.id.iv_mine_img)
    RoundedImageView ivMineImg;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_mine_type)
    TextView tvMineType;
    @BindView(R.id.iv_mine_vip)
    ImageView ivVip;
    @BindView(R.id.iv_mine_info)
    ImageView ivMineInfo;
    @BindView(R.id.tv_mine_ctt)
    TextView tvCtt;
    @BindView(R.id.tv_mine_gtt)
    TextView tvGtt;

    @BindView(R.id.tv_mine_gt)
    TextView tvGt;
    @BindView(R.id.rel_mine_order1)
    RelativeLayout relMineOrder1;
    @BindView(R.id.iv_mine_order1_icon)
    ImageView ivMineOrder1Icon;
    @BindView(R.id.tv_mine_order1_mess)
    TextView tvMineOrder1Mess;
    @BindView(R.id.rel_mine_order2)
    RelativeLayout relMineOrder2;
    @BindView(R.id.iv_mine_order2_icon)
    ImageView ivMineOrder2Icon;
    @BindView(R.id.tv_mine_order2_mess)
    TextView tvMineOrder2Mess;
    @BindView(R.id.rel_mine_order3)
    RelativeLayout relMineOrder3;
    @BindView(R.id.iv_mine_order3_icon)
    ImageView ivMineOrder3Icon;
    @BindView(R.id.tv_mine_order3_mess)
    TextView tvMineOrder3Mess;
    @BindView(R.id.rel_mine_order4)
    RelativeLayout relMineOrder4;
    @BindView(R.id.iv_mine_order4_icon)
    ImageView ivMineOrder4Icon;
    @BindView(R.id.tv_mine_order4_mess)
    TextView tvMineOrder4Mess;

    // 绑定
    @BindView(R.id.miv_alipay)
    MineItemView mivAlipay;
    //设备绑定
    @BindView(R.id.tv_bind_box)
    MineItemView tvBindBox;
    @BindView(R.id.tv_mine_task)
    MineItemView tvTask;
    @BindView(R.id.inc_mine_cgt)
    View incCgt;
    @BindView(R.id.line_mine_wallet)
    LinearLayout linWallet;
    @BindView(R.id.line_mine_wallet2)
    LinearLayout linWallet2;
    @BindView(R.id.line_mine_setting)
    LinearLayout linSetting;
    @BindView(R.id.lin_mine_service)
    LinearLayout linService;
    @BindView(R.id.lin_mine_task)
    LinearLayout linTask;
    @BindView(R.id.sh_remind)
    Switch shRemind;

    @BindView(R.id.ll_change_account)
    LinearLayout llChangeAccount;
    @BindView(R.id.ll_bind_wechat)
    LinearLayout llBindWechat;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;

    @BindView(R.id.ll_bind_alipay)
    LinearLayout llBindAlipay;
    @BindView(R.id.ll_change_bank)
    LinearLayout llChangeBank;
    @BindView(R.id.ll_my_bank)
    LinearLayout llMyBank;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.miv_cache)
    MineItemView mivCache;
    @BindView(R.id.back_login)
    Button backLogin;
    @BindView(R.id.ll_invite_code)
    LinearLayout llInviteCode;
    @BindView(R.id.ll_invite_code2)
    LinearLayout llInviteCode2;


    @BindView(R.id.ll_my_limit)
    LinearLayout llMyLimit;
    @BindView(R.id.ll_my_opinion)
    LinearLayout llMyOpinion;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_order_more)
    LinearLayout llOrderMore;
    @BindView(R.id.ll_bind_box)
    LinearLayout linBindBox;
    @BindView(R.id.miv_invite_code)
    MineItemView mivInviteCode;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout llSetPayPwd;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;


    /**
     * Setup order: status bar padding and light/dark mode, first paint through setData, refresh
     * listeners, picker labels, then the remind switch restored from SpUtils.
     */
    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), llHeader);
        StatusBarUtils.darkMode(getActivity(), false);
        setData();
        // Pull-to-refresh posts a RefreshEvent with what 3 and closes the spinner immediately.
        // Fresh user data is only painted when a what 6 event reaches eventBus.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                RxBus.getDefault().post(new RefreshEvent<>(3, null));
                mRefreshLayout.finishRefresh();
            }
        });
        // Only onLoadMore matters in this registration. It closes the footer and marks no more
        // data at once, because this tab has no paged list.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        jionData.add("个人");
        jionData.add("个体");
        jionData.add("企业");
        // "1" restores the switch to on and "2" to off. Any other stored value, including the
        // empty default, leaves the switch in its layout state. The cast assumes SpUtils returns
        // the stored value as a String.
        String remindType = (String) SpUtils.getParam("remindType", "");
        if (remindType.equals("1")) {
            shRemind.setChecked(true);
        } else if (remindType.equals("2")) {
            shRemind.setChecked(false);
        }
        // When isAuthBus passes, the choice is saved as "1" or "2" and a RefreshEvent with what 7
        // is posted. When it fails, the switch is flipped back. setChecked called inside this
        // listener does not fire the listener again, because CompoundButton suppresses nested
        // broadcasts.
        shRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isAuthBus()) {
                    if (isChecked) {
                        SpUtils.setParam("remindType", "1");
                    } else {
                        SpUtils.setParam("remindType", "2");
                    }
                    shRemind.setChecked(isChecked);
                    RxBus.getDefault().post(new RefreshEvent<>(7, null));
                }else {
                    // 未开通商家时还原开关状态
                    shRemind.setChecked(!isChecked);
                }

            }
        });
    }


    /**
     * The base class handles the event first. Here only what 6 is acted on: the spinner is closed
     * and the tab is repainted. Other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        super.eventBus(refreshEvent);

        switch (refreshEvent.what) {
            case 6:
                mRefreshLayout.finishRefresh();
                setData();
                break;
        }

    }

    @OnClick({R.id.back_login, R.id.lin_mine_ctt, R.id.lin_mine_gtt, R.id.lin_mine_task, R.id.line_mine_setting, R.id.line_mine_wallet, R.id.line_mine_wallet2,
            R.id.lin_mine_service,
            R.id.ll_change_account, R.id.ll_bind_wechat, R.id.ll_bind_alipay, R.id.ll_my_address, R.id.ll_help, R.id.ll_about, R.id.ll_clear, R.id.ll_change_pwd,
            R.id.ll_change_bank, R.id.ll_privacy, R.id.ll_invite_code, R.id.rel_mine_order1, R.id.rel_mine_order2, R.id.rel_mine_order3, R.id.rel_mine_order4, R.id.ll_my_limit,
            R.id.ll_set_pay_pwd, R.id.ll_my_opinion, R.id.ll_user, R.id.ll_order_more, R.id.ll_bind_box, R.id.ll_invite_code2,R.id.tv_change_user, R.id.ll_my_bank})
    public void onViewClicked(View view) {
        // One Bundle is created per click, and only the cases that pass extras fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.lin_mine_ctt:
                startActivity(CTTDetailsActivity.class);
                break;
            case R.id.lin_mine_gtt:
                if (isAuthBus()) {
                    // GTTActivity receives type "2" for typeid 1, "1" for typeid 4, and "3"
                    // otherwise; for example, typeid 2 sends "3". Reading userInfo is fine here
                    // because isAuthBus returned true.
                    if (UserComm.userInfo.getTypeid() == 1) {
                        bundle.putString("type", "2");
                    }else if (UserComm.userInfo.getTypeid() == 4) {
                        bundle.putString("type", "1");
                    } else {
                        bundle.putString("type", "3");
                    }
                    startActivity(GTTActivity.class, bundle);
                }
                break;
            case R.id.lin_mine_service:
                // 申请成为服务商
                String msg = "";
                // With no user the message stays empty but the dialog still shows. Confirming
                // calls toService on the presenter, and success comes back through
                // toServiceSuccess.
                if (UserComm.userInfo != null) {
                    msg = UserComm.userInfo.getFwsmsg();
                }
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.title("是否成为服务商？");
                dialog.content(msg);
                dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.toService();
                        dialog.dismiss();
                    }
                });
                // The dialog cannot be closed by the back key or by tapping outside; only its two
                // buttons dismiss it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.lin_mine_task:
                if (isAuthBus()) {
                    // The target activity depends on typeid: 1 opens MyfuwuActivity, 4 opens
                    // MydailiteskActivity, and any other value opens MyteskActivity.
                    if (UserComm.userInfo.getTypeid() == 1) {
                        startActivity(MyfuwuActivity.class);
                    } else if (UserComm.userInfo.getTypeid() == 4) {
                        startActivity(MydailiteskActivity.class);
                    }else {
                        startActivity(MyteskActivity.class);
                    }

                }
                break;
            case R.id.line_mine_setting:
                startActivity(SettingActivity.class);

                break;
            // Both wallet rows share one target and the same isAuthBus gate.
            case R.id.line_mine_wallet2:
            case R.id.line_mine_wallet:
                if (isAuthBus()) {
                    startActivity(GsDetailsActivity.class);
                }

                break;
            case R.id.ll_change_account:
                // 切换账号
                startActivity(ChangeAccountActivity.class);
                break;
            case R.id.ll_bind_wechat:
                // 绑定微信

                startActivity(BindWeChatActivity.class);
                break;
            case R.id.ll_bind_alipay:
                // 绑定支付宝

                startActivity(BindAlipayActivity.class);

                break;
            case R.id.ll_privacy:
                // 隐私
                bundle.putString("url", BaseUrl.privacy_url);
                bundle.putString("title", "隐私政策");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.ll_change_pwd:
                // 修改密码
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.ll_change_bank:
                // 修改银行账号
                if (isAuthBus()) {
                    startActivity(ChangeBankActivity.class);
                }
                break;
            case R.id.ll_my_bank:
                // 我的银行卡
                startActivity(MyBankActivity.class);
                break;
            case R.id.ll_about:
                // 关于
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_help:
                // 帮助
                startActivity(HelpActivity.class);
                break;
            case R.id.ll_clear:
                // 清理缓存
                dialog("是否确定清理缓存？", 1);
                break;
            case R.id.back_login:
                // 退出登录
                dialog("是否退出登录？", 2);
                break;
            case R.id.ll_invite_code:
            // Passes 0 and the user's inviteqrcode to CodePopupView. UserComm.userInfo is read
            // here without a null check or isAuthBus, so a user must be loaded when these rows are
            // tapped.
            case R.id.ll_invite_code2: {
                // 我的推荐码弹框
                new XPopup.Builder(getContext()).moveUpToKeyboard(true)
                        .asCustom(new CodePopupView(getContext(), 0, UserComm.userInfo.getInviteqrcode())).show();
                break;
            }
            case R.id.ll_my_address:
                // 我的地址
                startActivity(MyAddressActivity.class);
                break;
            case R.id.ll_my_limit:
                // 授权管理
                startActivity(MyLimitActivity.class);
                break;

            // Position 0 opens the full order list, while the four badge rows below use positions
            // 1 to 4.
            case R.id.ll_order_more:
                // 查看全部订单
                bundle.putInt("position", 0);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.ll_set_pay_pwd:
                // 设置支付密码
                startActivity(SetPayPwdActivity.class);
                break;
            case R.id.ll_my_opinion:
                // 我的反馈
                startActivity(MyOpinionActivity.class);
                break;
            case R.id.ll_user:
                // 完善信息
                startActivity(UserInfoActivity.class);
                break;
            case R.id.rel_mine_order1:
                // 待付款
                bundle.putInt("position", 1);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.rel_mine_order2:
                // 待发货
                bundle.putInt("position", 2);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.rel_mine_order3:
                // 待收货
                bundle.putInt("position", 3);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.rel_mine_order4:
                // 已完成
                bundle.putInt("position", 4);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.ll_bind_box:
                // 绑定/解绑音箱
                if (isAuthBus()) {
                    // If a box is already bound, confirming calls bindBox with an empty string. If
                    // none is bound, openBox starts the camera-permission path to the scanner.
                    if (UserComm.userInfo.isIs_bind_voicebox()) {
                        CommonDialog2 dialog2 = new CommonDialog2(getContext());
                        dialog2.content("您确定要解绑音箱吗？");
                        dialog2.leftContent("确认");
                        dialog2.rightContent("取消");
                        dialog2.setOnCallBack(new CommonDialog2.OnCallBack() {
                            @Override
                            public void onLeft() {
                                mPresenter.bindBox("");
                                dialog2.dismiss();
                            }

                            @Override
                            public void onRight() {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.show();
                    } else {
                        openBox();
                    }
                }
                break;
            case R.id.tv_change_user:
                startActivity(CutUserActivity.class);
                break;
        }
    }

    /**
     * With camera permission already granted, the scanner opens at once. Otherwise the permission
     * is requested, and the flow continues in onRequestPermissionsResult, which
     * Fragment.requestPermissions routes back to this fragment.
     */
    public void openBox() {
        boolean isHasPermission = (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (isHasPermission) {
            goScanner();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISION_CODE_CAMARE);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISION_CODE_CAMARE) {
            // A denial, or an empty results array from a cancelled request, does nothing; the user
            // has to tap the row again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScanner();
            }

        }
    }

    private void goScanner() {
        // Started with startActivity rather than for a result, so the scan outcome does not come
        // back through this fragment.
        Intent intent = new Intent(getContext(), ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        intent.putExtra("type", 2);

        startActivity(intent);
    }

    @Override
    public void toServiceSuccess() {
        // Nulls the shared ApiRetrofit.apiRetrofit reference and closes the other activities and
        // MainActivity. It then starts a new MainActivity, so the tabs are built again from
        // scratch.
        ApiRetrofit.apiRetrofit = null;
        App.getInstance().finishOther(MainActivity.class);
        App.getInstance().finishActivity(MainActivity.class);
        startActivity(MainActivity.class);
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Type 2 logs out and type 1 clears the cache; any other value only dismisses the dialog.
     */
    public void dialog(String content, int type) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.content(content);
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                if (type == 2) {
                    // Logout steps run in order: post a RefreshEvent with what 1, call outLogin,
                    // null ApiRetrofit.apiRetrofit, finish MainActivity, then open LoginActivity.
                    RxBus.getDefault().post(new RefreshEvent<>(1, null));
                    App.getInstance().outLogin();
                                ApiRetrofit.apiRetrofit = null;
                    App.getInstance().finishActivity(MainActivity.class);
                    startActivity(LoginActivity.class);
                } else if (type == 1) {
                    CleanCacheHelper.clearAllCache(getContext());
                    // The size is recomputed after clearing, so the row shows the new total rather
                    // than the figure from before.
                    mivCache.setHintText(CleanCacheHelper.getTotalCacheSize(getContext()));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
