/*
 * Wires MineFragment's widget fields and click routing to one inflated layout, then takes them
 * apart again. The constructor looks up each id under source, casts it to the declared type and
 * assigns it into a field of target. For clickable views it also keeps the raw View here and
 * attaches a debouncing listener that forwards to target.onViewClicked. unbind() undoes both
 * halves and works once per instance, so every newly inflated fragment view needs a fresh binding.
 */
package com.quavifen.dingdanbao.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds every view and click handler of MineFragment against one inflated root, and releases them
 * all again in unbind(). Every lookup is required, so a layout missing one of these ids, or giving
 * one another widget type, fails at bind time.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). Once it is null the binding is spent,
   * which is what makes a second unbind() throw.
   */
  private MineFragment target;

  /**
   * One reference per clicked view, kept only so unbind() can detach its listener.
   */
  private View relMineOrder1View;
  private View relMineOrder2View;
  private View relMineOrder3View;
  private View relMineOrder4View;
  private View linWalletView;
  private View linWallet2View;
  private View linSettingView;
  private View linServiceView;
  private View linTaskView;
  private View llChangeAccountView;
  private View llBindWechatView;
  private View llPrivacyView;
  private View llChangePwdView;
  private View llBindAlipayView;
  private View llChangeBankView;
  private View llMyBankView;
  private View llMyAddressView;
  private View llAboutView;
  private View llHelpView;
  private View llClearView;
  private View backLoginView;
  private View llInviteCodeView;
  private View llInviteCode2View;
  private View llMyLimitView;
  private View llMyOpinionView;
  private View llUserView;
  private View llOrderMoreView;
  private View linBindBoxView;
  private View llSetPayPwdView;
  private View tvChangeUserView;
  /**
   * The two lin_mine_ctt and lin_mine_gtt views have no matching field on target. These references
   * are the binding's only handle on them, used by unbind() to detach their listeners.
   */
  private View linMineCttView;
  private View linMineGttView;

  /**
   * source must be the root of the whole fragment layout. If a lookup throws, no half-bound
   * instance is returned, so unbind() can rely on every field being set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored only for unbind(). The listeners below capture the final parameter rather than this
    // field, so clearing this field later does not release them.
    this.target = target;

    // One variable reused by every clickable lookup. It carries the raw View from findRequiredView
    // through the typed cast to the listener attachment.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only feeds
    // the exception message that names the missing or mistyped field.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // The refresh container must inflate as a SmartRefreshLayout; any other layout with this id
    // fails the cast.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivMineImg = Utils.findRequiredViewAsType(source, R.id.iv_mine_img, "field 'ivMineImg'", RoundedImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineType = Utils.findRequiredViewAsType(source, R.id.tv_mine_type, "field 'tvMineType'", TextView.class);
    // Field ivVip is fed from id iv_mine_vip; field and id names differ here, so search by id when
    // editing the layout.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip, "field 'ivVip'", ImageView.class);
    target.ivMineInfo = Utils.findRequiredViewAsType(source, R.id.iv_mine_info, "field 'ivMineInfo'", ImageView.class);
    // tv_mine_ctt, tv_mine_gtt and tv_mine_gt are bound without listeners. Clicks in that area are
    // handled by the lin_mine_ctt and lin_mine_gtt containers bound at the end.
    target.tvCtt = Utils.findRequiredViewAsType(source, R.id.tv_mine_ctt, "field 'tvCtt'", TextView.class);
    target.tvGtt = Utils.findRequiredViewAsType(source, R.id.tv_mine_gtt, "field 'tvGtt'", TextView.class);
    target.tvGt = Utils.findRequiredViewAsType(source, R.id.tv_mine_gt, "field 'tvGt'", TextView.class);
    // A clickable view is first found untyped so that one View can be both cast into the target
    // field and kept for unbind(). The message also names the method, because the listener depends
    // on this id existing.
    view = Utils.findRequiredView(source, R.id.rel_mine_order1, "field 'relMineOrder1' and method 'onViewClicked'");
    target.relMineOrder1 = Utils.castView(view, R.id.rel_mine_order1, "field 'relMineOrder1'", RelativeLayout.class);
    // Saved before the listener is attached. unbind() detaches through this field, not through
    // target.relMineOrder1, which it has already nulled by then.
    relMineOrder1View = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run.
    // That guard is shared across all instances, so near-simultaneous taps on two views here fire
    // only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls this same method, and the only argument is the clicked view. Its id
        // is therefore how the fragment tells these views apart, so a new clickable id here needs
        // a matching branch there.
        target.onViewClicked(p0);
      }
    });
    // Each order row's icon and message views are bound read-only right after the row; only the
    // row itself receives clicks.
    target.ivMineOrder1Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order1_icon, "field 'ivMineOrder1Icon'", ImageView.class);
    target.tvMineOrder1Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order1_mess, "field 'tvMineOrder1Mess'", TextView.class);
    // Same find, cast, remember and listen sequence as the first order row, repeated with the
    // second row's ids.
    view = Utils.findRequiredView(source, R.id.rel_mine_order2, "field 'relMineOrder2' and method 'onViewClicked'");
    target.relMineOrder2 = Utils.castView(view, R.id.rel_mine_order2, "field 'relMineOrder2'", RelativeLayout.class);
    relMineOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineOrder2Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order2_icon, "field 'ivMineOrder2Icon'", ImageView.class);
    target.tvMineOrder2Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order2_mess, "field 'tvMineOrder2Mess'", TextView.class);
    // Third order row, same sequence; its icon and message follow it read-only.
    view = Utils.findRequiredView(source, R.id.rel_mine_order3, "field 'relMineOrder3' and method 'onViewClicked'");
    target.relMineOrder3 = Utils.castView(view, R.id.rel_mine_order3, "field 'relMineOrder3'", RelativeLayout.class);
    relMineOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineOrder3Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order3_icon, "field 'ivMineOrder3Icon'", ImageView.class);
    target.tvMineOrder3Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order3_mess, "field 'tvMineOrder3Mess'", TextView.class);
    // Fourth and last order row, same sequence as the three before it.
    view = Utils.findRequiredView(source, R.id.rel_mine_order4, "field 'relMineOrder4' and method 'onViewClicked'");
    target.relMineOrder4 = Utils.castView(view, R.id.rel_mine_order4, "field 'relMineOrder4'", RelativeLayout.class);
    relMineOrder4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineOrder4Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order4_icon, "field 'ivMineOrder4Icon'", ImageView.class);
    target.tvMineOrder4Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order4_mess, "field 'tvMineOrder4Mess'", TextView.class);
    // These three ids must inflate as the project's MineItemView; any other widget type fails the
    // cast.
    target.mivAlipay = Utils.findRequiredViewAsType(source, R.id.miv_alipay, "field 'mivAlipay'", MineItemView.class);
    target.tvBindBox = Utils.findRequiredViewAsType(source, R.id.tv_bind_box, "field 'tvBindBox'", MineItemView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_mine_task, "field 'tvTask'", MineItemView.class);
    // Bound as a bare View with no cast, so the element with this id may be of any View type.
    target.incCgt = Utils.findRequiredView(source, R.id.inc_mine_cgt, "field 'incCgt'");
    // This id uses the line_ prefix, while later containers use lin_. Ids must match the layout
    // exactly as written here.
    view = Utils.findRequiredView(source, R.id.line_mine_wallet, "field 'linWallet' and method 'onViewClicked'");
    target.linWallet = Utils.castView(view, R.id.line_mine_wallet, "field 'linWallet'", LinearLayout.class);
    linWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line_mine_wallet2 is a separate required id from line_mine_wallet. Both are clickable and
    // both forward to onViewClicked with their own view.
    view = Utils.findRequiredView(source, R.id.line_mine_wallet2, "field 'linWallet2' and method 'onViewClicked'");
    target.linWallet2 = Utils.castView(view, R.id.line_mine_wallet2, "field 'linWallet2'", LinearLayout.class);
    linWallet2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_mine_setting, "field 'linSetting' and method 'onViewClicked'");
    target.linSetting = Utils.castView(view, R.id.line_mine_setting, "field 'linSetting'", LinearLayout.class);
    linSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The prefix switches to lin_ from this id on. A layout that renames either style breaks
    // binding of the whole fragment.
    view = Utils.findRequiredView(source, R.id.lin_mine_service, "field 'linService' and method 'onViewClicked'");
    target.linService = Utils.castView(view, R.id.lin_mine_service, "field 'linService'", LinearLayout.class);
    linServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_mine_task, "field 'linTask' and method 'onViewClicked'");
    target.linTask = Utils.castView(view, R.id.lin_mine_task, "field 'linTask'", LinearLayout.class);
    linTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is set for the switch; this binding attaches no listener to it.
    target.shRemind = Utils.findRequiredViewAsType(source, R.id.sh_remind, "field 'shRemind'", Switch.class);
    // The account and settings rows from here on repeat the find, cast, remember and listen
    // sequence. Removing any one of them from the layout makes the constructor throw for the whole
    // fragment, not just that row.
    view = Utils.findRequiredView(source, R.id.ll_change_account, "field 'llChangeAccount' and method 'onViewClicked'");
    target.llChangeAccount = Utils.castView(view, R.id.ll_change_account, "field 'llChangeAccount'", LinearLayout.class);
    llChangeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_wechat, "field 'llBindWechat' and method 'onViewClicked'");
    target.llBindWechat = Utils.castView(view, R.id.ll_bind_wechat, "field 'llBindWechat'", LinearLayout.class);
    llBindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
    target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_alipay, "field 'llBindAlipay' and method 'onViewClicked'");
    target.llBindAlipay = Utils.castView(view, R.id.ll_bind_alipay, "field 'llBindAlipay'", LinearLayout.class);
    llBindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank, "field 'llChangeBank' and method 'onViewClicked'");
    target.llChangeBank = Utils.castView(view, R.id.ll_change_bank, "field 'llChangeBank'", LinearLayout.class);
    llChangeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bank, "field 'llMyBank' and method 'onViewClicked'");
    target.llMyBank = Utils.castView(view, R.id.ll_my_bank, "field 'llMyBank'", LinearLayout.class);
    llMyBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onViewClicked'");
    target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    llMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, like the other MineItemView fields.
    target.mivCache = Utils.findRequiredViewAsType(source, R.id.miv_cache, "field 'mivCache'", MineItemView.class);
    // Unlike the layout-based rows around it, this clickable view must inflate as a Button.
    view = Utils.findRequiredView(source, R.id.back_login, "field 'backLogin' and method 'onViewClicked'");
    target.backLogin = Utils.castView(view, R.id.back_login, "field 'backLogin'", Button.class);
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two invite-code rows each have their own required id and listener, so onViewClicked
    // receives distinct views for them.
    view = Utils.findRequiredView(source, R.id.ll_invite_code, "field 'llInviteCode' and method 'onViewClicked'");
    target.llInviteCode = Utils.castView(view, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    llInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_code2, "field 'llInviteCode2' and method 'onViewClicked'");
    target.llInviteCode2 = Utils.castView(view, R.id.ll_invite_code2, "field 'llInviteCode2'", LinearLayout.class);
    llInviteCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_limit, "field 'llMyLimit' and method 'onViewClicked'");
    target.llMyLimit = Utils.castView(view, R.id.ll_my_limit, "field 'llMyLimit'", LinearLayout.class);
    llMyLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_opinion, "field 'llMyOpinion' and method 'onViewClicked'");
    target.llMyOpinion = Utils.castView(view, R.id.ll_my_opinion, "field 'llMyOpinion'", LinearLayout.class);
    llMyOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_order_more is clickable alongside the four order rows, and all of them land in the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_order_more, "field 'llOrderMore' and method 'onViewClicked'");
    target.llOrderMore = Utils.castView(view, R.id.ll_order_more, "field 'llOrderMore'", LinearLayout.class);
    llOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Id ll_bind_box goes into field linBindBox and gets a listener. Id tv_bind_box, bound
    // earlier, is a separate MineItemView with none.
    view = Utils.findRequiredView(source, R.id.ll_bind_box, "field 'linBindBox' and method 'onViewClicked'");
    target.linBindBox = Utils.castView(view, R.id.ll_bind_box, "field 'linBindBox'", LinearLayout.class);
    linBindBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gets no listener; only the field is assigned.
    target.mivInviteCode = Utils.findRequiredViewAsType(source, R.id.miv_invite_code, "field 'mivInviteCode'", MineItemView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_pay_pwd, "field 'llSetPayPwd' and method 'onViewClicked'");
    target.llSetPayPwd = Utils.castView(view, R.id.ll_set_pay_pwd, "field 'llSetPayPwd'", LinearLayout.class);
    llSetPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only clickable view in this binding that is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onViewClicked'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Read-only; like shRemind it is bound without a listener.
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    // Listener-only binding. The message names just the method because target has no field for
    // this id, and the View is kept solely so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.lin_mine_ctt, "method 'onViewClicked'");
    linMineCttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same listener-only binding for the second container; it is also kept only for unbind().
    view = Utils.findRequiredView(source, R.id.lin_mine_gtt, "method 'onViewClicked'");
    linMineGttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the work below, so any later call sees null
    // and throws.
    MineFragment target = this.target;
    // Calling unbind() twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every injected field drops the fragment's references to this layout's views.
    // Fragment code that reads these fields after unbind() gets null.
    target.llHeader = null;
    target.mRefreshLayout = null;
    target.ivMineImg = null;
    target.tvMineName = null;
    target.tvMinePhone = null;
    target.tvMineType = null;
    target.ivVip = null;
    target.ivMineInfo = null;
    target.tvCtt = null;
    target.tvGtt = null;
    target.tvGt = null;
    target.relMineOrder1 = null;
    target.ivMineOrder1Icon = null;
    target.tvMineOrder1Mess = null;
    target.relMineOrder2 = null;
    target.ivMineOrder2Icon = null;
    target.tvMineOrder2Mess = null;
    target.relMineOrder3 = null;
    target.ivMineOrder3Icon = null;
    target.tvMineOrder3Mess = null;
    target.relMineOrder4 = null;
    target.ivMineOrder4Icon = null;
    target.tvMineOrder4Mess = null;
    target.mivAlipay = null;
    target.tvBindBox = null;
    target.tvTask = null;
    target.incCgt = null;
    target.linWallet = null;
    target.linWallet2 = null;
    target.linSetting = null;
    target.linService = null;
    target.linTask = null;
    target.shRemind = null;
    target.llChangeAccount = null;
    target.llBindWechat = null;
    target.llPrivacy = null;
    target.llChangePwd = null;
    target.llBindAlipay = null;
    target.llChangeBank = null;
    target.llMyBank = null;
    target.llMyAddress = null;
    target.llAbout = null;
    target.llHelp = null;
    target.llClear = null;
    target.mivCache = null;
    target.backLogin = null;
    target.llInviteCode = null;
    target.llInviteCode2 = null;
    target.llMyLimit = null;
    target.llMyOpinion = null;
    target.llUser = null;
    target.llOrderMore = null;
    target.linBindBox = null;
    target.mivInviteCode = null;
    target.llSetPayPwd = null;
    target.tvChangeUser = null;
    target.llRemind = null;

    // Detaching matters because each anonymous listener holds the target captured by the
    // constructor; nulling this.target above did not release those references.
    relMineOrder1View.setOnClickListener(null);
    relMineOrder1View = null;
    relMineOrder2View.setOnClickListener(null);
    relMineOrder2View = null;
    relMineOrder3View.setOnClickListener(null);
    relMineOrder3View = null;
    relMineOrder4View.setOnClickListener(null);
    relMineOrder4View = null;
    linWalletView.setOnClickListener(null);
    linWalletView = null;
    linWallet2View.setOnClickListener(null);
    linWallet2View = null;
    linSettingView.setOnClickListener(null);
    linSettingView = null;
    linServiceView.setOnClickListener(null);
    linServiceView = null;
    linTaskView.setOnClickListener(null);
    linTaskView = null;
    llChangeAccountView.setOnClickListener(null);
    llChangeAccountView = null;
    llBindWechatView.setOnClickListener(null);
    llBindWechatView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llBindAlipayView.setOnClickListener(null);
    llBindAlipayView = null;
    llChangeBankView.setOnClickListener(null);
    llChangeBankView = null;
    llMyBankView.setOnClickListener(null);
    llMyBankView = null;
    llMyAddressView.setOnClickListener(null);
    llMyAddressView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;
    llInviteCodeView.setOnClickListener(null);
    llInviteCodeView = null;
    llInviteCode2View.setOnClickListener(null);
    llInviteCode2View = null;
    llMyLimitView.setOnClickListener(null);
    llMyLimitView = null;
    llMyOpinionView.setOnClickListener(null);
    llMyOpinionView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llOrderMoreView.setOnClickListener(null);
    llOrderMoreView = null;
    linBindBoxView.setOnClickListener(null);
    linBindBoxView = null;
    llSetPayPwdView.setOnClickListener(null);
    llSetPayPwdView = null;
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    // The two listener-only views are detached last, since there was no target field to clear for
    // them above.
    linMineCttView.setOnClickListener(null);
    linMineCttView = null;
    linMineGttView.setOnClickListener(null);
    linMineGttView = null;
  }
}
